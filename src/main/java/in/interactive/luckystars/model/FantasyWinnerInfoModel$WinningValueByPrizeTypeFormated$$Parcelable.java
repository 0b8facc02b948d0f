/*
 * Writes the three formatted prize strings of a WinningValueByPrizeTypeFormated into a Parcel and
 * reads them back. The FantasyWinnerInfoModel wrapper calls write and read with its shared
 * IdentityCollection, so the handle leads the record and an object seen again in one pass is
 * written as the handle alone.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Fields are copied by name through InjectionUtil rather than through the model's getters, so a
 * null string is written as null and is not turned into an empty string along the way.
 */
public class FantasyWinnerInfoModel$WinningValueByPrizeTypeFormated$$Parcelable
        implements Parcelable, ParcelWrapper<FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated> {

    private FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated winningValueByPrizeTypeFormated;

    public FantasyWinnerInfoModel$WinningValueByPrizeTypeFormated$$Parcelable(FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated winningValueByPrizeTypeFormated) {
        this.winningValueByPrizeTypeFormated = winningValueByPrizeTypeFormated;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh cache per standalone write keeps handles local to this parcel.
        write(winningValueByPrizeTypeFormated, parcel, flags, new IdentityCollection());
    }

    public static void write(FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated winningValueByPrizeTypeFormated, Parcel parcel, int flags, IdentityCollection parcelIdentityCache) {
        // An already written instance is stored only as its handle
        int handle = parcelIdentityCache.getKey(winningValueByPrizeTypeFormated);
        // getKey yields -1 for an object not yet written in this pass.
        if (handle != -1) {
            parcel.writeInt(handle);
        } else {
            parcel.writeInt(parcelIdentityCache.put(winningValueByPrizeTypeFormated));
            // Order on the wire is PAYTM_CASH, COINS, STARS. read repeats it exactly, so swapping
            // two lines here without the same change in read swaps the strings.
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated.class, winningValueByPrizeTypeFormated, "PAYTM_CASH"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated.class, winningValueByPrizeTypeFormated, "COINS"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated.class, winningValueByPrizeTypeFormated, "STARS"));
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Returns the wrapped object, which is the rebuilt one when it came from CREATOR.
     */
    public FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated getParcel() {
        return winningValueByPrizeTypeFormated;
    }

    /**
     * Looked up by Android through this fixed name.
     */
    public static final Parcelable.Creator<FantasyWinnerInfoModel$WinningValueByPrizeTypeFormated$$Parcelable> CREATOR = new Parcelable.Creator<FantasyWinnerInfoModel$WinningValueByPrizeTypeFormated$$Parcelable>() {


        public FantasyWinnerInfoModel$WinningValueByPrizeTypeFormated$$Parcelable createFromParcel(Parcel parcel) {
            return new FantasyWinnerInfoModel$WinningValueByPrizeTypeFormated$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public FantasyWinnerInfoModel$WinningValueByPrizeTypeFormated$$Parcelable[] newArray(int size) {
            return new FantasyWinnerInfoModel$WinningValueByPrizeTypeFormated$$Parcelable[size];
        }

    };

    public static FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated read(Parcel parcel, IdentityCollection parcelIdentityCache) {
        int handle = parcel.readInt();
        // A cached handle is a back-reference, and no strings follow it in the stream.
        if (parcelIdentityCache.containsKey(handle)) {
            // A reserved slot without an instance cannot be returned, so reading stops.
            if (parcelIdentityCache.isReserved(handle)) {
                throw (new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            } else {
                return ((FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated)parcelIdentityCache.get(handle));
            }
        } else {
            // The object is placed in its reserved slot before the strings are read, so a
            // back-reference during the read resolves to it.
            int i = parcelIdentityCache.reserve();
            FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated winningValueByPrizeTypeFormated = new FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated();
            parcelIdentityCache.put(i, winningValueByPrizeTypeFormated);
            // readString restores a written null as null; only the model's getters later replace
            // it with an empty string.
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated.class, winningValueByPrizeTypeFormated, "PAYTM_CASH", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated.class, winningValueByPrizeTypeFormated, "COINS", parcel.readString());
            InjectionUtil.setField(FantasyWinnerInfoModel.WinningValueByPrizeTypeFormated.class, winningValueByPrizeTypeFormated, "STARS", parcel.readString());
            // Stores the object under the handle from the stream for later back-references.
            parcelIdentityCache.put(handle, winningValueByPrizeTypeFormated);
            return winningValueByPrizeTypeFormated;
        }
    }

}
