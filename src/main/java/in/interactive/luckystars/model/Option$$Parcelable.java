/*
 * Converts an Option, an int id and a string, to Parcel data and back in that order. writeToParcel
 * and the CREATOR each start a fresh IdentityCollection for the static write and read. As a
 * result, an Option seen twice in one parcel is written in full only once.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

/**
 * Parcels an Option through InjectionUtil, because its fields are private. write and read go
 * through the fields in one order: optionId, option.
 */
public class Option$$Parcelable
    implements Parcelable, ParcelWrapper<Option>
{

    private Option option$$0;
    public static final Parcelable.Creator<Option$$Parcelable> CREATOR = new Parcelable.Creator<Option$$Parcelable>() {


        public Option$$Parcelable createFromParcel(Parcel parcel) {
            return new Option$$Parcelable(Option$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Option$$Parcelable[] newArray(int size) {
            return new Option$$Parcelable[size] ;
        }

    }
    ;

    public Option$$Parcelable(Option option$$2) {
        option$$0 = option$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(option$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written as its id alone; null is id 0.
     */
    public static void write(Option option, Parcel parcel, int flags, IdentityCollection identityMap) {
        // This local optionId is the map's key for the object, not the Option's own optionId field
        // written below.
        int optionId = identityMap.getKey(option);
        if (-1 != optionId) {
            parcel.writeInt(optionId);
        } else {
            parcel.writeInt(identityMap.put(option));
            // The field is a primitive int, so it is never null and goes out with writeInt. read
            // must take it with readInt at the same place.
            parcel.writeInt(InjectionUtil.getField(int.class, Option.class, option, "optionId").intValue());
            parcel.writeString(InjectionUtil.getField(String.class, Option.class, option, "option"));
        }
    }

    public Option getParcel() {
        return option$$0;
    }

    public static Option read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // This first int is the map id, not the field. The field's value is read later.
        int optionId$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(optionId$$0)) {
            if (identityMap$$1 .isReserved(optionId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(optionId$$0);
        }
        int reservation$$0 = identityMap$$1 .reserve();
        Option option$$1 = new Option();
        // Registering the new Option before reading its fields lets a later reference to the same
        // id in this parcel return it.
        identityMap$$1 .put(reservation$$0, option$$1);
        InjectionUtil.setField(Option.class, option$$1, "optionId", Integer.valueOf(parcel$$3 .readInt()));
        InjectionUtil.setField(Option.class, option$$1, "option", parcel$$3 .readString());
        identityMap$$1 .put(optionId$$0, option$$1);
        return option$$1;
    }

}
