/*
 * Writes the three float amounts of a WinningValueByPrizeType into a Parcel and reads them back in
 * the same order. The FantasyWinnerInfoModel wrapper calls write with its shared
 * IdentityCollection, so the object's handle goes first and a repeat within one pass is written as
 * the handle alone.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Fields are copied by name through InjectionUtil; the strings PAYTM_CASH, COINS and STARS must
 * match the model's field names.
 */
public class FantasyWinnerInfoModel$WinningValueByPrizeType$$Parcelable
        implements Parcelable, ParcelWrapper<FantasyWinnerInfoModel.WinningValueByPrizeType> {

    private FantasyWinnerInfoModel.WinningValueByPrizeType winningValueByPrizeType;

    public FantasyWinnerInfoModel$WinningValueByPrizeType$$Parcelable(FantasyWinnerInfoModel.WinningValueByPrizeType winningValueByPrizeType) {
        this.winningValueByPrizeType = winningValueByPrizeType;
    }

    /**
     * A new IdentityCollection per standalone write keeps handles local to this parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        write(winningValueByPrizeType, parcel, flags, new IdentityCollection());
    }

    public static void write(FantasyWinnerInfoModel.WinningValueByPrizeType winningValueByPrizeType, Parcel parcel, int flags, IdentityCollection parcelIdentityCache) {
        // An already written instance is stored only as its handle
        int handle = parcelIdentityCache.getKey(winningValueByPrizeType);
        // -1 from getKey marks an object not yet written in this pass.
        if (handle != -1) {
            parcel.writeInt(handle);
        } else {
            parcel.writeInt(parcelIdentityCache.put(winningValueByPrizeType));
            // The stream order is PAYTM_CASH, COINS, STARS, unlike the declaration order in the
            // model. read must use the same order, or the amounts land in the wrong fields, for
            // example COINS receiving the STARS value.
            parcel.writeFloat(InjectionUtil.getField(float.class, FantasyWinnerInfoModel.WinningValueByPrizeType.class, winningValueByPrizeType, "PAYTM_CASH"));
            parcel.writeFloat(InjectionUtil.getField(float.class, FantasyWinnerInfoModel.WinningValueByPrizeType.class, winningValueByPrizeType, "COINS"));
            parcel.writeFloat(InjectionUtil.getField(float.class, FantasyWinnerInfoModel.WinningValueByPrizeType.class, winningValueByPrizeType, "STARS"));
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped object, which is rebuilt when the wrapper came from CREATOR.
     */
    public FantasyWinnerInfoModel.WinningValueByPrizeType getParcel() {
        return winningValueByPrizeType;
    }

    /**
     * Android locates this field by name to recreate the wrapper from a parcel.
     */
    public static final Parcelable.Creator<FantasyWinnerInfoModel$WinningValueByPrizeType$$Parcelable> CREATOR = new Parcelable.Creator<FantasyWinnerInfoModel$WinningValueByPrizeType$$Parcelable>() {


        public FantasyWinnerInfoModel$WinningValueByPrizeType$$Parcelable createFromParcel(Parcel parcel) {
            return new FantasyWinnerInfoModel$WinningValueByPrizeType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public FantasyWinnerInfoModel$WinningValueByPrizeType$$Parcelable[] newArray(int size) {
            return new FantasyWinnerInfoModel$WinningValueByPrizeType$$Parcelable[size];
        }

    };

    public static FantasyWinnerInfoModel.WinningValueByPrizeType read(Parcel parcel, IdentityCollection parcelIdentityCache) {
        int handle = parcel.readInt();
        // A cached handle means the object was already rebuilt in this read, and no floats follow
        // it in the stream.
        if (parcelIdentityCache.containsKey(handle)) {
            if (parcelIdentityCache.isReserved(handle)) {
                throw (new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            } else {
                return ((FantasyWinnerInfoModel.WinningValueByPrizeType)parcelIdentityCache.get(handle));
            }
        } else {
            // The object sits in its reserved slot before the floats are read, so a back-reference
            // during the read resolves to it.
            int i = parcelIdentityCache.reserve();
            FantasyWinnerInfoModel.WinningValueByPrizeType winningValueByPrizeType = new FantasyWinnerInfoModel.WinningValueByPrizeType();
            parcelIdentityCache.put(i, winningValueByPrizeType);
            // Each float is boxed with Float.valueOf for setField and stored into the primitive
            // field.
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningValueByPrizeType.class, winningValueByPrizeType, "PAYTM_CASH", Float.valueOf(parcel.readFloat()));
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningValueByPrizeType.class, winningValueByPrizeType, "COINS", Float.valueOf(parcel.readFloat()));
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningValueByPrizeType.class, winningValueByPrizeType, "STARS", Float.valueOf(parcel.readFloat()));
            // Stores the object under the handle from the stream for later back-references.
            parcelIdentityCache.put(handle, winningValueByPrizeType);
            return winningValueByPrizeType;
        }
    }

}
