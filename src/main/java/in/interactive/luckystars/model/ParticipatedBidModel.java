/*
 * Holds one user's participation in a bid as plain mutable data: the outer object keeps the
 * participation ids and a type string, and carries one reference each to a HyperBid and a
 * UniqueBid detail object. Every setter stores its argument unchanged, and every getter reads a
 * single field; isStarMode is the only method that tests a value. Many String getters pass their
 * field through NullDefaults.orEmpty, while others return the raw field, so a caller must check
 * which kind it uses before relying on a non-null result. Both detail types are non-static inner
 * classes, so each instance is created from an outer instance.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

/**
 * No constructor is declared, so the default one leaves id, bidType, hyperBid and uniqueBid null
 * and userId and bidId zero until their setters run.
 */
public class ParticipatedBidModel {
    /**
     * A String key, unlike the int userId and bidId beside it; getId returns the field without
     * NullDefaults.orEmpty, so a fresh model yields null here.
     */
    private String id;
    /**
     * Zero is the Java default until setUserId runs, so a stored zero cannot be told apart from a
     * user id that was never set.
     */
    private int userId;
    /**
     * This bidId is its own field, separate from HyperBid.bidId and UniqueBid.bidId; setting one
     * leaves the other two as they were, so they can disagree.
     */
    private int bidId;
    /**
     * Nothing in this class checks that bidType agrees with which of hyperBid or uniqueBid is set,
     * and getBidType returns it raw, unlike UniqueBid.getBidType, which goes through
     * NullDefaults.orEmpty.
     */
    private String bidType;

    /**
     * Because HyperBid is an inner class, an instance keeps a hidden link to the outer model that
     * created it, and that link does not change if the instance is later set into a different
     * model.
     */
    private HyperBid hyperBid;
    /**
     * Both detail references may be null, or both may be set at once; neither setter clears the
     * other field.
     */
    private UniqueBid uniqueBid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBidId() {
        return bidId;
    }

    public void setBidId(int bidId) {
        this.bidId = bidId;
    }

