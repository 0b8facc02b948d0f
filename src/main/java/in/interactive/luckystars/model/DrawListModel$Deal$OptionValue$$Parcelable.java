/*
 * Converts a DrawListModel.Deal.OptionValue to and from an Android Parcel and wraps one instance
 * as a Parcelable. write produces, and read consumes, an identity int followed on first occurrence
 * by seven strings in a fixed order; there are no nested objects. Option's serializer calls these
 * static methods with its own IdentityCollection, so an OptionValue shared between lists of one
 * parcel is rebuilt as one object.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawListModel$Deal$OptionValue$$Parcelable
    implements Parcelable, ParcelWrapper<DrawListModel.Deal.OptionValue>
{

  private DrawListModel.Deal.OptionValue optionValue;
  /**
   * Each unparcel through CREATOR starts a fresh IdentityCollection, so ids from another parcel
   * never match.
   */
  public final static Parcelable.Creator<DrawListModel$Deal$OptionValue$$Parcelable> CREATOR =
      new Parcelable.Creator<DrawListModel$Deal$OptionValue$$Parcelable>() {


    public DrawListModel$Deal$OptionValue$$Parcelable createFromParcel(Parcel parcel) {
      return new DrawListModel$Deal$OptionValue$$Parcelable (DrawListModel$Deal$OptionValue$$Parcelable.read(parcel, new IdentityCollection()));
    }


    public DrawListModel$Deal$OptionValue$$Parcelable[] newArray(int size) {
      return new DrawListModel$Deal$OptionValue$$Parcelable[size];
    }

  };

  /**
   * Keeps the reference as given; getParcel returns this same object.
   */
  public  DrawListModel$Deal$OptionValue$$Parcelable(DrawListModel.Deal.OptionValue optionValue$$0) {
    optionValue = optionValue$$0;
  }


  /**
   * Passes flags on unchanged and starts a new IdentityCollection for this top-level write.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    DrawListModel$Deal$OptionValue$$Parcelable.write((DrawListModel.Deal.OptionValue) optionValue, parcel, flags, new IdentityCollection());
  }


  /**
   * Writes either the id of an OptionValue already in identityMap, or a new id followed by all its
   * fields.
   */
  public static void write(DrawListModel.Deal.OptionValue optionValue$$0, Parcel parcel$$1, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(optionValue$$0);

    // An instance already written is stored only as its id.
    if (identity != (-1)) {
      parcel$$1.writeInt(identity);
    } else {
      // put returns the id that read will later use to register the rebuilt instance, so it must
      // come before the fields.
      parcel$$1 . writeInt (identityMap . put (optionValue$$0));
      // Strings may be null, since Parcel.writeString encodes null and readString returns it.
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue$$0, (String) "productOptionValueId")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue$$0, (String) "priceFormated")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue$$0, (String) "quantity")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue$$0, (String) "price")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue$$0, (String) "name")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue$$0, (String) "optionValueId")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue$$0, (String) "pricePrefix")));
    }
  }


  /**
   * Returns the wrapped instance; after createFromParcel it is the rebuilt OptionValue.
   */
  public DrawListModel.Deal.OptionValue getParcel() {
    return optionValue;
  }


  /**
   * Returns the instance already built for a known id, or builds a new one from the next seven
   * strings.
   */
  public static DrawListModel.Deal.OptionValue read(Parcel parcel$$2, IdentityCollection identityMap) {
    int identity$$0 = parcel$$2.readInt();

    // A known id means the OptionValue was written earlier in this parcel, so no strings follow
    // it.
    if (identityMap.containsKey(identity$$0)) {
      // A known id that is still in progress would return an object whose fields are not yet read,
      // so reading stops with ParcelerRuntimeException.
      if (identityMap.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and deseralization cannot continue."+ "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
      } else {
        return ((DrawListModel.Deal.OptionValue) identityMap.get(identity$$0));
      }
    } else {
      // The new object is registered under a reservation first, and under the parcel's id only
      // after all fields are set, at the end.
      int reservation = identityMap . reserve ();
      DrawListModel.Deal.OptionValue optionValue = new DrawListModel.Deal.OptionValue();
      identityMap . put (reservation, optionValue);
      // The order must match write exactly: productOptionValueId, priceFormated, quantity, price,
      // name, optionValueId, pricePrefix. Since all seven are strings, a mismatch puts values into
      // the wrong fields without any error.
      InjectionUtil.setField((Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue, (String) "productOptionValueId", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue, (String) "priceFormated", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue, (String) "quantity", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue, (String) "price", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue, (String) "name", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue, (String) "optionValueId", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.OptionValue>) DrawListModel.Deal.OptionValue.class, (DrawListModel.Deal.OptionValue) optionValue, (String) "pricePrefix", (String) parcel$$2.readString());
      // Later occurrences of this id in the same parcel return this instance instead of reading
      // fields again.
      identityMap . put (identity$$0, optionValue);
      return optionValue;
    }
  }


  /**
   * Reports no special contents such as file descriptors.
   */
  public int describeContents() {
    return 0;
  }

}
