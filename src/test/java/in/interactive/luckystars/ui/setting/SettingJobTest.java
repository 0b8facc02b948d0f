/*
 * Checks the settings screen and the how-to video screen for user 1. The first test taps each row
 * through open and compares the started intent's class and extras, including the FAQ page's URL
 * and the rate row's market link. The second reads the two language tabs, then plays the first
 * video in each tab's grid and compares the URLs handed to the player. open and play both take the
 * next started intent from the screen's shadow, so each tap's intent is consumed before the next
 * tap.
 */
package in.interactive.luckystars.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.setting.howtovideo.HowToVideoActivity;
import in.interactive.luckystars.ui.startup.CustomerSupportActivity;
import in.interactive.luckystars.ui.startup.NotificationSettingActivity;
import in.interactive.luckystars.ui.startup.PlayVideoActivity;

/** Settings: each row opens its screen or page; how-to videos are listed per language and played. */
public class SettingJobTest extends StandInTest {

    @Test
    public void rowsOpenTheirScreensAndPages() throws Exception {
        signIn(1);
        startApp();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // Each open call consumes one intent, so rows are tapped and checked one at a time.
        assertEquals(NotificationSettingActivity.class.getName(), open(screen, R.id.tvNotification).getComponent().getClassName());
        assertEquals(HowToVideoActivity.class.getName(), open(screen, R.id.tvVideo).getComponent().getClassName());
        Intent feedback = open(screen, R.id.tvFeedback);
        assertEquals(CustomerSupportActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("Feedback", feedback.getStringExtra("screen_navigation_name"));
        Intent faq = open(screen, R.id.tvFaq);
        assertEquals(WebInfoActivity.class.getName(), faq.getComponent().getClassName());
        // The FAQ URL is built from the luckystars.server system property, and the page fetched
        // from it must begin with the FAQs heading.
        assertEquals(System.getProperty("luckystars.server") + "/pages/faqs", faq.getStringExtra("web_url"));
        assertTrue(page(faq.getStringExtra("web_url")).startsWith("<h1>FAQs</h1>"));
        Intent rate = open(screen, R.id.tvRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate us opens the store listing with ACTION_VIEW on a market URI for the app's package,
        // not a screen inside the app.
        assertEquals("market://details?id=in.interactive.luckystars", rate.getDataString());
    }

    @Test
    public void howToVideosAreListedPerLanguageAndPlayed() throws Exception {
        signIn(1);
        HowToVideoActivity screen = Robolectric.buildActivity(HowToVideoActivity.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals("ENGLISH", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("HINDI", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        // null is passed because no grid has been shown before the first tab.
        assertEquals("https://content.example/lucky_stars/videos/hyper.mp4", play(screen, null));
        // Keeps the English grid so play can wait for a different grid once the Hindi tab is
        // selected.
        View english = screen.findViewById(R.id.rv_videos);
        tabs.getTabAt(1).select();
        assertEquals("https://content.example/lucky_stars/videos/hyper_hi.mp4", play(screen, english));
    }

    private static Intent open(Activity screen, int row) {
        // Idles first so pending work from setup or the previous tap has run before the next row
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(row).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Waits for the shown language's grid, taps its first video and returns the URL the player gets. */
    private static String play(HowToVideoActivity screen, View shownBefore) throws Exception {
        // The decor view is measured and laid out at 1080x1920 on every poll, since RecyclerView
        // creates its item views only during layout; without this the grid has no child to click.
        View root = screen.getWindow().getDecorView();
        // A one-element array lets the lambda pass the found grid out, because locals captured by
        // a lambda must be effectively final.
        RecyclerView[] grid = new RecyclerView[1];
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            grid[0] = screen.findViewById(R.id.rv_videos);
            // The grid must differ from shownBefore, so after a tab switch the wait ends only on
            // the new tab's grid, and that grid must hold exactly one item.
            return grid[0] != null && grid[0] != shownBefore && grid[0].getChildCount() == 1;
        });
        grid[0].getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("video_url");
    }
}
