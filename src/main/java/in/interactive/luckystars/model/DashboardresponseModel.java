/*
 * Holds the dashboard data as a plain mutable bean: the user's coin balance, level, star-transfer
 * settings, and two lists, one of EarCoin ad entries and one of RedeemCoin products, where each
 * product can carry Category entries with Filters. Whoever fills the model sets each value, and
 * readers take them back through the getters; no getter derives its result from another field.
 * Every String getter, and some number and Boolean getters, pass the stored field through a
 * NullDefaults call, while list, Object, Long, Float and most Integer getters return the field
 * unchanged. All four nested classes are non-static, so each instance is tied to an enclosing
 * DashboardresponseModel.
 */
package in.interactive.luckystars.model;

import java.util.List;

import unnamed.NullDefaults;

public class DashboardresponseModel {

    /**
     * Primitive, so it cannot hold null and reads as false until setStarTransferEnable runs; the
     * orFalse wrap in its getter never receives null from this field.
     */
    private boolean starTransferEnable;
    private String coinTransferInfoURL;
    private String coinRequestText;
    /**
     * coinBalance and coinBalanceFormated are stored independently, and setting one does not
     * update the other, so the code that fills the model must keep the number and its formatted
     * text in step.
     */
    private Integer coinBalance;
    private Integer level;
    private String levelName;
    private String coinBalanceFormated;
    /**
     * Both lists stay null until their setters run, and their getters return the field with no
     * NullDefaults call, so callers must check for null before iterating.
     */
    private List<EarCoin> earCoins = null;
    private List<RedeemCoin> redeemCoins = null;

    public boolean isStarTransferEnable() {
        return NullDefaults.orFalse(starTransferEnable);
    }

    public void setStarTransferEnable(boolean starTransferEnable) {
        this.starTransferEnable = starTransferEnable;
    }

    public String getCoinTransferInfoURL() {
        return NullDefaults.orEmpty(coinTransferInfoURL);
    }

    public void setCoinTransferInfoURL(String coinTransferInfoURL) {
        this.coinTransferInfoURL = coinTransferInfoURL;
    }

    public String getCoinRequestText() {
        return NullDefaults.orEmpty(coinRequestText);
    }

    public void setCoinRequestText(String coinRequestText) {
        this.coinRequestText = coinRequestText;
    }

    /**
     * Unlike the list getters, the numeric dashboard values go through NullDefaults.orZero rather
     * than being returned raw.
     */
    public Integer getCoinBalance() {
        return NullDefaults.orZero(coinBalance);
    }

    public void setCoinBalance(Integer coinBalance) {
        this.coinBalance = coinBalance;
    }

