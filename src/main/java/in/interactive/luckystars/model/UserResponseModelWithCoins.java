/*
 * Holds one user's profile, reward and bonus state as a mutable bean. It is built through the
 * implicit no-argument constructor and setters, and every field starts as null. Setters store
 * exactly what they receive, including null, and defaulting happens only on read: every String
 * getter except getReferalCodeShareText passes its field through NullDefaults.orEmpty, and
 * getEarnedAdditionalDetailsCoins uses NullDefaults.orFalse. Every other getter returns its field
 * as stored, so numeric, Long, Boolean and Object values may come back null until something sets
 * them. No field is derived from another, so related values stay consistent only if the caller
 * sets them together.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class UserResponseModelWithCoins {
    private Integer userId;
    private String userName;
    /**
     * The password field is typed as Object, like serviceToken, serviceTokenSecrete and
     * serviceUserId below, so whatever object is set comes back unchanged, and a caller must check
     * its runtime type before treating it as text or a number.
     */
    private Object password;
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
    /**
     * createdOn, modifiedOn, emailVerifiedOn, dob and anniversary are Long here, while
     * UserinfoResponseModel holds the same names as String, so copying between the two classes
     * needs an explicit conversion; this class fixes no time unit for them.
     */
    private Long createdOn;
    private Long modifiedOn;
    private String serviceType;
    private Object serviceToken;
    private Object serviceTokenSecrete;
    private Object serviceUserId;
    private Integer avatarId;
    private String profilePicURL;
    private String profilePicURLThumb;
    private Boolean emailVerified;
    private Long emailVerifiedOn;
    private Long dob;
    private String gender;
    private String city;
    private String pin;
    private Boolean profileInfoUpdated;
    private String updateUserTitleText;
    private String updateUserConfirmDialogText;
    private String maritalStatus;
    private Long anniversary;
    private String personalVehicle;
    private String occupation;
    private String education;
    private Integer drawParticipateCount;
    private Integer adViewCount;
    /**
     * coinBalance, like the other Integer counters here, is a wrapper with no default, so unboxing
     * it into an int before it has been set throws NullPointerException; check for null or set it
     * first.
     */
    private Integer coinBalance;
    private Integer level;
    private String levelName;
    /**
     * The percentage is stored as given: no range such as 0 to 100 is checked, and it is not
     * computed from level or coinBalance.
     */
    private Float levelCompletionPercent;

    private Integer streakCount;
    private String referalCode;
    private Boolean eligibleForTimeBonus;
    private Boolean eligibleForStreakBonus;
    private Boolean earnedAdditionalDetailsCoins;
    /**
     * Unlike every other field, referalCodeShareText is public, so code can read or assign it
     * directly without the accessors. Both paths reach the same storage, and its getter applies no
     * default.
     */
    public String referalCodeShareText;

    /**
     * Returns the stored flag through NullDefaults.orFalse rather than raw, which makes it the
     * only Boolean getter here that does so; getEnabled, getEmailVerified and both eligibility
     * getters can still return null.
     */
    public Boolean getEarnedAdditionalDetailsCoins() {
        return NullDefaults.orFalse(earnedAdditionalDetailsCoins);
    }

    /**
     * Stores null as given, because the substitution happens on each read in the getter above, so
     * the field itself stays null.
     */
    public void setEarnedAdditionalDetailsCoins(Boolean earnedAdditionalDetailsCoins) {
        this.earnedAdditionalDetailsCoins = earnedAdditionalDetailsCoins;
    }

    public String getReferalCodeShareText() {
        return referalCodeShareText;
    }

    public void setReferalCodeShareText(String referalCodeShareText) {
        this.referalCodeShareText = referalCodeShareText;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * Reads pass through NullDefaults.orEmpty while the field keeps whatever the setter stored,
     * and the same pattern repeats for each String getter down to getReferalCode.
     */
    public String getUserName() {
        return NullDefaults.orEmpty(userName);
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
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
     * Returned as stored, null if never set, with no conversion to another type or unit.
     */
    public Long getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Long createdOn) {
        this.createdOn = createdOn;
    }

    public Long getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(Long modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getServiceType() {
        return NullDefaults.orEmpty(serviceType);
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public Object getServiceToken() {
        return serviceToken;
    }

    public void setServiceToken(Object serviceToken) {
        this.serviceToken = serviceToken;
    }

    public Object getServiceTokenSecrete() {
        return serviceTokenSecrete;
    }

    public void setServiceTokenSecrete(Object serviceTokenSecrete) {
        this.serviceTokenSecrete = serviceTokenSecrete;
    }

    public Object getServiceUserId() {
        return serviceUserId;
    }

    public void setServiceUserId(Object serviceUserId) {
        this.serviceUserId = serviceUserId;
    }

    /**
     * avatarId is returned raw here, while UserinfoResponseModel.getAvatarId passes it through
     * NullDefaults.orZero, so the two classes can answer differently for an unset avatar.
     */
    public Integer getAvatarId() {
        return avatarId;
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

    public Long getEmailVerifiedOn() {
        return emailVerifiedOn;
    }

    public void setEmailVerifiedOn(Long emailVerifiedOn) {
        this.emailVerifiedOn = emailVerifiedOn;
    }

    public Long getDob() {
        return dob;
    }

    public void setDob(Long dob) {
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
     * This getter can return null, TRUE or FALSE. A condition such as if (getProfileInfoUpdated())
     * unboxes the value and throws NullPointerException on null, so Boolean.TRUE.equals(...) is
     * the null-tolerant check.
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

    public String getMaritalStatus() {
        return NullDefaults.orEmpty(maritalStatus);
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public Long getAnniversary() {
        return anniversary;
    }

    public void setAnniversary(Long anniversary) {
        this.anniversary = anniversary;
    }

    public String getPersonalVehicle() {
        return NullDefaults.orEmpty(personalVehicle);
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

    public Integer getDrawParticipateCount() {
        return drawParticipateCount;
    }

    public void setDrawParticipateCount(Integer drawParticipateCount) {
        this.drawParticipateCount = drawParticipateCount;
    }

    public Integer getAdViewCount() {
        return adViewCount;
    }

    public void setAdViewCount(Integer adViewCount) {
        this.adViewCount = adViewCount;
    }

    public Integer getCoinBalance() {
        return coinBalance;
    }

    public void setCoinBalance(Integer coinBalance) {
        this.coinBalance = coinBalance;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * levelName is defaulted on read but level is not, so if only the name was set a caller gets a
     * name with a null level number.
     */
    public String getLevelName() {
        return NullDefaults.orEmpty(levelName);
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
    public Float getLevelCompletionPercent() {
        return levelCompletionPercent;
    }

    public void setLevelCompletionPercent(Float levelCompletionPercent) {
        this.levelCompletionPercent = levelCompletionPercent;
    }

    public Integer getStreakCount() {
        return streakCount;
    }

    public void setStreakCount(Integer streakCount) {
        this.streakCount = streakCount;
    }

    /**
     * The code is defaulted on read but the share text above is not, so an unset share text stays
     * null even when a referral code is present.
     */
    public String getReferalCode() {
        return  NullDefaults.orEmpty(referalCode);
    }

    public void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    /**
     * Both eligibility flags are plain values set by the caller; nothing here derives them from
     * streakCount or from any time field.
     */
    public Boolean getEligibleForTimeBonus() {
        return eligibleForTimeBonus;
    }

    public void setEligibleForTimeBonus(Boolean eligibleForTimeBonus) {
        this.eligibleForTimeBonus = eligibleForTimeBonus;
    }

    public Boolean getEligibleForStreakBonus() {
        return eligibleForStreakBonus;
    }

    public void setEligibleForStreakBonus(Boolean eligibleForStreakBonus) {
        this.eligibleForStreakBonus = eligibleForStreakBonus;
    }

    /**
     * emailVerified and emailVerifiedOn are set separately, so a TRUE flag with a null timestamp,
     * or the reverse, is stored without complaint.
     */
    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }
}
