/*
 * Holds one draw-history record as a mutable bean. It carries draw identity, mode, status and type
 * text, timing values kept as Long, participation counts and flags, winner and cancellation
 * details, a nested Product, and lists of pic IDs and public URLs. Nearly every field is public
 * and also has a getter/setter pair. Most String getters pass their field through
 * NullDefaults.orEmpty, while numeric, Boolean, list and map getters return the field untouched.
 * No method reads or writes more than one field, so no call order or cross-field rule is enforced
 * here.
 */
package in.interactive.luckystars.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.NullDefaults;

public class HistoryDetailsModel {


    /**
     * drawMode and the other public fields can be read or written directly. A direct read skips
     * the NullDefaults.orEmpty call that the matching getter makes, so code that mixes both styles
     * may see null in one place and the helper's result in the other.
     */
    public String drawMode;
    public String participantsRemainingInfo;

    /**
     * Timestamps and durations here and below are Long wrappers, so each stays null until set.
     * Unboxing one while unset, as in arithmetic on getCreatedOn(), throws NullPointerException.
     */
    public Long createdOn;

    /**
     * Boolean wrappers are null until assigned. A test such as if (getDrawVisible()) unboxes the
     * value and throws NullPointerException when it was never set.
     */
    public Boolean drawVisible;
    public String drawCode;
    public Boolean winnerAnnouncementDateUpdated;
    public Integer noOfWinners;
    public String drawStatus;
    public String drawType;
    public Long timeLeftToClose;
    public Long drawDeclareOn;
    public Integer participatedUsers;
    /**
     * Stored as given. Nothing here derives it from participatedUsers or maxParticipants or keeps
     * the three consistent.
     */
    public Double participantsRemainingPercent;
    /**
     * Unlike the Boolean wrappers above, this primitive starts as false and can never be null.
     * isTestimonialSubmited() therefore cannot tell an explicit false from a value that was never
     * set.
     */
    private boolean testimonialSubmited;


    /**
     * Returns the raw field without the NullDefaults.orEmpty call the other String getters use, so
     * it yields null until the setter stores a value.
     */
    public String getUpdateWinnerInfoOnClaimText() {
        return updateWinnerInfoOnClaimText;
    }

    public void setUpdateWinnerInfoOnClaimText(String updateWinnerInfoOnClaimText) {
        this.updateWinnerInfoOnClaimText = updateWinnerInfoOnClaimText;
    }

    /**
     * Private, unlike the surrounding fields, so the getter and setter above are the only access
     * from outside the class.
     */
    private String updateWinnerInfoOnClaimText;
    public String freebieStatusText;

    public String getFreebieStatusText() {
        return NullDefaults.orEmpty(freebieStatusText);
    }
    public void setFreebieStatusText(String freebieStatusText) {
        this.freebieStatusText = freebieStatusText;
    }
    /**
     * Most accessor pairs below come before their fields, which sit near the end of the class.
     * Java resolves field names across the whole class body, so moving either part does not change
     * behavior.
     */
    public Long getCancelledBy() {
        return cancelledBy;
    }



    public void setCancelledBy(Long cancelledBy) {
        this.cancelledBy = cancelledBy;
    }

    public Long getCancelledOn() {
        return cancelledOn;
    }

    public void setCancelledOn(Long cancelledOn) {
        this.cancelledOn = cancelledOn;
    }

    /**
     * Nothing here keeps claimLapsInTimeText in step with claimLapsInTime; each must be set on its
     * own.
     */
    public Long getClaimLapsInTime() {
        return claimLapsInTime;
    }

    public void setClaimLapsInTime(Long claimLapsInTime) {
        this.claimLapsInTime = claimLapsInTime;
    }

    public String getClaimLapsInTimeText() {
        return NullDefaults.orEmpty(claimLapsInTimeText);
    }

    public void setClaimLapsInTimeText(String claimLapsInTimeText) {
        this.claimLapsInTimeText = claimLapsInTimeText;
    }

