/*
 * Writes a Prizes as five values in the order toRank, fromRank, totalWinners, prizeValueFormated,
 * prizeValue, and read assigns them back in that same order. This write order differs from the
 * field declaration order in Prizes, so only this sequence matters. As in the other wrappers, each
 * record begins with an identity key, and a repeated instance is written as that key alone.
 * PrizePool$$Parcelable calls the static write and read for each entry of a pool's prizes list.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a Prizes through InjectionUtil, because every Prizes field is private.
 */
public class Prizes$$Parcelable implements Parcelable, ParcelWrapper<Prizes> {
    private Prizes prizes;

    public static final Parcelable.Creator<Prizes$$Parcelable> CREATOR = new Creator<Prizes$$Parcelable>() {
        public Prizes$$Parcelable createFromParcel(Parcel parcel) {
            return new Prizes$$Parcelable(Prizes$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Prizes$$Parcelable[] newArray(int size) {
            return new Prizes$$Parcelable[size];
        }
    };

    public Prizes$$Parcelable(Prizes prizes) {
        this.prizes = prizes;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Prizes$$Parcelable.write(this.prizes, parcel, flags, new IdentityCollection());
    }

    public static void write(Prizes prizes, Parcel parcel, int flags, IdentityCollection identityCache) {
        // getKey returns -1 for an instance not yet in this parcel's identityCache; any other
        // value is the key assigned on its first write.
        int identity = identityCache.getKey(prizes);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCache.put(prizes));
            parcel.writeInt(((Integer)InjectionUtil.getField(Integer.TYPE, Prizes.class, prizes, "toRank")).intValue());
            parcel.writeInt(((Integer)InjectionUtil.getField(Integer.TYPE, Prizes.class, prizes, "fromRank")).intValue());
            parcel.writeInt(((Integer)InjectionUtil.getField(Integer.TYPE, Prizes.class, prizes, "totalWinners")).intValue());
            parcel.writeString((String)InjectionUtil.getField(String.class, Prizes.class, prizes, "prizeValueFormated"));
            // prizeValue is a float and goes through writeFloat; reading it with a different
            // primitive would misalign the rest of the parcel.
            parcel.writeFloat(((Float)InjectionUtil.getField(Float.TYPE, Prizes.class, prizes, "prizeValue")).floatValue());
        }
    }

    public Prizes getParcel() {
        return this.prizes;
    }

    /**
     * A known key returns the instance already built. An unknown one reserves a slot, registers a
     * new Prizes and fills its private fields by name, then also stores it under the key read from
     * the parcel.
     */
    public static Prizes read(Parcel parcel, IdentityCollection identityCache) {
        int identity = parcel.readInt();
        if(identityCache.containsKey(identity)) {
            if(identityCache.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (Prizes)identityCache.get(identity);
        } else {
            int identity1 = identityCache.reserve();
            Prizes prizes = new Prizes();
            identityCache.put(identity1, prizes);
            InjectionUtil.setField(Prizes.class, prizes, "toRank", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(Prizes.class, prizes, "fromRank", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(Prizes.class, prizes, "totalWinners", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(Prizes.class, prizes, "prizeValueFormated", parcel.readString());
            InjectionUtil.setField(Prizes.class, prizes, "prizeValue", Float.valueOf(parcel.readFloat()));
            identityCache.put(identity, prizes);
            return prizes;
        }
    }

    public int describeContents() {
        return 0;
    }
}
