/*
 * Two users each place a unique bid on bid 201, then the total bidders screen for that bid is
 * opened. The test checks its count, its filter link and the signed-in user's row. bid counts
 * answered requests in placed and waits for its own reply.
 */
package in.interactive.luckystars.ui.bid.TotalBidders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import unnamed.ParticipateTask;
import unnamed.PrefsHelper;

/** Total bidders: everyone who bid on a unique bid is listed, the user's own row as "You". */
public class TotalBiddersJobTest extends StandInTest {

    private int placed;

    @Test
    public void biddersOfABidAreListed() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        signIn(2);
        bid(host, "20.01");
        signIn(1);
        bid(host, "20.02");
        // Stores the page size under page_limit before the screen opens.
        PrefsHelper.saveString(host, "page_limit", "10");

        TotalBiddersActivity.start(host, 201, 2);
        TotalBiddersActivity screen = Robolectric.buildActivity(TotalBiddersActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_total_bidders);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Total: 2", ((TextView) screen.findViewById(R.id.tv_total_bidders)).getText().toString());
        assertEquals("no Clear filter on the bidders", android.view.View.GONE, screen.findViewById(R.id.tv_clear_filter).getVisibility());
        TotalBiddersAdapter adapter = (TotalBiddersAdapter) list.getAdapter();
        // Creates and binds the row by hand, as the list would, to read the name at position 1,
        // which is the signed-in user's row.
        TotalBiddersAdapter.TotalBiddersViewHolder row = (TotalBiddersAdapter.TotalBiddersViewHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("You", row.tvName.getText().toString());
    }

    private void bid(Activity host, String price) throws Exception {
        // Taking a snapshot of the counter makes each call wait for its own reply, not one that
        // already arrived.
        int before = placed;
        new ParticipateTask(host, "{\"bidId\":\"201\",\"bidPrice\":\"" + price + "\"}", false,
                (body, status, code) -> placed++).execute();
        await(() -> placed > before);
    }
}
