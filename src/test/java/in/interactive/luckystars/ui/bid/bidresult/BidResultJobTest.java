package in.interactive.luckystars.ui.bid.bidresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import unnamed.RequestTask;

/** Results: a draw the user won is claimed through the address screen (leaving it before its replies arrive does no harm); a bid someone else leads shows that winner. */
public class BidResultJobTest extends StandInTest {

    private boolean placed;

    @Test
    public void otherUsersWinIsShown() throws Exception {
        signIn(2);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new RequestTask(host, "{\"bidId\":101,\"participationStars\":\"10\"}", "https://api.app.example/app/api/bid/hyper/request/stars",
                (body, status, code) -> placed = true).execute();
        await(() -> placed);
        signIn(1);
        BidResultOtherUserActivity.start(host, 101, "Hyper Bid: Smartwatch", "HYPER", true, null);
        BidResultOtherUserActivity result = Robolectric.buildActivity(BidResultOtherUserActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        await(() -> "Ravi Kumar".equals(((TextView) result.findViewById(R.id.tv_winner_name)).getText().toString()));
        result.findViewById(R.id.tv_my_bids).performClick();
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
        ShadowPausedAsyncTask.overrideExecutor(replies);
        ActivityController<BidResultUserActivity> left = Robolectric.buildActivity(BidResultUserActivity.class, open).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        ShadowPausedAsyncTask.reset();
        replies.runAll();
        await(() -> "YOU WON!".contentEquals(((TextView) left.get().findViewById(R.id.tvResult)).getText()));
        BidResultUserActivity result = Robolectric.buildActivity(BidResultUserActivity.class, open).setup().get();
        TextView title = result.findViewById(R.id.tvResult);
        await(() -> "YOU WON!".equals(title.getText().toString()));
        await(() -> "Asha Rao".equals(((TextView) result.findViewById(R.id.tvUserName)).getText().toString()));

        assertTrue(result.findViewById(R.id.tvclaim).isShown());
        assertEquals("Claim", ((TextView) result.findViewById(R.id.tvclaim)).getText().toString());
        result.findViewById(R.id.tvclaim).performClick();
        await(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent address = shadowOf(result).getNextStartedActivity();
        assertEquals("302", address.getStringExtra("draw_id"));
        assertEquals("in.interactive.luckystars.ui.startup.ConfirmAddressActivity", address.getComponent().getClassName());
    }
}
