package in.interactive.luckystars.ui.bid.bidresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;

/** Result of a draw the user won: the win is shown and the claim, once found eligible, asks for the address. */
public class BidResultJobTest extends StandInTest {

    @Test
    public void wonDrawIsClaimed() throws Exception {
        signIn(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BidResultUserActivity.launch(host, 302, "Lucky Draw: Speaker", "LBW", false, true, null);
        BidResultUserActivity result = Robolectric.buildActivity(BidResultUserActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView title = result.findViewById(R.id.tvResult);
        await(() -> "YOU WON!".equals(title.getText().toString()));
        await(() -> "Asha Rao".equals(((TextView) result.findViewById(R.id.tvUserName)).getText().toString()));

        assertTrue(result.findViewById(R.id.tvclaim).isShown());
        result.findViewById(R.id.tvclaim).performClick();
        await(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent address = shadowOf(result).getNextStartedActivity();
        assertEquals("302", address.getStringExtra("draw_id"));
        assertEquals("in.interactive.luckystars.ui.startup.ConfirmAddressActivity", address.getComponent().getClassName());
    }
}
