/*
 * Data holder for one bid: its price, the stars spent, the user, and display strings. Several
 * getters pass the stored value through NullDefaults helpers instead of returning it directly.
 * getBidId, getId, and the unique, display-title and stars-text getters return their fields
 * unchanged. Setters store values as given, including null for the boxed types.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class YouBidsModel {

    /**
     * These boxed fields are public, so code that reads them directly skips the NullDefaults
     * handling applied in the matching getters and can see null where a getter would not.
     */
    public Integer bidId;
    public Float bidPrice;
    public Integer participationStars;
    public Integer userId;
    public String id;
    public Long participatedOn;
    private String bidPriceFormated;
    /**
     * Primitive fields start as false and 0 until set, unlike the boxed public fields, which start
     * as null.
     */
    private boolean unique;
    private String uniqueDisplayText;
    private String participationStarsFormated;
    private String displayTitle;
    private int noOfTimeParticipated;

    public int getNoOfTimeParticipated() {
        return noOfTimeParticipated;
    }

    public void setNoOfTimeParticipated(int noOfTimeParticipated) {
        this.noOfTimeParticipated = noOfTimeParticipated;
    }

    public Float getBidPrice() {
        // The result comes from NullDefaults.orZeroFloat rather than from the raw field, so it can
        // differ from reading bidPrice directly.
        return NullDefaults.orZeroFloat(bidPrice);
    }

    public void setBidPrice(Float bidPrice) {
        this.bidPrice = bidPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getParticipatedOn() {
        return NullDefaults.orZeroLong(participatedOn);
    }

    public void setParticipatedOn(Long participatedOn) {
        this.participatedOn = participatedOn;
    }

    public Integer getParticipationStars() {
        return NullDefaults.orZero(participationStars);
    }

    public void setParticipationStars(Integer participationStars) {
        this.participationStars = participationStars;
    }

    public Integer getUserId() {
        return NullDefaults.orZero(userId);
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getBidId() {
        // Unlike the other boxed getters, this one returns the field as is, so it can return null.
        return bidId;
    }

    public void setBidId(Integer bidId) {
        this.bidId = bidId;
    }

    public String getBidPriceFormated() {
        // Only this formatted string goes through NullDefaults. uniqueDisplayText,
        // participationStarsFormated and displayTitle return their raw fields and can be null.
        return NullDefaults.orEmpty(bidPriceFormated);
    }

    public void setBidPriceFormated(String bidPriceFormated) {
        this.bidPriceFormated = bidPriceFormated;
    }

    public boolean isUnique() {
        return unique;
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    public String getUniqueDisplayText() {
        return uniqueDisplayText;
    }

    public void setUniqueDisplayText(String uniqueDisplayText) {
        this.uniqueDisplayText = uniqueDisplayText;
    }

    public String getParticipationStarsFormated() {
        return participationStarsFormated;
    }

    public void setParticipationStarsFormated(String participationStarsFormated) {
        this.participationStarsFormated = participationStarsFormated;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }
}
