/*
 * Flattens a DrawListModel into an Android Parcel and rebuilds it, wrapping the model so it can
 * travel wherever a Parcelable is accepted. The static write method emits an identity int first.
 * Only for an object not yet seen in this pass does it then emit every field in a fixed order,
 * handing each nested object to the matching wrapper's static write with the same
 * IdentityCollection. The static read method consumes the parcel in exactly that order. Because
 * one IdentityCollection is shared across the whole object tree, an object reached twice is
 * written once and restored as one instance. Most fields are reached by name through
 * InjectionUtil, while deal and earn are read and assigned directly.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps one DrawListModel for the Parcelable contract. writeToParcel and CREATOR each start a
 * fresh IdentityCollection, so identity sharing lasts for one top-level parcel operation only.
 */
public class DrawListModel$$Parcelable
    implements Parcelable, ParcelWrapper<in.interactive.luckystars.model.DrawListModel> {
  private in.interactive.luckystars.model.DrawListModel drawListModel;

  public DrawListModel$$Parcelable(in.interactive.luckystars.model.DrawListModel model) {
    drawListModel = model;
  }

  /**
   * Platform entry point for flattening. It delegates to the static write with a new
   * IdentityCollection, so identity numbering restarts on every call.
   */
  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(drawListModel, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes either a back-reference or a full record. If getKey finds the model already written in
   * this pass, only its identity int goes out. Otherwise put assigns a new id, that id is written,
   * and the fields follow. Nested wrappers receive the same cache, so references anywhere in the
   * tree are tracked together.
   */
  public static void write(in.interactive.luckystars.model.DrawListModel model, Parcel parcel, int flags, IdentityCollection identityCache) {
    int identity = identityCache.getKey(model);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityCache.put(model));
      // From here on, the field order is the wire format. read must consume exactly the same
      // sequence, so adding, removing or reordering a field here needs the matching change in
      // read.
      in.interactive.luckystars.model.Quiz$$Parcelable.write(InjectionUtil.getField(in.interactive.luckystars.model.Quiz.class, in.interactive.luckystars.model.DrawListModel.class, model, "quiz"), parcel, flags, identityCache);
      in.interactive.luckystars.model.DrawListModel$Deal$$Parcelable.write(model.deal, parcel, flags, identityCache);
      in.interactive.luckystars.model.DrawListModel$Ad$$Parcelable.write(InjectionUtil.getField(in.interactive.luckystars.model.DrawListModel.Ad.class, in.interactive.luckystars.model.DrawListModel.class, model, "ad"), parcel, flags, identityCache);
      in.interactive.luckystars.model.DrawListModel$UniqueBid$$Parcelable.write(InjectionUtil.getField(in.interactive.luckystars.model.DrawListModel.UniqueBid.class, in.interactive.luckystars.model.DrawListModel.class, model, "uniqueBid"), parcel, flags, identityCache);
      in.interactive.luckystars.model.DrawListModel$Draw$$Parcelable.write(InjectionUtil.getField(in.interactive.luckystars.model.DrawListModel.Draw.class, in.interactive.luckystars.model.DrawListModel.class, model, "draw"), parcel, flags, identityCache);
      parcel.writeLong(InjectionUtil.getField(long.class, in.interactive.luckystars.model.DrawListModel.class, model, "starCoinBalance"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.class, model, "tileType"));
      in.interactive.luckystars.model.FantasySports$$Parcelable.write(InjectionUtil.getField(in.interactive.luckystars.model.FantasySports.class, in.interactive.luckystars.model.DrawListModel.class, model, "fantasySport"), parcel, flags, identityCache);
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.class, model, "adVisibleInSection"));
      // A null list is marked by a size of -1, which read turns back into null. An empty list
      // writes 0 and comes back as an empty ArrayList. Example: a list of two items writes 2,
      // followed by two ComingSoon records.
      if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<in.interactive.luckystars.model.ComingSoon>>(), in.interactive.luckystars.model.DrawListModel.class, model, "comingSoon") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<in.interactive.luckystars.model.ComingSoon>>(), in.interactive.luckystars.model.DrawListModel.class, model, "comingSoon").size());
        for (in.interactive.luckystars.model.ComingSoon item : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<in.interactive.luckystars.model.ComingSoon>>(), in.interactive.luckystars.model.DrawListModel.class, model, "comingSoon")) {
          in.interactive.luckystars.model.ComingSoon$$Parcelable.write(item, parcel, flags, identityCache);
        }
      }
      parcel.writeInt(InjectionUtil.getField(int.class, in.interactive.luckystars.model.DrawListModel.class, model, "coinBalance"));
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.class, model, "coinBalanceFormated"));
      in.interactive.luckystars.model.DrawListModel$Earn$$Parcelable.write(model.earn, parcel, flags, identityCache);
      in.interactive.luckystars.model.DrawListModel$HyperBid$$Parcelable.write(InjectionUtil.getField(in.interactive.luckystars.model.DrawListModel.HyperBid.class, in.interactive.luckystars.model.DrawListModel.class, model, "hyperBidStar"), parcel, flags, identityCache);
      in.interactive.luckystars.model.WishModel$$Parcelable.write(InjectionUtil.getField(in.interactive.luckystars.model.WishModel.class, in.interactive.luckystars.model.DrawListModel.class, model, "survey"), parcel, flags, identityCache);
      // The primitive boolean travels as an int, 1 for true and 0 for false, matching the == 1
      // test in read.
      parcel.writeInt((Boolean) InjectionUtil.getField(boolean.class, in.interactive.luckystars.model.DrawListModel.class, model, "inAppPurchaseEnable") ? 1 : 0);
      in.interactive.luckystars.model.KnockoutModel$$Parcelable.write(InjectionUtil.getField(in.interactive.luckystars.model.KnockoutModel.class, in.interactive.luckystars.model.DrawListModel.class, model, "knockoutQuiz"), parcel, flags, identityCache);
      parcel.writeLong(InjectionUtil.getField(long.class, in.interactive.luckystars.model.DrawListModel.class, model, "sortBy"));
      // Uses the same -1 null marker as comingSoon, and each tag is then written as a plain
      // string.
      if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<java.lang.String>>(), in.interactive.luckystars.model.DrawListModel.class, model, "sectionTags") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<java.lang.String>>(), in.interactive.luckystars.model.DrawListModel.class, model, "sectionTags").size());
        for (java.lang.String item1 : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<java.lang.String>>(), in.interactive.luckystars.model.DrawListModel.class, model, "sectionTags")) {
          parcel.writeString(item1);
        }
      }
      // hyperBid uses the same HyperBid wrapper and cache as hyperBidStar. If both fields hold one
      // instance, the second write emits only its identity, and read links both fields to the one
      // rebuilt object.
      in.interactive.luckystars.model.DrawListModel$HyperBid$$Parcelable.write(InjectionUtil.getField(in.interactive.luckystars.model.DrawListModel.HyperBid.class, in.interactive.luckystars.model.DrawListModel.class, model, "hyperBid"), parcel, flags, identityCache);
      // This is the last field of the record, so any new field must go after it here and after the
      // matching readString in read.
      parcel.writeString(InjectionUtil.getField(java.lang.String.class, in.interactive.luckystars.model.DrawListModel.class, model, "starCoinBalanceFormated"));
    }
  }

  /**
   * Returns 0 because no special contents, such as file descriptors, are reported for this parcel.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Returns the wrapped model. After createFromParcel, this is the freshly rebuilt instance.
   */
  @Override public in.interactive.luckystars.model.DrawListModel getParcel() {
    return drawListModel;
  }

  /**
   * Platform hook for rebuilding. Each createFromParcel starts a fresh IdentityCollection,
   * matching the fresh one used in writeToParcel.
   */
  public static final android.os.Parcelable.Creator<in.interactive.luckystars.model.DrawListModel$$Parcelable> CREATOR = new android.os.Parcelable.Creator<in.interactive.luckystars.model.DrawListModel$$Parcelable>() {
    @Override public in.interactive.luckystars.model.DrawListModel$$Parcelable createFromParcel(Parcel parcel) {
      return new in.interactive.luckystars.model.DrawListModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public in.interactive.luckystars.model.DrawListModel$$Parcelable[] newArray(int size) {
      return new in.interactive.luckystars.model.DrawListModel$$Parcelable[size];
    }
  };

  /**
   * Reads the identity int first. A known identity returns the instance already rebuilt in this
   * pass. The exception is a slot that is only reserved: an object is then needed before it
   * exists, so reading cannot continue and a ParcelerRuntimeException is thrown.
   */
  public static in.interactive.luckystars.model.DrawListModel read(Parcel parcel, IdentityCollection identityCache) {
    int identity = parcel.readInt();
    if (identityCache.containsKey(identity)) {
      if (identityCache.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }

      return (in.interactive.luckystars.model.DrawListModel) identityCache.get(identity);
    }
    // The empty model is reserved and stored before any field is read. This lets nested records
    // that refer back to it find it in the cache instead of rebuilding it.
    int drawListModelToken = identityCache.reserve();
    in.interactive.luckystars.model.DrawListModel model = new in.interactive.luckystars.model.DrawListModel();
    identityCache.put(drawListModelToken, model);
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "quiz", in.interactive.luckystars.model.Quiz$$Parcelable.read(parcel, identityCache));
    // deal is assigned directly rather than through InjectionUtil, but its place in the sequence
    // must still match write.
    model.deal = in.interactive.luckystars.model.DrawListModel$Deal$$Parcelable.read(parcel, identityCache);
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "ad", in.interactive.luckystars.model.DrawListModel$Ad$$Parcelable.read(parcel, identityCache));
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "uniqueBid", in.interactive.luckystars.model.DrawListModel$UniqueBid$$Parcelable.read(parcel, identityCache));
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "draw", in.interactive.luckystars.model.DrawListModel$Draw$$Parcelable.read(parcel, identityCache));
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "starCoinBalance", parcel.readLong());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "tileType", parcel.readString());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "fantasySport", in.interactive.luckystars.model.FantasySports$$Parcelable.read(parcel, identityCache));
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "adVisibleInSection", parcel.readString());
    // A negative size restores null. Otherwise the ArrayList is presized and filled with exactly
    // size ComingSoon records, so a wrong count would shift every later read.
    int size = parcel.readInt();
    java.util.List<in.interactive.luckystars.model.ComingSoon> list = null;
    if (size < 0) {
      list = null;
    } else {
      list = new java.util.ArrayList<in.interactive.luckystars.model.ComingSoon>(size);
      for (int i = 0; i < size; i++) {
        list.add(in.interactive.luckystars.model.ComingSoon$$Parcelable.read(parcel, identityCache));
      }
    }
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "comingSoon", list);
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "coinBalance", parcel.readInt());
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "coinBalanceFormated", parcel.readString());
    model.earn = in.interactive.luckystars.model.DrawListModel$Earn$$Parcelable.read(parcel, identityCache);
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "hyperBidStar", in.interactive.luckystars.model.DrawListModel$HyperBid$$Parcelable.read(parcel, identityCache));
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "survey", in.interactive.luckystars.model.WishModel$$Parcelable.read(parcel, identityCache));
    // Any stored value other than 1 reads as false.
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "inAppPurchaseEnable", parcel.readInt() == 1);
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "knockoutQuiz", in.interactive.luckystars.model.KnockoutModel$$Parcelable.read(parcel, identityCache));
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "sortBy", parcel.readLong());
    // Mirrors the sectionTags encoding: -1 gives null, and a count of n is followed by n strings.
    int size1 = parcel.readInt();
    java.util.List<java.lang.String> list1 = null;
    if (size1 < 0) {
      list1 = null;
    } else {
      list1 = new java.util.ArrayList<java.lang.String>(size1);
      for (int i1 = 0; i1 < size1; i1++) {
        list1.add(parcel.readString());
      }
    }
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "sectionTags", list1);
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "hyperBid", in.interactive.luckystars.model.DrawListModel$HyperBid$$Parcelable.read(parcel, identityCache));
    InjectionUtil.setField(in.interactive.luckystars.model.DrawListModel.class, model, "starCoinBalanceFormated", parcel.readString());
    // Records the finished model under the identity read from the parcel, so later back-references
    // in this pass return this same instance.
    identityCache.put(identity, model);
    return model;
  }

}
