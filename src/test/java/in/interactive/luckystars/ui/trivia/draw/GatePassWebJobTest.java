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

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.main.MainActivity;

/** D3: a draw with its product page, whose first step is web content; its Next button, shown after the minimum view time, leads on to the question. */
public class GatePassWebJobTest extends StandInTest {

    @Test
    public void nextAfterTheMinimumViewTimeAsksForTheNextStep() throws Exception {
        signIn(2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, startApp()).setup().get();
        homeTile(main, "TRIVIA", 1).performClick();
        DrawDetailActivity detail = Robolectric.buildActivity(DrawDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.tv_info).performClick();
        assertTrue(page(shadowOf(detail).getNextStartedActivity().getStringExtra("web_url")).startsWith("<h1>Fitness Band</h1>"));
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes clicks again
        detail.findViewById(R.id.btn_enter_draw).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        GatePassWebview web = Robolectric.buildActivity(GatePassWebview.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        WebView page = web.findViewById(R.id.wvInfo);
        assertEquals("https://sponsor.example/offer?id=7", shadowOf(page).getLastLoadedUrl());
        TextView next = web.findViewById(R.id.tvNext);
        assertEquals(View.GONE, next.getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, next.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals("Next", next.getText().toString());

        next.performClick();
        await(() -> shadowOf(web).peekNextStartedActivity() != null);
        DrawParticipationActivity question = Robolectric.buildActivity(DrawParticipationActivity.class,
                shadowOf(web).getNextStartedActivity()).setup().get();
        TextView asked = question.findViewById(R.id.tv_question);
        await(() -> "How many steps a day do doctors often suggest?".contentEquals(asked.getText()));
    }
}
