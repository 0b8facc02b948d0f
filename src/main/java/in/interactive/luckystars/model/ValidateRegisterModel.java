package in.interactive.luckystars.model;

/**
 * The body of a registration, sent as JSON with these field names. dob is in milliseconds.
 */
public class ValidateRegisterModel {
    private String countryCode;
    private String mobileNo;
    private String firstName;
    private String lastName;
    private String referralCode;
    private String otp;
    private String regCode;
    private long dob;

    public ValidateRegisterModel(String countryCode, String mobileNo, String firstName, String lastName, String referralCode, String otp, String regCode, long dob) {
        this.countryCode = countryCode;
        this.mobileNo = mobileNo;
        this.firstName = firstName;
        this.lastName = lastName;
        this.referralCode = referralCode;
        this.otp = otp;
        this.regCode = regCode;
        this.dob = dob;
    }
}
