/*
 * Converts a LeaderBoradUser to Parcel data and back: two ints and three strings, written and read
 * in the same fixed order. The wrapper's writeToParcel and the CREATOR each start a new
 * IdentityCollection and hand it to the static write and read. Those use it to write an object
 * already seen as a bare id.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

/**
 * Parcels a LeaderBoradUser through InjectionUtil, because its fields are private. write and read
 * go through the fields in one order: rank, firstName, lastName, score, profilePicURL.
 */
public class LeaderBoradUser$$Parcelable
    implements Parcelable, ParcelWrapper<LeaderBoradUser>
{

    private LeaderBoradUser leaderBoradUser$$0;
    public static final Parcelable.Creator<LeaderBoradUser$$Parcelable> CREATOR = new Parcelable.Creator<LeaderBoradUser$$Parcelable>() {


        public LeaderBoradUser$$Parcelable createFromParcel(Parcel parcel) {
            return new LeaderBoradUser$$Parcelable(LeaderBoradUser$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public LeaderBoradUser$$Parcelable[] newArray(int size) {
            return new LeaderBoradUser$$Parcelable[size] ;
        }

    }
    ;

    public LeaderBoradUser$$Parcelable(LeaderBoradUser leaderBoradUser$$2) {
        leaderBoradUser$$0 = leaderBoradUser$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(leaderBoradUser$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written as its id alone; null is id 0.
     */
    public static void write(LeaderBoradUser leaderBoradUser, Parcel parcel, int flags, IdentityCollection identityMap) {
        int leaderBoradUserId = identityMap.getKey(leaderBoradUser);
        if (-1 != leaderBoradUserId) {
            parcel.writeInt(leaderBoradUserId);
        } else {
            parcel.writeInt(identityMap.put(leaderBoradUser));
            // rank and score are primitive ints, so getField returns a non-null box and intValue
            // cannot fail. They go out with writeInt, not writeString, and read must match.
            parcel.writeInt(InjectionUtil.getField(int.class, LeaderBoradUser.class, leaderBoradUser, "rank").intValue());
            parcel.writeString(InjectionUtil.getField(String.class, LeaderBoradUser.class, leaderBoradUser, "firstName"));
            parcel.writeString(InjectionUtil.getField(String.class, LeaderBoradUser.class, leaderBoradUser, "lastName"));
            parcel.writeInt(InjectionUtil.getField(int.class, LeaderBoradUser.class, leaderBoradUser, "score").intValue());
            parcel.writeString(InjectionUtil.getField(String.class, LeaderBoradUser.class, leaderBoradUser, "profilePicURL"));
        }
    }

    public LeaderBoradUser getParcel() {
        return leaderBoradUser$$0;
    }

    public static LeaderBoradUser read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int leaderBoradUserId$$0 = parcel$$3 .readInt();
        // A known id, such as 0 for null, returns the stored object and reads no fields.
        if (identityMap$$1 .containsKey(leaderBoradUserId$$0)) {
            // A reserved id has no finished object yet, so read stops with a
            // ParcelerRuntimeException rather than return it.
            if (identityMap$$1 .isReserved(leaderBoradUserId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(leaderBoradUserId$$0);
        }
        // reserve takes the next key in the map. The new object is put under it at once, before
        // any field is read.
        int reservation$$0 = identityMap$$1 .reserve();
        LeaderBoradUser leaderBoradUser$$1 = new LeaderBoradUser();
        identityMap$$1 .put(reservation$$0, leaderBoradUser$$1);
        // setField takes an Object, so each int read is boxed with Integer.valueOf before it is
        // stored into the int field.
        InjectionUtil.setField(LeaderBoradUser.class, leaderBoradUser$$1, "rank", Integer.valueOf(parcel$$3 .readInt()));
        InjectionUtil.setField(LeaderBoradUser.class, leaderBoradUser$$1, "firstName", parcel$$3 .readString());
        InjectionUtil.setField(LeaderBoradUser.class, leaderBoradUser$$1, "lastName", parcel$$3 .readString());
        InjectionUtil.setField(LeaderBoradUser.class, leaderBoradUser$$1, "score", Integer.valueOf(parcel$$3 .readInt()));
        InjectionUtil.setField(LeaderBoradUser.class, leaderBoradUser$$1, "profilePicURL", parcel$$3 .readString());
        // The object is stored again under the id read from the parcel, so later references to
        // that id in the same parcel resolve to it.
        identityMap$$1 .put(leaderBoradUserId$$0, leaderBoradUser$$1);
        return leaderBoradUser$$1;
    }

}
