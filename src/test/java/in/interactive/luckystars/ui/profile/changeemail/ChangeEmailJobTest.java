/*
 * Walks user 1 through the whole change-e-mail flow. The new address is submitted and saved to the
 * emailid preference. An inbox check before the address is verified leads through the dialogs to
 * the reverify screen, and resending returns to the verify screen. After the verification link is
 * fetched, the check leads to the success screen. Each step builds the next activity from the
 * intent the previous one started, and start checks that intent's class.
 */
package in.interactive.luckystars.ui.profile.changeemail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.profile.changeemail.reverifyemail.ReverifyEmailActivity;
import in.interactive.luckystars.ui.profile.changeemail.verifyemail.VerifyEmailActivity;
import standin.LuckyStarsServer;
import unnamed.PrefsHelper;

/** Change e-mail: the new address is saved unverified; checking before the link leads to resend, after it to success. */
public class ChangeEmailJobTest extends StandInTest {

    @Test
    public void newEmailIsVerifiedThroughTheLink() throws Exception {
        signIn(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChangeEmailActivity.launch(host, true, "asha@mail.example");
        ChangeEmailActivity change = start(host, ChangeEmailActivity.class);
        ((EditText) change.findViewById(R.id.et_email)).setText("asha.rao@mail.example");
        change.findViewById(R.id.btn_continue).performClick();
        // The submit goes through a dialog, which is accepted before the test waits for the
        // started screen.
        dialogOk();
        await(() -> shadowOf(change).peekNextStartedActivity() != null);
        assertEquals("asha.rao@mail.example", PrefsHelper.loadString(host, "emailid"));

        VerifyEmailActivity verify = start(change, VerifyEmailActivity.class);
        verify.findViewById(R.id.bt_check_inbox).performClick();
        dialogOk();
        // Until the link is fetched the address is reported as unverified, and the alert names the
        // new address.
        await(() -> dialogText().startsWith("Your e-mail asha.rao@mail.example is not verified"));
        dialogOk(); // the request's own alert lies over the screen's dialog
        // The screen's own dialog is second to last in the shown list, under the alert just
        // dismissed; its positive button is what leads to the reverify screen.
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        shown.get(shown.size() - 2).findViewById(android.R.id.button1).performClick();
        // Lets the click's posted work run so the reverify intent is recorded before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReverifyEmailActivity reverify = start(verify, ReverifyEmailActivity.class);

        reverify.findViewById(R.id.btn_resend).performClick();
        await(() -> shadowOf(reverify).peekNextStartedActivity() != null);
        VerifyEmailActivity again = start(reverify, VerifyEmailActivity.class);
        // Fetching user 1's link verifies the address, so the next inbox check moves on to success
        // instead of reverify.
        fetch(LuckyStarsServer.emailLinkFor(1), Object.class);
        again.findViewById(R.id.bt_check_inbox).performClick();
        dialogOk();
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
        start(again, VerifyEmailSuccessActivity.class);
    }

    /** Builds the screen the given one started, checking that it is of the expected class. */
    private static <T extends Activity> T start(Activity from, Class<T> screen) {
        // Consumes the recorded intent, so each started screen can be taken this way once; a class
        // mismatch fails before the activity is built.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
