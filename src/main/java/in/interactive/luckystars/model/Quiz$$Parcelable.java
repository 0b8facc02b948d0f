/*
 * Wraps a Quiz so it can travel in an Android Parcel, copying its fields to and from the parcel
 * one at a time. writeToParcel and CREATOR.createFromParcel each open a new IdentityCollection and
 * pass it to the static write and read, which also hand it down to the QuizWinnerGift and
 * LeaderBoradUser wrappers for the nested lists. The parcel carries no field names, only a flat
 * run of values, so write and read must visit the fields in exactly the same order and with the
 * same value types. Each Quiz record starts with an integer key, so an instance already seen in
 * the same pass is written as that key alone.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Adapts one Quiz to the Parcelable and ParcelWrapper contracts; the wrapped instance is fixed at
 * construction and has no setter.
 */
public class Quiz$$Parcelable
    implements Parcelable, ParcelWrapper<Quiz>
{

    /**
     * Set only by the constructor, then written out by writeToParcel and handed back by getParcel.
     */
    private Quiz quiz;
    /**
     * Each top-level unparcel starts a fresh IdentityCollection. Instance sharing therefore holds
     * only among objects inside one parcel, never across separate parcels.
     */
    public static final Parcelable.Creator<Quiz$$Parcelable> CREATOR = new Parcelable.Creator<Quiz$$Parcelable>() {

        @Override
        public Quiz$$Parcelable createFromParcel(Parcel parcel)
        {
            // Reads a whole Quiz record from the parcel's current position, so the parcel must
            // hold data laid down by write in the same field order.
            return new Quiz$$Parcelable(Quiz$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Quiz$$Parcelable[] newArray(int i)
        {
            // Gives an array of the requested length with every slot null, as Parcel code needs
            // when reading arrays of this type.
            return new Quiz$$Parcelable[i];
        }

    }
;

    public Quiz$$Parcelable(Quiz quiz)
    {
        // Stores the reference it is given, so later changes to that Quiz are what writeToParcel
        // sends.
        this.quiz = quiz;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The flags value i is not used for any Quiz field; write only passes it on to the nested
        // gift and user writers.
        write(quiz, parcel, i, new IdentityCollection());
    }

    @Override
    public int describeContents()
    {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public Quiz getParcel()
    {
        // Returns the stored reference; after unparceling this is the Quiz that read built.
        return quiz;
    }

    public static void write(Quiz quiz, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // A return of -1 means this quiz has not been seen in the current pass; any other value is
        // the key it was given earlier.
        int identity = identityMap.getKey(quiz);
        if(identity != -1)
        {
            // Repeat occurrence: only the key goes out, and read resolves that key back to the
            // instance it already built, so the fields are not written a second time.
            parcel.writeInt(identity);
            return;
        } else
        {
            // First occurrence: put gives the quiz a new key and registers it, and that key comes
            // first in the record, ahead of every field.
            parcel.writeInt(identityMap.put(quiz));
            parcel.writeString(InjectionUtil.getField(String.class, Quiz.class, quiz, "tileURL"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "unlockStars").intValue());
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "participationStars").intValue());
            // Booleans go out as 1 for true and 0 for false; read treats only exactly 1 as true.
            parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, Quiz.class, quiz, "winnerDeclared").booleanValue() ? 1 : 0);
            parcel.writeString(InjectionUtil.getField(String.class, Quiz.class, quiz, "unqulifiedQuizUserIdsToParticipate"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "durationInSeconds").intValue());
            // Lists carry a length prefix: a null list writes -1 and nothing more, a list of n
            // items writes n and then the n items, so an empty list writes 0 and comes back empty,
            // not null.
            if(InjectionUtil.getField(new InjectionUtil.GenericType<List<QuizWinnerGift>>(), Quiz.class, quiz, "winnerGifts") == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<QuizWinnerGift>>(), Quiz.class, quiz, "winnerGifts").size());
                QuizWinnerGift gift;
                // Each gift goes through its own wrapper with the same IdentityCollection, so
                // objects repeated anywhere in this Quiz's graph are tracked in one map.
                for(Iterator iterator = InjectionUtil.getField(new InjectionUtil.GenericType<List<QuizWinnerGift>>(), Quiz.class, quiz, "winnerGifts").iterator(); iterator.hasNext(); QuizWinnerGift$$Parcelable.write(gift, parcel, i, identityMap))
                    gift = (QuizWinnerGift)iterator.next();

            }
            parcel.writeString(InjectionUtil.getField(String.class, Quiz.class, quiz, "title"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "totalParticipations").intValue());
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "score").intValue());
            parcel.writeLong(InjectionUtil.getField(Long.TYPE, Quiz.class, quiz, "processedOn").longValue());
            parcel.writeString(InjectionUtil.getField(String.class, Quiz.class, quiz, "infoURL"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "totalParticipationStars").intValue());
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "rank").intValue());
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "id").intValue());
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "noOfQualifiers").intValue());
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "totalQualifiers").intValue());
            parcel.writeLong(InjectionUtil.getField(Long.TYPE, Quiz.class, quiz, "winnerDeclaredOn").longValue());
            parcel.writeString(InjectionUtil.getField(String.class, Quiz.class, quiz, "qulifiedQuizUserIdsToParticipate"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "totalUnlockStars").intValue());
            if(InjectionUtil.getField(new InjectionUtil.GenericType<List<LeaderBoradUser>>(), Quiz.class, quiz, "leaderboardUsers") == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<LeaderBoradUser>>(), Quiz.class, quiz, "leaderboardUsers").size());
                LeaderBoradUser user;
                // Leaderboard users are written the same way, each through its own wrapper with
                // the shared IdentityCollection.
                for(Iterator iterator = InjectionUtil.getField(new InjectionUtil.GenericType<List<LeaderBoradUser>>(), Quiz.class, quiz, "leaderboardUsers").iterator(); iterator.hasNext(); LeaderBoradUser$$Parcelable.write(user, parcel, i, identityMap))
                    user = (LeaderBoradUser)iterator.next();

            }
            parcel.writeString(InjectionUtil.getField(String.class, Quiz.class, quiz, "qulifiedQuizIdsToParticipate"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "noOfWinners").intValue());
            parcel.writeLong(InjectionUtil.getField(Long.TYPE, Quiz.class, quiz, "toDate").longValue());
            if(InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Quiz.class, quiz, "displayScoringRules") == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Quiz.class, quiz, "displayScoringRules").size());
                String s;
                // String items follow the size one by one with writeString; a null item is written
                // as a null string and reads back as null.
                for(Iterator iterator = InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Quiz.class, quiz, "displayScoringRules").iterator(); iterator.hasNext(); parcel.writeString(s))
                    s = (String)iterator.next();

            }
            parcel.writeString(InjectionUtil.getField(String.class, Quiz.class, quiz, "profilePic"));
            parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, Quiz.class, quiz, "infoVisible").booleanValue() ? 1 : 0);
            if(InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Quiz.class, quiz, "displayQualifierGifts") == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Quiz.class, quiz, "displayQualifierGifts").size());
                String s;
                for(Iterator iterator = InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Quiz.class, quiz, "displayQualifierGifts").iterator(); iterator.hasNext(); parcel.writeString(s))
                    s = (String)iterator.next();

            }
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "questionsPerSet").intValue());
            parcel.writeLong(InjectionUtil.getField(Long.TYPE, Quiz.class, quiz, "lastParticipatedOn").longValue());
            // timeLeftToClose is package-private in Quiz, so it is read directly instead of
            // through InjectionUtil; insideLSUrl and timeLeftToStart below are handled the same
            // way.
            parcel.writeLong(quiz.timeLeftToClose);
            parcel.writeLong(InjectionUtil.getField(Long.TYPE, Quiz.class, quiz, "fromDate").longValue());
            if(InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Quiz.class, quiz, "displayGeneralRules") == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Quiz.class, quiz, "displayGeneralRules").size());
                String s;
                for(Iterator iterator = InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Quiz.class, quiz, "displayGeneralRules").iterator(); iterator.hasNext(); parcel.writeString(s))
                    s = (String)iterator.next();

            }
            parcel.writeLong(InjectionUtil.getField(Long.TYPE, Quiz.class, quiz, "visibleUptoDate").longValue());
            if(InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Quiz.class, quiz, "displayWinnerGifts") == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Quiz.class, quiz, "displayWinnerGifts").size());
                String s;
                for(Iterator iterator = InjectionUtil.getField(new InjectionUtil.GenericType<List<String>>(), Quiz.class, quiz, "displayWinnerGifts").iterator(); iterator.hasNext(); parcel.writeString(s))
                    s = (String)iterator.next();

            }
            parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, Quiz.class, quiz, "processed").booleanValue() ? 1 : 0);
            parcel.writeInt(InjectionUtil.getField(Boolean.TYPE, Quiz.class, quiz, "winner").booleanValue() ? 1 : 0);
            parcel.writeLong(InjectionUtil.getField(Long.TYPE, Quiz.class, quiz, "visibleFromDate").longValue());
            parcel.writeString(InjectionUtil.getField(String.class, Quiz.class, quiz, "name"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE, Quiz.class, quiz, "totalWinners").intValue());
            parcel.writeString(InjectionUtil.getField(String.class, Quiz.class, quiz, "quizMode"));
            parcel.writeString(InjectionUtil.getField(String.class, Quiz.class, quiz, "status"));
            parcel.writeString(quiz.insideLSUrl);
            parcel.writeLong(quiz.timeLeftToStart);
            return;
        }
    }

    /**
     * Rebuilds a Quiz by consuming values in the order write produced them; identityMap must be
     * the one shared across the whole read pass so keys met again resolve to instances already
     * built.
     */
    public static Quiz read(Parcel parcel, IdentityCollection identityMap)
    {
        // This int is the key that write put at the head of the record, or the lone key of a
        // repeat occurrence.
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            // A key that is only reserved cannot be returned as a finished instance, so reading
            // stops here with ParcelerRuntimeException.
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (Quiz)identityMap.get(identity);
        } else
        {
            // Registering the still empty Quiz before any field is read lets a nested gift or user
            // that refers back to this quiz find an entry rather than start another read of it.
            int reservation = identityMap.reserve();
            Quiz quiz = new Quiz();
            identityMap.put(reservation, quiz);
            InjectionUtil.setField(Quiz.class, quiz, "tileURL", parcel.readString());
            InjectionUtil.setField(Quiz.class, quiz, "unlockStars", parcel.readInt());
            InjectionUtil.setField(Quiz.class, quiz, "participationStars", parcel.readInt());
            // Only 1 gives true; 0 or any other int gives false.
            boolean winnerDeclared = parcel.readInt() == 1;
            InjectionUtil.setField(Quiz.class, quiz, "winnerDeclared", Boolean.valueOf(winnerDeclared));
            InjectionUtil.setField(Quiz.class, quiz, "unqulifiedQuizUserIdsToParticipate", parcel.readString());
            InjectionUtil.setField(Quiz.class, quiz, "durationInSeconds", parcel.readInt());
            // A negative size, as written for a null list, restores null, and 0 gives an empty
            // list; for example a size of 2 reads two gifts through the gift reader, each with the
            // shared identityMap.
            int winnerGiftsSize = parcel.readInt();
            ArrayList<QuizWinnerGift> winnerGifts;
            if(winnerGiftsSize < 0)
                winnerGifts = null;
            else
            {
                // The capacity is preset to the recorded size, so adding the items needs no
                // resize.
                winnerGifts = new ArrayList<QuizWinnerGift>(winnerGiftsSize);
                for(int index = 0; index < winnerGiftsSize; index++)
                    winnerGifts.add(QuizWinnerGift$$Parcelable.read(parcel, identityMap));
            }

            InjectionUtil.setField(Quiz.class, quiz, "winnerGifts", winnerGifts);
            InjectionUtil.setField(Quiz.class, quiz, "title", parcel.readString());
            InjectionUtil.setField(Quiz.class, quiz, "totalParticipations", parcel.readInt());
            InjectionUtil.setField(Quiz.class, quiz, "score", parcel.readInt());
            InjectionUtil.setField(Quiz.class, quiz, "processedOn", Long.valueOf(parcel.readLong()));
            InjectionUtil.setField(Quiz.class, quiz, "infoURL", parcel.readString());
            InjectionUtil.setField(Quiz.class, quiz, "totalParticipationStars", parcel.readInt());
            InjectionUtil.setField(Quiz.class, quiz, "rank", parcel.readInt());
            InjectionUtil.setField(Quiz.class, quiz, "id", parcel.readInt());
            InjectionUtil.setField(Quiz.class, quiz, "noOfQualifiers", parcel.readInt());
            InjectionUtil.setField(Quiz.class, quiz, "totalQualifiers", parcel.readInt());
            InjectionUtil.setField(Quiz.class, quiz, "winnerDeclaredOn", Long.valueOf(parcel.readLong()));
            InjectionUtil.setField(Quiz.class, quiz, "qulifiedQuizUserIdsToParticipate", parcel.readString());
            InjectionUtil.setField(Quiz.class, quiz, "totalUnlockStars", parcel.readInt());
            // Same size rule as the gift list: -1 restores null, otherwise exactly that many users
            // are read.
            int leaderboardUsersSize = parcel.readInt();
            ArrayList<LeaderBoradUser> leaderboardUsers;
            if(leaderboardUsersSize < 0)
                leaderboardUsers = null;
            else
            {
                leaderboardUsers = new ArrayList<LeaderBoradUser>(leaderboardUsersSize);
                for(int index = 0; index < leaderboardUsersSize; index++)
                    leaderboardUsers.add(LeaderBoradUser$$Parcelable.read(parcel, identityMap));
            }

            InjectionUtil.setField(Quiz.class, quiz, "leaderboardUsers", leaderboardUsers);
            InjectionUtil.setField(Quiz.class, quiz, "qulifiedQuizIdsToParticipate", parcel.readString());
            InjectionUtil.setField(Quiz.class, quiz, "noOfWinners", parcel.readInt());
            InjectionUtil.setField(Quiz.class, quiz, "toDate", Long.valueOf(parcel.readLong()));
            // String lists use the same size prefix; each item is a single readString.
            int scoringRulesSize = parcel.readInt();
            ArrayList<String> scoringRules;
            if(scoringRulesSize < 0)
                scoringRules = null;
            else
            {
                scoringRules = new ArrayList<String>(scoringRulesSize);
                for(int index = 0; index < scoringRulesSize; index++)
                    scoringRules.add(parcel.readString());
            }

            InjectionUtil.setField(Quiz.class, quiz, "displayScoringRules", scoringRules);
            InjectionUtil.setField(Quiz.class, quiz, "profilePic", parcel.readString());
            boolean infoVisible = parcel.readInt() == 1;
            InjectionUtil.setField(Quiz.class, quiz, "infoVisible", Boolean.valueOf(infoVisible));
            int qualifierGiftsSize = parcel.readInt();
            ArrayList<String> qualifierGifts;
            if(qualifierGiftsSize < 0)
                qualifierGifts = null;
            else
            {
                qualifierGifts = new ArrayList<String>(qualifierGiftsSize);
                for(int index = 0; index < qualifierGiftsSize; index++)
                    qualifierGifts.add(parcel.readString());
            }

            InjectionUtil.setField(Quiz.class, quiz, "displayQualifierGifts", qualifierGifts);
            InjectionUtil.setField(Quiz.class, quiz, "questionsPerSet", parcel.readInt());
            InjectionUtil.setField(Quiz.class, quiz, "lastParticipatedOn", Long.valueOf(parcel.readLong()));
            // Set directly because timeLeftToClose is package-private; its slot between
            // lastParticipatedOn and fromDate must match the order in write.
            quiz.timeLeftToClose = parcel.readLong();
            InjectionUtil.setField(Quiz.class, quiz, "fromDate", Long.valueOf(parcel.readLong()));
            int generalRulesSize = parcel.readInt();
            ArrayList<String> generalRules;
            if(generalRulesSize < 0)
                generalRules = null;
            else
            {
                generalRules = new ArrayList<String>(generalRulesSize);
                for(int index = 0; index < generalRulesSize; index++)
                    generalRules.add(parcel.readString());
            }

            InjectionUtil.setField(Quiz.class, quiz, "displayGeneralRules", generalRules);
            InjectionUtil.setField(Quiz.class, quiz, "visibleUptoDate", Long.valueOf(parcel.readLong()));
            int displayWinnerGiftsSize = parcel.readInt();
            ArrayList<String> displayWinnerGifts;
            if(displayWinnerGiftsSize < 0)
                displayWinnerGifts = null;
            else
            {
                displayWinnerGifts = new ArrayList<String>(displayWinnerGiftsSize);
                for(int index = 0; index < displayWinnerGiftsSize; index++)
                    displayWinnerGifts.add(parcel.readString());
            }

            InjectionUtil.setField(Quiz.class, quiz, "displayWinnerGifts", displayWinnerGifts);
            boolean processed = parcel.readInt() == 1;
            InjectionUtil.setField(Quiz.class, quiz, "processed", Boolean.valueOf(processed));
            boolean winner;
            // Same rule as the other booleans: only 1 reads as true.
            if(parcel.readInt() == 1)
                winner = true;
            else
                winner = false;
            InjectionUtil.setField(Quiz.class, quiz, "winner", Boolean.valueOf(winner));
            InjectionUtil.setField(Quiz.class, quiz, "visibleFromDate", Long.valueOf(parcel.readLong()));
            InjectionUtil.setField(Quiz.class, quiz, "name", parcel.readString());
            InjectionUtil.setField(Quiz.class, quiz, "totalWinners", parcel.readInt());
            InjectionUtil.setField(Quiz.class, quiz, "quizMode", parcel.readString());
            InjectionUtil.setField(Quiz.class, quiz, "status", parcel.readString());
            // Both fields are package-private and are assigned directly, last in the record,
            // matching the end of write.
            quiz.insideLSUrl = parcel.readString();
            quiz.timeLeftToStart = parcel.readLong();
            // Registers the finished quiz under the key read from the parcel, so a later
            // occurrence of that key in this pass returns this same instance.
            identityMap.put(identity, quiz);
            return quiz;
        }
    }
}
