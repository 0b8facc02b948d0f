/*
 * Lets a Social pass through an Android Parcel by wrapping it and copying its three private fields
 * by name with Parceler's InjectionUtil. write emits an identity int, then earnFormated, earnStars
 * and linked, and read must consume them in that same order. The IdentityCollection passed to both
 * lets an instance met twice in one call tree be written in full once and as its key afterwards.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Social$$Parcelable
   implements Parcelable, ParcelWrapper<Social> {
  public static final Parcelable.Creator<Social$$Parcelable> CREATOR = new Creator<Social$$Parcelable>() {
    @Override()
    public Social$$Parcelable createFromParcel(Parcel parcel) {
       return new Social$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override()
    public Social$$Parcelable[] newArray(int size) {
       return new Social$$Parcelable[size];
    }
  }
  ;
  private Social social;

  public  Social$$Parcelable(Social social) {
    this.social = social;
  }

  @Override()
  public void writeToParcel(Parcel parcel, int flags) {
     write(social, parcel, flags, new IdentityCollection());
  }

  public static void write(final Social social, Parcel parcel, int flags, final IdentityCollection identityCache) {
     // The code treats -1 as not yet written; any other key means the instance already went out,
     // so only that key is written.
     int identity = identityCache.getKey(social);
     if (identity != -1) {
        parcel.writeInt(identity);
     }
 else {
        parcel.writeInt(identityCache.put(social));
         // Fields are found by their name strings, so renaming one in Social means changing it
         // here and in read.
         parcel.writeString(InjectionUtil.getField(String.class, Social.class, social, "earnFormated"));
         parcel.writeInt(InjectionUtil.getField(int.class, Social.class, social, "earnStars"));
         parcel.writeInt(InjectionUtil.getField(boolean.class, Social.class, social, "linked") ? 1 : 0);
     }
  }

  @Override()
  public Social getParcel() {
    return social;
  }

  @Override()
  public int describeContents() {
    return 0;
  }

  public static Social read(Parcel parcel, final IdentityCollection identityCache) {
     int identity = parcel.readInt();
     if (identityCache.containsKey(identity)) {
         if (identityCache.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
 return (Social) identityCache.get(identity);
     }
     int key = identityCache.reserve();
     Social social = new Social();
     identityCache.put(key, social);
     InjectionUtil.setField(Social.class, social, "earnFormated", parcel.readString());
     InjectionUtil.setField(Social.class, social, "earnStars", parcel.readInt());
     // linked was written as 1 or 0; any value other than 1 reads back as false.
     InjectionUtil.setField(Social.class, social, "linked", parcel.readInt() == 1);
     identityCache.put(identity, social);
     return social;
  }
}
