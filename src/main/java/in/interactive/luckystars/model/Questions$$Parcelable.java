/*
 * Flattens a Questions object into a Parcel and back through a Parcelable wrapper, using the same
 * keyed-record scheme as the other wrappers here: an int identity key first, then the fields, or
 * the key alone for an instance already written. Its options list is written as a length followed
 * by one Option$$Parcelable record per entry. Both the static write and read take the caller's
 * IdentityCollection, so Option objects shared within one parcel stay shared. The entry points
 * writeToParcel and createFromParcel each begin a new collection.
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

/**
 * Parcels a Questions through InjectionUtil, because its fields are private. write and read
 * must both use the same order: answerId, question, answerOptionId, durationInSeconds, options,
 * totalTimeTaken, id, isQuesAttamp, submitedAnswer.
 */
public class Questions$$Parcelable implements Parcelable, ParcelWrapper<Questions> {
    private Questions questions;

    public static final Parcelable.Creator<Questions$$Parcelable> CREATOR = new Creator<Questions$$Parcelable>() {
        public Questions$$Parcelable createFromParcel(Parcel parcel) {
            return new Questions$$Parcelable(Questions$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Questions$$Parcelable[] newArray(int size) {
            return new Questions$$Parcelable[size];
        }
    };

    public Questions$$Parcelable(Questions questions) {
        this.questions = questions;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Questions$$Parcelable.write(this.questions, parcel, flags, new IdentityCollection());
    }

    /**
     * Called with the enclosing record's identityCache when nested; writeToParcel calls it with a
     * fresh one.
     */
    public static void write(Questions questions, Parcel parcel, int flags, IdentityCollection identityCache) {
        int identity = identityCache.getKey(questions);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCache.put(questions));
            parcel.writeInt(((Integer)InjectionUtil.getField(Integer.TYPE, Questions.class, questions, "answerId")).intValue());
            parcel.writeString((String)InjectionUtil.getField(String.class, Questions.class, questions, "question"));
            parcel.writeInt(((Integer)InjectionUtil.getField(Integer.TYPE, Questions.class, questions, "answerOptionId")).intValue());
            parcel.writeInt(((Integer)InjectionUtil.getField(Integer.TYPE, Questions.class, questions, "durationInSeconds")).intValue());
            // A null options list writes -1 and no entries. Otherwise the list is fetched by name
            // again for its size and again for the loop, so it must not change between those
            // fetches. For example, three options write 3 and then three Option records.
            if(InjectionUtil.getField(new InjectionUtil.GenericType<List<Option>>(), Questions.class, questions, "options") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<Option>>(), Questions.class, questions, "options").size());

                for(Option option : InjectionUtil.getField(new InjectionUtil.GenericType<List<Option>>(), Questions.class, questions, "options")) {
                    Option$$Parcelable.write(option, parcel, flags, identityCache);
                }
            }

            // totalTimeTaken is a long, written and read with writeLong and readLong.
            parcel.writeLong(((Long)InjectionUtil.getField(Long.TYPE, Questions.class, questions, "totalTimeTaken")).longValue());
            parcel.writeString((String)InjectionUtil.getField(String.class, Questions.class, questions, "id"));
            // isQuesAttamp is written as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(((Boolean)InjectionUtil.getField(Boolean.TYPE, Questions.class, questions, "isQuesAttamp")).booleanValue()?1:0);
            parcel.writeString((String)InjectionUtil.getField(String.class, Questions.class, questions, "submitedAnswer"));
        }
    }

    public Questions getParcel() {
        return this.questions;
    }

    /**
     * Mirrors write: a known key returns the earlier instance and a reserved one throws
     * ParcelerRuntimeException. Otherwise a new Questions is reserved, registered and filled by
     * name, field by field.
     */
    public static Questions read(Parcel parcel, IdentityCollection identityCache) {
        int identity = parcel.readInt();
        if(identityCache.containsKey(identity)) {
            if(identityCache.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (Questions)identityCache.get(identity);
        } else {
            int identity1 = identityCache.reserve();
            Questions questions = new Questions();
            identityCache.put(identity1, questions);
            InjectionUtil.setField(Questions.class, questions, "answerId", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(Questions.class, questions, "question", parcel.readString());
            InjectionUtil.setField(Questions.class, questions, "answerOptionId", Integer.valueOf(parcel.readInt()));
            InjectionUtil.setField(Questions.class, questions, "durationInSeconds", Integer.valueOf(parcel.readInt()));
            // A negative length means the options list was null when written. Zero gives an empty
            // ArrayList, and any other count reads that many Option records with the shared
            // identityCache.
            int options = parcel.readInt();
            ArrayList options1;
            int index;
            if(options < 0) {
                options1 = null;
            } else {
                options1 = new ArrayList(options);
                index = 0;

                while(index < options) {
                    options1.add(Option$$Parcelable.read(parcel, identityCache));
                    ++index;
                }
            }

            InjectionUtil.setField(Questions.class, questions, "options", options1);
            InjectionUtil.setField(Questions.class, questions, "totalTimeTaken", Long.valueOf(parcel.readLong()));
            InjectionUtil.setField(Questions.class, questions, "id", parcel.readString());
            boolean isQuesAttamp = parcel.readInt() == 1;
            InjectionUtil.setField(Questions.class, questions, "isQuesAttamp", Boolean.valueOf(isQuesAttamp));
            InjectionUtil.setField(Questions.class, questions, "submitedAnswer", parcel.readString());
            // Records the instance under the key from the parcel, so later references carrying
            // just that key return this object.
            identityCache.put(identity, questions);
            return questions;
        }
    }

    /**
     * Returns 0 because the record holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
