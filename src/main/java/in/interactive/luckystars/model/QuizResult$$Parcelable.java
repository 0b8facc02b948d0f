/*
 * Turns a QuizResult into an Android Parcel and back for the Parceler library. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and pass it to the static write and read. The
 * nested Gift and Points writers and readers share that collection, so an object reached twice is
 * written once and read back as the same instance. write emits an identity key, then the gift, the
 * points list, eight scalar fields and the points map. read must consume them in exactly that
 * order because a Parcel carries no field names, so adding, removing or reordering a field means
 * changing both methods together.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.MapsUtil;
import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wraps a QuizResult for Android parcels. Fields are read and written by name through
 * InjectionUtil, so renaming a QuizResult field, totalTimeRemianing included, must be
 * matched in the strings here.
 */
public class QuizResult$$Parcelable
    implements Parcelable, ParcelWrapper<in.interactive.luckystars.model.QuizResult>
{

  /**
   * The wrapped result, which getParcel returns and writeToParcel writes.
   */
  private in.interactive.luckystars.model.QuizResult quizResult$$0;
  /**
   * Android rebuilds the wrapper through this creator, each time with a new identity map, so
   * identity keys never carry over between separate parcels.
   */
  public static final Parcelable.Creator<QuizResult$$Parcelable> CREATOR = new Parcelable.Creator<QuizResult$$Parcelable>() {
    public in.interactive.luckystars.model.QuizResult$$Parcelable createFromParcel(android.os.Parcel parcel)
    {
      return new in.interactive.luckystars.model.QuizResult$$Parcelable(QuizResult$$Parcelable.read(parcel, new IdentityCollection()));
    }

    public QuizResult$$Parcelable[] newArray(int i)
    {
      return new QuizResult$$Parcelable[i];
    }
  }
  ;

  public QuizResult$$Parcelable(in.interactive.luckystars.model.QuizResult quizResult$$1)
  {
    this.quizResult$$0 = quizResult$$1;
  }

  /**
   * The flags value i is passed unchanged down to the nested Gift and Points writers.
   */
  public void writeToParcel(android.os.Parcel parcel, int i)
  {
    write(this.quizResult$$0, parcel, i, new IdentityCollection());
  }

  // An instance already written is stored only as its identity key.
  public static void write(in.interactive.luckystars.model.QuizResult result, android.os.Parcel parcel, int i, IdentityCollection identityMap)
  {
    // getKey returns -1 for an instance that is not yet in this map.
    int identity = identityMap.getKey(result);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the result and returns its new key, which is written before any field to
      // match the readInt at the start of read.
      parcel.writeInt(identityMap.put(result));
      Gift$$Parcelable.write(InjectionUtil.getField(Gift.class, QuizResult.class, result, "gift"), parcel, i, identityMap);
      // A null list is written as size -1 and an empty one as 0, so read restores null and empty
      // separately. A list of two Points gives 2 followed by two Points records.
      if (InjectionUtil.getField(new InjectionUtil.GenericType<List<Points>>(), QuizResult.class, result, "pointsList") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<Points>>(), QuizResult.class, result, "pointsList").size());
        for (Points points : InjectionUtil.getField(new InjectionUtil.GenericType<List<Points>>(), QuizResult.class, result, "pointsList")) {
          Points$$Parcelable.write(points, parcel, i, identityMap);
        }
      }
      // Primitive fields are fetched reflectively as boxed values and unboxed here, and this order
      // must match the setField calls in read.
      parcel.writeLong(InjectionUtil.getField(long.class, QuizResult.class, result, "totalTimeRemianing").longValue());
      parcel.writeString(InjectionUtil.getField(String.class, QuizResult.class, result, "displayMessage"));
      parcel.writeInt(InjectionUtil.getField(int.class, QuizResult.class, result, "lastScore").intValue());
      parcel.writeInt(InjectionUtil.getField(int.class, QuizResult.class, result, "minScore").intValue());
      parcel.writeInt(InjectionUtil.getField(int.class, QuizResult.class, result, "bestScore").intValue());
      parcel.writeLong(InjectionUtil.getField(long.class, QuizResult.class, result, "totalTimeTaken").longValue());
      parcel.writeInt(InjectionUtil.getField(int.class, QuizResult.class, result, "rank").intValue());
      parcel.writeInt(InjectionUtil.getField(int.class, QuizResult.class, result, "totalScore").intValue());
      // The map uses the same -1 marker for null, then writes each entry as a key string followed
      // by a value string.
      if (InjectionUtil.getField(new InjectionUtil.GenericType<Map<String, String>>(), QuizResult.class, result, "points") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<Map<String, String>>(), QuizResult.class, result, "points").size());
        for (Map.Entry<String, String> entry : InjectionUtil.getField(new InjectionUtil.GenericType<Map<String, String>>(), QuizResult.class, result, "points").entrySet()) {
          parcel.writeString(entry.getKey());
          parcel.writeString(entry.getValue());
        }
      }
    }
  }

  /**
   * No file descriptors are written, so the content flags are 0.
   */
  public int describeContents()
  {
    return 0;
  }

  public in.interactive.luckystars.model.QuizResult getParcel()
  {
    return this.quizResult$$0;
  }

  public static in.interactive.luckystars.model.QuizResult read(android.os.Parcel parcel, IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    // A key already in the map means the parcel refers back to an instance read earlier, and that
    // instance is returned instead of a new copy.
    if (identityMap.containsKey(identity)) {
      // A key that is still reserved belongs to a result whose fields are still being read. There
      // is no finished object to return, so reading stops with ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((QuizResult) identityMap.get(identity));
    }
    // The new result is registered under a reserved key before its gift and Points are read, so
    // nested reads sharing this map see it as under construction.
    int reservation = identityMap.reserve();
    QuizResult result = new QuizResult();
    identityMap.put(reservation, result);
    InjectionUtil.setField(QuizResult.class, result, "gift", Gift$$Parcelable.read(parcel, identityMap));
    int pointsListSize = parcel.readInt();
    ArrayList<Points> list;
    // A negative size is the null marker from write, and any size of 0 or more gives a list,
    // possibly an empty one.
    if (pointsListSize < 0) {
      list = null;
    } else {
      list = new ArrayList<Points>(pointsListSize);
      for (int index = 0; index < pointsListSize; index++) {
        list.add(Points$$Parcelable.read(parcel, identityMap));
      }
    }
    InjectionUtil.setField(QuizResult.class, result, "pointsList", list);
    InjectionUtil.setField(QuizResult.class, result, "totalTimeRemianing", Long.valueOf(parcel.readLong()));
    InjectionUtil.setField(QuizResult.class, result, "displayMessage", parcel.readString());
    InjectionUtil.setField(QuizResult.class, result, "lastScore", Integer.valueOf(parcel.readInt()));
    InjectionUtil.setField(QuizResult.class, result, "minScore", Integer.valueOf(parcel.readInt()));
    InjectionUtil.setField(QuizResult.class, result, "bestScore", Integer.valueOf(parcel.readInt()));
    InjectionUtil.setField(QuizResult.class, result, "totalTimeTaken", Long.valueOf(parcel.readLong()));
    InjectionUtil.setField(QuizResult.class, result, "rank", Integer.valueOf(parcel.readInt()));
    InjectionUtil.setField(QuizResult.class, result, "totalScore", Integer.valueOf(parcel.readInt()));
    int pointsSize = parcel.readInt();
    HashMap<String, String> map = null;
    // Same marker rule as the list: -1 leaves the field null.
    if (pointsSize >= 0) {
      map = new HashMap<String, String>(MapsUtil.initialHashMapCapacity(pointsSize));
      for (int index = 0; index < pointsSize; index++) {
        // Java evaluates arguments left to right, so the key string is read before the value,
        // matching write.
        map.put(parcel.readString(), parcel.readString());
      }
    }
    InjectionUtil.setField(QuizResult.class, result, "points", map);
    // The result is stored under the identity key read from the parcel only after every field is
    // set, and later back-references resolve to it.
    identityMap.put(identity, result);
    return result;
  }
}
