package in.interactive.luckystars.ui.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.FantasyEntry;
import in.interactive.luckystars.model.UserBalance;
import in.interactive.luckystars.ui.fantasy.fantasyleaderboard.FantasyLeaderBoardActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.notification.NotificationActivity;

/** Fantasy jobs from the home tile: F1 pools, F2 pool detail, F3 picks, F4 review and submit, F6 my entries, F5 changing a pick. */
public class FantasyJobTest extends StandInTest {

    @Test
    public void anEntryMadeFromThePoolListShowsUpInMyEntries() throws Exception {
        PoolListActivity pools = openPoolListAsUser1();
        RecyclerView poolList = pools.findViewById(R.id.rv_pool);
        row(poolList, 0).performClick();

        // The controller is kept, not just the activity, because the pool screen is paused and
        // resumed later to make it reload after the entry is saved.
        ActivityController<FantasyLeaderBoardActivity> pool = Robolectric.buildActivity(FantasyLeaderBoardActivity.class,
                shadowOf(pools).getNextStartedActivity()).setup();
        TextView entry = pool.get().findViewById(R.id.btnEntry);
        // The button names the next entry: it reads Entry 1 before any entry and Entry 2 once one
        // exists.
        await(() -> "Entry 1".contentEquals(entry.getText()));
        assertEquals("Play for 5", ((TextView) pool.get().findViewById(R.id.tvParticipationStar)).getText().toString());
        assertEquals(2, ((RecyclerView) pool.get().findViewById(R.id.rvPrize)).getAdapter().getItemCount());
        entry.performClick();
        await(() -> shadowOf(pool.get()).peekNextStartedActivity() != null);

        PlayFantasyActivity play = Robolectric.buildActivity(PlayFantasyActivity.class, shadowOf(pool.get()).getNextStartedActivity()).setup().get();
        ViewGroup options = play.findViewById(R.id.ll_fantasy_ques_options);
        assertEquals("QUESTION 1/2", ((TextView) play.findViewById(R.id.tv_fantasy_ques_cnt)).getText().toString());
        // Picking an option moves straight to the next question, which is why the question text
        // checked next is the second one.
        options.getChildAt(0).performClick();
        assertEquals("Top scorer of the match?", ((TextView) play.findViewById(R.id.tv_question)).getText().toString());
        options.getChildAt(1).performClick();
        play.findViewById(R.id.btn_submit).performClick();
        // Submit finishes the picks screen at once and starts the review screen.
        assertTrue(play.isFinishing());

        ReviewFantasyActivity review = Robolectric.buildActivity(ReviewFantasyActivity.class, shadowOf(play).getNextStartedActivity()).setup().get();
        assertEquals(2, ((RecyclerView) review.findViewById(R.id.rvReview)).getAdapter().getItemCount());
        review.findViewById(R.id.btnSubmit).performClick();
        // Submit first asks the user to confirm the fee; the second dialog appears only after the
        // server accepts the entry.
        assertTrue(dialogText().endsWith("5 Coins will be deducted."));
        dialogOk();
        await(() -> "Your entry has been submitted.".equals(dialogText()));
        dialogOk();
        assertTrue(review.isFinishing());
        // The server balance is 75 after the 5 coin fee shown as Play for 5.
        assertEquals(75, (int) fetch("/api/user/me/balance", UserBalance.class).getStarCoinBalance());

        // Pausing and resuming makes the pool screen fetch again, so the button label and the
        // entry count reflect the saved entry.
        pool.pause().resume();
        TextView mine = pool.get().findViewById(R.id.tvYourEntries);
        await(() -> "Entry 2".contentEquals(entry.getText()));
        assertEquals("Your Entries: 1", mine.getText().toString());
        mine.performClick();
        FantasyMyEntryActivity entries = Robolectric.buildActivity(FantasyMyEntryActivity.class,
                shadowOf(pool.get()).getNextStartedActivity()).setup().get();
        ViewPager pager = entries.findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null);
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Entry 1", pager.getAdapter().getPageTitle(0).toString());
        // Lets the pager's page fragment build its view; before that the answers list cannot be
        // found.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView answers = pager.findViewById(R.id.rv_entry);
        // Row 1 holds the answer to the second question, the Batter Y picked above.
        assertEquals("Batter Y", ((TextView) row(answers, 1).findViewById(R.id.tv_points)).getText().toString());
        assertFalse("no Clone on the entry tab", pager.findViewById(R.id.tv_clone).isShown());

