/*
 * Lets a TileInfo travel through an Android Parcel by copying its three private fields by name
 * through InjectionUtil, not through its getters and setters. writeToParcel and CREATOR each start
 * a fresh IdentityCollection and pass it to the static write and read methods, whose formats must
 * match: an int identity key, then tileId, titleImageUrl and TitleTitle in that order. A tile
 * already written with the same cache is sent as its key alone, and read hands back the object it
 * built for that key.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TileInfo$$Parcelable implements Parcelable, ParcelWrapper<TileInfo> {
    /**
     * Each createFromParcel call starts a new cache, so repeated instances are matched only within
     * a single read.
     */
    public static final Parcelable.Creator<TileInfo$$Parcelable> CREATOR = new Parcelable.Creator<TileInfo$$Parcelable>() {

        @Override
        public TileInfo$$Parcelable createFromParcel(Parcel parcel) {
            return readTile(parcel);
        }

        @Override
        public TileInfo$$Parcelable[] newArray(int i) {
            return newTileArray(i);
        }

        public TileInfo$$Parcelable readTile(Parcel parcel) {
            return new TileInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public TileInfo$$Parcelable[] newTileArray(int i) {
            return new TileInfo$$Parcelable[i];
        }
    };
    private TileInfo tileInfo;

    public TileInfo$$Parcelable(TileInfo tileO) {
        this.tileInfo = tileO;
    }

    @Override
    public void writeToParcel(Parcel parcel, int parcelFlags) {
        write(tileInfo, parcel, parcelFlags, new IdentityCollection());
    }

    public static void write(TileInfo tile, Parcel parcel, int parcelFlags, IdentityCollection cache) {
        int identity = cache.getKey(tile);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key is written before the fields so that read can map a later repeat of this
            // tile back to the same object.
            parcel.writeInt(cache.put(tile));
            // Field names are plain strings here and in read, so renaming a TileInfo field breaks
            // this copy without any compile error.
            parcel.writeInt(InjectionUtil.getField(int.class, TileInfo.class, tile, "tileId"));
            parcel.writeString(InjectionUtil.getField(String.class, TileInfo.class, tile, "titleImageUrl"));
            parcel.writeString(InjectionUtil.getField(String.class, TileInfo.class, tile, "TitleTitle"));
        }
    }

    @Override
    public TileInfo getParcel() {
        return tileInfo;
    }

    public static TileInfo read(Parcel parcel, IdentityCollection cache) {
        int identity = parcel.readInt();
        if (cache.containsKey(identity)) {
            if (cache.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (TileInfo) cache.get(identity);
        }
        int id = cache.reserve();
        TileInfo tile = new TileInfo();
        cache.put(id, tile);
        InjectionUtil.setField(TileInfo.class, tile, "tileId", Integer.valueOf(parcel.readInt()));
        InjectionUtil.setField(TileInfo.class, tile, "titleImageUrl", parcel.readString());
        InjectionUtil.setField(TileInfo.class, tile, "TitleTitle", parcel.readString());
        cache.put(identity, tile);
        return tile;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
