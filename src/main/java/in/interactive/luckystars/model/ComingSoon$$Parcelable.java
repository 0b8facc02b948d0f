/*
 * Adapts a ComingSoon to Android's Parcelable through the Parceler runtime. write registers the
 * object in an IdentityCollection and emits its identity number, then five fields. Because the
 * wrapper shares the package with ComingSoon, it reads and assigns the package-private fields
 * directly. read consumes the same sequence in the same order.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ComingSoon$$Parcelable implements Parcelable, ParcelWrapper<ComingSoon> {
    private ComingSoon comingSoon;
    public static final Parcelable.Creator<ComingSoon$$Parcelable> CREATOR = new Parcelable.Creator<ComingSoon$$Parcelable>() {
        public ComingSoon$$Parcelable createFromParcel(Parcel parcel) {
            return new ComingSoon$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ComingSoon$$Parcelable[] newArray(int size) {
            return new ComingSoon$$Parcelable[size];
        }
    };

    public ComingSoon$$Parcelable(ComingSoon comingSoon) {
        this.comingSoon = comingSoon;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.comingSoon, parcel, flags, new IdentityCollection());
    }

    /**
     * When getKey returns anything but -1, the instance is already in this parcel, and only its
     * number is written.
     */
    public static void write(ComingSoon comingSoon, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(comingSoon);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(comingSoon));
        // Order is tileType, tileImg, visibleTo, title, visibleFrom; read must consume exactly
        // this order, so the two longs are not adjacent.
        parcel.writeString(comingSoon.tileType);
        parcel.writeString(comingSoon.tileImg);
        parcel.writeLong(comingSoon.visibleTo);
        parcel.writeString(comingSoon.title);
        parcel.writeLong(comingSoon.visibleFrom);
    }

    public int describeContents() {
        return 0;
    }

    public ComingSoon getParcel() {
        return this.comingSoon;
    }

    /**
     * A known, non-reserved number returns the earlier instance; a reserved one means a loop and
     * throws.
     */
    public static ComingSoon read(Parcel parcel, IdentityCollection identityMap) {
        int n = parcel.readInt();
        if (identityMap.containsKey(n)) {
            if (identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ComingSoon)identityMap.get(n);
        }
        // The new ComingSoon is registered under a reserved slot before its fields are read, so
        // the loop check can detect references back to it.
        int identity = identityMap.reserve();
        ComingSoon comingSoon = new ComingSoon();
        identityMap.put(identity, comingSoon);
        comingSoon.tileType = parcel.readString();
        comingSoon.tileImg = parcel.readString();
        comingSoon.visibleTo = parcel.readLong();
        comingSoon.title = parcel.readString();
        comingSoon.visibleFrom = parcel.readLong();
        // Mapping the parcel's own number to the finished object lets later repeats in this parcel
        // resolve to it.
        identityMap.put(n, comingSoon);
        return comingSoon;
    }
}
