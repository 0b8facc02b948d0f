/*
 * Moves a DrawListModel.UniqueBid into and out of an Android Parcel for the Parceler runtime.
 * write lays the object down as an id followed by a fixed run of ints, longs, floats and strings.
 * read builds a fresh UniqueBid by taking those values back in the very same order, so the two
 * methods define one format together. A shared IdentityCollection, created anew by writeToParcel
 * and by CREATOR, records the instances already handled in the current pass. A repeated instance
 * is therefore written as an id only and read back as the same object.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Implements Parcelable for Android and ParcelWrapper, so code holding the wrapper reaches the
 * UniqueBid through getParcel.
 */
public class DrawListModel$UniqueBid$$Parcelable implements Parcelable, ParcelWrapper<DrawListModel.UniqueBid> {
  /**
   * The instance given to the constructor or produced by read; writeToParcel serializes exactly
   * this object.
   */
  private DrawListModel.UniqueBid uniqueBid$$0;
  /**
   * Android needs this public static CREATOR to rebuild the wrapper. Each call begins with a new
   * IdentityCollection, so ids are scoped to one parcel.
   */
  public static final Parcelable.Creator<DrawListModel$UniqueBid$$Parcelable> CREATOR = new Parcelable.Creator<DrawListModel$UniqueBid$$Parcelable>() {
    public DrawListModel$UniqueBid$$Parcelable createFromParcel(Parcel parcel) {
      return new DrawListModel$UniqueBid$$Parcelable(DrawListModel$UniqueBid$$Parcelable.read(parcel, new IdentityCollection()));
    }

    // Returns an array of the requested size with every slot null, used by Parcel when it reads a
    // typed array.
    public DrawListModel$UniqueBid$$Parcelable[] newArray(int size) {
      return new DrawListModel$UniqueBid$$Parcelable[size];
    }
  };
  
  public DrawListModel$UniqueBid$$Parcelable(DrawListModel.UniqueBid uniqueBid$$2) {
    uniqueBid$$0 = uniqueBid$$2;
  }
  
