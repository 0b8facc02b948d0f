package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.profile.changeemail.VerifyEmailSuccessActivity;
import in.interactive.luckystars.ui.profile.changeemail.reverifyemail.ReverifyEmailActivity;
import in.interactive.luckystars.ui.profile.changeemail.verifyemail.VerifyEmailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * AnswerPresenter's branches as the e-mail check uses them: 2xx to the view's success, the
 * server's 412 error body to showWrongAnswer with its display message, offline to the no-network
 * message without a request.
 */
public class AnswerPresenterTest extends StandInTest {

    private static VerifyEmailActivity check() {
        VerifyEmailActivity screen = Robolectric.buildActivity(VerifyEmailActivity.class,
                new Intent().putExtra("from_profile", true)).setup().get();
        screen.findViewById(in.interactive.luckystars.R.id.bt_check_inbox).performClick();
        dialogOk();
        return screen;
    }

    @Test
    public void serverAnswerReachesTheViewAndOfflineShowsTheNetworkMessage() throws Exception {
        signIn(2);
        VerifyEmailActivity screen = check();
        await(() -> dialogText().contains("is not verified yet"));
        // The task's own alert shows the same message over the screen's one: OK on both.
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.findViewById(android.R.id.button1).performClick();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(ReverifyEmailActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        signIn(1);
        VerifyEmailActivity verified = check();
        await(() -> shadowOf(verified).peekNextStartedActivity() != null);
        assertEquals(VerifyEmailSuccessActivity.class.getName(),
                shadowOf(verified).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).clearAllNetworks();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        check();
        String offline = screen.getString(R.string.network_error);
        await(() -> dialogText().equals(offline));
    }
}
