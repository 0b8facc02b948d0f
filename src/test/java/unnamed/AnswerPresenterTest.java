/*
 * Checks the offline branch as the e-mail check reaches it. With no active network, pressing check
 * inbox on the verify screen ends in the network error dialog and starts no screen.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.profile.changeemail.verifyemail.VerifyEmailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * AnswerPresenter's offline branch as the e-mail check uses it: the no-network message, without a
 * request (ChangeEmailJobTest takes the server's answers).
 */
public class AnswerPresenterTest extends StandInTest {

    /**
     * Opens the verify screen as if from the profile, presses check inbox and dismisses the first
     * dialog with OK.
     */
    private static VerifyEmailActivity check() {
        VerifyEmailActivity screen = Robolectric.buildActivity(VerifyEmailActivity.class,
                new Intent().putExtra("from_profile", true)).setup().get();
        screen.findViewById(in.interactive.luckystars.R.id.bt_check_inbox).performClick();
        dialogOk();
        return screen;
    }

    @Test
    public void offlineShowsTheNetworkMessageWithoutARequest() throws Exception {
        signIn(1);
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing every network and the active network info leaves the device with no connection.
        shadowOf(connectivity).clearAllNetworks();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        VerifyEmailActivity screen = check();
        String offline = screen.getString(R.string.network_error);
        await(() -> dialogText().equals(offline));
        // No activity is started while offline.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
