/*
 * Holds shared values as public static fields: key strings for address and screen data, draw
 * status labels, a media folder path, a few integer codes, and PascalCase event names. None is
 * final, so any code can reassign a field and every reader in the process sees the new value.
 */
package unnamed;

public class AppConstants {

    public static String getYourFreebieClickedEvent = "GetYourFreebieClicked";
    public static String addressKey = "address";
    public static String localityKey = "locality";
    public static String cityKey = "city";
    public static String stateKey = "state";
    public static String pincodeKey = "pincode";
    public static String countryKey = "country";
    public static String userAddressIdKey = "user_address_id";
    public static String checkAddressKey = "check_address";
    public static String defaultAddressKey = "default_address";
    public static String registerKey = "RegisterKey";
    /**
     * Mutable shared ints, starting at zero, that any code can write and later read back. Being
     * static, they outlive any one screen or object that sets them.
     */
    public static int lastSelectedIndex = 0;
    public static int lastSelectedOffset = 0;
    public static String screenNameKey = "screen_name";
    /**
     * Holds the same text as screenNameKey, so both names give one key value unless one is
     * reassigned.
     */
    public static String screenNameTagKey = "screen_name";
    public static String drawTypeKey = "draw_type";

    /**
     * Draw status labels; comparisons against them are exact, so "Closes" and "Closed" are
     * distinct.
     */
    public static String drawInProgressStatus = "Draw in progress";
    public static String drawClosedStatus = "Draw closed";
    public static String openedStatus = "Opened";
    public static String closesStatus = "Closes";
    public static String closedStatus = "Closed";
    /**
     * Relative folder path with forward slashes and no leading slash.
     */
    public static String sentVideoPath = "Luckystar/Media/Video/Sent";

    public static String avatarIdKey = "avatar_id";
    public static String emptyNote = "";
    public static int pendingIndex = 0;
    public static int codeOne = 1;
    public static String emptyText = "";
    public static int codeTwo = 2;
    public static int codeThree = 3;
    public static int codeThirteen = 13;
    public static String emptyLabel = "";
    public static String constaTag = "Consta";
    public static String emptyHint = "";
    public static String eventIdKey = "event_id";
    public static String searchLocationKey = "search_loaction";
    public static String updateTextKey = "update_text";
    public static String updateUrlKey = "update_url";
    public static String appDownloadUrlKey = "app_download_url";
    public static String stopRequiredKey = "stop_required";


    /**
     * Event names here are PascalCase, such as "SignUp", unlike the underscore names in
     * AnalyticsEvents.
     */
    public static String signUpEvent = "SignUp";
    public static String signInEvent = "SignIn";
    public static String otpEvent = "OTP";
    public static String resendOtpEvent = "ResendOTP";
    public static String forgetPasswordEvent = "ForgetPassword";
    public static String verificationCodeDoneEvent = "VerificationCodeDone";
    public static String changeNumberFromSignupEvent = "ChangeNumberFromSignup";
    public static String checkFreebieClickedEvent = "CheckFreebieClicked";
    public static String drawFromLeftMenuEvent = "DrawFromLeftMenu";
    public static String notificationClickedEvent = "NotificationClicked";
    public static String historyFromLeftMenuEvent = "HistoryFromLeftMenu";
    public static String winnersFromLeftMenuEvent = "WinnersFromLeftMenu";
    public static String shareFromLeftMenuEvent = "ShareFromLeftMenu";
    public static String socialFaceBookEvent = "SocialFaceBook";
    public static String socialTwitterEvent = "SocialTwitter";
    public static String socialGooglePlusEvent = "SocialGooglePlus";


}
