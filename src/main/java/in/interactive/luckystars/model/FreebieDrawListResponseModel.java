/*
 * Holds one freebie draw as a mutable bean: the draw's identity, schedule, status, winner counts,
 * claim texts and the user's participation, plus a nested Product for the prize. Callers fill it
 * through the setters, or by assigning the public product field, and read it back through the
 * getters. Nothing here checks or links the values. Every String getter except getClaimLapsInTime
 * and getUpdateWinnerInfoOnClaimText passes its field through NullDefaults.orEmpty before
 * returning it. The Integer, Long and Boolean getters return the stored value untouched, so they
 * can yield null. The draw and its Product share no state beyond the Product reference itself.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class FreebieDrawListResponseModel {

    /**
     * Boxed, so an unset id stays null, and getDrawId returns it as stored; a caller that unboxes
     * it into an int gets a NullPointerException while it is null.
     */
    private Integer drawId;
    private String title;
    private String drawCode;
    private String visibleUpTo;
    /**
     * Kept apart from product; neither setProductId nor setproduct copies the id between this
     * field and product.getProductId(), so the two can disagree.
     */
    private Integer productId;
    /**
     * This is the only public field of the outer class, so code can read or replace it directly as
     * well as through getproduct/setproduct. It stays null until someone assigns it.
     */
    public Product product;
    private String fromDate;
    private String toDate;
    /**
     * Stored independently of totalDrawWinners; nothing in this class relates the two counts or
     * checks either for a negative value.
     */
    private Integer noOfWinners;
    private String drawStatus;
    private String drawType;
    /**
     * A Long here, while Product.createdOn is a String, so the draw's and the product's creation
     * values cannot be compared without converting one of them.
     */
    private Long createdOn;
    private String cancelledOn;
    private String cancelledBy;
    /**
     * Three-state: null when never set, which is distinct from false. An if on getParticipated()
     * unboxes the value and throws NullPointerException in the null case.
     */
    private Boolean participated;
    private String drawDeclareOn;
    /**
     * Same three-state rule as participated: getDrawDeclared hands back null when the field was
     * never set.
     */
    private Boolean drawDeclared;
    private Integer totalDrawWinners;
    private String timeLeftToClose;
    private String timeLeftToStart;
    /**
     * A primitive boolean, so it starts as false and can never be null, unlike participated and
     * drawDeclared.
     */
    private boolean testimonialSubmited;
    private String shareText;
    private String updateWinnerInfoOnClaimText;
    private String claimLapsInTime;
    private String claimLapsInTimeText;




    /**
     * Returns the raw field, unlike getClaimLapsInTimeText below, which goes through
     * NullDefaults.orEmpty, so this getter can return null.
     */
    public String getClaimLapsInTime() {
        return claimLapsInTime;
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

    public String getShareText() {
        return NullDefaults.orEmpty(shareText);
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    /**
     * Returns the held Product reference itself, not a copy, so changes made through the returned
     * object show up in this draw.
     */
    public Product getproduct() {
        return product;
    }

    public void setproduct(Product product) {
        this.product = product;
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

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getFromDate() {
        return NullDefaults.orEmpty(fromDate);
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return NullDefaults.orEmpty(toDate);
    }

    public void setToDate(String toDate) {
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

    public void setDrawStatus(String drawStatus) {
        this.drawStatus = drawStatus;
    }

    public String getDrawType() {
        return NullDefaults.orEmpty(drawType);
    }

    public void setDrawType(String drawType) {
        this.drawType = drawType;
    }

    public String getVisibleUpTo() {
        return NullDefaults.orEmpty(visibleUpTo);
    }

    public void setVisibleUpTo(String visibleUpTo) {
        this.visibleUpTo = visibleUpTo;
    }

    public Long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Long createdOn) {
        this.createdOn = createdOn;
    }

    public String getCancelledOn() {
        return NullDefaults.orEmpty(cancelledOn);
    }

    public void setCancelledOn(String cancelledOn) {
        this.cancelledOn = cancelledOn;
    }

    public String getCancelledBy() {
        return NullDefaults.orEmpty(cancelledBy);
    }

    public void setCancelledBy(String cancelledBy) {
        this.cancelledBy = cancelledBy;
    }

    public Boolean getParticipated() {
        return participated;
    }

    public void setParticipated(Boolean participated) {
        this.participated = participated;
    }

    public String getDrawDeclareOn() {
        return NullDefaults.orEmpty(drawDeclareOn);
    }

    public void setDrawDeclareOn(String drawDeclareOn) {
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

    public String getTimeLeftToClose() {
        return NullDefaults.orEmpty(timeLeftToClose);
    }

    public void setTimeLeftToClose(String timeLeftToClose) {
        this.timeLeftToClose = timeLeftToClose;
    }

    public String getTimeLeftToStart() {
        return NullDefaults.orEmpty(timeLeftToStart);
    }

    public void setTimeLeftToStart(String timeLeftToStart) {
        this.timeLeftToStart = timeLeftToStart;
    }

    public boolean isTestimonialSubmited() {
        return testimonialSubmited;
    }

    public void setTestimonialSubmited(boolean testimonialSubmited) {
        this.testimonialSubmited = testimonialSubmited;
    }

    /**
     * Returns the field as stored, without NullDefaults.orEmpty, so it can be null where the other
     * text getters are not routed the same way.
     */
    public String getUpdateWinnerInfoOnClaimText() {
        return updateWinnerInfoOnClaimText;
    }

    public void setUpdateWinnerInfoOnClaimText(String updateWinnerInfoOnClaimText) {
        this.updateWinnerInfoOnClaimText = updateWinnerInfoOnClaimText;
    }

    /**
     * A non-static inner class, so a Product can only be created through an enclosing draw, as in
     * draw.new Product(). Every String getter goes through NullDefaults.orEmpty, while
     * getProductId returns its Integer as stored.
     */
    public class Product {

        /**
         * Independent of the outer productId field; nothing keeps the two equal.
         */
        private Integer productId;
        private String name;
        private String category;
        private String type;
        private String fileName;
        private String fileExt;
        private String filePath;
        /**
         * Held as a String, unlike the outer class's Long createdOn.
         */
        private String createdOn;
        private String modifiedOn;
        private String shortDesc;
        private String longDesc;
        private String publicURL;

        public String getPublicURL() {
            return NullDefaults.orEmpty(publicURL);
        }

        public void setPublicURL(String publicURL) {
            this.publicURL = publicURL;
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

        public String getCreatedOn() {
            return NullDefaults.orEmpty(createdOn);
        }

        public void setCreatedOn(String createdOn) {
            this.createdOn = createdOn;
        }

        public String getModifiedOn() {
            return NullDefaults.orEmpty(modifiedOn);
        }

        public void setModifiedOn(String modifiedOn) {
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

    }


}
