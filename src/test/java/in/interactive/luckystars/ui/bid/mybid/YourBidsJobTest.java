/*
 * Places bids on unique bid 201 as two users and opens the signed-in user's bids list. The test
 * then walks the list through a sort toggle, each filter of the filter screen, and a rejected
 * range. Filters are applied by building the filter screen from the intent the list started and
 * handing its result back by hand. Rows are read by creating and binding holders through the
 * adapter, and placed counts answered bid requests.
 */
package in.interactive.luckystars.ui.bid.mybid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import unnamed.ParticipateTask;
import unnamed.PrefsHelper;
import unnamed.YouBidsAdapter;

/** Your bids: the user's bids on a unique bid, sorted both ways and through each filter (unique, unique too high, not unique, missed in a range). */
public class YourBidsJobTest extends StandInTest {

    private int placed;

    @Test
    public void bidsAreListedSortedAndFiltered() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        signIn(2);
        // User 2's 10.06 makes user 1's later 10.06 not unique. User 1's 10.05 and 10.09 stay
        // unique, and 10.09 is the higher of the two.
        bid(host, "10.06");
        signIn(1);
        bid(host, "10.05");
        bid(host, "10.06");
        bid(host, "10.09");
        PrefsHelper.saveString(host, "page_limit", "10");

        YourBidsActivity.start(host, "201", "Phone", false, false, 1, 100);
        YourBidsActivity screen = Robolectric.buildActivity(YourBidsActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_your_bids);
        // Held once, so the waits below poll this same adapter as the filters change its items.
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        await(() -> adapter.getItemCount() == 3);
        // The first listing puts the highest price first: 10.09.
        assertEquals("\u20b910.09", price(list, 0));
        assertEquals("no Clear filter before a filter", android.view.View.GONE, screen.findViewById(R.id.tv_clear_filter).getVisibility());

        // The toggle turns the order to lowest first, so 10.05 leads.
        screen.findViewById(R.id.tb_sort).performClick();
        await(() -> "\u20b910.05".equals(price(list, 0)));

        // The unique filter keeps 10.05 and 10.09, lowest first.
        filter(screen, R.id.ct_unique, "", "");
        await(() -> adapter.getItemCount() == 2);
        assertEquals("\u20b910.05", price(list, 0));
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.tv_clear_filter).getVisibility());
        filter(screen, R.id.ct_unique_to_high, "", "");
        await(() -> adapter.getItemCount() == 1 && "\u20b910.09".equals(price(list, 0)));
        filter(screen, R.id.ct_not_unique, "", "");
        await(() -> adapter.getItemCount() == 1 && "\u20b910.06".equals(price(list, 0)));
        // From 10.05 to 10.09 in steps of 0.01, user 1 bid 10.05, 10.06 and 10.09, so the missed
        // prices are 10.07 and 10.08.
        filter(screen, R.id.ct_missed_bids, "10.05", "10.09");
        await(() -> adapter.getItemCount() == 2 && "\u20b910.07".equals(missed(list, 0)));
        assertEquals("\u20b910.08", missed(list, 1));

        screen.findViewById(R.id.iv_filter).performClick();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) filter.findViewById(R.id.ed_from_range)).setText(".");
        ((EditText) filter.findViewById(R.id.ed_to_range)).setText("10.09");
        filter.findViewById(R.id.tv_apply).performClick();
        assertEquals("a lone point is no range", "Please enter range value for filter", ShadowToast.getTextOfLatestToast());
        assertFalse("the filter screen stays", filter.isFinishing());
    }

    /** Picks a filter and an optional price range on the filter screen and applies it. */
    private static void filter(YourBidsActivity screen, int choice, String from, String to) {
        screen.findViewById(R.id.iv_filter).performClick();
        // The started intent is kept so the result can be delivered against the request it
        // answers.
        Intent toFilter = shadowOf(screen).getNextStartedActivity();
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, toFilter).setup().get();
        filter.findViewById(choice).performClick();
        ((EditText) filter.findViewById(R.id.ed_from_range)).setText(from);
        ((EditText) filter.findViewById(R.id.ed_to_range)).setText(to);
        filter.findViewById(R.id.tv_apply).performClick();
        // Gives the list screen the filter's result code and intent as if the filter had returned
        // to it. The two activities are built apart, so nothing else delivers this result.
        shadowOf(screen).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    private void bid(Activity host, String price) throws Exception {
        // Taking a snapshot of the counter makes each call wait for its own reply, not one that
        // already arrived.
        int before = placed;
        new ParticipateTask(host, "{\"bidId\":\"201\",\"bidPrice\":\"" + price + "\"}", false,
                (body, status, code) -> placed++).execute();
        await(() -> placed > before);
    }

    /** The price a row shows, bound by the adapter as the list does. */
    private static String price(RecyclerView list, int position) {
        YouBidsAdapter adapter = (YouBidsAdapter) list.getAdapter();
        // Returns null past the end, so polling for a price while the list is still loading does
        // not throw.
        if (adapter.getItemCount() <= position) return null;
        YouBidsAdapter.BidViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(R.id.priceText)).getText().toString();
    }

    /** The price a row of a missed (never placed) bid shows. */
    private static String missed(RecyclerView list, int position) {
        YouBidsAdapter adapter = (YouBidsAdapter) list.getAdapter();
        YouBidsAdapter.BidViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(R.id.emptyText)).getText().toString();
    }
}
