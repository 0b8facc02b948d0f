package in.interactive.luckystars.ui.winners.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.QuizUserInfoModel;
import unnamed.PrefsHelper;

/** W3: the winners of a closed quiz, with my own result in the header. */
public class QuizWinnerJobTest extends StandInTest {

    /** Quiz 401 has closed with user 2 ahead of user 1 and one winner. */
    @BeforeClass
    public static void closedQuiz() throws Exception {
        restartWithSeed(seed -> {
            for (JsonElement tile : seed.getAsJsonArray("tiles")) {
                if (tile.getAsJsonObject().has("quiz")) {
                    tile.getAsJsonObject().getAsJsonObject("quiz").addProperty("toDate", -1);
                    tile.getAsJsonObject().getAsJsonObject("quiz").addProperty("noOfWinners", 1);
                }
            }
            seed.getAsJsonObject("scores").add("quiz-401",
                    new JsonParser().parse("[{\"userId\":1,\"score\":20},{\"userId\":2,\"score\":30}]"));
        });
    }

    @Test
    public void theQuizWinnersShowMyRankAndThatIDidNotWin() throws Exception {
        PrefsHelper.saveString(signIn(1), "page_limit", "10");
        await(() -> fetch("/app/api/quiz/winner/user_info/401", QuizUserInfoModel.class).getRank() == 2);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        QuizWinnerActivity.start(home, 401, "General Knowledge Quiz", "", 1, false);
        QuizWinnerActivity winners = Robolectric.buildActivity(QuizWinnerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = winners.findViewById(R.id.rv_winners);
        await(() -> list.getAdapter().getItemCount() == 2);
        await(() -> ((TextView) row(list, 0).findViewById(R.id.tv_rank)).getText().length() > 0);
        assertEquals("2", ((TextView) row(list, 0).findViewById(R.id.tv_rank)).getText().toString());
        assertEquals("Oh! No! You didn't win this time.\nPlay another quiz now!",
                ((TextView) row(list, 0).findViewById(R.id.tv_congrats)).getText().toString());
    }
}
