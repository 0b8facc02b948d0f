package in.interactive.luckystars.ui.buystar.trasferstars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.buystar.trasferstars.transferstarsotp.TransferStarsOtpActivity;
import standin.LuckyStarsServer;

/** Coin transfer: a mobile number and amount, the OTP sent to the sender, then the coins move. */
public class TransferJobTest extends StandInTest {

    @Test
    public void coinsMoveAfterTheOtp() throws Exception {
        signIn(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        TransferStarsActivity.start(host, false);
        // Built from the intent that start() fired, so whatever start() put in its extras reaches
        // the screen.
        TransferStarsActivity screen = Robolectric.buildActivity(TransferStarsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView balance = screen.findViewById(R.id.tv_star_balance);
        // The balance loads asynchronously, and 80 is the starting figure the last check compares
        // against.
        await(() -> "80".equals(balance.getText().toString()));

        ((EditText) screen.findViewById(R.id.et_mobile_number)).setText("9123456780");
        ((EditText) screen.findViewById(R.id.et_stars)).setText("5");
        screen.findViewById(R.id.btn_continue).performClick();
        // Continue leads to the OTP screen only after a server round trip, so the test waits
        // before taking the intent.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent toOtp = shadowOf(screen).getNextStartedActivity();
        TransferStarsOtpActivity otp = Robolectric.buildActivity(TransferStarsOtpActivity.class, toOtp).setup().get();
        assertEquals(android.view.View.GONE, otp.findViewById(R.id.pb_progress).getVisibility());

        ((EditText) otp.findViewById(R.id.pin_hidden_edittext)).setText(LuckyStarsServer.otpFor("91", "9876543210"));
        // The OTP comes from the sender's number, not from the recipient typed above. Once its
        // digits are in, the resend-timer label reads CONTINUE and works as the submit button.
        TextView action = otp.findViewById(R.id.tv_resend_timer);
        assertEquals("CONTINUE", action.getText().toString());
        action.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog sent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("5 coins sent to Ravi Kumar", ((TextView) sent.findViewById(android.R.id.message)).getText().toString());
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(otp::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(otp).getResultCode());

        // Hands the OTP screen's result back to the transfer screen, and only then does it reload
        // the balance: 80 minus the 5 sent gives 75.
        shadowOf(screen).receiveResult(toOtp, Activity.RESULT_OK, shadowOf(otp).getResultIntent());
        await(() -> "75".equals(balance.getText().toString()));
    }
}
