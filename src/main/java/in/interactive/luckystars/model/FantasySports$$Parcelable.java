/*
 * Moves a FantasySports object through an Android Parcel by reading and writing its private fields
 * by name with InjectionUtil. writeToParcel and CREATOR each begin a new IdentityCollection. write
 * sends the object's identity number and then, only the first time it sees the object, every field
 * in a fixed order; read consumes the fields in that same order. Booleans travel as the ints 1 or
 * 0, and the nullable abandoned flag gets an extra leading marker.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper that lets a FantasySports, which does not implement Parcelable itself, travel as a
 * Parcelable.
 */
public class FantasySports$$Parcelable
        implements Parcelable, ParcelWrapper<FantasySports>
{

    /**
     * The object that writeToParcel writes and getParcel returns.
     */
    private FantasySports fantasySports;

    /**
     * Android finds this field by its name, CREATOR, when rebuilding wrappers from a parcel.
     */
    public static final Parcelable.Creator<FantasySports$$Parcelable> CREATOR = new Parcelable.Creator<FantasySports$$Parcelable>() {


                @Override
                public FantasySports$$Parcelable createFromParcel(Parcel parcel) {
                    // A fresh collection per top-level read, to match the fresh one used in
                    // writeToParcel.
                    return new FantasySports$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public FantasySports$$Parcelable[] newArray(int size) {
                    return new FantasySports$$Parcelable[size] ;
                }

    }
    ;

    public FantasySports$$Parcelable(FantasySports fantasySports) {
        this.fantasySports = fantasySports;
    }

    @Override
    @SuppressWarnings("all")
    public int describeContents() {
        // No file descriptors are written, so no special-content flags are reported.
        return 0;
    }

    @Override
    @SuppressWarnings("all")
    public void writeToParcel(Parcel parcel, int i) {
        // Numbering restarts for every top-level write.
        write(fantasySports, parcel, i, new org.parceler.IdentityCollection());
    }

    /**
     * Writes the identity number and then, only the first time this identityCache sees entry, all
     * of its fields, so a repeated object costs a single int.
     */
    @SuppressWarnings("all")
    public static void write(FantasySports entry, Parcel parcel, int i, org.parceler.IdentityCollection identityCache) {
        int identity = identityCache.getKey(entry);
        // Already written, so only its number goes out and read returns the cached instance.
        if (identity!=-1) {
            parcel.writeInt(identity);
        }
        else {
            // Registered before its fields so that any later reference to the same object within
            // this parcel is written as just its number.
            identity = identityCache.put(entry);
            parcel.writeInt(identity);
            parcel.writeString(InjectionUtil.getField(String.class ,FantasySports.class ,entry, "tileURL"));
            // Primitive booleans go out as ints, 1 for true and 0 for false, because read compares
            // against 1.
            parcel.writeInt((InjectionUtil.getField(Boolean.TYPE ,FantasySports.class ,entry, "winnerDeclared"))?(1):(0));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE ,FantasySports.class ,entry, "noOfWinners"));
            parcel.writeString(InjectionUtil.getField(String.class ,FantasySports.class ,entry, "fantasySportId"));
            parcel.writeLong(InjectionUtil.getField(Long.TYPE ,FantasySports.class ,entry, "toDate"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE ,FantasySports.class ,entry, "displayOrder"));
            parcel.writeInt((InjectionUtil.getField(Boolean.TYPE ,FantasySports.class ,entry, "infoVisible"))?(1):(0));
            parcel.writeString(InjectionUtil.getField(String.class ,FantasySports.class ,entry, "title"));
            parcel.writeLong(InjectionUtil.getField(Long.TYPE ,FantasySports.class ,entry, "timeLeftToClose"));
            parcel.writeLong(InjectionUtil.getField(Long.TYPE ,FantasySports.class ,entry, "fromDate"));
            parcel.writeLong(InjectionUtil.getField(Long.TYPE ,FantasySports.class ,entry, "visibleUptoDate"));
            parcel.writeInt((InjectionUtil.getField(Boolean.TYPE ,FantasySports.class ,entry, "processed"))?(1):(0));
            parcel.writeInt((InjectionUtil.getField(Boolean.TYPE ,FantasySports.class ,entry, "winner"))?(1):(0));
            parcel.writeLong(InjectionUtil.getField(Long.TYPE ,FantasySports.class ,entry, "visibleFromDate"));
            parcel.writeLong(InjectionUtil.getField(Long.TYPE ,FantasySports.class ,entry, "processedOn"));
            parcel.writeString(InjectionUtil.getField(String.class ,FantasySports.class ,entry, "infoURL"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE ,FantasySports.class ,entry, "totalWinners"));
            // The boxed abandoned flag is written as -1 alone for null, or as 1 followed by 1 or
            // 0. For example, false writes 1, 0 and null writes -1.
            if (InjectionUtil.getField(Boolean.class ,FantasySports.class ,entry, "abandoned")==(null)) {
                parcel.writeInt((-1));
            }
            else {
                parcel.writeInt((1));
                parcel.writeInt((InjectionUtil.getField(Boolean.class ,FantasySports.class ,entry, "abandoned"))?(1):(0));
            }
            parcel.writeLong(InjectionUtil.getField(Long.TYPE ,FantasySports.class ,entry, "winnerDeclaredOn"));
            parcel.writeLong(InjectionUtil.getField(Long.TYPE ,FantasySports.class ,entry, "timeLeftToStart"));
            parcel.writeString(InjectionUtil.getField(String.class ,FantasySports.class ,entry, "status"));
            parcel.writeString(InjectionUtil.getField(String.class ,FantasySports.class ,entry, "insideLSUrl"));
        }
    }

    /**
     * Returns the wrapped object without copying it.
     */
    @Override
    @SuppressWarnings("all")
    public FantasySports getParcel() {
        return fantasySports;
    }

    /**
     * Mirrors write exactly; every field must be read in the same order and with the same type
     * that write used, or every later value is misread.
     */
    @SuppressWarnings("all")
    public static FantasySports read(Parcel parcel, org.parceler.IdentityCollection identityCache) {
        int inboundIdentity = parcel.readInt();
        // A known number means only a reference was written, so no fields follow and the cached
        // instance is returned.
        if ((identityCache.containsKey(inboundIdentity))) {
            // The number is reserved but the object is not finished, so reading stops with an
            // exception instead of returning a partial object.
            if (identityCache.isReserved(inboundIdentity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FantasySports) identityCache.get(inboundIdentity));
        }
        // The empty object is registered before its fields are read, so nested references can find
        // it.
        int identity = identityCache .reserve();
        FantasySports entry = new FantasySports();
        identityCache.put(identity ,entry);
        InjectionUtil.setField(FantasySports.class,entry, "tileURL", parcel.readString());
        // Only the int 1 reads back as true; any other value gives false.
        InjectionUtil.setField(FantasySports.class,entry, "winnerDeclared", (parcel.readInt())==(1));
        InjectionUtil.setField(FantasySports.class,entry, "noOfWinners", parcel.readInt());
        InjectionUtil.setField(FantasySports.class,entry, "fantasySportId", parcel.readString());
        InjectionUtil.setField(FantasySports.class,entry, "toDate", parcel.readLong());
        InjectionUtil.setField(FantasySports.class,entry, "displayOrder", parcel.readInt());
        InjectionUtil.setField(FantasySports.class,entry, "infoVisible", (parcel.readInt())==(1));
        InjectionUtil.setField(FantasySports.class,entry, "title", parcel.readString());
        InjectionUtil.setField(FantasySports.class,entry, "timeLeftToClose", parcel.readLong());
        InjectionUtil.setField(FantasySports.class,entry, "fromDate", parcel.readLong());
        InjectionUtil.setField(FantasySports.class,entry, "visibleUptoDate", parcel.readLong());
        InjectionUtil.setField(FantasySports.class,entry, "processed", (parcel.readInt())==(1));
        InjectionUtil.setField(FantasySports.class,entry, "winner", (parcel.readInt())==(1));
        InjectionUtil.setField(FantasySports.class,entry, "visibleFromDate", parcel.readLong());
        InjectionUtil.setField(FantasySports.class,entry, "processedOn", parcel.readLong());
        InjectionUtil.setField(FantasySports.class,entry, "infoURL", parcel.readString());
        InjectionUtil.setField(FantasySports.class,entry, "totalWinners", parcel.readInt());
        java.lang.Boolean abandoned;
        // A negative marker means null. Otherwise the next int holds the value, so a non-null flag
        // uses two ints.
        if ((parcel.readInt())<(0)) {
            abandoned = null;
        }
        else {
            abandoned = ((parcel.readInt())==(1));
        }
        InjectionUtil.setField(FantasySports.class,entry, "abandoned", abandoned);
        InjectionUtil.setField(FantasySports.class,entry, "winnerDeclaredOn", parcel.readLong());
        InjectionUtil.setField(FantasySports.class,entry, "timeLeftToStart", parcel.readLong());
        InjectionUtil.setField(FantasySports.class,entry, "status", parcel.readString());
        InjectionUtil.setField(FantasySports.class,entry, "insideLSUrl", parcel.readString());
        // Also filed under the number read from the parcel, so later references to that number
        // return this instance.
        identityCache.put(inboundIdentity, entry);
        return entry;
    }

}
