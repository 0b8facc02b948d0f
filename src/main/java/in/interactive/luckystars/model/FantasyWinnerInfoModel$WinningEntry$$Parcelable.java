/*
 * Writes a WinningEntry into a Parcel and reads it back field by field, in one fixed order shared
 * by write and read. Each record begins with a handle from the IdentityCollection passed down by
 * the caller, usually the WinningPool wrapper, so an entry reached twice in one pass is written in
 * full only once. Its list of Entry items is handed to Entry$$Parcelable with the same cache. read
 * builds the object with the no-argument constructor, registers it before reading any field, and
 * stores every value through InjectionUtil.setField.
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
 * Parcelable wrapper for WinningEntry. Fields are reached by name string through
 * InjectionUtil, including totalRigthAnswers as spelled, so a field rename in the model must
 * be repeated here.
 */
public class FantasyWinnerInfoModel$WinningEntry$$Parcelable
    implements Parcelable, ParcelWrapper<FantasyWinnerInfoModel.WinningEntry>
{

    /**
     * The wrapped entry: the caller's instance when writing, the rebuilt one after
     * createFromParcel.
     */
    private FantasyWinnerInfoModel.WinningEntry winningEntry;

    public FantasyWinnerInfoModel$WinningEntry$$Parcelable(FantasyWinnerInfoModel.WinningEntry winningEntry) {
        this.winningEntry = winningEntry;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Used when an entry is parceled on its own; a fresh cache means no handle is shared with
        // any other parcel.
        write(winningEntry, parcel, flags, new IdentityCollection());
    }

    public static void write(FantasyWinnerInfoModel.WinningEntry winningEntry, Parcel parcel, int flags, IdentityCollection parcelIdentityCache) {
        // An already written instance is stored only as its handle
        int handle = parcelIdentityCache.getKey(winningEntry);
        // -1 from getKey means the entry has not been written in this pass yet; any other number
        // refers back to its earlier record.
        if (handle != -1) {
            parcel.writeInt(handle);
        }
        else {
            // The handle returned by put leads the record. The order after it, from prizePoolId to
            // entryUpdateOn, is the wire format and must match read exactly; moving one line
            // without its partner in read shifts every value after it.
            parcel.writeInt(parcelIdentityCache.put(winningEntry));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "prizePoolId"));
            parcel.writeInt(InjectionUtil.getField(int.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "fantasySportId"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "prizeType"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "winningPrizeValueFormated"));
            parcel.writeInt(InjectionUtil.getField(int.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "userId"));
            // A null list is marked by the count -1 and an empty list by 0, so read rebuilds each
            // case as it was. Three entries give the count 3 and then three Entry records, any of
            // which may be a bare handle if that Entry was written earlier in the pass.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<Entry>>(), FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "entries") == null) {
                parcel.writeInt(-1);
            }
            else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<Entry>>(), FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "entries").size());
                for (Entry entry : InjectionUtil.getField(new InjectionUtil.GenericType<List<Entry>>(), FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "entries")) {
                    Entry$$Parcelable.write(entry, parcel, flags, parcelIdentityCache);
                }
            }
            parcel.writeInt(InjectionUtil.getField(int.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "totalRigthAnswers"));
            parcel.writeLong(InjectionUtil.getField(long.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "entryOn"));
            parcel.writeInt(InjectionUtil.getField(int.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "totalWrongAnswers"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "entryName"));
            // winningPrizeValue is a primitive float, so unlike the WinningPool total it needs no
            // null flag.
            parcel.writeFloat(InjectionUtil.getField(float.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "winningPrizeValue"));
            parcel.writeInt(InjectionUtil.getField(int.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "totalPoints"));
            parcel.writeInt(InjectionUtil.getField(int.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "rank"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "id"));
            parcel.writeLong(InjectionUtil.getField(long.class, FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "entryUpdateOn"));
        }
    }

    /**
     * 0 flags: no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped entry, which is the rebuilt one when the wrapper came from CREATOR.
     */
    public FantasyWinnerInfoModel.WinningEntry getParcel() {
        return winningEntry;
    }

    /**
     * Found by Android through its fixed name to recreate the wrapper.
     */
    public static final Parcelable.Creator<FantasyWinnerInfoModel$WinningEntry$$Parcelable> CREATOR = new Parcelable.Creator<FantasyWinnerInfoModel$WinningEntry$$Parcelable>() {


        public FantasyWinnerInfoModel$WinningEntry$$Parcelable createFromParcel(Parcel parcel) {
            return new FantasyWinnerInfoModel$WinningEntry$$Parcelable(read(parcel, new IdentityCollection()));
        }

        // Yields an array of nulls of the requested size.
        public FantasyWinnerInfoModel$WinningEntry$$Parcelable[] newArray(int size) {
            return new FantasyWinnerInfoModel$WinningEntry$$Parcelable[size];
        }

    };

    public static FantasyWinnerInfoModel.WinningEntry read(Parcel parcel, IdentityCollection parcelIdentityCache) {
        // The leading int is the handle; a known one means the record is only a back-reference,
        // with no fields following it.
        int handle = parcel.readInt();
        if (parcelIdentityCache.containsKey(handle)) {
            // A reserved slot with no instance cannot be returned, so reading fails with
            // ParcelerRuntimeException rather than returning null.
            if (parcelIdentityCache.isReserved(handle)) {
                throw (new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            else {
                return ((FantasyWinnerInfoModel.WinningEntry)parcelIdentityCache.get(handle));
            }
        }
        else {
            // The object is placed in the reserved slot before its fields are read, so a nested
            // record that points back to it resolves to this instance.
            int i = parcelIdentityCache.reserve();
            FantasyWinnerInfoModel.WinningEntry winningEntry = new FantasyWinnerInfoModel.WinningEntry();
            parcelIdentityCache.put(i, winningEntry);
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "prizePoolId", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "fantasySportId", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "prizeType", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "winningPrizeValueFormated", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "userId", Integer.valueOf(parcel.readInt()));
            {
                // A negative count restores a null list; otherwise exactly jj Entry records are
                // read into a list presized to jj.
                int jj = parcel.readInt();
                List list = jj < 0 ? null : new ArrayList(jj);
                for (int ii = 0;ii<jj;ii++) {
                    list.add(Entry$$Parcelable.read(parcel, parcelIdentityCache));
                }
                InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "entries", list);
            }
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "totalRigthAnswers", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "entryOn", Long.valueOf(parcel.readLong()));
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "totalWrongAnswers", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "entryName", parcel.readString());
            // Float.valueOf boxes the value for setField, which stores it into the primitive float
            // field.
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "winningPrizeValue", Float.valueOf(parcel.readFloat()));
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "totalPoints", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "rank", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "id", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningEntry.class, winningEntry, "entryUpdateOn", Long.valueOf(parcel.readLong()));
            // Stores the finished entry under the handle from the stream for any later
            // back-reference in this read.
            parcelIdentityCache.put(handle, winningEntry);
            return winningEntry;
        }
    }

}
