/*
 * Carries a DrawListModel.HyperBid through an Android Parcel using the Parceler runtime. write
 * flattens the object into a fixed run of ints, longs, floats and strings. read builds a new
 * HyperBid by taking the same values back in the same order, so the two methods define one format
 * and must change together. An IdentityCollection passed through both records which instances the
 * current pass has already handled, so an object met twice is stored once and comes back as one
 * shared instance. CREATOR and writeToParcel are the entry points Android calls, and each starts a
 * fresh IdentityCollection.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Acts as the Parcelable that Android handles and as a ParcelWrapper, so callers pass a HyperBid
 * in through the constructor and take it back with getParcel.
 */
public class DrawListModel$HyperBid$$Parcelable implements Parcelable, ParcelWrapper<DrawListModel.HyperBid> {
  /**
   * The wrapped model: writeToParcel serializes this instance and getParcel returns it unchanged.
   */
  private DrawListModel.HyperBid hyperBid$$0;
  /**
   * Android finds this public static field by name when unparceling, so renaming it or making it
   * non-static breaks restoring the wrapper. Each createFromParcel starts with an empty
   * IdentityCollection, so ids from one parcel never carry into another.
   */
  public static final Parcelable.Creator<DrawListModel$HyperBid$$Parcelable> CREATOR = new Parcelable.Creator<DrawListModel$HyperBid$$Parcelable>() {
    public DrawListModel$HyperBid$$Parcelable createFromParcel(Parcel parcel) {
      return new DrawListModel$HyperBid$$Parcelable(DrawListModel$HyperBid$$Parcelable.read(parcel, new IdentityCollection()));
    }

    // Returns an array of the given length with every slot null, which Parcel uses when it reads a
    // typed array of these wrappers.
    public DrawListModel$HyperBid$$Parcelable[] newArray(int size) {
      return new DrawListModel$HyperBid$$Parcelable[size];
    }
  };
  
  public DrawListModel$HyperBid$$Parcelable(DrawListModel.HyperBid hyperBid$$2) {
    hyperBid$$0 = hyperBid$$2;
  }
  
