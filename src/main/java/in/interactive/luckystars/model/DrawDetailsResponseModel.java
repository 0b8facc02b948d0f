/*
 * Holds the details of one draw as a mutable bean: its id and code, mode, type and status text,
 * timing values, participation counts and flags, winner data, share text and an optional nested
 * Product with file and image fields. Every field except totalFantasyLeagueParticipation is
 * public, so callers can read and write them directly and skip the getters. Only the String
 * getters apply NullDefaults.orEmpty; the Long, Integer, Boolean, list, map and Product getters
 * return the stored value unchanged. The pics list and both additionalProperties maps start as
 * empty collections, so they are non-null until something replaces them with null.
 */
package in.interactive.luckystars.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.NullDefaults;

public class DrawDetailsResponseModel {

    /**
     * Public fields let code write model.title directly; such a read skips the orEmpty call that
     * getTitle makes, so the two can give different results when the field is null.
     */
    public Long cancelledBy;
    public Long cancelledOn;
    public Long createdOn;
    public String drawCode;
    public Long drawDeclareOn;
    /**
     * drawDeclared, drawVisible, participated, winner and winnerAnnouncementDateUpdated are
     * Boolean objects returned raw by their getters; using a null one directly in an if condition
     * throws NullPointerException on unboxing.
     */
    public Boolean drawDeclared;
    public Integer drawId;
    public String drawMode;
    public String drawShareInfo;
    public String drawStatus;
    public String drawType;
    public Boolean drawVisible;
    public String freebieStatus;
    public Long fromDate;
    /**
     * maxParticipants, participatedUsers and participantsRemainingPercent are stored
     * independently: setting participatedUsers to 40 with maxParticipants 100 leaves
     * participantsRemainingPercent at whatever value was last set, since nothing here computes it.
     */
    public Integer maxParticipants;
    public Integer noOfWinners;
    public String participantsRemainingInfo;
    public Integer participantsRemainingPercent;
    public Boolean participated;
    public Long participatedOn;
    public Integer participatedUsers;
    /**
     * Starts as an empty ArrayList, so getPics returns a non-null list unless setPics or a direct
     * assignment stores null.
     */
    public List<Integer> pics = new ArrayList<>();
    public Product product;
    /**
     * productId exists both here and in Product.productId; the two are set separately and nothing
     * keeps them equal.
     */
    public Integer productId;
    public String productInfo;
    public String shareText;
    /**
     * timeLeftToClose and timeLeftToStart are stored values, not recomputed from fromDate, toDate
     * or the current time, so they stay as set however much time passes.
     */
    public Long timeLeftToClose;
    public Long timeLeftToStart;
    public String title;
    public Long toDate;
    public Integer totalDrawWinners;
    public Long visibleUpTo;
    public Boolean winner;
    public Boolean winnerAnnouncementDateUpdated;
    /**
     * Starts as an empty HashMap, and getAdditionalProperties hands back this same map, so entries
     * a caller puts into it change this model.
     */
    public Map<String, Object> additionalProperties = new HashMap<>();

    /**
     * The only private field, and a primitive int, so it defaults to 0 and can never be null,
     * unlike the Integer counts above.
     */
    private int totalFantasyLeagueParticipation;

    public int getTotalFantasyLeagueParticipation() {
        return totalFantasyLeagueParticipation;
    }

    public void setTotalFantasyLeagueParticipation(int totalFantasyLeagueParticipation) {
        this.totalFantasyLeagueParticipation = totalFantasyLeagueParticipation;
    }

    /**
     * Non-static inner class: creating one needs an enclosing instance, written as details.new
     * Product(), and it holds a hidden reference to that draw object.
     */
    public class Product {

        public Integer productId;
        public String name;
        public String category;
        public String type;
        public String shortDesc;
        public String longDesc;
        public String fileName;
        public String publicURL;
        public String publicURLThumb;
        public String fileExt;
        public String filePath;
        /**
         * modifiedOn and createdOn are returned raw and may be null; only the String getters of
         * Product go through orEmpty.
         */
        public Long modifiedOn;
        public Long createdOn;
        /**
         * A map of its own, separate from the draw's additionalProperties; a key put into one does
         * not appear in the other.
         */
        public Map<String, Object> additionalProperties = new HashMap<>();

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
         * Returns the live map, not a copy, so changes by the caller are stored in this Product.
         */
        public Map<String, Object> getAdditionalProperties() {
            return additionalProperties;
        }

        /**
         * Stores the reference given; passing null replaces the empty default map, and
         * getAdditionalProperties then returns null.
         */
        public void setAdditionalProperties(Map<String, Object> additionalProperties) {
            this.additionalProperties = additionalProperties;
        }
    }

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

    public Boolean getDrawDeclared() {
        return drawDeclared;
    }

    public void setDrawDeclared(Boolean drawDeclared) {
        this.drawDeclared = drawDeclared;
    }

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

    public Integer getParticipantsRemainingPercent() {
        return participantsRemainingPercent;
    }

    public void setParticipantsRemainingPercent(Integer participantsRemainingPercent) {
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

    public List<Integer> getPics() {
        return pics;
    }

    /**
     * Stores the list reference given; passing null makes getPics return null instead of the empty
     * default list.
     */
    public void setPics(List<Integer> pics) {
        this.pics = pics;
    }

    /**
     * Returns the nested Product as stored, which stays null until setProduct or a direct
     * assignment supplies one, so check it before calling its getters.
     */
    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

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

    public String getShareText() {
        return NullDefaults.orEmpty(shareText);
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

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

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    /**
     * Replaces the map reference outright; entries held in the previous map are no longer
     * reachable through this model.
     */
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }
}
