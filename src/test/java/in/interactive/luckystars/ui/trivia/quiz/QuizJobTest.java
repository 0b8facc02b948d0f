/*
 * Plays a quiz from the home trivia tile as user 1. The leaderboard screen is checked before any
 * play. Go Play then leads through the loading splash, three questions, the result screen and its
 * answer review, and back to the board, which now ranks the user. Each screen is built by hand
 * from the intent the previous one started, so the test controls when every activity is created.
 * The second test presses Back on the splash and checks that the quiz never starts.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.main.MainActivity;

/** Quiz jobs from the home tile: Q1 leaderboard with the prize tiers, Q2 full leaderboard, Q3 splash, Q4 play, Q5 result, Q6 answers; playing puts the user on the leaderboard. */
public class QuizJobTest extends StandInTest {

    @Test
    public void playingAQuizShowsTheResultAndRanksTheUser() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        homeTile(main, "TRIVIA").performClick();
        ActivityController<QuizLeaderBoardActivity> board = Robolectric.buildActivity(QuizLeaderBoardActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        TextView goPlay = board.get().findViewById(R.id.btn_go_play);
        TextView winners = board.get().findViewById(R.id.tv_winners);
        // The winners label stays empty until the quiz data arrives, so non-empty text marks the
        // board as loaded before the other checks run.
        await(() -> winners.getText().length() > 0);
        assertEquals("Go Play", goPlay.getText().toString());
        assertFalse("no score block before playing", board.get().findViewById(R.id.iv_profile).isShown());
        assertEquals("3 Winners", winners.getText().toString());
        assertEquals(2, ((RecyclerView) board.get().findViewById(R.id.rv_description)).getAdapter().getItemCount());
        RecyclerView prizes = board.get().findViewById(R.id.rv_prize);
        // Prize row index 1 is the second tier, which spans ranks 2 to 3 and pays 100 Coins.
        assertEquals("Rank 2 - 3", ((TextView) row(prizes, 1).findViewById(R.id.rank)).getText().toString());
        assertEquals("100 Coins", ((TextView) row(prizes, 1).findViewById(R.id.product)).getText().toString());

        board.get().findViewById(R.id.tv_leaderboard).performClick();
        LeaderBoardActivity unranked = Robolectric.buildActivity(LeaderBoardActivity.class, shadowOf(board.get()).getNextStartedActivity()).setup().get();
        assertFalse("no own rank before playing", unranked.findViewById(R.id.tv_my_rank).isShown());
        goPlay.performClick();
        Intent loading = shadowOf(board.get()).getNextStartedActivity();
        Activity splash = Robolectric.buildActivity(QuizLoadingActivity.class, loading).setup().get();
        // Advancing the main looper three seconds lets the splash finish and start the play
        // screen, as the next two steps check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        QuizPlayActivity play = Robolectric.buildActivity(QuizPlayActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        TextView counter = play.findViewById(R.id.tvQuestionCounterTitle);
        // These are the answers for questions 1 to 3, in order. The result screen later expects 2
        // out of 3 correct, so exactly one of them is wrong.
        List<String> answers = Arrays.asList("Seven", "Osaka", "Carbon dioxide");
        for (int q = 0; q < 3; q++) {
            // The counter reads "QUESTION n/3"; waiting for it ensures question n's options are on
            // screen before clicking.
            String title = "QUESTION " + (q + 1) + "/3";
            await(() -> title.contentEquals(counter.getText()));
            RadioGroup options = (RadioGroup) ((LinearLayout) play.findViewById(R.id.llQuesContainer)).getChildAt(0);
            for (int i = 0; i < options.getChildCount(); i++) {
                RadioButton option = (RadioButton) options.getChildAt(i);
                if (answers.get(q).contentEquals(option.getText())) option.performClick();
            }
            // Half a second of looper time lets the app move on after an answer, before the next
            // counter wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // After the third answer, the play screen starts the result screen and finishes itself.
        await(() -> shadowOf(play).peekNextStartedActivity() != null);
        assertTrue(play.isFinishing());

        QuizResultActivity result = Robolectric.buildActivity(QuizResultActivity.class,
                shadowOf(play).getNextStartedActivity()).setup().get();
        assertEquals("Answered 2 out of 3 correctly", ((TextView) result.findViewById(R.id.tvAnsCntTitle)).getText().toString());
        // The user is the only player so far, so the rank is 1; the next line checks that this
        // number sits inside the Your rank box.
        assertEquals("1", ((TextView) result.findViewById(R.id.tvRankCnt)).getText().toString());
        assertEquals("the rank stands in the Your rank box", R.id.llYourRank, ((android.view.View) result.findViewById(R.id.tvRankCnt).getParent()).getId());
        assertFalse(result.findViewById(R.id.pbProgress).isShown());
        String took = ((TextView) result.findViewById(R.id.tvCompletedTime)).getText() + "" + ((TextView) result.findViewById(R.id.tvTimeMillisecond)).getText();
        // The two fields together must read like 01:05.250; the pattern accepts any digits,
        // because the real time varies.
        assertTrue("Completed In reads mm:ss.mmm: " + took, took.matches("\\d\\d:\\d\\d\\.\\d{3}"));
        assertEquals(3, ((RecyclerView) result.findViewById(R.id.rvForAnswer)).getAdapter().getItemCount());
        // The adapter count is known at once, but the RecyclerView creates its row views only
        // after a layout pass, which idling the looper allows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("each answer's mark shows", 3, ((RecyclerView) result.findViewById(R.id.rvForAnswer)).getChildCount());
        result.findViewById(R.id.tvCheckYourAnswer).performClick();
        Activity answersPage = Robolectric.buildActivity(QuizAnswerCheckingActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        assertEquals(3, ((android.support.v4.view.ViewPager) answersPage.findViewById(R.id.vp_for_answers)).getAdapter().getCount());
        String answeredIn = ((TextView) answersPage.findViewById(R.id.tv_time_second)).getText() + "" + ((TextView) answersPage.findViewById(R.id.tv_time_millisecond)).getText();
        assertTrue("the first answer's time reads mm:ss.mmm: " + answeredIn, answeredIn.matches("\\d\\d:\\d\\d\\.\\d{3}"));
        result.findViewById(R.id.btnContinue).performClick();
        assertTrue(result.isFinishing());

        // After the pause and resume, the test waits for Play Again, then checks the user's rank 1
        // and a single leaderboard entry.
        board.pause().resume();
        await(() -> "Play Again".contentEquals(goPlay.getText()));
        assertEquals("1", ((TextView) board.get().findViewById(R.id.tv_rank)).getText().toString());
        assertEquals(1, ((RecyclerView) board.get().findViewById(R.id.rv_leaderboard)).getAdapter().getItemCount());

        board.get().findViewById(R.id.tv_leaderboard).performClick();
        LeaderBoardActivity all = Robolectric.buildActivity(LeaderBoardActivity.class,
                shadowOf(board.get()).getNextStartedActivity()).setup().get();
        // The own-rank line joins "Your rank: ", the rank, three spaces and the score text shown
        // on the board.
        assertEquals("Your rank: 1   " + ((TextView) board.get().findViewById(R.id.tv_score)).getText(),
                ((TextView) all.findViewById(R.id.tv_my_rank)).getText().toString());
        RecyclerView users = all.findViewById(R.id.rv_leader_board);
        await(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 1);
    }

    @Test
    public void backOnTheGetReadySplashOpensNoQuiz() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        homeTile(main, "TRIVIA").performClick();
        QuizLeaderBoardActivity board = Robolectric.buildActivity(QuizLeaderBoardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(() -> ((TextView) board.findViewById(R.id.tv_winners)).getText().length() > 0);
        board.findViewById(R.id.btn_go_play).performClick();
        ActivityController<QuizLoadingActivity> splash = Robolectric.buildActivity(QuizLoadingActivity.class,
                shadowOf(board).getNextStartedActivity()).setup();
        // Back finishes the splash at once; the controller then tears it down through pause, stop
        // and destroy.
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        // Three seconds of looper time covers the span that started the play screen in the first
        // test; no intent may appear now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull("no quiz play screen after Back", shadowOf(splash.get()).getNextStartedActivity());
    }
}