  /**
   * Because each call gets a new IdentityCollection, repeated objects are only detected within
   * this one write, not across separate parcels.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    write(hyperBid$$0, parcel, flags, new IdentityCollection());
  }
  
  /**
   * Emits an id int and then, only the first time the instance is seen, every field. The field
   * order and the write method used for each field must match read slot for slot. Parcel stores no
   * field names, so a field moved here but not in read sends every later value into the wrong
   * field. Booleans go out as the ints 1 or 0.
   */
  public static void write(DrawListModel.HyperBid hyperBid$$3, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an instance not yet in this collection, and the next test uses that to
    // tell a first visit from a repeat.
    int identity = identityMap.getKey(hyperBid$$3);
    if (identity != -1) {
      // A repeat writes only the earlier id. If one HyperBid is written twice in a single pass,
      // the first write emits its new id plus all fields and the second emits just that id.
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new id. Writing the id before the fields lets
      // read see an id it does not know yet and go on to read the full record.
      parcel.writeInt(identityMap.put(hyperBid$$3));
      parcel.writeInt(hyperBid$$3.unlockStars);
      parcel.writeString(hyperBid$$3.priceFormated);
      parcel.writeInt(hyperBid$$3.participationStars);
      parcel.writeString(hyperBid$$3.bidParticipationPopupText);
      parcel.writeString(hyperBid$$3.orderNumber);
      // Time values such as winnerSince use writeLong, so read must use readLong at this slot.
      // Reading 4 bytes instead of 8 would shift every field after it.
      parcel.writeLong(hyperBid$$3.winnerSince);
      parcel.writeInt(hyperBid$$3.orderId);
      parcel.writeString(hyperBid$$3.tileImageURL);
      // Fields not used directly are reached by name through InjectionUtil. Each string must
      // match the field name in HyperBid exactly, and renaming the field is not caught at compile
      // time.
      parcel.writeInt(InjectionUtil.getField(boolean.class, DrawListModel.HyperBid.class, hyperBid$$3, "claimed") ? 1 : 0);
      parcel.writeString(hyperBid$$3.payURL);
      parcel.writeString(hyperBid$$3.productName);
      parcel.writeString(hyperBid$$3.winnerDisplayText);
      parcel.writeString(hyperBid$$3.bidPriceFormated);
      parcel.writeInt(InjectionUtil.getField(boolean.class, DrawListModel.HyperBid.class, hyperBid$$3, "testimonialSubmited") ? 1 : 0);
      parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.HyperBid.class, hyperBid$$3, "updateWinnerInfoOnClaimText"));
      parcel.writeFloat(hyperBid$$3.price);
      parcel.writeString(hyperBid$$3.bidDescription);
      parcel.writeString(hyperBid$$3.discountPercentFormated);
      parcel.writeString(hyperBid$$3.bidUnlockPopupText);
      parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.HyperBid.class, hyperBid$$3, "bidProductImg"));
      // locked uses the 1/0 encoding, and read treats only 1 as true, so any other int restores
      // false.
      parcel.writeInt(hyperBid$$3.locked ? 1 : 0);
      parcel.writeString(hyperBid$$3.bidUnlockText);
      parcel.writeString(hyperBid$$3.goBidText);
      parcel.writeLong(hyperBid$$3.visibleUpto);
      parcel.writeInt(hyperBid$$3.winCount);
      parcel.writeInt(hyperBid$$3.winCountInterval);
      parcel.writeInt(hyperBid$$3.productId);
      parcel.writeString(hyperBid$$3.winnerPriceFormated);
      parcel.writeInt(InjectionUtil.getField(int.class, DrawListModel.HyperBid.class, hyperBid$$3, "totalBiders"));
      parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.HyperBid.class, hyperBid$$3, "winnerProfilePic"));
      parcel.writeFloat(hyperBid$$3.bidPrice);
      parcel.writeLong(hyperBid$$3.maxClaimDate);
      parcel.writeString(hyperBid$$3.productInfo);
      parcel.writeInt(hyperBid$$3.winCountIntervalOnce);
      parcel.writeLong(hyperBid$$3.bidFrom);
      parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.HyperBid.class, hyperBid$$3, "bidMode"));
      parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.HyperBid.class, hyperBid$$3, "winnerParticipationStarsFormated"));
      parcel.writeInt(hyperBid$$3.winnerId);
      parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.HyperBid.class, hyperBid$$3, "nextBidIncrementByStars"));
      parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.HyperBid.class, hyperBid$$3, "participationStarsFormated"));
      parcel.writeLong(hyperBid$$3.timeLeftToStart);
      parcel.writeString(hyperBid$$3.winnerName);
      parcel.writeLong(hyperBid$$3.winCountUpdatedOn);
      parcel.writeString(hyperBid$$3.title);
      parcel.writeInt(hyperBid$$3.goPayVisible ? 1 : 0);
      parcel.writeFloat(hyperBid$$3.maxBidPrice);
      parcel.writeFloat(hyperBid$$3.winnerPrice);
      parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.HyperBid.class, hyperBid$$3, "winnerDeclaredOn"));
      parcel.writeString(hyperBid$$3.bidStatus);
      parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.HyperBid.class, hyperBid$$3, "winnerParticipationStars"));
      parcel.writeFloat(hyperBid$$3.discountPercent);
      parcel.writeFloat(hyperBid$$3.nextBidIncrementByPrice);
      parcel.writeString(hyperBid$$3.winnerCity);
      parcel.writeString(hyperBid$$3.bidStatusText);
      parcel.writeInt(hyperBid$$3.bidId);
      parcel.writeInt(hyperBid$$3.visibleInTile ? 1 : 0);
      parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.HyperBid.class, hyperBid$$3, "timeLeftToClose"));
      parcel.writeInt(hyperBid$$3.totalBids);
      parcel.writeInt(hyperBid$$3.winCountIntervalTwice);
      // visibleFrom is the last value in the record. A field added to HyperBid needs a matching
      // position in both write and read.
      parcel.writeLong(hyperBid$$3.visibleFrom);
    }
  }
  
  /**
   * For a wrapper built by CREATOR this is the instance that read produced; otherwise it is the
   * object passed to the constructor.
   */
  public DrawListModel.HyperBid getParcel() {
    return hyperBid$$0;
  }
  
  /**
   * Reads the leading id, then either returns an instance already built in this pass or builds a
   * new one from the values that follow. Values are taken purely by position in the order write
   * produced them. The Parcel must therefore sit at the start of a record written by write, or
   * fields receive the wrong values.
   */
  public static DrawListModel.HyperBid read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A pending id belongs to an instance that is still being filled. Returning it would hand
      // out a half-built object, so reading stops with ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A finished id maps to the instance built earlier in this pass, so a HyperBid written twice
      // comes back as one object rather than two copies.
      return (DrawListModel.HyperBid) identityMap.get(identity);
    } else {
      // The slot is reserved and filled with the new object before any field is read, so the
      // instance is already registered while its fields are being set.
      int identity$$0 = identityMap.reserve();
      // HyperBid needs a no-argument constructor reachable from this package; its fields are
      // assigned afterwards one by one.
      DrawListModel.HyperBid hyperBid$$4 = new DrawListModel.HyperBid();
      identityMap.put(identity$$0, hyperBid$$4);
      int unlockStars$$0 = parcel.readInt();
      hyperBid$$4.unlockStars = unlockStars$$0;
      String priceFormated$$0 = parcel.readString();
      hyperBid$$4.priceFormated = priceFormated$$0;
      int participationStars$$0 = parcel.readInt();
      hyperBid$$4.participationStars = participationStars$$0;
      String bidParticipationPopupText$$0 = parcel.readString();
      hyperBid$$4.bidParticipationPopupText = bidParticipationPopupText$$0;
      String orderNumber$$0 = parcel.readString();
      hyperBid$$4.orderNumber = orderNumber$$0;
      long winnerSince$$0 = parcel.readLong();
      hyperBid$$4.winnerSince = winnerSince$$0;
      int orderId$$0 = parcel.readInt();
      hyperBid$$4.orderId = orderId$$0;
      String tileImageURL$$0 = parcel.readString();
      hyperBid$$4.tileImageURL = tileImageURL$$0;
      // Booleans come back as readInt() == 1, which mirrors the 1/0 written; 0 or any other value
      // gives false.
      boolean claimed = parcel.readInt() == 1;
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "claimed", claimed);
      String payURL$$0 = parcel.readString();
      hyperBid$$4.payURL = payURL$$0;
      String productName$$0 = parcel.readString();
      hyperBid$$4.productName = productName$$0;
      String winnerDisplayText$$0 = parcel.readString();
      hyperBid$$4.winnerDisplayText = winnerDisplayText$$0;
      String bidPriceFormated$$0 = parcel.readString();
      hyperBid$$4.bidPriceFormated = bidPriceFormated$$0;
      boolean testimonialSubmited = parcel.readInt() == 1;
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "testimonialSubmited", testimonialSubmited);
      String updateWinnerInfoOnClaimText = parcel.readString();
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "updateWinnerInfoOnClaimText", updateWinnerInfoOnClaimText);
      float price$$0 = parcel.readFloat();
      hyperBid$$4.price = price$$0;
      String bidDescription$$0 = parcel.readString();
      hyperBid$$4.bidDescription = bidDescription$$0;
      String discountPercentFormated$$0 = parcel.readString();
      hyperBid$$4.discountPercentFormated = discountPercentFormated$$0;
      String bidUnlockPopupText$$0 = parcel.readString();
      hyperBid$$4.bidUnlockPopupText = bidUnlockPopupText$$0;
      String bidProductImg = parcel.readString();
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "bidProductImg", bidProductImg);
      boolean locked$$0 = parcel.readInt() == 1;
      hyperBid$$4.locked = locked$$0;
      String bidUnlockText$$0 = parcel.readString();
      hyperBid$$4.bidUnlockText = bidUnlockText$$0;
      String goBidText$$0 = parcel.readString();
      hyperBid$$4.goBidText = goBidText$$0;
      long visibleUpto$$0 = parcel.readLong();
      hyperBid$$4.visibleUpto = visibleUpto$$0;
      int winCount$$0 = parcel.readInt();
      hyperBid$$4.winCount = winCount$$0;
      int winCountInterval$$0 = parcel.readInt();
      hyperBid$$4.winCountInterval = winCountInterval$$0;
      int productId$$0 = parcel.readInt();
      hyperBid$$4.productId = productId$$0;
      String winnerPriceFormated$$0 = parcel.readString();
      hyperBid$$4.winnerPriceFormated = winnerPriceFormated$$0;
      int totalBiders = parcel.readInt();
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "totalBiders", totalBiders);
      String winnerProfilePic = parcel.readString();
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "winnerProfilePic", winnerProfilePic);
      float bidPrice$$0 = parcel.readFloat();
      hyperBid$$4.bidPrice = bidPrice$$0;
      long maxClaimDate$$0 = parcel.readLong();
      hyperBid$$4.maxClaimDate = maxClaimDate$$0;
      String productInfo$$0 = parcel.readString();
      hyperBid$$4.productInfo = productInfo$$0;
      int winCountIntervalOnce$$0 = parcel.readInt();
      hyperBid$$4.winCountIntervalOnce = winCountIntervalOnce$$0;
      long bidFrom$$0 = parcel.readLong();
      hyperBid$$4.bidFrom = bidFrom$$0;
      String bidMode$$0 = parcel.readString();
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "bidMode", bidMode$$0);
      String winnerParticipationStarsFormated = parcel.readString();
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "winnerParticipationStarsFormated", winnerParticipationStarsFormated);
      int winnerId$$0 = parcel.readInt();
      hyperBid$$4.winnerId = winnerId$$0;
      // nextBidIncrementByStars was written with writeLong, so it is read back with readLong at
      // the same slot and then set by name.
      long nextBidIncrementByStars = (long) parcel.readLong();
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "nextBidIncrementByStars", nextBidIncrementByStars);
      String participationStarsFormated = parcel.readString();
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "participationStarsFormated", participationStarsFormated);
      long timeLeftToStart$$0 = parcel.readLong();
      hyperBid$$4.timeLeftToStart = timeLeftToStart$$0;
      String winnerName$$0 = parcel.readString();
      hyperBid$$4.winnerName = winnerName$$0;
      long winCountUpdatedOn$$0 = parcel.readLong();
      hyperBid$$4.winCountUpdatedOn = winCountUpdatedOn$$0;
      String title$$0 = parcel.readString();
      hyperBid$$4.title = title$$0;
      boolean goPayVisible$$0 = parcel.readInt() == 1;
      hyperBid$$4.goPayVisible = goPayVisible$$0;
      float maxBidPrice$$0 = parcel.readFloat();
      hyperBid$$4.maxBidPrice = maxBidPrice$$0;
      float winnerPrice$$0 = parcel.readFloat();
      hyperBid$$4.winnerPrice = winnerPrice$$0;
      long winnerDeclaredOn = (long) parcel.readLong();
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "winnerDeclaredOn", winnerDeclaredOn);
      String bidStatus$$0 = parcel.readString();
      hyperBid$$4.bidStatus = bidStatus$$0;
      long winnerParticipationStars$$0 = (long) parcel.readLong();
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "winnerParticipationStars", winnerParticipationStars$$0);
      float discountPercent$$0 = parcel.readFloat();
      hyperBid$$4.discountPercent = discountPercent$$0;
      float nextBidIncrementByPrice$$0 = parcel.readFloat();
      hyperBid$$4.nextBidIncrementByPrice = nextBidIncrementByPrice$$0;
      String winnerCity$$0 = parcel.readString();
      hyperBid$$4.winnerCity = winnerCity$$0;
      String bidStatusText$$0 = parcel.readString();
      hyperBid$$4.bidStatusText = bidStatusText$$0;
      int bidId$$0 = parcel.readInt();
      hyperBid$$4.bidId = bidId$$0;
      boolean visibleInTile$$0 = parcel.readInt() == 1;
      hyperBid$$4.visibleInTile = visibleInTile$$0;
      long timeLeftToClose$$0 = parcel.readLong();
      InjectionUtil.setField(DrawListModel.HyperBid.class, hyperBid$$4, "timeLeftToClose", timeLeftToClose$$0);
      int totalBids$$0 = parcel.readInt();
      hyperBid$$4.totalBids = totalBids$$0;
      int winCountIntervalTwice$$0 = parcel.readInt();
      hyperBid$$4.winCountIntervalTwice = winCountIntervalTwice$$0;
      long visibleFrom$$0 = parcel.readLong();
      hyperBid$$4.visibleFrom = visibleFrom$$0;
      // Once every field is set, the instance is stored under the id read from the parcel, so a
      // later back reference to that id returns this finished object.
      identityMap.put(identity, hyperBid$$4);
      return hyperBid$$4;
    }
  }
  
  /**
   * Zero means the contents hold no file descriptors, which matches a record made only of ints,
   * longs, floats and strings.
   */
  public int describeContents() {
    return 0;
  }
}
