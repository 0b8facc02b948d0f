/*
 * Drives the hyper bid detail screen, first after another signed-in user's bid and then through
 * the first user's own bid. Each test opens the screen from a bare host activity with a freshly
 * fetched HyperBid, so what the screen shows can be checked against server state before and after.
 * fetch replaces the fetched field and waits for the reply, and placed records that the other
 * user's bid request has answered.
 */
package in.interactive.luckystars.ui.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.DrawListModel;
import unnamed.HyperBidTask;
import unnamed.RequestTask;

/** Hyper bid: with its bidders, cost and terms shown, confirming a bid makes the user the live winner, and the price steps up on the server. */
public class HyperBidJobTest extends StandInTest {

    /**
     * The latest model of hyper bid 101 read from the server; fetch sets it.
     */
    private DrawListModel.HyperBid fetched;
    private boolean placed;

    @Test
    public void bidMakesTheUserTheLiveWinner() throws Exception {
        signIn(2);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // User 2 bids first, so that once user 1 is signed in the bid already has one bidder and a
        // price of 101.
        new RequestTask(host, "{\"bidId\":101,\"participationStars\":\"10\"}", "https://api.app.example/app/api/bid/hyper/request/stars",
                (body, status, code) -> placed = true).execute();
        // The request runs asynchronously and its callback sets placed, so the test polls until
        // then.
        await(() -> placed);
        signIn(1);
        fetch(host);
        assertEquals(101f, fetched.getBidPrice(), 0.001f);

        // The screen takes the fetched model in its intent, and the test builds the screen from
        // the intent the host was asked to start.
        HyperBidDetailActivity.start(host, fetched, 80, "80", null);
        HyperBidDetailActivity screen = Robolectric.buildActivity(HyperBidDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Kept so it can be polled later, after the bid reply updates the title.
        TextView title = screen.findViewById(R.id.tv_title);
        TextView bidders = screen.findViewById(R.id.tv_bidders);
        assertEquals("Bidders: 1", bidders.getText().toString());
        assertEquals("10 Coins", ((TextView) screen.findViewById(R.id.tv_star)).getText().toString());
        assertEquals("Going once in", ((TextView) screen.findViewById(R.id.tv_accept_bid)).getText().toString());

        assertEquals("BID NOW", ((TextView) screen.findViewById(R.id.btn_action)).getText().toString());
        screen.findViewById(R.id.btn_action).performClick();
        // The terms quote 102, one above the current price of 101.
        assertEquals("This bid costs 10 Coins, which are not refunded. If nobody outbids you for 3 counts of 20 seconds, "
                + "you win Smartwatch at \u20b9102.", dialogText());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The bid reply arrives asynchronously, so the title is polled until it names the user as
        // the winner.
        await(() -> "You are currently winning".equals(title.getText().toString()));
        assertFalse(screen.findViewById(R.id.btn_action).isEnabled());
        assertEquals("Bidders: 2", bidders.getText().toString());

        fetch(host);
        // On the server the price has stepped from 101 to 102 and the winner is user 1.
        assertEquals(102f, fetched.getBidPrice(), 0.001f);
        assertEquals(1, fetched.getWinnerId());
    }

    @Test
    public void lowBalanceOffersCoinsInsteadOfABid() throws Exception {
        signIn(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        fetch(host);
        int bids = fetched.getTotalBids();
        // Passes 5 and "5" instead of 80 and "80"; with these the screen warns of a low coin
        // balance and offers coins.
        HyperBidDetailActivity.start(host, fetched, 5, "5", null);
        HyperBidDetailActivity screen = Robolectric.buildActivity(HyperBidDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("Low Coins Balance", ((TextView) screen.findViewById(R.id.tv_warning)).getText().toString());
        assertEquals("BUY COINS NOW", ((TextView) screen.findViewById(R.id.btn_action)).getText().toString());
        screen.findViewById(R.id.btn_action).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(screen::isFinishing);
        fetch(host);
        // Going to buy coins left the server's bid count unchanged.
        assertEquals(bids, fetched.getTotalBids());
    }

    private void fetch(Activity host) throws Exception {
        // Cleared first so the wait below ends on this reply and not on a value left from an
        // earlier fetch.
        fetched = null;
        new HyperBidTask(host, 101, (body, status, code) ->
                fetched = new Gson().fromJson(body.toString(), DrawListModel.HyperBid.class)).execute();
        await(() -> fetched != null);
    }
}