    public Integer getLevel() {
        return NullDefaults.orZero(level);
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getLevelName() {
        return NullDefaults.orEmpty(levelName);
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Returns the stored list reference itself, so items a caller adds or removes are seen by
     * every later reader of this model.
     */
    public List<EarCoin> getEarCoins() {
        return earCoins;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show
     * through getEarCoins.
     */
    public void setEarCoins(List<EarCoin> earCoins) {
        this.earCoins = earCoins;
    }

    public List<RedeemCoin> getRedeemCoins() {
        return redeemCoins;
    }

    public void setRedeemCoins(List<RedeemCoin> redeemCoins) {
        this.redeemCoins = redeemCoins;
    }

    public String getCoinBalanceFormated() {
        return NullDefaults.orEmpty(coinBalanceFormated);
    }

    public void setCoinBalanceFormated(String coinBalanceFormated) {
        this.coinBalanceFormated = coinBalanceFormated;
    }

    /**
     * Non-static inner class: creating one needs an enclosing instance, written as dashboard.new
     * Category(), and each instance holds a hidden reference to that outer object.
     */
    public class Category {

        /**
         * categoryId and parentId are returned raw and may be null; only the String getters in
         * this class go through NullDefaults.orEmpty.
         */
        private Integer categoryId;
        private Integer parentId;
        private String name;
        private String description;
        private String image;
        private String originalImage;
        /**
         * filters and categories have no null defaulting; categories is typed Object, so a reader
         * must test its runtime type before casting it.
         */
        private Filters filters;
        private Object categories;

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

        public Filters getFilters() {
            return filters;
        }

        public void setFilters(Filters filters) {
            this.filters = filters;
        }

        public Object getCategories() {
            return categories;
        }

        public void setCategories(Object categories) {
            this.categories = categories;
        }

    }

    /**
     * Non-static inner class like Category, so it also needs an enclosing DashboardresponseModel
     * instance to be created.
     */
    public class Filters {

        /**
         * Typed Object, so the getter gives no structure: callers must inspect the runtime type
         * before use and may receive null.
         */
        private Object filter_groups;

        public Object getFilter_groups() {
            return filter_groups;
        }

        public void setFilter_groups(Object filter_groups) {
            this.filter_groups = filter_groups;
        }

    }

    /**
     * Non-static inner class describing one redeemable product; its numeric fields (prices,
     * discounts, quantity, redeemCoin) are returned raw and may be null, while the matching
     * Formated strings go through orEmpty and are set separately, never computed from the numbers.
     */
    public class RedeemCoin {

        private Integer productId;
        private String name;
        private Object manufacturer;
        private Integer manufacturerId;
        private String model;
        private String image;
        private Object images;
        private String description;
        /**
         * price, specialPrice, discountPercent and discount are Float wrappers; unboxing a null
         * one into float arithmetic throws NullPointerException, so check for null first.
         */
        private Float price;
        private String priceFormated;
        private Float specialPrice;
        private String specialPriceFormated;
        private Float discountPercent;
        private Float discount;
        private String discountFormated;
        private String stockStatus;
        private Integer quantity;
        /**
         * Null until setCategories runs, and getCategories returns it unchanged, so an unset
         * product yields null rather than an empty list.
         */
        private List<Category> categories = null;
        private String shortDescription;
        private String webURL;
        private String productShareInfo;
        private Integer redeemCoin;
        /**
         * These two fields are public, so code can assign them without the setters; their getters
         * also return them raw, so a null redeemLocked used directly in an if condition throws
         * NullPointerException on unboxing.
         */
        public Boolean redeemLocked;
        public String redeemLockedInfoText;

        public Boolean getRedeemLocked() {
            return redeemLocked;
        }

        public void setRedeemLocked(Boolean redeemLocked) {
            this.redeemLocked = redeemLocked;
        }

        /**
         * Returns the field unchanged; unlike the other String getters of this class it does not
         * pass through NullDefaults.orEmpty.
         */
        public String getRedeemLockedInfoText() {
            return redeemLockedInfoText;
        }

        public void setRedeemLockedInfoText(String redeemLockedInfoText) {
            this.redeemLockedInfoText = redeemLockedInfoText;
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

        public Object getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(Object manufacturer) {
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

        public Object getImages() {
            return images;
        }

        public void setImages(Object images) {
            this.images = images;
        }

        public String getDescription() {
            return NullDefaults.orEmpty(description);
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Float getPrice() {
            return price;
        }

        public void setPrice(Float price) {
            this.price = price;
        }

        public String getPriceFormated() {
            return NullDefaults.orEmpty(priceFormated);
        }

        public void setPriceFormated(String priceFormated) {
            this.priceFormated = priceFormated;
        }

        public Float getSpecialPrice() {
            return specialPrice;
        }

        public void setSpecialPrice(Float specialPrice) {
            this.specialPrice = specialPrice;
        }

        public String getSpecialPriceFormated() {
            return NullDefaults.orEmpty(specialPriceFormated);
        }

        public void setSpecialPriceFormated(String specialPriceFormated) {
            this.specialPriceFormated = specialPriceFormated;
        }

        public Float getDiscountPercent() {
            return discountPercent;
        }

        public void setDiscountPercent(Float discountPercent) {
            this.discountPercent = discountPercent;
        }

        public Float getDiscount() {
            return discount;
        }

        public void setDiscount(Float discount) {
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

        public String getShortDescription() {
            return NullDefaults.orEmpty(shortDescription);
        }

        public void setShortDescription(String shortDescription) {
            this.shortDescription = shortDescription;
        }

        public String getWebURL() {
            return NullDefaults.orEmpty(webURL);
        }

        public void setWebURL(String webURL) {
            this.webURL = webURL;
        }

        public String getProductShareInfo() {
            return NullDefaults.orEmpty(productShareInfo);
        }

        public void setProductShareInfo(String productShareInfo) {
            this.productShareInfo = productShareInfo;
        }

        public Integer getRedeemCoin() {
            return redeemCoin;
        }

        public void setRedeemCoin(Integer redeemCoin) {
            this.redeemCoin = redeemCoin;
        }

    }

    /**
     * Non-static inner class for one coin-earning ad entry; its getters mix three treatments: adId
     * and earnCoin go through orZero, viewEnable and viewTimeCounter through orFalse, the Strings
     * through orEmpty, and the rest are returned raw.
     */
    public class EarCoin {

        private Integer adId;
        private String title;
        private String adURL;
        /**
         * fromDate and toDate are Long values stored and returned as given, with no unit
         * conversion or range check here, and may be null.
         */
        private Long fromDate;
        private Long toDate;
        private String adInfo;
        private Integer earnCoin;
        private String adUrlLandscape;
        private String mediaType;
        /**
         * Returned raw, unlike earnCoin, so a reader that unboxes it to int must handle null first
         * or it throws NullPointerException.
         */
        private Integer enableAgainInSeconds;
        /**
         * Both flags are Boolean objects whose getters wrap them in NullDefaults.orFalse, so they
         * are not handled like RedeemCoin.redeemLocked, which is returned raw.
         */
        private Boolean viewEnable;
        private Boolean viewTimeCounter;
        /**
         * Typed Object with no defaulting, so readers must check for null and inspect the runtime
         * type before casting.
         */
        private Object adType;
        private String adDisplayText;
        private String androidAdSpotId;

        public Integer getAdId() {
            return NullDefaults.orZero(adId);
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
            return NullDefaults.orZero(earnCoin);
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
            return NullDefaults.orFalse(viewEnable);
        }

        public void setViewEnable(Boolean viewEnable) {
            this.viewEnable = viewEnable;
        }

        public Boolean getViewTimeCounter() {
            return NullDefaults.orFalse(viewTimeCounter);
        }

        public void setViewTimeCounter(Boolean viewTimeCounter) {
            this.viewTimeCounter = viewTimeCounter;
        }

        public Object getAdType() {
            return adType;
        }

        public void setAdType(Object adType) {
            this.adType = adType;
        }

        public String getAdDisplayText() {
            return NullDefaults.orEmpty(adDisplayText);
        }

        public void setAdDisplayText(String adDisplayText) {
            this.adDisplayText = adDisplayText;
        }

        public String getAndroidAdSpotId() {
            return NullDefaults.orEmpty(androidAdSpotId);
        }

        public void setAndroidAdSpotId(String androidAdSpotId) {
            this.androidAdSpotId = androidAdSpotId;
        }
    }
}
