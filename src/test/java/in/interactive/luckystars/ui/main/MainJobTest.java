/*
 * Checks the main screen for signed-in users: the header balances, the home feed's section
 * fragments in the server's order, a countdown tile, trending tiles, the unclaimed-win pop-up and
 * the bottom tabs. Each test builds MainActivity and waits for the server's data to arrive before
 * asserting. Home's sections are child fragments of the "Home" fragment, found by the section type
 * used as their tag. The pop-up test also goes to another tab and back and checks that the rebuilt
 * home does not show the pop-up again.
 */
package in.interactive.luckystars.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.bid.HyperBidDetailActivity;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.notification.NotificationActivity;
import in.interactive.luckystars.ui.startup.ConfirmAddressActivity;
import in.interactive.luckystars.ui.trivia.draw.DrawDetailActivity;
import unnamed.PrefsHelper;

/** The main shell: the home feed's sections in the server's order, a presence key, the balances in the header, tiles and their info pages, an unclaimed win's pop-up once a start and its claim, tabs and the bell. */
public class MainJobTest extends StandInTest {

    @Test
    public void homeFeedShowsSectionsAndBalances() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView stars = main.findViewById(R.id.tv_star_cnt);
        // User 1's star count; the coin count in the header is only read once the stars are in.
        await(() -> "120".equals(stars.getText().toString()));
        assertEquals("80", ((TextView) main.findViewById(R.id.tv_coins_cnt_sar)).getText().toString());

        FragmentManager home = main.getSupportFragmentManager().findFragmentByTag("Home").getChildFragmentManager();
        // Sections load one by one, so the wait is for at least 9 fragments before the order is
        // read.
        await(() -> home.getFragments().size() >= 9);
        List<String> tags = new ArrayList<>();
        for (Fragment f : home.getFragments()) {
            tags.add(f.getTag());
        }
        // The tags list the section types in the order the server sent them.
        assertEquals("[TRENDING, BIDS, TRIVIA, FANTASY_SPORTS, KNOCKOUT_QUIZ, I_SAY, EARN_STARS, WINNER, AD_EARN_DEFAULT]", tags.toString());
        EventBus.getDefault().post("refresh");   // a countdown's end reloads the sections in place
        ViewGroup sections = main.findViewById(R.id.ll_section_container);
        // After the refresh there are still 9 section views and 9 fragments, so the sections were
        // replaced in place and not added a second time.
        await(() -> sections.getChildCount() == 9);
        assertEquals(9, home.getFragments().size());
        await(() -> !PrefsHelper.loadTrackKey(main).isEmpty());   // the first presence post gets a new event id

        main.findViewById(R.id.iv_notification_count).performClick();
        assertEquals(NotificationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTileCountdownGoesOnWhenItsRowIsBoundAgain() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tile = homeTile(main, "KNOCKOUT_QUIZ");
        // Advancing the main looper's clock by 5 seconds lets the tile's countdown tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String ticked = ((TextView) tile.findViewById(R.id.tvBottom)).getText().toString();
        RecyclerView tiles = (RecyclerView) tile.getParent();
        tiles.getAdapter().notifyDataSetChanged();   // as when the row scrolls out and back
        // The row is looked up again because binding may have put a new view in place.
        TextView again = row(tiles, 0).findViewById(R.id.tvBottom);
        // After rebinding, the text must still equal the ticked value, so the countdown goes on
        // instead of starting over.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ticked, again.getText().toString());
    }

    @Test
    public void trendingTilesOpenTheirScreenAndInfoPage() throws Exception {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager home = main.getSupportFragmentManager().findFragmentByTag("Home").getChildFragmentManager();
        await(() -> home.findFragmentByTag("TRENDING") != null && home.findFragmentByTag("TRENDING").getView() != null);
        RecyclerView tiles = home.findFragmentByTag("TRENDING").getView().findViewById(R.id.vpItem);
        // The seed gives this user two trending tiles.
        await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 2);

        // The first tile is a bid and opens the bid detail; the second is a draw and opens the
        // draw detail.
        row(tiles, 0).performClick();
        assertEquals(HyperBidDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(tiles, 1).performClick();
        assertEquals(DrawDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(tiles, 1).findViewById(R.id.tvInfo).performClick();
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(WebInfoActivity.class.getName(), info.getComponent().getClassName());

        WebInfoActivity page = Robolectric.buildActivity(WebInfoActivity.class, info).setup().get();
        WebView web = page.findViewById(R.id.wvInfo);
        // The info page loads the content address of the tile's product.
        assertEquals("https://content.example/lucky_stars/product/13", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void unclaimedDrawWinIsOfferedAndClaimedToAnAddress() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        // The pop-up appears after the app's data has loaded; only a dialog with a claim button
        // counts.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.claim_button) != null);
        View claim = ShadowDialog.getLatestDialog().findViewById(R.id.claim_button);
        assertEquals(View.VISIBLE, claim.getVisibility());
        assertEquals("Claim", ((TextView) claim).getText().toString());
        claim.performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it consumed, since
        // getNextStartedActivity removes it and a lambda cannot assign a local variable.
        await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ConfirmAddressActivity.class.getName(), next[0].getComponent().getClassName());
        // The draw id travels as a String extra, not an int.
        assertEquals("302", next[0].getStringExtra("draw_id"));

        // Once answered, the pop-up is not offered again in this start: back on Play, the new home loads without it.
        Fragment answered = main.getSupportFragmentManager().findFragmentByTag("Home");
        // Going to tab 1 and back rebuilds Home, which tests whether the new home offers the
        // pop-up again.
        main.bottomNavigation.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.onBackPressed();
        // Passing the answered fragment makes the wait skip it and return only the rebuilt Home.
        FragmentManager home = awaitSection(main.getSupportFragmentManager(), "Home", answered).getChildFragmentManager();
        RecyclerView tiles = awaitSection(home, "TRENDING", null).getView().findViewById(R.id.vpItem);
        await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        // Every dialog shown so far is checked: none that carries a claim button may still be
        // showing.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing() && shown.findViewById(R.id.claim_button) != null);
        }
    }

    /** The newest section fragment under a tag, once its view exists and it is not the one given. */
    private static Fragment awaitSection(FragmentManager home, String tag, Fragment old) throws Exception {
        // The fragment must differ from the one given, so a stale fragment under the same tag
        // never counts; null accepts any fragment. Its view must also exist, since callers read
        // views from it.
        await(() -> home.findFragmentByTag(tag) != null && home.findFragmentByTag(tag) != old && home.findFragmentByTag(tag).getView() != null);
        return home.findFragmentByTag(tag);
    }

    @Test
    public void winnersTabThenBackToPlay() throws Exception {
        // A page_limit of "10" is stored in the prefs of the signed-in context before the Winners
        // tab loads its list.
        PrefsHelper.saveString(signIn(1), "page_limit", "10");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigation.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("winners"));
        main.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Back from Winners lands on item 2 of the bottom navigation, not on item 1 where the tab
        // was, and Home is present again.
        assertEquals(2, main.bottomNavigation.getCurrentItem());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("Home"));
    }
}
