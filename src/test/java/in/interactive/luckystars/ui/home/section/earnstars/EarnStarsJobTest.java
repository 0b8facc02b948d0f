package in.interactive.luckystars.ui.home.section.earnstars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.home.scratch.ScratchActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.spinwin.SpinToWinActivity;

/** Earn stars on the home feed: spin opens the wheel, other offers go through the gate pass to their screen. */
public class EarnStarsJobTest extends StandInTest {

    @Test
    public void offersOpenTheWheelOrTheirGatePassAction() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("Home").getChildFragmentManager().findFragmentByTag("EARN_STARS") != null);
        Fragment earn = main.getSupportFragmentManager().findFragmentByTag("Home").getChildFragmentManager().findFragmentByTag("EARN_STARS");
        RecyclerView list = earn.getView().findViewById(R.id.rv_earn_star);
        View root = main.getWindow().getDecorView();
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 2;
        });

        list.getChildAt(0).performClick();
        Intent spin = shadowOf(main).getNextStartedActivity();
        assertEquals(SpinToWinActivity.class.getName(), spin.getComponent().getClassName());
        assertEquals("901", spin.getStringExtra("id"));

        list.getChildAt(1).performClick();
        Intent[] scratch = new Intent[1];
        await(() -> (scratch[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ScratchActivity.class.getName(), scratch[0].getComponent().getClassName());
        assertEquals(902, scratch[0].getIntExtra("ref_id", 0));
        assertEquals("AD", scratch[0].getStringExtra("refType"));
        assertEquals("SCRATCH_AND_WIN", scratch[0].getStringExtra("parentActionType"));
    }
}