    public Long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Long createdOn) {
        this.createdOn = createdOn;
    }

    public String getDrawCode() {
        return NullDefaults.orEmpty(drawCode);
    }

    public void setDrawCode(String drawCode) {
        this.drawCode = drawCode;
    }

    public Long getDrawDeclareOn() {
        return drawDeclareOn;
    }

    public void setDrawDeclareOn(Long drawDeclareOn) {
        this.drawDeclareOn = drawDeclareOn;
    }

    /**
     * drawDeclared and drawStatus are independent fields; changing one leaves the other as it was.
     */
    public Boolean getDrawDeclared() {
        return drawDeclared;
    }

    public void setDrawDeclared(Boolean drawDeclared) {
        this.drawDeclared = drawDeclared;
    }

    /**
     * drawId is an Integer wrapper. Comparing two IDs with == tests object identity, which can be
     * false for equal values outside the cached range of -128 to 127, so compare with equals.
     */
    public Integer getDrawId() {
        return drawId;
    }

    public void setDrawId(Integer drawId) {
        this.drawId = drawId;
    }

    public String getDrawMode() {
        return NullDefaults.orEmpty(drawMode);
    }

    public void setDrawMode(String drawMode) {
        this.drawMode = drawMode;
    }

    public String getDrawShareInfo() {
        return NullDefaults.orEmpty(drawShareInfo);
    }

    public void setDrawShareInfo(String drawShareInfo) {
        this.drawShareInfo = drawShareInfo;
    }

    public String getDrawStatus() {
        return NullDefaults.orEmpty(drawStatus);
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

    public Boolean getDrawVisible() {
        return drawVisible;
    }

    public void setDrawVisible(Boolean drawVisible) {
        this.drawVisible = drawVisible;
    }

    public String getFreebieStatus() {
        return NullDefaults.orEmpty(freebieStatus);
    }

    public void setFreebieStatus(String freebieStatus) {
        this.freebieStatus = freebieStatus;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public Integer getMaxParticipants() {
        return maxParticipants;
    }

    public void setMaxParticipants(Integer maxParticipants) {
        this.maxParticipants = maxParticipants;
    }

    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public void setNoOfWinners(Integer noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

    public String getParticipantsRemainingInfo() {
        return NullDefaults.orEmpty(participantsRemainingInfo);
    }

    public void setParticipantsRemainingInfo(String participantsRemainingInfo) {
        this.participantsRemainingInfo = participantsRemainingInfo;
    }

    public Double getParticipantsRemainingPercent() {
        return participantsRemainingPercent;
    }

    public void setParticipantsRemainingPercent(Double participantsRemainingPercent) {
        this.participantsRemainingPercent = participantsRemainingPercent;
    }

    public Boolean getParticipated() {
        return participated;
    }

    public void setParticipated(Boolean participated) {
        this.participated = participated;
    }

    public Long getParticipatedOn() {
        return participatedOn;
    }

    public void setParticipatedOn(Long participatedOn) {
        this.participatedOn = participatedOn;
    }

    public Integer getParticipatedUsers() {
        return participatedUsers;
    }

    public void setParticipatedUsers(Integer participatedUsers) {
        this.participatedUsers = participatedUsers;
    }

    /**
     * Returns the stored list, not a copy, so adding to the result changes this model. It starts
     * as an empty ArrayList and becomes null only if setPics(null) is called.
     */
    public List<Integer> getPics() {
        return pics;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to it show up
     * through getPics().
     */
    public void setPics(List<Integer> pics) {
        this.pics = pics;
    }

    /**
     * Product is a non-static inner class, so a Product can only be created with an enclosing
     * HistoryDetailsModel, as in outer.new Product().
     */
    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * This top-level productId is separate from Product.productId; setting one leaves the other
     * unchanged.
     */
    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getProductInfo() {
        return NullDefaults.orEmpty(productInfo);
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    /**
     * Same sharing rule as getPics(): the list starts empty, and the returned reference is the
     * stored one.
     */
    public List<String> getPublicURLs() {
        return publicURLs;
    }

    public void setPublicURLs(List<String> publicURLs) {
        this.publicURLs = publicURLs;
    }

    public String getShareText() {
        return NullDefaults.orEmpty(shareText);
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    /**
     * timeLeftToClose and timeLeftToStart are stored values. Nothing here counts them down or
     * recomputes them from fromDate and toDate.
     */
    public Long getTimeLeftToClose() {
        return timeLeftToClose;
    }

    public void setTimeLeftToClose(Long timeLeftToClose) {
        this.timeLeftToClose = timeLeftToClose;
    }

    public Long getTimeLeftToStart() {
        return timeLeftToStart;
    }

    public void setTimeLeftToStart(Long timeLeftToStart) {
        this.timeLeftToStart = timeLeftToStart;
    }

    public String getTitle() {
        return NullDefaults.orEmpty(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getToDate() {
        return toDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public Integer getTotalDrawWinners() {
        return totalDrawWinners;
    }

    public void setTotalDrawWinners(Integer totalDrawWinners) {
        this.totalDrawWinners = totalDrawWinners;
    }

    public Long getVisibleUpTo() {
        return visibleUpTo;
    }

    public void setVisibleUpTo(Long visibleUpTo) {
        this.visibleUpTo = visibleUpTo;
    }

    public Boolean getWinner() {
        return winner;
    }

    public void setWinner(Boolean winner) {
        this.winner = winner;
    }

    public Boolean getWinnerAnnouncementDateUpdated() {
        return winnerAnnouncementDateUpdated;
    }

    public void setWinnerAnnouncementDateUpdated(Boolean winnerAnnouncementDateUpdated) {
        this.winnerAnnouncementDateUpdated = winnerAnnouncementDateUpdated;
    }

    /**
     * The map starts as an empty HashMap, and entries put into the returned map land in this
     * model. setAdditionalProperties replaces it outright rather than merging.
     */
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    public Long cancelledBy;

    public Long cancelledOn;
    public Long claimLapsInTime;


    public String claimLapsInTimeText;


    public Long fromDate;
    public Integer maxParticipants;
    public String drawShareInfo;
    public String freebieStatus;
    public Long visibleUpTo;
    public Integer totalDrawWinners;
    public Boolean participated;
    public Long participatedOn;
    public Integer drawId;
    /**
     * Initialised at declaration, so a freshly constructed model already has empty pics,
     * publicURLs and additionalProperties collections.
     */
    public List<Integer> pics = new ArrayList<>();
    public Product product;
    public Integer productId;
    public String productInfo;
    public List<String> publicURLs = new ArrayList<>();
    public String shareText;
    public Long timeLeftToStart;
    public Boolean drawDeclared;

    public String title;
    public Long toDate;
    public Boolean winner;
    public Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * Each Product holds a hidden reference to the HistoryDetailsModel that created it. Its String
     * getters go through NullDefaults.orEmpty like the outer class, while modifiedOn, createdOn
     * and productId are returned as stored.
     */
    public class Product {

        public Long modifiedOn;

        public String fileExt;
        public String fileName;
        /**
         * Hides HistoryDetailsModel.createdOn inside Product. Product.getCreatedOn() reads this
         * field, and the draw's value is reachable only as HistoryDetailsModel.this.createdOn.
         */
        public Long createdOn;
        public String shortDesc;
        public String filePath;
        public String name;
        public String category;
        public String publicURLThumb;

        public String getCategory() {
            return NullDefaults.orEmpty(category);
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public Long getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(Long createdOn) {
            this.createdOn = createdOn;
        }

        public String getFileExt() {
            return NullDefaults.orEmpty(fileExt);
        }

        public void setFileExt(String fileExt) {
            this.fileExt = fileExt;
        }

        public String getFileName() {
            return NullDefaults.orEmpty(fileName);
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFilePath() {
            return NullDefaults.orEmpty(filePath);
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public String getLongDesc() {
            return NullDefaults.orEmpty(longDesc);
        }

        public void setLongDesc(String longDesc) {
            this.longDesc = longDesc;
        }

        public Long getModifiedOn() {
            return modifiedOn;
        }

        public void setModifiedOn(Long modifiedOn) {
            this.modifiedOn = modifiedOn;
        }

        public String getName() {
            return NullDefaults.orEmpty(name);
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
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

        public String getShortDesc() {
            return NullDefaults.orEmpty(shortDesc);
        }

        public void setShortDesc(String shortDesc) {
            this.shortDesc = shortDesc;
        }

        public String getType() {
            return NullDefaults.orEmpty(type);
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns this product's own map, separate from the enclosing model's additionalProperties
         * even though the names match.
         */
        public Map<String, Object> getAdditionalProperties() {
            return additionalProperties;
        }

        public void setAdditionalProperties(Map<String, Object> additionalProperties) {
            this.additionalProperties = additionalProperties;
        }

        public String longDesc;
        public String publicURL;
        public String type;
        public Integer productId;
        /**
         * Hides the outer additionalProperties inside Product. It is created per instance, so each
         * product starts with its own empty map.
         */
        public Map<String, Object> additionalProperties = new HashMap<String, Object>();
    }
    /**
     * Accessor for the private primitive declared near the top. It uses the is- prefix, while the
     * Boolean wrapper fields use get- accessors.
     */
    public boolean isTestimonialSubmited() {
        return testimonialSubmited;
    }

    public void setTestimonialSubmited(boolean testimonialSubmited) {
        this.testimonialSubmited = testimonialSubmited;
    }
}
