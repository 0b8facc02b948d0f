/*
 * Opens the home feed as user 1 and waits for the earn-stars section inside the Home fragment. It
 * then clicks the first seven offers in turn, checking which screen each one starts. The intent
 * from the quiz offer is then used to build that screen, where picking an answer pays stars.
 */
package in.interactive.luckystars.ui.home.section.earnstars;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.home.scratch.ScratchActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.referearn.ReferAndEarnActivity;
import in.interactive.luckystars.ui.spinwin.SpinToWinActivity;
import in.interactive.luckystars.ui.startup.VideoViewActivity;
import in.interactive.luckystars.ui.trivia.draw.DrawParticipationActivity;
import in.interactive.luckystars.ui.trivia.draw.GatePassWebview;

/** Earn stars on the home feed: spin opens the wheel, other offers go through the gate pass to their action (a question answered pays its stars). */
public class EarnStarsJobTest extends StandInTest {

    @Test
    public void offersOpenTheWheelOrTheirGatePassAction() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The earn-stars fragment sits in the Home fragment's child manager and appears only after
        // the feed loads, so the test polls for it.
        await(() -> main.getSupportFragmentManager().findFragmentByTag("Home").getChildFragmentManager().findFragmentByTag("EARN_STARS") != null);
        Fragment earn = main.getSupportFragmentManager().findFragmentByTag("Home").getChildFragmentManager().findFragmentByTag("EARN_STARS");
        RecyclerView list = earn.getView().findViewById(R.id.rv_earn_star);
        View root = main.getWindow().getDecorView();
        // Measuring and laying out the window at 1080x1920 on each poll makes the list create rows
        // for the items that have arrived; eight rows are expected.
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return list.getChildCount() == 8;
        });

        // One expected screen per clicked row, in row order. Rows 4 and 5 both go through the gate
        // pass page, and the eighth row is not clicked.
        Class<?>[] screens = {SpinToWinActivity.class, ScratchActivity.class, VideoViewActivity.class, DrawParticipationActivity.class,
                GatePassWebview.class, GatePassWebview.class, ReferAndEarnActivity.class};
        Intent[] started = new Intent[screens.length];
        for (int i = 0; i < screens.length; i++) {
            list.getChildAt(i).performClick();
            int at = i;
            // getNextStartedActivity removes the intent it returns, so each pass sees only the one
            // its own click started; the copy in at lets the lambda use the index.
            await(() -> (started[at] = shadowOf(main).getNextStartedActivity()) != null);
            assertEquals(screens[i].getName(), started[i].getComponent().getClassName());
        }

        // Row 3's intent opens the question screen.
        DrawParticipationActivity qa = Robolectric.buildActivity(DrawParticipationActivity.class, started[3]).setup().get();
        await(() -> "Which is the largest ocean?".contentEquals(((TextView) qa.findViewById(R.id.tv_question)).getText()));
        // The answer options are the radio group that is the first child of the question
        // container.
        RadioGroup options = (RadioGroup) ((LinearLayout) qa.findViewById(R.id.ll_ques_container)).getChildAt(0);
        options.getChildAt(1).performClick();
        await(() -> "You earned 5 stars!".equals(dialogText()));
    }
}
