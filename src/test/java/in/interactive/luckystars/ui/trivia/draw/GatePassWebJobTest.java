package in.interactive.luckystars.ui.trivia.draw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.GetPassResponseParcebleModel;

/** D3: the web step of a gate pass; its Next button, shown after the minimum view time, asks for the next step. */
public class GatePassWebJobTest extends StandInTest {

    @Test
    public void nextAfterTheMinimumViewTimeAsksForTheNextStep() throws Exception {
        signIn(1);
        GetPassResponseParcebleModel step = new GetPassResponseParcebleModel();
        step.setActionType("HTML");
        step.setActionId(7);
        step.setRefId(301);
        step.setRefType("DRAW");
        step.setDrawType("DRAW");
        step.setActionUrl("https://sponsor.example/offer?id=7");
        step.setMinTimeView(3);
        step.setDoneButtonText("Next");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        GatePassWebview.start(home, "Sponsor", 0, step.getActionUrl(), step, null);
        GatePassWebview web = Robolectric.buildActivity(GatePassWebview.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WebView page = web.findViewById(R.id.wvInfo);
        assertEquals(step.getActionUrl(), shadowOf(page).getLastLoadedUrl());
        TextView next = web.findViewById(R.id.tvNext);
        assertEquals(View.GONE, next.getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, step.getActionUrl());
        assertEquals(View.GONE, next.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals("Next", next.getText().toString());

        next.performClick();
        await(() -> shadowOf(web).peekNextStartedActivity() != null);
        assertEquals(DrawParticipationActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }
}
