/*
 * Opens the three played-list screens of a signed-in user, each from an intent carrying its count
 * extra, and checks what each one shows. The quiz list must load one row, show its count, hide
 * every View button, and open a result screen when the row is tapped. The SportsQ list must show
 * its empty state with its View button. A bid placed through ParticipateTask beforehand must then
 * appear as the one row of the bid list, whose My bids label opens the user's bids screen.
 */
package in.interactive.luckystars.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.profile.SportsQ.SportQuizPlayedActivity;
import in.interactive.luckystars.ui.profile.participatedbids.ParticipatedBidActivity;
import in.interactive.luckystars.ui.profile.trivia.TriviaPlayedActivity;
import unnamed.ParticipateTask;
import unnamed.PrefsHelper;

/** The profile's played lists: quizzes and draws, SportsQ contests and bids, opened as ProfileFragment opens them. */
public class PlayedListsJobTest extends StandInTest {

    /**
     * Set by ParticipateTask's callback, so await can hold the test until the bid is placed and
     * only then open the bid list.
     */
    private boolean placed;

    @Test
    public void playedListsShowWhatTheUserTookPartIn() throws Exception {
        signIn(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrefsHelper.saveString(host, "page_limit", "10");

        TriviaPlayedActivity trivia = open(TriviaPlayedActivity.class, "trivia_cnt");
        RecyclerView played = trivia.findViewById(R.id.rv_trivia_played);
        // The adapter may still be null while the list loads, so it is checked before the row
        // count.
        await(() -> played.getAdapter() != null && played.getAdapter().getItemCount() == 1);
        assertEquals("1", ((TextView) trivia.findViewById(R.id.tv_trivia_count)).getText().toString());
        // An empty result means none of the three View button ids is shown on this screen.
        assertEquals("a list with rows offers no View button", java.util.Collections.emptyList(), viewButtons(trivia));
        row(played, 0).performClick();
        // The peeked intent only feeds the failure message; getNextStartedActivity then consumes
        // that same intent for the check.
        assertTrue(String.valueOf(shadowOf(trivia).peekNextStartedActivity()),
                shadowOf(trivia).getNextStartedActivity().getComponent().getClassName().endsWith("BidResultUserActivity"));

        SportQuizPlayedActivity sportsQ = open(SportQuizPlayedActivity.class, "sportq_cnt");
        // With no SportsQ contests the screen shows its empty layout, and its View button is
        // expected to be visible there.
        await(() -> sportsQ.findViewById(R.id.ll_empty_your_bid).isShown());
        assertEquals(java.util.Arrays.asList("View SportsQ"), viewButtons(sportsQ));

        // Places a bid on bid 201 so the bid list has one row; the callback's arguments are
        // ignored and only the flag matters.
        new ParticipateTask(host, "{\"bidId\":\"201\",\"bidPrice\":\"40.01\"}", false, (body, status, code) -> placed = true).execute();
        await(() -> placed);
        ParticipatedBidActivity bids = open(ParticipatedBidActivity.class, "bids_cnt");
        RecyclerView bidList = bids.findViewById(R.id.rv_participated_bid);
        await(() -> bidList.getAdapter() != null && bidList.getAdapter().getItemCount() == 1);
        assertEquals(java.util.Collections.emptyList(), viewButtons(bids));
        // The row's your-bid label must read My bids and, when tapped, start the user's bids
        // screen.
        TextView yourBid = row(bidList, 0).findViewById(R.id.tvYourBid);
        assertEquals("My bids", yourBid.getText().toString());
        yourBid.performClick();
        assertTrue(shadowOf(bids).getNextStartedActivity().getComponent().getClassName().endsWith("YourBidsActivity"));
        shadowOf(Looper.getMainLooper()).idle(); // lets butterknife take the next test's first click
    }

    /** The words of the View buttons (each screen binds one of its layout's) that a played list shows. */
    private static java.util.List<String> viewButtons(Activity screen) {
        java.util.List<String> shown = new java.util.ArrayList<>();
        // All three ids are tried because each screen's layout holds only one of them;
        // findViewById gives null for the others, and those are skipped, as are buttons not
        // currently shown.
        for (int id : new int[] {R.id.BtnViewBids, R.id.btn_view_bids, R.id.bt_ViewBids}) {
            TextView button = screen.findViewById(id);
            if (button != null && button.isShown()) shown.add(button.getText().toString());
        }
        return shown;
    }

    /**
     * Builds the screen from an application-context intent whose countKey extra holds the string
     * "1", not an int; each screen reads its own key, e.g. trivia_cnt for the quiz list.
     */
    private static <T extends Activity> T open(Class<T> screen, String countKey) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen).putExtra(countKey, "1");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
