/*
 * Holds one user entry in a winner list: identity, contact and profile-picture fields,
 * login-service values typed as Object, a city and a winner flag. String getters pass their fields
 * through NullDefaults.orEmpty, while Object, numeric, Boolean and map getters return the field as
 * stored. compareTo orders entries only by the winner flag, so sorting a list of these groups
 * entries by that flag and ignores every other field.
 */
package in.interactive.luckystars.model;

import java.util.HashMap;
import java.util.Map;

import unnamed.NullDefaults;

public class HistoryWinnerListModel implements Comparable<HistoryWinnerListModel>{

	public Long createdOn;

	/**
	 * password and the service fields are typed Object, so their getters return whatever value was
	 * stored, and callers must check or cast its type themselves.
	 */
	public Object password;
	public Boolean enabled;
	public String userName;
	public String name;
	public String email;
	public String dialingCode;
	public String mobile;
	public Long modifiedOn;
	public String fileName;
	public String fileExt;
	public String filePath;
	public String serviceType;
	public Object serviceToken;
	public Object serviceTokenSecrete;
	public Object serviceUserId;
	public Integer avatarId;
	public String profilePicURL;
	public String profilePicURLThumb;
	/**
	 * The only private field, so userId is reachable solely through getUserId and setUserId.
	 */
	private Integer userId;
	public Map<String, Object> additionalProperties = new HashMap<String, Object>();
	public String city;
    /**
     * A primitive initialised to false, so an entry counts as not a winner until setWinner(true)
     * is called, and it can never be null.
     */
    public boolean winner=false;

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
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

	public Map<String, Object> getAdditionalProperties() {
		return additionalProperties;
	}

	public void setAdditionalProperties(Map<String, Object> additionalProperties) {
		this.additionalProperties = additionalProperties;
	}

	public String getCity() {
		return NullDefaults.orEmpty(city);
	}

	public void setCity(String city) {
		this.city = city;
	}

    /**
     * Autoboxes the primitive field into a Boolean, which is never null here; compareTo relies on
     * that.
     */
    public Boolean isWinner() {
            return winner;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }

    /**
     * Uses Boolean.compareTo, where false orders before true. With this.winner true and o.winner
     * false the result is positive, so an ascending sort puts non-winners first and winners last.
     * Two entries with the same flag compare as 0 whatever their other fields hold.
     */
    @Override
	public int compareTo(HistoryWinnerListModel o) {
		return isWinner().compareTo(o.isWinner());
	}

}
