/*
 * Moves a FantasyQuestion and its option list through an Android Parcel. The static write and read
 * handle the question's own fields and call FantasyOption$$Parcelable for each option. They pass
 * along the same IdentityCollection, so an option object shared within one parcel is written once
 * and read back as one object. writeToParcel and CREATOR each start a fresh collection for a whole
 * parcel. The list is written as its size and then each option. A null list is written as -1 and
 * read back as null, while an empty list is written as 0 and read back as an empty list.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

/**
 * Parcels a FantasyQuestion through InjectionUtil, because its fields are private. The options go
 * through FantasyOption$$Parcelable with the same identityMap. write and read go through the
 * fields in one order: questionId, question, questionPic, options, selectedOptionId, answer.
 */
public class FantasyQuestion$$Parcelable
    implements Parcelable, ParcelWrapper<FantasyQuestion>
{

    private FantasyQuestion fantasyQuestion$$0;
    public static final Parcelable.Creator<FantasyQuestion$$Parcelable> CREATOR = new Parcelable.Creator<FantasyQuestion$$Parcelable>() {


        public FantasyQuestion$$Parcelable createFromParcel(Parcel parcel) {
            // createFromParcel reads with a fresh collection, the counterpart of the one
            // writeToParcel starts.
            return new FantasyQuestion$$Parcelable(FantasyQuestion$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public FantasyQuestion$$Parcelable[] newArray(int size) {
            return new FantasyQuestion$$Parcelable[size] ;
        }

    }
    ;

    public FantasyQuestion$$Parcelable(FantasyQuestion fantasyQuestion$$2) {
        fantasyQuestion$$0 = fantasyQuestion$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        // The whole question, with its options, is written against this one collection.
        write(fantasyQuestion$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written as its id alone; null is id 0.
     */
    public static void write(FantasyQuestion fantasyQuestion, Parcel parcel, int flags, IdentityCollection identityMap) {
        int fantasyQuestionId = identityMap.getKey(fantasyQuestion);
        if (-1 != fantasyQuestionId) {
            // A question already written in this parcel is sent as its id alone.
            parcel.writeInt(fantasyQuestionId);
        } else {
            // The fields follow the new id in the order read takes them.
            parcel.writeInt(identityMap.put(fantasyQuestion));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyQuestion.class, fantasyQuestion, "questionId"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyQuestion.class, fantasyQuestion, "question"));
            parcel.writeString(InjectionUtil.getField(String.class, FantasyQuestion.class, fantasyQuestion, "questionPic"));
            // -1 marks a null list. Otherwise the size comes first: two options write 2, then each
            // option's id and, if new, its fields.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<List<FantasyOption>>(), FantasyQuestion.class, fantasyQuestion, "options") == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<FantasyOption>>(), FantasyQuestion.class, fantasyQuestion, "options").size());
                // Each option uses the shared identityMap, so an option that repeats in the list
                // is written in full once and as its id afterwards.
                for (FantasyOption options$$1 : InjectionUtil.getField(new InjectionUtil.GenericType<List<FantasyOption>>(), FantasyQuestion.class, fantasyQuestion, "options")) {
                    FantasyOption$$Parcelable.write(options$$1, parcel, flags, identityMap);
                }
            }
            // selectedOptionId comes after the options, so read must take every option before it.
            parcel.writeInt(InjectionUtil.getField(int.class, FantasyQuestion.class, fantasyQuestion, "selectedOptionId").intValue());
            parcel.writeString(InjectionUtil.getField(String.class, FantasyQuestion.class, fantasyQuestion, "answer"));
        }
    }

    public FantasyQuestion getParcel() {
        return fantasyQuestion$$0;
    }

    public static FantasyQuestion read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int fantasyQuestionId$$0 = parcel$$3 .readInt();
        // A known id returns the question built earlier in this parcel.
        if (identityMap$$1 .containsKey(fantasyQuestionId$$0)) {
            if (identityMap$$1 .isReserved(fantasyQuestionId$$0)) {
                // A reserved id means this question is still being read. Meeting it again is a
                // cycle, and reading stops.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(fantasyQuestionId$$0);
        }
        int reservation$$0 = identityMap$$1 .reserve();
        FantasyQuestion fantasyQuestion$$1 = new FantasyQuestion();
        // The new question is registered under the reservation before its fields and options are
        // read.
        identityMap$$1 .put(reservation$$0, fantasyQuestion$$1);
        InjectionUtil.setField(FantasyQuestion.class, fantasyQuestion$$1, "questionId", parcel$$3 .readString());
        InjectionUtil.setField(FantasyQuestion.class, fantasyQuestion$$1, "question", parcel$$3 .readString());
        InjectionUtil.setField(FantasyQuestion.class, fantasyQuestion$$1, "questionPic", parcel$$3 .readString());
        int optionsSize$$0 = parcel$$3 .readInt();
        ArrayList<FantasyOption> options$$0;
        // A negative size means the list was null when written.
        if (optionsSize$$0 < 0) {
            options$$0 = null;
        } else {
            // The list is sized to the count read, for example 2. Each call takes one option's id
            // and, for a new option, its fields.
            options$$0 = new ArrayList<FantasyOption>(optionsSize$$0);
            for (int i$$0 = 0; i$$0 < optionsSize$$0; i$$0++) {
                options$$0 .add(FantasyOption$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        InjectionUtil.setField(FantasyQuestion.class, fantasyQuestion$$1, "options", options$$0);
        // The int comes only after all options are read, matching the order in write.
        InjectionUtil.setField(FantasyQuestion.class, fantasyQuestion$$1, "selectedOptionId", Integer.valueOf(parcel$$3 .readInt()));
        InjectionUtil.setField(FantasyQuestion.class, fantasyQuestion$$1, "answer", parcel$$3 .readString());
        // The question is also stored under the parcel's id, so later references to it resolve to
        // this object.
        identityMap$$1 .put(fantasyQuestionId$$0, fantasyQuestion$$1);
        return fantasyQuestion$$1;
    }

}
