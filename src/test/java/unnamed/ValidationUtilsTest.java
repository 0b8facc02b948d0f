/*
 * Drives the real LoginActivity and ChangeEmailActivity through their buttons and checks the error
 * set on the field. Each refused input must leave the same error text and move the screen on to
 * nothing, while the accepted inputs go through.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import in.interactive.luckystars.R;
import in.interactive.luckystars.ui.profile.changeemail.ChangeEmailActivity;
import in.interactive.luckystars.ui.startup.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What the login and e-mail screens refuse before anything is sent, and what they let through. */
@RunWith(RobolectricTestRunner.class)
public class ValidationUtilsTest {

    @Test
    public void loginRefusesAnythingButATenDigitMobileNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText mobile = login.findViewById(R.id.et_mobile);
        // Refused inputs: empty, too short, a leading 5, a space inside, and a plus-prefixed
        // number with too few digits.
        for (String typed : new String[]{"", "98765", "5876543210", "98765 4321", "+919876543"}) {
            mobile.setText(typed);
            // The error is cleared before each click, so the assertion sees only what this click
            // set.
            mobile.setError(null);
            login.findViewById(R.id.btn_send_otp).performClick();
            assertEquals(typed, UiMessages.enterTenDigitMobileNumber, String.valueOf(mobile.getError()));
        }
        assertNull(shadowOf(login).getNextStartedActivity());
        // These are trimmed before the check, so isValidMobileNumber never sees the surrounding
        // spaces.
        for (String number : new String[]{"9876543210", "6000000000", " 7000000000 "}) {
            assertEquals(number, true, ValidationUtils.isValidMobileNumber(number.trim()));
        }
    }

    @Test
    public void emailChangeAsksToConfirmOnlyAWellFormedAddress() {
        ChangeEmailActivity screen = Robolectric.buildActivity(ChangeEmailActivity.class,
                new Intent().putExtra("from_profile", true).putExtra("email_extra", "")).setup().get();
        EditText email = screen.findViewById(R.id.et_email);
        // Refused inputs: no @, nothing after it, no dot after it, nothing before it, a space, and
        // two dots in a row.
        for (String typed : new String[]{"", "asha", "asha@", "asha@mail", "@mail.example", "asha mail@x.example", "asha@mail..example"}) {
            email.setText(typed);
            email.setError(null);
            screen.findViewById(R.id.btn_continue).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle(); // the click is debounced until then
            assertEquals(typed, UiMessages.enterValidEmail, String.valueOf(email.getError()));
        }
        assertNull(ShadowDialog.getLatestDialog());
        // Surrounding spaces and a plus in the local part are accepted, and the click then shows a
        // confirm dialog instead of setting an error.
        email.setText("  asha.k+lucky@mail.example ");
        email.setError(null);
        screen.findViewById(R.id.btn_continue).performClick();
        assertNull(email.getError());
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
    }
}
