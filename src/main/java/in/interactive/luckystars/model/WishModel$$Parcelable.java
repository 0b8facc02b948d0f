/*
 * Carries a WishModel through an Android Parcel, getting and setting its private fields by name
 * with InjectionUtil. A shared IdentityCollection gives each object an id, so one written twice in
 * the same parcel is sent once and then referred to by that id. writeToParcel and CREATOR each
 * start a fresh collection, and the nested Survey goes through Survey$$Parcelable with the same
 * collection. Write order and read order must match: id, participated, survey, optionId,
 * participatedOn.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WishModel$$Parcelable
    implements Parcelable, ParcelWrapper<WishModel>
{

    /**
     * The wrapped object: serialized by writeToParcel and exposed by getParcel.
     */
    private WishModel wishModel$$0;
    /**
     * Android calls createFromParcel to rebuild the wrapper from a whole new graph, and newArray
     * only allocates an empty array.
     */
    public static final Parcelable.Creator<WishModel$$Parcelable> CREATOR = new Parcelable.Creator<WishModel$$Parcelable>() {


        public WishModel$$Parcelable createWishModel(Parcel parcel) {
            return new WishModel$$Parcelable(WishModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public WishModel$$Parcelable[] createWishModelArray(int size) {
            return new WishModel$$Parcelable[size] ;
        }

        public WishModel$$Parcelable createFromParcel(Parcel par) {
            return createWishModel(par);
        }

        public WishModel$$Parcelable[] newArray(int size) {
            return createWishModelArray(size);
        }

    }
    ;

    public WishModel$$Parcelable(WishModel wishModel$$2) {
        wishModel$$0 = wishModel$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(wishModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(WishModel wishModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this WishModel has not been written yet in this parcel. Any other
        // value is written alone as a back-reference.
        int winnerId = identityMap.getKey(wishModel);
        if (-1 != winnerId) {
            parcel.writeInt(winnerId);
        } else {
            parcel.writeInt(identityMap.put(wishModel));
            // The boolean is written as the int 1 or 0. The read side treats only 1 as true, so
            // any other int reads back as false.
            parcel.writeInt(InjectionUtil.getField(boolean.class, WishModel.class, wishModel, "participated").booleanValue() ? 1 : 0);
            in.interactive.luckystars.model.Survey$$Parcelable.write(InjectionUtil.getField(Survey.class, WishModel.class, wishModel, "survey"), parcel, flags, identityMap);
            parcel.writeString(InjectionUtil.getField(String.class, WishModel.class, wishModel, "optionId"));
            parcel.writeLong(InjectionUtil.getField(long.class, WishModel.class, wishModel, "participatedOn").longValue());
        }
    }

    public WishModel getParcel() {
        return wishModel$$0;
    }

    public static WishModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int wishModelId$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(wishModelId$$0)) {
            // A still-reserved id means a reference back to an object not yet finished, and
            // reading stops with ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(wishModelId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((WishModel) identityMap$$1 .get(wishModelId$$0));
        } 
        // The empty instance is stored under a reserved id before the nested Survey is read, so a
        // loop back to it during that read trips the isReserved check.
        int existingInstanceId$$0 = identityMap$$1 .reserve();
        WishModel wishModel$$1 = new WishModel();
        identityMap$$1 .put(existingInstanceId$$0, wishModel$$1);
        InjectionUtil.setField(WishModel.class, wishModel$$1, "participated", Boolean.valueOf((parcel$$3 .readInt()) == 1));
        InjectionUtil.setField(WishModel.class, wishModel$$1, "survey", in.interactive.luckystars.model.Survey$$Parcelable.read(parcel$$3, identityMap$$1));
        InjectionUtil.setField(WishModel.class, wishModel$$1, "optionId", parcel$$3 .readString());
        InjectionUtil.setField(WishModel.class, wishModel$$1, "participatedOn", Long.valueOf(parcel$$3 .readLong()));
        // Filing the object under the id read from the parcel lets later back-references to it
        // resolve to this instance.
        identityMap$$1 .put(wishModelId$$0, wishModel$$1);
        return wishModel$$1;
    }

}
