package in.interactive.luckystars.ui.fantasy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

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

/** Fantasy results from the home tile: F11 my win with its total and its claim, F8 the contest summary. */
public class FantasyResultJobTest extends StandInTest {

    /** Contest 501 has closed; user 1's entry got both picks right, user 2's none. */
    @BeforeClass
    public static void closedContest() throws Exception {
        restartWithSeed(seed -> {
            for (JsonElement tile : seed.getAsJsonArray("tiles")) {
                if (tile.getAsJsonObject().has("fantasySport")) tile.getAsJsonObject().getAsJsonObject("fantasySport").addProperty("toDate", -1);
            }
            seed.add("fantasyEntries", new JsonParser().parse("["
                    + "{\"entryId\":1,\"id\":1,\"prizePoolId\":\"601\",\"userId\":1,\"entryName\":\"Entry 1\",\"createdOn\":0,\"answers\":["
                    + "{\"answer\":\"Team A\",\"answerId\":1,\"questionId\":\"fq1\"},{\"answer\":\"Batter Y\",\"answerId\":4,\"questionId\":\"fq2\"}]},"
                    + "{\"entryId\":2,\"id\":2,\"prizePoolId\":\"601\",\"userId\":2,\"entryName\":\"Entry 1\",\"createdOn\":0,\"answers\":["
                    + "{\"answer\":\"Team B\",\"answerId\":2,\"questionId\":\"fq1\"},{\"answer\":\"Batter X\",\"answerId\":3,\"questionId\":\"fq2\"}]}]"));
        });
    }

    @Test
    public void theWinnerClaimsFromTheHomeTileAndSeesTheSummary() throws Exception {
        signIn(1);
        await(() -> fetch("/api/fantasy_sport/summary/501", ResultFantasyModel.class).getTotalWinners() > 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        homeTile(main, "FANTASY_SPORTS", 0).performClick();
        FantasyWinActivity win = Robolectric.buildActivity(FantasyWinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView total = win.findViewById(R.id.tv_total_winning);
        await(() -> total.getText().length() > 0);
        assertEquals("Total Winnings of: \n₹3,000", total.getText().toString());

        win.findViewById(R.id.tv_claim).performClick();
        ConfirmAddressActivity address = Robolectric.buildActivity(ConfirmAddressActivity.class, shadowOf(win).getNextStartedActivity()).setup().get();
        await(() -> ((TextView) address.findViewById(R.id.saved_count_text)).getText().toString().endsWith(" Saved"));
        address.findViewById(R.id.confirmButton).performClick();
        await(() -> shadowOf(address).peekNextStartedActivity() != null);
        assertEquals(ThankYouActivity.class.getName(), shadowOf(address).getNextStartedActivity().getComponent().getClassName());
        assertEquals("CLAIMED", fetch("/api/fantasy_sport/winner_info/501", FantasyWinnerInfoModel.class).getClaimStatus());

        win.findViewById(R.id.tv_see_all_result).performClick();
        ResultFantasyActivity summary = Robolectric.buildActivity(ResultFantasyActivity.class,
                shadowOf(win).getNextStartedActivity()).setup().get();
        TextView winners = summary.findViewById(R.id.tvWinnerCount);
        await(() -> winners.getText().toString().startsWith("Total"));
        assertEquals("Total: 2 Winners", winners.getText().toString());
        assertEquals(1, ((RecyclerView) summary.findViewById(R.id.rvResult)).getAdapter().getItemCount());
    }
}
