/*
 * Carries one draw as a mutable bean, with Product, Participant and Winner as inner classes of the
 * same style. It holds the draw's timing, status and mode, participant counts, the product
 * offered, and lists of participants and winners. Most String getters pass their field through
 * NullDefaults.orEmpty, while setters store the raw value, so a read may differ from what was set.
 * Primitive longs and booleans default to 0 or false, while boxed Integer, Double and Boolean
 * fields stay null until set. Many fields are public, so code can read the raw values and bypass
 * the getters.
 */
package in.interactive.luckystars.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.NullDefaults;

public class ListOfDrawsModel {
    /**
     * This Boolean is boxed but starts as false, so a fresh object returns false from
     * getDrawStart. A caller can still set it to null, and unboxing that result would then throw a
     * NullPointerException.
     */
    private Boolean isDrawStart = false;
    /**
     * The list starts empty. setPics stores the given reference without copying, so the caller's
     * list is shared, and null is accepted.
     */
    private List<Integer> pics = new ArrayList<>();

    /**
     * Reads and writes the field isDrawStart directly, with no null default applied.
     */
    public Boolean getDrawStart() {
        return isDrawStart;
    }

    public void setDrawStart(Boolean drawStart) {
        isDrawStart = drawStart;
    }

    /**
     * Reads freebieStatus, which is declared further down, through NullDefaults.orEmpty.
     * isFreebieStatus returns the same value.
     */
    public String getFreebieStatus() {
        return NullDefaults.orEmpty(freebieStatus);
    }

    public String getDrawMode() {
        return NullDefaults.orEmpty(drawMode);
    }

    /**
     * Stores the raw value, and getDrawMode passes that value to NullDefaults.orEmpty when read.
     */
    public void setDrawMode(String drawMode) {
        this.drawMode = drawMode;
    }
    private String drawMode;

    public List<Integer> getPics() {
        return pics;
    }

    public void setPics(List<Integer> pics) {
        this.pics = pics;
    }

    /**
     * Returns the boxed count as stored, so it is null until set. Check for null before unboxing
     * it to an int.
     */
    public Integer getMaxParticipants() {
        return maxParticipants;
    }

    public void setMaxParticipants(Integer maxParticipants) {
        this.maxParticipants = maxParticipants;
    }


    public Integer getParticipatedUsers() {
        return participatedUsers;
    }

    public void setParticipatedUsers(Integer participatedUsers) {
        this.participatedUsers = participatedUsers;
    }
    /**
     * Stored as given, not computed from maxParticipants and participatedUsers. A caller that
     * changes either count must set this as well.
     */
    public Double getParticipantsRemainingPercent() {
        return participantsRemainingPercent;
    }

    public void setParticipantsRemainingPercent(Double participantsRemainingPercent) {
        this.participantsRemainingPercent = participantsRemainingPercent;
    }

    /**
     * This text is kept apart from the numeric percent, and neither one updates the other.
     */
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

    /**
     * The boxed counts and the percent stay null when unset, unlike the long timing fields below,
     * which read as 0.
     */
    private Integer maxParticipants,participatedUsers;
    private Double participantsRemainingPercent;
    private  String participantsRemainingInfo;
    private String productInfo,drawShareInfo;
    /**
     * Returns the live list rather than a copy, so changes made through it show up in this object.
     */
    public List<String> getPublicURLs() {
        return publicURLs;
    }

    public void setPublicURLs(List<String> publicURLs) {
        this.publicURLs = publicURLs;
    }

    /**
     * This field is public and starts as an empty list, so code can read or replace it without the
     * accessors.
     */
    public List<String> publicURLs = new ArrayList<>();

    /**
     * Returns the same string as getFreebieStatus despite the is-prefix. The return type is
     * String, not boolean.
     */
    public String isFreebieStatus() {
        return NullDefaults.orEmpty(freebieStatus);
    }

    public void setFreebieStatus(String freebieStatus) {
        this.freebieStatus = freebieStatus;
    }

    /**
     * This is a primitive, so an unset winner flag reads false. The backing field is also public.
     */
    public boolean isWinner() {
        return winner;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }

    /**
     * Both time-left values are plain longs, with no unit conversion here, and each defaults to 0
     * when never set.
     */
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

    public boolean winner;
    private long timeLeftToClose, timeLeftToStart;

    public String getDrawType() {
        return NullDefaults.orEmpty(drawType);
    }

    public void setDrawType(String drawType) {
        this.drawType = drawType;
    }

    public String drawType;

    /**
     * cancelledBy is a bare long rather than a user object, and it reads 0 when never set.
     */
    public long getCancelledBy() {
        return cancelledBy;
    }

