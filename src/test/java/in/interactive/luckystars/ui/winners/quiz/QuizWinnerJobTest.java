/*
 * Reseeds the test data once for the class, with quiz 401 closed and scores for users 1 and 2,
 * then checks the win as each user meets it. User 1 sees the win on the home tile, the win screen
 * with the rank 1 prize, its claim and the winners list. The prize-group screen is opened straight
 * from an intent. User 2 gets the quiz-win pop-up and claims it. On a later start user 2 closes
 * the pop-up and declines the gift, after which a claim from the win screen only reports the
 * decline.
 */
package in.interactive.luckystars.ui.winners.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.QuizUserInfoModel;
import in.interactive.luckystars.model.Unclaimed;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.startup.ConfirmAddressActivity;
import in.interactive.luckystars.ui.trivia.draw.fantacydraw.fantasywinner.FantasyWinnerActivity;
import in.interactive.luckystars.ui.trivia.quiz.QuizWinActivity;

/** W3 from the closed quiz's home tile: my win with the prize of my rank's tier, its claim, the winners with my result; the quiz-win pop-up, whose declined gift can't be claimed. */
public class QuizWinnerJobTest extends StandInTest {

    /** Quiz 401 has closed with user 1 first and user 2 second (who has a delivery address too); its prize tiers are rank 1 and ranks 2 - 3. */
    @BeforeClass
    public static void closedQuiz() throws Exception {
        // Every tile carrying a quiz gets toDate -1, which is how the seed marks the quiz as
        // closed.
        restartWithSeed(seed -> {
            for (JsonElement tile : seed.getAsJsonArray("tiles")) {
                if (tile.getAsJsonObject().has("quiz")) tile.getAsJsonObject().getAsJsonObject("quiz").addProperty("toDate", -1);
            }
            // Scores of 30 and 20 put user 1 at rank 1 and user 2 at rank 2, one in each prize
            // tier.
            seed.getAsJsonObject("scores").add("quiz-401",
                    new JsonParser().parse("[{\"userId\":1,\"score\":30},{\"userId\":2,\"score\":20}]"));
            // User 2's default address gives the address screen a saved entry in the last test.
            seed.getAsJsonArray("addresses").add(new JsonParser().parse("{\"userAddressId\":2,\"userId\":2,\"address\":\"4 Beach Road\","
                    + "\"city\":\"Chennai\",\"state\":\"Tamil Nadu\",\"pincode\":\"600020\",\"country\":\"India\",\"defaultAddress\":true}"));
        });
    }

