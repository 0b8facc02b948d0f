/*
 * Holds a fuller user profile with display strings, activity counters, coin balances, suggested
 * products and two social links, filled through the implicit no-argument constructor and setters.
 * Field types decide the empty case: int, long and boolean fields start at 0 or false and never
 * come back null, while reference fields start null. Most String getters, plus getAvatarId and
 * getEarnedAdditionalDetailsCoins, substitute a default on read through NullDefaults, yet the
 * stored field keeps the null. Nothing here computes one field from another, so formatted
 * balances, raw balances and the conversion value stay consistent only if the caller sets all of
 * them.
 */
package in.interactive.luckystars.model;

import java.util.List;

import unnamed.NullDefaults;

public class UserinfoResponseModel {
    private String userName;
    private String password;
    private Boolean enabled;
    private String name;
    private String firstName;
    private String lastName;
    private String email;
    private String dialingCode;
    private String mobile;
    private String fileName;
    private String fileExt;
    private String filePath;
    private String createdOn;
    private String modifiedOn;
    private String serviceType;
    private String serviceToken;
    private String serviceTokenSecrete;
    private String serviceUserId;
    private Integer avatarId;
    private String profilePicURL;
    private String profilePicURLThumb;
    private String emailVerifiedOn;
    private String dob;
    private String gender;
    private String city;
    private String pin;
    private Boolean profileInfoUpdated;
    private String updateUserTitleText;
    private String updateUserConfirmDialogText;
    private Boolean emailVerified;
    /**
     * The counters are primitive int, so an unset count reads as 0 and cannot be told apart from a
     * real zero.
     */
    private int drawParticipateCount;
    private int totalTriviasPlayed;
    /**
     * Held by reference: getSuggestionsLike returns the same List object that was set, so changes
     * a caller makes to it show through this model. The list is null until it is set.
     */
    private List<Product> suggestionsLike;
    /**
     * starCoinBalance and coinBalance are long here but coinBalance is Integer in
     * UserResponseModelWithCoins. Copying across therefore needs a narrowing cast, which keeps
     * only the low 32 bits. For example, 2147483648L becomes -2147483648.
     */
    private long starCoinBalance;
    private String starCoinBalanceFormated;
    private long coinBalance;
    /**
     * The conversion value is only stored, and no method here multiplies or divides by it, so
     * starCoinBalance is not recalculated when coinBalance changes.
     */
    private long coinBalanceToStarCoinBalanceConversionValue;
    private Social facebook;
    private Social twitter;
    /**
     * These boolean flags read false when never set, and their getters use the is prefix that
     * primitive boolean properties take under JavaBeans naming.
     */
    private boolean updateUserVerifiedEmailEnable;
    private boolean updateUserEmailEnable;
    private boolean updateUserDOBEnable;
    private String coinBalanceFormated;
    private String earnedAdditionalDetailsText;
    private Boolean earnedAdditionalDetailsCoins;
    private String maritalStatus;
    private String personalVehicle;
    private String occupation;
    private String education;
    private String sublocality;
    private String state;
    private String country;
    private String district;
    private boolean updateUserFLNameEnable;
    /**
     * Like the counters above, these are primitive ints that read 0 until set.
     */
    private int totalBidsParticipated;
    private int totalSportsQPlayed;

    public int getTotalSportsQPlayed() {
        return totalSportsQPlayed;
    }

    public void setTotalSportsQPlayed(int totalSportsQPlayed) {
        this.totalSportsQPlayed = totalSportsQPlayed;
    }

    public int getTotalBidsParticipated() {
        return totalBidsParticipated;
    }

    public void setTotalBidsParticipated(int totalBidsParticipated) {
        this.totalBidsParticipated = totalBidsParticipated;
    }

    /**
     * Unlike occupation and education below, maritalStatus and personalVehicle are returned raw,
     * so these two getters can return null. UserResponseModelWithCoins passes all four through
     * NullDefaults.orEmpty.
     */
    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getPersonalVehicle() {
        return personalVehicle;
    }

    public void setPersonalVehicle(String personalVehicle) {
        this.personalVehicle = personalVehicle;
    }

