/*
 * Carries a mobile number and a country code together, as given to the constructor or setters.
 * Both getters pass the stored value through NullDefaults.orEmpty before returning it.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class SendOtp {
    private String mobileNo;
    private String countryCode;

    public SendOtp(String mobileNo, String countryCode){
        this.mobileNo = mobileNo;
        this.countryCode = countryCode;
    }

    public String getMobileNo() { return NullDefaults.orEmpty(mobileNo);}
    public void setMobileNo(String mobile) { this.mobileNo = mobile; }

    public String getCountryCode() { return NullDefaults.orEmpty(countryCode); }
    public void setCountryCode(String code) { this.countryCode = code; }
}
