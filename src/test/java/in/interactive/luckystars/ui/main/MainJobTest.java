package in.interactive.luckystars.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.notification.NotificationActivity;
import unnamed.PrefsHelper;

/** The main shell: the home feed's sections in the server's order, the balances in the header, tabs and the bell. */
public class MainJobTest extends StandInTest {

    @Test
    public void homeFeedShowsSectionsAndBalances() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView stars = main.findViewById(R.id.tv_star_cnt);
        await(() -> "120".equals(stars.getText().toString()));
        assertEquals("80", ((TextView) main.findViewById(R.id.tv_coins_cnt_sar)).getText().toString());

        FragmentManager home = main.getSupportFragmentManager().findFragmentByTag("Home").getChildFragmentManager();
        await(() -> home.getFragments().size() >= 8);
        List<String> tags = new ArrayList<>();
        for (Fragment f : home.getFragments()) {
            tags.add(f.getTag());
        }
        assertEquals("[TRENDING, BIDS, TRIVIA, FANTASY_SPORTS, KNOCKOUT_QUIZ, I_SAY, EARN_STARS, WINNER]", tags.toString());

        main.findViewById(R.id.iv_notification_count).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void winnersTabThenBackToPlay() throws Exception {
        PrefsHelper.saveString(signIn(1), "page_limit", "10");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigation.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("winners"));
        main.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, main.bottomNavigation.getCurrentItem());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Home"));
    }
}