    public void setCancelledBy(long cancelledBy) {
        this.cancelledBy = cancelledBy;
    }

    public long getCancelledOn() {
        return cancelledOn;
    }

    public void setCancelledOn(long cancelledOn) {
        this.cancelledOn = cancelledOn;
    }

    public long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public String getDrawCode() {
        return NullDefaults.orEmpty(drawCode);
    }

    public void setDrawCode(String drawCode) {
        this.drawCode = drawCode;
    }

    public long getDrawDeclareOn() {
        return drawDeclareOn;
    }

    public void setDrawDeclareOn(long drawDeclareOn) {
        this.drawDeclareOn = drawDeclareOn;
    }

    /**
     * Unlike isDrawStart, drawDeclared has no initial value, so this getter returns null until it
     * is set.
     */
    public Boolean getDrawDeclared() {
        return drawDeclared;
    }

    public void setDrawDeclared(Boolean drawDeclared) {
        this.drawDeclared = drawDeclared;
    }

    /**
     * The Integer id is null until set, so unboxing it to an int would throw.
     */
    public Integer getDrawId() {
        return drawId;
    }

    public void setDrawId(Integer drawId) {
        this.drawId = drawId;
    }

    public String getDrawStatus() {
        return NullDefaults.orEmpty(drawStatus);
    }

    public void setDrawStatus(String drawStatus) {
        this.drawStatus = drawStatus;
    }

