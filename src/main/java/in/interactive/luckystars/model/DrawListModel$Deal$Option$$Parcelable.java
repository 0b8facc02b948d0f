/*
 * Converts a DrawListModel.Deal.Option to and from an Android Parcel, and wraps one instance so it
 * can be passed wherever a Parcelable is accepted. The static write and read methods hold the
 * format: an identity int, then five strings, then the optionValues list as a length followed by
 * each element handled by DrawListModel$Deal$OptionValue$$Parcelable. One IdentityCollection is
 * passed through every nested call, so an instance met twice in a parcel is stored once and
 * rebuilt as one shared object. read must consume values in exactly the order write produced them.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawListModel$Deal$Option$$Parcelable
    implements Parcelable, ParcelWrapper<DrawListModel.Deal.Option>
{

  private DrawListModel.Deal.Option option;
  /**
   * Every top-level unparcel starts a fresh IdentityCollection, so shared references are only
   * resolved within one parcel.
   */
  public final static Parcelable.Creator<DrawListModel$Deal$Option$$Parcelable> CREATOR =
      new Parcelable.Creator<DrawListModel$Deal$Option$$Parcelable>() {


    public DrawListModel$Deal$Option$$Parcelable createFromParcel(Parcel parcel) {
      return new DrawListModel$Deal$Option$$Parcelable (DrawListModel$Deal$Option$$Parcelable.read(parcel, new IdentityCollection()));
    }


    // Allocates an empty typed array for callers that unparcel arrays of this wrapper; every slot
    // starts as null.
    public DrawListModel$Deal$Option$$Parcelable[] newArray(int size) {
      return new DrawListModel$Deal$Option$$Parcelable[size];
    }

  };

  /**
   * Stores the reference as given, so writeToParcel serializes whatever state the Option has at
   * that moment.
   */
  public  DrawListModel$Deal$Option$$Parcelable(DrawListModel.Deal.Option option$$0) {
    option = option$$0;
  }


  /**
   * A fresh IdentityCollection for each top-level write keeps ids meaningful only inside this one
   * parcel, matching the fresh collection CREATOR uses when reading.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    DrawListModel$Deal$Option$$Parcelable.write((DrawListModel.Deal.Option) option, parcel, flags, new IdentityCollection());
  }


  public static void write(DrawListModel.Deal.Option option$$0, Parcel parcel$$1, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(option$$0);

    // An instance already written is stored only as its id.
    if (identity != (-1)) {
      parcel$$1.writeInt(identity);
    } else {
      // On first sight, put registers the Option and returns its new id. The id is written before
      // the fields so that read can file the rebuilt object under it.
      parcel$$1 . writeInt (identityMap . put (option$$0));
      // Parcel.writeString accepts null, so these five strings need no presence flag.
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option$$0, (String) "productOptionId")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option$$0, (String) "name")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option$$0, (String) "optionId")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option$$0, (String) "type")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option$$0, (String) "required")));
      // A null list is encoded as length -1 and comes back as null; an empty list writes 0 and
      // comes back empty.
      if ((List<DrawListModel.Deal.OptionValue>)((List<DrawListModel.Deal.OptionValue>) InjectionUtil.getField((InjectionUtil.GenericType<List<DrawListModel.Deal.OptionValue>>) new InjectionUtil.GenericType<List<DrawListModel.Deal.OptionValue>>(), (Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option$$0, (String) "optionValues")) == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(((List<DrawListModel.Deal.OptionValue>)((List<DrawListModel.Deal.OptionValue>) InjectionUtil.getField((InjectionUtil.GenericType<List<DrawListModel.Deal.OptionValue>>) new InjectionUtil.GenericType<List<DrawListModel.Deal.OptionValue>>(), (Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option$$0, (String) "optionValues"))).size());
        // The elements share identityMap, so an OptionValue listed twice has its fields written
        // once and only its id the second time.
        for (DrawListModel.Deal.OptionValue optionValue$$1 : ((List<DrawListModel.Deal.OptionValue>) InjectionUtil.getField((InjectionUtil.GenericType<List<DrawListModel.Deal.OptionValue>>) new InjectionUtil.GenericType<List<DrawListModel.Deal.OptionValue>>(), (Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option$$0, (String) "optionValues"))) {
          DrawListModel$Deal$OptionValue$$Parcelable.write(optionValue$$1, parcel$$1, flags, identityMap);
        }
      }
    }
  }


  /**
   * Returns the wrapped Option; after createFromParcel this is the rebuilt instance.
   */
  public DrawListModel.Deal.Option getParcel() {
    return option;
  }


  public static DrawListModel.Deal.Option read(Parcel parcel$$2, IdentityCollection identityMap) {
    int identity$$0 = parcel$$2.readInt();

    // A known id means this Option was already written in the same parcel, so no fields follow it
    // in the stream.
    if (identityMap.containsKey(identity$$0)) {
      // A known id that is still in progress would return an object whose fields are not yet read,
      // so reading stops with ParcelerRuntimeException.
      if (identityMap.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and deseralization cannot continue."+ "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
      } else {
        return ((DrawListModel.Deal.Option) identityMap.get(identity$$0));
      }
    } else {
      // The Option is registered under a reservation before any field is read, and under the
      // parcel's id only once all fields are set.
      int reservation = identityMap . reserve ();
      DrawListModel.Deal.Option option = new DrawListModel.Deal.Option();
      identityMap . put (reservation, option);
      // Fields are read in the same order write emitted them; swapping two of these lines would
      // shift every later value.
      InjectionUtil.setField((Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option, (String) "productOptionId", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option, (String) "name", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option, (String) "optionId", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option, (String) "type", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option, (String) "required", (String) parcel$$2.readString());

      int size$$0 = parcel$$2.readInt();
      List<DrawListModel.Deal.OptionValue> list$$0;
      // Any negative length gives null; a length of 3 reads three OptionValues in turn from the
      // current position.
      if (size$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<DrawListModel.Deal.OptionValue>(size$$0);

        for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
          list$$0.add(DrawListModel$Deal$OptionValue$$Parcelable.read(parcel$$2, identityMap));
        }
      }

      InjectionUtil.setField((Class<DrawListModel.Deal.Option>) DrawListModel.Deal.Option.class, (DrawListModel.Deal.Option) option, (String) "optionValues", (List<DrawListModel.Deal.OptionValue>) list$$0);
      // From here on, later occurrences of this id in the parcel return this complete Option.
      identityMap . put (identity$$0, option);
      return option;
    }
  }


  /**
   * Reports no special contents such as file descriptors.
   */
  public int describeContents() {
    return 0;
  }

}
