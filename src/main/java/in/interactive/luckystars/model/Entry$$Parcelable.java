/*
 * Wraps an Entry so it can travel in an Android Parcel. Its static write and read can be called by
 * other Parceler wrappers that share an IdentityCollection. write gives each new instance an id
 * and then writes its fields. read returns the object already built for a known id, or builds a
 * new one from the fields. The two must stay in step: a field added, removed or moved in one must
 * change the same way in the other, or every later value in the parcel is read out of place.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

/**
 * Parcels an Entry through InjectionUtil, because its fields are private. points and rightAnswer
 * keep null apart from a value. write and read go through the fields in one order: questionId,
 * question, questionPic, answer, answerId, points, rightAnswer.
 */
public class Entry$$Parcelable
    implements Parcelable, ParcelWrapper<Entry>
{

    private Entry entry$$0;
    /**
     * CREATOR reads with a fresh IdentityCollection, so the ids only mean something within one
     * parcel.
     */
    public static final Parcelable.Creator<Entry$$Parcelable> CREATOR = new Parcelable.Creator<Entry$$Parcelable>() {


        public Entry$$Parcelable createFromParcel(Parcel parcel) {
            return new Entry$$Parcelable(Entry$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Entry$$Parcelable[] newArray(int size) {
            return new Entry$$Parcelable[size] ;
        }

    }
    ;

    public Entry$$Parcelable(Entry entry$$2) {
        entry$$0 = entry$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A fresh collection for each top-level write matches the fresh one CREATOR uses when
        // reading.
        write(entry$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written as its id alone; null is id 0.
     */
    public static void write(Entry entry, Parcel parcel, int flags, IdentityCollection identityMap) {
        int entryId = identityMap.getKey(entry);
        if (-1 != entryId) {
            // A repeated instance costs one int, and read resolves it to the object built from its
            // first copy.
            parcel.writeInt(entryId);
        } else {
            // The id from put comes first, and read takes it before any field.
            parcel.writeInt(identityMap.put(entry));
            parcel.writeString(InjectionUtil.getField(String.class, Entry.class, entry, "questionId"));
            parcel.writeString(InjectionUtil.getField(String.class, Entry.class, entry, "question"));
            parcel.writeString(InjectionUtil.getField(String.class, Entry.class, entry, "questionPic"));
            parcel.writeString(InjectionUtil.getField(String.class, Entry.class, entry, "answer"));
            // answerId is a primitive int, so it is written with no null marker.
            parcel.writeInt(InjectionUtil.getField(int.class, Entry.class, entry, "answerId").intValue());
            // A nullable Integer is written as -1 for null, or else as 1 followed by the value.
            // For example, points 5 writes 1 then 5.
            if (InjectionUtil.getField(Integer.class, Entry.class, entry, "points") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(InjectionUtil.getField(Integer.class, Entry.class, entry, "points").intValue());
            }
            if (InjectionUtil.getField(Boolean.class, Entry.class, entry, "rightAnswer") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                // After the 1 marker, the Boolean goes as an int: 1 for true, 0 for false.
                parcel.writeInt(InjectionUtil.getField(Boolean.class, Entry.class, entry, "rightAnswer").booleanValue()? 1 : 0);
            }
        }
    }

    public Entry getParcel() {
        return entry$$0;
    }

    public static Entry read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int entryId$$0 = parcel$$3 .readInt();
        // An id seen earlier in this parcel returns that same object instead of a copy.
        if (identityMap$$1 .containsKey(entryId$$0)) {
            // A reserved id belongs to an object whose read has not finished. Meeting it again
            // means a cycle, and reading stops with an exception.
            if (identityMap$$1 .isReserved(entryId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(entryId$$0);
        }
        int reservation$$0 = identityMap$$1 .reserve();
        Entry entry$$1 = new Entry();
        // The new object is registered under the reservation before any of its fields are read.
        identityMap$$1 .put(reservation$$0, entry$$1);
        InjectionUtil.setField(Entry.class, entry$$1, "questionId", parcel$$3 .readString());
        InjectionUtil.setField(Entry.class, entry$$1, "question", parcel$$3 .readString());
        InjectionUtil.setField(Entry.class, entry$$1, "questionPic", parcel$$3 .readString());
        InjectionUtil.setField(Entry.class, entry$$1, "answer", parcel$$3 .readString());
        InjectionUtil.setField(Entry.class, entry$$1, "answerId", Integer.valueOf(parcel$$3 .readInt()));
        Integer points$$0;
        // Any negative marker reads as null, which covers the -1 the writer uses.
        if (parcel$$3 .readInt() < 0) {
            points$$0 = null;
        } else {
            points$$0 = Integer.valueOf(parcel$$3 .readInt());
        }
        InjectionUtil.setField(Entry.class, entry$$1, "points", points$$0);
        Boolean rightAnswer$$0;
        if (parcel$$3 .readInt() < 0) {
            rightAnswer$$0 = null;
        } else {
            // Only 1 reads as true, and any other value reads as false.
            rightAnswer$$0 = Boolean.valueOf(parcel$$3 .readInt() == 1);
        }
        InjectionUtil.setField(Entry.class, entry$$1, "rightAnswer", rightAnswer$$0);
        // The object is also stored under the id from the parcel, so later references to that id
        // return it.
        identityMap$$1 .put(entryId$$0, entry$$1);
        return entry$$1;
    }

}
