/*
 * Holds the account details returned from registration in wrapper-typed fields, which stay null
 * when unset. Every getter except getUserId returns its field through NullDefaults, with orFalse
 * for the two Boolean flags and orEmpty for the strings. getUserId returns the raw Integer, and
 * the setters store values as given.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class RegisterResponseModel {
    /**
     * The flags are Boolean rather than boolean, so an unset flag is null in the field, which is
     * distinct from false.
     */
    private Boolean isEmailVerified;
    private Boolean isEmailVerificationOptional;
    private String createdOn;
    private String dialingCode;
    private String email;
    private String mobile;
    private String name;
    private String password;
    private String serviceType;
    private Integer userId;
    private String userName;

    /**
     * @return Email Verify Status
     */
    public Boolean getEmailVerified() {
        return NullDefaults.orFalse(isEmailVerified);
    }

    public void setEmailVerified(Boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    /**
     * @return Whether Email Verification can be Skipped
     */
    public Boolean getEmailVerificationOptional() {
        return NullDefaults.orFalse(isEmailVerificationOptional);
    }

    public void setEmailVerificationOptional(Boolean emailVerificationOptional) {
        isEmailVerificationOptional = emailVerificationOptional;
    }

    public String getCreatedOn() {
        return NullDefaults.orEmpty(createdOn);
    }

    public void setCreatedOn(String createdOn) {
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

    public String getMobile() {
        return NullDefaults.orEmpty(mobile);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getServiceType() {
        return NullDefaults.orEmpty(serviceType);
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Unlike the other getters, this one returns the field directly, so callers must handle a null
     * userId.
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
