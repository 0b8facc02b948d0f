/*
 * Turns a SurveyOption into Parcel data and back, so it can travel as a Parcelable through Android
 * extras and bundles. CREATOR and writeToParcel each start a fresh IdentityCollection and pass it
 * to the static write and read. Other callers can share one map across several objects, so an
 * instance met twice is written once and read back as the same object. read must consume exactly
 * what write produced: an identity int first, then the three fields for an instance not seen
 * before.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;

/**
 * Parcels a SurveyOption through InjectionUtil, because its fields are private. write and read go
 * through the fields in one order: id, option, totalVotes.
 */
public class SurveyOption$$Parcelable
    implements Parcelable, ParcelWrapper<SurveyOption>
{

    /**
     * The wrapped option. writeToParcel writes it, and getParcel hands it back unchanged.
     */
    private SurveyOption surveyOption$$0;
    public static final Parcelable.Creator<SurveyOption$$Parcelable> CREATOR = new Parcelable.Creator<SurveyOption$$Parcelable>() {


        public SurveyOption$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts from an empty identity map, so ids from any other parcel cannot
            // resolve here.
            return new SurveyOption$$Parcelable(SurveyOption$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public SurveyOption$$Parcelable[] newArray(int size) {
            return new SurveyOption$$Parcelable[size] ;
        }

    }
    ;

    public SurveyOption$$Parcelable(SurveyOption surveyOption$$2) {
        surveyOption$$0 = surveyOption$$2;
    }

    public int describeContents() {
        // Nothing written here needs special marshalling flags, so no content bits are reported.
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A new map for each top-level write starts the ids afresh, matching the fresh map that
        // createFromParcel gives read.
        write(surveyOption$$0, parcel$$1, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written as its id alone; null is id 0.
     */
    public static void write(SurveyOption surveyOption, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been written yet in this pass.
        int surveyOptionId = identityMap.getKey(surveyOption);
        if (-1 != surveyOptionId) {
            parcel.writeInt(surveyOptionId);
        } else {
            // put registers the instance and returns its new id. The id goes out first so that
            // read can key the object before reading any field.
            parcel.writeInt(identityMap.put(surveyOption));
            parcel.writeString(InjectionUtil.getField(String.class, SurveyOption.class, surveyOption, "id"));
            parcel.writeString(InjectionUtil.getField(String.class, SurveyOption.class, surveyOption, "option"));
            // totalVotes is an int field, so it is written with writeInt and read back with
            // readInt in the same slot.
            parcel.writeInt(InjectionUtil.getField(int.class, SurveyOption.class, surveyOption, "totalVotes").intValue());
        }
    }

    public SurveyOption getParcel() {
        return surveyOption$$0;
    }

    public static SurveyOption read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int surveyOptionId$$0 = parcel$$3 .readInt();
        // A known id is either reserved, meaning its object is still being built further up the
        // call chain, or finished, in which case the same object is returned so shared references
        // stay shared.
        if (identityMap$$1 .containsKey(surveyOptionId$$0)) {
            if (identityMap$$1 .isReserved(surveyOptionId$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(surveyOptionId$$0);
        }
        // The reservation holds a place in the map while the fields are read.
        int reservation$$0 = identityMap$$1 .reserve();
        SurveyOption surveyOption$$1 = new SurveyOption();
        identityMap$$1 .put(reservation$$0, surveyOption$$1);
        // Fields are read in the order write stored them. Reordering one side alone would shift
        // every later value.
        InjectionUtil.setField(SurveyOption.class, surveyOption$$1, "id", parcel$$3 .readString());
        InjectionUtil.setField(SurveyOption.class, surveyOption$$1, "option", parcel$$3 .readString());
        InjectionUtil.setField(SurveyOption.class, surveyOption$$1, "totalVotes", Integer.valueOf(parcel$$3 .readInt()));
        // Registered under the id taken from the parcel, so a later occurrence of that id returns
        // this object.
        identityMap$$1 .put(surveyOptionId$$0, surveyOption$$1);
        return surveyOption$$1;
    }

}
