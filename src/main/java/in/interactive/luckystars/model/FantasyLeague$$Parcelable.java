/*
 * Moves a FantasyLeague through an Android Parcel by reading and writing its private fields by
 * name with Parceler's InjectionUtil. writeToParcel and CREATOR.createFromParcel each start a
 * fresh IdentityCollection and pass it to the static write and read methods. Those methods pass
 * the same collection on to QuizWinnerGift$$Parcelable, so an object met twice in one parcel is
 * written once and afterwards referred to by its identity number. read must consume values in
 * exactly the order write produces them: the four lists, then answers, id and
 * pointsPerRightAnswer.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wrapper that lets a FantasyLeague, which does not implement Parcelable itself, travel as a
 * Parcelable; getParcel hands back the wrapped league.
 */
public class FantasyLeague$$Parcelable
        implements Parcelable, ParcelWrapper<FantasyLeague>
{

    /**
     * The league that writeToParcel writes and getParcel returns: either the one passed to the
     * constructor or the one rebuilt by CREATOR.
     */
    private FantasyLeague fantasyLeague;

    /**
     * Android looks up this public static field by the name CREATOR to rebuild wrappers from a
     * parcel, so its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<FantasyLeague$$Parcelable> CREATOR = new Parcelable.Creator<FantasyLeague$$Parcelable>() {


                @Override
                public FantasyLeague$$Parcelable createFromParcel(Parcel parcel) {
                    // Identity numbers only mean something within one parcel, so each top-level
                    // read starts a new collection, just as writeToParcel does.
                    return new FantasyLeague$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public FantasyLeague$$Parcelable[] newArray(int size) {
                    // Used when the platform reads arrays of these wrappers; every slot starts out
                    // null.
                    return new FantasyLeague$$Parcelable[size] ;
                }

    }
    ;

    public FantasyLeague$$Parcelable(FantasyLeague fantasyLeague) {
        this.fantasyLeague = fantasyLeague;
    }

    @Override
    @SuppressWarnings("all")
    public int describeContents() {
        // Nothing written here is a file descriptor, so no special-content flags are reported.
        return 0;
    }

    @Override
    @SuppressWarnings("all")
    public void writeToParcel(Parcel parcel, int i) {
        // A new identity cache for every top-level write means numbering restarts at the start of
        // each parcel.
        write(fantasyLeague, parcel, i, new org.parceler.IdentityCollection());
    }

    /**
     * Writes the entry's identity number first, then all of its fields, but only the first time
     * this identityCache sees the entry; a repeated or shared object costs a single int.
     */
    @SuppressWarnings("all")
    public static void write(FantasyLeague entry, Parcel parcel, int i, org.parceler.IdentityCollection identityCache) {
        int identity = identityCache.getKey(entry);
        // The league is already in this parcel, so the bare number tells read to reuse the object
        // it built earlier.
        if (identity!=-1) {
            parcel.writeInt(identity);
        }
        else {
            // Registering the league before its fields are written means a nested reference back
            // to it, reached through the winners, is written as a number instead of recursing.
            identity = identityCache.put(entry);
            parcel.writeInt(identity);
            // Each list is written as its size followed by its elements, with -1 meaning null; an
            // empty list writes just 0, so read restores it as an empty list, not null. For
            // example ["a","b"] writes 2, "a", "b".
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<String>>()
,FantasyLeague.class ,entry, "displayGeneralRules")==(null)) {
                parcel.writeInt((-1));
            }
            else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<String>>()
,FantasyLeague.class ,entry, "displayGeneralRules").size());
                for (String outer : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<String>>()
,FantasyLeague.class ,entry, "displayGeneralRules"))
                    parcel.writeString(outer);
            }
            // Each winner gift is written by QuizWinnerGift$$Parcelable with the same flags and
            // identityCache, so a gift that appears twice is written once and then referred to by
            // number.
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<QuizWinnerGift>>()
,FantasyLeague.class ,entry, "winners")==(null)) {
                parcel.writeInt((-1));
            }
            else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<QuizWinnerGift>>()
,FantasyLeague.class ,entry, "winners").size());
                for (QuizWinnerGift outer : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<QuizWinnerGift>>()
,FantasyLeague.class ,entry, "winners"))
                    in.interactive.luckystars.model.QuizWinnerGift$$Parcelable.write(outer,parcel,i,identityCache);
            }
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<String>>()
,FantasyLeague.class ,entry, "displayWinnerGifts")==(null)) {
                parcel.writeInt((-1));
            }
            else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<String>>()
