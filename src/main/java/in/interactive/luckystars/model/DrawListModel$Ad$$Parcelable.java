/*
 * Converts DrawListModel.Ad to and from a Parcel using the same identity scheme as the outer
 * model's wrapper: an identity int, then every field in a fixed order for an Ad seen for the first
 * time. Each nullable Integer, Long and Boolean field is preceded by a presence int, -1 for null
 * and 1 for a value. String fields are written without a marker, and the primitive knowMoreVisible
 * is always written as 1 or 0. read walks the identical order, so write and read must always
 * change together.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import in.interactive.luckystars.model.DrawListModel.Ad;
import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one Ad. The CREATOR and writeToParcel entry points each start their own
 * IdentityCollection, while the outer model's wrapper calls the static write and read with its
 * shared one.
 */
public class DrawListModel$Ad$$Parcelable implements Parcelable, ParcelWrapper<Ad> {
  private Ad ad;

  public DrawListModel$Ad$$Parcelable(Ad model) {
    ad = model;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(ad, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes a back-reference or a full record, as the outer wrapper does. getKey returns -1 for an
   * Ad not yet written in this pass, and put then assigns the id that precedes the fields.
   */
  public static void write(Ad model, Parcel parcel, int flags, IdentityCollection identityCache) {
    int identity = identityCache.getKey(model);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCache.put(model));
      // Example: an earnCoin of 50 writes 1 and then 50. A null earnCoin writes only -1, so no
      // value slot follows, and read must not consume one.
      if (InjectionUtil.getField(java.lang.Integer.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "earnCoin") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(InjectionUtil.getField(java.lang.Integer.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "earnCoin"));
      }
      if (InjectionUtil.getField(java.lang.Integer.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "viewAgainMaxLimit") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(InjectionUtil.getField(java.lang.Integer.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "viewAgainMaxLimit"));
      }
      // toDate is a Long, so the value after the marker takes a long slot. read must use readLong
      // here and for fromDate, or the position would drift.
      if (InjectionUtil.getField(java.lang.Long.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "toDate") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(InjectionUtil.getField(java.lang.Long.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "toDate"));
      }
      if (InjectionUtil.getField(java.lang.Integer.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "enableAgainInSeconds") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(InjectionUtil.getField(java.lang.Integer.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "enableAgainInSeconds"));
      }
      // Parcel.writeString records null itself, so strings need no presence marker.
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adURL"));
      if (InjectionUtil.getField(java.lang.Boolean.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "viewEnable") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        // A Boolean writes marker 1 and then 1 or 0, giving three distinct states on the wire:
        // null, true and false.
        parcel.writeInt(InjectionUtil.getField(java.lang.Boolean.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "viewEnable") ? 1 : 0);
      }
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "mediaType"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "title"));
      if (InjectionUtil.getField(java.lang.Integer.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "viewAgainAfterInSeconds") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(InjectionUtil.getField(java.lang.Integer.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "viewAgainAfterInSeconds"));
      }
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adDisplayText"));
      if (InjectionUtil.getField(java.lang.Long.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "fromDate") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(InjectionUtil.getField(java.lang.Long.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "fromDate"));
      }
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adUrlLandscape"));
      // knowMoreVisible is a primitive boolean, so it has no presence marker, unlike viewEnable,
      // shareVisible and viewTimeCounter.
      parcel.writeInt((Boolean) InjectionUtil.getField(boolean.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "knowMoreVisible") ? 1 : 0);
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adType"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "iosAdSpotId"));
      if (InjectionUtil.getField(java.lang.Integer.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adId") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(InjectionUtil.getField(java.lang.Integer.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adId"));
      }
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "visibleInSection"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "androidAdSpotId"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "knowMoreText"));
      if (InjectionUtil.getField(java.lang.Boolean.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "shareVisible") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(InjectionUtil.getField(java.lang.Boolean.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "shareVisible") ? 1 : 0);
      }
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "shareText"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adInfo"));
      // viewTimeCounter closes the record. A field added after it must also be read after
      // viewTimeCounter in read.
      if (InjectionUtil.getField(java.lang.Boolean.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "viewTimeCounter") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(InjectionUtil.getField(java.lang.Boolean.class, in.interactive.luckystars.model.DrawListModel.Ad.class, model, "viewTimeCounter") ? 1 : 0);
      }
    }
  }

  /**
   * Returns 0 because no special contents are reported for this parcel.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped Ad, which is the rebuilt one after createFromParcel.
   */
  @Override public Ad getParcel() {
    return ad;
  }

  /**
   * Rebuilds a standalone Ad with a fresh IdentityCollection, independent of any outer model's
   * cache.
   */
  public static final Parcelable.Creator<DrawListModel$Ad$$Parcelable> CREATOR = new Parcelable.Creator<DrawListModel$Ad$$Parcelable>() {
    @Override public DrawListModel$Ad$$Parcelable createFromParcel(Parcel parcel) {
      return new DrawListModel$Ad$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public DrawListModel$Ad$$Parcelable[] newArray(int size) {
      return new DrawListModel$Ad$$Parcelable[size];
    }
  };

  /**
   * Reads the identity int first. A known identity returns the Ad already rebuilt in this pass,
   * while a still-reserved one signals an object needed before it exists and throws
   * ParcelerRuntimeException.
   */
  public static Ad read(Parcel parcel, IdentityCollection identityCache) {
    int identity = parcel.readInt();
    if (identityCache.containsKey(identity)) {
      if (identityCache.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }

      return (Ad) identityCache.get(identity);
    }
    // The empty Ad is reserved and stored before its fields are read, so a back-reference met
    // during reading can find it in the cache.
    int adToken = identityCache.reserve();
    Ad model = new Ad();
    identityCache.put(adToken, model);
    // The ternary reads the marker first and reads the value only when the marker is not negative,
    // which keeps the parcel position aligned with write. Example: markers -1, then 1 followed by
    // 7, give a null earnCoin and a viewAgainMaxLimit of 7.
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "earnCoin", parcel.readInt() < 0 ? null : parcel.readInt());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "viewAgainMaxLimit", parcel.readInt() < 0 ? null : parcel.readInt());
    // The marker is an int but the value is a long, mirroring writeLong in write.
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "toDate", parcel.readInt() < 0 ? null : parcel.readLong());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "enableAgainInSeconds", parcel.readInt() < 0 ? null : parcel.readInt());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adURL", parcel.readString());
    // A present Boolean becomes true only for a stored 1. A negative marker yields null without
    // reading a second int.
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "viewEnable", parcel.readInt() < 0 ? null : parcel.readInt() == 1);
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "mediaType", parcel.readString());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "title", parcel.readString());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "viewAgainAfterInSeconds", parcel.readInt() < 0 ? null : parcel.readInt());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adDisplayText", parcel.readString());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "fromDate", parcel.readInt() < 0 ? null : parcel.readLong());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adUrlLandscape", parcel.readString());
    // Reads a single int with no marker, and anything other than 1 gives false.
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "knowMoreVisible", parcel.readInt() == 1);
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adType", parcel.readString());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "iosAdSpotId", parcel.readString());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adId", parcel.readInt() < 0 ? null : parcel.readInt());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "visibleInSection", parcel.readString());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "androidAdSpotId", parcel.readString());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "knowMoreText", parcel.readString());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "shareVisible", parcel.readInt() < 0 ? null : parcel.readInt() == 1);
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "shareText", parcel.readString());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "adInfo", parcel.readString());
    // This is the last read, matching the last write of viewTimeCounter. After it, the parcel
    // position sits just past this Ad's record.
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.Ad.class, model, "viewTimeCounter", parcel.readInt() < 0 ? null : parcel.readInt() == 1);
    // Stores the completed Ad under the identity from the parcel, so later references to that
    // identity in this pass return it.
    identityCache.put(identity, model);
    return model;
  }
}
