/*
 * Draw entry is followed here through GatePassWebview steps reached from the TRIVIA tile's
 * DrawDetailActivity. Each step is built from the intent queued by the one before and checked to
 * finish once the next starts. The first test drives the seeded web step by hand: it fires
 * onPageFinished, then advances the main looper's clock until Next appears, and Next leads to the
 * question. The second reseeds draw 303 with a picture step, an animation step and a COMPLETED
 * step, uses nextWebStep to pass each one and restores the seed in a finally block.
 */
package in.interactive.luckystars.ui.trivia.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.main.MainActivity;

/** D3: a draw with its product page, whose first step is web content; its Next button, shown after the minimum view time, leads on to the question; each step and the detail close behind the next, also for picture and animation steps. */
public class GatePassWebJobTest extends StandInTest {

    @Test
    public void nextAfterTheMinimumViewTimeAsksForTheNextStep() throws Exception {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        homeTile(main, "TRIVIA", 1).performClick();
        DrawDetailActivity detail = Robolectric.buildActivity(DrawDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.tv_info).performClick();
        // The info button starts a screen for web_url; page reads that address so the product
        // content can be checked.
        assertTrue(page(shadowOf(detail).getNextStartedActivity().getStringExtra("web_url")).startsWith("<h1>Fitness Band</h1>"));
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes clicks again
        detail.findViewById(R.id.btn_enter_draw).performClick();
        // Peeking leaves the intent queued for building GatePassWebview below.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertTrue(detail.isFinishing());
        GatePassWebview web = Robolectric.buildActivity(GatePassWebview.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        WebView page = web.findViewById(R.id.wvInfo);
        assertEquals("https://sponsor.example/offer?id=7", shadowOf(page).getLastLoadedUrl());
        TextView next = web.findViewById(R.id.tvNext);
        // Next stays hidden until the page has finished and the minimum view time has passed.
        assertEquals(View.GONE, next.getVisibility());
        // Robolectric loads no page, so the WebViewClient's finished callback is called by hand
        // with the loaded URL.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // Finishing the page alone does not show Next; the view timer still has to run.
        assertEquals(View.GONE, next.getVisibility());
        // Moving the main looper's clock on three seconds lets the timer run, and Next appears.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals("Next", next.getText().toString());

        next.performClick();
        await(() -> shadowOf(web).peekNextStartedActivity() != null);
        DrawParticipationActivity question = Robolectric.buildActivity(DrawParticipationActivity.class,
                shadowOf(web).getNextStartedActivity()).setup().get();
        TextView asked = question.findViewById(R.id.tv_question);
        // The question arrives from the server, so its text is awaited.
        await(() -> "How many steps a day do doctors often suggest?".contentEquals(asked.getText()));
        // The web step finishes once the question screen starts.
        assertTrue(web.isFinishing());
    }

    @Test
    public void aPictureThenAnAnimationLeaveNoStepOpenOnceTheEntryIsConfirmed() throws Exception {
        restartWithSeed(seed -> {
            for (JsonElement tile : seed.getAsJsonArray("tiles")) {
                JsonObject draw = tile.getAsJsonObject().getAsJsonObject("draw");
                // Draw 303 gets an IMAGE step and a GIF step, each with three seconds of minimum
                // view and a "Continue" button, followed by a COMPLETED step.
                if (draw != null && draw.get("drawId").getAsInt() == 303) draw.add("steps", new JsonParser().parse("["
                        + "{\"actionId\":1,\"actionType\":\"IMAGE\",\"actionUrl\":\"https://content.example/a.png\",\"minTimeView\":3,\"doneButtonText\":\"Continue\"},"
                        + "{\"actionId\":2,\"actionType\":\"GIF\",\"actionUrl\":\"https://content.example/b.gif\",\"minTimeView\":3,\"doneButtonText\":\"Continue\"},"
                        + "{\"actionId\":3,\"actionType\":\"COMPLETED\"}]"));
            }
        });
        // The finally block reseeds with no changes, so the other tests see the default steps for
        // draw 303.
        try {
            signIn(2);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
            homeTile(main, "TRIVIA", 1).performClick();
            DrawDetailActivity detail = Robolectric.buildActivity(DrawDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            detail.findViewById(R.id.btn_enter_draw).performClick();
            await(() -> shadowOf(detail).peekNextStartedActivity() != null);
            GatePassWebview picture = Robolectric.buildActivity(GatePassWebview.class, shadowOf(detail).getNextStartedActivity()).setup().get();
            nextWebStep(picture);
            // Passing the picture step starts another GatePassWebview for the animation step.
            await(() -> shadowOf(picture).peekNextStartedActivity() != null);
            GatePassWebview animation = Robolectric.buildActivity(GatePassWebview.class, shadowOf(picture).getNextStartedActivity()).setup().get();
            nextWebStep(animation);
            // After the animation, the COMPLETED step brings the confirmation dialog instead of
            // another screen.
            await(() -> dialogText().startsWith("You are in the draw"));
            dialogOk();
            // Detail, picture and animation must all be finishing, so no step stays open behind
            // the confirmed entry.
            assertTrue(detail.isFinishing() && picture.isFinishing() && animation.isFinishing());
        } finally {
            restartWithSeed(seed -> { });
        }
    }
}