    /**
     * fromDate and toDate are separate raw longs, each 0 until set, and neither is checked against
     * the other.
     */
    public long getFromDate() {
        return fromDate;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * noOfWinners, totalDrawWinners and the size of the winners list are three separate values,
     * and none is computed from another.
     */
    public Integer getNoOfWinners() {
        return noOfWinners;
    }

    public void setNoOfWinners(Integer noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

    /**
     * Returns the live list. It is empty by default, but it can be null after
     * setParticipants(null).
     */
    public List<Participant> getParticipants() {
        return participants;
    }

    public void setParticipants(List<Participant> participants) {
        this.participants = participants;
    }

    /**
     * Product is a non-static inner class, so any Product must be created through an existing
     * ListOfDrawsModel, as in outer.new Product().
     */
    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * This productId is stored apart from product.productId, and setting one does not change the
     * other.
     */
    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return NullDefaults.orEmpty(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getToDate() {
        return toDate;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    public Integer getTotalDrawWinners() {
        return totalDrawWinners;
    }

    public void setTotalDrawWinners(Integer totalDrawWinners) {
        this.totalDrawWinners = totalDrawWinners;
    }

    public long getVisibleUpTo() {
        return visibleUpTo;
    }

    public void setVisibleUpTo(long visibleUpTo) {
        this.visibleUpTo = visibleUpTo;
    }

    public List<Winner> getWinners() {
        return winners;
    }

    public void setWinners(List<Winner> winners) {
        this.winners = winners;
    }

    /**
     * This is a boxed Boolean that stays null until set, unlike the primitive winner flag.
     */
    public Boolean getParticipated() {
        return participated;
    }

    public void setParticipated(Boolean participated) {
        this.participated = participated;
    }

    public Boolean getWinnerAnnouncementDateUpdated() {
        return winnerAnnouncementDateUpdated;
    }

    public void setWinnerAnnouncementDateUpdated(Boolean winnerAnnouncementDateUpdated) {
        this.winnerAnnouncementDateUpdated = winnerAnnouncementDateUpdated;
    }

    /**
     * These public fields back the getters above. Reading them directly skips the NullDefaults
     * handling that the string getters apply.
     */
    public long cancelledBy, cancelledOn, createdOn;
    public String drawCode;
    public long drawDeclareOn;
    public Boolean drawDeclared;
    public Integer drawId;
    public String drawStatus,freebieStatus;
    public long fromDate;
    public Integer noOfWinners;
    /**
     * Both this list and winners start empty, so a fresh object has no null lists until a setter
     * stores one.
     */
    public List<Participant> participants = new ArrayList<>();
    public Product product;
    public Integer productId;
    public String title;
    public long toDate;
    public Integer totalDrawWinners;
    public long visibleUpTo;
    public List<Winner> winners = new ArrayList<>();
    public Boolean participated;
    /**
     * This field and shareText are private, unlike most fields here, so only their accessors reach
     * them.
     */
    private Boolean winnerAnnouncementDateUpdated;
    private String shareText;

    /**
     * Passes shareText through NullDefaults.orEmpty, like the other outer String getters.
     */
    public String getShareText() {
        return NullDefaults.orEmpty(shareText);
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    /**
     * A non-static inner class that describes the product on offer. Every String getter here
     * except getPublicURL goes through NullDefaults.orEmpty.
     */
    public class Product {
        /**
         * Returns publicURL as stored without NullDefaults, so it can be null.
         */
        public String getPublicURL() {
            return publicURL;
        }

        public void setPublicURL(String publicURL) {
            this.publicURL = publicURL;
        }

        public String publicURL;
        public String category;
        public long createdOn;
        public String fileExt;
        public String fileName;
        public String filePath;
        public String longDesc;
        public long modifiedOn;
        public String name;
        public Integer productId;
        public String shortDesc;
        public String type;
        /**
         * This list has no accessors in Product and is reached only through the public field. It
         * is a separate list from the outer model's publicURLs.
         */
        public List<String> publicURLs = new ArrayList<>();

        public String getCategory() {
            return NullDefaults.orEmpty(category);
        }

        public void setCategory(String category) {
            this.category = category;
        }

        /**
         * Inside Product, this createdOn hides the outer model's createdOn. Use
         * ListOfDrawsModel.this.createdOn to reach the draw's value.
         */
        public long getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(long createdOn) {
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

        public long getModifiedOn() {
            return modifiedOn;
        }

        public void setModifiedOn(long modifiedOn) {
            this.modifiedOn = modifiedOn;
        }

        public String getName() {
            return NullDefaults.orEmpty(name);
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * A boxed id that is null until set.
         */
        public Integer getProductId() {
            return productId;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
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

    }

    /**
     * A non-static inner class for one participant entry, created only through an existing
     * ListOfDrawsModel instance. It shares its fields and getter behaviour with Winner, but the
     * two are distinct types and cannot be assigned to each other.
     */
    public class Participant {

        public long createdOn;
        public String dialingCode;
        public String email;
        public Boolean enabled;
        public String fileExt;
        public String fileName;
        public String filePath;
        public String mobile;
        public long modifiedOn;
        public String name;
        /**
         * Held as a plain public String, so it can be read directly without the getter.
         */
        public String password;
        public Integer userId;
        public String userName;

        public long getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(long createdOn) {
            this.createdOn = createdOn;
        }

        public String getDialingCode() {
            return NullDefaults.orEmpty(dialingCode);
        }

        public void setDialingCode(String dialingCode) {
            this.dialingCode = dialingCode;
        }

        public String getEmail() {
            return NullDefaults.orEmpty(email);
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Returns the boxed flag as is, so null is possible, and unboxing an unset value throws.
         */
        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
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

        public String getMobile() {
            return NullDefaults.orEmpty(mobile);
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public long getModifiedOn() {
            return modifiedOn;
        }

        public void setModifiedOn(long modifiedOn) {
            this.modifiedOn = modifiedOn;
        }

        public String getName() {
            return NullDefaults.orEmpty(name);
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassword() {
            return NullDefaults.orEmpty(password);
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * A boxed id that is null until set.
         */
        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return NullDefaults.orEmpty(userName);
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }


    /**
     * A separate inner class with the same fields as Participant. An element of winners is not a
     * Participant, so moving an entry between the two lists means copying it field by field.
     */
    public class Winner {

        public long createdOn;
        public String dialingCode;
        public String email;
        public Boolean enabled;
        public String fileExt;
        public String fileName;
        public String filePath;
        public String mobile;
        public long modifiedOn;
        public String name;
        public String password;
        public Integer userId;
        public String userName;

        public long getCreatedOn() {
            return createdOn;
        }

        public void setCreatedOn(long createdOn) {
            this.createdOn = createdOn;
        }

        public String getDialingCode() {
            return NullDefaults.orEmpty(dialingCode);
        }

        public void setDialingCode(String dialingCode) {
            this.dialingCode = dialingCode;
        }

        public String getEmail() {
            return NullDefaults.orEmpty(email);
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Returns the boxed flag as is, so null is possible when it was never set.
         */
        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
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

        public String getMobile() {
            return NullDefaults.orEmpty(mobile);
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public long getModifiedOn() {
            return modifiedOn;
        }

        public void setModifiedOn(long modifiedOn) {
            this.modifiedOn = modifiedOn;
        }

        public String getName() {
            return NullDefaults.orEmpty(name);
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPassword() {
            return NullDefaults.orEmpty(password);
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * A boxed id that is null until set, so compare with null before unboxing.
         */
        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        /**
         * Like the other Winner string getters, this one routes the raw field through
         * NullDefaults.orEmpty.
         */
        public String getUserName() {
            return NullDefaults.orEmpty(userName);
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }

}
