/*
 * Drives the knockout quiz screens end to end under Robolectric, one activity at a time. Each test
 * signs in, opens the knockout tile's detail screen and builds every following screen from the
 * intent the previous one started, so the steps only work in the order written. The first test
 * plays a right answer, a swap, a skip paid with a life and a final right answer, then checks the
 * completion text, the server balance and the participation screen, and ends by replaying as user
 * 2 with no lives to see the skip refused. The second test reaches the same slab by spending the
 * life on the last question instead.
 */
package in.interactive.luckystars.ui.knockout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.UserBalance;
import in.interactive.luckystars.ui.knockout.LeaderBoard.KnockoutLeaderBoardActivity;
import in.interactive.luckystars.ui.main.MainActivity;

/** Knockout jobs from the home tile: K1 detail (slab thresholds, time limit), K2 play with a swap and a skip (a life spent; with no life the skip is refused), K3 completion (also by a life on the last question), K4 my slab, its prize message and the live count; the life count shares the referral text. */
public class KnockoutJobTest extends StandInTest {

    /** Each play starts on a fresh stand-in: user 1 with the seed's one life and no knockout played. */
    @Before
    public void freshStandIn() throws Exception {
        // The empty seed edit keeps the seed as it is and only resets the server's state.
        restartWithSeed(seed -> { });
    }

    @Test
    public void aKnockoutPlayedWithASwapAndASkipEndsInASlab() throws Exception {
        KnockoutLeaderBoardActivity detail = openDetailAsUser1();
        ViewGroup slabs = detail.findViewById(R.id.llSlab);
        // The slab rows arrive after the detail's load, so reading them before both are inflated
        // would find none.
        await(() -> slabs.getChildCount() == 2);
        // A zero height would mean the prize list or the info block collapsed even though it holds
        // content.
        assertTrue("the slab prizes and Info have room", detail.findViewById(R.id.rvPrize).getHeight() > 0 && detail.findViewById(R.id.infoView).getHeight() > 0);
        assertEquals("3", ((TextView) detail.findViewById(R.id.tvCoinCount)).getText().toString());
        assertEquals("Slab 1: 2 or 2 Correct Answers", ((TextView) slabs.getChildAt(0).findViewById(R.id.tvSlab)).getText().toString());
        assertEquals("Slab 2: All 3  Correct Answers", ((TextView) slabs.getChildAt(1).findViewById(R.id.tvSlab)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tvHowToPlayDesc)).getText().toString().endsWith("a time limit of 15 secs only."));
        assertEquals("Invite a friend with your referral code: you get a life when your friend joins.",
                ((TextView) detail.findViewById(R.id.howToEarnLifeDesc)).getText().toString());
        // Tapping the life count on the detail must open the same referral share as the
        // participation screen below.
        sharesTheCode(detail, R.id.tvLifeCount);
        // Entering finishes the detail, so the play screen replaces it instead of stacking above
        // it.
        detail.findViewById(R.id.btnEntry).performClick();
        assertTrue(detail.isFinishing());

