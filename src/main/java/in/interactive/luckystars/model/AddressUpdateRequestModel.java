package in.interactive.luckystars.model;

/**
 * The body of a changed delivery address: the fields of AddressRequestModel and the id of the
 * address to change.
 */
public class AddressUpdateRequestModel {
    private String address;
    private String city;
    private String country;
    private Boolean defaultAddress;
    private String locality;
    private String pincode;
    private String state;
    private Integer userAddressId;

    public AddressUpdateRequestModel(String address, String city, String country, Boolean defaultAddress, String locality, String pincode, String state, Integer userAddressId) {
        this.address = address;
        this.city = city;
        this.country = country;
        this.defaultAddress = defaultAddress;
        this.locality = locality;
        this.pincode = pincode;
        this.state = state;
        this.userAddressId = userAddressId;
    }
}
