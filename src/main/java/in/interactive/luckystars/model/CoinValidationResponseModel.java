/*
 * Holds a contact returned from coin validation: a full name, first and last names, mobile number
 * and country code. The fields are public, and each getter passes its field through
 * NullDefaults.orEmpty.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class CoinValidationResponseModel {
    public String countryCode;
    public String firstName;
    public String lastName;
    public String mobileNo;
    /**
     * name is kept alongside firstName and lastName; the class does not build it from them or
     * split it into them.
     */
    public String name;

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

    public String getMobileNo() {
        return NullDefaults.orEmpty(mobileNo);
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCountryCode() {
        return NullDefaults.orEmpty(countryCode);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
