/*
 * Holds user-facing strings for validation prompts, permission notices and network errors as
 * public static fields that callers read by name. The fields are not final, so an assignment
 * changes the text for every later reader in the process.
 */
package unnamed;

public class UiMessages {

    public static String captureImagePermissionMessage = "Capture image need some permissions";
    public static String requestFulfilledMessage = "Sorry, request is fullfilled";
    public static String enterValidCurrentPassword = "Please enter valid current password";
    public static String enterValidNewPassword = "Please enter valid new password";
    public static String enterValidVerificationCode = "Please enter valid verification code";
    /**
     * Address form prompts run from here through enterValidPostalCode.
     */
    public static String enterAddress = "Enter address";
    public static String enterLocality = "Enter locality";
    public static String enterCity = "Enter city";
    public static String enterState = "Enter state";
    public static String enterCountry = "Enter country";
    public static String enterPostalCode = "Enter postal code";
    public static String enterValidPostalCode = "Enter valid postal code";
    public static String enterFirstName = "Enter first name";
    public static String enterLastName = "Enter last name";
    public static String enterBirthdate = "Enter birthdate";
    public static String enterValidStars = "Enter Valid Stars";
    public static String readContactPermissionMessage = "Read contact need some permissions";
    public static String enterAnniversary = "Enter anniversary";
    public static String invalidUrl = "URL is not valid";
    /**
     * Connectivity and server failure texts. The dataRetrievalFailed field here is separate from
     * the R.string.dataRetrievalFailed resource that the base classes show for null messages.
     */
    public static String internetNotAvailable = "Internet is not available.";
    public static String serverConnectionFailed = "Unable to connect with server and retrieve data.";
    public static String dataRetrievalFailed = "Unable to retrieve data.";
    public static String enterValidUsername = "Please enter valid username";
    public static String enterSixDigitPassword = "Please enter 6 digit password";
    public static String enterValidFirstName = "Please enter valid first name";
    public static String enterValidLastName = "Please enter valid last name";
    public static String enterValidEmail = "Please enter valid email ID";
    public static String enterValidMobileNumber = "Please enter valid mobile number";
    public static String enterConfirmPassword = "Please enter confirm password";
    /**
     * The text begins with a space, which appears as-is wherever it is shown.
     */
    public static String passwordMismatchMessage = " Password does not match. Please try again.";
    public static String likeOrDislikePrompt = "Like or Dislike ?";
    public static String enterTitle = "Please enter title";
    public static String enterComment = "Please enter comment";
    /**
     * Has the same text as mobileNumberLengthMessage, so both give an identical prompt unless one
     * of them is reassigned.
     */
    public static String enterTenDigitMobileNumber = "Enter 10 digit mobile number";
    public static String enterSixDigitPasswordPrompt = "Enter 6 digit password";
    public static String enterValidPassword = "Enter valid password";
    public static String enterName = "Enter name";
    public static String mobileNumberLengthMessage = "Enter 10 digit mobile number";
    public static String enterEmail = "Enter email";
    public static String enterPassword = "Enter password";
    public static String enterMobileNumber = "Enter mobile number";
    public static String enterOtp = "Please enter OTP";
    public static String enterValidOtp = "Please enter vaild OTP";
    public static String permissionDeniedMessage = "Some permission is denied";

}
