/*
 * Moves a FantasyOption through an Android Parcel. writeToParcel and CREATOR handle one option on
 * its own. The static write and read let FantasyQuestion$$Parcelable embed options in its own
 * parcel through its IdentityCollection. An option object that appears twice in one parcel is
 * written in full once and read back as one shared object. optionId is a primitive int and needs
 * no null marker. The two strings rely on Parcel's own handling of null strings.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

/**
 * Parcels a FantasyOption through InjectionUtil, because its fields are private. write and read go
 * through the fields in one order: optionId, option, displayPoints.
 */
public class FantasyOption$$Parcelable
    implements Parcelable, ParcelWrapper<FantasyOption>
{

    private FantasyOption fantasyOption$$0;
    public static final Parcelable.Creator<FantasyOption$$Parcelable> CREATOR = new Parcelable.Creator<FantasyOption$$Parcelable>() {


        public FantasyOption$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, matching the fresh one in
            // writeToParcel.
            return new FantasyOption$$Parcelable(FantasyOption$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FantasyOption$$Parcelable[] newArray(int size) {
            return new FantasyOption$$Parcelable[size] ;
        }

    }
    ;

    public FantasyOption$$Parcelable(FantasyOption fantasyOption$$2) {
        fantasyOption$$0 = fantasyOption$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(fantasyOption$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written as its id alone; null is id 0.
     */
    public static void write(FantasyOption fantasyOption, Parcel parcel, int flags, IdentityCollection identityMap) {
        int fantasyOptionId = identityMap.getKey(fantasyOption);
        if (-1 != fantasyOptionId) {
            // Only the id is written for a repeat, so read must already hold the object built from
            // its first copy.
            parcel.writeInt(fantasyOptionId);
        } else {
            // The new id comes first, then the fields in the order read takes them.
            parcel.writeInt(identityMap.put(fantasyOption));
            // The boxed value from getField is unboxed here. The field is an int, so it is never
            // null.
            parcel.writeInt(InjectionUtil.getField(int.class, FantasyOption.class, fantasyOption, "optionId").intValue());
            parcel.writeString(InjectionUtil.getField(String.class, FantasyOption.class, fantasyOption, "option"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyOption.class, fantasyOption, "displayPoints"));
        }
    }

    public FantasyOption getParcel() {
        return fantasyOption$$0;
    }

    public static FantasyOption read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int fantasyOptionId$$0 = parcel$$3 .readInt();
        // A known id returns the option built earlier in the same parcel.
        if (identityMap$$1 .containsKey(fantasyOptionId$$0)) {
            if (identityMap$$1 .isReserved(fantasyOptionId$$0)) {
                // The id is still reserved, so the object it names has not finished reading and
                // cannot be handed out.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(fantasyOptionId$$0);
        }
        int reservation$$0 = identityMap$$1 .reserve();
        FantasyOption fantasyOption$$1 = new FantasyOption();
        // The new object is registered under the reservation before its fields are read.
        identityMap$$1 .put(reservation$$0, fantasyOption$$1);
        // The int is boxed because setField takes an object.
        InjectionUtil.setField(FantasyOption.class, fantasyOption$$1, "optionId", Integer.valueOf(parcel$$3 .readInt()));
        InjectionUtil.setField(FantasyOption.class, fantasyOption$$1, "option", parcel$$3 .readString());
        InjectionUtil.setField(FantasyOption.class, fantasyOption$$1, "displayPoints", parcel$$3 .readString());
        // The option is also stored under the parcel's own id, so later references to that id
        // resolve to it.
        identityMap$$1 .put(fantasyOptionId$$0, fantasyOption$$1);
        return fantasyOption$$1;
    }

}
