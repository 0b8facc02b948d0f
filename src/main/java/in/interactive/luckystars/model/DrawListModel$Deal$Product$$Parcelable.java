/*
 * Converts a DrawListModel.Deal.Product to and from an Android Parcel and wraps one instance as a
 * Parcelable. On first occurrence, write emits an identity int and then the fields in one fixed
 * order. Strings go in directly, nullable Integers as a flag plus value, the images list as a
 * length plus strings, and the options and categories lists as a length plus elements handed to
 * the Option and Category serializers. read walks the same order, so any change to one method must
 * be mirrored in the other. The same IdentityCollection flows into the nested serializers, so
 * objects repeated within one parcel come back as one shared instance.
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

public class DrawListModel$Deal$Product$$Parcelable
    implements Parcelable, ParcelWrapper<DrawListModel.Deal.Product>
{

  /**
   * The Product this wrapper carries; it is set once by the constructor.
   */
  private DrawListModel.Deal.Product product;
  /**
   * Every top-level unparcel starts a fresh IdentityCollection, so shared Option or Category
   * instances are only matched within one parcel.
   */
  public final static Parcelable.Creator<DrawListModel$Deal$Product$$Parcelable> CREATOR =
      new Parcelable.Creator<DrawListModel$Deal$Product$$Parcelable>() {


    public DrawListModel$Deal$Product$$Parcelable createFromParcel(Parcel parcel) {
      return new DrawListModel$Deal$Product$$Parcelable (DrawListModel$Deal$Product$$Parcelable.read(parcel, new IdentityCollection()));
    }


    // Allocates an empty typed array for callers that unparcel arrays of this wrapper; every slot
    // starts as null.
    public DrawListModel$Deal$Product$$Parcelable[] newArray(int size) {
      return new DrawListModel$Deal$Product$$Parcelable[size];
    }

  };

  /**
   * Holds the reference as given, so the state of the Product when writeToParcel runs is what gets
   * written.
   */
  public  DrawListModel$Deal$Product$$Parcelable(DrawListModel.Deal.Product product$$0) {
    product = product$$0;
  }


  /**
   * Starts a new IdentityCollection for this top-level write and passes flags through to the
   * nested Option and Category writes.
   */
  public void writeToParcel(Parcel parcel, int flags) {
    DrawListModel$Deal$Product$$Parcelable.write((DrawListModel.Deal.Product) product, parcel, flags, new IdentityCollection());
  }


  /**
   * Writes the Product at the parcel's current position. identityMap must be the collection of the
   * enclosing write so that shared instances get one id.
   */
  public static void write(DrawListModel.Deal.Product product$$0, Parcel parcel$$1, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for a Product not yet written into this parcel.
    int identity = identityMap.getKey(product$$0);

    // An instance already written is stored only as its id.
    if (identity != (-1)) {
      parcel$$1.writeInt(identity);
    } else {
      // put assigns the new id, which is written ahead of the fields so read can register the
      // rebuilt Product under it.
      parcel$$1 . writeInt (identityMap . put (product$$0));
      // Strings need no flag, because Parcel.writeString encodes null and readString gives it
      // back.
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "image")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "priceFormated")));
      // images is written as -1 for a null list, otherwise as its size followed by each string;
      // two entries write 2 and then both strings.
      if ((List<String>)((List<String>) InjectionUtil.getField((InjectionUtil.GenericType<List<String>>) new InjectionUtil.GenericType<List<String>>(), (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "images")) == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(((List<String>)((List<String>) InjectionUtil.getField((InjectionUtil.GenericType<List<String>>) new InjectionUtil.GenericType<List<String>>(), (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "images"))).size());
        // Strings carry no identity id, so an equal string at two positions is stored twice.
        for (String string$$0 : ((List<String>) InjectionUtil.getField((InjectionUtil.GenericType<List<String>>) new InjectionUtil.GenericType<List<String>>(), (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "images"))) {
          parcel$$1.writeString(string$$0);
        }
      }
      // A nullable Integer takes a flag int first: -1 for null, or 1 followed by the value.
      // Because the flag is separate, a real value of -1 survives: discountPercent -1 writes 1, -1
      // and reads back as -1, not null.
      if ((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "discountPercent") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "discountPercent")).intValue());
      }
      // quantity uses the same flag scheme; null costs one int (-1) and a present value costs two.
      if ((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "quantity") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "quantity")).intValue());
      }
      // productId is flagged as well; productId 7 writes 1 and then 7.
      if ((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "productId") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "productId")).intValue());
      }
      // Strings and flagged Integers are interleaved here; read must follow this exact sequence,
      // with specialPriceFormated between productId and manufacturerId.
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "specialPriceFormated")));
      // With all seven Integer fields null, their flags add seven ints of -1; with all seven set,
      // they add fourteen ints.
      if ((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "manufacturerId") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "manufacturerId")).intValue());
      }
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "discountFormated")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "description")));
      // discount has its own flag and value, separate from the discountFormated string and the
      // discountPercent value around it.
      if ((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "discount") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "discount")).intValue());
      }
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "shortDescription")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "manufacturer")));
      // price is stored as an int behind its flag, apart from the priceFormated string written
      // earlier.
      if ((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "price") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "price")).intValue());
      }
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "webURL")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "productShareInfo")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "name")));
      // options is written as -1 for null, or as its size and then each Option through that
      // serializer's write with this identityMap, so an Option reachable elsewhere in the parcel
      // is written in full only once.
      if ((List<DrawListModel.Deal.Option>)((List<DrawListModel.Deal.Option>) InjectionUtil.getField((InjectionUtil.GenericType<List<DrawListModel.Deal.Option>>) new InjectionUtil.GenericType<List<DrawListModel.Deal.Option>>(), (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "options")) == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(((List<DrawListModel.Deal.Option>)((List<DrawListModel.Deal.Option>) InjectionUtil.getField((InjectionUtil.GenericType<List<DrawListModel.Deal.Option>>) new InjectionUtil.GenericType<List<DrawListModel.Deal.Option>>(), (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "options"))).size());
        for (DrawListModel.Deal.Option option$$1 : ((List<DrawListModel.Deal.Option>) InjectionUtil.getField((InjectionUtil.GenericType<List<DrawListModel.Deal.Option>>) new InjectionUtil.GenericType<List<DrawListModel.Deal.Option>>(), (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "options"))) {
          // Passes flags and identityMap through unchanged; a separate collection here would write
          // a repeated Option in full each time.
          DrawListModel$Deal$Option$$Parcelable.write(option$$1, parcel$$1, flags, identityMap);
        }
      }
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "stockStatus")));
      parcel$$1.writeString(((String) InjectionUtil.getField((Class<String>) String.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "model")));
      // categories uses the same length scheme, and each element goes to the Category serializer
      // with the shared identityMap.
      if ((List<DrawListModel.Deal.Category>)((List<DrawListModel.Deal.Category>) InjectionUtil.getField((InjectionUtil.GenericType<List<DrawListModel.Deal.Category>>) new InjectionUtil.GenericType<List<DrawListModel.Deal.Category>>(), (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "categories")) == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(((List<DrawListModel.Deal.Category>)((List<DrawListModel.Deal.Category>) InjectionUtil.getField((InjectionUtil.GenericType<List<DrawListModel.Deal.Category>>) new InjectionUtil.GenericType<List<DrawListModel.Deal.Category>>(), (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "categories"))).size());
        for (DrawListModel.Deal.Category category$$1 : ((List<DrawListModel.Deal.Category>) InjectionUtil.getField((InjectionUtil.GenericType<List<DrawListModel.Deal.Category>>) new InjectionUtil.GenericType<List<DrawListModel.Deal.Category>>(), (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "categories"))) {
          DrawListModel$Deal$Category$$Parcelable.write(category$$1, parcel$$1, flags, identityMap);
        }
      }
      // specialPrice is the last value written for a Product, and read ends on the same field.
      if ((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "specialPrice") == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeInt(((Integer) InjectionUtil.getField((Class<Integer>) Integer.class, (Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product$$0, (String) "specialPrice")).intValue());
      }
    }
  }


  /**
   * Returns the wrapped Product; after createFromParcel it is the rebuilt instance.
   */
  public DrawListModel.Deal.Product getParcel() {
    return product;
  }


  /**
   * Reads a Product from the parcel's current position, returning the already-built instance when
   * its id is known in this identityMap.
   */
  public static DrawListModel.Deal.Product read(Parcel parcel$$2, IdentityCollection identityMap) {
    int identity$$0 = parcel$$2.readInt();

    // An id already in identityMap means this Product appeared earlier in the same parcel, so no
    // fields follow it in the stream.
    if (identityMap.containsKey(identity$$0)) {
      // A known id that is still in progress would return a half-read Product, so reading stops
      // with ParcelerRuntimeException.
      if (identityMap.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException(("An instance loop was detected whild building Parcelable and deseralization cannot continue."+ "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
      } else {
        return ((DrawListModel.Deal.Product) identityMap.get(identity$$0));
      }
    } else {
      // The Product is registered under a reservation before its fields are read, and is filed
      // under the parcel's id only at the end, after every field including the nested lists is
      // set.
      int reservation = identityMap . reserve ();
      DrawListModel.Deal.Product product = new DrawListModel.Deal.Product();
      identityMap . put (reservation, product);
      // Each readString or readInt consumes the next value, so these calls must stay in write's
      // order; one skipped read shifts all later fields.
      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "image", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "priceFormated", (String) parcel$$2.readString());

      // A negative length, written for a null images list, gives null; 0 gives an empty list.
      int size$$0 = parcel$$2.readInt();
      List<String> list$$1;
      if (size$$0 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new ArrayList<String>(size$$0);
        // Each of the size$$0 strings is read in order; size 2 reads two strings, null entries
        // included.
        for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
          list$$1.add(((String) parcel$$2.readString()));
        }
      }

      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "images", (List<String>) list$$1);

      // This is the flag int from write: a negative flag means null with no value following,
      // otherwise the next int is the value. Flag 1 followed by 25 sets discountPercent to 25.
      int optional$$0 = parcel$$2.readInt();
      Integer temp$$0 = (Integer) null;
      if (optional$$0 < 0) {
        temp$$0 = null;
      } else {
        // readInt is boxed to Integer so that the same field can also hold null.
        temp$$0 = ((Integer) parcel$$2.readInt());
      }

      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "discountPercent", (Integer) temp$$0);

      // quantity uses the same pattern, and flag -1 leaves the field null.
      int optional$$1 = parcel$$2.readInt();
      Integer temp$$1 = (Integer) null;
      if (optional$$1 < 0) {
        temp$$1 = null;
      } else {
        temp$$1 = ((Integer) parcel$$2.readInt());
      }

      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "quantity", (Integer) temp$$1);

      int optional$$2 = parcel$$2.readInt();
      Integer temp$$2 = (Integer) null;
      if (optional$$2 < 0) {
        temp$$2 = null;
      } else {
        temp$$2 = ((Integer) parcel$$2.readInt());
      }

      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "productId", (Integer) temp$$2);
      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "specialPriceFormated", (String) parcel$$2.readString());

      int optional$$3 = parcel$$2.readInt();
      Integer temp$$3 = (Integer) null;
      if (optional$$3 < 0) {
        temp$$3 = null;
      } else {
        temp$$3 = ((Integer) parcel$$2.readInt());
      }

      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "manufacturerId", (Integer) temp$$3);
      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "discountFormated", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "description", (String) parcel$$2.readString());

      int optional$$4 = parcel$$2.readInt();
      Integer temp$$4 = (Integer) null;
      if (optional$$4 < 0) {
        temp$$4 = null;
      } else {
        temp$$4 = ((Integer) parcel$$2.readInt());
      }

      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "discount", (Integer) temp$$4);
      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "shortDescription", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "manufacturer", (String) parcel$$2.readString());

      // price is read as a flag and then a value, in the same place write put it, after
      // manufacturer.
      int optional$$5 = parcel$$2.readInt();
      Integer temp$$5 = (Integer) null;
      if (optional$$5 < 0) {
        temp$$5 = null;
      } else {
        temp$$5 = ((Integer) parcel$$2.readInt());
      }

      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "price", (Integer) temp$$5);
      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "webURL", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "productShareInfo", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "name", (String) parcel$$2.readString());

      // A negative length gives a null options list; otherwise that many Options are read.
      int size$$1 = parcel$$2.readInt();
      List<DrawListModel.Deal.Option> list$$2;
      if (size$$1 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new ArrayList<DrawListModel.Deal.Option>(size$$1);

        for (int i$$1 = 0; i$$1 < size$$1; i$$1++) {
          // Each Option is read through its serializer with the same identityMap, so a repeated
          // Option id returns the instance built earlier in this parcel.
          list$$2.add(DrawListModel$Deal$Option$$Parcelable.read(parcel$$2, identityMap));
        }
      }

      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "options", (List<DrawListModel.Deal.Option>) list$$2);
      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "stockStatus", (String) parcel$$2.readString());
      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "model", (String) parcel$$2.readString());

      // categories gives null for a negative length, otherwise that many Category reads that share
      // identityMap.
      int size$$2 = parcel$$2.readInt();
      List<DrawListModel.Deal.Category> list$$3;
      if (size$$2 < 0) {
        list$$3 = null;
      } else {
        list$$3 = new ArrayList<DrawListModel.Deal.Category>(size$$2);

        for (int i$$2 = 0; i$$2 < size$$2; i$$2++) {
          list$$3.add(DrawListModel$Deal$Category$$Parcelable.read(parcel$$2, identityMap));
        }
      }

      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "categories", (List<DrawListModel.Deal.Category>) list$$3);

      // specialPrice is the last value of a Product; after it, the parcel position is at whatever
      // the enclosing read expects next.
      int optional$$6 = parcel$$2.readInt();
      Integer temp$$6 = (Integer) null;
      if (optional$$6 < 0) {
        temp$$6 = null;
      } else {
        temp$$6 = ((Integer) parcel$$2.readInt());
      }

      InjectionUtil.setField((Class<DrawListModel.Deal.Product>) DrawListModel.Deal.Product.class, (DrawListModel.Deal.Product) product, (String) "specialPrice", (Integer) temp$$6);
      // Filed under the id read at the top, so later references to that id in the parcel return
      // this finished Product.
      identityMap . put (identity$$0, product);
      return product;
    }
  }


  /**
   * Reports no special contents such as file descriptors.
   */
  public int describeContents() {
    return 0;
  }

}
