/*
 * Converts a Points, its key and value strings, to Parcel data and back in that order.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection for the static write and
 * read. So one Points object reached twice in the same parcel is written in full once and then as
 * an id.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

/**
 * Parcels a Points through InjectionUtil, because its fields are private. write and read go
 * through the fields in one order: key, value.
 */
public class Points$$Parcelable
    implements Parcelable, ParcelWrapper<Points>
{

    private Points points$$0;
    public static final Parcelable.Creator<Points$$Parcelable> CREATOR = new Parcelable.Creator<Points$$Parcelable>() {


        public Points$$Parcelable createFromParcel(Parcel parcel) {
            return new Points$$Parcelable(Points$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Points$$Parcelable[] newArray(int size) {
            return new Points$$Parcelable[size] ;
        }

    }
    ;

    public Points$$Parcelable(Points points$$2) {
        points$$0 = points$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(points$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written as its id alone; null is id 0.
     */
    public static void write(Points points, Parcel parcel, int flags, IdentityCollection identityMap) {
        int pointsId = identityMap.getKey(points);
        if (-1 != pointsId) {
            parcel.writeInt(pointsId);
        } else {
            // put gives the new object the next id. Writing it first lets read decide from one int
            // whether fields follow.
            parcel.writeInt(identityMap.put(points));
            // Either string may be null, and writeString and readString carry null through.
            parcel.writeString(InjectionUtil.getField(String.class, Points.class, points, "key"));
            parcel.writeString(InjectionUtil.getField(String.class, Points.class, points, "value"));
        }
    }

    public Points getParcel() {
        return points$$0;
    }

    public static Points read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int pointsId$$0 = parcel$$3 .readInt();
        // A known id, such as 0 for null, returns the stored object, and no strings are read.
        if (identityMap$$1 .containsKey(pointsId$$0)) {
            if (identityMap$$1 .isReserved(pointsId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(pointsId$$0);
        }
        int reservation$$0 = identityMap$$1 .reserve();
        Points points$$1 = new Points();
        identityMap$$1 .put(reservation$$0, points$$1);
        // key must be read before value, the order they were written, because a Parcel has no
        // field names to fall back on.
        InjectionUtil.setField(Points.class, points$$1, "key", parcel$$3 .readString());
        InjectionUtil.setField(Points.class, points$$1, "value", parcel$$3 .readString());
        identityMap$$1 .put(pointsId$$0, points$$1);
        return points$$1;
    }

}
