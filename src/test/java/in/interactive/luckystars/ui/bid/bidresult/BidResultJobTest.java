/*
 * Exercises the two result screens, one for a bid the user won and one for a bid another user
 * leads, against the server's seeded state. Some tests open a result directly from a bare host.
 * Others call restartWithSeed with an edited seed and go through the home feed, whose tile for a
 * won bid leads to the result screen. bid edits a seed tile, bidTile waits for the feed's bids
 * section, wonResult starts the app and follows a tile, and bidPopUps counts the claim pop-ups
 * shown so far, so its value only grows during a test.
 */
package in.interactive.luckystars.ui.bid.bidresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.ui.bid.HyperBidDetailActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.startup.ConfirmAddressActivity;
import unnamed.RequestTask;

/** Results: a draw or hyper bid the user won is claimed through the address screen (a claimed bid asks no more at a start), a won unique bid goes to pay; a bid someone else leads shows that winner. Leaving a result before its replies arrive does no harm. */
public class BidResultJobTest extends StandInTest {

    /**
     * Set by the callback once user 2's bid request has answered.
     */
    private boolean placed;

    @Test
    public void otherUsersWinIsShown() throws Exception {
        signIn(2);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // User 2 places a hyper bid first, so the bid has a leader other than user 1 when user 1
        // opens its result.
        new RequestTask(host, "{\"bidId\":101,\"participationStars\":\"10\"}", "https://api.app.example/app/api/bid/hyper/request/stars",
                (body, status, code) -> placed = true).execute();
        await(() -> placed);
        signIn(1);
        BidResultOtherUserActivity.start(host, 101, "Hyper Bid: Smartwatch", "HYPER", true, null);
        BidResultOtherUserActivity result = Robolectric.buildActivity(BidResultOtherUserActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The winner's name comes from a reply, so the view is polled.
        await(() -> "Ravi Kumar".equals(((TextView) result.findViewById(R.id.tv_winner_name)).getText().toString()));
        result.findViewById(R.id.tv_my_bids).performClick();
        // The my-bids link opens YourBidsActivity.
        assertTrue(shadowOf(result).getNextStartedActivity().getComponent().getClassName().endsWith("YourBidsActivity"));
        shadowOf(Looper.getMainLooper()).idle(); // lets butterknife take the next test's first click
    }

    @Test
    public void wonDrawIsClaimed() throws Exception {
        signIn(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BidResultUserActivity.launch(host, 302, "Lucky Draw: Speaker", "LBW", false, true, null);
        Intent open = shadowOf(host).getNextStartedActivity();
        PausedExecutorService replies = new PausedExecutorService(); // the requests wait until the user has left
        // AsyncTasks started from now on queue on this executor instead of running.
        ShadowPausedAsyncTask.overrideExecutor(replies);
        ActivityController<BidResultUserActivity> left = Robolectric.buildActivity(BidResultUserActivity.class, open).setup();
        // Leaves through back and then ends the lifecycle, all before any reply has been handled.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // Tasks started after this run normally again; the queued ones run only when released
        // below.
        ShadowPausedAsyncTask.reset();
        // The held replies now land on an activity that has already been destroyed.
        replies.runAll();
        // The destroyed screen still takes the late reply into its views without a crash.
        await(() -> "YOU WON!".contentEquals(((TextView) left.get().findViewById(R.id.tvResult)).getText()));
        // Opens the same intent again on a fresh screen, as a user returning to it would.
        BidResultUserActivity result = Robolectric.buildActivity(BidResultUserActivity.class, open).setup().get();
        TextView title = result.findViewById(R.id.tvResult);
        await(() -> "YOU WON!".equals(title.getText().toString()));
        await(() -> "Asha Rao".equals(((TextView) result.findViewById(R.id.tvUserName)).getText().toString()));

        assertTrue(result.findViewById(R.id.tvclaim).isShown());
        assertEquals("Claim", ((TextView) result.findViewById(R.id.tvclaim)).getText().toString());
        assertEquals("a draw shows no bid part", View.GONE, result.findViewById(R.id.clUniqueBid).getVisibility());
        result.findViewById(R.id.tvclaim).performClick();
        // The claim may start the next screen after an asynchronous step, so this peeks until one
        // is queued. Peeking leaves the intent for getNextStartedActivity.
        await(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent address = shadowOf(result).getNextStartedActivity();
        assertEquals("302", address.getStringExtra("draw_id"));
        assertEquals("in.interactive.luckystars.ui.startup.ConfirmAddressActivity", address.getComponent().getClassName());
    }

    @Test
    public void wonHyperBidIsClaimedToAnAddress() throws Exception {
        restartWithSeed(seed -> {
            // Sets the hyper bid's winCountInterval to 1 in the seed before the restart.
            bid(seed, "hyperBid").addProperty("winCountInterval", 1);
            seed.getAsJsonArray("winners").get(0).getAsJsonObject().add("claimedBy", new JsonParser().parse("[1]"));   // user 1's draw win, claimed, has no pop-up to come first
        });
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        // Tile 0 of the bids section opens the hyper bid's detail screen.
        bidTile(main, 0).performClick();
        HyperBidDetailActivity bid = Robolectric.buildActivity(HyperBidDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        bid.findViewById(R.id.btn_action).performClick();
        // dialogOk confirms the bid.
        dialogOk();
        // The wait ends once the server's win count for bid 101 has reached 3.
        await(() -> fetch("/api/bid/hyper/101", DrawListModel.HyperBid.class).getWinCount() == 3);

        BidResultUserActivity result = wonResult(0);
        assertEquals("the won bid asks to be claimed at a start", 1, bidPopUps());
        TextView status = result.findViewById(R.id.tvShareTitle);
        await(() -> "Claim your prize.".equals(status.getText().toString()));
        assertEquals("10 Coins", ((TextView) result.findViewById(R.id.tvStar)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.tvclaim).getVisibility());
        result.findViewById(R.id.tvclaim).performClick();
        Intent toAddress = shadowOf(result).getNextStartedActivity();
        // The claim carries the bid id 101 as a string under draw_id.
        assertEquals("101", toAddress.getStringExtra("draw_id"));
        ConfirmAddressActivity address = Robolectric.buildActivity(ConfirmAddressActivity.class, toAddress).setup().get();
        // Waits for the saved addresses to load before confirming one.
        await(() -> ((TextView) address.findViewById(R.id.saved_count_text)).getText().toString().endsWith(" Saved"));
        address.findViewById(R.id.confirmButton).performClick();
        // The confirmation comes as a dialog after the claim request answers.
        await(() -> "Your gift will be deliver to selected address.".equals(dialogText()));

        BidResultUserActivity claimed = wonResult(0);
        // The count is cumulative, so a value still at 1 means this start showed no further
        // pop-up.
        assertEquals("a claimed win asks for nothing at the next start", 1, bidPopUps());
        TextView after = claimed.findViewById(R.id.tvShareTitle);
        await(() -> "You have claimed this prize.".equals(after.getText().toString()));
        assertEquals(View.GONE, claimed.findViewById(R.id.tvclaim).getVisibility());
    }

    @Test
    public void wonLowestUniqueBidGoesToPay() throws Exception {
        restartWithSeed(seed -> {
            // Bid 201 gets a toDate of -1 and four seeded bids. Two users bid 10.05, so it is not
            // unique. Of the unique 10.07 and 10.09, the lowest is 10.07, user 1's, so user 1 wins
            // at 10.07.
            bid(seed, "uniqueBid").addProperty("toDate", -1);
            seed.add("bids", new JsonParser().parse("[{\"bidId\":201,\"userId\":1,\"bidPrice\":10.05,\"bidPriceFormated\":\"\u20b910.05\"},"
                    + "{\"bidId\":201,\"userId\":2,\"bidPrice\":10.05,\"bidPriceFormated\":\"\u20b910.05\"},"
                    + "{\"bidId\":201,\"userId\":2,\"bidPrice\":10.09,\"bidPriceFormated\":\"\u20b910.09\"},"
                    + "{\"bidId\":201,\"userId\":1,\"bidPrice\":10.07,\"bidPriceFormated\":\"\u20b910.07\"}]"));
        });
        signIn(1);
        // Waits until the server has declared the winner before the app is started.
        await(() -> fetch("/api/bid/unique/201", DrawListModel.UniqueBid.class).isWinnerDeclared());
        Locale locale = Locale.getDefault();
        // A German default locale writes decimals with a comma, so the assertion below fails if
        // the screen formats the percentage with the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            // Tile 1 is the unique bid's tile.
            BidResultUserActivity result = wonResult(1);
            await(() -> "\u20b910.07".equals(((TextView) result.findViewById(R.id.tvPrice)).getText().toString()));
            assertEquals("saved (29999 - 10.07) / 29999, on a phone whose numbers read 99,96", "99.96%",
                    ((TextView) result.findViewById(R.id.tvPercentage)).getText().toString());
            assertEquals("Lowest Unique Bid", ((TextView) result.findViewById(R.id.tvTitle)).getText().toString());
            assertTrue("the winning bid shows under its label", result.findViewById(R.id.tvWinningBid).isShown()
                    && "Winning bid".contentEquals(((TextView) result.findViewById(R.id.tvWinningBid)).getText()));
            TextView pay = result.findViewById(R.id.tvclaim);
            assertEquals("GO PAY", pay.getText().toString());
            pay.performClick();
            Intent web = shadowOf(result).getNextStartedActivity();
            assertEquals("in.interactive.luckystars.ui.home.info.WebInfoActivity", web.getComponent().getClassName());
        } finally {
            // Restores the default locale even on failure, so later tests run with the original
            // one.
            Locale.setDefault(locale);
        }
    }

    private static JsonObject bid(JsonObject seed, String kind) {
        // Returns the object under kind from the first tile that has that key, or null if no tile
        // has it. Edits to the returned object change the seed itself.
        for (com.google.gson.JsonElement t : seed.getAsJsonArray("tiles")) if (t.getAsJsonObject().has(kind)) return t.getAsJsonObject().getAsJsonObject(kind);
        return null;
    }

    /** The pop-ups of won bids (WinnerDialog's claim layout) shown so far. */
    private static long bidPopUps() {
        // Counts every dialog shown since the test began whose layout holds a claim_status view.
        return org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.claim_status) != null).count();
    }

    /** A tile of the home feed's bids section, once shown. */
    private static View bidTile(MainActivity main, int position) throws Exception {
        // The bids section is a child fragment tagged BIDS inside the fragment tagged Home.
        FragmentManager home = main.getSupportFragmentManager().findFragmentByTag("Home").getChildFragmentManager();
        // Waits for both the fragment and its view, since the feed adds them after the activity
        // starts.
        await(() -> home.findFragmentByTag("BIDS") != null && home.findFragmentByTag("BIDS").getView() != null);
        RecyclerView tiles = home.findFragmentByTag("BIDS").getView().findViewById(R.id.vpItem);
        // Waits until the list reaches the wanted position, so position 1 needs at least two
        // tiles.
        await(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > position);
        return row(tiles, position);
    }

    /** The result screen that the home feed's tile of a bid the user won opens, after a start from the launcher. */
    private static BidResultUserActivity wonResult(int position) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        bidTile(main, position).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Fails early if the tile opened anything other than the won-bid result screen.
        assertEquals(BidResultUserActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(BidResultUserActivity.class, next).setup().get();
    }
}
