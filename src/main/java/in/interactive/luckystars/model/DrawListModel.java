/*
 * Mutable data holders for one sortable list entry. The outer type has optional slots for a draw,
 * two bid slots of the same type, a unique bid, a deal, an ad, an earn offer, a quiz, a survey and
 * other cards, plus coin balances, layout strings and section tags. The nested static types
 * describe the fields of each slot. Data goes in through setters or direct writes to public fields
 * and comes out through getters, with no required call order. Many getters pass values through
 * NullDefaults helpers while others return nullable wrappers as stored, and a few getters derive
 * values: the bid fallback, the draw-active test, the bid-type label and the star-mode test.
 */
package in.interactive.luckystars.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.NullDefaults;

/**
 * Nothing checks how many slots are filled, so one instance can hold a draw, a deal and an ad at
 * once, or none. Ordering uses sortBy alone, while equals and hashCode come from Object. Two
 * different entries with the same sortBy therefore compare as 0 but are not equal, and a TreeSet
 * or TreeMap built on this ordering keeps only one of them.
 */
public class DrawListModel implements Comparable<DrawListModel> {
    private Draw draw;
    /**
     * Read first by getHyperBid. A non-null value here hides whatever hyperBidStar holds, because
     * the getter falls back only when this field is null.
     */
    private HyperBid hyperBid;
    private WishModel survey;
    /**
     * Same type as hyperBid, but a separate slot with a setter and no getter of its own. Its value
     * can only be read through the fallback in getHyperBid, and only while hyperBid is null.
     */
    private HyperBid hyperBidStar;
    private UniqueBid uniqueBid;
    private Quiz quiz;
    private Ad ad;
    /**
     * Unlike the other slots, deal and earn are public, so callers can assign them directly. That
     * has the same effect as setDeal or setEarn, because those setters only assign.
     */
    public Deal deal;
    public Earn earn;
    /**
     * The balances are stored as numbers next to their own preformatted strings
     * (coinBalanceFormated, starCoinBalanceFormated). Nothing here derives one from the other, so
     * after setCoinBalance(50) the formatted string keeps its old value until
     * setCoinBalanceFormated is also called. Note that this balance is an int while
     * starCoinBalance is a long.
     */
    private int coinBalance;
    private boolean inAppPurchaseEnable;
    private String tileType;
    private String adVisibleInSection;
    /**
     * May be left null. getSectionTags hides that with an empty list, whereas comingSoon has no
     * substitute and getComingSoon can return null.
     */
    private List<String> sectionTags;
    private List<ComingSoon> comingSoon;
    /**
     * A primitive, so an entry whose sortBy is never set reads 0 and ties with every other unset
     * entry in compareTo.
     */
    private long sortBy;
    private KnockoutModel knockoutQuiz;
    private FantasySports fantasySport;
    private String coinBalanceFormated;
    private long starCoinBalance;
    private String starCoinBalanceFormated;

    public HyperBid getHyperBid() {
        // Prefers hyperBid and returns hyperBidStar only when hyperBid is null. With only
        // setHyperBidStar(b) called the result is b. With both slots set it is the hyperBid value,
        // and with neither set it is null. Calling setHyperBid(null) therefore exposes
        // hyperBidStar rather than emptying the result.
        return hyperBid != null ? hyperBid : hyperBidStar;
    }

    public void setHyperBid(HyperBid hyperBid) {
        // Writes only the first slot. A non-null value stored here takes priority over
        // hyperBidStar in getHyperBid.
        this.hyperBid = hyperBid;
    }

    public UniqueBid getUniqueBid() {
        return uniqueBid;
    }

    public void setUniqueBid(UniqueBid uniqueBid) {
        this.uniqueBid = uniqueBid;
    }

    public int getCoinBalance() {
        return coinBalance;
    }

    public void setCoinBalance(int coinBalance) {
        this.coinBalance = coinBalance;
    }

    public boolean isInAppPurchaseEnable() {
        return inAppPurchaseEnable;
    }

    public void setInAppPurchaseEnable(boolean inAppPurchaseEnable) {
        this.inAppPurchaseEnable = inAppPurchaseEnable;
    }

    public Earn getEarn() {
        return earn;
    }

    public void setEarn(Earn earn) {
        this.earn = earn;
    }

    public String getAdVisibleInSection() {
        // Passes the raw field through NullDefaults.orEmpty rather than returning it directly, as
        // getTileType does. The setter still stores null as given, so the substitution happens
        // only at read time.
        return NullDefaults.orEmpty(adVisibleInSection);
    }

    public void setAdVisibleInSection(String adVisibleInSection) {
        this.adVisibleInSection = adVisibleInSection;
    }

    public String getTileType() {
        // Same pattern as getAdVisibleInSection. The field itself can hold null, and only this
        // getter applies NullDefaults.orEmpty.
        return NullDefaults.orEmpty(tileType);
    }

    public void setTileType(String tileType) {
        this.tileType = tileType;
    }


    public Draw getDraw() {
        return draw;
    }

    public void setDraw(Draw draw) {
        this.draw = draw;
    }

    public Ad getAd() {
        return ad;
    }

    public Deal getDeal() {
        return deal;
    }

    public void setDeal(Deal deal) {
        this.deal = deal;
    }

    public void setAd(Ad ad) {
        this.ad = ad;
    }

    public List<String> getSectionTags() {
        // When the field is null, a new empty ArrayList is built on every call, so anything added
        // to that list is lost and the next call again sees an empty list. Once setSectionTags has
        // stored a list, that same object is returned, so changes made through the returned list
        // are visible to every later reader.
        return sectionTags == null ? new ArrayList<>() : sectionTags;
    }

    public void setHyperBidStar(HyperBid hyperBidStar) {
        // Fills the fallback slot that getHyperBid reads. A value set here has no effect on
        // getHyperBid while hyperBid is non-null.
        this.hyperBidStar = hyperBidStar;
    }

    public void setSectionTags(List<String> sectionTags) {
        this.sectionTags = sectionTags;
    }

    public Quiz getQuiz() {
        return quiz;
    }

    public void setQuiz(Quiz quiz) {
        this.quiz = quiz;
    }

    public WishModel getSurvey() {
        return survey;
    }

    public void setSurvey(WishModel survey) {
        this.survey = survey;
    }

    public long getStarCoinBalance() {
        return starCoinBalance;
    }

    public void setStarCoinBalance(long starCoinBalance) {
        this.starCoinBalance = starCoinBalance;
    }

    public String getCoinBalanceFormated() {
        // Returns the stored string as is, with no NullDefaults substitution, unlike getTileType.
        // It can therefore be null until setCoinBalanceFormated is called, and the same holds for
        // getStarCoinBalanceFormated.
        return coinBalanceFormated;
    }

    public void setCoinBalanceFormated(String coinBalanceFormated) {
        this.coinBalanceFormated = coinBalanceFormated;
    }

    public String getStarCoinBalanceFormated() {
        return starCoinBalanceFormated;
    }

    public void setStarCoinBalanceFormated(String starCoinBalanceFormated) {
        this.starCoinBalanceFormated = starCoinBalanceFormated;
    }

    public List<ComingSoon> getComingSoon() {
        // Returns the stored list as is, including null before setComingSoon is called. There is
        // no empty-list substitute of the kind getSectionTags applies.
        return comingSoon;
    }

    public void setComingSoon(List<ComingSoon> comingSoon) {
        this.comingSoon = comingSoon;
    }


    public FantasySports getFantasySport() {
        return fantasySport;
    }

    public void setFantasySport(FantasySports fantasySport) {
        this.fantasySport = fantasySport;
    }

    public Long getSortBy() {
        // Boxes the primitive field into a Long, so the result is never null. compareTo relies on
        // this when it calls compareTo on the returned value without a null check.
        return sortBy;
    }

    public void setSortBy(long sortBy) {
        // Takes a primitive long even though the getter returns Long. A caller passing a null Long
        // gets a NullPointerException when Java unboxes the argument.
        this.sortBy = sortBy;
    }

    @Override
    public int compareTo(DrawListModel o) {
        // Orders ascending by sortBy through Long.compareTo, so an entry with 5 sorts before one
        // with 9. Comparing rather than subtracting avoids overflow: Long.MIN_VALUE against 1
        // still gives a negative result. Equal values give 0, and because List.sort is stable,
        // tied entries, including all those left at the default 0, keep their original relative
        // order. A null argument throws NullPointerException at o.getSortBy().
        return getSortBy().compareTo(o.getSortBy());
    }

    public KnockoutModel getKnockoutQuiz() {
        return knockoutQuiz;
    }

    public void setKnockoutQuiz(KnockoutModel knockoutQuiz) {
        this.knockoutQuiz = knockoutQuiz;
    }

