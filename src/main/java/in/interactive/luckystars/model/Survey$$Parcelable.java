/*
 * Lets a Survey and its SurveyOption list pass through an Android Parcel by wrapping it and
 * copying all sixteen private fields by name with Parceler's InjectionUtil. write emits an
 * identity int and then the fields in a fixed order, and it hands each option to
 * SurveyOption$$Parcelable with the same IdentityCollection. read consumes that same sequence in
 * the same order. The shared cache lets an instance met twice be written in full once and rebuilt
 * as one object.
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

public class Survey$$Parcelable
   implements Parcelable, ParcelWrapper<Survey> {
  public static final Parcelable.Creator<Survey$$Parcelable> CREATOR = new Creator<Survey$$Parcelable>() {
    @Override()
    public Survey$$Parcelable createFromParcel(Parcel parcel) {
       // Each top-level read starts with a fresh IdentityCollection, so identities are shared only
       // within one parcel read.
       return new Survey$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override()
    public Survey$$Parcelable[] newArray(int size) {
       return new Survey$$Parcelable[size];
    }
  }
  ;
  private Survey survey;

  public  Survey$$Parcelable(Survey survey) {
    this.survey = survey;
  }

  @Override()
  public void writeToParcel(Parcel parcel, int flags) {
     write(survey, parcel, flags, new IdentityCollection());
  }

  public static void write(final Survey survey, Parcel parcel, int flags, final IdentityCollection identityCache) {
     // The code treats -1 as not yet written; otherwise only the existing key is emitted, and read
     // returns the already-built instance for it.
     int identity = identityCache.getKey(survey);
     if (identity != -1) {
        parcel.writeInt(identity);
     }
 else {
        // The key returned by put is written first, and read later takes it as this object's
        // identity.
        parcel.writeInt(identityCache.put(survey));
         parcel.writeString(InjectionUtil.getField(String.class, Survey.class, survey, "surveyType"));
         // Order matters: surveyTo goes before surveyFrom here and read mirrors this, so any added
         // or moved field must change both methods at the same position.
         parcel.writeLong(InjectionUtil.getField(long.class, Survey.class, survey, "surveyTo"));
         parcel.writeInt(InjectionUtil.getField(int.class, Survey.class, survey, "cacheExpireInDays"));
         parcel.writeString(InjectionUtil.getField(String.class, Survey.class, survey, "question"));
         parcel.writeLong(InjectionUtil.getField(long.class, Survey.class, survey, "surveyFrom"));
         parcel.writeLong(InjectionUtil.getField(long.class, Survey.class, survey, "lastParticipatedOn"));
         parcel.writeString(InjectionUtil.getField(String.class, Survey.class, survey, "title"));
         parcel.writeLong(InjectionUtil.getField(long.class, Survey.class, survey, "timeLeftToClose"));
         parcel.writeInt(InjectionUtil.getField(int.class, Survey.class, survey, "participationEarnStars"));
         parcel.writeString(InjectionUtil.getField(String.class, Survey.class, survey, "colorCodeDark"));
         parcel.writeString(InjectionUtil.getField(String.class, Survey.class, survey, "totalVotesFormated"));
         parcel.writeInt(InjectionUtil.getField(int.class, Survey.class, survey, "totalVotes"));
         // A null list is written as length -1 so read can restore null rather than an empty list;
         // an empty list is written as 0.
         if (InjectionUtil.getField(new InjectionUtil.GenericType<List<SurveyOption>>(), Survey.class, survey, "options") == null) {
            parcel.writeInt(-1);
        }
 else {
            parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<SurveyOption>>(), Survey.class, survey, "options").size());
            for (SurveyOption option : InjectionUtil.getField(new InjectionUtil.GenericType<List<SurveyOption>>(), Survey.class, survey, "options")) {
               // Options share the same cache, so an option instance appearing twice is written in
               // full only the first time.
               SurveyOption$$Parcelable.write(option, parcel, flags, identityCache);
            }
        }

         parcel.writeInt(InjectionUtil.getField(int.class, Survey.class, survey, "id"));
         parcel.writeString(InjectionUtil.getField(String.class, Survey.class, survey, "colorCodeLight"));
         // Written as 1 or 0, and read treats only 1 as true.
         parcel.writeInt(InjectionUtil.getField(boolean.class, Survey.class, survey, "selectMultipleOptions") ? 1 : 0);
     }
  }

  @Override()
  public Survey getParcel() {
    return survey;
  }

  @Override()
  public int describeContents() {
    return 0;
  }

  public static Survey read(Parcel parcel, final IdentityCollection identityCache) {
     int identity = parcel.readInt();
     if (identityCache.containsKey(identity)) {
         // A still-reserved identity means the object is not finished, so read stops with
         // ParcelerRuntimeException rather than return it.
         if (identityCache.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
 return (Survey) identityCache.get(identity);
     }
     // The new Survey is cached under a freshly reserved key before any field is read; the entry
     // under the parcel's identity is added only at the end.
     int key = identityCache.reserve();
     Survey survey = new Survey();
     identityCache.put(key, survey);
     InjectionUtil.setField(Survey.class, survey, "surveyType", parcel.readString());
     InjectionUtil.setField(Survey.class, survey, "surveyTo", parcel.readLong());
     InjectionUtil.setField(Survey.class, survey, "cacheExpireInDays", parcel.readInt());
     InjectionUtil.setField(Survey.class, survey, "question", parcel.readString());
     InjectionUtil.setField(Survey.class, survey, "surveyFrom", parcel.readLong());
     InjectionUtil.setField(Survey.class, survey, "lastParticipatedOn", parcel.readLong());
     InjectionUtil.setField(Survey.class, survey, "title", parcel.readString());
     InjectionUtil.setField(Survey.class, survey, "timeLeftToClose", parcel.readLong());
     InjectionUtil.setField(Survey.class, survey, "participationEarnStars", parcel.readInt());
     InjectionUtil.setField(Survey.class, survey, "colorCodeDark", parcel.readString());
     InjectionUtil.setField(Survey.class, survey, "totalVotesFormated", parcel.readString());
     InjectionUtil.setField(Survey.class, survey, "totalVotes", parcel.readInt());
     List<SurveyOption> list;
     int length = parcel.readInt();
     // A negative length, as written for a null list, restores null; otherwise the list is
     // presized to length and filled by reading that many options in order.
     if (length < 0) {
        list = null;
    }
 else {
        list = new ArrayList<SurveyOption>(length);
         for (int i = 0; i < length; i++) {
            list.add(SurveyOption$$Parcelable.read(parcel, identityCache));
        }
    }

     InjectionUtil.setField(Survey.class, survey, "options", list);
     InjectionUtil.setField(Survey.class, survey, "id", parcel.readInt());
     InjectionUtil.setField(Survey.class, survey, "colorCodeLight", parcel.readString());
     InjectionUtil.setField(Survey.class, survey, "selectMultipleOptions", parcel.readInt() == 1);
     // Registers the finished object under the parcel's identity, so later references to it in the
     // same read return this instance.
     identityCache.put(identity, survey);
     return survey;
  }
}
