/*
 * Checks the notifications inbox opened from the header's bell, on a fixed 720x1280 layout. The
 * inbox helper starts the app, taps the bell, builds the inbox from the started intent and lays it
 * out until the expected number of adapter rows is in. User 1's one notification opens the draw's
 * result screen, user 2 sees the empty state, and after a restart that gives user 1 three more
 * wins the list is checked for an ad row between notifications. Views are measured and laid out by
 * hand so the RecyclerView has children to read.
 */
package in.interactive.luckystars.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.bid.bidresult.BidResultUserActivity;
import in.interactive.luckystars.ui.main.MainActivity;

/** Notifications inbox, from the bell on a 720x1280 screen: the user's notifications are listed with ad rows between them, a tap opens the screen of its type. */
public class NotificationJobTest extends StandInTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a 720x1280 screen
    public void inboxListsTheUsersNotificationsAndOpensTheWin() throws Exception {
        signIn(1);
        // Waits for exactly one row, user 1's single win.
        NotificationActivity screen = inbox(1);
        RecyclerView list = screen.findViewById(R.id.rvNotification);
        View row = list.getChildAt(0);
        assertEquals("You won Lucky Draw: Speaker!", ((TextView) row.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvNotiTitle).getVisibility());
        assertEquals("YOU WON!", ((TextView) row.findViewById(R.id.tvNotiTitle)).getText().toString());

        row.performClick();
        // A draw win opens the bid result screen with the draw's id as bid_id and is_draw set.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BidResultUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(302, next.getIntExtra("bid_id", 0));
        assertTrue(next.getBooleanExtra("is_draw", false));

        signIn(2);
        NotificationActivity empty = inbox(0);
        // With no notifications the list's container is hidden and the empty message is shown.
        await(() -> empty.findViewById(R.id.CostraintLayout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.llEmptyYourBid).getVisibility());
        assertEquals("You have no notifications yet.", ((TextView) ((ViewGroup) empty.findViewById(R.id.llEmptyYourBid)).getChildAt(0)).getText().toString());

        // Each copy is a deep copy of the first notification, so only id, notificationId and
        // alertText differ; i runs 2 to 4, giving n2, n3 and n4.
        restartWithSeed(db -> {   // user 1 has won three more times
            com.google.gson.JsonArray all = db.getAsJsonArray("notifications");
            for (int i = 2; i <= 4; i++) {
                com.google.gson.JsonObject win = all.get(0).getAsJsonObject().deepCopy();
                win.addProperty("id", "n" + i);
                win.addProperty("notificationId", i);
                win.addProperty("alertText", "Win " + i);
                all.add(win);
            }
        });
        signIn(1);
        // Four notifications plus one ad row make 5 adapter rows: the original win, Win 2, the ad,
        // Win 3 and Win 4.
        NotificationActivity inbox = inbox(5);
        assertEquals("Win 2", ((TextView) shown(inbox, 1).findViewById(R.id.tvMessage)).getText().toString());
        assertNull(shown(inbox, 2).findViewById(R.id.tvMessage));   // the ad row
        assertEquals("Win 3", ((TextView) shown(inbox, 3).findViewById(R.id.tvMessage)).getText().toString());
    }

    /** The inbox opened from the header's bell after a start, laid out on the screen once its rows are in. */
    private static NotificationActivity inbox(int rows) throws Exception {
        // Each call starts a new MainActivity, so it runs as whoever is signed in at the time.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        main.findViewById(R.id.iv_notification_count).performClick();
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvNotification);
        await(() -> {
            // Layout happens inside the wait so rows attach as soon as the data arrives; with no
            // rows only the item count is checked, since the list has no children then.
            layOut(screen);
            return list.getAdapter().getItemCount() == rows && (rows == 0 || list.getChildCount() > 0);
        });
        return screen;
    }

    /** The row at a position, scrolled to on the screen. */
    private static View shown(NotificationActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rvNotification);
        // Scrolling then laying out makes the holder exist; findViewHolderForAdapterPosition
        // returns null for a position that is not laid out.
        list.scrollToPosition(position);
        layOut(screen);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(NotificationActivity screen) {
        View root = screen.getWindow().getDecorView();
        // 360dp by 640dp at xhdpi, twice the density, gives 720 by 1280 pixels, the same size as
        // the test's Config.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }
}