    /**
     * Every getter here returns its field as stored, with no NullDefaults substitution. The
     * Integer, Long and Boolean getters can therefore return null, and unboxing them, for example
     * in an if on getViewEnable(), throws NullPointerException when the value is unset.
     */
    public static class Ad {
        private Integer adId;
        private String title;
        private String adURL;
        /**
         * The from and to times are boxed Longs, so they can be null, and nothing here checks that
         * fromDate comes before toDate.
         */
        private Long fromDate;
        private Long toDate;
        private String adInfo;
        private Integer earnCoin;
        private String adUrlLandscape;
        private String mediaType;
        private Integer enableAgainInSeconds;
        private Boolean viewEnable;
        private Boolean viewTimeCounter;
        private String adType;
        private String adDisplayText;
        private String visibleInSection;
        private String knowMoreText;
        private Integer viewAgainAfterInSeconds;
        private Integer viewAgainMaxLimit;
        private Boolean shareVisible;
        private String shareText;
        private String androidAdSpotId;
        private String iosAdSpotId;
        /**
         * The only primitive flag in Ad, so isKnowMoreVisible reads false when never set, while
         * the Boolean flags such as shareVisible read null.
         */
        private boolean knowMoreVisible;

        public Integer getAdId() {
            return adId;
        }

        public void setAdId(Integer adId) {
            this.adId = adId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdURL() {
            return adURL;
        }

        public void setAdURL(String adURL) {
            this.adURL = adURL;
        }

        public Long getFromDate() {
            return fromDate;
        }

        public void setFromDate(Long fromDate) {
            this.fromDate = fromDate;
        }

        public Long getToDate() {
            return toDate;
        }

        public void setToDate(Long toDate) {
            this.toDate = toDate;
        }

        public String getAdInfo() {
            return adInfo;
        }

        public void setAdInfo(String adInfo) {
            this.adInfo = adInfo;
        }

        public Integer getEarnCoin() {
            return earnCoin;
        }

        public void setEarnCoin(Integer earnCoin) {
            this.earnCoin = earnCoin;
        }

        public String getAdUrlLandscape() {
            return adUrlLandscape;
        }

        public void setAdUrlLandscape(String adUrlLandscape) {
            this.adUrlLandscape = adUrlLandscape;
        }

        public String getMediaType() {
            return mediaType;
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public Integer getEnableAgainInSeconds() {
            return enableAgainInSeconds;
        }

        public void setEnableAgainInSeconds(Integer enableAgainInSeconds) {
            this.enableAgainInSeconds = enableAgainInSeconds;
        }

        public Boolean getViewEnable() {
            return viewEnable;
        }

        public void setViewEnable(Boolean viewEnable) {
            this.viewEnable = viewEnable;
        }

        public Boolean getViewTimeCounter() {
            return viewTimeCounter;
        }

        public void setViewTimeCounter(Boolean viewTimeCounter) {
            this.viewTimeCounter = viewTimeCounter;
        }

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public String getAdDisplayText() {
            return adDisplayText;
        }

        public void setAdDisplayText(String adDisplayText) {
            this.adDisplayText = adDisplayText;
        }

        public String getVisibleInSection() {
            return visibleInSection;
        }

        public void setVisibleInSection(String visibleInSection) {
            this.visibleInSection = visibleInSection;
        }

        public String getKnowMoreText() {
            return knowMoreText;
        }

        public void setKnowMoreText(String knowMoreText) {
            this.knowMoreText = knowMoreText;
        }

        public Integer getViewAgainAfterInSeconds() {
            return viewAgainAfterInSeconds;
        }

        public void setViewAgainAfterInSeconds(Integer viewAgainAfterInSeconds) {
            this.viewAgainAfterInSeconds = viewAgainAfterInSeconds;
        }

        public Integer getViewAgainMaxLimit() {
            return viewAgainMaxLimit;
        }

        public void setViewAgainMaxLimit(Integer viewAgainMaxLimit) {
            this.viewAgainMaxLimit = viewAgainMaxLimit;
        }

        public Boolean getShareVisible() {
            return shareVisible;
        }

        public void setShareVisible(Boolean shareVisible) {
            this.shareVisible = shareVisible;
        }

        public String getShareText() {
            return shareText;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public String getAndroidAdSpotId() {
            return androidAdSpotId;
        }

        public void setAndroidAdSpotId(String androidAdSpotId) {
            this.androidAdSpotId = androidAdSpotId;
        }

        public String getIosAdSpotId() {
            return iosAdSpotId;
        }

        public void setIosAdSpotId(String iosAdSpotId) {
            this.iosAdSpotId = iosAdSpotId;
        }

        public boolean isKnowMoreVisible() {
            return knowMoreVisible;
        }

        public void setKnowMoreVisible(boolean knowMoreVisible) {
            this.knowMoreVisible = knowMoreVisible;
        }
    }

    /**
     * Most String getters pass through NullDefaults.orEmpty, but getGoBuyText and getDealRedeemURL
     * return their fields raw. Numeric, Boolean and product getters return values as stored. The
     * two time-left fields each have setters overloaded for long and Integer.
     */
    public static class Deal {
        private Integer dealId;
        private String title;
        private Long dealFrom;
        private Long dealTo;
        private Long visibleFrom;
        private Long visibleUpto;
        private Integer refProductId;
        private String dealStatus;
        private Integer maxParticipants;
        private Integer maxQtyPerOrder;
        private Integer maxQtyPerUser;
        private Integer displayOrder;
        private Boolean percentVisible;
        private Boolean categoryImgVisible;
        private Boolean shareVisible;
        private Boolean infoVisible;
        private String dealTileImg;
        /**
         * Inside Deal, the simple name Product resolves to the nested Deal.Product declared below,
         * not to Draw.Product. The two classes share a name but have different fields.
         */
        private Product product;
        private String productInfoURL;
        private Boolean visibleInTileSection;
        private Boolean visibleInTopBarSection;
        private String dealTopBarImg;
        /**
         * Primitive longs, so they read 0 when unset. Each can be written through either overload
         * of its setter, and both overloads store into the same field.
         */
        private long timeLeftToStart;
        private long timeLeftToClose;
        private double participantsRemainingPercent;
        private String participantsRemainingInfo;
        private String dealShareInfo;
        /**
         * Stored and returned as a boxed Integer with no default, so getUserOrderQyt returns null
         * until it is set.
         */
        private Integer userOrderQyt;

        /**
         * The coin options are boxed values returned as stored: coinEnabled can be null rather
         * than false, and redeemCoins can be null rather than 0.
         */
        private Boolean coinEnabled;
        private Integer redeemCoins;
        private String dealRedeemURL;
        private String dealMode;
        private String dealImg;
        private String goBuyText;

        /**
         * Returns the field raw, unlike most String getters in Deal, so it can return null when
         * the text was never set.
         */
        public String getGoBuyText() {
            return goBuyText;
        }

        public void setGoBuyText(String goBuyText) {
            this.goBuyText = goBuyText;
        }

        /**
         * With a plain int argument, Java picks this long overload over the Integer one, because
         * widening is tried before boxing. For example, setTimeLeftToClose(30) lands here. Only an
         * argument whose static type is Integer selects the other overload.
         */
        public void setTimeLeftToClose(long timeLeftToClose) {
            this.timeLeftToClose = timeLeftToClose;
        }

        /**
         * Same overload rule as setTimeLeftToClose: int and long arguments come here, and Integer
         * arguments go to the boxed version.
         */
        public void setTimeLeftToStart(long timeLeftToStart) {
            this.timeLeftToStart = timeLeftToStart;
        }

        public Boolean getCoinEnabled() {
            return coinEnabled;
        }

        public void setCoinEnabled(Boolean coinEnabled) {
            this.coinEnabled = coinEnabled;
        }

        public Integer getRedeemCoins() {
            return redeemCoins;
        }

        public void setRedeemCoins(Integer redeemCoins) {
            this.redeemCoins = redeemCoins;
        }

        public String getDealRedeemURL() {
            // Returned raw, with no NullDefaults call, so it is null until setDealRedeemURL stores
            // a value.
            return dealRedeemURL;
        }

        public void setDealRedeemURL(String dealRedeemURL) {
            this.dealRedeemURL = dealRedeemURL;
        }

        public long getTimeLeftToClose() {
            return timeLeftToClose;
        }

        /**
         * Unboxes and widens into the long field, so Integer 30 is stored as 30L. A null argument
         * throws NullPointerException during unboxing, while the long overload can never receive
         * null. Which overload a caller reaches therefore matters only for null handling.
         */
        public void setTimeLeftToClose(Integer timeLeft) {
            this.timeLeftToClose = timeLeft;
        }

        public long getTimeLeftToStart() {
            return timeLeftToStart;
        }

        /**
         * Works like the Integer overload of setTimeLeftToClose: it unboxes into the shared long
         * field, and a null argument throws NullPointerException.
         */
        public void setTimeLeftToStart(Integer timeLeft) {
            this.timeLeftToStart = timeLeft;
        }

        public String getProductInfoURL() {
            // Goes through NullDefaults.orEmpty, as do the other Deal text getters apart from
            // getGoBuyText and getDealRedeemURL. The stored field itself may still be null.
            return NullDefaults.orEmpty(productInfoURL);
        }

        public void setProductInfoURL(String productInfoURL) {
            this.productInfoURL = productInfoURL;
        }

        /**
         * A primitive double, so it reads 0.0 when unset. No code here derives it from
         * maxParticipants or keeps it in step with participantsRemainingInfo.
         */
        public double getParticipantsRemainingPercent() {
            return participantsRemainingPercent;
        }

        public void setParticipantsRemainingPercent(double participantsRemainingPercent) {
            this.participantsRemainingPercent = participantsRemainingPercent;
        }

        public String getParticipantsRemainingInfo() {
            return NullDefaults.orEmpty(participantsRemainingInfo);
        }

        public void setParticipantsRemainingInfo(String participantsRemainingInfo) {
            this.participantsRemainingInfo = participantsRemainingInfo;
        }

        public String getDealShareInfo() {
            return NullDefaults.orEmpty(dealShareInfo);
        }

        public void setDealShareInfo(String dealShareInfo) {
            this.dealShareInfo = dealShareInfo;
        }

        public Integer getUserOrderQyt() {
            return userOrderQyt;
        }

        public void setUserOrderQyt(Integer userOrderQyt) {
            this.userOrderQyt = userOrderQyt;
        }

        public Integer getDealId() {
            return dealId;
        }

        public void setDealId(Integer dealId) {
            this.dealId = dealId;
        }

        public String getTitle() {
            // Unlike Ad.getTitle, which returns its field raw, this title goes through
            // NullDefaults.orEmpty.
            return NullDefaults.orEmpty(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Long getDealFrom() {
            return dealFrom;
        }

        public void setDealFrom(Long dealFrom) {
            this.dealFrom = dealFrom;
        }

        public Long getDealTo() {
            return dealTo;
        }

        public void setDealTo(Long dealTo) {
            this.dealTo = dealTo;
        }

        public Long getVisibleFrom() {
            return visibleFrom;
        }

        public void setVisibleFrom(Long visibleFrom) {
            this.visibleFrom = visibleFrom;
        }

        public Long getVisibleUpto() {
            return visibleUpto;
        }

        public void setVisibleUpto(Long visibleUpto) {
            this.visibleUpto = visibleUpto;
        }

        public Integer getRefProductId() {
            return refProductId;
        }

        public void setRefProductId(Integer refProductId) {
            this.refProductId = refProductId;
        }

        public String getDealStatus() {
            return NullDefaults.orEmpty(dealStatus);
        }

        public void setDealStatus(String dealStatus) {
            this.dealStatus = dealStatus;
        }

        public String getDealMode() {
            return NullDefaults.orEmpty(dealMode);
        }

        public void setDealMode(String dealMode) {
            this.dealMode = dealMode;
        }

        public Integer getMaxParticipants() {
            return maxParticipants;
        }

        public void setMaxParticipants(Integer maxParticipants) {
            this.maxParticipants = maxParticipants;
        }

        public Integer getMaxQtyPerOrder() {
            return maxQtyPerOrder;
        }

        public void setMaxQtyPerOrder(Integer maxQtyPerOrder) {
            this.maxQtyPerOrder = maxQtyPerOrder;
        }

        public Integer getMaxQtyPerUser() {
            return maxQtyPerUser;
        }

        public void setMaxQtyPerUser(Integer maxQtyPerUser) {
            this.maxQtyPerUser = maxQtyPerUser;
        }

        public Integer getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(Integer displayOrder) {
            this.displayOrder = displayOrder;
        }

        public Boolean getPercentVisible() {
            return percentVisible;
        }

        public void setPercentVisible(Boolean percentVisible) {
            this.percentVisible = percentVisible;
        }

        public Boolean getCategoryImgVisible() {
            return categoryImgVisible;
        }

        public void setCategoryImgVisible(Boolean categoryImgVisible) {
            this.categoryImgVisible = categoryImgVisible;
        }

        public Boolean getShareVisible() {
            return shareVisible;
        }

        public void setShareVisible(Boolean shareVisible) {
            this.shareVisible = shareVisible;
        }

        public Boolean getInfoVisible() {
            return infoVisible;
        }

        public void setInfoVisible(Boolean infoVisible) {
            this.infoVisible = infoVisible;
        }

        public String getDealTileImg() {
            return NullDefaults.orEmpty(dealTileImg);
        }

        public void setDealTileImg(String dealTileImg) {
            this.dealTileImg = dealTileImg;
        }

        public String getDealTopBarImg() {
            return NullDefaults.orEmpty(dealTopBarImg);
        }

        public void setDealTopBarImg(String dealTopBarImg) {
            this.dealTopBarImg = dealTopBarImg;
        }

        public Boolean getVisibleInTileSection() {
            return visibleInTileSection;
        }

        public void setVisibleInTileSection(Boolean visibleInTileSection) {
            this.visibleInTileSection = visibleInTileSection;
        }

        public Boolean getVisibleInTopBarSection() {
            return visibleInTopBarSection;
        }

        public void setVisibleInTopBarSection(Boolean visibleInTopBarSection) {
            this.visibleInTopBarSection = visibleInTopBarSection;
        }

        public Product getProduct() {
            return product;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        public String getDealImg() {
            return NullDefaults.orEmpty(dealImg);
        }

        public void setDealImg(String dealImg) {
            this.dealImg = dealImg;
        }


        /**
         * Its three list fields start as null, and their getters return them as stored, so
         * getImages, getCategories and getOptions can return null. Every String getter in this
         * class goes through NullDefaults.orEmpty, while the Integer getters for ids, prices,
         * discount and quantity return boxed values that may be null.
         */
        public static class Product {
            private Integer productId;
            private String name;
            private String manufacturer;
            private Integer manufacturerId;
            private String model;
            private String image;
            /**
             * Setting a field to null explicitly has the same effect as leaving it at its default.
             * Callers of getImages must handle null until setImages stores a list, and the stored
             * list object is returned as is.
             */
            private List<String> images = null;
            private String description;
            /**
             * Each amount is kept both as an Integer and as a preformatted string (priceFormated,
             * specialPriceFormated, discountFormated). Nothing here computes one from the other or
             * checks that specialPrice, discount and discountPercent agree with price.
             */
            private Integer price;
            private String priceFormated;
            private Integer specialPrice;
            private String specialPriceFormated;
            private Integer discountPercent;
            private Integer discount;
            private String discountFormated;
            private String stockStatus;
            private Integer quantity;
            /**
             * The element types resolve to the nested Deal.Category and Deal.Option declared
             * below. Both lists stay null until their setters are called.
             */
            private List<Category> categories = null;
            private List<Option> options = null;
            private String shortDescription;
            private String productShareInfo;
            private String webURL;

            public String getProductShareInfo() {
                return NullDefaults.orEmpty(productShareInfo);
            }

            public void setProductShareInfo(String productShareInfo) {
                this.productShareInfo = productShareInfo;
            }

            public String getWebURL() {
                return NullDefaults.orEmpty(webURL);
            }

            public void setWebURL(String webURL) {
                this.webURL = webURL;
            }

            public Integer getProductId() {
                return productId;
            }

            public void setProductId(Integer productId) {
                this.productId = productId;
            }

            public String getName() {
                return NullDefaults.orEmpty(name);
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getManufacturer() {
                return NullDefaults.orEmpty(manufacturer);
            }

            public void setManufacturer(String manufacturer) {
                this.manufacturer = manufacturer;
            }

            public Integer getManufacturerId() {
                return manufacturerId;
            }

            public void setManufacturerId(Integer manufacturerId) {
                this.manufacturerId = manufacturerId;
            }

            public String getModel() {
                return NullDefaults.orEmpty(model);
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getImage() {
                return NullDefaults.orEmpty(image);
            }

            public void setImage(String image) {
                this.image = image;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public String getDescription() {
                return NullDefaults.orEmpty(description);
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Integer getPrice() {
                return price;
            }

            public void setPrice(Integer price) {
                this.price = price;
            }

            public String getPriceFormated() {
                return NullDefaults.orEmpty(priceFormated);
            }

            public void setPriceFormated(String priceFormated) {
                this.priceFormated = priceFormated;
            }

            public Integer getSpecialPrice() {
                return specialPrice;
            }

            public void setSpecialPrice(Integer specialPrice) {
                this.specialPrice = specialPrice;
            }

            public String getSpecialPriceFormated() {
                return NullDefaults.orEmpty(specialPriceFormated);
            }

            public void setSpecialPriceFormated(String specialPriceFormated) {
                this.specialPriceFormated = specialPriceFormated;
            }

            public Integer getDiscountPercent() {
                return discountPercent;
            }

            public void setDiscountPercent(Integer discountPercent) {
                this.discountPercent = discountPercent;
            }

            public Integer getDiscount() {
                return discount;
            }

            public void setDiscount(Integer discount) {
                this.discount = discount;
            }

            public String getDiscountFormated() {
                return NullDefaults.orEmpty(discountFormated);
            }

            public void setDiscountFormated(String discountFormated) {
                this.discountFormated = discountFormated;
            }

            public String getStockStatus() {
                return NullDefaults.orEmpty(stockStatus);
            }

            public void setStockStatus(String stockStatus) {
                this.stockStatus = stockStatus;
            }

            public Integer getQuantity() {
                return quantity;
            }

            public void setQuantity(Integer quantity) {
                this.quantity = quantity;
            }

            public List<Category> getCategories() {
                return categories;
            }

            public void setCategories(List<Category> categories) {
                this.categories = categories;
            }

            public List<Option> getOptions() {
                return options;
            }

            public void setOptions(List<Option> options) {
                this.options = options;
            }

            public String getShortDescription() {
                return NullDefaults.orEmpty(shortDescription);
            }

            public void setShortDescription(String shortDescription) {
                this.shortDescription = shortDescription;
            }

        }

        /**
         * Every String getter routes through NullDefaults.orEmpty, and only getOptionValues
         * returns its field raw, which is null until set. Ids and the required flag are held as
         * strings, so a caller needs to parse required before treating it as a yes/no value.
         */
        public static class Option {
            private String productOptionId;
            private String optionId;
            private String name;
            private String type;
            /**
             * Kept as text rather than a boolean, so the value is whatever string was stored. No
             * conversion happens in this class.
             */
            private String required;
            private List<OptionValue> optionValues = null;

            public String getProductOptionId() {
                return NullDefaults.orEmpty(productOptionId);
            }

            public void setProductOptionId(String productOptionId) {
                this.productOptionId = productOptionId;
            }

            public String getName() {
                return NullDefaults.orEmpty(name);
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<OptionValue> getOptionValues() {
                return optionValues;
            }

            public void setOptionValues(List<OptionValue> optionValues) {
                this.optionValues = optionValues;
            }

            public String getOptionId() {
                return NullDefaults.orEmpty(optionId);
            }

            public void setOptionId(String optionId) {
                this.optionId = optionId;
            }

            public String getRequired() {
                return NullDefaults.orEmpty(required);
            }

            public void setRequired(String required) {
                this.required = required;
            }

            public String getType() {
                return NullDefaults.orEmpty(type);
            }

            public void setType(String type) {
                this.type = type;
            }

        }

        /**
         * Every field, including price and quantity, is a String, and every getter routes through
         * NullDefaults.orEmpty. A caller needing numbers must parse them, for example with
         * Integer.parseInt(getQuantity()), which throws NumberFormatException on any text that is
         * not a whole number.
         */
        public static class OptionValue {
            private String productOptionValueId;
            private String optionValueId;
            private String name;
            private String price;
            private String priceFormated;
            private String pricePrefix;
            private String quantity;

            public String getQuantity() {
                return NullDefaults.orEmpty(quantity);
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            /**
             * Returns text, not a number. pricePrefix and priceFormated are separate strings, and
             * nothing here combines them with this value.
             */
            public String getPrice() {
                return NullDefaults.orEmpty(price);
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getPricePrefix() {
                return NullDefaults.orEmpty(pricePrefix);
            }

            public void setPricePrefix(String pricePrefix) {
                this.pricePrefix = pricePrefix;
            }

            public String getPriceFormated() {
                return NullDefaults.orEmpty(priceFormated);
            }

            public void setPriceFormated(String priceFormated) {
                this.priceFormated = priceFormated;
            }

            public String getName() {
                return NullDefaults.orEmpty(name);
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProductOptionValueId() {
                return NullDefaults.orEmpty(productOptionValueId);
            }

            public void setProductOptionValueId(String productOptionValueId) {
                this.productOptionValueId = productOptionValueId;
            }

            public String getOptionValueId() {
                return NullDefaults.orEmpty(optionValueId);
            }

            public void setOptionValueId(String optionValueId) {
                this.optionValueId = optionValueId;
            }

        }

        /**
         * The id getters return boxed Integers as stored, so they can be null. The four String
         * getters pass through NullDefaults.orEmpty.
         */
        public static class Category {
            private Integer categoryId;
            /**
             * Stored as a boxed Integer with no default. Nothing here links it to any other
             * Category or checks that it differs from categoryId.
             */
            private Integer parentId;
            private String name;
            private String description;
            private String image;
            private String originalImage;

            public Integer getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(Integer categoryId) {
                this.categoryId = categoryId;
            }

            public Integer getParentId() {
                return parentId;
            }

            public void setParentId(Integer parentId) {
                this.parentId = parentId;
            }

            public String getName() {
                return NullDefaults.orEmpty(name);
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return NullDefaults.orEmpty(description);
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getImage() {
                return NullDefaults.orEmpty(image);
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getOriginalImage() {
                return NullDefaults.orEmpty(originalImage);
            }

            public void setOriginalImage(String originalImage) {
                this.originalImage = originalImage;
            }

        }

    }

    /**
     * Most String getters and the locked, fullTileVisible, drawInfoVisible and delivered flags
     * pass through NullDefaults helpers. Other flags (participated, drawDeclared, drawVisible,
     * winner, winnerAnnouncementDateUpdated) and most Integer counts are returned as stored and
     * may be null. The time fields are primitive longs that read 0 when unset.
     */
    public static class Draw {
        private Integer drawId;
        private String title;
        private String drawCode;
        /**
         * Held as a String, while the nested Product's productId is an Integer. Nothing in this
         * class links or converts the two values.
         */
        private String productId;
        private long fromDate;
        private long toDate;
        private Integer noOfWinners;
        private String drawStatus;
        private String drawType;
        private long visibleUpTo;
        private long createdOn;
        private long cancelledOn;
        private long cancelledBy;
        private String maxParticipants;
        private Boolean participated;
        /**
         * Inside Draw, Product resolves to the nested Draw.Product declared near the end of this
         * class, not to Deal.Product.
         */
        private Product product;
        private Integer totalDrawWinners;
        private long drawDeclareOn;
        private Boolean drawDeclared;
        /**
         * isDrawActive reads this value. Because it is a primitive that defaults to 0, an unset
         * draw never counts as active.
         */
        private long timeLeftToStart;
        private long timeLeftToClose;
        private double participantsRemainingPercent;
        private String participantsRemainingInfo;
        private String participatedUsers;
        private String drawMode;
        private String productInfo;
        private String drawShareInfo;
        private Integer earnCoin;
        private Integer swapCoin;
        private Boolean drawVisible;
        private Boolean winner;
        private long participatedOn;
        private Boolean winnerAnnouncementDateUpdated;
        private Boolean delivered;
        /**
         * Both lists start empty, so getPics and getPublicURLs return a list on a new instance.
         * The setters store whatever they are given, null included, and the getters return the
         * same list object, so changes made by one caller are seen by all.
         */
        private List<Integer> pics = new ArrayList<>();
        private String freebieStatus;
        private List<String> publicURLs = new ArrayList<>();
        private String claimLapsInTime;
        private String claimLapsInTimeText;
        private String freebieStatusText;
        private String shareText;
        private String goLuckyText;
        private String drawInfoURL;
        private Boolean drawInfoVisible;
        private Boolean fullTileVisible;
        /**
         * A primitive long that defaults to 0, even though its getter routes it through a
         * NullDefaults helper.
         */
        private long winnerMaxClaimDate;
        private Integer unlockStars;
        private Boolean locked;
        private String drawUnlockText;
        private String drawUnlockPopupText;
        /**
         * Boxed Float, so the field can be null. getUnlockAmount applies NullDefaults.orZeroFloat
         * on read, while the setter stores the argument unchanged.
         */
        private Float unlockAmount;
        private FantasyLeague fantasyLeague;
        private String updateWinnerInfoOnClaimText;
        private int reparticipationStars;
        private String reParticipationStarsDeductPopupText;
        private boolean reparticipationEnable;
        private boolean testimonialSubmited;
        private int totalFantasyLeagueParticipation;

        public int getReparticipationStars() {
            return reparticipationStars;
        }

        public void setReparticipationStars(int reparticipationStars) {
            this.reparticipationStars = reparticipationStars;
        }

        public FantasyLeague getFantasyLeague() {
            return fantasyLeague;
        }

        public void setFantasyLeague(FantasyLeague fantasyLeague) {
            this.fantasyLeague = fantasyLeague;
        }


        public String getUpdateWinnerInfoOnClaimText() {
            return updateWinnerInfoOnClaimText;
        }

        public void setUpdateWinnerInfoOnClaimText(String updateWinnerInfoOnClaimText) {
            this.updateWinnerInfoOnClaimText = updateWinnerInfoOnClaimText;
        }

        public Float getUnlockAmount() {
            // Passes the boxed field to NullDefaults.orZeroFloat and returns that result rather
            // than the raw field. A call to setUnlockAmount(null) still leaves null in the field
            // itself.
            return NullDefaults.orZeroFloat(unlockAmount);
        }

        public void setUnlockAmount(Float unlockAmount) {
            this.unlockAmount = unlockAmount;
        }

        public Boolean getLocked() {
            // Goes through NullDefaults.orFalse, unlike getParticipated and getWinner, which
            // return their Boolean fields raw.
            return NullDefaults.orFalse(locked);
        }

        public void setLocked(Boolean locked) {
            this.locked = locked;
        }

        public String getDrawUnlockText() {
            return NullDefaults.orEmpty(drawUnlockText);
        }

        public void setDrawUnlockText(String drawUnlockText) {
            this.drawUnlockText = drawUnlockText;
        }

        public String getDrawUnlockPopupText() {
            return NullDefaults.orEmpty(drawUnlockPopupText);
        }

        public void setDrawUnlockPopupText(String drawUnlockPopupText) {
            this.drawUnlockPopupText = drawUnlockPopupText;
        }

        public Integer getUnlockStars() {
            // Applies NullDefaults.orZero to the boxed field, whereas getEarnCoin and getSwapCoin
            // return their Integer fields as stored.
            return NullDefaults.orZero(unlockStars);
        }

        public void setUnlockStars(Integer unlockStars) {
            this.unlockStars = unlockStars;
        }

        public long getWinnerMaxClaimDate() {
            // The field is a primitive long, so it is boxed before it reaches
            // NullDefaults.orZeroLong and is never null there. An unset value is already 0.
            return NullDefaults.orZeroLong(winnerMaxClaimDate);
        }

        public void setWinnerMaxClaimDate(long winnerMaxClaimDate) {
            this.winnerMaxClaimDate = winnerMaxClaimDate;
        }

        public Boolean getFullTileVisible() {
            return NullDefaults.orFalse(fullTileVisible);
        }

        public void setFullTileVisible(Boolean fullTileVisible) {
            this.fullTileVisible = fullTileVisible;
        }

        public Boolean getDrawInfoVisible() {
            return NullDefaults.orFalse(drawInfoVisible);
        }

        public void setDrawInfoVisible(Boolean drawInfoVisible) {
            this.drawInfoVisible = drawInfoVisible;
        }

        public String getDrawInfoURL() {
            return NullDefaults.orEmpty(drawInfoURL);
        }

        public void setDrawInfoURL(String drawInfoURL) {
            this.drawInfoURL = drawInfoURL;
        }

        public String getGoLuckyText() {
            return NullDefaults.orEmpty(goLuckyText);
        }

        public void setGoLuckyText(String goLuckyText) {
            this.goLuckyText = goLuckyText;
        }

        public Boolean getDelivered() {
            return NullDefaults.orFalse(delivered);
        }

        public void setDelivered(Boolean delivered) {
            this.delivered = delivered;
        }

        public Integer getEarnCoin() {
            // Returned as stored with no NullDefaults call, so it is null until set, and unboxing
            // it into an int then throws NullPointerException.
            return earnCoin;
        }

        public void setEarnCoin(Integer earnCoin) {
            this.earnCoin = earnCoin;
        }

        public Integer getSwapCoin() {
            return swapCoin;
        }

        public void setSwapCoin(Integer swapCoin) {
            this.swapCoin = swapCoin;
        }

        public Integer getDrawId() {
            return drawId;
        }

        public void setDrawId(Integer drawId) {
            this.drawId = drawId;
        }

        public String getTitle() {
            return NullDefaults.orEmpty(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDrawCode() {
            return NullDefaults.orEmpty(drawCode);
        }

        public void setDrawCode(String drawCode) {
            this.drawCode = drawCode;
        }

        public String getProductId() {
            return NullDefaults.orEmpty(productId);
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public Product getProduct() {
            return product;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        public long getFromDate() {
            return fromDate;
        }

        public void setFromDate(long fromDate) {
            this.fromDate = fromDate;
        }

        public long getToDate() {
            return toDate;
        }

        public void setToDate(long toDate) {
            this.toDate = toDate;
        }

        public Integer getNoOfWinners() {
            return noOfWinners;
        }

        public void setNoOfWinners(Integer noOfWinners) {
            this.noOfWinners = noOfWinners;
        }

        public String getDrawStatus() {
            return NullDefaults.orEmpty(drawStatus);
        }

        public boolean isDrawActive() {
            // True only when timeLeftToStart is above 0 and the status reads ACTIVE in any letter
            // case. For example, 120 with "active" gives true, 0 with "ACTIVE" gives false, and
            // 120 with "CLOSED" gives false. The time test runs first, so the status is not read
            // at all when timeLeftToStart is 0 or negative. timeLeftToClose plays no part in the
            // result.
            return getTimeLeftToStart() > 0 && getDrawStatus().equalsIgnoreCase("ACTIVE");
        }

        public void setDrawStatus(String drawStatus) {
            this.drawStatus = drawStatus;
        }

        public String getDrawType() {
            return NullDefaults.orEmpty(drawType);
        }

        public void setDrawType(String drawType) {
            this.drawType = drawType;
        }

        public long getVisibleUpTo() {
            return visibleUpTo;
        }

        public void setVisibleUpTo(long visibleUpTo) {
            this.visibleUpTo = visibleUpTo;
        }

        public long getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(long createdOn) {
            this.createdOn = createdOn;
        }

        public long getCancelledOn() {
            return cancelledOn;
        }

        public void setCancelledOn(long cancelledOn) {
            this.cancelledOn = cancelledOn;
        }

        public long getCancelledBy() {
            return cancelledBy;
        }

        public void setCancelledBy(long cancelledBy) {
            this.cancelledBy = cancelledBy;
        }


        public Boolean getParticipated() {
            // Returns the Boolean as stored, unlike getLocked, so it is null when never set, and
            // using it directly in an if then throws NullPointerException. getDrawDeclared,
            // getDrawVisible, getWinner and getWinnerAnnouncementDateUpdated behave the same way.
            return participated;
        }

        public void setParticipated(Boolean participated) {
            this.participated = participated;
        }

        public long getDrawDeclareOn() {
            return drawDeclareOn;
        }

        public void setDrawDeclareOn(long drawDeclareOn) {
            this.drawDeclareOn = drawDeclareOn;
        }

        public Boolean getDrawDeclared() {
            return drawDeclared;
        }

        public void setDrawDeclared(Boolean drawDeclared) {
            this.drawDeclared = drawDeclared;
        }

        public Integer getTotalDrawWinners() {
            return totalDrawWinners;
        }

        public void setTotalDrawWinners(Integer totalDrawWinners) {
            this.totalDrawWinners = totalDrawWinners;
        }

        public long getTimeLeftToClose() {
            return timeLeftToClose;
        }

        public void setTimeLeftToClose(long timeLeftToClose) {
            this.timeLeftToClose = timeLeftToClose;
        }

        public long getTimeLeftToStart() {
            return timeLeftToStart;
        }

        public void setTimeLeftToStart(long timeLeftToStart) {
            this.timeLeftToStart = timeLeftToStart;
        }

        public List<Integer> getPics() {
            // Returns the stored list object itself. It is empty on a new instance, but after
            // setPics(null) it returns null.
            return pics;
        }

        public void setPics(List<Integer> pics) {
            this.pics = pics;
        }

        public String getMaxParticipants() {
            return NullDefaults.orEmpty(maxParticipants);
        }

        public void setMaxParticipants(String maxParticipants) {
            this.maxParticipants = maxParticipants;
        }

        public String getParticipatedUsers() {
            return NullDefaults.orEmpty(participatedUsers);
        }

        public void setParticipatedUsers(String participatedUsers) {
            this.participatedUsers = participatedUsers;
        }

        public double getParticipantsRemainingPercent() {
            return participantsRemainingPercent;
        }

        public void setParticipantsRemainingPercent(double participantsRemainingPercent) {
            this.participantsRemainingPercent = participantsRemainingPercent;
        }

        public String getParticipantsRemainingInfo() {
            return NullDefaults.orEmpty(participantsRemainingInfo);
        }

        public void setParticipantsRemainingInfo(String participantsRemainingInfo) {
            this.participantsRemainingInfo = participantsRemainingInfo;
        }

        public String getProductInfo() {
            return NullDefaults.orEmpty(productInfo);
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        public String getDrawShareInfo() {
            return NullDefaults.orEmpty(drawShareInfo);
        }

        public void setDrawShareInfo(String drawShareInfo) {
            this.drawShareInfo = drawShareInfo;
        }

        public String getDrawMode() {
            return NullDefaults.orEmpty(drawMode);
        }

        public void setDrawMode(String drawMode) {
            this.drawMode = drawMode;
        }

        public Boolean getWinnerAnnouncementDateUpdated() {
            return winnerAnnouncementDateUpdated;
        }

        public void setWinnerAnnouncementDateUpdated(Boolean winnerAnnouncementDateUpdated) {
            this.winnerAnnouncementDateUpdated = winnerAnnouncementDateUpdated;
        }

        public String getShareText() {
            return NullDefaults.orEmpty(shareText);
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public Boolean getDrawVisible() {
            return drawVisible;
        }

        public void setDrawVisible(Boolean drawVisible) {
            this.drawVisible = drawVisible;
        }

        public Boolean getWinner() {
            return winner;
        }

        public void setWinner(Boolean winner) {
            this.winner = winner;
        }

        public long getParticipatedOn() {
            return participatedOn;
        }

        public void setParticipatedOn(long participatedOn) {
            this.participatedOn = participatedOn;
        }

        public String getFreebieStatus() {
            return NullDefaults.orEmpty(freebieStatus);
        }

        public void setFreebieStatus(String freebieStatus) {
            this.freebieStatus = freebieStatus;
        }

        public List<String> getPublicURLs() {
            return publicURLs;
        }

        public void setPublicURLs(List<String> publicURLs) {
            this.publicURLs = publicURLs;
        }

        public String getClaimLapsInTime() {
            return NullDefaults.orEmpty(claimLapsInTime);
        }

        public void setClaimLapsInTime(String claimLapsInTime) {
            this.claimLapsInTime = claimLapsInTime;
        }

        public String getClaimLapsInTimeText() {
            return NullDefaults.orEmpty(claimLapsInTimeText);
        }

        public void setClaimLapsInTimeText(String claimLapsInTimeText) {
            this.claimLapsInTimeText = claimLapsInTimeText;
        }

        public String getFreebieStatusText() {
            return NullDefaults.orEmpty(freebieStatusText);
        }

        public void setFreebieStatusText(String freebieStatusText) {
            this.freebieStatusText = freebieStatusText;
        }


        public String getReParticipationStarsDeductPopupText() {
            return NullDefaults.orEmpty(reParticipationStarsDeductPopupText);
        }

        public void setReParticipationStarsDeductPopupText(String reParticipationStarsDeductPopupText) {
            this.reParticipationStarsDeductPopupText = reParticipationStarsDeductPopupText;
        }

        public boolean isReparticipationEnable() {
            return reparticipationEnable;
        }

        public void setReparticipationEnable(boolean reparticipationEnable) {
            this.reparticipationEnable = reparticipationEnable;
        }

        public boolean isTestimonialSubmited() {
            return testimonialSubmited;
        }

        public void setTestimonialSubmited(boolean testimonialSubmited) {
            this.testimonialSubmited = testimonialSubmited;
        }

        public int getTotalFantasyLeagueParticipation() {
            return totalFantasyLeagueParticipation;
        }

        public void setTotalFantasyLeagueParticipation(int totalFantasyLeagueParticipation) {
            this.totalFantasyLeagueParticipation = totalFantasyLeagueParticipation;
        }

        /**
         * A different class from Deal.Product. It describes a product as a stored file, with name,
         * category, type, file name, extension, path, two descriptions and two public URLs. Every
         * String getter goes through NullDefaults.orEmpty, productId is its only boxed value, and
         * its two timestamps are doubles.
         */
        public static class Product {
            private Integer productId;
            private String name;
            private String category;
            private String type;
            private String fileName;
            private String fileExt;
            private String filePath;
            /**
             * Held as doubles, whereas Draw's own createdOn is a long. Values are not converted
             * between them anywhere in this class.
             */
            private double createdOn;
            private double modifiedOn;
            private String shortDesc;

            private String longDesc;
            private String publicURL;
            private String publicURLThumb;

            public Integer getProductId() {
                return productId;
            }

            public void setProductId(Integer productId) {
                this.productId = productId;
            }

            public String getName() {
                return NullDefaults.orEmpty(name);
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCategory() {
                return NullDefaults.orEmpty(category);
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getType() {
                return NullDefaults.orEmpty(type);
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getFileName() {
                return NullDefaults.orEmpty(fileName);
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileExt() {
                return NullDefaults.orEmpty(fileExt);
            }

            public void setFileExt(String fileExt) {
                this.fileExt = fileExt;
            }

            public String getFilePath() {
                return NullDefaults.orEmpty(filePath);
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            public double getCreatedOn() {
                return createdOn;
            }

            public void setCreatedOn(double createdOn) {
                this.createdOn = createdOn;
            }

            public double getModifiedOn() {
                return modifiedOn;
            }

            public void setModifiedOn(double modifiedOn) {
                this.modifiedOn = modifiedOn;
            }

            public String getShortDesc() {
                return NullDefaults.orEmpty(shortDesc);
            }

            public void setShortDesc(String shortDesc) {
                this.shortDesc = shortDesc;
            }

            public String getLongDesc() {
                return NullDefaults.orEmpty(longDesc);
            }

            public void setLongDesc(String longDesc) {
                this.longDesc = longDesc;
            }


            public String getPublicURL() {
                return NullDefaults.orEmpty(publicURL);
            }

            public void setPublicURL(String publicURL) {
                this.publicURL = publicURL;
            }

            public String getPublicURLThumb() {
                return NullDefaults.orEmpty(publicURLThumb);
            }

            public void setPublicURLThumb(String publicURLThumb) {
                this.publicURLThumb = publicURLThumb;
            }


        }

    }

    /**
     * Fields mix public, private and package-private access. Most public fields can be assigned
     * directly without the setters, and totalBiders and insideLSUrl have no modifier, so other
     * code in the same package can also reach them. Most String getters go through
     * NullDefaults.orEmpty, but getUpdateWinnerInfoOnClaimText, getWinnerProfilePic,
     * getBidProductImg and getInsideLSUrl return their fields raw.
     */
    public static class UniqueBid {
        public int bidId;
        public String title;
        private String bidProductImg;
        public long bidFrom;
        public long visibleFrom;
        public long visibleUpto;
        public int productId;
        public String productName;
        public String tileImageURL;
        public String productInfo;

        private String bidForText;
        public String claimStatusText;
        public long timeLeftToStart;
        private int productPrice;
        private String productPriceFormated;
        /**
         * The product price and the bid limits are ints, while winnerPrice and rangeIncrementBy
         * are floats. Nothing here checks that minBidPrice is at most maxBidPrice.
         */
        private int minBidPrice;
        private int maxBidPrice;

        public int winnerId;
        public String winnerName;
        public String winnerCity;
        private String winnerProfilePic;
        private int winnerTotalBids;
        /**
         * A float with its own preformatted string, winnerBidPriceFormated. Setting one does not
         * update the other.
         */
        public float winnerPrice;
        public String winnerBidPriceFormated;

        public String winnerDisplayText;

        public int maxBidAttempts;

        public long maxClaimDate;
        public int orderId;
        public String orderNumber;

        public String payURL;
        public long winnerSince;

        /**
         * getBidTypeDisplay turns this into a label. Only LBW, in any letter case, counts as the
         * lowest kind, and every other value maps to the highest.
         */
        public String bidType;
        public long toDate;
        public long bidClosesIn;
        public long winnerDeclaredOn;

        public boolean winnerDeclared;
        public boolean winnerProcessed;
        public long winnerProcessedOn;

        public int participationStars;
        public long bidLeadingUserProcessedOn;
        public int leadingUserId;
        public String leadingUserDisplayText;
        public String leadingUserName;

        public int unlockStars;
        public boolean locked;
        public String bidDescription;
        public String goBidText;
        public String bidUnlockText;
        public String bidStatus;
        public String bidUnlockPopupText;
        public String bidParticipationPopupText;
        private String updateWinnerInfoOnClaimText;
        public int totalBids;
        public boolean goPayVisible;
        public boolean visibleInTile;
        /**
         * rangeEnabled, range and rangeIncrementBy are three independent values with no code
         * linking them. Turning rangeEnabled on or off changes neither range nor rangeIncrementBy.
         */
        private boolean rangeEnabled;
        private boolean starFreeBid;
        private int range;
        private float rangeIncrementBy;

        private boolean displayBidderButton;
        private boolean testimonialSubmited;
        /**
         * Package-private and primitive, so it reads 0 until setTotalBiders is called, and code in
         * the same package can also write it directly.
         */
        int totalBiders;

        public boolean isDisplayBidderButton() {
            return displayBidderButton;
        }

        public void setDisplayBidderButton(boolean displayBidderButton) {
            this.displayBidderButton = displayBidderButton;
        }

        public String getUpdateWinnerInfoOnClaimText() {
            return updateWinnerInfoOnClaimText;
        }

        public void setUpdateWinnerInfoOnClaimText(String updateWinnerInfoOnClaimText) {
            this.updateWinnerInfoOnClaimText = updateWinnerInfoOnClaimText;
        }

        public String getBidForText() {
            return NullDefaults.orEmpty(bidForText);
        }

        public void setBidForText(String bidForText) {
            this.bidForText = bidForText;
        }

        public int getWinnerTotalBids() {
            return winnerTotalBids;
        }

        public void setWinnerTotalBids(int winnerTotalBids) {
            this.winnerTotalBids = winnerTotalBids;
        }

        public int getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(int productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductPriceFormated() {
            return NullDefaults.orEmpty(productPriceFormated);
        }

        public void setProductPriceFormated(String productPriceFormated) {
            this.productPriceFormated = productPriceFormated;
        }

        public boolean isRangeEnabled() {
            return rangeEnabled;
        }

        public void setRangeEnabled(boolean rangeEnabled) {
            this.rangeEnabled = rangeEnabled;
        }

        public boolean isStarFreeBid() {
            return starFreeBid;
        }

        public void setStarFreeBid(boolean starFreeBid) {
            this.starFreeBid = starFreeBid;
        }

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

        public String getWinnerBidPriceFormated() {
            return NullDefaults.orEmpty(winnerBidPriceFormated);
        }

        public void setWinnerBidPriceFormated(String winnerBidPriceFormated) {
            this.winnerBidPriceFormated = winnerBidPriceFormated;
        }

        public String getClaimStatusText() {
            return NullDefaults.orEmpty(claimStatusText);
        }

        public void setClaimStatusText(String claimStatusText) {
            this.claimStatusText = claimStatusText;
        }


        public String getProductInfo() {
            return NullDefaults.orEmpty(productInfo);
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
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


        public int getTotalBids() {
            return totalBids;
        }

        public void setTotalBids(int totalBids) {
            this.totalBids = (totalBids);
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
            this.winnerPrice = (winnerPrice);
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


        public String getPayURL() {
            return NullDefaults.orEmpty(payURL);
        }

        public void setPayURL(String payURL) {
            this.payURL = payURL;
        }

        public long getWinnerSince() {
            return winnerSince;
        }

        /**
         * This stores the value unchanged, as HyperBid.setWinnerSince does.
         */
        public void setWinnerSince(long winnerSince) {
            this.winnerSince = winnerSince;
        }


        public String getBidType() {
            return NullDefaults.orEmpty(bidType);
        }

        public String getBidTypeDisplay() {
            // Maps only LBW, compared ignoring case, to the lowest label, and gives every other
            // value the highest label. For example, "lbw" gives Lowest Unique Bid, while "HBW" or
            // "XYZ" give Highest Unique Bid. The comparison runs on the result of getBidType, not
            // on the raw field.
            return getBidType().equalsIgnoreCase("LBW") ? "Lowest Unique Bid" : "Highest Unique Bid";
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


        public int getMaxBidAttempts() {
            return maxBidAttempts;
        }

        public void setMaxBidAttempts(int maxBidAttempts) {
            this.maxBidAttempts = maxBidAttempts;
        }


        public long getWinnerDeclaredOn() {
            return winnerDeclaredOn;
        }

        public void setWinnerDeclaredOn(long winnerDeclaredOn) {
            this.winnerDeclaredOn = winnerDeclaredOn;
        }


        public boolean isWinnerDeclared() {
            return winnerDeclared;
        }

        public void setWinnerDeclared(boolean winnerDeclared) {
            this.winnerDeclared = winnerDeclared;
        }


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


        public int getParticipationStars() {
            return participationStars;
        }

        public void setParticipationStars(int participationStars) {
            this.participationStars = participationStars;
        }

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


        public long getBidClosesIn() {
            return bidClosesIn;
        }

        public void setBidClosesIn(long bidClosesIn) {
            this.bidClosesIn = bidClosesIn;
        }


        public boolean isTestimonialSubmited() {
            return testimonialSubmited;
        }

        public void setTestimonialSubmited(boolean testimonialSubmited) {
            this.testimonialSubmited = testimonialSubmited;
        }


        public String getWinnerProfilePic() {
            // Returns the field raw, with no NullDefaults call, so it is null when unset. The same
            // holds for getBidProductImg below.
            return winnerProfilePic;
        }

        public void setWinnerProfilePic(String winnerProfilePic) {
            this.winnerProfilePic = winnerProfilePic;
        }

        public String getBidProductImg() {
            return bidProductImg;
        }

        public void setBidProductImg(String bidProductImg) {
            this.bidProductImg = bidProductImg;
        }

        public void setTotalBiders(int totalBiders) {
            this.totalBiders = totalBiders;
        }

        public int getTotalBiders() {
            return totalBiders;
        }

        /**
         * Declared among the accessors rather than with the other fields, and without an access
         * modifier. Besides getInsideLSUrl and setInsideLSUrl, code in the same package can read
         * or write it directly.
         */
        String insideLSUrl;

        public String getInsideLSUrl() {
            return insideLSUrl;
        }

        public void setInsideLSUrl(String insideLSUrl) {
            this.insideLSUrl = insideLSUrl;
        }


    }

    /**
     * Public fields plus accessors, as in UniqueBid, with String getters going through
     * NullSafe.orEmpty.
     */
    public static class HyperBid {
        /**
         * Primitive fields such as bidId, price and totalBids read 0 or false until set and are
         * never null. Writing the public fields directly has the same effect as the setters, which
         * only assign. Not every String getter uses NullDefaults.orEmpty:
         * getUpdateWinnerInfoOnClaimText, getParticipationStarsFormated,
         * getWinnerParticipationStarsFormated, getWinnerProfilePic and getBidProductImg return
         * their fields raw.
         */
        public int bidId;
        public String title;
        public long bidFrom;
        public long visibleFrom;
        public long visibleUpto;
        public int productId;
        public String productName;
        public String tileImageURL;
        /**
         * Each numeric value here has a separate formatted string (priceFormated,
         * bidPriceFormated, winnerPriceFormated, discountPercentFormated). No setter updates its
         * partner, so the pair can disagree until both are set.
         */
        public float price;
        public String priceFormated;
        public int participationStars;
        public long timeLeftToStart;
        public float bidPrice;
        public String bidPriceFormated;
        /**
         * The two increments sit side by side, a float for the price path and a private long for
         * the stars path. isStarMode does not choose between them, so the caller decides which one
         * to read.
         */
        public float nextBidIncrementByPrice;
        private long nextBidIncrementByStars;
        public int totalBids;
        public int winnerId;
        public float winnerPrice;
        public String winnerPriceFormated;
        public String winnerDisplayText;
        public String winnerName;
        public String winnerCity;
        /**
         * The win-count fields are plain ints with no logic attached. Calling setWinCount leaves
         * winCountUpdatedOn unchanged, so a caller must set both to keep them together.
         */
        public int winCount;
        public long winCountUpdatedOn;
        public int winCountInterval;
        public int winCountIntervalOnce;
        public int winCountIntervalTwice;

        public int unlockStars;
        public boolean locked;
        public String bidDescription;
        public String goBidText;

        public float maxBidPrice;
        public long maxClaimDate;
        public int orderId;
        public String orderNumber;
        public String payURL;

        public float discountPercent;
        public long winnerSince;
        public String bidStatusText;
        public String discountPercentFormated;

        public String bidUnlockText;
        public String bidStatus;
        public String bidUnlockPopupText;
        public String bidParticipationPopupText;
        public String productInfo;
        private long timeLeftToClose;
        private long winnerParticipationStars;
        /**
         * These formatted strings have raw getters with no NullDefaults substitution, so they read
         * null until set.
         */
        private String participationStarsFormated;
        private String winnerParticipationStarsFormated;
        /**
         * A primitive flag, false until setClaimed(true). Nothing here ties it to orderId,
         * orderNumber or goPayVisible.
         */
        private boolean claimed;
        private String winnerProfilePic;
        private String bidProductImg;
        public boolean goPayVisible;
        public boolean visibleInTile;

        private String updateWinnerInfoOnClaimText;

        /**
         * Reads a field declared a few lines below. Java allows methods to use fields declared
         * later in the class body, so the placement has no effect on behaviour.
         */
        public long getWinnerDeclaredOn() {
            return winnerDeclaredOn;
        }

        public void setWinnerDeclaredOn(long winnerDeclaredOn) {
            this.winnerDeclaredOn = winnerDeclaredOn;
        }

        private long winnerDeclaredOn;

        public String getUpdateWinnerInfoOnClaimText() {
            // Returns the field raw, so it can be null, although most text getters in this class
            // substitute through NullDefaults.orEmpty.
            return updateWinnerInfoOnClaimText;
        }

        public void setUpdateWinnerInfoOnClaimText(String updateWinnerInfoOnClaimText) {
            this.updateWinnerInfoOnClaimText = updateWinnerInfoOnClaimText;
        }

        public String getProductInfo() {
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
            this.totalBids = (totalBids);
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
            this.winnerPrice = (winnerPrice);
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
         * Milliseconds, as the server sends them and setWinnerSince stores them.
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

        private boolean testimonialSubmited;

        public boolean isTestimonialSubmited() {
            return testimonialSubmited;
        }

        public void setTestimonialSubmited(boolean testimonialSubmited) {
            this.testimonialSubmited = testimonialSubmited;
        }

        /**
         * Has a setter but no getter, and is read only by isStarMode.
         */
        private String bidMode;

        public void setBidMode(String bidMode) {
            this.bidMode = bidMode;
        }


        public boolean isStarMode() {
            // True only for the exact, case-sensitive text STARS. The null check comes first, so
            // an unset mode gives false instead of throwing. For example, "STARS" gives true,
            // while "stars", "Stars" or null give false. This differs from isDrawActive and
            // getBidTypeDisplay, which both ignore case.
            return bidMode != null && bidMode.equals("STARS");
        }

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


        public String getParticipationStarsFormated() {
            return participationStarsFormated;
        }

        public void setParticipationStarsFormated(String participationStarsFormated) {
            this.participationStarsFormated = participationStarsFormated;
        }

        public String getWinnerParticipationStarsFormated() {
            return winnerParticipationStarsFormated;
        }

        public void setWinnerParticipationStarsFormated(String winnerParticipationStarsFormated) {
            this.winnerParticipationStarsFormated = winnerParticipationStarsFormated;
        }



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


        public String getWinnerProfilePic() {
            return winnerProfilePic;
        }

        public void setWinnerProfilePic(String winnerProfilePic) {
            this.winnerProfilePic = winnerProfilePic;
        }

        public String getBidProductImg() {
            return bidProductImg;
        }

        public void setBidProductImg(String bidProductImg) {
            this.bidProductImg = bidProductImg;
        }


        /**
         * Private, with a getter but no setter here. Nothing in this class assigns it, so a new
         * instance reads 0.
         */
        private int totalBiders;

        public int getTotalBiders() {
            return totalBiders;
        }
    }

    /**
     * Has the same fields as Ad, but its String getters pass through NullDefaults.orEmpty, while
     * Ad returns every field raw. The same stored data can therefore read differently through the
     * two classes when a text field is null. The Integer, Long and Boolean getters are raw in both
     * classes and can return null.
     */
    public static class Earn {
        private Integer adId;
        private String title;
        private String adURL;
        private Long fromDate;
        private Long toDate;
        private String adInfo;
        private Integer earnCoin;
        private String adUrlLandscape;
        private String mediaType;
        private Integer enableAgainInSeconds;
        private Boolean viewEnable;
        private Boolean viewTimeCounter;
        private String adType;
        private String adDisplayText;
        private String visibleInSection;
        private String knowMoreText;
        private Integer viewAgainAfterInSeconds;
        private Integer viewAgainMaxLimit;
        private Boolean shareVisible;
        private String shareText;
        private String androidAdSpotId;
        private String iosAdSpotId;
        /**
         * The only primitive flag in Earn, so isKnowMoreVisible reads false when unset, while
         * getShareVisible, getViewEnable and getViewTimeCounter can return null.
         */
        private boolean knowMoreVisible;

        public Integer getAdId() {
            return adId;
        }

        public void setAdId(Integer adId) {
            this.adId = adId;
        }

        public String getTitle() {
            return NullDefaults.orEmpty(title);
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdURL() {
            return NullDefaults.orEmpty(adURL);
        }

        public void setAdURL(String adURL) {
            this.adURL = adURL;
        }

        public Long getFromDate() {
            return fromDate;
        }

        public void setFromDate(Long fromDate) {
            this.fromDate = fromDate;
        }

        public Long getToDate() {
            return toDate;
        }

        public void setToDate(Long toDate) {
            this.toDate = toDate;
        }

        public String getAdInfo() {
            return NullDefaults.orEmpty(adInfo);
        }

        public void setAdInfo(String adInfo) {
            this.adInfo = adInfo;
        }

        public Integer getEarnCoin() {
            return earnCoin;
        }

        public void setEarnCoin(Integer earnCoin) {
            this.earnCoin = earnCoin;
        }

        public String getAdUrlLandscape() {
            return NullDefaults.orEmpty(adUrlLandscape);
        }

        public void setAdUrlLandscape(String adUrlLandscape) {
            this.adUrlLandscape = adUrlLandscape;
        }

        public String getMediaType() {
            return NullDefaults.orEmpty(mediaType);
        }

        public void setMediaType(String mediaType) {
            this.mediaType = mediaType;
        }

        public Integer getEnableAgainInSeconds() {
            return enableAgainInSeconds;
        }

        public void setEnableAgainInSeconds(Integer enableAgainInSeconds) {
            this.enableAgainInSeconds = enableAgainInSeconds;
        }

        public Boolean getViewEnable() {
            // Returned as stored, so it is null until set. Unboxing it in a condition then throws
            // NullPointerException, just as with Ad.getViewEnable.
            return viewEnable;
        }

        public void setViewEnable(Boolean viewEnable) {
            this.viewEnable = viewEnable;
        }

        public Boolean getViewTimeCounter() {
            return viewTimeCounter;
        }

        public void setViewTimeCounter(Boolean viewTimeCounter) {
            this.viewTimeCounter = viewTimeCounter;
        }

        public String getAdType() {
            return NullDefaults.orEmpty(adType);
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public String getAdDisplayText() {
            return NullDefaults.orEmpty(adDisplayText);
        }

        public void setAdDisplayText(String adDisplayText) {
            this.adDisplayText = adDisplayText;
        }

        public String getVisibleInSection() {
            return NullDefaults.orEmpty(visibleInSection);
        }

        public void setVisibleInSection(String visibleInSection) {
            this.visibleInSection = visibleInSection;
        }

        public String getKnowMoreText() {
            return NullDefaults.orEmpty(knowMoreText);
        }

        public void setKnowMoreText(String knowMoreText) {
            this.knowMoreText = knowMoreText;
        }

        public Integer getViewAgainAfterInSeconds() {
            return viewAgainAfterInSeconds;
        }

        public void setViewAgainAfterInSeconds(Integer viewAgainAfterInSeconds) {
            this.viewAgainAfterInSeconds = viewAgainAfterInSeconds;
        }

        public Integer getViewAgainMaxLimit() {
            return viewAgainMaxLimit;
        }

        public void setViewAgainMaxLimit(Integer viewAgainMaxLimit) {
            this.viewAgainMaxLimit = viewAgainMaxLimit;
        }

        public Boolean getShareVisible() {
            return shareVisible;
        }

        public void setShareVisible(Boolean shareVisible) {
            this.shareVisible = shareVisible;
        }

        public String getShareText() {
            return NullDefaults.orEmpty(shareText);
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public String getAndroidAdSpotId() {
            return NullDefaults.orEmpty(androidAdSpotId);
        }

        public void setAndroidAdSpotId(String androidAdSpotId) {
            this.androidAdSpotId = androidAdSpotId;
        }

        public String getIosAdSpotId() {
            return NullDefaults.orEmpty(iosAdSpotId);
        }

        public void setIosAdSpotId(String iosAdSpotId) {
            this.iosAdSpotId = iosAdSpotId;
        }

        public boolean isKnowMoreVisible() {
            return knowMoreVisible;
        }

        public void setKnowMoreVisible(boolean knowMoreVisible) {
            this.knowMoreVisible = knowMoreVisible;
        }
    }
}
