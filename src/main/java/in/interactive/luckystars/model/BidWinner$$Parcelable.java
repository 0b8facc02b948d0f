/*
 * Adapts a BidWinner to Android's Parcelable through the Parceler runtime. On write, the object is
 * first registered in an IdentityCollection and its identity number written; then its eleven
 * fields are read by name through InjectionUtil and written in a fixed order. read consumes the
 * same sequence in the same order, so any change to field order or type in write must be mirrored
 * in read.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BidWinner$$Parcelable implements Parcelable, ParcelWrapper<BidWinner> {
    private BidWinner bidWinner;
    /**
     * Each createFromParcel starts a fresh IdentityCollection, so identity numbers only link
     * repeated instances within one parcel.
     */
    public static final Parcelable.Creator<BidWinner$$Parcelable> CREATOR = new Parcelable.Creator<BidWinner$$Parcelable>() {
        public BidWinner$$Parcelable createFromParcel(Parcel parcel) {
            return new BidWinner$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public BidWinner$$Parcelable[] newArray(int size) {
            return new BidWinner$$Parcelable[size];
        }
    };

    public BidWinner$$Parcelable(BidWinner bidWinner) {
        this.bidWinner = bidWinner;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.bidWinner, parcel, flags, new IdentityCollection());
    }

    public static void write(BidWinner bidWinner, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey yields -1 for an instance not yet written in this collection; any other value
        // means it was already written, so only its number is emitted and the fields are not
        // repeated.
        int identity = identityMap.getKey(bidWinner);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put records the instance and returns its new number, which read later uses as the key to
        // recognise the same object.
        parcel.writeInt(identityMap.put(bidWinner));
        // Field order here, winnerName through winnerDeclaredOn, is the wire format read expects.
        parcel.writeString(InjectionUtil.getField(String.class, BidWinner.class, bidWinner, "winnerName"));
        parcel.writeString(InjectionUtil.getField(String.class, BidWinner.class, bidWinner, "bidTypeDisplay"));
        parcel.writeString(InjectionUtil.getField(String.class, BidWinner.class, bidWinner, "bidMode"));
        // winnerId is a primitive int field, fetched with Integer.TYPE and unboxed before writing;
        // bidId at the next int slot follows the same pattern.
        parcel.writeInt(InjectionUtil.getField(Integer.TYPE, BidWinner.class, bidWinner, "winnerId").intValue());
        parcel.writeString(InjectionUtil.getField(String.class, BidWinner.class, bidWinner, "imageUrl"));
        parcel.writeString(InjectionUtil.getField(String.class, BidWinner.class, bidWinner, "winningAt"));
        parcel.writeString(InjectionUtil.getField(String.class, BidWinner.class, bidWinner, "title"));
        parcel.writeString(InjectionUtil.getField(String.class, BidWinner.class, bidWinner, "winningAtFormatted"));
        parcel.writeInt(InjectionUtil.getField(Integer.TYPE, BidWinner.class, bidWinner, "bidId").intValue());
        parcel.writeString(InjectionUtil.getField(String.class, BidWinner.class, bidWinner, "bidType"));
        parcel.writeLong(InjectionUtil.getField(Long.TYPE, BidWinner.class, bidWinner, "winnerDeclaredOn").longValue());
    }

    /**
     * Zero signals the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public BidWinner getParcel() {
        return this.bidWinner;
    }

    /**
     * Returns an already built instance when the leading number is known, otherwise builds a new
     * BidWinner and fills it field by field.
     */
    public static BidWinner read(Parcel parcel, IdentityCollection identityMap) {
        Long l;
        Integer num;
        int n = parcel.readInt();
        if (identityMap.containsKey(n)) {
            // A reserved number means its object is still being built, so a reference back to it
            // would be a loop; the code throws instead of returning a half-built object.
            if (identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BidWinner)identityMap.get(n);
        }
        // The new instance is registered under a reserved slot before its fields are read, so the
        // loop check above can catch nested references to it.
        int identity = identityMap.reserve();
        BidWinner bidWinner = new BidWinner();
        identityMap.put(identity, bidWinner);
        InjectionUtil.setField(BidWinner.class, bidWinner, "winnerName", parcel.readString());
        InjectionUtil.setField(BidWinner.class, bidWinner, "bidTypeDisplay", parcel.readString());
        InjectionUtil.setField(BidWinner.class, bidWinner, "bidMode", parcel.readString());
        // readInt is boxed into num because setField takes an Object; setField then assigns it to
        // the int field.
        num = parcel.readInt();
        InjectionUtil.setField(BidWinner.class, bidWinner, "winnerId", (Object)num);
        InjectionUtil.setField(BidWinner.class, bidWinner, "imageUrl", parcel.readString());
        InjectionUtil.setField(BidWinner.class, bidWinner, "winningAt", parcel.readString());
        InjectionUtil.setField(BidWinner.class, bidWinner, "title", parcel.readString());
        InjectionUtil.setField(BidWinner.class, bidWinner, "winningAtFormatted", parcel.readString());
        num = parcel.readInt();
        InjectionUtil.setField(BidWinner.class, bidWinner, "bidId", (Object)num);
        InjectionUtil.setField(BidWinner.class, bidWinner, "bidType", parcel.readString());
        l = parcel.readLong();
        InjectionUtil.setField(BidWinner.class, bidWinner, "winnerDeclaredOn", (Object)l);
        // Registering under the number read from the parcel lets later occurrences of that number
        // in the same parcel return this same instance.
        identityMap.put(n, bidWinner);
        return bidWinner;
    }
}
