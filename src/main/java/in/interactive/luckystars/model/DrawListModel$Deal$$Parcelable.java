/*
 * Turns a DrawListModel.Deal, with its nested Product, into a flat run of Parcel values and
 * rebuilds a Deal from that run. writeToParcel and the CREATOR each make a new IdentityCollection
 * and pass it to the static write or read. Those methods pass the same collection on to the
 * Product wrapper, so one Deal and its Product share one identity table. Each Deal starts with an
 * int identity key, and a repeated reference is written as that key alone. On reading, an empty
 * Deal is created and registered first, then filled field by field in the writer's order.
 */
package in.interactive.luckystars.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for DrawListModel.Deal. Fields are reached by name through
 * InjectionUtil, so a Deal field renamed without changing its string here breaks both
 * directions. The parcel carries no field names. write and read must list fields in exactly the
 * same order with the same encoding, or every later value is shifted.
 */
public class DrawListModel$Deal$$Parcelable
    implements Parcelable, ParcelWrapper<DrawListModel.Deal>
{

    /**
     * Android calls this creator to unparcel the wrapper; createFromParcel does the real work
     * through the static read.
     */
    @SuppressWarnings("unused")
    public static final android.os.Parcelable.Creator<DrawListModel$Deal$$Parcelable> CREATOR = new android.os.Parcelable.Creator<DrawListModel$Deal$$Parcelable>() {


        public DrawListModel$Deal$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per call means identity keys are matched only within this
            // one parcel, never across separate unparcel calls.
            return new DrawListModel$Deal$$Parcelable(DrawListModel$Deal$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawListModel$Deal$$Parcelable[] newArray(int size) {
            return new DrawListModel$Deal$$Parcelable[size] ;
        }

    }
    ;
    /**
     * The wrapped Deal: either the object given to the constructor for writing, or the one built
     * by read in createFromParcel.
     */
    private DrawListModel.Deal deal$$0;

    /**
     * Stores the reference as given; nothing is read or copied until writeToParcel runs.
     */
    public DrawListModel$Deal$$Parcelable(DrawListModel.Deal deal$$0) {
        this.deal$$0 = deal$$0;
    }

    @SuppressWarnings("unused")
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits the ints, longs, doubles and
        // strings written below.
        return  0 ;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts its own identity table, which mirrors the fresh table
        // createFromParcel gives to read.
        DrawListModel$Deal$$Parcelable.write(deal$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes one Deal into the parcel using the given identity table, and is also reachable from
     * other wrappers that embed a Deal. The caller must give read a parcel positioned at the same
     * spot and a table in the same state, or keys and values will not line up.
     */
    @SuppressWarnings("unused")
    public static void write(DrawListModel.Deal deal$$1, Parcel parcel$$1, int flags, IdentityCollection parcelIdentityCache$$0) {
        // An instance already written is stored only as its identity key
        int identity$$0 = parcelIdentityCache$$0 .getKey(deal$$1);
        // getKey gives -1 for an object not yet in the table. A Deal seen a second time in the
        // same write therefore costs a single int, and read turns that key back into the first
        // instance.
        if ((identity$$0 != -1)) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The Deal is registered before any field is written, so a reference back to it from
            // inside its Product is written as this key instead of recursing forever.
            int temp$$0 = parcelIdentityCache$$0 .put(deal$$1);
            parcel$$1 .writeInt(temp$$0);
            // Nullable values are prefixed with -1 for null or 1 for present
            if ((null == InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "maxQtyPerUser"))) {
                parcel$$1 .writeInt(-1);
            } else {
                // Worked example: maxQtyPerUser = 5 writes the ints 1 then 5, while null writes
                // only -1. The reader sees the first int and decides whether a second one follows.
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((java.lang.Integer) InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "maxQtyPerUser")).intValue());
            }
            if ((null == InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "userOrderQyt"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((java.lang.Integer) InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "userOrderQyt")).intValue());
            }
            if ((null == InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "dealId"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((java.lang.Integer) InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "dealId")).intValue());
            }
            // Strings take no presence marker, because Parcel.writeString records null itself and
            // readString returns it as null.
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.class, deal$$1, "dealMode"));
            if ((null == InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "displayOrder"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((java.lang.Integer) InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "displayOrder")).intValue());
            }
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.class, deal$$1, "productInfoURL"));
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.class, deal$$1, "participantsRemainingInfo"));
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.class, deal$$1, "title"));
            if ((null == InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "refProductId"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((java.lang.Integer) InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "refProductId")).intValue());
            }
            if ((null == InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "maxParticipants"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((java.lang.Integer) InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "maxParticipants")).intValue());
            }
            if ((null == InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "visibleInTopBarSection"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                // A Boolean becomes the marker plus 1 for true or 0 for false. So true is written
                // as 1,1, false as 1,0 and null as -1.
                parcel$$1 .writeInt((((java.lang.Boolean) InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "visibleInTopBarSection")).booleanValue()) ? 1 : 0);
            }
            if ((null == InjectionUtil.getField(Long.class, DrawListModel.Deal.class, deal$$1, "dealFrom"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                // Long fields use the same int marker, but the value follows as a long, so the
                // reader must call readLong here and not readInt.
                parcel$$1 .writeLong(((java.lang.Long) InjectionUtil.getField(Long.class, DrawListModel.Deal.class, deal$$1, "dealFrom")).longValue());
            }
            // participantsRemainingPercent is fetched as a primitive double and written with no
            // marker. Read takes it back with a bare readDouble.
            parcel$$1 .writeDouble(((java.lang.Double) InjectionUtil.getField(double.class, DrawListModel.Deal.class, deal$$1, "participantsRemainingPercent")).doubleValue());
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.class, deal$$1, "dealRedeemURL"));
            if ((null == InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "coinEnabled"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt((((java.lang.Boolean) InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "coinEnabled")).booleanValue()) ? 1 : 0);
            }
            if ((null == InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "percentVisible"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt((((java.lang.Boolean) InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "percentVisible")).booleanValue()) ? 1 : 0);
            }
            if ((null == InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "redeemCoins"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((java.lang.Integer) InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "redeemCoins")).intValue());
            }
            if ((null == InjectionUtil.getField(Long.class, DrawListModel.Deal.class, deal$$1, "visibleUpto"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(((java.lang.Long) InjectionUtil.getField(Long.class, DrawListModel.Deal.class, deal$$1, "visibleUpto")).longValue());
            }
            // The Product is written at this exact spot, between visibleUpto and maxQtyPerOrder,
            // with the same identity table. A Product reachable from several places in one write
            // is therefore stored once, and the rest of the Deal's values continue after its
            // bytes.
            DrawListModel$Deal$Product$$Parcelable.write(((in.interactive.luckystars.model.DrawListModel.Deal.Product) InjectionUtil.getField(DrawListModel.Deal.Product.class, DrawListModel.Deal.class, deal$$1, "product")), parcel$$1, flags, parcelIdentityCache$$0);
            if ((null == InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "maxQtyPerOrder"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt(((java.lang.Integer) InjectionUtil.getField(Integer.class, DrawListModel.Deal.class, deal$$1, "maxQtyPerOrder")).intValue());
            }
            if ((null == InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "categoryImgVisible"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt((((java.lang.Boolean) InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "categoryImgVisible")).booleanValue()) ? 1 : 0);
            }
            if ((null == InjectionUtil.getField(Long.class, DrawListModel.Deal.class, deal$$1, "dealTo"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(((java.lang.Long) InjectionUtil.getField(Long.class, DrawListModel.Deal.class, deal$$1, "dealTo")).longValue());
            }
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.class, deal$$1, "dealImg"));
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.class, deal$$1, "dealShareInfo"));
            if ((null == InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "infoVisible"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt((((java.lang.Boolean) InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "infoVisible")).booleanValue()) ? 1 : 0);
            }
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.class, deal$$1, "dealStatus"));
            // timeLeftToClose is a primitive long, written with no marker. The matching read is a
            // bare readLong between dealStatus and visibleInTileSection.
            parcel$$1 .writeLong(((java.lang.Long) InjectionUtil.getField(long.class, DrawListModel.Deal.class, deal$$1, "timeLeftToClose")).longValue());
            if ((null == InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "visibleInTileSection"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt((((java.lang.Boolean) InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "visibleInTileSection")).booleanValue()) ? 1 : 0);
            }
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.class, deal$$1, "goBuyText"));
            if ((null == InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "shareVisible"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeInt((((java.lang.Boolean) InjectionUtil.getField(Boolean.class, DrawListModel.Deal.class, deal$$1, "shareVisible")).booleanValue()) ? 1 : 0);
            }
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.class, deal$$1, "dealTileImg"));
            if ((null == InjectionUtil.getField(Long.class, DrawListModel.Deal.class, deal$$1, "visibleFrom"))) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(((java.lang.Long) InjectionUtil.getField(Long.class, DrawListModel.Deal.class, deal$$1, "visibleFrom")).longValue());
            }
            parcel$$1 .writeString(InjectionUtil.getField(String.class, DrawListModel.Deal.class, deal$$1, "dealTopBarImg"));
            // timeLeftToStart is the last value of a Deal; anything written after it in the parcel
            // belongs to the caller.
            parcel$$1 .writeLong(((java.lang.Long) InjectionUtil.getField(long.class, DrawListModel.Deal.class, deal$$1, "timeLeftToStart")).longValue());
        }
    }

    /**
     * Returns the wrapped Deal; after createFromParcel it is the instance that read built.
     */
    @SuppressWarnings("unused")
    public DrawListModel.Deal getParcel() {
        return deal$$0;
    }

    /**
     * Rebuilds one Deal from the parcel's current position, sharing the identity table with any
     * enclosing or nested reads. It consumes exactly the values write produced, in the same order.
     */
    @SuppressWarnings("unused")
    public static DrawListModel.Deal read(Parcel parcel$$3, IdentityCollection parcelIdentityCache$$2) {
        int identity$$2 = parcel$$3 .readInt();
        // A key already in the table means this Deal appeared earlier in the same parcel, so
        // nothing more is read for it.
        if (parcelIdentityCache$$2 .containsKey(identity$$2)) {
            // A reserved key belongs to an object whose read has not finished. Reaching it again
            // means a loop that this reader cannot resolve, so it stops with an exception.
            if (parcelIdentityCache$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Returns the same instance as the earlier occurrence, which keeps shared references
            // shared after unparceling.
            return ((in.interactive.luckystars.model.DrawListModel.Deal) parcelIdentityCache$$2 .get(identity$$2));
        }
        // The new Deal is reserved and registered before its fields are read, so a nested read
        // that refers back to it finds an object in the table.
        int identity$$3 = parcelIdentityCache$$2 .reserve();
        DrawListModel.Deal deal$$4 = new in.interactive.luckystars.model.DrawListModel.Deal();
        parcelIdentityCache$$2 .put(identity$$3, deal$$4);
        java.lang.Integer maxQtyPerUser$$1 = null;
        // The writer put -1 for null or 1 for present, so any value of zero or more means a value
        // int follows. On -1 the value read is skipped and the field is set to null.
        if ((parcel$$3 .readInt()) >= 0) {
            maxQtyPerUser$$1 = parcel$$3 .readInt() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "maxQtyPerUser", maxQtyPerUser$$1);
        java.lang.Integer userOrderQyt$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            userOrderQyt$$1 = parcel$$3 .readInt() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "userOrderQyt", userOrderQyt$$1);
        java.lang.Integer dealId$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            dealId$$1 = parcel$$3 .readInt() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "dealId", dealId$$1);
        java.lang.String dealMode$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "dealMode", dealMode$$1);
        java.lang.Integer displayOrder$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            displayOrder$$1 = parcel$$3 .readInt() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "displayOrder", displayOrder$$1);
        java.lang.String productInfoURL$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "productInfoURL", productInfoURL$$1);
        java.lang.String participantsRemainingInfo$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "participantsRemainingInfo", participantsRemainingInfo$$1);
        java.lang.String title$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "title", title$$1);
        java.lang.Integer refProductId$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            refProductId$$1 = parcel$$3 .readInt() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "refProductId", refProductId$$1);
        java.lang.Integer maxParticipants$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            maxParticipants$$1 = parcel$$3 .readInt() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "maxParticipants", maxParticipants$$1);
        java.lang.Boolean visibleInTopBarSection$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            // Only a stored 1 becomes true; the writer's 0 becomes false, and a -1 marker leaves
            // the field null.
            visibleInTopBarSection$$1 = ((parcel$$3 .readInt()) == 1) ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "visibleInTopBarSection", visibleInTopBarSection$$1);
        java.lang.Long dealFrom$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            // readLong matches the writeLong the writer uses for dealFrom; reading an int here
            // would shift every later value.
            dealFrom$$1 = parcel$$3 .readLong() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "dealFrom", dealFrom$$1);
        // No marker is read for this double, because write puts it without one.
        double participantsRemainingPercent$$1 = parcel$$3 .readDouble();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "participantsRemainingPercent", participantsRemainingPercent$$1);
        java.lang.String dealRedeemURL$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "dealRedeemURL", dealRedeemURL$$1);
        java.lang.Boolean coinEnabled$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            coinEnabled$$1 = ((parcel$$3 .readInt()) == 1) ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "coinEnabled", coinEnabled$$1);
        java.lang.Boolean percentVisible$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            percentVisible$$1 = ((parcel$$3 .readInt()) == 1) ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "percentVisible", percentVisible$$1);
        java.lang.Integer redeemCoins$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            redeemCoins$$1 = parcel$$3 .readInt() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "redeemCoins", redeemCoins$$1);
        java.lang.Long visibleUpto$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            visibleUpto$$1 = parcel$$3 .readLong() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "visibleUpto", visibleUpto$$1);
        // The Product is read at the same position write put it, with the same table, so a Product
        // already seen comes back as the same instance.
        in.interactive.luckystars.model.DrawListModel.Deal.Product product$$1 = DrawListModel$Deal$Product$$Parcelable.read(parcel$$3, parcelIdentityCache$$2);
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "product", product$$1);
        java.lang.Integer maxQtyPerOrder$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            maxQtyPerOrder$$1 = parcel$$3 .readInt() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "maxQtyPerOrder", maxQtyPerOrder$$1);
        java.lang.Boolean categoryImgVisible$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            categoryImgVisible$$1 = ((parcel$$3 .readInt()) == 1) ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "categoryImgVisible", categoryImgVisible$$1);
        java.lang.Long dealTo$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            dealTo$$1 = parcel$$3 .readLong() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "dealTo", dealTo$$1);
        java.lang.String dealImg$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "dealImg", dealImg$$1);
        java.lang.String dealShareInfo$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "dealShareInfo", dealShareInfo$$1);
        java.lang.Boolean infoVisible$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            infoVisible$$1 = ((parcel$$3 .readInt()) == 1) ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "infoVisible", infoVisible$$1);
        java.lang.String dealStatus$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "dealStatus", dealStatus$$1);
        // A bare long with no marker, matching the unmarked writeLong of timeLeftToClose.
        long timeLeftToClose$$1 = parcel$$3 .readLong();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "timeLeftToClose", timeLeftToClose$$1);
        java.lang.Boolean visibleInTileSection$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            visibleInTileSection$$1 = ((parcel$$3 .readInt()) == 1) ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "visibleInTileSection", visibleInTileSection$$1);
        java.lang.String goBuyText$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "goBuyText", goBuyText$$1);
        java.lang.Boolean shareVisible$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            shareVisible$$1 = ((parcel$$3 .readInt()) == 1) ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "shareVisible", shareVisible$$1);
        java.lang.String dealTileImg$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "dealTileImg", dealTileImg$$1);
        java.lang.Long visibleFrom$$1 = null;
        if ((parcel$$3 .readInt()) >= 0) {
            visibleFrom$$1 = parcel$$3 .readLong() ;
        }
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "visibleFrom", visibleFrom$$1);
        java.lang.String dealTopBarImg$$1 = parcel$$3 .readString();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "dealTopBarImg", dealTopBarImg$$1);
        // The final readLong consumes the last value of the Deal and leaves the parcel just after
        // this object.
        long timeLeftToStart$$1 = parcel$$3 .readLong();
        InjectionUtil.setField(DrawListModel.Deal.class, deal$$4, "timeLeftToStart", timeLeftToStart$$1);
        // Stores the finished Deal under the key read at the start, so later references in the
        // parcel that carry that key resolve to this instance.
        parcelIdentityCache$$2 .put(identity$$2, deal$$4);
        return deal$$4;
    }

}
