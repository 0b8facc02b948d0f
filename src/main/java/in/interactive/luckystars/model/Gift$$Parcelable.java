/*
 * Converts a Gift to Parcel data and back as five strings, read and written in matching order.
 * writeToParcel and the CREATOR each begin with a new IdentityCollection. The static write and
 * read use it to give each object an id, so the same Gift reached twice in one parcel is written
 * once.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

/**
 * Parcels a Gift through InjectionUtil, because its fields are private. write and read go through
 * the fields in one order: title, giftType, giftPic, giftAmountFormated, giftDisplayMessage.
 */
public class Gift$$Parcelable
    implements Parcelable, ParcelWrapper<Gift>
{

    private Gift gift$$0;
    /**
     * createFromParcel reads with a fresh map, so ids from one parcel never match objects from
     * another.
     */
    public static final Parcelable.Creator<Gift$$Parcelable> CREATOR = new Parcelable.Creator<Gift$$Parcelable>() {


        public Gift$$Parcelable createFromParcel(Parcel parcel) {
            return new Gift$$Parcelable(Gift$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Gift$$Parcelable[] newArray(int size) {
            return new Gift$$Parcelable[size] ;
        }

    }
    ;

    public Gift$$Parcelable(Gift gift$$2) {
        gift$$0 = gift$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(gift$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written as its id alone; null is id 0.
     */
    public static void write(Gift gift, Parcel parcel, int flags, IdentityCollection identityMap) {
        int giftId = identityMap.getKey(gift);
        if (-1 != giftId) {
            parcel.writeInt(giftId);
        } else {
            // put assigns the next id to the new Gift. That id goes first so read can look it up
            // before the fields.
            parcel.writeInt(identityMap.put(gift));
            // writeString accepts null and readString gives null back, so a missing field survives
            // the round trip.
            parcel.writeString(InjectionUtil.getField(String.class, Gift.class, gift, "title"));
            parcel.writeString(InjectionUtil.getField(String.class, Gift.class, gift, "giftType"));
            parcel.writeString(InjectionUtil.getField(String.class, Gift.class, gift, "giftPic"));
            parcel.writeString(InjectionUtil.getField(String.class, Gift.class, gift, "giftAmountFormated"));
            parcel.writeString(InjectionUtil.getField(String.class, Gift.class, gift, "giftDisplayMessage"));
        }
    }

    public Gift getParcel() {
        return gift$$0;
    }

    public static Gift read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int giftId$$0 = parcel$$3 .readInt();
        // An id the map already has, such as 0 for null, returns the stored object, and no strings
        // are read.
        if (identityMap$$1 .containsKey(giftId$$0)) {
            if (identityMap$$1 .isReserved(giftId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(giftId$$0);
        }
        int reservation$$0 = identityMap$$1 .reserve();
        Gift gift$$1 = new Gift();
        // The Gift is registered under its reservation before its fields are read, so the id
        // resolves to this object from then on.
        identityMap$$1 .put(reservation$$0, gift$$1);
        // These five reads must stay in the order of the writes above. Swapping two would put one
        // field's text into another.
        InjectionUtil.setField(Gift.class, gift$$1, "title", parcel$$3 .readString());
        InjectionUtil.setField(Gift.class, gift$$1, "giftType", parcel$$3 .readString());
        InjectionUtil.setField(Gift.class, gift$$1, "giftPic", parcel$$3 .readString());
        InjectionUtil.setField(Gift.class, gift$$1, "giftAmountFormated", parcel$$3 .readString());
        InjectionUtil.setField(Gift.class, gift$$1, "giftDisplayMessage", parcel$$3 .readString());
        identityMap$$1 .put(giftId$$0, gift$$1);
        return gift$$1;
    }

}
