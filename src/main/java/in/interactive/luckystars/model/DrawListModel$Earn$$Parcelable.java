/*
 * Converts a DrawListModel.Earn to and from an Android Parcel through the Parceler runtime,
 * reading and setting each field by name with InjectionUtil. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and delegate to the static write and read methods, which also
 * accept a caller's map so one map can span several objects. write emits an identity int and then
 * the fields in one fixed order, and read consumes the ints, longs and strings in exactly that
 * order. Adding, removing or moving a field in only one of the two methods shifts every later
 * read. Because field names are plain strings, renaming an Earn field means updating both methods.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawListModel$Earn$$Parcelable
    implements Parcelable, ParcelWrapper<in.interactive.luckystars.model.DrawListModel.Earn>
{
    /**
     * The Earn held by this wrapper. getParcel returns it, and writeToParcel serializes it.
     */
    private in.interactive.luckystars.model.DrawListModel.Earn earn;
    public static final Parcelable.Creator<DrawListModel$Earn$$Parcelable> CREATOR = new Parcelable.Creator<DrawListModel$Earn$$Parcelable>() {
        public DrawListModel$Earn$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection for each createFromParcel keeps the keys of one parcel from
            // matching objects read from another.
            return new DrawListModel$Earn$$Parcelable(DrawListModel$Earn$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawListModel$Earn$$Parcelable[] newArray(int size) {
            return new DrawListModel$Earn$$Parcelable[size];
        }
    };

    public DrawListModel$Earn$$Parcelable(in.interactive.luckystars.model.DrawListModel.Earn earn$$Parcel) {
        earn = earn$$Parcel;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(earn, out, flags, new IdentityCollection());
    }

    /**
     * If identityMap already holds this Earn, write emits only its existing key, so a shared
     * instance is serialized once per map. Otherwise put registers the Earn and its returned key
     * is written ahead of the fields.
     */
    public static void write(in.interactive.luckystars.model.DrawListModel.Earn earn$$Parcel, Parcel out, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(earn$$Parcel);
        if (identity != -1) {
            out.writeInt(identity);
        } else {
            out.writeInt(identityMap.put(earn$$Parcel));
            // Each nullable wrapper field (Integer, Long or Boolean) is written as a presence int
            // followed by its value: null gives -1 alone, and a set value gives 1 and then the
            // value. Strings go through writeString, which carries null itself, so they have no
            // flag.
            if (InjectionUtil.getField(Integer.class, DrawListModel.Earn.class, earn$$Parcel, "earnCoin") == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(InjectionUtil.getField(Integer.class, DrawListModel.Earn.class, earn$$Parcel, "earnCoin").intValue());
            }
            if (InjectionUtil.getField(Integer.class, DrawListModel.Earn.class, earn$$Parcel, "viewAgainMaxLimit") == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(InjectionUtil.getField(Integer.class, DrawListModel.Earn.class, earn$$Parcel, "viewAgainMaxLimit").intValue());
            }
            // toDate is a Long, so after its flag it is written with writeLong rather than
            // writeInt, and read must call readLong at the same position.
            if (InjectionUtil.getField(Long.class, DrawListModel.Earn.class, earn$$Parcel, "toDate") == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeLong(InjectionUtil.getField(Long.class, DrawListModel.Earn.class, earn$$Parcel, "toDate").longValue());
            }
            if (InjectionUtil.getField(Integer.class, DrawListModel.Earn.class, earn$$Parcel, "enableAgainInSeconds") == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(InjectionUtil.getField(Integer.class, DrawListModel.Earn.class, earn$$Parcel, "enableAgainInSeconds").intValue());
            }
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Earn.class, earn$$Parcel, "adURL"));
            // Boolean values are encoded as ints. viewEnable true writes 1, 1; false writes 1, 0;
            // and null writes -1 only.
            if (InjectionUtil.getField(Boolean.class, DrawListModel.Earn.class, earn$$Parcel, "viewEnable") == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(InjectionUtil.getField(Boolean.class, DrawListModel.Earn.class, earn$$Parcel, "viewEnable").booleanValue() ? 1 : 0);
            }
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Earn.class, earn$$Parcel, "mediaType"));
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Earn.class, earn$$Parcel, "title"));
            if (InjectionUtil.getField(Integer.class, DrawListModel.Earn.class, earn$$Parcel, "viewAgainAfterInSeconds") == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(InjectionUtil.getField(Integer.class, DrawListModel.Earn.class, earn$$Parcel, "viewAgainAfterInSeconds").intValue());
            }
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Earn.class, earn$$Parcel, "adDisplayText"));
            if (InjectionUtil.getField(Long.class, DrawListModel.Earn.class, earn$$Parcel, "fromDate") == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeLong(InjectionUtil.getField(Long.class, DrawListModel.Earn.class, earn$$Parcel, "fromDate").longValue());
            }
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Earn.class, earn$$Parcel, "adUrlLandscape"));
            // knowMoreVisible is fetched as a primitive boolean, so it has no presence flag and is
            // written as a single 1 or 0.
            out.writeInt(InjectionUtil.getField(boolean.class, DrawListModel.Earn.class, earn$$Parcel, "knowMoreVisible").booleanValue() ? 1 : 0);
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Earn.class, earn$$Parcel, "adType"));
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Earn.class, earn$$Parcel, "iosAdSpotId"));
            if (InjectionUtil.getField(Integer.class, DrawListModel.Earn.class, earn$$Parcel, "adId") == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(InjectionUtil.getField(Integer.class, DrawListModel.Earn.class, earn$$Parcel, "adId").intValue());
            }
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Earn.class, earn$$Parcel, "visibleInSection"));
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Earn.class, earn$$Parcel, "androidAdSpotId"));
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Earn.class, earn$$Parcel, "knowMoreText"));
            if (InjectionUtil.getField(Boolean.class, DrawListModel.Earn.class, earn$$Parcel, "shareVisible") == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(InjectionUtil.getField(Boolean.class, DrawListModel.Earn.class, earn$$Parcel, "shareVisible").booleanValue() ? 1 : 0);
            }
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Earn.class, earn$$Parcel, "shareText"));
            out.writeString(InjectionUtil.getField(String.class, DrawListModel.Earn.class, earn$$Parcel, "adInfo"));
            // viewTimeCounter is the last value in the record and read stops after it, so any
            // field appended here must also be appended at the end of read.
            if (InjectionUtil.getField(Boolean.class, DrawListModel.Earn.class, earn$$Parcel, "viewTimeCounter") == null) {
                out.writeInt(-1);
            } else {
                out.writeInt(1);
                out.writeInt(InjectionUtil.getField(Boolean.class, DrawListModel.Earn.class, earn$$Parcel, "viewTimeCounter").booleanValue() ? 1 : 0);
            }
        }
    }

    /**
     * Returns 0, which tells Android the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public in.interactive.luckystars.model.DrawListModel.Earn getParcel() {
        return earn;
    }

    /**
     * A key already in identityMap returns the shared instance. A key that is still reserved means
     * this Earn is being read while still under construction, which stops with
     * ParcelerRuntimeException.
     */
    public static in.interactive.luckystars.model.DrawListModel.Earn read(Parcel in, IdentityCollection identityMap) {
        int identity = in.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (DrawListModel.Earn)identityMap.get(identity);
        } else {
            // The slot is reserved and holds the new Earn before any field is read, so the
            // instance is registered while its fields are still being set.
            int key = identityMap.reserve();
            DrawListModel.Earn earn$$Parcel = new DrawListModel.Earn();
            identityMap.put(key, earn$$Parcel);
            // Each nullable numeric field is read as a flag and then, only when the flag is not
            // negative, its value. For example, ints 1, 50 set earnCoin to 50. A lone -1 sets
            // null, and the next int then belongs to viewAgainMaxLimit.
            Integer integer1 = (in.readInt() < 0 ? null : Integer.valueOf(in.readInt()));
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "earnCoin", integer1);
            Integer integer2 = (in.readInt() < 0 ? null : Integer.valueOf(in.readInt()));
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "viewAgainMaxLimit", integer2);
            // The Long fields toDate and fromDate each read an int flag followed by a long,
            // matching the writeLong calls in write.
            Long long1 = (in.readInt() < 0 ? null : Long.valueOf(in.readLong()));
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "toDate", long1);
            Integer integer3 = (in.readInt() < 0 ? null : Integer.valueOf(in.readInt()));
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "enableAgainInSeconds", integer3);
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "adURL", in.readString());
            // A Boolean is true only when its value int equals 1. A flagged value of 0 gives
            // false, and a negative flag gives null with no value int consumed.
            Boolean boolean1 = (in.readInt() < 0 ? null : Boolean.valueOf(in.readInt() == 1));
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "viewEnable", boolean1);
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "mediaType", in.readString());
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "title", in.readString());
            Integer integer4 = (in.readInt() < 0 ? null : Integer.valueOf(in.readInt()));
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "viewAgainAfterInSeconds", integer4);
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "adDisplayText", in.readString());
            Long long2 = (in.readInt() < 0 ? null : Long.valueOf(in.readLong()));
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "fromDate", long2);
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "adUrlLandscape", in.readString());
            // knowMoreVisible has no flag and reads a single int, which gives true exactly when it
            // is 1.
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "knowMoreVisible", Boolean.valueOf(in.readInt() == 1));
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "adType", in.readString());
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "iosAdSpotId", in.readString());
            Integer integer5 = (in.readInt() < 0 ? null : Integer.valueOf(in.readInt()));
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "adId", integer5);
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "visibleInSection", in.readString());
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "androidAdSpotId", in.readString());
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "knowMoreText", in.readString());
            Boolean boolean2 = (in.readInt() < 0 ? null : Boolean.valueOf(in.readInt() == 1));
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "shareVisible", boolean2);
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "shareText", in.readString());
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "adInfo", in.readString());
            Boolean boolean3 = (in.readInt() < 0 ? null : Boolean.valueOf(in.readInt() == 1));
            InjectionUtil.setField(DrawListModel.Earn.class, earn$$Parcel, "viewTimeCounter", boolean3);
            // Stores the completed Earn under the identity read from the parcel, so a later
            // back-reference with that key returns this same instance.
            identityMap.put(identity, earn$$Parcel);
            return earn$$Parcel;
        }
    }
}
