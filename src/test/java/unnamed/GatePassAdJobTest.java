package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.trivia.draw.GatePassWebview;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The home feed's ad tiles go through the gate pass to their action: a VMAX or InMobi ad (which never fill: "Failed to load AD"), a picture to view, which ends with the server's message after either ad. */
@Config(sdk = 35)
public class GatePassAdJobTest extends StandInTest {

    @Test
    public void adStepWithoutFillShowsFailedToLoad() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager home = main.getSupportFragmentManager().findFragmentByTag("Home").getChildFragmentManager();
        await(() -> home.findFragmentByTag("AD_EARN_DEFAULT") != null && home.findFragmentByTag("AD_EARN_DEFAULT").getView() != null);
        ViewPager tiles = home.findFragmentByTag("AD_EARN_DEFAULT").getView().findViewById(R.id.vp_item);
        View root = main.getWindow().getDecorView();
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return tiles.getChildCount() == 3;
        });

        tiles.getChildAt(0).performClick();
        await(() -> dialogText().equals("Failed to load AD"));
        dialogOk();

        tiles.getChildAt(2).performClick();   // InMobi's interstitial is asked for (it never fills)
        await(() -> "Failed to load AD".equals(dialogText()) && ShadowDialog.getLatestDialog().isShowing());
        dialogOk();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown instanceof ProgressDialog && shown.isShowing());

        tiles.getChildAt(1).performClick();   // after both no-fills, the picture offer ends with the server's message
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        GatePassWebview web = Robolectric.buildActivity(GatePassWebview.class, shadowOf(main).getNextStartedActivity()).setup().get();
        nextWebStep(web);
        await(() -> dialogText().equals("You earned 5 stars!"));
        dialogOk();
        assertTrue(web.isFinishing());
    }
}
