package in.interactive.luckystars.ui.fantasy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;


import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.FantasyWinnerInfoModel;
import in.interactive.luckystars.model.ResultFantasyModel;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.startup.ConfirmAddressActivity;
import in.interactive.luckystars.ui.trivia.quiz.ThankYouActivity;

/** Fantasy results from the home tile: F11 my win with its total and its claim, F8 the contest summary, F12 the total winnings, and a win's pop-up at a start. */
public class FantasyResultJobTest extends StandInTest {

    /** Contest 501 has closed; user 1's entry got both picks right, user 2's none. */
    @BeforeClass
    public static void closedContest() throws Exception {
        // Runs once before all tests of the class, so every one of them sees the same closed
        // contest.
        closedFantasyContest("");
    }

    @Test
    public void theWinnerClaimsFromTheHomeTileAndSeesTheSummary() throws Exception {
        FantasyWinActivity win = myWin();
        TextView total = win.findViewById(R.id.tv_total_winning);
        await(() -> total.getText().toString().startsWith("Total Winnings"));
        // The heading and the amount are split by a line break, and both are checked exactly.
        assertEquals("Total Winnings of: \n₹3,000", total.getText().toString());

        win.findViewById(R.id.tv_claim).performClick();
        ConfirmAddressActivity address = Robolectric.buildActivity(ConfirmAddressActivity.class, shadowOf(win).getNextStartedActivity()).setup().get();
        // Confirm is pressed only once the saved addresses have loaded.
        await(() -> ((TextView) address.findViewById(R.id.saved_count_text)).getText().toString().endsWith(" Saved"));
        address.findViewById(R.id.confirmButton).performClick();
        await(() -> shadowOf(address).peekNextStartedActivity() != null);
        assertEquals(ThankYouActivity.class.getName(), shadowOf(address).getNextStartedActivity().getComponent().getClassName());
        // The claim is recorded on the server, not just shown on screen.
        assertEquals("CLAIMED", fetch("/api/fantasy_sport/winner_info/501", FantasyWinnerInfoModel.class).getClaimStatus());

        win.findViewById(R.id.tv_see_all_result).performClick();
        ResultFantasyActivity summary = Robolectric.buildActivity(ResultFantasyActivity.class,
                shadowOf(win).getNextStartedActivity()).setup().get();
        TextView winners = summary.findViewById(R.id.tvWinnerCount);
        await(() -> winners.getText().toString().startsWith("Total"));
        // The contest has two winners across it, listed under a single pool row.
        assertEquals("Total: 2 Winners", winners.getText().toString());
        assertEquals(1, ((RecyclerView) summary.findViewById(R.id.rvResult)).getAdapter().getItemCount());
    }

    /** F12: the total winnings, from my win, one row per winning pool. */
    @Test
    public void theTotalWinningsListOneRowPerWinningPool() throws Exception {
        FantasyWinActivity win = myWin();
        TextView total = win.findViewById(R.id.tv_total_winning);
        // The click is repeated on every poll until it starts a screen, so an early click that
        // starts nothing does not fail the test.
        await(() -> {
            total.performClick();
            return shadowOf(win).peekNextStartedActivity() != null;
        });
        FantasyTotalWinActivity pools = Robolectric.buildActivity(FantasyTotalWinActivity.class, shadowOf(win).getNextStartedActivity()).setup().get();
        RecyclerView list = pools.findViewById(R.id.rv_winners);
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View pool = row(list, 0);
        LinearLayout entries = pool.findViewById(R.id.ll_fantasy_winner);
        // The pool's name is shown in the view that carries the price id.
        assertEquals("Mega Pool", ((TextView) pool.findViewById(R.id.tv_product_price)).getText().toString());
        assertEquals(1, entries.getChildCount());
        // Each winning entry of the pool gets its own line with its name and prize.
        assertEquals("Entry 1: ₹3,000", ((TextView) entries.getChildAt(0).findViewById(R.id.tv_entry_type)).getText().toString());
    }

    @Test
    public void theRunnerUpsWinPopUpAtAStartOffersTheClaim() throws Exception {
        signIn(2);
        await(() -> fetch("/api/fantasy_sport/summary/501", ResultFantasyModel.class).getTotalWinners() > 0);
        Robolectric.buildActivity(MainActivity.class, startApp()).setup();
        assertEquals("Claim", popUpClaimWord());
    }

    /** User 1's win of contest 501, opened from its home tile once the stand-in has declared it. */
    private static FantasyWinActivity myWin() throws Exception {
        signIn(1);
        // Once winners are declared, the SportsQ tile opens the win screen instead of the pool
        // list it opens before results.
        await(() -> fetch("/api/fantasy_sport/summary/501", ResultFantasyModel.class).getTotalWinners() > 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        homeTile(main, "FANTASY_SPORTS", 0).performClick();
        return Robolectric.buildActivity(FantasyWinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
