/*
 * Converts a DrawListModel.Draw.Product to and from an Android Parcel through the Parceler
 * runtime. The CREATOR rebuilds a wrapper by calling read with a fresh IdentityCollection, and
 * writeToParcel passes the held product to write with another fresh one. write emits an identity
 * int and then the product's fields in a fixed order, and read consumes them in that same order. A
 * change to either sequence must be mirrored in the other, or every later value is read from the
 * wrong position.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DrawListModel.Draw.Product. Fields are read and set by name through
 * InjectionUtil, so renaming a Product field without changing the matching string here
 * breaks both writing and reading.
 */
public class DrawListModel$Draw$Product$$Parcelable
    implements Parcelable, ParcelWrapper<in.interactive.luckystars.model.DrawListModel.Draw.Product>
{
    /**
     * The wrapped product. getParcel returns this same reference, and writeToParcel serializes it.
     */
    private in.interactive.luckystars.model.DrawListModel.Draw.Product product;
    public static final Parcelable.Creator<DrawListModel$Draw$Product$$Parcelable> CREATOR = new Parcelable.Creator<DrawListModel$Draw$Product$$Parcelable>() {
        public DrawListModel$Draw$Product$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty IdentityCollection, so keys only
            // resolve against products read from this one parcel.
            return new DrawListModel$Draw$Product$$Parcelable(DrawListModel$Draw$Product$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawListModel$Draw$Product$$Parcelable[] newArray(int size) {
            return new DrawListModel$Draw$Product$$Parcelable[size];
        }
    };

    /**
     * Stores the reference without copying the product, so later changes to that object are what
     * writeToParcel sends.
     */
    public DrawListModel$Draw$Product$$Parcelable(in.interactive.luckystars.model.DrawListModel.Draw.Product product$$Parcel) {
        product = product$$Parcel;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(product, out, flags, new IdentityCollection());
    }

    /**
     * If identityMap already holds this product, write emits only the key it has for it. Otherwise
     * put registers the product and the returned key is written ahead of the fields. Writing the
     * same product twice with one map gives its full record the first time and only its key int
     * the second time.
     */
    public static void write(in.interactive.luckystars.model.DrawListModel.Draw.Product product$$Parcel, Parcel out, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(product$$Parcel);
        if (identity != -1) {
            out.writeInt(identity);
        } else {
            out.writeInt(identityMap.put(product$$Parcel));
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.Product.class, product$$Parcel, "fileName"));
            // productId is a nullable Integer, so a presence flag comes first. A null value writes
            // -1 alone, and 42 writes 1 and then 42. read relies on this exact shape.
            if (InjectionUtil.getField(Integer.class, DrawListModel.Draw.Product.class, product$$Parcel, "productId") == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(InjectionUtil.getField(Integer.class, DrawListModel.Draw.Product.class, product$$Parcel, "productId").intValue());
            }
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.Product.class, product$$Parcel, "filePath"));
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.Product.class, product$$Parcel, "type"));
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.Product.class, product$$Parcel, "fileExt"));
            // createdOn and modifiedOn are fetched as primitive doubles, so each is written as one
            // double with no presence flag.
            out.writeDouble(InjectionUtil.getField(double.class, DrawListModel.Draw.Product.class, product$$Parcel, "createdOn").doubleValue());
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.Product.class, product$$Parcel, "publicURLThumb"));
            out.writeDouble(InjectionUtil.getField(double.class, DrawListModel.Draw.Product.class, product$$Parcel, "modifiedOn").doubleValue());
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.Product.class, product$$Parcel, "name"));
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.Product.class, product$$Parcel, "publicURL"));
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.Product.class, product$$Parcel, "shortDesc"));
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.Product.class, product$$Parcel, "category"));
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.Product.class, product$$Parcel, "longDesc"));
        }
    }

    public int describeContents() {
        return 0;
    }

    public in.interactive.luckystars.model.DrawListModel.Draw.Product getParcel() {
        return product;
    }

    public static in.interactive.luckystars.model.DrawListModel.Draw.Product read(Parcel in, IdentityCollection identityMap) {
        // This first int is either a key already in identityMap, which refers back to a product
        // built earlier from this parcel, or a new identity that is followed by the full field
        // record.
        int identity = in.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (DrawListModel.Draw.Product)identityMap.get(identity);
        } else {
            // A slot is reserved and filled with the empty product before any field is read, so
            // the instance is registered while its fields are still being set.
            int key = identityMap.reserve();
            DrawListModel.Draw.Product product$$Parcel = new DrawListModel.Draw.Product();
            identityMap.put(key, product$$Parcel);
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "fileName", in.readString());
            // The presence flag is read first. A negative flag yields null and consumes no value
            // int; otherwise the next int is the productId. For example, ints 1, 42 give 42, and a
            // lone -1 gives null.
            Integer integer = (in.readInt() < 0 ? null : Integer.valueOf(in.readInt()));
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "productId", integer);
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "filePath", in.readString());
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "type", in.readString());
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "fileExt", in.readString());
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "createdOn", Double.valueOf(in.readDouble()));
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "publicURLThumb", in.readString());
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "modifiedOn", Double.valueOf(in.readDouble()));
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "name", in.readString());
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "publicURL", in.readString());
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "shortDesc", in.readString());
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "category", in.readString());
            InjectionUtil.setField(DrawListModel.Draw.Product.class, product$$Parcel, "longDesc", in.readString());
            // Records the finished product under the identity read from the parcel, so a later
            // back-reference with that key returns this same instance.
            identityMap.put(identity, product$$Parcel);
            return product$$Parcel;
        }
    }
}
