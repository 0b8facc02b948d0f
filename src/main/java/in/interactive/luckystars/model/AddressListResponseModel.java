/*
 * Carries one user address record: street text, locality, city, state, country, pincode, creation
 * and modification stamps kept as strings, a default flag and two ids. Setters store values
 * unchanged, and any transformation happens only on read. Each String getter routes its field
 * through NullDefaults.orEmpty. The Boolean and Integer getters return the stored wrapper
 * directly, so they yield null when never set.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class AddressListResponseModel {
    private String address;
    private String city;
    private String country;
    /**
     * Timestamps are kept as opaque strings; the class neither parses nor compares them.
     */
    private String createdOn;
    private Boolean defaultAddress;
    private String locality;
    private String modifiedOn;
    private String pincode;
    private String state;
    private Integer userAddressId;
    private Integer userId;

    public String getAddress() {
        return NullDefaults.orEmpty(address);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return NullDefaults.orEmpty(city);
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return NullDefaults.orEmpty(country);
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCreatedOn() {
        return NullDefaults.orEmpty(createdOn);
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * Not passed through NullDefaults, so an unset flag comes back as null, and unboxing it into a
     * boolean throws NullPointerException.
     */
    public Boolean getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(Boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getLocality() {
        return NullDefaults.orEmpty(locality);
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public String getModifiedOn() {
        return NullDefaults.orEmpty(modifiedOn);
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public String getPincode() {
        return NullDefaults.orEmpty(pincode);
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getState() {
        return NullDefaults.orEmpty(state);
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Both id getters return the raw Integer, which is null until set; unboxing an unset id fails
     * in the same way.
     */
    public Integer getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(Integer userAddressId) {
        this.userAddressId = userAddressId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
