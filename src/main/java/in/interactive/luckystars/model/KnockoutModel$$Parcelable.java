/*
 * Lets a KnockoutModel travel through an Android Parcel by wrapping it in a Parcelable.
 * writeToParcel and the CREATOR's createFromParcel each start a fresh IdentityCollection and
 * delegate to the static write and read, which encode every one of KnockoutModel's 25 fields as
 * ints, longs and strings in one fixed order. An instance already seen in the same pass is written
 * as just its key and read back as the same object. read must consume fields in exactly the order
 * write produced them, so any field added or reordered needs matching changes in both methods.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class KnockoutModel$$Parcelable
    implements Parcelable, ParcelWrapper<in.interactive.luckystars.model.KnockoutModel>
{

    private in.interactive.luckystars.model.KnockoutModel knockoutModel$$0;
    /**
     * Android's Parcelable contract requires this public static CREATOR field, which the framework
     * uses to rebuild the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<KnockoutModel$$Parcelable> CREATOR = new Parcelable.Creator<KnockoutModel$$Parcelable>()
    {


        public KnockoutModel$$Parcelable createFromParcel(Parcel parcel)
        {
            // A new IdentityCollection per top-level read means identity keys are shared only
            // within one parcel's contents.
            return new KnockoutModel$$Parcelable(in.interactive.luckystars.model.KnockoutModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public KnockoutModel$$Parcelable[] newArray(int size)
        {
            return new KnockoutModel$$Parcelable[size];
        }

    }
;

    public KnockoutModel$$Parcelable(in.interactive.luckystars.model.KnockoutModel knockoutModel$$1)
    {
        knockoutModel$$0 = knockoutModel$$1;
    }

    public int describeContents()
    {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public in.interactive.luckystars.model.KnockoutModel getParcel()
    {
        return knockoutModel$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(knockoutModel$$0, parcel, i, new IdentityCollection());
    }

    public static void write(in.interactive.luckystars.model.KnockoutModel knockoutModel$$1, Parcel parcel, int i, IdentityCollection parcelidentitycache)
    {
        // -1 means this instance has not yet been written in the current pass.
        int key = parcelidentitycache.getKey(knockoutModel$$1);
        if(key != -1)
        {
            // Already written: only the key goes out, and read resolves it to the same instance
            // rather than a copy.
            parcel.writeInt(key);
        } else
        {
            // put registers the instance and returns its new key, written first so read can
            // register the rebuilt object under it; booleans below become 1 or 0.
            parcel.writeInt(parcelidentitycache.put(knockoutModel$$1));
            parcel.writeInt(knockoutModel$$1.winnerDeclared ? 1 : 0);
            parcel.writeInt(knockoutModel$$1.participated ? 1 : 0);
            parcel.writeString(knockoutModel$$1.title);
            parcel.writeInt(knockoutModel$$1.totalParticipations);
            parcel.writeString(knockoutModel$$1.infoUrl);
            parcel.writeString(knockoutModel$$1.imageUrl);
            parcel.writeInt(knockoutModel$$1.totalParticipationCoins);
            parcel.writeLong(knockoutModel$$1.winnerDeclaredOn);
            parcel.writeLong(knockoutModel$$1.winnerProcessedOn);
            parcel.writeInt(knockoutModel$$1.quizId);
            parcel.writeLong(knockoutModel$$1.toDate);
            parcel.writeInt(knockoutModel$$1.slabId);
            parcel.writeInt(knockoutModel$$1.completed ? 1 : 0);
            parcel.writeLong(knockoutModel$$1.timeLeftToClose);
            parcel.writeLong(knockoutModel$$1.fromDate);
            parcel.writeLong(knockoutModel$$1.visibleUptoDate);
            parcel.writeInt(knockoutModel$$1.winner ? 1 : 0);
            parcel.writeLong(knockoutModel$$1.visibleFromDate);
            parcel.writeInt(knockoutModel$$1.winnerProcessed ? 1 : 0);
            parcel.writeInt(knockoutModel$$1.totalWinners);
            parcel.writeString(knockoutModel$$1.category);
            parcel.writeInt(knockoutModel$$1.participationCoins);
            parcel.writeString(knockoutModel$$1.quizMode);
            parcel.writeString(knockoutModel$$1.status);
            parcel.writeLong(knockoutModel$$1.timeLeftToStart);
        }
    }

    public static in.interactive.luckystars.model.KnockoutModel read(Parcel parcel, IdentityCollection parcelidentitycache)
    {
        // The first int is always the identity key that write placed before the fields.
        int identity = parcel.readInt();
        if(parcelidentitycache.containsKey(identity))
        {
            // A reserved identity belongs to an object still being built; a reference back to it
            // cannot be resolved, so reading stops with an exception.
            if(parcelidentitycache.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (in.interactive.luckystars.model.KnockoutModel)parcelidentitycache.get(identity);
        }
        int reservation = parcelidentitycache.reserve();
        in.interactive.luckystars.model.KnockoutModel knockoutmodel = new in.interactive.luckystars.model.KnockoutModel();
        parcelidentitycache.put(reservation, knockoutmodel);
        // Any value other than 1 reads back as false; this and the following reads must stay in
        // the same order as the writes in write().
        knockoutmodel.winnerDeclared = parcel.readInt() == 1;
        knockoutmodel.participated = parcel.readInt() == 1;
        knockoutmodel.title = parcel.readString();
        knockoutmodel.totalParticipations = parcel.readInt();
        knockoutmodel.infoUrl = parcel.readString();
        knockoutmodel.imageUrl = parcel.readString();
        knockoutmodel.totalParticipationCoins = parcel.readInt();
        knockoutmodel.winnerDeclaredOn = parcel.readLong();
        knockoutmodel.winnerProcessedOn = parcel.readLong();
        knockoutmodel.quizId = parcel.readInt();
        knockoutmodel.toDate = parcel.readLong();
        knockoutmodel.slabId = parcel.readInt();
        knockoutmodel.completed = parcel.readInt() == 1;
        knockoutmodel.timeLeftToClose = parcel.readLong();
        knockoutmodel.fromDate = parcel.readLong();
        knockoutmodel.visibleUptoDate = parcel.readLong();
        knockoutmodel.winner = parcel.readInt() == 1;
        knockoutmodel.visibleFromDate = parcel.readLong();
        knockoutmodel.winnerProcessed = parcel.readInt() == 1;
        knockoutmodel.totalWinners = parcel.readInt();
        knockoutmodel.category = parcel.readString();
        knockoutmodel.participationCoins = parcel.readInt();
        knockoutmodel.quizMode = parcel.readString();
        knockoutmodel.status = parcel.readString();
        knockoutmodel.timeLeftToStart = parcel.readLong();
        // Registering under the key from the parcel lets later references with that key in the
        // same parcel return this same object.
        parcelidentitycache.put(identity, knockoutmodel);
        return knockoutmodel;
    }
}
