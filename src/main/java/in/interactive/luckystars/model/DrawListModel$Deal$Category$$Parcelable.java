/*
 * Moves a DrawListModel.Deal.Category to and from a Parcel as four strings followed by two
 * nullable ints. writeToParcel and the CREATOR each make a new IdentityCollection and pass it to
 * the static write or read. An object met again in the same table is written as its key alone and
 * read back as the first instance.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Fields are reached by name through InjectionUtil, so renaming a Category field without changing
 * its string here breaks both directions.
 */
public class DrawListModel$Deal$Category$$Parcelable
    implements Parcelable, ParcelWrapper<DrawListModel.Deal.Category>
{

    @SuppressWarnings("unused")
    public static final android.os.Parcelable.Creator<DrawListModel$Deal$Category$$Parcelable> CREATOR = new android.os.Parcelable.Creator<DrawListModel$Deal$Category$$Parcelable>() {


        public DrawListModel$Deal$Category$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel call starts with an empty identity table, so keys are resolved only
            // within this parcel.
            return new DrawListModel$Deal$Category$$Parcelable(DrawListModel$Deal$Category$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawListModel$Deal$Category$$Parcelable[] newArray(int size) {
            return new DrawListModel$Deal$Category$$Parcelable[size] ;
        }

    }
    ;
    private DrawListModel.Deal.Category category$$0;

    public DrawListModel$Deal$Category$$Parcelable(DrawListModel.Deal.Category category$$0) {
        this.category$$0 = category$$0;
    }

    @SuppressWarnings("unused")
    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new table per top-level write matches the new table createFromParcel gives to read.
        DrawListModel$Deal$Category$$Parcelable.write(category$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes one Category: an identity key first, then, for a new object only, its fields in the
     * fixed order that read expects.
     */
    @SuppressWarnings("unused")
    public static void write(DrawListModel.Deal.Category category$$1, Parcel parcel$$1, int flags, IdentityCollection parcelIdentityCache$$0) {
        // An instance already written is stored only as its identity key
        int identity$$0 = parcelIdentityCache$$0 .getKey(category$$1);
        // getKey gives -1 for an unseen Category; a known one is written as its key and nothing
        // more.
        if ((identity$$0 != -1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            int temp$$0 = parcelIdentityCache$$0 .put(category$$1);
            parcel$$1 .writeInt(temp$$0);
            // The four strings go first with no marker, since writeString keeps null as null; read
            // must take them in the same order: image, name, description, originalImage.
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.Category.class, category$$1, "image"));
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.Category.class, category$$1, "name"));
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.Category.class, category$$1, "description"));
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.Category.class, category$$1, "originalImage"));
            // Nullable values are prefixed with -1 for null or 1 for present
            if ((null == InjectionUtil.getField(Integer.class, DrawListModel.Deal.Category.class, category$$1, "categoryId"))) {
                // Worked example: categoryId = 12 writes 1 then 12, while null writes just -1.
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((java.lang.Integer) InjectionUtil.getField(Integer.class, DrawListModel.Deal.Category.class, category$$1, "categoryId")).intValue());
            }
            if ((null == InjectionUtil.getField(Integer.class, DrawListModel.Deal.Category.class, category$$1, "parentId"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((java.lang.Integer) InjectionUtil.getField(Integer.class, DrawListModel.Deal.Category.class, category$$1, "parentId")).intValue());
            }
        }
    }

    @SuppressWarnings("unused")
    public DrawListModel.Deal.Category getParcel() {
        return category$$0;
    }

    /**
     * Rebuilds one Category from the current parcel position, reading exactly the values write
     * produced.
     */
    @SuppressWarnings("unused")
    public static DrawListModel.Deal.Category read(Parcel parcel$$3, IdentityCollection parcelIdentityCache$$2) {
        int identity$$2 = parcel$$3 .readInt();
        if (parcelIdentityCache$$2 .containsKey(identity$$2)) {
            if (parcelIdentityCache$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((in.interactive.luckystars.model.DrawListModel.Deal.Category) parcelIdentityCache$$2 .get(identity$$2));
        }
        // Registering the empty Category before reading its fields keeps a self-reference from
        // recursing.
        int identity$$3 = parcelIdentityCache$$2 .reserve();
        DrawListModel.Deal.Category category$$4 = new in.interactive.luckystars.model.DrawListModel.Deal.Category();
        parcelIdentityCache$$2 .put(identity$$3, category$$4);
        java.lang.String image$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.Category.class, category$$4, "image", image$$1);
        java.lang.String name$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.Category.class, category$$4, "name", name$$1);
        java.lang.String description$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.Category.class, category$$4, "description", description$$1);
        java.lang.String originalImage$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.Category.class, category$$4, "originalImage", originalImage$$1);
        java.lang.Integer categoryId$$1 = null;
        // A marker of zero or more means the value int follows; on -1 the field stays null.
        if ((parcel$$3 .readInt()) >= 0) {
            categoryId$$1 = parcel$$3 .readInt() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.Category.class, category$$4, "categoryId", categoryId$$1);
        java.lang.Integer parentId$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            parentId$$1 = parcel$$3 .readInt() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.Category.class, category$$4, "parentId", parentId$$1);
        // Stores the finished Category under the parcel's key, so a later reference with that key
        // returns this same instance.
        parcelIdentityCache$$2 .put(identity$$2, category$$4);
        return category$$4;
    }

}
