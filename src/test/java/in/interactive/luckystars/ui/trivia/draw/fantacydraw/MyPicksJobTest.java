/*
 * Drives the fantasy-league draw through the running app. The home trivia tile opens the draw's
 * detail screen, and each play goes through its question screen and entry dialog. A second app
 * start reopens the same draw so it can be played again. The page limit of one is saved before the
 * app starts, so the My Picks list reaches its two picks over more than one page load. Both plays
 * must then show as separate picks, in play order, each with its chosen answer.
 */
package in.interactive.luckystars.ui.trivia.draw.fantacydraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.MyPicksModel;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.trivia.draw.DrawParticipationActivity;
import unnamed.PrefsHelper;

/** D5 a fantasy-league draw played twice from its home tile (it stays open after a play), D6 my picks paged one a page. */
public class MyPicksJobTest extends StandInTest {

    @Test
    public void eachPlayIsAPickAndMyPicksPageThroughThemOnce() throws Exception {
        // The limit is saved before startApp so the app reads one item per page; with a larger
        // limit both picks could arrive in a single page.
        PrefsHelper.saveString(signIn(2), "page_limit", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        homeTile(main, "TRIVIA", 2).performClick();
        ActivityController<FantasyDrawDetailActivity> detail = Robolectric.buildActivity(FantasyDrawDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        TextView play = detail.get().findViewById(R.id.btn_play);
        // The button text is filled in only after the draw loads; "GO PLAY" marks a draw this user
        // has not yet played.
        await(() -> "GO PLAY".contentEquals(play.getText()));
        pick(detail.get(), "Team A");

        // A fresh MainActivity reloads the home tiles, so the tile reflects the first play.
        MainActivity next = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        homeTile(next, "TRIVIA", 2).performClick();
        android.content.Intent opened = shadowOf(next).getNextStartedActivity();
        assertNotNull("a played league's tile opens its detail", opened);
        FantasyDrawDetailActivity again = Robolectric.buildActivity(FantasyDrawDetailActivity.class, opened).setup().get();
        // PLAY AGAIN, rather than GO PLAY, shows that the first pick was recorded for this user.
        await(() -> "PLAY AGAIN".contentEquals(((TextView) again.findViewById(R.id.btn_play)).getText()));
        pick(again, "No result");

        assertTrue(again.findViewById(R.id.tv_my_picks).isShown());
        assertEquals("My Picks", ((TextView) again.findViewById(R.id.tv_my_picks)).getText().toString());
        again.findViewById(R.id.rl_my_picks).performClick();
        MyPicksActivity picks = Robolectric.buildActivity(MyPicksActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        ExpandableListView list = picks.findViewById(R.id.expandableListView);
        // With one pick per page, a count of 2 is reached only once a second page has loaded.
        await(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        for (int i = 0; i < 2; i++) {
            MyPicksModel group = (MyPicksModel) list.getExpandableListAdapter().getGroup(i);
            assertEquals("Pick " + (i + 1), group.getComboName());
            // Picks are numbered from 1 in play order: Pick 1 holds the first answer, Team A, and
            // Pick 2 the second, No result.
            assertEquals(i == 0 ? "Team A" : "No result", group.getCombo().get(0).getAnswer());
        }
    }

    /** Plays the draw once: its question, answered with the pick, then the entry's dialog. */
    private static void pick(FantasyDrawDetailActivity detail, String answer) throws Exception {
        detail.findViewById(R.id.btn_play).performClick();
        // peek waits without consuming the intent, so the getNextStartedActivity call that follows
        // still returns it.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        DrawParticipationActivity question = Robolectric.buildActivity(DrawParticipationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        await(() -> ((LinearLayout) question.findViewById(R.id.ll_ques_container)).getChildCount() > 0);
        // The options are added at runtime; the first child of the container is taken as the
        // RadioGroup.
        RadioGroup options = (RadioGroup) ((LinearLayout) question.findViewById(R.id.ll_ques_container)).getChildAt(0);
        for (int i = 0; i < options.getChildCount(); i++) {
            // Only the option whose text equals the answer is clicked; if none matches, nothing is
            // clicked and the dialog wait below cannot succeed.
            if (answer.contentEquals(((RadioButton) options.getChildAt(i)).getText())) options.getChildAt(i).performClick();
        }
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && dialogText().startsWith("You are in the draw"));
        dialogOk();
    }
}
