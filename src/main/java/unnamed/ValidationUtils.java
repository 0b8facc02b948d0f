package unnamed;

import java.util.regex.Pattern;

/**
 * Checks of what the user types before it is sent.
 */
public class ValidationUtils {

    private static final Pattern MOBILE_NUMBER = Pattern.compile("[6-9][0-9]{9}");
    private static final Pattern EMAIL = Pattern.compile(
            "[a-zA-Z0-9+._%\\-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    /**
     * A ten-digit Indian mobile number, without country code.
     */
    public static boolean isValidMobileNumber(String number) {
        return number != null && MOBILE_NUMBER.matcher(number).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