    @Test
    public void theQuizTileShowsMyWinThePrizeForMyRankAndTheWinners() throws Exception {
        signIn(1);
        // Waiting until the winner endpoint reports user 1 as a winner keeps the app from starting
        // before the win is known.
        await(() -> fetch("/app/api/quiz/winner/user_info/401", QuizUserInfoModel.class).isWinner());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        View tile = homeTile(main, "TRIVIA");
        assertEquals("You are the winner", ((TextView) tile.findViewById(R.id.tvTop)).getText().toString());
        // Two winners, one for each scored user.
        assertEquals("2 Winners", ((TextView) tile.findViewById(R.id.tvBottom)).getText().toString());
        tile.performClick();
        QuizWinActivity win = Robolectric.buildActivity(QuizWinActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TextView prize = win.findViewById(R.id.tv_quiz_win_prize);
        await(() -> prize.getText().length() > 0);
        // Rank 1 falls in the first tier, named Champion, which pays 500 Coins.
        assertEquals("Champion 500 Coins", prize.getText().toString());
        assertEquals("Rank 1, score 30 pts", ((TextView) win.findViewById(R.id.tv_quiz_win_rank_score)).getText().toString());
        win.findViewById(R.id.tv_quiz_win_claim).performClick();
        // The claim starts a screen with an int extra "type" of 3; the 0 is only the fallback when
        // the extra is missing.
        assertEquals(3, shadowOf(win).getNextStartedActivity().getIntExtra("type", 0));

        win.findViewById(R.id.tv_quiz_win_view_result).performClick();
        QuizWinnerActivity winners = Robolectric.buildActivity(QuizWinnerActivity.class,
                shadowOf(win).getNextStartedActivity()).setup().get();
        RecyclerView list = winners.findViewById(R.id.rv_winners);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The row count arrives before the rows are bound, so the first row's rank text is waited
        // for separately.
        await(() -> ((TextView) row(list, 0).findViewById(R.id.tv_rank)).getText().length() > 0);
        assertEquals("1", ((TextView) row(list, 0).findViewById(R.id.tv_rank)).getText().toString());
        assertEquals("Congratulations! You've Won!", ((TextView) row(list, 0).findViewById(R.id.tv_congrats)).getText().toString());
        // This row joins the tier name and prize with a comma, where the win screen uses a space.
        assertEquals("Champion, 500 Coins", ((TextView) row(list, 0).findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void theWinnersScreenListsThePrizeGroupAndItsWinners() throws Exception {
        signIn(1);
        startApp();   // the start stores the page size
        // A total_winner_cnt of 2 matches the two scored users.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FantasyWinnerActivity.class).putExtra("total_winner_cnt", 2);
        FantasyWinnerActivity winners = Robolectric.buildActivity(FantasyWinnerActivity.class, open).setup().get();
        RecyclerView list = winners.findViewById(R.id.rv_winners);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The prize group sits at row index 1, not 0, and its first winner entry reads RANK 1.
        View group = row(list, 1);
        assertEquals("RANK 1", ((TextView) ((ViewGroup) group.findViewById(R.id.llQuizWinner)).getChildAt(0).findViewById(R.id.rank)).getText().toString());
    }

    @Test
    public void theQuizWinPopUpOffersThePrizeForMyRank() throws Exception {
        // User 2 ranks second, inside the ranks 2 - 3 tier named Runner-up.
        signIn(2);
        await(() -> fetch("/app/api/quiz/winner/user_info/401", QuizUserInfoModel.class).isWinner());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.claim_button) != null);
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertEquals("Runner-up, 100 Coins", ((TextView) popUp.findViewById(R.id.product_name)).getText().toString());
        popUp.findViewById(R.id.claim_button).performClick();
        // A one-element array lets the lambda keep the intent it consumed, because
        // getNextStartedActivity removes it from the queue.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(ConfirmAddressActivity.class.getName(), next[0].getComponent().getClassName());
        // The quiz id travels as a string extra named draw_id.
        assertEquals("401", next[0].getStringExtra("draw_id"));

        MainActivity again = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();   // the pop-up again: its gift declined
        // Waiting for a dialog other than the first pop-up makes sure this start showed its own.
        await(() -> ShadowDialog.getLatestDialog() != popUp && ShadowDialog.getLatestDialog().findViewById(R.id.close_btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.close_btn).performClick();
        // Closing the pop-up is followed by two dialogs, each dismissed with OK.
        dialogOk();
        dialogOk();
        // The unclaimed-gifts list holds no quiz once the decline has gone through.
        await(() -> fetch("/app/api/user/unclaimed_gifts", Unclaimed.class).getQuizzez().isEmpty());
        homeTile(again, "TRIVIA").performClick();
        QuizWinActivity win = Robolectric.buildActivity(QuizWinActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        await(() -> ((TextView) win.findViewById(R.id.tv_quiz_win_prize)).getText().length() > 0);
        win.findViewById(R.id.tv_quiz_win_claim).performClick();
        ConfirmAddressActivity address = Robolectric.buildActivity(ConfirmAddressActivity.class, shadowOf(win).getNextStartedActivity()).setup().get();
        // The count ends in " Saved" once the seeded address has loaded.
        await(() -> ((TextView) address.findViewById(R.id.saved_count_text)).getText().toString().endsWith(" Saved"));
        address.findViewById(R.id.confirmButton).performClick();
        await(() -> "You have declined this gift.".equals(dialogText()));
        // Confirming a declined gift only shows the message and opens no further screen.
        assertEquals(null, shadowOf(address).getNextStartedActivity());
    }
}
