package in.interactive.luckystars.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.bid.bidresult.BidResultUserActivity;

/** Notifications inbox: the user's notifications are listed with ad rows between them, a tap opens the screen of its type. */
public class NotificationJobTest extends StandInTest {

    @Test
    public void inboxListsTheUsersNotificationsAndOpensTheWin() throws Exception {
        signIn(1);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvNotification);
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("You won Lucky Draw: Speaker!", ((TextView) row.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvNotiTitle).getVisibility());

        row.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BidResultUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(302, next.getIntExtra("bid_id", 0));
        assertTrue(next.getBooleanExtra("is_draw", false));

        signIn(2);
        NotificationActivity empty = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        await(() -> empty.findViewById(R.id.CostraintLayout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.llEmptyYourBid).getVisibility());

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
        RecyclerView inbox = Robolectric.buildActivity(NotificationActivity.class).setup().get().findViewById(R.id.rvNotification);
        await(() -> inbox.getAdapter().getItemCount() == 5);
        assertEquals("Win 2", ((TextView) row(inbox, 1).findViewById(R.id.tvMessage)).getText().toString());
        assertNull(row(inbox, 2).findViewById(R.id.tvMessage));   // the ad row
        assertEquals("Win 3", ((TextView) row(inbox, 3).findViewById(R.id.tvMessage)).getText().toString());
    }
}
