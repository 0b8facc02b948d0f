/*
 * Turns a FantasyWinnerInfoModel and everything it holds into a flat Parcel stream and back. write
 * first emits a handle int and then each field in a fixed order. It hands the two prize-value
 * objects and each WinningPool to their own wrappers along with the same IdentityCollection, so an
 * instance met twice in one pass is written in full once and afterwards only as its handle. read
 * consumes the stream in exactly the same order, rebuilding the model with its no-argument
 * constructor and setting fields by name. writeToParcel and CREATOR are the Android entry points,
 * and each starts a fresh IdentityCollection, so identity sharing lasts for one parcel operation
 * only.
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
 * Parcelable wrapper for FantasyWinnerInfoModel. Fields are copied by name through
 * InjectionUtil, not through getters, so no getter side effect runs during a write.
 */
public class FantasyWinnerInfoModel$$Parcelable
    implements Parcelable, ParcelWrapper<FantasyWinnerInfoModel>
{

    /**
     * The wrapped model: on the write side the instance passed in, on the read side the one
     * rebuilt by read.
     */
    private FantasyWinnerInfoModel fantasyWinnerInfoModel;

    public FantasyWinnerInfoModel$$Parcelable(FantasyWinnerInfoModel fantasyWinnerInfoModel) {
        this.fantasyWinnerInfoModel = fantasyWinnerInfoModel;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new cache per call means handles only refer to objects written earlier in this same
        // parcel.
        write(fantasyWinnerInfoModel, parcel, flags, new IdentityCollection());
    }

    public static void write(FantasyWinnerInfoModel fantasyWinnerInfoModel, Parcel parcel, int flags, IdentityCollection parcelIdentityCache) {
        // An already written instance is stored only as its handle
        int handle = parcelIdentityCache.getKey(fantasyWinnerInfoModel);
        // getKey yields -1 for an object not yet seen in this pass; any other value is the handle
        // assigned on its first write.
        if (handle != -1) {
            parcel.writeInt(handle);
        }
        else {
            // put registers the instance and returns its new handle, which goes first so read can
            // register the rebuilt object under the same key. The field order below is the wire
            // format and differs from the declaration order in the model. read must mirror it one
            // value at a time, or every later value is taken from the wrong position.
            parcel.writeInt(parcelIdentityCache.put(fantasyWinnerInfoModel));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "tileURL"));
            FantasyWinnerInfoModel$WinningValueByPrizeTypeFormated$$Parcelable.write(InjectionUtil.getField(FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated.class, FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winningValueByPrizeTypeFormated"), parcel, flags, parcelIdentityCache);
            parcel.writeInt(InjectionUtil.getField(int.class, FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "fantasySportId"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winnerClaimStatus"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "title"));
            // Booleans travel as int 1 or 0, and read treats only 1 as true.
            parcel.writeInt(InjectionUtil.getField(boolean.class, FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "claimEligible") ? 1 : 0);
            parcel.writeInt(InjectionUtil.getField(boolean.class, FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "emailVerified") ? 1 : 0);
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "updateWinnerInfoOnClaimText"));
            FantasyWinnerInfoModel$WinningValueByPrizeType$$Parcelable.write(InjectionUtil.getField(FantasyWinnerInfoModel.WinningValueByPrizeType.class, FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winningValueByPrizeType"), parcel, flags, parcelIdentityCache);
            // A null list is written as the count -1 so read can tell it from an empty list, which
            // is written as count 0 with no elements. For two pools the stream gets 2 followed by
            // two complete pool records.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<FantasyWinnerInfoModel.WinningPool>>(), FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winningPools") == null) {
                parcel.writeInt(-1);
            }
            else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<FantasyWinnerInfoModel.WinningPool>>(), FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winningPools").size());
                for (FantasyWinnerInfoModel.WinningPool winningpool : InjectionUtil.getField(new InjectionUtil.GenericType<List<FantasyWinnerInfoModel.WinningPool>>(), FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winningPools")) {
                    FantasyWinnerInfoModel$WinningPool$$Parcelable.write(winningpool, parcel, flags, parcelIdentityCache);
                }

            }
            // Both long fields are written as raw 8-byte values with no conversion.
            parcel.writeLong(InjectionUtil.getField(long.class, FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winnerMaxClaimDate"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "claimStatus"));
            parcel.writeLong(InjectionUtil.getField(long.class, FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winnerDeclaredOn"));
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped model, which after createFromParcel is the fully rebuilt instance.
     */
    public FantasyWinnerInfoModel getParcel() {
        return fantasyWinnerInfoModel;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the wrapper from a
     * parcel.
     */
    public static final Parcelable.Creator<FantasyWinnerInfoModel$$Parcelable> CREATOR = new Parcelable.Creator<FantasyWinnerInfoModel$$Parcelable>() {


        public FantasyWinnerInfoModel$$Parcelable createFromParcel(Parcel parcel) {
            return new FantasyWinnerInfoModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public FantasyWinnerInfoModel$$Parcelable[] newArray(int size) {
            return new FantasyWinnerInfoModel$$Parcelable[size];
        }

    };

    public static FantasyWinnerInfoModel read(Parcel parcel, IdentityCollection parcelIdentityCache) {
        int handle = parcel.readInt();
        // A handle already in the cache points back to an object built earlier in this read, so
        // that object is returned and no fields are read for it.
        if (parcelIdentityCache.containsKey(handle)) {
            // A slot that is reserved but holds no instance yet cannot be returned, so reading
            // stops with an exception instead of returning null.
            if (parcelIdentityCache.isReserved(handle)) {
                throw (new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            else {
                return ((FantasyWinnerInfoModel)parcelIdentityCache.get(handle));
            }
        }
        else {
            // The new instance is stored in the reserved slot before any field is read, so a
            // nested record that refers back to this handle gets this partly filled object rather
            // than the reserved-slot error.
            int i = parcelIdentityCache.reserve();
            FantasyWinnerInfoModel fantasyWinnerInfoModel = new FantasyWinnerInfoModel();
            parcelIdentityCache.put(i, fantasyWinnerInfoModel);
            InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "tileURL", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winningValueByPrizeTypeFormated", FantasyWinnerInfoModel$WinningValueByPrizeTypeFormated$$Parcelable.read(parcel, parcelIdentityCache));
            // Primitive values are boxed for setField, which takes them as Object and stores them
            // into the primitive fields.
            InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "fantasySportId", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winnerClaimStatus", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "title", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "claimEligible", parcel.readInt() == 1);
            InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "emailVerified", parcel.readInt() == 1);
            InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "updateWinnerInfoOnClaimText", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winningValueByPrizeType", FantasyWinnerInfoModel$WinningValueByPrizeType$$Parcelable.read(parcel, parcelIdentityCache));
            {
                // A negative count restores null; otherwise the list is presized to the count and
                // filled with exactly that many pool records.
                int jj = parcel.readInt();
                List list = jj < 0 ? null : new ArrayList(jj);
                for (int ii = 0; ii<jj ; ii++)
                {
                    list.add(FantasyWinnerInfoModel$WinningPool$$Parcelable.read(parcel, parcelIdentityCache));
                }
                InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winningPools", list);
            }
            InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winnerMaxClaimDate", Long.valueOf(parcel.readLong()));
            InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "claimStatus", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.class, fantasyWinnerInfoModel, "winnerDeclaredOn", Long.valueOf(parcel.readLong()));
            // The instance is stored again under the handle read from the stream, so later
            // back-references in the same read return it.
            parcelIdentityCache.put(handle, fantasyWinnerInfoModel);
            return fantasyWinnerInfoModel;
        }
    }

}
