/*
 * These tests open draws from the home tiles of a MainActivity started with startApp, then follow
 * each screen through the intent the previous one queued. Entry runs from DrawDetailActivity to
 * DrawParticipationActivity, where pick clicks answers and the attempt counter, confirmation
 * dialogs and dialogOk mark progress. Two tests change the seed data and restore it in a finally
 * block, so the other tests see unchanged draws. The winners test starts from the WINNER child
 * fragment of the Home fragment and reads declared draw 302 back through fetch to compare dates.
 */
package in.interactive.luckystars.ui.trivia.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;
import in.interactive.luckystars.ui.bid.bidresult.BidResultUserActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import unnamed.AppHelper;

/** Draw jobs from the home tiles: D1 draw detail and entry through the gate pass (confirmed at once where the draw asks no question), D2 the question with its attempts (three wrong ones end it with a sorry message), D4 the winners. */
public class DrawJobTest extends StandInTest {

    @Test
    public void enteringADrawAsksTheQuestionAndCountsTheEntry() throws Exception {
        signIn(1);
        DrawDetailActivity detail = openTrendingDraw();
        assertEquals("Get 5", ((TextView) detail.findViewById(R.id.tv_participation_star)).getText().toString());
        assertEquals("Prizes for 2 Winners", ((TextView) detail.findViewById(R.id.tv_short_desc)).getText().toString());
        assertEquals("Wireless over-ear headphones", ((TextView) detail.findViewById(R.id.tv_prizes)).getText().toString());

        detail.findViewById(R.id.btn_enter_draw).performClick();
        // peekNextStartedActivity leaves the intent queued, so it can still be taken below to
        // build the question screen.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The detail screen finishes once the next step starts, so back does not return to it.
        assertTrue(detail.isFinishing());
        DrawParticipationActivity question = Robolectric.buildActivity(DrawParticipationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView attempt = question.findViewById(R.id.tv_question_counter_title);
        // getText returns a CharSequence, so contentEquals compares its text; the counter appears
        // only once the question has loaded.
        await(() -> "ATTEMPT 1/3".contentEquals(attempt.getText()));
        assertEquals("Which planet is known as the Red Planet?", ((TextView) question.findViewById(R.id.tv_question)).getText().toString());

        pick(question, "Venus");
        await(() -> dialogText().startsWith("Oops"));
        assertEquals("Oops! That was not the right answer. Try again.", dialogText());
        // The wrong answer costs an attempt, and dismissing the dialog moves the counter to 2 of
        // 3.
        dialogOk();
        await(() -> "ATTEMPT 2/3".contentEquals(attempt.getText()));

        pick(question, "Mars");
        await(() -> dialogText().startsWith("You are in the draw"));
        dialogOk();
        assertTrue(question.isFinishing());
        // The coin balance is read back from the server, not from the screen, after the entry is
        // confirmed.
        assertEquals(125, (int) fetch("/lucky_stars/api/user/me", UserResponseModelWithCoins.class).getCoinBalance());
    }

    @Test
    public void enteringADrawWithoutAQuestionConfirmsTheEntry() throws Exception {
        restartWithSeed(seed -> {
            // Only draw 301 gets a single COMPLETED step; tiles without a draw object are skipped
            // by the null check.
            for (JsonElement tile : seed.getAsJsonArray("tiles")) {
                JsonObject draw = tile.getAsJsonObject().getAsJsonObject("draw");
                if (draw != null && draw.get("drawId").getAsInt() == 301) draw.add("steps", new JsonParser().parse("[{\"actionId\":1,\"actionType\":\"COMPLETED\"}]"));
            }
        });
        // The finally block reseeds with no changes, so later tests see the default draws even
        // when an assertion fails.
        try {
            signIn(1);
            DrawDetailActivity detail = openTrendingDraw();
            detail.findViewById(R.id.btn_enter_draw).performClick();
            // With no question step, the confirmation dialog comes straight from the detail
            // screen.
            await(() -> dialogText().startsWith("You are in the draw"));
            dialogOk();
            assertTrue(detail.isFinishing());
        } finally {
            restartWithSeed(seed -> { });
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a 720x1280 screen
    public void threeWrongAnswersShowTheSorryMessageAndGoBackLeaves() throws Exception {
        signIn(2);
        DrawDetailActivity detail = openTrendingDraw();
        detail.findViewById(R.id.btn_enter_draw).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        DrawParticipationActivity question = Robolectric.buildActivity(DrawParticipationActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView attempt = question.findViewById(R.id.tv_question_counter_title);
        // Each round waits for the counter "ATTEMPT i/3"; counter is a fresh local per round so
        // the lambda can capture it.
        for (int i = 1; i <= 3; i++) {
            String counter = "ATTEMPT " + i + "/3";
            await(() -> counter.contentEquals(attempt.getText()));
            // The earlier Oops dialog stays the latest until a new one appears, so the wait
            // compares against it to catch the new dialog.
            Dialog before = ShadowDialog.getLatestDialog();
            pick(question, "Venus");
            await(() -> ShadowDialog.getLatestDialog() != before && dialogText().startsWith("Oops"));
            dialogOk();
        }
        TextView sorry = question.findViewById(R.id.tv_sorry_message);
        await(() -> "Sorry, you have used all 3 attempts.".contentEquals(sorry.getText()));
        // Queued main-thread work runs before the heights are read, so the views have been laid
        // out on the configured screen.
        shadowOf(Looper.getMainLooper()).idle();
        View goBack = question.findViewById(R.id.btn_go_back);
        // isShown together with a non-zero height proves both views are visible and take up room,
        // not just set to visible.
        assertTrue("the sorry message and Go back show", sorry.isShown() && sorry.getHeight() > 0 && goBack.isShown() && goBack.getHeight() > 0);
        goBack.performClick();
        assertTrue(question.isFinishing());
    }

    /** The draw on the second Trending tile (301), opened from the home feed after a start. */
    private static DrawDetailActivity openTrendingDraw() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        homeTile(main, "TRENDING", 1).performClick();
        return Robolectric.buildActivity(DrawDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theWinnersOfADeclaredDrawShowTheDateAndTheUserFirst() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        // The home tiles live in the Home fragment's child fragment manager, under the tag
        // "WINNER".
        FragmentManager home = main.getSupportFragmentManager().findFragmentByTag("Home").getChildFragmentManager();
        await(() -> home.findFragmentByTag("WINNER") != null && home.findFragmentByTag("WINNER").getView() != null);
        ViewPager tiles = home.findFragmentByTag("WINNER").getView().findViewById(R.id.vp_item);
        await(() -> tiles.getChildCount() > 0);
        tiles.getChildAt(0).performClick();
        BidResultUserActivity won = Robolectric.buildActivity(BidResultUserActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The click is inside the condition, so each check retries it until the result screen
        // queues a start.
        await(() -> {
            won.findViewById(R.id.tvViewResult).performClick();
            return shadowOf(won).peekNextStartedActivity() != null;
        });
        DrawWinnersActivity winners = Robolectric.buildActivity(DrawWinnersActivity.class,
                shadowOf(won).getNextStartedActivity()).setup().get();
        RecyclerView list = winners.findViewById(R.id.rvWinners);
        // Two winner rows are expected once the server's list arrives.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        long closed = fetch("/app/api/draw/basic/302", DrawListModel.Draw.class).getToDate();
        // Row 0 shows the draw's closing time from the server, formatted by
        // AppHelper.formatShortDate.
        assertEquals(AppHelper.formatShortDate(closed), ((TextView) row(list, 0).findViewById(R.id.tvDeclaredOn)).getText().toString());
        // Row 1 shows the signed-in user as "You".
        assertEquals("You", ((TextView) row(list, 1).findViewById(R.id.tvProductTitle)).getText().toString());
    }

    private static void pick(Activity activity, String answer) {
        // The answers are the RadioButtons of the first child of ll_ques_container.
        RadioGroup options = (RadioGroup) ((LinearLayout) activity.findViewById(R.id.ll_ques_container)).getChildAt(0);
        for (int i = 0; i < options.getChildCount(); i++) {
            // Every button whose text matches is clicked; an answer with no match clicks nothing.
            if (answer.contentEquals(((RadioButton) options.getChildAt(i)).getText())) options.getChildAt(i).performClick();
        }
    }
}