        // getNextStartedActivity consumes the intent, so each started screen can be built from it
        // only once.
        KnockoutPlayActivity play = Robolectric.buildActivity(KnockoutPlayActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView counter = play.findViewById(R.id.tvQuestionCounterTitle);
        await(() -> "QUESTION 1/3".contentEquals(counter.getText()));
        // The trailing space is part of the label's text; the count is the seed's one life before
        // any skip.
        assertEquals("1 ", ((TextView) play.findViewById(R.id.tvLifeLine)).getText().toString());
        answer(play, "Ramesh Sippy");
        await(() -> "Right Answer!".equals(dialogText()));
        dialogOk();
        await(() -> "QUESTION 2/3".contentEquals(counter.getText()));

        // The swap asks for confirmation, and after it question 2 becomes the Mogambo question and
        // the swap alert reports that no swap is left.
        play.findViewById(R.id.llSwap).performClick();
        dialogOk();
        await(() -> "Mogambo is the villain of which film?".contentEquals(((TextView) play.findViewById(R.id.tvQuestion)).getText()));
        assertEquals("Hey, you have used all permitted Swap chances", ((TextView) play.findViewById(R.id.tvSwapAlert)).getText().toString());
        // A wrong answer offers a skip for a life instead of ending the play; agreeing moves on to
        // question 3 and drops the lives from 1 to 0.
        answer(play, "Shaan");
        await(() -> "Use a life to skip this question?".equals(dialogText()));
        dialogOk();
        await(() -> "QUESTION 3/3".contentEquals(counter.getText()));
        assertEquals("the skip took the seed's 1 life", "0 ", ((TextView) play.findViewById(R.id.tvLifeLine)).getText().toString());

        // The last right answer finishes the play screen and starts the completion screen.
        answer(play, "Amitabh Bachchan");
        await(() -> play.isFinishing());
        KnockoutCompleteActivity done = Robolectric.buildActivity(KnockoutCompleteActivity.class,
                shadowOf(play).getNextStartedActivity()).setup().get();
        // Two right answers plus one skipped question count as all 3, which is Slab 2's threshold
        // ("All 3 Correct Answers") rather than Slab 1's.
        assertEquals("You made it through all 3 questions. You are in Slab 2 and share its ₹500 prize pool.",
                ((TextView) done.findViewById(R.id.tv_congo_message)).getText().toString());
        // Reads the balance from the server, not from a screen, so it checks what the play stored.
        assertEquals(75, fetch("/api/user/me/balance", UserBalance.class).getStarCoinBalance());

        done.findViewById(R.id.btn_participation_status).performClick();
        ActivityController<KnockoutParticipatedActivity> screen = Robolectric.buildActivity(KnockoutParticipatedActivity.class,
                shadowOf(done).getNextStartedActivity()).setup();
        KnockoutParticipatedActivity status = screen.get();
        RecyclerView pools = status.findViewById(R.id.rv_prize);
        // One prize row per slab.
        await(() -> pools.getAdapter().getItemCount() == 2);
        assertEquals("You are in Slab 2 and share its ₹500 prize pool.", ((TextView) status.findViewById(R.id.tv_prize_message)).getText().toString());
        // Only the row of the user's own slab, the second one for Slab 2, shows the
        // eligible-winner marker.
        assertEquals(View.GONE, row(pools, 0).findViewById(R.id.tvEligibleWinner).getVisibility());
        assertEquals(View.VISIBLE, row(pools, 1).findViewById(R.id.tvEligibleWinner).getVisibility());
        TextView live = status.findViewById(R.id.tv_live_users);
        // Only user 1 has played so far, so the live count is 1.
        await(() -> "1".contentEquals(live.getText()));
        sharesTheCode(status, R.id.tv_life_count);
        // Takes the participation screen through pause, stop and destroy before the user switch
        // below.
        screen.pause().stop().destroy();

        signIn(2);   // no lives: the skip offered after a wrong answer is refused
        MainActivity second = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        homeTile(second, "KNOCKOUT_QUIZ").performClick();
        KnockoutLeaderBoardActivity entry = Robolectric.buildActivity(KnockoutLeaderBoardActivity.class,
                shadowOf(second).getNextStartedActivity()).setup().get();
        await(() -> ((ViewGroup) entry.findViewById(R.id.llSlab)).getChildCount() == 2);
        // User 2's detail shows no lives, the case this part tests.
        assertEquals("0", ((TextView) entry.findViewById(R.id.tvLifeCount)).getText().toString());
        entry.findViewById(R.id.btnEntry).performClick();
        KnockoutPlayActivity broke = Robolectric.buildActivity(KnockoutPlayActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup().get();
        await(() -> "QUESTION 1/3".contentEquals(((TextView) broke.findViewById(R.id.tvQuestionCounterTitle)).getText()));
        // A wrong answer on question 1, which brings up the same skip offer.
        answer(broke, "Yash Chopra");
        await(() -> "Use a life to skip this question?".equals(dialogText()));
        dialogOk();
        // With zero lives, agreeing leads to a refusal dialog instead of question 2.
        await(() -> "You need 1 life to skip this question.".equals(dialogText()));
    }

    @Test
    public void aLifeOnTheLastQuestionFinishesTheKnockout() throws Exception {
        KnockoutLeaderBoardActivity detail = openDetailAsUser1();
        await(() -> ((ViewGroup) detail.findViewById(R.id.llSlab)).getChildCount() == 2);
        detail.findViewById(R.id.btnEntry).performClick();
        KnockoutPlayActivity play = Robolectric.buildActivity(KnockoutPlayActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView counter = play.findViewById(R.id.tvQuestionCounterTitle);
        // Each step holds the counter to wait for, the option to tap and the dialog text it must
        // bring; the third answer is wrong, so its dialog offers the life.
        String[][] steps = {{"QUESTION 1/3", "Ramesh Sippy", "Right Answer!"}, {"QUESTION 2/3", "Slumdog Millionaire", "Right Answer!"},
                {"QUESTION 3/3", "Shaan", "Use a life to skip this question?"}};
        for (String[] step : steps) {
            await(() -> step[0].contentEquals(counter.getText()));
            // The dialog is captured before answering because steps 1 and 2 show the same "Right
            // Answer!" text: without the identity check the old dialog would satisfy the wait at
            // once.
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            answer(play, step[1]);
            await(() -> ShadowDialog.getLatestDialog() != before && step[2].equals(dialogText()));
            dialogOk();   // Continue after a right answer; Agree to spend the life on the last, wrong one
        }
        await(() -> play.isFinishing());
        KnockoutCompleteActivity done = Robolectric.buildActivity(KnockoutCompleteActivity.class,
                shadowOf(play).getNextStartedActivity()).setup().get();
        assertEquals("You made it through all 3 questions. You are in Slab 2 and share its ₹500 prize pool.",
                ((TextView) done.findViewById(R.id.tv_congo_message)).getText().toString());
        // The server's knockout detail for quiz 701 carries the same slab message, so the slab was
        // stored on the server and not only shown on screen.
        assertEquals("You are in Slab 2 and share its ₹500 prize pool.",
                fetch("/lucky_stars/api/knockout/quiz/701", in.interactive.luckystars.model.KnockoutDetailModel.class).getAlertMessage());
    }

    /** The knockout's detail, opened from its home tile by user 1 after a start. */
    private static KnockoutLeaderBoardActivity openDetailAsUser1() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        homeTile(main, "KNOCKOUT_QUIZ").performClick();
        return Robolectric.buildActivity(KnockoutLeaderBoardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The life count, tapped once the referral text has come, opens the share sheet with it. */
    private static void sharesTheCode(Activity screen, int lifeCount) throws Exception {
        // The tap is repeated inside the wait because it starts nothing until the referral text
        // has loaded; peek leaves the started intent in place for the read below.
        await(() -> {
            screen.findViewById(lifeCount).performClick();
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes clicks again
        // Consuming the chooser intent here keeps it from being taken for the next screen a caller
        // starts.
        Intent sheet = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the referral code sits in that
        // inner intent's text.
        assertEquals("Join me on Lucky Stars with my code LSASHA1",
                ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Clicks every option row whose label matches the given text; contentEquals compares the
     * label's CharSequence directly. If no label matches, nothing is clicked and no error is
     * raised here, so the caller's next wait is what notices.
     */
    private static void answer(Activity play, String option) {
        ViewGroup options = play.findViewById(R.id.llKnockoutQuesOptions);
        for (int i = 0; i < options.getChildCount(); i++) {
            if (option.contentEquals(((TextView) options.getChildAt(i).findViewById(R.id.tvPlayAction)).getText())) {
                options.getChildAt(i).performClick();
            }
        }
    }
}
