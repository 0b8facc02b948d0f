package in.interactive.luckystars.ui.fantasy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.ResultFantasyModel;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.R;

/** F12: the total winnings of a closed contest, from the home tile through my win, one row per winning pool. */
public class FantasyTotalWinJobTest extends StandInTest {

    /** Contest 501 has closed; user 1's entry in pool 601 got both picks right, user 2's none. */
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
    public void theTotalWinningsListOneRowPerWinningPool() throws Exception {
        signIn(1);
        await(() -> fetch("/api/fantasy_sport/summary/501", ResultFantasyModel.class).getTotalWinners() > 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        homeTile(main, "FANTASY_SPORTS", 0).performClick();
        FantasyWinActivity win = Robolectric.buildActivity(FantasyWinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView total = win.findViewById(R.id.tv_total_winning);
        await(() -> {
            total.performClick();
            return shadowOf(win).peekNextStartedActivity() != null;
        });
        FantasyTotalWinActivity pools = Robolectric.buildActivity(FantasyTotalWinActivity.class, shadowOf(win).getNextStartedActivity()).setup().get();
        RecyclerView list = pools.findViewById(R.id.rv_winners);
        assertEquals(1, list.getAdapter().getItemCount());
        android.view.View pool = row(list, 0);
        LinearLayout entries = pool.findViewById(R.id.ll_fantasy_winner);
        assertEquals("Mega Pool", ((TextView) pool.findViewById(R.id.tv_product_price)).getText().toString());
        assertEquals(1, entries.getChildCount());
        assertEquals("Entry 1: ₹3,000", ((TextView) entries.getChildAt(0).findViewById(R.id.tv_entry_type)).getText().toString());
    }
}
