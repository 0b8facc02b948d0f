/*
 * Writes a QuizWinnerGift to an Android Parcel and reads it back for Parceler. It uses the
 * identity-key scheme of the other wrappers, so a repeated gift object is stored once. write sends
 * the key, the nested Gift, displayWinnerGifts, rankTo, totalRankRange and rankFrom, and read
 * takes them back in that same order, so any field change must update both. Fields are reached by
 * name through InjectionUtil, so a rename in QuizWinnerGift must be matched in the strings here.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class QuizWinnerGift$$Parcelable
    implements Parcelable, ParcelWrapper<in.interactive.luckystars.model.QuizWinnerGift>
{

  private in.interactive.luckystars.model.QuizWinnerGift quizWinnerGift$$0;
  /**
   * Each parcel read starts with a new IdentityCollection, so keys have meaning only within one
   * parcel.
   */
  public static final Parcelable.Creator<QuizWinnerGift$$Parcelable> CREATOR = new Parcelable.Creator<QuizWinnerGift$$Parcelable>() {
    public in.interactive.luckystars.model.QuizWinnerGift$$Parcelable createFromParcel(android.os.Parcel parcel)
    {
      return new in.interactive.luckystars.model.QuizWinnerGift$$Parcelable(QuizWinnerGift$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public QuizWinnerGift$$Parcelable[] newArray(int i)
    {
      return new QuizWinnerGift$$Parcelable[i];
    }
  }
  ;

  public QuizWinnerGift$$Parcelable(in.interactive.luckystars.model.QuizWinnerGift quizWinnerGift$$1)
  {
    this.quizWinnerGift$$0 = quizWinnerGift$$1;
  }

  public void writeToParcel(android.os.Parcel parcel, int i)
  {
    write(this.quizWinnerGift$$0, parcel, i, new IdentityCollection());
  }

  // An instance already written is stored only as its identity key.
  public static void write(in.interactive.luckystars.model.QuizWinnerGift gift, android.os.Parcel parcel, int i, IdentityCollection identityMap)
  {
    int identity = identityMap.getKey(gift);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put returns the new key, which is written before any field so that read meets it first.
      parcel.writeInt(identityMap.put(gift));
      Gift$$Parcelable.write(InjectionUtil.getField(Gift.class, QuizWinnerGift.class, gift, "gift"), parcel, i, identityMap);
      parcel.writeString(InjectionUtil.getField(String.class, QuizWinnerGift.class, gift, "displayWinnerGifts"));
      // The three ints go out as rankTo, totalRankRange, rankFrom, which is not their declaration
      // order, and read follows this order.
      parcel.writeInt(InjectionUtil.getField(int.class, QuizWinnerGift.class, gift, "rankTo").intValue());
      parcel.writeInt(InjectionUtil.getField(int.class, QuizWinnerGift.class, gift, "totalRankRange").intValue());
      parcel.writeInt(InjectionUtil.getField(int.class, QuizWinnerGift.class, gift, "rankFrom").intValue());
    }
  }

  /**
   * Returns 0 because no file descriptors are written.
   */
  public int describeContents()
  {
    return 0;
  }

  public in.interactive.luckystars.model.QuizWinnerGift getParcel()
  {
    return this.quizWinnerGift$$0;
  }

  public static in.interactive.luckystars.model.QuizWinnerGift read(android.os.Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key is an instance still under construction, so deserialization stops with
      // ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((QuizWinnerGift) identityMap.get(identity));
    }
    // The new gift is registered under a reserved key before its nested Gift is read. It is stored
    // under the parcel's identity key only after all its fields are set.
    int reservation = identityMap.reserve();
    QuizWinnerGift gift = new QuizWinnerGift();
    identityMap.put(reservation, gift);
    InjectionUtil.setField(QuizWinnerGift.class, gift, "gift", Gift$$Parcelable.read(parcel, identityMap));
    InjectionUtil.setField(QuizWinnerGift.class, gift, "displayWinnerGifts", parcel.readString());
    InjectionUtil.setField(QuizWinnerGift.class, gift, "rankTo", Integer.valueOf(parcel.readInt()));
    InjectionUtil.setField(QuizWinnerGift.class, gift, "totalRankRange", Integer.valueOf(parcel.readInt()));
    InjectionUtil.setField(QuizWinnerGift.class, gift, "rankFrom", Integer.valueOf(parcel.readInt()));
    identityMap.put(identity, gift);
    return gift;
  }
}
