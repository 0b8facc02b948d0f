/*
 * Spins the wheel four times for user 1, opening a fresh spin screen with id 901 each time and
 * reading the coin balance from the API before and after each spin. The first three spins must end
 * in a win or a no-win alert. After that alert is confirmed, the screen finishes and the balance
 * grows by exactly the amount won. The fourth spin must show the out-of-spins alert and leave the
 * balance unchanged.
 */
package in.interactive.luckystars.ui.spinwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import unnamed.VersionedApiTask;

/** Spin & Earn: the wheel lands on the server's pick, the prize is shown and credited; spins run out. */
public class SpinJobTest extends StandInTest {

    /**
     * Holds the body of the latest user call; balance clears it first so await only sees the new
     * response.
     */
    private String me;

    @Test
    public void spinShowsAndCreditsThePrizeUntilTheDaysSpinsAreUsed() throws Exception {
        signIn(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (int spin = 1; spin <= 4; spin++) {
            long before = balance(host);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpinToWinActivity.class).putExtra("id", "901");
            SpinToWinActivity screen = Robolectric.buildActivity(SpinToWinActivity.class, intent).setup().get();
            View button = screen.findViewById(2131823319);
            await(() -> button.getVisibility() == View.VISIBLE);
            // Remembers the dialog shown before the tap so the wait below only accepts a newer
            // alert.
            Dialog previous = ShadowDialog.getLatestDialog();
            button.performClick();
            // Advances the main looper by ten seconds so work the spin posted with a delay runs
            // before the result alert is awaited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            await(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
            if (spin == 4) {
                assertEquals("You have used today's spins. Come back tomorrow!", message);
                assertEquals(before, balance(host));
                break;
            }
            // Strips every non-digit from a win message, e.g. "You won 25 coins" gives 25; any
            // other message counts as 0, so a no-win spin must leave the balance as it was.
            long won = message.startsWith("You won ") ? Long.parseLong(message.replaceAll("\\D", "")) : 0;
            assertTrue(message, won > 0 || message.equals("Better luck next time!"));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
            // The balance is compared only after the alert is confirmed and the screen is
            // finishing.
            assertEquals(before + won, balance(host));
        }
    }

    private long balance(Activity host) throws Exception {
        me = null;
        new VersionedApiTask(host, "https://api.example/lucky_stars/api/user/me", (body, status, code) -> me = String.valueOf(body)).execute();
        await(() -> me != null);
        // coinBalance is read as a long; if the key is missing, getLong throws.
        return new JSONObject(me).getLong("coinBalance");
    }
}
