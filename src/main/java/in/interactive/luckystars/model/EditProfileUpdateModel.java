package in.interactive.luckystars.model;

/**
 * The body of a profile update, sent as JSON with these field names. dob and anniversary are in
 * milliseconds; the edit screen has no anniversary and sends 0.
 */
public class EditProfileUpdateModel {
    private long anniversary;
    private String city;
    private long dob;
    private String education;
    private String firstName;
    private String gender;
    private String lastName;
    private String locality;
    private String maritalStatus;
    private String occupation;
    private String personalVehicle;
    private String pin;
    private String state;

    public EditProfileUpdateModel(long anniversary, String city, long dob, String education, String firstName, String gender, String lastName, String locality, String maritalStatus, String occupation, String personalVehicle, String pin, String state) {
        this.anniversary = anniversary;
        this.city = city;
        this.dob = dob;
        this.education = education;
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.locality = locality;
        this.maritalStatus = maritalStatus;
        this.occupation = occupation;
        this.personalVehicle = personalVehicle;
        this.pin = pin;
        this.state = state;
    }
}