    public String getOccupation() {
        return NullDefaults.orEmpty(occupation);
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getEducation() {
        return NullDefaults.orEmpty(education);
    }

    public void setEducation(String education) {
        this.education = education;
    }

    /**
     * sublocality, country, state and district have no counterpart in UserResponseModelWithCoins,
     * which keeps only city and pin, so that data does not survive a copy into that class.
     */
    public String getSublocality() {
        return NullDefaults.orEmpty(sublocality);
    }

    public void setSublocality(String sublocality) {
        this.sublocality = sublocality;
    }

    public String getCountry() {
        return NullDefaults.orEmpty(country);
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return NullDefaults.orEmpty(state);
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDistrict() {
        return NullDefaults.orEmpty(district);
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public boolean isUpdateUserFLNameEnable() {
        return updateUserFLNameEnable;
    }

    public void setUpdateUserFLNameEnable(boolean updateUserFLNameEnable) {
        this.updateUserFLNameEnable = updateUserFLNameEnable;
    }

    /**
     * Each enable flag is set on its own, and nothing ties updateUserEmailEnable to
     * updateUserVerifiedEmailEnable or to emailVerified.
     */
    public boolean isUpdateUserVerifiedEmailEnable() {
        return updateUserVerifiedEmailEnable;
    }

    public void setUpdateUserVerifiedEmailEnable(boolean updateUserVerifiedEmailEnable) {
        this.updateUserVerifiedEmailEnable = updateUserVerifiedEmailEnable;
    }

    public boolean isUpdateUserEmailEnable() {
        return updateUserEmailEnable;
    }

    public void setUpdateUserEmailEnable(boolean updateUserEmailEnable) {
        this.updateUserEmailEnable = updateUserEmailEnable;
    }

    public boolean isUpdateUserDOBEnable() {
        return updateUserDOBEnable;
    }

    public void setUpdateUserDOBEnable(boolean updateUserDOBEnable) {
        this.updateUserDOBEnable = updateUserDOBEnable;
    }

    /**
     * The formatted text is stored, not derived from coinBalance, and setCoinBalance leaves it
     * unchanged, so set both whenever the balance changes.
     */
    public String getCoinBalanceFormated() {
        return NullDefaults.orEmpty(coinBalanceFormated);
    }

    public void setCoinBalanceFormated(String coinBalanceFormated) {
        this.coinBalanceFormated = coinBalanceFormated;
    }

    public String getEarnedAdditionalDetailsText() {
        return NullDefaults.orEmpty(earnedAdditionalDetailsText);
    }

    public void setEarnedAdditionalDetailsText(String earnedAdditionalDetailsText) {
        this.earnedAdditionalDetailsText = earnedAdditionalDetailsText;
    }

    /**
     * The flag goes through NullDefaults.orFalse, while earnedAdditionalDetailsText above goes
     * through orEmpty. The two are set independently, so either can be present without the other.
     */
    public Boolean getEarnedAdditionalDetailsCoins() {
        return NullDefaults.orFalse(earnedAdditionalDetailsCoins);
    }

    public void setEarnedAdditionalDetailsCoins(Boolean earnedAdditionalDetailsCoins) {
        this.earnedAdditionalDetailsCoins = earnedAdditionalDetailsCoins;
    }

    public String getUserName() {
        return NullDefaults.orEmpty(userName);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * password is a String here and passes through NullDefaults.orEmpty on read, while
     * UserResponseModelWithCoins types it as Object and returns it raw.
     */
    public String getPassword() {
        return NullDefaults.orEmpty(password);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return NullDefaults.orEmpty(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstName() {
        return NullDefaults.orEmpty(firstName);
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return NullDefaults.orEmpty(lastName);
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return NullDefaults.orEmpty(email);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDialingCode() {
        return NullDefaults.orEmpty(dialingCode);
    }

    public void setDialingCode(String dialingCode) {
        this.dialingCode = dialingCode;
    }

    public String getMobile() {
        return NullDefaults.orEmpty(mobile);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    /**
     * createdOn and modifiedOn, like emailVerifiedOn and dob, are kept as text. No parsing or
     * format check is done, so any string that is set comes back as is.
     */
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

    public String getServiceType() {
        return NullDefaults.orEmpty(serviceType);
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * The service token, secret and user id are Strings defaulted on read here, whereas the other
     * model types them as Object and returns them raw.
     */
    public String getServiceToken() {
        return NullDefaults.orEmpty(serviceToken);
    }

    public void setServiceToken(String serviceToken) {
        this.serviceToken = serviceToken;
    }

    public String getServiceTokenSecrete() {
        return NullDefaults.orEmpty(serviceTokenSecrete);
    }

    public void setServiceTokenSecrete(String serviceTokenSecrete) {
        this.serviceTokenSecrete = serviceTokenSecrete;
    }

    public String getServiceUserId() {
        return NullDefaults.orEmpty(serviceUserId);
    }

    public void setServiceUserId(String serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    /**
     * This is the only getter here that goes through NullDefaults.orZero; the stored field itself
     * stays null when unset.
     */
    public Integer getAvatarId() {
        return NullDefaults.orZero(avatarId);
    }

    public void setAvatarId(Integer avatarId) {
        this.avatarId = avatarId;
    }

    public String getProfilePicURL() {
        return NullDefaults.orEmpty(profilePicURL);
    }

    public void setProfilePicURL(String profilePicURL) {
        this.profilePicURL = profilePicURL;
    }

    public String getProfilePicURLThumb() {
        return NullDefaults.orEmpty(profilePicURLThumb);
    }

    public void setProfilePicURLThumb(String profilePicURLThumb) {
        this.profilePicURLThumb = profilePicURLThumb;
    }

    public String getEmailVerifiedOn() {
        return NullDefaults.orEmpty(emailVerifiedOn);
    }

    public void setEmailVerifiedOn(String emailVerifiedOn) {
        this.emailVerifiedOn = emailVerifiedOn;
    }

    public String getDob() {
        return NullDefaults.orEmpty(dob);
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getGender() {
        return NullDefaults.orEmpty(gender);
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCity() {
        return NullDefaults.orEmpty(city);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPin() {
        return NullDefaults.orEmpty(pin);
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    /**
     * profileInfoUpdated and emailVerified are Boolean wrappers with no default. Unlike the
     * primitive flags above, they can return null and throw NullPointerException when unboxed in a
     * condition.
     */
    public Boolean getProfileInfoUpdated() {
        return profileInfoUpdated;
    }

    public void setProfileInfoUpdated(Boolean profileInfoUpdated) {
        this.profileInfoUpdated = profileInfoUpdated;
    }

    public String getUpdateUserTitleText() {
        return NullDefaults.orEmpty(updateUserTitleText);
    }

    public void setUpdateUserTitleText(String updateUserTitleText) {
        this.updateUserTitleText = updateUserTitleText;
    }

    public String getUpdateUserConfirmDialogText() {
        return NullDefaults.orEmpty(updateUserConfirmDialogText);
    }

    public void setUpdateUserConfirmDialogText(String updateUserConfirmDialogText) {
        this.updateUserConfirmDialogText = updateUserConfirmDialogText;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public int getDrawParticipateCount() {
        return drawParticipateCount;
    }

    public void setDrawParticipateCount(int drawParticipateCount) {
        this.drawParticipateCount = drawParticipateCount;
    }

    public int getTotalTriviasPlayed() {
        return totalTriviasPlayed;
    }

    public void setTotalTriviasPlayed(int totalTriviasPlayed) {
        this.totalTriviasPlayed = totalTriviasPlayed;
    }

    /**
     * Returns the stored reference without a copy, so the caller shares the list with this model.
     */
    public List<Product> getSuggestionsLike() {
        return suggestionsLike;
    }

    public void setSuggestionsLike(List<Product> suggestionsLike) {
        this.suggestionsLike = suggestionsLike;
    }

    public long getStarCoinBalance() {
        return starCoinBalance;
    }

    public void setStarCoinBalance(long starCoinBalance) {
        this.starCoinBalance = starCoinBalance;
    }

    /**
     * Returned raw, unlike getCoinBalanceFormated, so this text can be null while the numeric
     * starCoinBalance reads 0.
     */
    public String getStarCoinBalanceFormated() {
        return starCoinBalanceFormated;
    }

    public void setStarCoinBalanceFormated(String starCoinBalanceFormated) {
        this.starCoinBalanceFormated = starCoinBalanceFormated;
    }

    public long getCoinBalance() {
        return coinBalance;
    }

    public void setCoinBalance(long coinBalance) {
        this.coinBalance = coinBalance;
    }

    /**
     * Reads 0 when never set, so any caller dividing by it must guard against zero first.
     */
    public long getCoinBalanceToStarCoinBalanceConversionValue() {
        return coinBalanceToStarCoinBalanceConversionValue;
    }

    public void setCoinBalanceToStarCoinBalanceConversionValue(long coinBalanceToStarCoinBalanceConversionValue) {
        this.coinBalanceToStarCoinBalanceConversionValue = coinBalanceToStarCoinBalanceConversionValue;
    }

    /**
     * facebook and twitter are returned as the stored Social references, null until set, so
     * callers must check them before reading their contents.
     */
    public Social getFacebook() {
        return facebook;
    }

    public void setFacebook(Social facebook) {
        this.facebook = facebook;
    }

    public Social getTwitter() {
        return twitter;
    }

    public void setTwitter(Social twitter) {
        this.twitter = twitter;
    }
}
