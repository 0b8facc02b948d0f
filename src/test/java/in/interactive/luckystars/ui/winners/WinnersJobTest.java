/*
 * Hosts the winners fragment in a bare activity as user 1 and checks both tabs. The quizzes tab
 * counts one win and lists one row, which opens the bid result screen; the bids tab counts none.
 */
package in.interactive.luckystars.ui.winners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.bid.bidresult.BidResultUserActivity;
import unnamed.PrefsHelper;

/** Winners tab: W1 totals per category, W2 the history list and where a row leads. */
public class WinnersJobTest extends StandInTest {

    @Test
    public void theWinnersTabCountsAndListsTheUsersDrawWin() throws Exception {
        // A page limit of 10 is stored with the sign-in, so the single win fits on the first page.
        PrefsHelper.saveString(signIn(1), "page_limit", "10");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views can be looked up straight after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, WinnersFragment.newInstance(true)).commitNow();
        TextView label = host.findViewById(R.id.tv_bids), count = host.findViewById(R.id.tv_bid_count);
        // The label becomes QUIZZES once the fragment has loaded the first tab.
        await(() -> "QUIZZES".contentEquals(label.getText()));
        assertEquals("1", count.getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.tv_winners_count)).getText().toString());

        RecyclerView list = host.findViewById(R.id.rvWinners);
        await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        assertEquals(BidResultUserActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        TabLayout tabs = host.findViewById(R.id.tabLayout);
        // Selecting the second tab reuses the same label and count views, which switch to BIDS and
        // 0.
        tabs.getTabAt(1).select();
        await(() -> "BIDS".contentEquals(label.getText()));
        assertEquals("0", count.getText().toString());
    }
}
