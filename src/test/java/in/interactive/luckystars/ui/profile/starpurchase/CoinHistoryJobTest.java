/*
 * Checks the coin history screen for user 1. The screen starts on its empty state, and its buy
 * button opens a pack menu with two packs. Buying a pack fails for user 1 with a toast and for
 * user 2 with an unpaid-payment dialog, so no coins are bought either way. A bid placed afterwards
 * with ParticipateTask must become the single history row once the screen is paused and resumed.
 * The same screen instance is kept throughout, so each intent it starts is read from its shadow in
 * order.
 */
package in.interactive.luckystars.ui.profile.starpurchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.buystar.BuyStarMenuActivity;
import unnamed.ParticipateTask;
import unnamed.PrefsHelper;

/** Coin history: empty at first with a way to buy coins (in-app or Paytm, both stay unpaid), then a spend is listed. */
public class CoinHistoryJobTest extends StandInTest {

    /**
     * Set by ParticipateTask's callback so await can hold the test until the bid is placed.
     */
    private boolean placed;

    @Test
    public void historyListsSpendsAndOffersUnpaidPurchase() throws Exception {
        signIn(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrefsHelper.saveString(host, "page_limit", "10");
        // start records the launch on the host, so the screen is then built from the host's next
        // started intent.
        StarPurchaseHistoryActivity.start(host, "80");
        ActivityController<StarPurchaseHistoryActivity> controller = Robolectric.buildActivity(
                StarPurchaseHistoryActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        StarPurchaseHistoryActivity screen = controller.get();
        await(() -> screen.findViewById(R.id.ll_empty_your_bid).isShown());
        // The empty layout's first child holds the message text.
        assertEquals("You have not bought any stars yet.", ((TextView) ((ViewGroup) screen.findViewById(R.id.ll_empty_your_bid)).getChildAt(0)).getText().toString());

        screen.findViewById(R.id.btn_buy_stars).performClick();
        BuyStarMenuActivity buy = Robolectric.buildActivity(BuyStarMenuActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView packs = buy.findViewById(R.id.rv_buy_star_packs);
        // Waits until both packs are loaded; the price label of row 0 is checked next.
        await(() -> packs.getAdapter().getItemCount() == 2);
        assertEquals("\u20b999", ((TextView) row(packs, 0).findViewById(R.id.tv_pack_price)).getText().toString());
        row(packs, 0).performClick();   // user 1 buys by in-app billing, which the app holds no client for
        await(() -> "Your purchase was not completed".equals(ShadowToast.getTextOfLatestToast()));

        signIn(2);   // pays by Paytm, as a new user does: the order stays unpaid
        // Taps the same history screen again; with user 2 signed in, a new pack menu is built from
        // the freshly started intent.
        screen.findViewById(R.id.btn_buy_stars).performClick();
        BuyStarMenuActivity paytm = Robolectric.buildActivity(BuyStarMenuActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView paytmPacks = paytm.findViewById(R.id.rv_buy_star_packs);
        await(() -> paytmPacks.getAdapter().getItemCount() == 2);
        row(paytmPacks, 0).performClick();
        await(() -> "The payment was not completed.".equals(dialogText()));
        dialogOk();
        // Signs user 1 back in so the bid below and the history belong to the first user.
        signIn(1);

        new ParticipateTask(host, "{\"bidId\":\"201\",\"bidPrice\":\"30.01\"}", false, (body, status, code) -> placed = true).execute();
        await(() -> placed);
        // Cycles the screen through pause and resume so it can show the bid placed after its first
        // load; the list is awaited only afterwards.
        controller.pause().resume();
        RecyclerView list = screen.findViewById(R.id.rv_star_history);
        await(() -> list.getAdapter().getItemCount() == 1);
        // A row count alone is not enough: the list view itself must also be shown.
        assertTrue(list.isShown());
    }
}
