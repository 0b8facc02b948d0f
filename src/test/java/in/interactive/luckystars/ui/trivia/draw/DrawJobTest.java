package in.interactive.luckystars.ui.trivia.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.TileInfo;
import in.interactive.luckystars.model.UserResponseModelWithCoins;

/** Draw jobs: D1 draw detail and entry through the gate pass (confirmed at once where the draw asks no question), D2 the question with its attempts, D4 the winners. */
public class DrawJobTest extends StandInTest {

    @Test
    public void enteringADrawAsksTheQuestionAndCountsTheEntry() throws Exception {
        signIn(1);
        DrawDetailActivity detail = openDraw301();
        assertEquals("Get 5", ((TextView) detail.findViewById(R.id.tv_participation_star)).getText().toString());
        assertEquals("Prizes for 2 Winners", ((TextView) detail.findViewById(R.id.tv_short_desc)).getText().toString());

        detail.findViewById(R.id.btn_enter_draw).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertTrue(detail.isFinishing());
        DrawParticipationActivity question = Robolectric.buildActivity(DrawParticipationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView attempt = question.findViewById(R.id.tv_question_counter_title);
        await(() -> "ATTEMPT 1/3".contentEquals(attempt.getText()));
        assertEquals("Which planet is known as the Red Planet?", ((TextView) question.findViewById(R.id.tv_question)).getText().toString());

        pick(question, "Venus");
        await(() -> dialogText().startsWith("Oops"));
        assertEquals("Oops! That was not the right answer. Try again.", dialogText());
        dialogOk();
        await(() -> "ATTEMPT 2/3".contentEquals(attempt.getText()));

        pick(question, "Mars");
        await(() -> dialogText().startsWith("You are in the draw"));
        dialogOk();
        assertTrue(question.isFinishing());
        assertEquals(125, (int) fetch("/lucky_stars/api/user/me", UserResponseModelWithCoins.class).getCoinBalance());
    }

    @Test
    public void enteringADrawWithoutAQuestionConfirmsTheEntry() throws Exception {
        restartWithSeed(seed -> seed.getAsJsonObject("drawQuestions").remove("301"));
        try {
            signIn(1);
            DrawDetailActivity detail = openDraw301();
            detail.findViewById(R.id.btn_enter_draw).performClick();
            await(() -> dialogText().startsWith("You are in the draw"));
            dialogOk();
            assertTrue(detail.isFinishing());
        } finally {
            restartWithSeed(seed -> { });
        }
    }

    private static DrawDetailActivity openDraw301() throws Exception {
        DrawListModel.Draw draw = fetch("/app/api/draw/basic/301", DrawListModel.Draw.class);
        TileInfo tile = new TileInfo();
        tile.setTileId(draw.getDrawId());
        tile.setTileTitle(draw.getTitle());
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DrawDetailActivity.start(home, draw, tile);
        return Robolectric.buildActivity(DrawDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theWinnersOfADeclaredDrawShowTheUserFirst() throws Exception {
        signIn(1);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        DrawWinnersActivity.start(home, 302, "", "Lucky Draw: Speaker", 1, false, 0);
        DrawWinnersActivity winners = Robolectric.buildActivity(DrawWinnersActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = winners.findViewById(R.id.rvWinners);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("You", ((TextView) row(list, 1).findViewById(R.id.tvProductTitle)).getText().toString());
    }

    private static void pick(Activity activity, String answer) {
        RadioGroup options = (RadioGroup) ((LinearLayout) activity.findViewById(R.id.ll_ques_container)).getChildAt(0);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (answer.contentEquals(((RadioButton) options.getChildAt(i)).getText())) options.getChildAt(i).performClick();
        }
    }
}
