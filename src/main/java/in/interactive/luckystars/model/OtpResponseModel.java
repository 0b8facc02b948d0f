/*
 * Holds one user's account and profile record as get/set pairs, with no behaviour beyond how the
 * getters treat unset fields. Every String getter passes its field through NullDefaults.orEmpty.
 * Five Boolean getters (enabled, profileInfoUpdated, isEmailVerificationOptional, pinVerified,
 * emailVerified) pass theirs through NullDefaults.orFalse. The remaining Boolean, Integer, Long
 * and Double getters return the raw field, which is null until set. No field is derived from
 * another, so related values such as coinBalance and coinBalanceFormated are each set on their own
 * and nothing keeps them in step.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class OtpResponseModel {

	/**
	 * userId is returned raw, so an unset id reads as null, and unboxing it to int in a comparison
	 * throws NullPointerException.
	 */
	private Integer userId;
	private String userName;
	private String password;
	private Boolean enabled;
	private String email;
	private String dialingCode;
	private String mobile;
	/**
	 * name, firstName and lastName are independent fields; getName does not join the other two,
	 * and setting them does not update name.
	 */
	private String name;
	private String firstName;
	private String lastName;
	private String fileName;
	private String fileExt;
	private String filePath;
	/**
	 * createdOn, modifiedOn, emailVerifiedOn, dob and anniversary are stored as Long values
	 * exactly as given; the class applies no unit or time-zone conversion.
	 */
	private Long createdOn;
	private Long modifiedOn;
	private String serviceType;
	private String serviceToken;
	private String serviceTokenSecrete;
	private String serviceUserId;
	/**
	 * avatarId and the two profile picture URLs are held separately, and nothing here chooses
	 * between them or derives one from another.
	 */
	private Integer avatarId;
	private String profilePicURL;
	private String profilePicURLThumb;
	/**
	 * Nothing ties emailVerified to emailVerifiedOn; either can be set without the other, so code
	 * reading one should not assume the state of the other.
	 */
	private Boolean emailVerified;
	private Long emailVerifiedOn;
	private Long dob;
	private String gender;
	private String city;
	/**
	 * pin and pinVerified are separate, so setting a new pin does not reset pinVerified; a changed
	 * pin keeps whatever flag was there until the caller sets it again.
	 */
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
	 * coinBalance and coinBalanceFormated both come from outside; changing the number does not
	 * reformat the string, so updating only one leaves them disagreeing, for example 150 alongside
	 * an older formatted text.
	 */
	private Integer coinBalance;
	/**
	 * level, levelName and levelCompletionPercent are likewise independent, and no range is
	 * checked on the percentage, so any Double, including null, is accepted.
	 */
	private Integer level;
	private String levelName;
	private Double levelCompletionPercent;
	private Integer streakCount;
	/**
	 * referalCode and referalCodeShareText are separate; the share text is not built from the code
	 * in this class.
	 */
	private String referalCode;
	/**
	 * Unlike the Boolean getters that go through orFalse, the getters for these two bonus flags
	 * return the raw field, so an unset flag is null.
	 */
	private Boolean eligibleForTimeBonus;
	private Boolean eligibleForStreakBonus;
	private String coinBalanceFormated;
	/**
	 * regReferalCode and regReferalUserId are stored with no lookup between them, so either may be
	 * present without the other.
	 */
	private String regReferalCode;
	private Integer regReferalUserId;
	private String regCode;
	private String referalCodeShareText;
	/**
	 * The field keeps an is prefix, but its accessors are getEmailVerificationOptional and
	 * setEmailVerificationOptional, so under JavaBeans naming the property is
	 * emailVerificationOptional; renaming the accessors changes the property name that bean-based
	 * mapping sees.
	 */
	private Boolean isEmailVerificationOptional;
	private String country;
	private String state;
	private String district;
	private String sublocality;
	private Boolean pinVerified;

	public String getRegCode() {
		return NullDefaults.orEmpty(regCode);
	}

	public void setRegCode(String regCode) {
		this.regCode = regCode;
	}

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

	public String getPassword() {
		return NullDefaults.orEmpty(password);
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Routes through NullDefaults.orFalse instead of returning the field, so the value returned
	 * for an unset flag is decided in NullDefaults, not here.
	 */
	public Boolean getEnabled() {
		return NullDefaults.orFalse(enabled);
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

	public Boolean getProfileInfoUpdated() {
		return NullDefaults.orFalse(profileInfoUpdated);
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

	public String getLevelName() {
		return NullDefaults.orEmpty(levelName);
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public Double getLevelCompletionPercent() {
		return levelCompletionPercent;
	}

	public void setLevelCompletionPercent(Double levelCompletionPercent) {
		this.levelCompletionPercent = levelCompletionPercent;
	}

	public Integer getStreakCount() {
		return streakCount;
	}

	public void setStreakCount(Integer streakCount) {
		this.streakCount = streakCount;
	}

	public String getReferalCode() {
		return NullDefaults.orEmpty(referalCode);
	}

	public void setReferalCode(String referalCode) {
		this.referalCode = referalCode;
	}

	/**
	 * Returned without orFalse, so an unset flag is null; a condition on it needs a null check or
	 * Boolean.TRUE.equals(...) to avoid NullPointerException on unboxing.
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

	public String getCoinBalanceFormated() {
		return NullDefaults.orEmpty(coinBalanceFormated);
	}

	public void setCoinBalanceFormated(String coinBalanceFormated) {
		this.coinBalanceFormated = coinBalanceFormated;
	}

	public String getRegReferalCode() {
		return NullDefaults.orEmpty(regReferalCode);
	}

	public void setRegReferalCode(String regReferalCode) {
		this.regReferalCode = regReferalCode;
	}

	public Integer getRegReferalUserId() {
		return regReferalUserId;
	}

	public void setRegReferalUserId(Integer regReferalUserId) {
		this.regReferalUserId = regReferalUserId;
	}

	public String getReferalCodeShareText() {
		return NullDefaults.orEmpty(referalCodeShareText);
	}

	public void setReferalCodeShareText(String referalCodeShareText) {
		this.referalCodeShareText = referalCodeShareText;
	}

	public Boolean getEmailVerificationOptional() {
		return NullDefaults.orFalse(isEmailVerificationOptional);
	}

	public void setEmailVerificationOptional(Boolean isEmailVerificationOptional) {
		this.isEmailVerificationOptional = isEmailVerificationOptional;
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

	public String getSublocality() {
		return NullDefaults.orEmpty(sublocality);
	}

	public void setSublocality(String sublocality) {
		this.sublocality = sublocality;
	}

	public Boolean getPinVerified() {
		return NullDefaults.orFalse(pinVerified);
	}

	public void setPinVerified(Boolean pinVerified) {
		this.pinVerified = pinVerified;
	}

	public Boolean getEmailVerified() {
		return NullDefaults.orFalse(emailVerified);
	}

	public void setEmailVerified(Boolean emailVerified) {
		this.emailVerified = emailVerified;
	}
}
