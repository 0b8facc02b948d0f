/*
 * Converts a WinningPool, together with its list of WinningEntry objects, to and from a Parcel.
 * write emits the pool's handle and then its fields in a fixed order, passing each entry to the
 * WinningEntry wrapper with the shared IdentityCollection. read consumes the same sequence and
 * rebuilds the pool by field name. The nullable Float total is encoded as a flag int, followed by
 * the float only when a value is present.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for WinningPool, copying fields by name through InjectionUtil.
 */
public class FantasyWinnerInfoModel$WinningPool$$Parcelable
    implements Parcelable, ParcelWrapper<FantasyWinnerInfoModel.WinningPool>
{

    /**
     * The wrapped pool: the caller's instance when writing, the rebuilt one after
     * createFromParcel.
     */
    private FantasyWinnerInfoModel.WinningPool winningPool;

    public FantasyWinnerInfoModel$WinningPool$$Parcelable(FantasyWinnerInfoModel.WinningPool winningPool) {
        this.winningPool = winningPool;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh cache per top-level call keeps handles local to this one parcel.
        write(winningPool, parcel, flags, new IdentityCollection());
    }

    public static void write(FantasyWinnerInfoModel.WinningPool winningPool, Parcel parcel, int flags, IdentityCollection parcelIdentityCache) {
        // An already written instance is stored only as its handle
        int handle = parcelIdentityCache.getKey(winningPool);
        // getKey gives -1 for a pool not yet seen in this pass.
        if (handle != -1) {
            parcel.writeInt(handle);
        }
        else {
            // The new handle is written before any field so read can register the pool under it.
            // The order of the writes that follow is the wire format, and read must repeat it.
            parcel.writeInt(parcelIdentityCache.put(winningPool));
            parcel.writeInt(InjectionUtil.getField(int.class, FantasyWinnerInfoModel.WinningPool.class, winningPool, "totalWinningEntries"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningPool.class, winningPool, "prizePoolId"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningPool.class, winningPool, "prizePic"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningPool.class, winningPool, "totalWinningPrizeValueFormated"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningPool.class, winningPool, "prizeType"));
            // The count -1 marks a null list and 0 an empty one. An entry instance shared by two
            // pools in one pass is written in full under the first pool and as a bare handle under
            // the second.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<FantasyWinnerInfoModel.WinningEntry>>(), FantasyWinnerInfoModel.WinningPool.class, winningPool, "winningEntries") == null) {
                parcel.writeInt(-1);
            }
            else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<FantasyWinnerInfoModel.WinningEntry>>(), FantasyWinnerInfoModel.WinningPool.class, winningPool, "winningEntries").size());
                for (FantasyWinnerInfoModel.WinningEntry winningentry : InjectionUtil.getField(new InjectionUtil.GenericType<List<FantasyWinnerInfoModel.WinningEntry>>(), FantasyWinnerInfoModel.WinningPool.class, winningPool, "winningEntries")) {
                    FantasyWinnerInfoModel$WinningEntry$$Parcelable.write(winningentry, parcel, flags, parcelIdentityCache);
                }
            }
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningPool.class, winningPool, "title"));
            // Float is boxed, so a null total is possible. A null total writes the flag -1 with no
            // float after it, and a present total writes the flag 1 followed by the value. A pool
            // with total 12.5 thus adds 1 then 12.5, and a pool with no total adds only -1.
            if (InjectionUtil.getField(Float.class, FantasyWinnerInfoModel.WinningPool.class, winningPool, "totalWinningPrizeValue") == null) {
                parcel.writeInt(-1);
            }
            else {
                parcel.writeInt(1);
                parcel.writeFloat(InjectionUtil.getField(Float.class, FantasyWinnerInfoModel.WinningPool.class, winningPool, "totalWinningPrizeValue"));
            }
        }
    }

    /**
     * No file descriptors, so 0.
     */
    public int describeContents() {
        return 0;
    }

    public FantasyWinnerInfoModel.WinningPool getParcel() {
        return winningPool;
    }

    /**
     * The framework finds this field by its fixed name.
     */
    public static final Parcelable.Creator<FantasyWinnerInfoModel$WinningPool$$Parcelable> CREATOR = new Parcelable.Creator<FantasyWinnerInfoModel$WinningPool$$Parcelable>() {


        public FantasyWinnerInfoModel$WinningPool$$Parcelable createFromParcel(Parcel parcel) {
            return new FantasyWinnerInfoModel$WinningPool$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public FantasyWinnerInfoModel$WinningPool$$Parcelable[] newArray(int size) {
            return new FantasyWinnerInfoModel$WinningPool$$Parcelable[size];
        }

    };

    public static FantasyWinnerInfoModel.WinningPool read(Parcel parcel, IdentityCollection parcelIdentityCache) {
        int handle = parcel.readInt();
        // A handle already cached means the pool was built earlier in this read, and the stream
        // holds no fields for it here.
        if (parcelIdentityCache.containsKey(handle)) {
            if (parcelIdentityCache.isReserved(handle)) {
                // Only a reserved slot without an instance leads here, and reading cannot go on.
                throw (new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            else {
                return ((FantasyWinnerInfoModel.WinningPool)parcelIdentityCache.get(handle));
            }
        }
        else {
            // Registering the pool in its reserved slot before reading fields lets a nested
            // back-reference resolve to it.
            int i = parcelIdentityCache.reserve();
            FantasyWinnerInfoModel.WinningPool winningPool = new FantasyWinnerInfoModel.WinningPool();
            parcelIdentityCache.put(i, winningPool);
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningPool.class, winningPool, "totalWinningEntries", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningPool.class, winningPool, "prizePoolId", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningPool.class, winningPool, "prizePic", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningPool.class, winningPool, "totalWinningPrizeValueFormated", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningPool.class, winningPool, "prizeType", parcel.readString());
            {
                // A negative count restores null; otherwise exactly that many entry records are
                // read.
                int jj = parcel.readInt();
                List list = (jj < 0 ? null : new ArrayList(jj));
                for (int ii = 0; ii<jj; ii++)
                {
                    list.add(FantasyWinnerInfoModel$WinningEntry$$Parcelable.read(parcel, parcelIdentityCache));
                }
                InjectionUtil.setField(FantasyWinnerInfoModel.WinningPool.class, winningPool, "winningEntries", list);
            }
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningPool.class, winningPool, "title", parcel.readString());
            Float totalWinningPrizeValue;
            // Any negative flag restores null. Any other flag means a float follows and must be
            // consumed, or later reads would be misaligned.
            if (parcel.readInt() < 0) {
                totalWinningPrizeValue = null;
            }
            else {
                totalWinningPrizeValue = Float.valueOf(parcel.readFloat());
            }
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningPool.class, winningPool, "totalWinningPrizeValue", totalWinningPrizeValue);
            // Stores the finished pool under the stream's handle for later back-references.
            parcelIdentityCache.put(handle, winningPool);
            return winningPool;
        }
    }

}
