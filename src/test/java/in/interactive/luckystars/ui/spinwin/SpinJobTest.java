package in.interactive.luckystars.ui.spinwin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;

/** Spin & Earn: the wheel lands on the server's pick, the prize is claimed and shown; spins run out after the day's limit. */
public class SpinJobTest extends StandInTest {

    @Test
    public void spinsUntilTheDaysSpinsAreUsed() throws Exception {
        signIn(2);
        for (int i = 0; i < 3; i++) {
            String message = spin();
            assertTrue(message, message.matches("You won \\d+ stars!|Better luck next time!"));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        assertEquals("You have used today's spins. Come back tomorrow!", spin());
    }

    /** Opens the wheel as the earn list does, spins it and returns the message of the dialog that follows. */
    private String spin() throws Exception {
        SpinToWinActivity screen = Robolectric.buildActivity(SpinToWinActivity.class,
                new Intent().putExtra("id", "901")).setup().get();
        View button = screen.findViewById(R.id.btn_spin);
        await(() -> button.getVisibility() == View.VISIBLE);
        ShadowDialog.reset();
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
