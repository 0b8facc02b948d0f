/*
 * Converts a DrawListModel.Draw to and from an Android Parcel using the Parceler library. The
 * wrapper holds one draw. writeToParcel and CREATOR each start a fresh IdentityCollection and pass
 * it to the static write and read methods. Those methods copy every field through InjectionUtil
 * reflection, not through getters or setters. Because a Parcel carries no field names, write and
 * read must visit the fields in exactly the same order with the same encoding. The nested
 * FantasyLeague and Product objects go through their own Parcelable classes with the same
 * IdentityCollection, so an object met twice within one parcel is written once and later
 * referenced by its key.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Wraps one draw so it can be handed to Android code that expects a Parcelable, and gives the draw
 * back through getParcel on the receiving side.
 */
public class DrawListModel$Draw$$Parcelable
    implements Parcelable, ParcelWrapper<DrawListModel.Draw>
{
  /**
   * The wrapped draw, set only by the constructor and read by writeToParcel and getParcel; the
   * constructor does no null check on it.
   */
  private DrawListModel.Draw draw;
  
  /**
   * Android finds this static field by name when it rebuilds the wrapper from a parcel, so
   * renaming or removing it breaks unparcelling.
   */
  public static final Parcelable.Creator<DrawListModel$Draw$$Parcelable> CREATOR = new Creator() {
    @Override
    public DrawListModel$Draw$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read gets its own empty IdentityCollection, so keys in the parcel resolve
      // only against objects already read from this same parcel.
      return new DrawListModel$Draw$$Parcelable(DrawListModel$Draw$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public DrawListModel$Draw$$Parcelable[] newArray(int size) {
      // The array slots start as null; Android fills them as it reads each element.
      return new DrawListModel$Draw$$Parcelable[size];
    }
  };

  /**
   * Used by callers who wrap a draw before sending it, and by CREATOR after read has rebuilt one.
   */
  public DrawListModel$Draw$$Parcelable(DrawListModel.Draw draw) {
    this.draw = draw;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors; the encoding below writes only ints, longs,
    // floats, doubles and strings.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection on each call means deduplication covers only this draw and the
    // objects nested in it, never objects in other parcels.
    DrawListModel$Draw$$Parcelable.write(draw, parcel, flags, new IdentityCollection());
  }

  /**
   * Writes the identity key first, then every field in a fixed order that read mirrors step by
   * step. A nullable Integer, Boolean or Float gets an int marker: -1 for null, or 1 followed by
   * the value. Strings rely on Parcel's own null handling, and primitive fields are written bare.
   * For example, an unlockStars of 5 becomes 1, 5, and a null becomes -1 alone. Adding, removing
   * or reordering a field here without the same change in read shifts every later value.
   */
  public static void write(DrawListModel.Draw draw, Parcel parcel, int flags, IdentityCollection identity) {
    // getKey answers -1 for a draw not yet in this collection, and the check below relies on that.
    int key = identity.getKey(draw);

    // A draw that was already written is referenced by its key only.
    if (key != -1) {
      parcel.writeInt(key);
      return;
    }

    // The draw is registered before any field is written, so a nested object that points back to
    // this draw is written as this key alone and does not recurse without end.
    key = identity.put(draw);
    // The reader takes this int first to decide whether the draw is new or a repeat.
    parcel.writeInt(key);
    // Each nullable wrapper is fetched by reflection twice: once for the null test and once for
    // its value.
    if (InjectionUtil.getField(Integer.class, DrawListModel.Draw.class, draw, "unlockStars") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Integer.class, DrawListModel.Draw.class, draw, "unlockStars"));
    }
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "claimLapsInTime"));
    if (InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "drawDeclared") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // Booleans travel as ints, with true as 1 and false as 0, so a drawDeclared of false becomes
      // the pair 1, 0.
      parcel.writeInt(InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "drawDeclared") ? 1 : 0);
    }
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "participantsRemainingInfo"));
    if (InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "delivered") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "delivered") ? 1 : 0);
    }
    // This is a primitive long, so it has no null marker and the reader takes exactly one long at
    // this point.
    parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.Draw.class, draw, "cancelledBy"));
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "maxParticipants"));
    // The league is written inline by its own class with the same identity, so its values sit
    // between maxParticipants and participantsRemainingPercent, and read must call the matching
    // reader at that same point.
    in.interactive.luckystars.model.FantasyLeague$$Parcelable.write(InjectionUtil.getField(FantasyLeague.class, DrawListModel.Draw.class, draw, "fantasyLeague"), parcel, flags, identity);
    parcel.writeDouble(InjectionUtil.getField(double.class, DrawListModel.Draw.class, draw, "participantsRemainingPercent"));
    parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.Draw.class, draw, "cancelledOn"));
    // A primitive boolean is a single int with no marker, unlike the Boolean fields around it.
    parcel.writeInt(InjectionUtil.getField(boolean.class, DrawListModel.Draw.class, draw, "testimonialSubmited") ? 1 : 0);
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "updateWinnerInfoOnClaimText"));
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "shareText"));
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "participatedUsers"));
    if (InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "locked") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "locked") ? 1 : 0);
    }
    // A null list is written as a size of -1; otherwise the size is followed by each element.
    if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<java.lang.Integer>>(), DrawListModel.Draw.class, draw, "pics") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<java.lang.Integer>>(), DrawListModel.Draw.class, draw, "pics").size());
      for (java.lang.Integer pics_item : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<java.lang.Integer>>(), DrawListModel.Draw.class, draw, "pics")) {
        // Each element carries its own null marker, so the list [3, null] is written as 2, 1, 3,
        // -1.
        if (pics_item == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          parcel.writeInt(pics_item);
        }
      }
    }
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "reParticipationStarsDeductPopupText"));
    if (InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "drawVisible") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "drawVisible") ? 1 : 0);
    }
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "productId"));
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "drawType"));
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "goLuckyText"));
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "drawInfoURL"));
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "productInfo"));
    parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.Draw.class, draw, "fromDate"));
    if (InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "winner") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "winner") ? 1 : 0);
    }
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "drawMode"));
    if (InjectionUtil.getField(Float.class, DrawListModel.Draw.class, draw, "unlockAmount") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      // The value is written with writeFloat, so the reader must use readFloat after a
      // non-negative marker, not readInt.
      parcel.writeFloat(InjectionUtil.getField(Float.class, DrawListModel.Draw.class, draw, "unlockAmount"));
    }
    if (InjectionUtil.getField(Integer.class, DrawListModel.Draw.class, draw, "swapCoin") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Integer.class, DrawListModel.Draw.class, draw, "swapCoin"));
    }
    if (InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "fullTileVisible") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "fullTileVisible") ? 1 : 0);
    }
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "freebieStatus"));
    parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.Draw.class, draw, "timeLeftToStart"));
    parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.Draw.class, draw, "visibleUpTo"));
    if (InjectionUtil.getField(Integer.class, DrawListModel.Draw.class, draw, "totalDrawWinners") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Integer.class, DrawListModel.Draw.class, draw, "totalDrawWinners"));
    }
    if (InjectionUtil.getField(Integer.class, DrawListModel.Draw.class, draw, "earnCoin") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Integer.class, DrawListModel.Draw.class, draw, "earnCoin"));
    }
    if (InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "participated") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "participated") ? 1 : 0);
    }
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "drawUnlockText"));
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "title"));
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "claimLapsInTimeText"));
    parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.Draw.class, draw, "createdOn"));
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "drawUnlockPopupText"));
    parcel.writeInt(InjectionUtil.getField(boolean.class, DrawListModel.Draw.class, draw, "reparticipationEnable") ? 1 : 0);
    parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.Draw.class, draw, "winnerMaxClaimDate"));
    if (InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "winnerAnnouncementDateUpdated") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "winnerAnnouncementDateUpdated") ? 1 : 0);
    }
    // Product is handled like the league: written inline with the same identity, at exactly this
    // position in the sequence.
    in.interactive.luckystars.model.DrawListModel$Draw$Product$$Parcelable.write(InjectionUtil.getField(DrawListModel.Draw.Product.class, DrawListModel.Draw.class, draw, "product"), parcel, flags, identity);
    if (InjectionUtil.getField(Integer.class, DrawListModel.Draw.class, draw, "noOfWinners") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Integer.class, DrawListModel.Draw.class, draw, "noOfWinners"));
    }
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "drawStatus"));
    if (InjectionUtil.getField(Integer.class, DrawListModel.Draw.class, draw, "drawId") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Integer.class, DrawListModel.Draw.class, draw, "drawId"));
    }
    parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.Draw.class, draw, "toDate"));
    // For the string list, the size or -1 comes first, then each string with no per-element
    // marker, because writeString already carries a null.
    if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<java.lang.String>>(), DrawListModel.Draw.class, draw, "publicURLs") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<java.lang.String>>(), DrawListModel.Draw.class, draw, "publicURLs").size());
      for (java.lang.String publicURLs_item : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<java.lang.String>>(), DrawListModel.Draw.class, draw, "publicURLs")) {
        parcel.writeString(publicURLs_item);
      }
    }
    if (InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "drawInfoVisible") == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(InjectionUtil.getField(Boolean.class, DrawListModel.Draw.class, draw, "drawInfoVisible") ? 1 : 0);
    }
    parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.Draw.class, draw, "participatedOn"));
    parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.Draw.class, draw, "timeLeftToClose"));
    // Both int primitives are written bare, so a missing value cannot be told apart from its
    // default on the reading side.
    parcel.writeInt(InjectionUtil.getField(int.class, DrawListModel.Draw.class, draw, "reparticipationStars"));
    parcel.writeInt(InjectionUtil.getField(int.class, DrawListModel.Draw.class, draw, "totalFantasyLeagueParticipation"));
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "drawCode"));
    parcel.writeLong(InjectionUtil.getField(long.class, DrawListModel.Draw.class, draw, "drawDeclareOn"));
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "drawShareInfo"));
    // This is the last value written; read must also stop after reading this field, or the values
    // of anything written after the draw will be misread.
    parcel.writeString(InjectionUtil.getField(String.class, DrawListModel.Draw.class, draw, "freebieStatusText"));
  }

  /**
   * Returns the draw exactly as it was passed to the constructor or rebuilt by CREATOR.
   */
  @Override
  public DrawListModel.Draw getParcel() {
    return draw;
  }

  /**
   * Rebuilds a draw from the values write produced, in the same order. The first int is the
   * identity key. If the key is already known, the instance built earlier from this parcel is
   * returned, so a draw written twice comes back as one shared object.
   */
  public static DrawListModel.Draw read(Parcel parcel, IdentityCollection identity) {
    int key = parcel.readInt();
    if (identity.containsKey(key)) {
      // A reserved key has no finished instance to hand out, so reading stops with an exception
      // rather than returning a partly built object.
      if (identity.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // Returns the instance stored earlier under this key, so both references in the source end
      // up pointing at the same object.
      return (DrawListModel.Draw) identity.get(key);
    }

    // Reserve a slot so that a reference back to this draw while reading it is detected as a loop.
    int reservation = identity.reserve();

    // Needs a no-argument constructor. Fields are filled in afterwards through
    // InjectionUtil, not through setters.
    DrawListModel.Draw draw = new DrawListModel.Draw();
    // The bare instance goes into the reserved slot before any field or nested object is read; it
    // is stored again under the parcel's key once every field is set.
    identity.put(reservation, draw);
    // The marker is read first, and only a non-negative marker consumes a second int. Given 1, 5
    // this yields 5; given -1 it yields null, and the next value belongs to claimLapsInTime.
    Integer draw_unlockStars_b = parcel.readInt() < 0
        ? null : parcel.readInt();
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "unlockStars", draw_unlockStars_b);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "claimLapsInTime", parcel.readString());
    // After a marker of 1, any int other than 1 reads as false, so the pair 1, 0 comes back as
    // false.
    Boolean draw_drawDeclared_b = parcel.readInt() < 0
        ? null : parcel.readInt() == 1;
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawDeclared", draw_drawDeclared_b);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "participantsRemainingInfo", parcel.readString());
    Boolean draw_delivered_b = parcel.readInt() < 0
        ? null : parcel.readInt() == 1;
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "delivered", draw_delivered_b);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "cancelledBy", parcel.readLong());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "maxParticipants", parcel.readString());
    // The league is read at the same position where write placed it and shares this identity, so
    // references it holds to objects already read resolve to those instances.
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "fantasyLeague", in.interactive.luckystars.model.FantasyLeague$$Parcelable.read(parcel, identity));
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "participantsRemainingPercent", parcel.readDouble());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "cancelledOn", parcel.readLong());
    // For this primitive boolean, any int other than 1 reads as false.
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "testimonialSubmited", parcel.readInt() == 1);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "updateWinnerInfoOnClaimText", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "shareText", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "participatedUsers", parcel.readString());
    Boolean draw_locked_b = parcel.readInt() < 0
        ? null : parcel.readInt() == 1;
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "locked", draw_locked_b);

    // This stays null when the written size is negative.
    java.util.ArrayList<java.lang.Integer> draw_pics_b = null;

    int pics_b_size = parcel.readInt();
    // The empty branch leaves the list null for a size of -1, while a size of 0 still builds an
    // empty list, so null and empty survive the round trip as different values.
    if (pics_b_size < 0) {
    } else {
      // The list is sized to the written count, so no resizing happens while reading.
      draw_pics_b = new java.util.ArrayList<java.lang.Integer>(pics_b_size);
      for (int i = 0; i < pics_b_size; i++) {
        // The element markers mirror write: the values 2, 1, 3, -1 read back as [3, null].
        java.lang.Integer draw_pics_item = parcel.readInt() < 0
            ? null : parcel.readInt();
        draw_pics_b.add(draw_pics_item);
      }
    }

    InjectionUtil.setField(DrawListModel.Draw.class, draw, "pics", draw_pics_b);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "reParticipationStarsDeductPopupText", parcel.readString());
    Boolean draw_drawVisible_b = parcel.readInt() < 0
        ? null : parcel.readInt() == 1;
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawVisible", draw_drawVisible_b);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "productId", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawType", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "goLuckyText", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawInfoURL", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "productInfo", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "fromDate", parcel.readLong());
    Boolean draw_winner_b = parcel.readInt() < 0
        ? null : parcel.readInt() == 1;
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "winner", draw_winner_b);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawMode", parcel.readString());
    // The value is read with readFloat to match writeFloat; reading it as an int would also
    // misalign every later field.
    Float draw_unlockAmount_b = parcel.readInt() < 0
        ? null : parcel.readFloat();
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "unlockAmount", draw_unlockAmount_b);
    Integer draw_swapCoin_b = parcel.readInt() < 0
        ? null : parcel.readInt();
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "swapCoin", draw_swapCoin_b);
    Boolean draw_fullTileVisible_b = parcel.readInt() < 0
        ? null : parcel.readInt() == 1;
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "fullTileVisible", draw_fullTileVisible_b);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "freebieStatus", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "timeLeftToStart", parcel.readLong());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "visibleUpTo", parcel.readLong());
    Integer draw_totalDrawWinners_b = parcel.readInt() < 0
        ? null : parcel.readInt();
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "totalDrawWinners", draw_totalDrawWinners_b);
    Integer draw_earnCoin_b = parcel.readInt() < 0
        ? null : parcel.readInt();
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "earnCoin", draw_earnCoin_b);
    Boolean draw_participated_b = parcel.readInt() < 0
        ? null : parcel.readInt() == 1;
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "participated", draw_participated_b);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawUnlockText", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "title", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "claimLapsInTimeText", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "createdOn", parcel.readLong());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawUnlockPopupText", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "reparticipationEnable", parcel.readInt() == 1);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "winnerMaxClaimDate", parcel.readLong());
    Boolean draw_winnerAnnouncementDateUpdated_b = parcel.readInt() < 0
        ? null : parcel.readInt() == 1;
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "winnerAnnouncementDateUpdated", draw_winnerAnnouncementDateUpdated_b);
    // Product is read at the same point write placed it, using the shared identity.
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "product", in.interactive.luckystars.model.DrawListModel$Draw$Product$$Parcelable.read(parcel, identity));
    Integer draw_noOfWinners_b = parcel.readInt() < 0
        ? null : parcel.readInt();
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "noOfWinners", draw_noOfWinners_b);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawStatus", parcel.readString());
    Integer draw_drawId_b = parcel.readInt() < 0
        ? null : parcel.readInt();
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawId", draw_drawId_b);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "toDate", parcel.readLong());

    java.util.ArrayList<java.lang.String> draw_publicURLs_b = null;

    int publicURLs_b_size = parcel.readInt();
    if (publicURLs_b_size < 0) {
    } else {
      // A size of 0 gives an empty list and -1 leaves the list null, the same as for pics.
      draw_publicURLs_b = new java.util.ArrayList<java.lang.String>(publicURLs_b_size);
      for (int i = 0; i < publicURLs_b_size; i++) {
        // Strings have no marker; readString returns null for a string that was written as null.
        java.lang.String draw_publicURLs_item = parcel.readString();
        draw_publicURLs_b.add(draw_publicURLs_item);
      }
    }

    InjectionUtil.setField(DrawListModel.Draw.class, draw, "publicURLs", draw_publicURLs_b);
    Boolean draw_drawInfoVisible_b = parcel.readInt() < 0
        ? null : parcel.readInt() == 1;
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawInfoVisible", draw_drawInfoVisible_b);
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "participatedOn", parcel.readLong());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "timeLeftToClose", parcel.readLong());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "reparticipationStars", parcel.readInt());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "totalFantasyLeagueParticipation", parcel.readInt());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawCode", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawDeclareOn", parcel.readLong());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "drawShareInfo", parcel.readString());
    InjectionUtil.setField(DrawListModel.Draw.class, draw, "freebieStatusText", parcel.readString());
    // Registering the draw under the key read at the start lets later occurrences of that key in
    // the same parcel return this instance.
    identity.put(key, draw);
    // Every field is now set in write's order, so the parcel position sits just after this draw's
    // last value.
    return draw;
  }
}