    public String getBidType() {
        return bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public HyperBid getHyperBid() {
        return hyperBid;
    }

    /**
     * Replaces only the reference: the previous HyperBid is left as it was, and any caller still
     * holding it keeps seeing its own values rather than the new object.
     */
    public void setHyperBid(HyperBid hyperBid) {
        this.hyperBid = hyperBid;
    }

    public UniqueBid getUniqueBid() {
        return uniqueBid;
    }

    public void setUniqueBid(UniqueBid uniqueBid) {
        this.uniqueBid = uniqueBid;
    }

    /**
     * Non-static, so code outside an instance method of ParticipatedBidModel must write
     * outerModel.new HyperBid(); apart from isStarMode it only stores and returns values.
     */
    public class HyperBid {
        private int bidId;
        private String title;
        /**
         * bidFrom, visibleFrom and visibleUpto are plain longs set one at a time, and nothing here
         * checks that visibleFrom is not later than visibleUpto.
         */
        private long bidFrom;
        private long visibleFrom;
        private long visibleUpto;
        private int productId;
        private String productName;
        private String productInfo;
        private String tileImageURL;
        /**
         * price and priceFormated are set separately, so the formatted text is not derived from
         * the number; updating one alone leaves the two out of step, and the same holds for
         * bidPrice and bidPriceFormated.
         */
        private float price;
        private String priceFormated;
        private float bidPrice;
        private String bidPriceFormated;
        /**
         * participationStars is an int while nextBidIncrementByStars and winnerParticipationStars
         * are longs; adding them widens to long, but storing such a sum back here needs an
         * explicit cast.
         */
        private int participationStars;
        private String participationStarsFormated;
        /**
         * discountPercent and discountPercentFormated are independent fields; neither setter
         * recomputes the other.
         */
        private float discountPercent;
        private long nextBidIncrementByStars;
        private int totalBids;
        private long winnerParticipationStars;
        private String winnerParticipationStarsFormated;

        /**
         * winnerId, like every int field here, starts at zero, so a zero does not show whether a
         * winner was ever set.
         */
        private int winnerId;
        private float winnerPrice;
        private String winnerPriceFormated;
        private long winnerSince;
        private String winnerDisplayText;
        private String winnerName;
        private String winnerProfilePic;
        private long winnerDeclaredOn;

        private String winnerCity;
        private String discountPercentFormated;

        /**
         * winCount and its three interval fields are stored as given; no method here relates them
         * to each other or to winCountUpdatedOn.
         */
        private int winCount;
        private long winCountUpdatedOn;
        private int winCountInterval;
        private int winCountIntervalOnce;
        private int winCountIntervalTwice;

        private int unlockStars;
        /**
         * timeLeftToStart and timeLeftToClose are stored raw; nothing here counts them down or
         * keeps them consistent with bidFrom or visibleUpto.
         */
        private long timeLeftToStart;
        private long timeLeftToClose;
        private long maxClaimDate;

        private String bidUnlockPopupText;
        private String bidUnlockText;
        private String bidStatus;
        private String bidStatusText;
        private String goBidText;
        private String payURL;
        private String updateWinnerInfoOnClaimText;
        private String bidParticipationPopupText;

        /**
         * These flags default to false, so an object built without setLocked or setClaimed reads
         * as unlocked and unclaimed.
         */
        private boolean locked;
        private boolean goPayVisible;
        private boolean visibleInTile;
        private boolean claimed;

        /**
         * A float in this class, whereas UniqueBid.maxBidPrice is an int, so code moving the value
         * between the two types has to convert it.
         */
        private float nextBidIncrementByPrice;
        private float maxBidPrice;
        private boolean testimonialSubmited;

        /**
         * Returns the raw field, so it can yield null; isStarMode below handles that case. The
         * method sits above the bidMode field, which Java allows, since field order does not
         * matter for methods.
         */
        public String getBidMode() {
            return bidMode;
        }

        private String bidMode;

        private int orderId;
        private String orderNumber;

        /**
         * Returns the field as stored, without NullDefaults.orEmpty, so callers get null when no
         * picture was set, unlike getWinnerName or getWinnerCity.
         */
        public String getWinnerProfilePic() {
            return winnerProfilePic;
        }

        public void setWinnerProfilePic(String winnerProfilePic) {
            this.winnerProfilePic = winnerProfilePic;
        }

        public long getWinnerDeclaredOn() {
            return winnerDeclaredOn;
        }

        public void setWinnerDeclaredOn(long winnerDeclaredOn) {
            this.winnerDeclaredOn = winnerDeclaredOn;
        }

        /**
         * Also returns the raw field, so a null here is possible where most text getters in this
         * class go through NullDefaults.orEmpty.
         */
        public String getUpdateWinnerInfoOnClaimText() {
            return updateWinnerInfoOnClaimText;
        }

        public void setUpdateWinnerInfoOnClaimText(String updateWinnerInfoOnClaimText) {
            this.updateWinnerInfoOnClaimText = updateWinnerInfoOnClaimText;
        }

        public String getProductInfo() {
            // Only the getter applies NullDefaults.orEmpty; setProductInfo keeps whatever it is
            // given, so the field itself can still hold null.
            return NullDefaults.orEmpty(productInfo);
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        public int getParticipationStars() {
            return participationStars;
        }

        public void setParticipationStars(int participationStars) {
            this.participationStars = participationStars;
        }

        public String getBidParticipationPopupText() {
            return NullDefaults.orEmpty(bidParticipationPopupText);
        }

        public void setBidParticipationPopupText(String bidParticipationPopupText) {
            this.bidParticipationPopupText = bidParticipationPopupText;
        }

        public int getBidId() {
            return bidId;
        }

        public void setBidId(int bidId) {
            this.bidId = bidId;
        }

        public String getTitle() {
            return NullDefaults.orEmpty(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getBidFrom() {
            return bidFrom;
        }

        public void setBidFrom(long bidFrom) {
            this.bidFrom = bidFrom;
        }

        public long getVisibleFrom() {
            return visibleFrom;
        }

        public void setVisibleFrom(long visibleFrom) {
            this.visibleFrom = visibleFrom;
        }

        public long getVisibleUpto() {
            return visibleUpto;
        }

        public void setVisibleUpto(long visibleUpto) {
            this.visibleUpto = visibleUpto;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return NullDefaults.orEmpty(productName);
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTileImageURL() {
            return NullDefaults.orEmpty(tileImageURL);
        }

        public void setTileImageURL(String tileImageURL) {
            this.tileImageURL = tileImageURL;
        }

        /**
         * Backed by a float, so large amounts lose precision: setPrice(16777217) reads back as
         * 16777216.0, because a float holds only 24 bits of mantissa; the same limit applies to
         * bidPrice, winnerPrice and maxBidPrice.
         */
        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(float bidPrice) {
            this.bidPrice = bidPrice;
        }

        public float getNextBidIncrementByPrice() {
            return nextBidIncrementByPrice;
        }

        public void setNextBidIncrementByPrice(float nextBidIncrementByPrice) {
            this.nextBidIncrementByPrice = nextBidIncrementByPrice;
        }

        public int getTotalBids() {
            return totalBids;
        }

        public void setTotalBids(int totalBids) {
            this.totalBids = totalBids;
        }

        public int getWinnerId() {
            return winnerId;
        }

        public void setWinnerId(int winnerId) {
            this.winnerId = winnerId;
        }

        public float getWinnerPrice() {
            return winnerPrice;
        }

        public void setWinnerPrice(float winnerPrice) {
            this.winnerPrice = winnerPrice;
        }

        public String getWinnerDisplayText() {
            return NullDefaults.orEmpty(winnerDisplayText);
        }

        public void setWinnerDisplayText(String winnerDisplayText) {
            this.winnerDisplayText = winnerDisplayText;
        }

        public String getWinnerName() {
            return NullDefaults.orEmpty(winnerName);
        }

        public void setWinnerName(String winnerName) {
            this.winnerName = winnerName;
        }

        public String getWinnerCity() {
            return NullDefaults.orEmpty(winnerCity);
        }

        public void setWinnerCity(String winnerCity) {
            this.winnerCity = winnerCity;
        }

        public int getWinCount() {
            return winCount;
        }

        public void setWinCount(int winCount) {
            this.winCount = winCount;
        }

        public long getWinCountUpdatedOn() {
            return winCountUpdatedOn;
        }

        public void setWinCountUpdatedOn(long winCountUpdatedOn) {
            this.winCountUpdatedOn = winCountUpdatedOn;
        }

        public int getWinCountInterval() {
            return winCountInterval;
        }

        public void setWinCountInterval(int winCountInterval) {
            this.winCountInterval = winCountInterval;
        }

        public int getUnlockStars() {
            return unlockStars;
        }

        public void setUnlockStars(int unlockStars) {
            this.unlockStars = unlockStars;
        }

        public boolean isLocked() {
            return locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        /**
         * Reads bidDescription, which is declared further down; the getter still wraps it with
         * NullDefaults.orEmpty like the other text fields.
         */
        public String getBidDescription() {
            return NullDefaults.orEmpty(bidDescription);
        }

        public void setBidDescription(String bidDescription) {
            this.bidDescription = bidDescription;
        }

        public String getGoBidText() {
            return NullDefaults.orEmpty(goBidText);
        }

        public void setGoBidText(String goBidText) {
            this.goBidText = goBidText;
        }

        public long getMaxClaimDate() {
            return maxClaimDate;
        }

        public void setMaxClaimDate(long maxClaimDate) {
            this.maxClaimDate = maxClaimDate;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderNumber() {
            return NullDefaults.orEmpty(orderNumber);
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getBidStatusText() {
            return NullDefaults.orEmpty(bidStatusText);
        }

        public void setBidStatusText(String bidStatusText) {
            this.bidStatusText = bidStatusText;
        }

        public String getPriceFormated() {
            return NullDefaults.orEmpty(priceFormated);
        }

        public void setPriceFormated(String priceFormated) {
            this.priceFormated = priceFormated;
        }

        public String getDiscountPercentFormated() {
            return NullDefaults.orEmpty(discountPercentFormated);
        }

        public void setDiscountPercentFormated(String discountPercentFormated) {
            this.discountPercentFormated = discountPercentFormated;
        }

        public String getPayURL() {
            return NullDefaults.orEmpty(payURL);
        }

        public void setPayURL(String payURL) {
            this.payURL = payURL;
        }

        public float getDiscountPercent() {
            return discountPercent;
        }

        public void setDiscountPercent(float discountPercent) {
            this.discountPercent = discountPercent;
        }

        /**
         * Milliseconds, as the server sends them and the setter stores them, the same unit as
         * UniqueBid.getWinnerSince.
         */
        public long getWinnerSince() {
            return winnerSince;
        }

        public void setWinnerSince(long winnerSinceMillis) {
            this.winnerSince = winnerSinceMillis;
        }

        public String getBidStatus() {
            return NullDefaults.orEmpty(bidStatus);
        }

        public void setBidStatus(String bidStatus) {
            this.bidStatus = bidStatus;
        }

        public String getWinnerPriceFormated() {
            return NullDefaults.orEmpty(winnerPriceFormated);
        }

        public void setWinnerPriceFormated(String winnerPriceFormated) {
            this.winnerPriceFormated = winnerPriceFormated;
        }

        public int getWinCountIntervalOnce() {
            return winCountIntervalOnce;
        }

        public void setWinCountIntervalOnce(int winCountIntervalOnce) {
            this.winCountIntervalOnce = winCountIntervalOnce;
        }

        public int getWinCountIntervalTwice() {
            return winCountIntervalTwice;
        }

        public void setWinCountIntervalTwice(int winCountIntervalTwice) {
            this.winCountIntervalTwice = winCountIntervalTwice;
        }

        public float getMaxBidPrice() {
            return maxBidPrice;
        }

        public void setMaxBidPrice(float maxBidPrice) {
            this.maxBidPrice = maxBidPrice;
        }

        public String getBidPriceFormated() {
            return NullDefaults.orEmpty(bidPriceFormated);
        }

        public void setBidPriceFormated(String bidPriceFormated) {
            this.bidPriceFormated = bidPriceFormated;
        }

        public long getTimeLeftToStart() {
            return timeLeftToStart;
        }

        public void setTimeLeftToStart(long timeLeftToStart) {
            this.timeLeftToStart = timeLeftToStart;
        }

        public String getBidUnlockText() {
            return NullDefaults.orEmpty(bidUnlockText);
        }

        public void setBidUnlockText(String bidUnlockText) {
            this.bidUnlockText = bidUnlockText;
        }

        public String getBidUnlockPopupText() {
            return NullDefaults.orEmpty(bidUnlockPopupText);
        }

        public void setBidUnlockPopupText(String bidUnlockPopupText) {
            this.bidUnlockPopupText = bidUnlockPopupText;
        }

        public boolean isGoPayVisible() {
            return goPayVisible;
        }

        public void setGoPayVisible(boolean goPayVisible) {
            this.goPayVisible = goPayVisible;
        }

        public boolean isVisibleInTile() {
            return visibleInTile;
        }

        public void setVisibleInTile(boolean visibleInTile) {
            this.visibleInTile = visibleInTile;
        }

        public boolean isTestimonialSubmited() {
            return testimonialSubmited;
        }

        public void setTestimonialSubmited(boolean testimonialSubmited) {
            this.testimonialSubmited = testimonialSubmited;
        }

        private String bidDescription;

        public void setBidMode(String bidMode) {
            this.bidMode = bidMode;
        }

        /**
         * Null-safe and case-sensitive: a null bidMode returns false without throwing, because the
         * null test runs first and && stops there; "STARS" returns true, while "stars" or "STARS "
         * with a trailing space return false.
         */
        public boolean isStarMode() {
            return bidMode != null && bidMode.equals("STARS");
        }

        /**
         * Stored as a long, unlike nextBidIncrementByPrice, which is a float; which increment
         * applies is left to callers, for example by checking isStarMode.
         */
        public long getNextBidIncrementByStars() {
            return nextBidIncrementByStars;
        }

        public void setNextBidIncrementByStars(long nextBidIncrementByStars) {
            this.nextBidIncrementByStars = nextBidIncrementByStars;
        }

        public long getWinnerParticipationStars() {
            return winnerParticipationStars;
        }

        public void setWinnerParticipationStars(long winnerParticipationStars) {
            this.winnerParticipationStars = winnerParticipationStars;
        }

        /**
         * Returns the raw field, not NullDefaults.orEmpty, so this formatted value can be null
         * even when participationStars is set.
         */
        public String getParticipationStarsFormated() {
            return participationStarsFormated;
        }

        public void setParticipationStarsFormated(String participationStarsFormated) {
            this.participationStarsFormated = participationStarsFormated;
        }

        /**
         * Also returns the raw field; this string is set on its own and does not follow
         * winnerParticipationStars.
         */
        public String getWinnerParticipationStarsFormated() {
            return winnerParticipationStarsFormated;
        }

        public void setWinnerParticipationStarsFormated(String winnerParticipationStarsFormated) {
            this.winnerParticipationStarsFormated = winnerParticipationStarsFormated;
        }

        /**
         * False by default; nothing here ties claimed to maxClaimDate, orderId or goPayVisible.
         */
        public boolean isClaimed() {
            return claimed;
        }

        public void setClaimed(boolean claimed) {
            this.claimed = claimed;
        }

        public long getTimeLeftToClose() {
            return timeLeftToClose;
        }

        public void setTimeLeftToClose(long timeLeftToClose) {
            this.timeLeftToClose = timeLeftToClose;
        }
    }

    /**
     * Also a non-static inner class, created with outerModel.new UniqueBid(); its fields are
     * declared among the accessors, and several names match HyperBid fields while remaining
     * separate storage.
     */
    public class UniqueBid {
        private String bidParticipationPopupText;
        private boolean winnerDeclared;
        private long winnerDeclaredOn;
        private boolean winnerProcessed;
        private long winnerProcessedOn;
        private String bidForText;
        private int participationStars;

        private long bidLeadingUserProcessedOn;
        private int leadingUserId;
        private String leadingUserDisplayText;
        private String leadingUserName;

        /**
         * Returns the stored value even when rangeEnabled is false; nothing in this class links
         * range, rangeIncrementBy and rangeEnabled.
         */
        public int getRange() {
            return range;
        }

        public void setRange(int range) {
            this.range = range;
        }

        public float getRangeIncrementBy() {
            return rangeIncrementBy;
        }

        public void setRangeIncrementBy(float rangeIncrementBy) {
            this.rangeIncrementBy = rangeIncrementBy;
        }

        private int range;
        private float rangeIncrementBy;

        /**
         * Independent of participationStars: a true flag does not zero the star count, and a zero
         * count does not set the flag.
         */
        public boolean isStarFreeBid() {
            return starFreeBid;
        }

        public void setStarFreeBid(boolean starFreeBid) {
            this.starFreeBid = starFreeBid;
        }

        private boolean starFreeBid;

        public boolean isRangeEnabled() {
            return rangeEnabled;
        }

        public void setRangeEnabled(boolean rangeEnabled) {
            this.rangeEnabled = rangeEnabled;
        }

        private boolean rangeEnabled;

        public String getBidDescription() {
            return NullDefaults.orEmpty(bidDescription);
        }

        public void setBidDescription(String bidDescription) {
            this.bidDescription = bidDescription;
        }

        private String bidDescription;

        private String winnerProfilePic;
        private String winnerDisplayText;

        /**
         * Returns the raw field, so it can be null, while getWinnerDisplayText in this class goes
         * through NullDefaults.orEmpty.
         */
        public String getWinnerProfilePic() {
            return winnerProfilePic;
        }

        public void setWinnerProfilePic(String winnerProfilePic) {
            this.winnerProfilePic = winnerProfilePic;
        }

        /**
         * Raw as well; only some text getters in UniqueBid apply NullDefaults.orEmpty, so check
         * each one before assuming non-null.
         */
        public String getUpdateWinnerInfoOnClaimText() {
            return updateWinnerInfoOnClaimText;
        }

        public void setUpdateWinnerInfoOnClaimText(String updateWinnerInfoOnClaimText) {
            this.updateWinnerInfoOnClaimText = updateWinnerInfoOnClaimText;
        }

        private String updateWinnerInfoOnClaimText;


        private String bidUnlockText;
        private String bidUnlockPopupText;
        private boolean testimonialSubmited;

        private int maxBidAttempts;
        private String claimStatusText;
        private String payURL;

        public String getBidForText() {
            return NullDefaults.orEmpty(bidForText);
        }

        public void setBidForText(String bidForText) {
            this.bidForText = bidForText;
        }

        /**
         * winnerTotalBids is separate from totalBids; neither setter updates the other.
         */
        public int getWinnerTotalBids() {
            return winnerTotalBids;
        }

        public void setWinnerTotalBids(int winnerTotalBids) {
            this.winnerTotalBids = winnerTotalBids;
        }

        private int winnerTotalBids;

        /**
         * An int, so fractional prices cannot be stored here: a value such as 99.5 must be rounded
         * or truncated by the caller first, unlike HyperBid.price, which is a float.
         */
        public int getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(int productPrice) {
            this.productPrice = productPrice;
        }

        /**
         * The formatted text is set apart from productPrice and is not recomputed when the number
         * changes.
         */
        public String getProductPriceFormated() {
            return NullDefaults.orEmpty(productPriceFormated);
        }

        public void setProductPriceFormated(String productPriceFormated) {
            this.productPriceFormated = productPriceFormated;
        }

        private int productPrice;
        private String productPriceFormated;

        public boolean isGoPayVisible() {
            return goPayVisible;
        }

        public void setGoPayVisible(boolean goPayVisible) {
            this.goPayVisible = goPayVisible;
        }

        private boolean goPayVisible;

        public String getProductInfo() {
            return NullDefaults.orEmpty(productInfo);
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        public String getClaimStatusText() {
            return NullDefaults.orEmpty(claimStatusText);
        }

        public void setClaimStatusText(String claimStatusText) {
            this.claimStatusText = claimStatusText;
        }

        /**
         * No setter ties this text to winnerPrice; the two can differ if only one is updated.
         */
        public String getWinnerBidPriceFormated() {
            return NullDefaults.orEmpty(winnerBidPriceFormated);
        }

        public void setWinnerBidPriceFormated(String winnerBidPriceFormated) {
            this.winnerBidPriceFormated = winnerBidPriceFormated;
        }

        private String winnerBidPriceFormated;
        private String productInfo;

        /**
         * Any int is kept, including zero or a negative number; no limit is enforced on set.
         */
        public int getMaxBidAttempts() {
            return maxBidAttempts;
        }

        public void setMaxBidAttempts(int maxBidAttempts) {
            this.maxBidAttempts = maxBidAttempts;
        }

        /**
         * minBidPrice and maxBidPrice are checked against nothing: setMaxBidPrice(100) followed by
         * setMinBidPrice(500) is accepted and leaves min above max.
         */
        public int getMinBidPrice() {
            return minBidPrice;
        }

        public void setMinBidPrice(int minBidPrice) {
            this.minBidPrice = minBidPrice;
        }

        public int getMaxBidPrice() {
            return maxBidPrice;
        }

        public void setMaxBidPrice(int maxBidPrice) {
            this.maxBidPrice = maxBidPrice;
        }

        private int minBidPrice;
        private int maxBidPrice;

        public boolean isTestimonialSubmited() {
            return testimonialSubmited;
        }

        public void setTestimonialSubmited(boolean testimonialSubmited) {
            this.testimonialSubmited = testimonialSubmited;
        }

        private String bidStatus;

        public int getBidId() {
            return bidId;
        }

        public void setBidId(int bidId) {
            this.bidId = bidId;
        }

        public String getTitle() {
            return NullDefaults.orEmpty(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getBidFrom() {
            return bidFrom;
        }

        public void setBidFrom(long bidFrom) {
            this.bidFrom = bidFrom;
        }

        public long getVisibleFrom() {
            return visibleFrom;
        }

        public void setVisibleFrom(long visibleFrom) {
            this.visibleFrom = visibleFrom;
        }

        public long getVisibleUpto() {
            return visibleUpto;
        }

        public void setVisibleUpto(long visibleUpto) {
            this.visibleUpto = visibleUpto;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return NullDefaults.orEmpty(productName);
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTileImageURL() {
            return NullDefaults.orEmpty(tileImageURL);
        }

        public void setTileImageURL(String tileImageURL) {
            this.tileImageURL = tileImageURL;
        }

        /**
         * These fields share names with HyperBid fields but belong to this object alone, so
         * copying a value between the two detail types takes an explicit set call.
         */
        private int bidId;
        private String title;
        private long bidFrom;
        private long visibleFrom;
        private long visibleUpto;
        private int productId;
        private String productName;
        private String tileImageURL;
        private int totalBids;

        private int winnerId;
        private float winnerPrice;
        private String winnerName;
        private String winnerCity;

        private boolean locked;
        private long timeLeftToStart;
        private int unlockStars;

        private String goBidText;
        private long maxClaimDate;
        private int orderId;
        private String orderNumber;

        private boolean visibleInTile;
        private long winnerSince;
        private String bidType;
        private long toDate;
        private long bidClosesIn;

        /**
         * The leading-user fields are separate from the winner fields, so leadingUserId and
         * winnerId can both hold ids at once, and they can differ.
         */
        public long getBidLeadingUserProcessedOn() {
            return bidLeadingUserProcessedOn;
        }

        public void setBidLeadingUserProcessedOn(long bidLeadingUserProcessedOn) {
            this.bidLeadingUserProcessedOn = bidLeadingUserProcessedOn;
        }

        public int getLeadingUserId() {
            return leadingUserId;
        }

        public void setLeadingUserId(int leadingUserId) {
            this.leadingUserId = leadingUserId;
        }

        /**
         * Goes through NullDefaults.orEmpty, like getLeadingUserName, while the numeric
         * leadingUserId reads zero until set.
         */
        public String getLeadingUserDisplayText() {
            return NullDefaults.orEmpty(leadingUserDisplayText);
        }

        public void setLeadingUserDisplayText(String leadingUserDisplayText) {
            this.leadingUserDisplayText = leadingUserDisplayText;
        }

        public String getLeadingUserName() {
            return NullDefaults.orEmpty(leadingUserName);
        }

        public void setLeadingUserName(String leadingUserName) {
            this.leadingUserName = leadingUserName;
        }

        public long getTimeLeftToStart() {
            return timeLeftToStart;
        }

        public void setTimeLeftToStart(long timeLeftToStart) {
            this.timeLeftToStart = timeLeftToStart;
        }

        public String getBidUnlockText() {
            return NullDefaults.orEmpty(bidUnlockText);
        }

        public void setBidUnlockText(String bidUnlockText) {
            this.bidUnlockText = bidUnlockText;
        }

        public String getBidUnlockPopupText() {
            return NullDefaults.orEmpty(bidUnlockPopupText);
        }

        public void setBidUnlockPopupText(String bidUnlockPopupText) {
            this.bidUnlockPopupText = bidUnlockPopupText;
        }

        public String getBidParticipationPopupText() {
            return NullDefaults.orEmpty(bidParticipationPopupText);
        }

        public void setBidParticipationPopupText(String bidParticipationPopupText) {
            this.bidParticipationPopupText = bidParticipationPopupText;
        }

        public String getBidStatus() {
            return NullDefaults.orEmpty(bidStatus);
        }

        public void setBidStatus(String bidStatus) {
            this.bidStatus = bidStatus;
        }

        public boolean isVisibleInTile() {
            return visibleInTile;
        }

        public void setVisibleInTile(boolean visibleInTile) {
            this.visibleInTile = visibleInTile;
        }

        public int getUnlockStars() {
            return unlockStars;
        }

        public void setUnlockStars(int unlockStars) {
            this.unlockStars = unlockStars;
        }

        public boolean isLocked() {
            return locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }

        /**
         * Returns the long exactly as stored by setWinnerSince.
         */
        public long getWinnerSince() {
            return winnerSince;
        }

        /**
         * This stores the value unchanged, as HyperBid.setWinnerSince does.
         */
        public void setWinnerSince(long winnerSince) {
            this.winnerSince = winnerSince;
        }

        public String getGoBidText() {
            return NullDefaults.orEmpty(goBidText);
        }

        public void setGoBidText(String goBidText) {
            this.goBidText = goBidText;
        }

        public long getMaxClaimDate() {
            return maxClaimDate;
        }

        public void setMaxClaimDate(long maxClaimDate) {
            this.maxClaimDate = maxClaimDate;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderNumber() {
            return NullDefaults.orEmpty(orderNumber);
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getPayURL() {
            return NullDefaults.orEmpty(payURL);
        }

        public void setPayURL(String payURL) {
            this.payURL = payURL;
        }

        /**
         * Reads UniqueBid's own bidType, not the outer model's; this getter applies
         * NullDefaults.orEmpty, whereas ParticipatedBidModel.getBidType returns its field raw.
         */
        public String getBidType() {
            return NullDefaults.orEmpty(bidType);
        }

        public void setBidType(String bidType) {
            this.bidType = bidType;
        }

        public long getToDate() {
            return toDate;
        }

        public void setToDate(long toDate) {
            this.toDate = toDate;
        }

        public int getTotalBids() {
            return totalBids;
        }

        public void setTotalBids(int totalBids) {
            this.totalBids = totalBids;
        }

        public int getWinnerId() {
            return winnerId;
        }

        public void setWinnerId(int winnerId) {
            this.winnerId = winnerId;
        }

        /**
         * A float, as in HyperBid, so the precision limit noted for price applies: 16777217 comes
         * back as 16777216.0.
         */
        public float getWinnerPrice() {
            return winnerPrice;
        }

        public void setWinnerPrice(float winnerPrice) {
            this.winnerPrice = winnerPrice;
        }

        public String getWinnerDisplayText() {
            return NullDefaults.orEmpty(winnerDisplayText);
        }

        public void setWinnerDisplayText(String winnerDisplayText) {
            this.winnerDisplayText = winnerDisplayText;
        }

        public String getWinnerName() {
            return NullDefaults.orEmpty(winnerName);
        }

        public void setWinnerName(String winnerName) {
            this.winnerName = winnerName;
        }

        public String getWinnerCity() {
            return NullDefaults.orEmpty(winnerCity);
        }

        public void setWinnerCity(String winnerCity) {
            this.winnerCity = winnerCity;
        }

        public long getWinnerDeclaredOn() {
            return winnerDeclaredOn;
        }

        public void setWinnerDeclaredOn(long winnerDeclaredOn) {
            this.winnerDeclaredOn = winnerDeclaredOn;
        }

        /**
         * winnerDeclared and winnerDeclaredOn are set separately, so the flag can be true while
         * the timestamp is still zero, or the reverse.
         */
        public boolean isWinnerDeclared() {
            return winnerDeclared;
        }

        public void setWinnerDeclared(boolean winnerDeclared) {
            this.winnerDeclared = winnerDeclared;
        }

        /**
         * Likewise independent of winnerProcessedOn and of winnerDeclared; nothing here requires a
         * winner to be declared before it is processed.
         */
        public boolean isWinnerProcessed() {
            return winnerProcessed;
        }

        public void setWinnerProcessed(boolean winnerProcessed) {
            this.winnerProcessed = winnerProcessed;
        }

        public long getWinnerProcessedOn() {
            return winnerProcessedOn;
        }

        public void setWinnerProcessedOn(long winnerProcessedOn) {
            this.winnerProcessedOn = winnerProcessedOn;
        }

        /**
         * An int, as in HyperBid; setting it does not change starFreeBid or unlockStars.
         */
        public int getParticipationStars() {
            return participationStars;
        }

        public void setParticipationStars(int participationStars) {
            this.participationStars = participationStars;
        }

        /**
         * bidClosesIn, toDate and timeLeftToStart are stored as given, without conversion or range
         * checks. Like winnerSince in HyperBid, they are not rescaled on set.
         */
        public long getBidClosesIn() {
            return bidClosesIn;
        }

        public void setBidClosesIn(long bidClosesIn) {
            this.bidClosesIn = bidClosesIn;
        }
    }
}