        // Edits the first answer, where choosing option 1 changes the saved pick.
        row(answers, 0).findViewById(R.id.iv_edit).performClick();
        EditFantasyEntryActivity edit = Robolectric.buildActivity(EditFantasyEntryActivity.class,
                shadowOf(entries).getNextStartedActivity()).setup().get();
        ((ViewGroup) edit.findViewById(R.id.ll_ques_options_fantasy)).getChildAt(1).performClick();
        edit.findViewById(R.id.tv_submit).performClick();
        await(() -> "Your entry has been updated.".equals(dialogText()));
        dialogOk();
        assertTrue(edit.isFinishing());
        // Read back from the server: the first answer of the first entry in pool 601 is now Team
        // B.
        FantasyEntry[] saved = fetch("/api/fantasy_sport/prize_pool/my_entries/601", FantasyEntry[].class);
        assertEquals("Team B", saved[0].getEntries().get(0).getAnswer());
    }

    /**
     * A pull refresh is checked here at a fixed phone size with native graphics, so the swipe
     * coordinates below fall on known parts of the screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a 720x1280 screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTouchBelowThePoolsLeavesTheAppRunningAndAPullReloadsThem() throws Exception {
        // The pull's spinner calls back when its animation has been drawn, so the window draws as a phone's does.
        System.setProperty("robolectric.useRealDrawTraversals", "true");
        // The property is cleared in finally so that later tests in the same run do not draw for
        // real.
        try {
            PoolListActivity pools = openPoolListAsUser1();
            RecyclerView poolList = pools.findViewById(R.id.rv_pool);
            // The first gesture stays at one point below the only pool row, and the test goes on
            // only if the screen survives it.
            swipe(pools, 360, 1100, 1100);
            // A one-slot array, since the observer's callback cannot change a local int.
            int[] loads = {0};
            // Registered after the stray touch, so only a reload caused by the pull is counted.
            poolList.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    loads[0]++;
                }
            });
            swipe(pools, 360, 400, 1000);
            // Exactly one data change with the spinner gone means the pull reloaded the list once
            // and finished.
            await(() -> loads[0] == 1 && !((SwipeRefreshLayout) pools.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        } finally {
            System.clearProperty("robolectric.useRealDrawTraversals");
        }
    }

    /** F8 before the results: a notification opens contest 501's results, where the pool user 1 entered reads Participated. */
    @Test
    public void theResultsBeforeTheWinnersShowThePoolsEntered() throws Exception {
        restartWithSeed(seed -> {
            seed.add("fantasyEntries", new com.google.gson.JsonParser().parse("[{\"entryId\":1,\"id\":1,\"prizePoolId\":\"601\",\"userId\":1,"
                    + "\"entryName\":\"Entry 1\",\"createdOn\":0,\"answers\":[{\"answer\":\"Team A\",\"answerId\":1,\"questionId\":\"fq1\"}]}]"));
            seed.add("notifications", new com.google.gson.JsonParser().parse("[{\"id\":\"n1\",\"notificationId\":1,\"userId\":1,"
                    + "\"alertText\":\"Results of Cricket Final SportsQ are on their way.\",\"notificationType\":\"NFSWGD\",\"refId\":\"501\","
                    + "\"refType\":\"FANTASY_SPORTS\",\"notifiedOn\":0,\"read\":false,\"clear\":false,\"winner\":false}]"));
        });
        try {
            signIn(1);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
            main.findViewById(R.id.iv_notification_count).performClick();
            NotificationActivity inbox = Robolectric.buildActivity(NotificationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView notes = inbox.findViewById(R.id.rvNotification);
            await(() -> notes.getAdapter().getItemCount() == 1);
            // The notification's refId and refType decide the target, here contest 501's results
            // screen.
            row(notes, 0).performClick();
            ResultFantasyActivity results = Robolectric.buildActivity(ResultFantasyActivity.class, shadowOf(inbox).getNextStartedActivity()).setup().get();
            RecyclerView pools = results.findViewById(R.id.rvResult);
            await(() -> pools.getAdapter().getItemCount() == 1);
            // With no winners declared yet, the section heading lists the user's own entries.
            assertEquals("YOUR ENTRIES", ((TextView) results.findViewById(R.id.tvWinnerSection)).getText().toString());
            TextView status = row(pools, 0).findViewById(R.id.tv_status);
            assertEquals("Participated", status.getText().toString());
            // isShown also requires every parent to be visible, so text set inside a hidden row
            // would fail here.
            assertTrue("Participated shows", status.isShown());
        } finally {
            // Restarts with no additions so the other tests do not see this entry or notification.
            restartWithSeed(seed -> { });
        }
    }

    /** The SportsQ tile's pool list, opened by user 1 after a start, once its one pool is in. */
    private static PoolListActivity openPoolListAsUser1() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        // Before results are out, the SportsQ tile opens the pool list.
        homeTile(main, "FANTASY_SPORTS", 0).performClick();
        PoolListActivity pools = Robolectric.buildActivity(PoolListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits until the list holds its single pool, so callers can take row 0 at once.
        await(() -> ((RecyclerView) pools.findViewById(R.id.rv_pool)).getAdapter().getItemCount() == 1);
        return pools;
    }
}
