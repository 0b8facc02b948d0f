/*
 * Turns a FantasyWinnerPoolModel into Parcel data and back. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read. The nested
 * WinningEntry calls share that map, so an object met twice in one parcel is stored once. read
 * must consume values in exactly the order write produced them, because a Parcel is read by
 * position, not by name.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

/**
 * Parcels a FantasyWinnerPoolModel through InjectionUtil, because its fields are private. Each
 * entry goes through FantasyWinnerInfoModel$WinningEntry$$Parcelable with the same identityMap.
 * write and read go through the fields in one order: title, winningPools.
 */
public class FantasyWinnerPoolModel$$Parcelable
    implements Parcelable, ParcelWrapper<FantasyWinnerPoolModel>
{

    /**
     * The wrapped model, which getParcel hands back after createFromParcel has rebuilt it.
     */
    private FantasyWinnerPoolModel fantasyWinnerPoolModel$$0;
    public static final Parcelable.Creator<FantasyWinnerPoolModel$$Parcelable> CREATOR = new Parcelable.Creator<FantasyWinnerPoolModel$$Parcelable>() {


        public FantasyWinnerPoolModel$$Parcelable createFromParcel(Parcel parcel) {
            return new FantasyWinnerPoolModel$$Parcelable(FantasyWinnerPoolModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FantasyWinnerPoolModel$$Parcelable[] newArray(int size) {
            return new FantasyWinnerPoolModel$$Parcelable[size] ;
        }

    }
    ;

    public FantasyWinnerPoolModel$$Parcelable(FantasyWinnerPoolModel fantasyWinnerPoolModel$$2) {
        fantasyWinnerPoolModel$$0 = fantasyWinnerPoolModel$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(fantasyWinnerPoolModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written as its id alone; null is id 0.
     */
    public static void write(FantasyWinnerPoolModel fantasyWinnerPoolModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int fantasyWinnerPoolModelId = identityMap.getKey(fantasyWinnerPoolModel);
        if (-1 != fantasyWinnerPoolModelId) {
            parcel.writeInt(fantasyWinnerPoolModelId);
        } else {
            // For a new object, put assigns the next id. That id is written before the fields,
            // because it is the first thing read looks up.
            parcel.writeInt(identityMap.put(fantasyWinnerPoolModel));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerPoolModel.class, fantasyWinnerPoolModel, "title"));
            // A null list is written as size -1, which read turns back into null. An empty list is
            // written as 0 and comes back as an empty ArrayList, not null.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<FantasyWinnerInfoModel.WinningEntry>>(), FantasyWinnerPoolModel.class, fantasyWinnerPoolModel, "winningPools") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<FantasyWinnerInfoModel.WinningEntry>>(), FantasyWinnerPoolModel.class, fantasyWinnerPoolModel, "winningPools").size());
                // Each entry goes through the same identityMap, so an entry that appears twice in
                // the list is written in full once and as its id the second time. For two distinct
                // entries the parcel holds 2, then both entries in full.
                for (FantasyWinnerInfoModel.WinningEntry winningPools$$1 : InjectionUtil.getField(new InjectionUtil.GenericType<List<FantasyWinnerInfoModel.WinningEntry>>(), FantasyWinnerPoolModel.class, fantasyWinnerPoolModel, "winningPools")) {
                    FantasyWinnerInfoModel$WinningEntry$$Parcelable.write(winningPools$$1, parcel, flags, identityMap);
                }
            }
        }
    }

    public FantasyWinnerPoolModel getParcel() {
        return fantasyWinnerPoolModel$$0;
    }

    public static FantasyWinnerPoolModel read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int fantasyWinnerPoolModelId$$0 = parcel$$3 .readInt();
        // An id the map already holds, such as 0 for null or an object read earlier in this
        // parcel, returns that object without reading any fields.
        if (identityMap$$1 .containsKey(fantasyWinnerPoolModelId$$0)) {
            // A reserved id has a key but no finished object yet. read stops with a
            // ParcelerRuntimeException rather than return it.
            if (identityMap$$1 .isReserved(fantasyWinnerPoolModelId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(fantasyWinnerPoolModelId$$0);
        }
        int reservation$$0 = identityMap$$1 .reserve();
        FantasyWinnerPoolModel fantasyWinnerPoolModel$$1 = new FantasyWinnerPoolModel();
        // The new object is stored under its reservation before any field is read, so a nested
        // entry that refers back to this pool by id gets this same object.
        identityMap$$1 .put(reservation$$0, fantasyWinnerPoolModel$$1);
        InjectionUtil.setField(FantasyWinnerPoolModel.class, fantasyWinnerPoolModel$$1, "title", parcel$$3 .readString());
        int winningPoolsSize$$0 = parcel$$3 .readInt();
        ArrayList<FantasyWinnerInfoModel.WinningEntry> winningPools$$0;
        // Any negative size, as -1 from a null list, yields null.
        if (winningPoolsSize$$0 < 0) {
            winningPools$$0 = null;
        } else {
            winningPools$$0 = new ArrayList<FantasyWinnerInfoModel.WinningEntry>(winningPoolsSize$$0);
            for (int i$$0 = 0; i$$0 < winningPoolsSize$$0; i$$0++) {
                winningPools$$0 .add(FantasyWinnerInfoModel$WinningEntry$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        // The field is set only after the whole list is read, so winningPools stays unset while
        // the entries are being read.
        InjectionUtil.setField(FantasyWinnerPoolModel.class, fantasyWinnerPoolModel$$1, "winningPools", winningPools$$0);
        identityMap$$1 .put(fantasyWinnerPoolModelId$$0, fantasyWinnerPoolModel$$1);
        return fantasyWinnerPoolModel$$1;
    }

}