  /**
   * The fresh IdentityCollection limits repeat detection to this one write.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    write(uniqueBid$$0, parcel, flags, new IdentityCollection());
  }
  
  /**
   * Writes an id and, on a first visit, every UniqueBid field after it. Parcel keeps no field
   * names or types, so write and read must agree on each position and on the width used. int,
   * float and 1/0 booleans take 4 bytes, long takes 8, and strings carry their own length. Writing
   * one field with writeLong but reading it with readInt shifts everything that follows by 4
   * bytes.
   */
  public static void write(DrawListModel.UniqueBid uniqueBid$$3, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an unseen instance; any other value marks a repeat within this pass.
    int identity = identityMap.getKey(uniqueBid$$3);
    if (identity != -1) {
      // A repeat writes just its earlier id, so a UniqueBid referenced twice costs one int the
      // second time and is restored as one shared object.
      parcel.writeInt(identity);
    } else {
      // The id returned by put is written ahead of the fields, so read sees a new id and reads the
      // whole record.
      parcel.writeInt(identityMap.put(uniqueBid$$3));
      parcel.writeInt(uniqueBid$$3.unlockStars);
      parcel.writeInt(uniqueBid$$3.maxBidAttempts);
      // winnerDeclared is encoded as 1 for true and 0 for false, and read maps only 1 to true.
      parcel.writeInt(uniqueBid$$3.winnerDeclared ? 1 : 0);
      parcel.writeInt(uniqueBid$$3.participationStars);
      parcel.writeString(uniqueBid$$3.bidParticipationPopupText);
      parcel.writeString(uniqueBid$$3.orderNumber);
      parcel.writeLong(uniqueBid$$3.winnerSince);
      parcel.writeInt(uniqueBid$$3.orderId);
      parcel.writeString(uniqueBid$$3.tileImageURL);
      parcel.writeString(uniqueBid$$3.payURL);
      parcel.writeString(uniqueBid$$3.productName);
      parcel.writeString(uniqueBid$$3.winnerDisplayText);
      // Fields not used directly are reached through InjectionUtil by name. The name strings
      // must match the fields in UniqueBid, because a rename compiles fine and fails only at run
      // time.
      parcel.writeInt(InjectionUtil.getField(boolean.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "testimonialSubmited") ? 1 : 0);
      parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "updateWinnerInfoOnClaimText"));
      parcel.writeString(uniqueBid$$3.bidDescription);
      parcel.writeString(uniqueBid$$3.bidUnlockPopupText);
      parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "bidProductImg"));
      // minBidPrice is an int reached by name. The int.class token makes getField return an int
      // for writeInt here, and read takes it back with readInt.
      parcel.writeInt(InjectionUtil.getField(int.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "minBidPrice"));
      parcel.writeInt(uniqueBid$$3.locked ? 1 : 0);
      parcel.writeString(uniqueBid$$3.bidUnlockText);
      parcel.writeInt(InjectionUtil.getField(boolean.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "displayBidderButton") ? 1 : 0);
      parcel.writeString(uniqueBid$$3.goBidText);
      parcel.writeLong(uniqueBid$$3.visibleUpto);
      // winnerProcessedOn is a long taking 8 bytes, and the matching read uses readLong at the
      // same position.
      parcel.writeLong(uniqueBid$$3.winnerProcessedOn);
      parcel.writeInt(uniqueBid$$3.productId);
      parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "bidForText"));
      parcel.writeInt(uniqueBid$$3.totalBiders);
      parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "winnerProfilePic"));
      parcel.writeLong(uniqueBid$$3.maxClaimDate);
      parcel.writeString(uniqueBid$$3.bidType);
      parcel.writeString(uniqueBid$$3.productInfo);
      parcel.writeLong(uniqueBid$$3.bidFrom);
      parcel.writeInt(uniqueBid$$3.winnerId);
      parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "productPriceFormated"));
      // rangeEnabled, range and rangeIncrementBy sit at scattered positions rather than together.
      // read takes each back at these same positions, so moving one here means moving its read as
      // well.
      parcel.writeInt(InjectionUtil.getField(boolean.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "rangeEnabled") ? 1 : 0);
      parcel.writeInt(InjectionUtil.getField(int.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "productPrice"));
      parcel.writeLong(uniqueBid$$3.timeLeftToStart);
      parcel.writeString(uniqueBid$$3.winnerName);
      parcel.writeLong(uniqueBid$$3.bidLeadingUserProcessedOn);
      parcel.writeInt(InjectionUtil.getField(int.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "range"));
      parcel.writeString(uniqueBid$$3.title);
      parcel.writeInt(InjectionUtil.getField(boolean.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "starFreeBid") ? 1 : 0);
      parcel.writeInt(uniqueBid$$3.goPayVisible ? 1 : 0);
      parcel.writeString(uniqueBid$$3.winnerBidPriceFormated);
      parcel.writeInt(uniqueBid$$3.leadingUserId);
      parcel.writeInt(InjectionUtil.getField(int.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "maxBidPrice"));
      parcel.writeString(uniqueBid$$3.leadingUserDisplayText);
      parcel.writeFloat(uniqueBid$$3.winnerPrice);
      parcel.writeLong(uniqueBid$$3.winnerDeclaredOn);
      parcel.writeString(uniqueBid$$3.bidStatus);
      // rangeIncrementBy is the only float reached through InjectionUtil. Reading it with
      // readInt would keep the later fields aligned, since both take 4 bytes, but would yield the
      // float's raw bits as a wrong number.
      parcel.writeFloat(InjectionUtil.getField(float.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "rangeIncrementBy"));
      parcel.writeLong(uniqueBid$$3.toDate);
      parcel.writeString(uniqueBid$$3.winnerCity);
      parcel.writeString(uniqueBid$$3.leadingUserName);
      parcel.writeInt(uniqueBid$$3.bidId);
      parcel.writeInt(uniqueBid$$3.visibleInTile ? 1 : 0);
      parcel.writeInt(InjectionUtil.getField(int.class, DrawListModel.UniqueBid.class, uniqueBid$$3, "winnerTotalBids"));
      parcel.writeInt(uniqueBid$$3.totalBids);
      parcel.writeInt(uniqueBid$$3.winnerProcessed ? 1 : 0);
      parcel.writeLong(uniqueBid$$3.bidClosesIn);
      parcel.writeString(uniqueBid$$3.claimStatusText);
      parcel.writeLong(uniqueBid$$3.visibleFrom);
      // insideLSUrl closes the record. A new field belongs at the same position in both methods,
      // not only at the end of one of them.
      parcel.writeString(uniqueBid$$3.insideLSUrl);
    }
  }
  
  /**
   * Returns the wrapped UniqueBid: the one built by read when the wrapper came from CREATOR, or
   * the constructor argument otherwise.
   */
  public DrawListModel.UniqueBid getParcel() {
    return uniqueBid$$0;
  }
  
  /**
   * Reads the leading id, then either returns an instance already restored in this pass or builds
   * a new one from the values that follow. The Parcel must sit at the start of a record produced
   * by write, because values are taken purely by position.
   */
  public static DrawListModel.UniqueBid read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A pending id names an instance whose fields are still being read. Handing it out would
      // expose a partly filled object, so reading stops with ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A completed id returns the object built earlier, so two references written for one
      // UniqueBid become one object again rather than two copies.
      return (DrawListModel.UniqueBid) identityMap.get(identity);
    } else {
      // The new instance is registered under a reserved id before its fields are read, then
      // registered again under the stream id once it is complete.
      int identity$$0 = identityMap.reserve();
      // UniqueBid needs an accessible no-argument constructor, since fields are filled in
      // afterwards rather than passed in.
      DrawListModel.UniqueBid uniqueBid$$4 = new DrawListModel.UniqueBid();
      identityMap.put(identity$$0, uniqueBid$$4);
      int unlockStars$$0 = parcel.readInt();
      uniqueBid$$4.unlockStars = unlockStars$$0;
      int maxBidAttempts$$0 = parcel.readInt();
      uniqueBid$$4.maxBidAttempts = maxBidAttempts$$0;
      // Any int other than 1, including 0, gives false.
      boolean winnerDeclared$$0 = parcel.readInt() == 1;
      uniqueBid$$4.winnerDeclared = winnerDeclared$$0;
      int participationStars$$0 = parcel.readInt();
      uniqueBid$$4.participationStars = participationStars$$0;
      String bidParticipationPopupText$$0 = parcel.readString();
      uniqueBid$$4.bidParticipationPopupText = bidParticipationPopupText$$0;
      String orderNumber$$0 = parcel.readString();
      uniqueBid$$4.orderNumber = orderNumber$$0;
      long winnerSince$$0 = parcel.readLong();
      uniqueBid$$4.winnerSince = winnerSince$$0;
      int orderId$$0 = parcel.readInt();
      uniqueBid$$4.orderId = orderId$$0;
      String tileImageURL$$0 = parcel.readString();
      uniqueBid$$4.tileImageURL = tileImageURL$$0;
      String payURL$$0 = parcel.readString();
      uniqueBid$$4.payURL = payURL$$0;
      String productName$$0 = parcel.readString();
      uniqueBid$$4.productName = productName$$0;
      String winnerDisplayText$$0 = parcel.readString();
      uniqueBid$$4.winnerDisplayText = winnerDisplayText$$0;
      boolean testimonialSubmited = parcel.readInt() == 1;
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "testimonialSubmited", testimonialSubmited);
      String updateWinnerInfoOnClaimText = parcel.readString();
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "updateWinnerInfoOnClaimText", updateWinnerInfoOnClaimText);
      String bidDescription$$0 = parcel.readString();
      uniqueBid$$4.bidDescription = bidDescription$$0;
      String bidUnlockPopupText$$0 = parcel.readString();
      uniqueBid$$4.bidUnlockPopupText = bidUnlockPopupText$$0;
      String bidProductImg = parcel.readString();
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "bidProductImg", bidProductImg);
      int minBidPrice = parcel.readInt();
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "minBidPrice", minBidPrice);
      boolean locked$$0 = parcel.readInt() == 1;
      uniqueBid$$4.locked = locked$$0;
      String bidUnlockText$$0 = parcel.readString();
      uniqueBid$$4.bidUnlockText = bidUnlockText$$0;
      boolean displayBidderButton = parcel.readInt() == 1;
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "displayBidderButton", displayBidderButton);
      String goBidText$$0 = parcel.readString();
      uniqueBid$$4.goBidText = goBidText$$0;
      long visibleUpto$$0 = parcel.readLong();
      uniqueBid$$4.visibleUpto = visibleUpto$$0;
      // Read with readLong to mirror writeLong in write; the cast to long leaves the value
      // unchanged.
      long winnerProcessedOn = (long) parcel.readLong();
      uniqueBid$$4.winnerProcessedOn = winnerProcessedOn;
      int productId$$0 = parcel.readInt();
      uniqueBid$$4.productId = productId$$0;
      String bidForText = parcel.readString();
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "bidForText", bidForText);
      int totalBiders$$0 = parcel.readInt();
      uniqueBid$$4.totalBiders = totalBiders$$0;
      String winnerProfilePic = parcel.readString();
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "winnerProfilePic", winnerProfilePic);
      long maxClaimDate$$0 = parcel.readLong();
      uniqueBid$$4.maxClaimDate = maxClaimDate$$0;
      String bidType$$0 = parcel.readString();
      uniqueBid$$4.bidType = bidType$$0;
      String productInfo$$0 = parcel.readString();
      uniqueBid$$4.productInfo = productInfo$$0;
      long bidFrom$$0 = parcel.readLong();
      uniqueBid$$4.bidFrom = bidFrom$$0;
      int winnerId$$0 = parcel.readInt();
      uniqueBid$$4.winnerId = winnerId$$0;
      String productPriceFormated = parcel.readString();
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "productPriceFormated", productPriceFormated);
      boolean rangeEnabled = parcel.readInt() == 1;
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "rangeEnabled", rangeEnabled);
      int productPrice = parcel.readInt();
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "productPrice", productPrice);
      long timeLeftToStart$$0 = parcel.readLong();
      uniqueBid$$4.timeLeftToStart = timeLeftToStart$$0;
      String winnerName$$0 = parcel.readString();
      uniqueBid$$4.winnerName = winnerName$$0;
      long bidLeadingUserProcessedOn = (long) parcel.readLong();
      uniqueBid$$4.bidLeadingUserProcessedOn = bidLeadingUserProcessedOn;
      int range = parcel.readInt();
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "range", range);
      String title$$0 = parcel.readString();
      uniqueBid$$4.title = title$$0;
      boolean starFreeBid = parcel.readInt() == 1;
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "starFreeBid", starFreeBid);
      boolean goPayVisible$$0 = parcel.readInt() == 1;
      uniqueBid$$4.goPayVisible = goPayVisible$$0;
      String winnerBidPriceFormated$$0 = parcel.readString();
      uniqueBid$$4.winnerBidPriceFormated = winnerBidPriceFormated$$0;
      int leadingUserId$$0 = parcel.readInt();
      uniqueBid$$4.leadingUserId = leadingUserId$$0;
      int maxBidPrice = parcel.readInt();
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "maxBidPrice", maxBidPrice);
      String leadingUserDisplayText$$0 = parcel.readString();
      uniqueBid$$4.leadingUserDisplayText = leadingUserDisplayText$$0;
      float winnerPrice$$0 = parcel.readFloat();
      uniqueBid$$4.winnerPrice = winnerPrice$$0;
      long winnerDeclaredOn$$0 = parcel.readLong();
      uniqueBid$$4.winnerDeclaredOn = winnerDeclaredOn$$0;
      String bidStatus$$0 = parcel.readString();
      uniqueBid$$4.bidStatus = bidStatus$$0;
      // Taken with readFloat to mirror the writeFloat in write, then set on the field by name.
      float rangeIncrementBy = parcel.readFloat();
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "rangeIncrementBy", rangeIncrementBy);
      long toDate$$0 = parcel.readLong();
      uniqueBid$$4.toDate = toDate$$0;
      String winnerCity$$0 = parcel.readString();
      uniqueBid$$4.winnerCity = winnerCity$$0;
      String leadingUserName$$0 = parcel.readString();
      uniqueBid$$4.leadingUserName = leadingUserName$$0;
      int bidId$$0 = parcel.readInt();
      uniqueBid$$4.bidId = bidId$$0;
      boolean visibleInTile$$0 = parcel.readInt() == 1;
      uniqueBid$$4.visibleInTile = visibleInTile$$0;
      int winnerTotalBids = parcel.readInt();
      InjectionUtil.setField(DrawListModel.UniqueBid.class, uniqueBid$$4, "winnerTotalBids", winnerTotalBids);
      int totalBids$$0 = parcel.readInt();
      uniqueBid$$4.totalBids = totalBids$$0;
      boolean winnerProcessed$$0 = parcel.readInt() == 1;
      uniqueBid$$4.winnerProcessed = winnerProcessed$$0;
      long bidClosesIn$$0 = parcel.readLong();
      uniqueBid$$4.bidClosesIn = bidClosesIn$$0;
      String claimStatusText$$0 = parcel.readString();
      uniqueBid$$4.claimStatusText = claimStatusText$$0;
      long visibleFrom$$0 = parcel.readLong();
      uniqueBid$$4.visibleFrom = visibleFrom$$0;
      // The last value is assigned without a local variable. After it the record is fully
      // consumed, and the next bytes belong to whatever the caller wrote after this object.
      uniqueBid$$4.insideLSUrl = parcel.readString();
      // Stored under the id read from the stream, so later back references to that id find this
      // finished object.
      identityMap.put(identity, uniqueBid$$4);
      return uniqueBid$$4;
    }
  }
  
  /**
   * Zero means no file descriptors are among the contents, which matches a record of only
   * primitives and strings.
   */
  public int describeContents() {
    return 0;
  }
}
