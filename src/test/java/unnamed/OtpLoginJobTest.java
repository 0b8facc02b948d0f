package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.startup.LoginActivity;
import in.interactive.luckystars.ui.startup.otp.OtpVerifyActivity;
import standin.LuckyStarsServer;

/** The sign-in job: mobile number, the OTP the server sent, then the main screen with a working token. */
public class OtpLoginJobTest extends StandInTest {

    @Test
    public void signInByOtpOpensTheMainScreen() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_country_code)).setText("91");
        ((EditText) login.findViewById(R.id.et_mobile)).setText("9876543210");
        login.findViewById(R.id.btn_send_otp).performClick();
        await(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        final OtpVerifyActivity otp = Robolectric.buildActivity(OtpVerifyActivity.class, next).setup().get();
        ((EditText) otp.findViewById(R.id.mPinHiddenEditText)).setText(LuckyStarsServer.otpFor("91", "9876543210"));
        otp.findViewById(R.id.btn_resend).performClick();
        await(otp::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PrefsHelper.loadBoolean(otp, "login"));
        assertEquals("1", PrefsHelper.loadString(otp, "user_id"));
        await(() -> "LSASHA1".equals(PrefsHelper.loadString(otp, "referal_code")));
    }
}
