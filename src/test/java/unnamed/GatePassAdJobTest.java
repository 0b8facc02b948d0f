package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import in.interactive.luckystars.StandInTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@Config(sdk = 35)
public class GatePassAdJobTest extends StandInTest {
    private static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @After
    public void forgetTheAd() {
        GatePassHandler.vmaxAdShown = false;   // static: would change a later test's AD completion
    }

    @Test
    public void adStepWithoutFillShowsFailedToLoad() throws Exception {
        signIn(1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        new GatePassHandler().requestGatePass("", activity, 950, 0, "AD", "KNOW_MORE", false);
        await(() -> latestDialogMessage().equals("Failed to load AD"));
        assertTrue(GatePassHandler.vmaxAdShown);
    }
}
