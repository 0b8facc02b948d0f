/*
 * Votes in the home feed's poll as user 2 and checks the outcome. After the vote, the Home
 * fragment swaps in a new poll fragment whose first row shows the vote count. That row also shows
 * one result bar per option instead of radio choices. The row helper lays out the window until the
 * poll's list has a row.
 */
package in.interactive.luckystars.ui.home.section.servey;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.main.MainActivity;

/** I Say poll on the home feed: a vote is sent, the feed reloads and shows the poll's result bars. */
public class SurveyJobTest extends StandInTest {

    @Test
    public void voteIsCountedAndTheResultsReplaceTheChoices() throws Exception {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager home = main.getSupportFragmentManager().findFragmentByTag("Home").getChildFragmentManager();
        await(() -> home.findFragmentByTag("I_SAY") != null);
        Fragment poll = home.findFragmentByTag("I_SAY");
        ViewGroup choices = (ViewGroup) row(main, poll).findViewById(R.id.ll_ques_container);
        assertEquals("Movie or match this weekend?", ((TextView) row(main, poll).findViewById(R.id.tv_question)).getText().toString());
        RadioGroup group = (RadioGroup) choices.getChildAt(0);
        assertEquals("Match", ((RadioButton) group.getChildAt(1)).getText().toString());
        group.getChildAt(1).performClick();

        // A vote replaces the fragment, so the wait is for a different instance under the same
        // tag.
        await(() -> home.findFragmentByTag("I_SAY") != null && home.findFragmentByTag("I_SAY") != poll);
        View results = row(main, home.findFragmentByTag("I_SAY"));
        // After this vote the poll has 6 votes, so Match at 50% means 3 of them.
        assertEquals("6 votes", ((TextView) results.findViewById(R.id.tv_survey_closes)).getText().toString());
        ViewGroup bars = results.findViewById(R.id.ll_ques_container);
        // The bars keep the option order, so child 1 is Match, the option voted for.
        assertEquals("50%", ((TextView) bars.getChildAt(1).findViewById(R.id.tv_perc)).getText().toString());
        assertEquals("Match", ((TextView) bars.getChildAt(1).findViewById(R.id.tv_option)).getText().toString());
    }

    /** The poll's first row, after a layout pass of the screen. */
    private static View row(MainActivity main, Fragment poll) throws Exception {
        View root = main.getWindow().getDecorView();
        // Each poll measures and lays out the whole window at 1080x1920 so the list creates its
        // first row.
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return ((ViewGroup) poll.getView().findViewById(R.id.rv_survey)).getChildCount() > 0;
        });
        return ((ViewGroup) poll.getView().findViewById(R.id.rv_survey)).getChildAt(0);
    }
}
