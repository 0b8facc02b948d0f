package in.interactive.luckystars.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.startup.otp.OtpVerifyActivity;
import standin.LuckyStarsServer;
import unnamed.PrefsHelper;

/**
 * Sign-in by mobile number and OTP: an existing user lands on MainActivity, a new one registers first; a wrong
 * OTP is refused; resend, call me and customer support.
 */
public class LoginJobTest extends StandInTest {

    @Test
    public void existingUserLogsInWithTheOtp() throws Exception {
        OtpVerifyActivity otp = requestOtp("9876543210");
        TextView action = otp.findViewById(R.id.btn_resend);
        // The hidden field receives the code, while the visible digit fields only carry hints such
        // as "Digit 1".
        assertEquals("Digit 1", ((EditText) otp.findViewById(R.id.mPinFirstDigitEditText)).getHint().toString());
        assertEquals("Change number", ((TextView) otp.findViewById(R.id.btn_change)).getText().toString());
        assertFalse(otp.findViewById(R.id.pbProgress).isShown());
        ((EditText) otp.findViewById(R.id.mPinHiddenEditText)).setText(LuckyStarsServer.otpFor("91", "9876543210"));
        // Entering a full code turns the resend button into the continue action, so the same view
        // is clicked below.
        assertEquals("CONTINUE", action.getText().toString());
        action.performClick();
        assertEquals(MainActivity.class.getName(), awaitNext(otp).getComponent().getClassName());

        Context app = RuntimeEnvironment.getApplication();
        assertTrue(PrefsHelper.loadBoolean(app, "login"));
        assertEquals("1", PrefsHelper.loadString(app, "user_id"));
        assertEquals("Asha Rao", PrefsHelper.loadString(app, "name"));
        // The referral code is awaited rather than read at once, because it may be stored only
        // after MainActivity has been started.
        await(() -> "LSASHA1".equals(PrefsHelper.loadString(app, "referal_code")));
    }

    @Test
    public void newUserRegistersAndLogsIn() throws Exception {
        OtpVerifyActivity otp = requestOtp("9000000001");
        ((EditText) otp.findViewById(R.id.mPinHiddenEditText)).setText(LuckyStarsServer.otpFor("91", "9000000001"));
        // btn_resend acts as CONTINUE here, because a code has just been entered.
        otp.findViewById(R.id.btn_resend).performClick();
        Intent next = awaitNext(otp);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        // Building RegisterActivity from the queued intent hands it the extras the OTP screen set.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        ((EditText) register.findViewById(R.id.edFirstName)).setText("Ravi");
        ((EditText) register.findViewById(R.id.edLastName)).setText("Kumar");
        ((EditText) register.findViewById(R.id.etBirthday)).setText("1/1/1990");
        register.findViewById(R.id.btnSignup).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next = awaitNext(register);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        Context app = RuntimeEnvironment.getApplication();
        assertTrue(PrefsHelper.loadBoolean(app, "login"));
        assertEquals("Ravi Kumar", PrefsHelper.loadString(app, "name"));
        // The mobile number entered at sign-in becomes the stored user_name.
        assertEquals("9000000001", PrefsHelper.loadString(app, "user_name"));
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        OtpVerifyActivity otp = requestOtp("9876543211");
        assertTrue(((TextView) otp.findViewById(R.id.tvUserMobile)).getText().toString().endsWith("+91 9876543211"));
        String sent = LuckyStarsServer.otpFor("91", "9876543211");
        ((EditText) otp.findViewById(R.id.mPinHiddenEditText)).setText(sent.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.btn_resend).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("The OTP you entered is not valid.", message.getText().toString());
        // A refused code starts no screen and leaves the login flag unset.
        assertNull(shadowOf(otp).getNextStartedActivity());
        assertFalse(PrefsHelper.loadBoolean(otp, "login"));
    }

    @Test
    public void resendThenCallMeThenCustomerSupport() throws Exception {
        OtpVerifyActivity otp = requestOtp("9876543212");
        TextView action = otp.findViewById(R.id.btn_resend);
        String first = LuckyStarsServer.otpFor("91", "9876543212");
        // Advancing the main looper's clock by five minutes lets the resend countdown run out, so
        // the button offers RESEND.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("RESEND", action.getText().toString());
        action.performClick();
        await(() -> action.getText().toString().startsWith("RESEND IN"));
        // A resend issues a fresh code, so the server's current code no longer equals the first
        // one.
        assertNotEquals(first, LuckyStarsServer.otpFor("91", "9876543212"));

        // A second wait of five minutes offers the next fallback, a call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("CALL ME", action.getText().toString());
        action.performClick();
        await(() -> "CUSTOMER SUPPORT".equals(action.getText().toString()));
        action.performClick();
        // The support screen starts directly from the click, so no await is needed, and it
        // receives the mobile number under mobile_no.
        Intent support = shadowOf(otp).getNextStartedActivity();
        assertEquals(CustomerSupportActivity.class.getName(), support.getComponent().getClassName());
        assertEquals("9876543212", support.getStringExtra("mobile_no"));
    }

    /** Enters the number on LoginActivity and opens the OTP screen it starts. */
    private OtpVerifyActivity requestOtp(String mobile) throws Exception {
        // The country code and number go into separate fields, and the number is later checked
        // under the preference key "user_Mobile_number".
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_country_code)).setText("91");
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        login.findViewById(R.id.btn_send_otp).performClick();
        Intent next = awaitNext(login);
        assertEquals(OtpVerifyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(mobile, PrefsHelper.loadString(login, "user_Mobile_number"));
        // The OTP screen is built from the login screen's intent, so it sees the number
        // LoginActivity passed on.
        return Robolectric.buildActivity(OtpVerifyActivity.class, next).setup().get();
    }

    /**
     * The same capture pattern as in the tests: the drained intent is stored inside the condition,
     * because a later call would not return it again.
     */
    private static Intent awaitNext(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
