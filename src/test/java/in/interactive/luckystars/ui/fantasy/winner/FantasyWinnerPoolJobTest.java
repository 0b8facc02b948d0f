/*
 * Opens one prize pool's winners as user 2, who won nothing. The home tile goes to the contest
 * summary, and its single pool row opens the winners list. That list is checked as a header row
 * followed by one row per prize, with each prize's winners grouped under it. Views in the winners
 * screen are looked up by raw numeric ids.
 */
package in.interactive.luckystars.ui.fantasy.winner;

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
import in.interactive.luckystars.model.ResultFantasyModel;
import in.interactive.luckystars.ui.fantasy.ResultFantasyActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import unnamed.PrefsHelper;

/** F9: the winners of one prize pool of a closed contest, from the home tile through the summary, as a user who won nothing. */
public class FantasyWinnerPoolJobTest extends StandInTest {

    /** Contest 501 has closed; user 1's three entries in pool 601 rank 1 to 3 (prizes for ranks 1 and 2-3), user 2's entry last. */
    @BeforeClass
    public static void closedContest() throws Exception {
        // The extra entries are a fragment starting with a comma, appended to the contest's seeded
        // entries. Entry 2 picks Team B and Batter Y, and Entry 3 picks Team A and Batter X.
        closedFantasyContest(","
                + "{\"entryId\":3,\"id\":3,\"prizePoolId\":\"601\",\"userId\":1,\"entryName\":\"Entry 2\",\"createdOn\":0,\"answers\":["
                + "{\"answer\":\"Team B\",\"answerId\":2,\"questionId\":\"fq1\"},{\"answer\":\"Batter Y\",\"answerId\":4,\"questionId\":\"fq2\"}]},"
                + "{\"entryId\":4,\"id\":4,\"prizePoolId\":\"601\",\"userId\":1,\"entryName\":\"Entry 3\",\"createdOn\":0,\"answers\":["
                + "{\"answer\":\"Team A\",\"answerId\":1,\"questionId\":\"fq1\"},{\"answer\":\"Batter X\",\"answerId\":3,\"questionId\":\"fq2\"}]}");
    }

    @Test
    public void theWinnersOfAPoolAreListedByPrizeUnderTheHeader() throws Exception {
        // Stores a page_limit preference of 10 through the value signIn returns, before any screen
        // is opened.
        PrefsHelper.saveString(signIn(2), "page_limit", "10");
        await(() -> fetch("/api/fantasy_sport/summary/501", ResultFantasyModel.class).getTotalWinners() > 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        // For a user with no win, the SportsQ tile opens the contest summary directly.
        homeTile(main, "FANTASY_SPORTS", 0).performClick();
        ResultFantasyActivity summary = Robolectric.buildActivity(ResultFantasyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView pools = summary.findViewById(R.id.rvResult);
        await(() -> pools.getAdapter() != null && pools.getAdapter().getItemCount() == 1);
        row(pools, 0).performClick();
        FantasyWinnerPoolActivity pool = Robolectric.buildActivity(FantasyWinnerPoolActivity.class,
                shadowOf(summary).getNextStartedActivity()).setup().get();
        RecyclerView winners = pool.findViewById(2131822824);
        TextView title = pool.findViewById(2131823027);
        // More than one row means at least one prize group has arrived after the header.
        await(() -> winners.getAdapter().getItemCount() > 1 && title.getText().length() > 0);
        assertEquals("Cricket Final SportsQ", title.getText().toString());
        // Three rows: the header, the rank 1 prize, and the shared ranks 2-3 prize.
        assertEquals(3, winners.getAdapter().getItemCount());
        android.view.View header = row(winners, 0);
        // 3 winners in all: one at rank 1 and two sharing ranks 2-3.
        assertEquals("3 Winners", ((TextView) header.findViewById(2131822764)).getText().toString());
        assertEquals(0, ((LinearLayout) header.findViewById(2131823143)).getChildCount());
        assertEquals("My entry is part of the user's block", 2131822905, ((android.view.View) header.findViewById(2131823142).getParent()).getId());
        android.view.View first = row(winners, 1);
        // The first prize group pays ₹3,000 to a single winner.
        assertEquals("₹3,000", ((TextView) first.findViewById(2131823145)).getText().toString());
        LinearLayout group = first.findViewById(2131823146);
        assertEquals(1, group.getChildCount());
        assertEquals("Asha Rao", ((TextView) group.getChildAt(0).findViewById(2131823204)).getText().toString());
        assertEquals("Score: 35", ((TextView) group.getChildAt(0).findViewById(2131823210)).getText().toString());
        android.view.View second = row(winners, 2);
        assertEquals("₹1,000", ((TextView) second.findViewById(2131823145)).getText().toString());
        // Ranks 2 and 3 share the ₹1,000 prize, so that group holds two winners.
        assertEquals(2, ((LinearLayout) second.findViewById(2131823146)).getChildCount());
    }
}
