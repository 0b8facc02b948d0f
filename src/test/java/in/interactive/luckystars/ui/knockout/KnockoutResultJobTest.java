/*
 * Checks the screens shown once a knockout has closed, for two winners in different slabs. The
 * seed is edited once for the whole class: every knockout tile gets toDate -1, and the slab scores
 * for quiz 701 put user 1 in slab 1 and user 2 in slab 2, so both tests read the same results. The
 * first test follows user 1 from the home tile through the win screen and its claim to the winners
 * by slab and one slab's winner list. The second checks that user 2 is offered the claim in a
 * pop-up when the app starts.
 */
package in.interactive.luckystars.ui.knockout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;
import in.interactive.luckystars.ui.knockout.knockoutresult.KnockoutWinActivity;
import in.interactive.luckystars.ui.knockout.winners.KnockoutWinnerActivity;
import in.interactive.luckystars.ui.knockout.winners.KnockoutWinnerInfoActivity;
import in.interactive.luckystars.ui.main.MainActivity;

/** Knockout results from the closed knockout's home tile: K5 my win and its claim, K6 winners by slab with counts, K7 the winners of one slab, and the win's pop-up at a start. */
public class KnockoutResultJobTest extends StandInTest {

    /** The knockout has closed with user 1 in slab 1 and user 2 in slab 2. */
    @BeforeClass
    public static void closedKnockout() throws Exception {
        // Runs once before any test in the class, not before each one, so the tests share this
        // server state.
        restartWithSeed(seed -> {
            for (JsonElement tile : seed.getAsJsonArray("tiles")) {
                // Only tiles that carry a knockoutQuiz object are changed; all other tiles stay as
                // seeded.
                if (tile.getAsJsonObject().has("knockoutQuiz")) tile.getAsJsonObject().getAsJsonObject("knockoutQuiz").addProperty("toDate", -1);
            }
            // The scores key uses quiz id 701, the same id the winner info endpoint is asked about
            // below.
            seed.getAsJsonObject("scores").add("knockoutslab-701",
                    new JsonParser().parse("[{\"userId\":1,\"slabId\":1},{\"userId\":2,\"slabId\":2}]"));
        });
    }

    @Test
    public void aKnockoutWinnerSeesTheWinAndTheSlabWinners() throws Exception {
        signIn(1);
        // Waits until the server reports user 1 as eligible to claim, so the app starts with the
        // result already settled.
        await(() -> fetch("/lucky_stars/api/knockout/quiz/winner/info/701", KnockoutQuizWinnerInfo.class).isClaimEligible());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        View tile = homeTile(main, "KNOCKOUT_QUIZ");
        // The tile counts winners across both slabs: one in slab 1 and one in slab 2 make "2
        // Winners".
        assertEquals("2 Winners", ((TextView) tile.findViewById(R.id.tvBottom)).getText().toString());
        tile.performClick();
        KnockoutWinActivity win = Robolectric.buildActivity(KnockoutWinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView prize = win.findViewById(R.id.tv_product_name);
        await(() -> prize.getText().length() > 0);
        // User 1's prize is slab 1's pool.
        assertEquals("₹100 Prize Pool, ₹100", prize.getText().toString());
        assertTrue("the prize line has room", prize.getHeight() > 0);
        assertEquals("Won at", ((TextView) win.findViewById(R.id.tv_won)).getText().toString());
        assertEquals(View.VISIBLE, win.findViewById(R.id.tv_claim).getVisibility());
        win.findViewById(R.id.tv_claim).performClick();
        // The test checks only the "type" extra of the intent the claim starts and does not open
        // that screen.
        assertEquals(5, shadowOf(win).getNextStartedActivity().getIntExtra("type", 0));
        // Runs the work the claim tap left on the main looper before the next click.
        shadowOf(Looper.getMainLooper()).idle();

        win.findViewById(R.id.tv_view_result).performClick();
        KnockoutWinnerActivity slabs = Robolectric.buildActivity(KnockoutWinnerActivity.class,
                shadowOf(win).getNextStartedActivity()).setup().get();
        RecyclerView list = slabs.findViewById(R.id.rv_winners);
        await(() -> list.getAdapter() != null);
        // Row 0 summarises the user's own win in slab 1; row 1 holds one row per slab.
        assertEquals("2 Winners", ((TextView) row(list, 0).findViewById(R.id.tv_winners)).getText().toString());
        assertEquals("Congratulations! You won in Slab 1.", ((TextView) row(list, 0).findViewById(R.id.tv_congrats)).getText().toString());
        assertEquals("₹100 Prize Pool - 1 Correct Entries", ((TextView) row(list, 0).findViewById(R.id.tv_winning_prize)).getText().toString());
        ViewGroup rows = row(list, 1).findViewById(R.id.ll_winner_slabs);
        assertEquals(2, rows.getChildCount());
        // The second slab row is slab 2, whose one winner is user 2; clicking it opens that slab's
        // winners.
        assertEquals("1 Winner", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_cnt)).getText().toString());
        rows.getChildAt(1).performClick();

        KnockoutWinnerInfoActivity winners = Robolectric.buildActivity(KnockoutWinnerInfoActivity.class,
                shadowOf(slabs).getNextStartedActivity()).setup().get();
        // Slab 2's pool, not the ₹100 of user 1's slab 1.
        assertEquals("₹500", ((TextView) winners.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("1 Winner", ((TextView) winners.findViewById(R.id.tv_winners)).getText().toString());
        RecyclerView people = winners.findViewById(R.id.rv_slab_winners);
        await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theWinPopUpAtAStartOffersTheClaim() throws Exception {
        signIn(2);
        // User 2 won in slab 2 and must also be eligible before the start that shows the pop-up.
        await(() -> fetch("/lucky_stars/api/knockout/quiz/winner/info/701", KnockoutQuizWinnerInfo.class).isClaimEligible());
        Robolectric.buildActivity(MainActivity.class, startApp()).setup();
        assertEquals("Claim", popUpClaimWord());
    }
}
