/*
 * Carries a Winner through an Android Parcel by reading and writing its private fields by name
 * through InjectionUtil. Both writeToParcel and CREATOR start a fresh IdentityCollection, so each
 * object written in one parcel gets an int id. The nested Gift goes through Gift$$Parcelable with
 * that same collection. read must take values in exactly the order write puts them: id, gift,
 * displayWinnerGifts, rankTo, totalRankRange, rankFrom.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Winner$$Parcelable
    implements Parcelable, ParcelWrapper<Winner>
{

    /**
     * The wrapped object: written by writeToParcel, returned by getParcel, and filled in by the
     * CREATOR after a read.
     */
    private Winner winner$$0;
    /**
     * Android calls this to rebuild the wrapper. createFromParcel reads a whole Winner graph with
     * a new IdentityCollection, and newArray only allocates an empty array.
     */
    public static final Parcelable.Creator<Winner$$Parcelable> CREATOR = new Parcelable.Creator<Winner$$Parcelable>() {


        public Winner$$Parcelable createWinner(Parcel parcel) {
            return new Winner$$Parcelable(Winner$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Winner$$Parcelable[] createWinnerArray(int size) {
            return new Winner$$Parcelable[size] ;
        }

        public Winner$$Parcelable createFromParcel(Parcel par) {
            return createWinner(par);
        }

        public Winner$$Parcelable[] newArray(int size) {
            return createWinnerArray(size);
        }

    }
    ;

    public Winner$$Parcelable(Winner winner$$2) {
        winner$$0 = winner$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(winner$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Winner winner, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written in this parcel. If the same Winner appears
        // twice, the second write emits only its id.
        int winnerId = identityMap.getKey(winner);
        if (-1 != winnerId) {
            parcel.writeInt(winnerId);
        } else {
            // The id goes first so that read can register the new object before it reads the
            // nested fields.
            parcel.writeInt(identityMap.put(winner));
            // Field order here is the wire format. Renaming a Winner field without changing these
            // strings breaks both write and read.
            in.interactive.luckystars.model.Gift$$Parcelable.write(InjectionUtil.getField(Gift.class, Winner.class, winner, "gift"), parcel, flags, identityMap);
            parcel.writeString(InjectionUtil.getField(String.class, Winner.class, winner, "displayWinnerGifts"));
            parcel.writeInt(InjectionUtil.getField(int.class, Winner.class, winner, "rankTo").intValue());
            parcel.writeInt(InjectionUtil.getField(int.class, Winner.class, winner, "totalRankRange").intValue());
            parcel.writeInt(InjectionUtil.getField(int.class, Winner.class, winner, "rankFrom").intValue());
        }
    }

    public Winner getParcel() {
        return winner$$0;
    }

    public static Winner read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // This int is either a back-reference to an object already read or the id of a new object
        // whose fields follow.
        int winnerId$$0 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(winnerId$$0)) {
            // An id still marked reserved means the parcel refers back to an object that is not
            // finished, and reading stops with ParcelerRuntimeException.
            if (identityMap$$1 .isReserved(winnerId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Winner) identityMap$$1 .get(winnerId$$0));
        } 
        // The new empty Winner is stored under a reserved id before its fields are read, so nested
        // reads that meet it again hit the isReserved check.
        int existingInstanceId$$0 = identityMap$$1 .reserve();
        Winner winner$$1 = new Winner();
        identityMap$$1 .put(existingInstanceId$$0, winner$$1);
        InjectionUtil.setField(Winner.class, winner$$1, "gift", in.interactive.luckystars.model.Gift$$Parcelable.read(parcel$$3, identityMap$$1));
        InjectionUtil.setField(Winner.class, winner$$1, "displayWinnerGifts", parcel$$3 .readString());
        InjectionUtil.setField(Winner.class, winner$$1, "rankTo", Integer.valueOf(parcel$$3 .readInt()));
        InjectionUtil.setField(Winner.class, winner$$1, "totalRankRange", Integer.valueOf(parcel$$3 .readInt()));
        InjectionUtil.setField(Winner.class, winner$$1, "rankFrom", Integer.valueOf(parcel$$3 .readInt()));
        // Registering under the parcel's id lets later back-references to that id return this same
        // instance.
        identityMap$$1 .put(winnerId$$0, winner$$1);
        return winner$$1;
    }

}
