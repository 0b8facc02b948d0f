/*
 * Opens the scratch screen as another activity would and waits for the card to show a positive
 * star count. It then scratches the whole card with horizontal strokes. It expects the
 * confirmation dialog, whose OK button finishes the screen.
 */
package in.interactive.luckystars.home.scratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;

/** Scratch & Win: the card shows the stars won; scratching it off completes the offer's gate pass. */
public class ScratchJobTest extends StandInTest {

    @Test
    public void scratchingTheCardRevealsTheStarsAndCompletesTheOffer() throws Exception {
        signIn(1);
        // This bare activity only serves to capture the intent ScratchActivity.start launches.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ScratchActivity.start(host, 902, 1, "AD", "SCRATCH_AND_WIN");
        ScratchActivity screen = Robolectric.buildActivity(ScratchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LSScratchTextView card = screen.findViewById(R.id.scratchText);
        // The card reads "+N" once the server has answered.
        await(() -> card.getText().toString().startsWith("+"));
        assertTrue(Integer.parseInt(card.getText().toString().substring(1)) > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scratchContainer).getVisibility());

        View root = screen.getWindow().getDecorView();
        // Laying out the window gives the card a real size. At zero size the loop below would make
        // a single stroke of width 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // One stroke per 10 px row: down at the left edge, then moves through the middle to the
        // right edge, then up. A card 200 px tall gets 21 strokes.
        for (int y = 0; y <= card.getHeight(); y += 10) {
            touch(card, MotionEvent.ACTION_DOWN, 0, y);
            touch(card, MotionEvent.ACTION_MOVE, card.getWidth() / 2f, y);
            touch(card, MotionEvent.ACTION_MOVE, card.getWidth(), y);
            touch(card, MotionEvent.ACTION_UP, card.getWidth(), y);
        }
        // The dialog is polled for because the completion request finishes off the main thread.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your stars are added to your balance.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button is expected to finish the scratch screen.
        assertTrue(screen.isFinishing());
    }

    /**
     * Both timestamps are now. The event goes back to the pool once dispatched, as dispatch has
     * already consumed it.
     */
    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
