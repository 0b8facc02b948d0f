/*
 * Flattens a PrizePool into an Android Parcel and rebuilds it, as a Parcelable wrapper around one
 * pool. writeToParcel and createFromParcel each start a fresh IdentityCollection and then hand off
 * to the static write and read. Those two also call FantasyQuestion$$Parcelable and
 * Prizes$$Parcelable, so nested objects share one identity table. Every object record opens with
 * an int key; a key already seen stands for the earlier instance, and nothing else follows it.
 * read must consume fields in exactly the order write produced them, since a Parcel carries no
 * field names.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PrizePool$$Parcelable implements Parcelable, ParcelWrapper<PrizePool> {
    /**
     * The wrapped pool; getParcel hands this same reference back, and writeToParcel serialises
     * whatever state it holds at that moment.
     */
    private PrizePool pool;

    /**
     * Each top-level read starts a fresh IdentityCollection, so shared instances are only
     * recognised within one parcel.
     */
    public static final Parcelable.Creator<PrizePool$$Parcelable> CREATOR = new Creator<PrizePool$$Parcelable>() {
        public PrizePool$$Parcelable createFromParcel(Parcel parcel) {
            return new PrizePool$$Parcelable(PrizePool$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PrizePool$$Parcelable[] newArray(int size) {
            return new PrizePool$$Parcelable[size];
        }
    };

    public PrizePool$$Parcelable(PrizePool pool) {
        this.pool = pool;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        PrizePool$$Parcelable.write(this.pool, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes one pool record. If identityCache already holds this pool, only its existing key goes
     * out, so a pool reached twice in one parcel is written once. Otherwise put assigns a new key,
     * which is written first, followed by the fields in the fixed order read expects.
     */
    public static void write(PrizePool pool, Parcel parcel, int flags, IdentityCollection identityCache) {
        int identity = identityCache.getKey(pool);
        if(identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCache.put(pool));
            parcel.writeInt(pool.totalQuestions);
            parcel.writeInt(pool.maxEntriesPerUser);
            parcel.writeInt(pool.noOfWinners);
            parcel.writeString(pool.prizePoolId);
            parcel.writeString(pool.prizePic);
            parcel.writeString(pool.fantasySportId);
            parcel.writeInt(pool.entriesLeft);
            parcel.writeString(pool.prizeType);
            parcel.writeDouble(pool.totalPrizeValue);
            // Lists use a length prefix: -1 marks null and any other value counts the entries that
            // follow, so a null list and an empty one (length 0) come back differently. For
            // example, two scoring rules write 2 and then two strings.
            if(pool.displayScoringRules == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(pool.displayScoringRules.size());
                Iterator scoringRulesIterator = pool.displayScoringRules.iterator();

                while(scoringRulesIterator.hasNext()) {
                    String object = (String)scoringRulesIterator.next();
                    parcel.writeString(object);
                }
            }

            if(pool.questions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(pool.questions.size());
                Iterator questionsIterator = pool.questions.iterator();

                while(questionsIterator.hasNext()) {
                    FantasyQuestion fantasyQuestion = (FantasyQuestion)questionsIterator.next();
                    // Passes the same identityCache down, so a FantasyQuestion object that appears
                    // again anywhere in this parcel is written as its key alone.
                    FantasyQuestion$$Parcelable.write(fantasyQuestion, parcel, flags, identityCache);
                }
            }

            parcel.writeInt(pool.totalParticipations);
            parcel.writeString(pool.title);
            parcel.writeInt(pool.totalPrizes);
            if(pool.displayGeneralRules == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(pool.displayGeneralRules.size());
                Iterator generalRulesIterator = pool.displayGeneralRules.iterator();

                while(generalRulesIterator.hasNext()) {
                    String object1 = (String)generalRulesIterator.next();
                    parcel.writeString(object1);
                }
            }

            parcel.writeInt(pool.noOfEntries);
            if(pool.prizes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(pool.prizes.size());
                Iterator prizesIterator = pool.prizes.iterator();

                while(prizesIterator.hasNext()) {
                    Prizes prizes = (Prizes)prizesIterator.next();
                    Prizes$$Parcelable.write(prizes, parcel, flags, identityCache);
                }
            }

            parcel.writeInt(pool.totalWinners);
            // cancelled is private, so it is fetched by name through InjectionUtil and written as
            // 1 for true and 0 for false.
            parcel.writeInt(((Boolean)InjectionUtil.getField(Boolean.TYPE, PrizePool.class, pool, "cancelled")).booleanValue()?1:0);
            parcel.writeInt(pool.totalEntries);
            parcel.writeInt(pool.participationCoins);
        }
    }

    public PrizePool getParcel() {
        return this.pool;
    }

    /**
     * Reads one pool record. A key already in identityCache returns the instance built earlier for
     * it. A key that is still only reserved makes read throw ParcelerRuntimeException.
     */
    public static PrizePool read(Parcel parcel, IdentityCollection identityCache) {
        int identity = parcel.readInt();
        if(identityCache.containsKey(identity)) {
            if(identityCache.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (PrizePool)identityCache.get(identity);
        } else {
            // Reserves a slot and fills it with the new, still empty pool before reading any
            // field, so the nested FantasyQuestion and Prizes reads below find it already
            // registered.
            int identity1 = identityCache.reserve();
            PrizePool pool = new PrizePool();
            identityCache.put(identity1, pool);
            pool.totalQuestions = parcel.readInt();
            pool.maxEntriesPerUser = parcel.readInt();
            pool.noOfWinners = parcel.readInt();
            pool.prizePoolId = parcel.readString();
            pool.prizePic = parcel.readString();
            pool.fantasySportId = parcel.readString();
            pool.entriesLeft = parcel.readInt();
            pool.prizeType = parcel.readString();
            pool.totalPrizeValue = parcel.readDouble();
            // The local named questions holds each list's length prefix in turn: scoring rules,
            // questions, general rules, then prizes. A negative value yields null; otherwise the
            // code builds an ArrayList of that capacity and fills it in order.
            int questions = parcel.readInt();
            ArrayList displayScoringRules;
            int i1;
            if(questions < 0) {
                displayScoringRules = null;
            } else {
                displayScoringRules = new ArrayList(questions);
                i1 = 0;

                while(i1 < questions) {
                    displayScoringRules.add(parcel.readString());
                    ++i1;
                }
            }

            pool.displayScoringRules = displayScoringRules;
            questions = parcel.readInt();
            ArrayList questions1;
            if(questions < 0) {
                questions1 = null;
            } else {
                questions1 = new ArrayList(questions);
                i1 = 0;

                while(i1 < questions) {
                    questions1.add(FantasyQuestion$$Parcelable.read(parcel, identityCache));
                    ++i1;
                }
            }

            pool.questions = questions1;
            pool.totalParticipations = parcel.readInt();
            pool.title = parcel.readString();
            pool.totalPrizes = parcel.readInt();
            questions = parcel.readInt();
            ArrayList displayGeneralRules;
            if(questions < 0) {
                displayGeneralRules = null;
            } else {
                displayGeneralRules = new ArrayList(questions);
                i1 = 0;

                while(i1 < questions) {
                    displayGeneralRules.add(parcel.readString());
                    ++i1;
                }
            }

            pool.displayGeneralRules = displayGeneralRules;
            pool.noOfEntries = parcel.readInt();
            questions = parcel.readInt();
            ArrayList prizes;
            if(questions < 0) {
                prizes = null;
            } else {
                prizes = new ArrayList(questions);
                i1 = 0;

                while(i1 < questions) {
                    prizes.add(Prizes$$Parcelable.read(parcel, identityCache));
                    ++i1;
                }
            }

            pool.prizes = prizes;
            pool.totalWinners = parcel.readInt();
            // Only 1 reads as true; any other int gives false.
            boolean cancelled = parcel.readInt() == 1;
            InjectionUtil.setField(PrizePool.class, pool, "cancelled", Boolean.valueOf(cancelled));
            pool.totalEntries = parcel.readInt();
            pool.participationCoins = parcel.readInt();
            // Also records the pool under the key read from the parcel, so later records that
            // carry only this key return this same instance.
            identityCache.put(identity, pool);
            return pool;
        }
    }

    /**
     * Returns 0 because the record holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
