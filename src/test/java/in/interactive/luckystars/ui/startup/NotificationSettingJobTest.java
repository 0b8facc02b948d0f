/*
 * A single test toggles the switches of NotificationSettingActivity and checks the preferences
 * they write. A fresh instance of the screen shows that a stored value decides the switch state on
 * opening. Replacing the stored access token before the second toggle checks that a change the
 * server does not take leaves its preference unset.
 */
package in.interactive.luckystars.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.Switch;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import unnamed.PrefsHelper;

/** Notification preferences: a switch is sent to the server and kept once the server took it. */
public class NotificationSettingJobTest extends StandInTest {

    @Test
    public void switchIsStoredAfterTheServerAcceptsItOnly() throws Exception {
        Context context = signIn(1);
        NotificationSettingActivity screen = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        Switch general = screen.findViewById(R.id.swGeneralNoti);
        assertTrue(general.isChecked());
        general.performClick();
        // The preference is written only after the server's answer arrives, so it is awaited as
        // "GeneralOFF".
        await(() -> "GeneralOFF".equals(PrefsHelper.loadString(context, "generalNoti")));

        NotificationSettingActivity again = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.swGeneralNoti)).isChecked());
        // Switching general off leaves the draw switch on.
        assertTrue(((Switch) again.findViewById(R.id.swDrawNoti)).isChecked());

        // With the token replaced, the server is expected to refuse the change, so drawNoti must
        // stay unset.
        PrefsHelper.saveString(context, "access_token", "expired");
        Switch draw = again.findViewById(R.id.swDrawNoti);
        draw.performClick();
        // Absence cannot be awaited, so the test waits a fixed time for the request, then runs
        // queued main-thread work before reading the preference.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
                assertEquals(null, PrefsHelper.loadString(context, "drawNoti"));
    }
}