,FantasyLeague.class ,entry, "displayWinnerGifts").size());
                for (String outer : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<String>>()
,FantasyLeague.class ,entry, "displayWinnerGifts"))
                    parcel.writeString(outer);
            }
            if (InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<String>>()
,FantasyLeague.class ,entry, "displayScoringRules")==(null)) {
                parcel.writeInt((-1));
            }
            else {
                parcel.writeInt(InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<String>>()
,FantasyLeague.class ,entry, "displayScoringRules").size());
                for (String outer : InjectionUtil.getField(new InjectionUtil.GenericType<java.util.List<String>>()
,FantasyLeague.class ,entry, "displayScoringRules"))
                    parcel.writeString(outer);
            }
            // The scalar fields come last, in a fixed order: answers as a string, id as an int,
            // then pointsPerRightAnswer as a float. read depends on that exact sequence.
            parcel.writeString(InjectionUtil.getField(String.class ,FantasyLeague.class ,entry, "answers"));
            parcel.writeInt(InjectionUtil.getField(Integer.TYPE ,FantasyLeague.class ,entry, "id"));
            parcel.writeFloat(InjectionUtil.getField(Float.TYPE ,FantasyLeague.class ,entry, "pointsPerRightAnswer"));
        }
    }

    /**
     * Returns the wrapped league without copying it.
     */
    @Override
    @SuppressWarnings("all")
    public FantasyLeague getParcel() {
        return fantasyLeague;
    }

    /**
     * Rebuilds a league from the parcel's current position, mirroring write field by field;
     * reading one value out of order shifts every value after it.
     */
    @SuppressWarnings("all")
    public static FantasyLeague read(Parcel parcel, org.parceler.IdentityCollection identityCache) {
        int inboundIdentity = parcel.readInt();
        // A number already in the cache means write sent only a reference, so the instance built
        // earlier is returned and no fields follow in the parcel.
        if ((identityCache.containsKey(inboundIdentity))) {
            // A number that is reserved but not yet filled points to an object that is still being
            // built, so reading stops with an exception instead of returning an unfinished value.
            if (identityCache.isReserved(inboundIdentity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((FantasyLeague) identityCache.get(inboundIdentity));
        }
        // The new, empty league is stored under a freshly reserved number before its fields are
        // read, so a nested reference to it met while reading winners finds it in the cache.
        int identity = identityCache .reserve();
        FantasyLeague entry = new FantasyLeague();
        identityCache.put(identity ,entry);
        java.util.List<String> displayGeneralRules;
        int display_general_rules_list_size;
        // A negative size marks a null list; otherwise exactly that many strings follow.
        display_general_rules_list_size = parcel.readInt();
        if (display_general_rules_list_size < 0 ) {
            displayGeneralRules = null;
        }
        else {
            // Capacity is set to the size that was read; a size of 0 gives an empty, non-null
            // list.
            displayGeneralRules = new java.util.ArrayList<String>(display_general_rules_list_size);
            int display_general_rules_index = 0 ;
            for (; (display_general_rules_index < display_general_rules_list_size); display_general_rules_index ++ ) {
                String inner_display_general_rules = null;
                inner_display_general_rules = parcel.readString();
                displayGeneralRules .add(inner_display_general_rules);
            }
        }
        InjectionUtil.setField(FantasyLeague.class,entry, "displayGeneralRules", displayGeneralRules);
        java.util.List<QuizWinnerGift> winners;
        int winners_list_size;
        winners_list_size = parcel.readInt();
        if (winners_list_size < 0 ) {
            winners = null;
        }
        else {
            winners = new java.util.ArrayList<QuizWinnerGift>(winners_list_size);
            int winners_index = 0 ;
            for (; (winners_index < winners_list_size); winners_index ++ ) {
                QuizWinnerGift inner_winners = null;
                // Each gift is read with the shared identityCache, so a gift sent once and
                // referenced again comes back as the same instance.
                inner_winners = (in.interactive.luckystars.model.QuizWinnerGift$$Parcelable.read(parcel,identityCache));
                winners .add(inner_winners);
            }
        }
        InjectionUtil.setField(FantasyLeague.class,entry, "winners", winners);
        java.util.List<String> displayWinnerGifts;
        int display_winner_gifts_list_size;
        display_winner_gifts_list_size = parcel.readInt();
        if (display_winner_gifts_list_size < 0 ) {
            displayWinnerGifts = null;
        }
        else {
            displayWinnerGifts = new java.util.ArrayList<String>(display_winner_gifts_list_size);
            int display_winner_gifts_index = 0 ;
            for (; (display_winner_gifts_index < display_winner_gifts_list_size); display_winner_gifts_index ++ ) {
                String inner_display_winner_gifts = null;
                inner_display_winner_gifts = parcel.readString();
                displayWinnerGifts .add(inner_display_winner_gifts);
            }
        }
        InjectionUtil.setField(FantasyLeague.class,entry, "displayWinnerGifts", displayWinnerGifts);
        java.util.List<String> displayScoringRules;
        int display_scoring_rules_list_size;
        display_scoring_rules_list_size = parcel.readInt();
        if (display_scoring_rules_list_size < 0 ) {
            displayScoringRules = null;
        }
        else {
            displayScoringRules = new java.util.ArrayList<String>(display_scoring_rules_list_size);
            int display_scoring_rules_index = 0 ;
            for (; (display_scoring_rules_index < display_scoring_rules_list_size); display_scoring_rules_index ++ ) {
                String inner_display_scoring_rules = null;
                inner_display_scoring_rules = parcel.readString();
                displayScoringRules .add(inner_display_scoring_rules);
            }
        }
        InjectionUtil.setField(FantasyLeague.class,entry, "displayScoringRules", displayScoringRules);
        // The scalars are read in the order write put them: string, int, then float.
        InjectionUtil.setField(FantasyLeague.class,entry, "answers", parcel.readString());
        InjectionUtil.setField(FantasyLeague.class,entry, "id", parcel.readInt());
        InjectionUtil.setField(FantasyLeague.class,entry, "pointsPerRightAnswer", parcel.readFloat());
        // The finished league is also filed under the number read from the parcel, so later
        // references carrying that number return it.
        identityCache.put(inboundIdentity, entry);
        return entry;
    }

}
