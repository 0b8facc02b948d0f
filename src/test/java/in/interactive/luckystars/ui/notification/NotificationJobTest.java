package in.interactive.luckystars.ui.notification;

import static org.junit.Assert.assertEquals;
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

/** Notifications inbox: the user's notifications from the server, a tap opens the result; none shows the empty state. */
public class NotificationJobTest extends StandInTest {

    @Test
    public void winNotificationOpensTheResult() throws Exception {
        signIn(1);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvNotification);
        await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("You won Lucky Draw: Speaker!", ((TextView) row.findViewById(R.id.tvMessage)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvNotiTitle).getVisibility());

        row.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BidResultUserActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noNotificationsShowsTheEmptyState() throws Exception {
        signIn(2);
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        View empty = screen.findViewById(R.id.llEmptyYourBid);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.CostraintLayout).getVisibility());
    }
}
