/*
 * Runs the lowest unique bid detail screen for bid 201. It covers the texts and info page, a
 * placed single bid, a repeated bid, a range, and the server's total afterwards, then the messages
 * for bad entries and a short balance. Each test fetches the bid with UniqueBidTask and opens the
 * screen from a bare host with that model. bid fills all three fields, confirms, and returns the
 * result dialog's title and message as one string.
 */
package in.interactive.luckystars.ui.bid.uniquebid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.DrawListModel;
import unnamed.UniqueBidTask;

/** Lowest unique bid: its product page, a single bid and a range are placed, repeated bids refused, and the leader shown. */
public class UniqueBidJobTest extends StandInTest {

    /**
     * The bid 201 model from the latest fetch; it is cleared before a refetch so the wait sees the
     * new reply.
     */
    private DrawListModel.UniqueBid fetched;

    @Test
    public void placingBidsChangesTheBidAndTheLeader() throws Exception {
        signIn(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new UniqueBidTask(host, 201, (body, status, code) ->
                fetched = new Gson().fromJson(body.toString(), DrawListModel.UniqueBid.class)).execute();
        await(() -> fetched != null);
        // No one has bid yet, so the bidder count below starts at 0.
        assertEquals(0, fetched.getTotalBiders());

        UniqueBidDetailActivity.launch(host, fetched, 80, null);
        UniqueBidDetailActivity screen = Robolectric.buildActivity(UniqueBidDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView bidders = screen.findViewById(R.id.tv_bidders);
        assertEquals("0 Bidder", bidders.getText().toString());
        assertEquals("Lowest Unique Bid", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("BID NOW", ((TextView) screen.findViewById(R.id.btn_action)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.pb_progress).getVisibility());
        assertTrue("Info has room below the range fields", screen.findViewById(R.id.tv_info).getHeight() > 0);
        screen.findViewById(R.id.tv_info).performClick();
        // The info link opens a web page for the product, and the page's content starts with the
        // product name as a heading.
        assertTrue(page(shadowOf(screen).getNextStartedActivity().getStringExtra("web_url")).startsWith("<h1>Phone</h1>"));
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes clicks again

        // Only the price is filled; both range fields are cleared.
        String placed = bid(screen, "10.05", "", "");
        assertTrue(placed, placed.startsWith("Bid Placed"));
        // The bidder count changes after the reply, so it is polled.
        await(() -> "1 Bidder".equals(bidders.getText().toString()));
        assertEquals("You are currently winning",
                ((TextView) screen.findViewById(R.id.tv_bottom_title)).getText().toString());

        // 10.05 is already placed, so the same price is refused as repeated.
        assertTrue(bid(screen, "10.05", "", "").startsWith("Bid Repeated"));
        // The range 10.05 to 10.07 covers 10.05, 10.06 and 10.07. Since 10.05 is already placed,
        // two new bids are placed.
        String range = bid(screen, "", "10.05", "10.07");
        assertTrue(range, range.startsWith("Bid Placed") && range.contains("2 bids placed"));

        fetched = null;
        new UniqueBidTask(host, 201, (body, status, code) ->
                fetched = new Gson().fromJson(body.toString(), DrawListModel.UniqueBid.class)).execute();
        await(() -> fetched != null);
        // The single bid plus the two from the range make three on the server.
        assertEquals(3, fetched.getTotalBids());
    }

    @Test
    public void badEntriesAndShortCoinsAreRefused() throws Exception {
        signIn(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new UniqueBidTask(host, 201, (body, status, code) ->
                fetched = new Gson().fromJson(body.toString(), DrawListModel.UniqueBid.class)).execute();
        await(() -> fetched != null);
        UniqueBidDetailActivity.launch(host, fetched, 80, null);
        UniqueBidDetailActivity screen = Robolectric.buildActivity(UniqueBidDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Each row holds the price, range start, range end and the expected toast. 10.5 has one
        // decimal place, 500.00 is above the limit, and 10.00 to 10.20 in steps of 0.01 is 21
        // bids.
        String[][] entries = {{"10.5", "", "", "Enter Minimum bid in 2 digit after decimal"},
                {"500.00", "", "", "Bid amount should be less than 100.0"},
                {"", "10.00", "10.20", "You can place maximum 10 bids"}};
        for (String[] entry : entries) {
            ((EditText) screen.findViewById(R.id.et_bid_rupees)).setText(entry[0]);
            ((EditText) screen.findViewById(R.id.et_start_range)).setText(entry[1]);
            ((EditText) screen.findViewById(R.id.et_end_range)).setText(entry[2]);
            screen.findViewById(R.id.btn_action).performClick();
            // Runs posted work on the main looper so the toast has been shown before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(entry[3], ShadowToast.getTextOfLatestToast());
        }

        // Reopened with 4 instead of 80; with that value the bid button leads to a dialog whose
        // positive button opens the coin purchase screen.
        UniqueBidDetailActivity.launch(host, fetched, 4, null);
        UniqueBidDetailActivity poor = Robolectric.buildActivity(UniqueBidDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        poor.findViewById(R.id.btn_action).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(poor).getNextStartedActivity().getComponent().getClassName().endsWith("BuyStarMenuActivity"));
    }

    /** Enters a single price or a range, confirms, and returns the result dialog's title and text. */
    private String bid(UniqueBidDetailActivity screen, String price, String from, String to) throws Exception {
        ((EditText) screen.findViewById(R.id.et_bid_rupees)).setText(price);
        ((EditText) screen.findViewById(R.id.et_start_range)).setText(from);
        ((EditText) screen.findViewById(R.id.et_end_range)).setText(to);
        screen.findViewById(R.id.btn_action).performClick();
        android.support.v7.app.AlertDialog confirm = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The result dialog replaces the confirm dialog after the reply, so this waits for a
        // different latest dialog.
        await(() -> ShadowDialog.getLatestDialog() != confirm);
        android.support.v7.app.AlertDialog result = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        String text = ((TextView) result.findViewById(android.R.id.message)).getText().toString();
        String title = ((TextView) result.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
        // Dismissed so that the next call's latest dialog is its own.
        result.dismiss();
        // The title comes first, so callers can check the start for "Bid Placed" or "Bid
        // Repeated".
        return title + ": " + text;
    }
}
