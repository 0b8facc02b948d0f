package in.interactive.luckystars.model;

/**
 * The body of a new delivery address, sent as JSON with the field names of
 * AddressListResponseModel.
 */
public class AddressRequestModel {
    private String address;
    private String city;
    private String country;
    private Boolean defaultAddress;
    private String locality;
    private String pincode;
    private String state;

    public AddressRequestModel(String address, String city, String country, Boolean defaultAddress, String locality, String pincode, String state) {
        this.address = address;
        this.city = city;
        this.country = country;
        this.defaultAddress = defaultAddress;
        this.locality = locality;
        this.pincode = pincode;
        this.state = state;
    }
}
