package in.interactive.luckystars.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;

/** Update gate: with the server's configuration asking for an update, the start shows the prompt; a forced one only updates. */
public class UpdateGateJobTest extends StandInTest {

    @Test
    public void forcedUpdateAtTheStartOnlyOpensTheStore() throws Exception {
        // restartWithSeed edits the seed data before the server restarts, so the flag is in place
        // when the gate asks for the configuration.
        restartWithSeed(db -> db.getAsJsonObject("appSettings").addProperty("forceUpdate", true));
        CheckVersionActivity gate = Robolectric.buildActivity(CheckVersionActivity.class, startApp()).setup().get();
        assertEquals("A new version of Lucky Stars is out.", ((TextView) gate.findViewById(R.id.txtUpdateMes)).getText().toString());
        // A forced update hides Skip, leaving Update as the only way forward.
        assertEquals(View.GONE, gate.findViewById(R.id.btnSkip).getVisibility());
        assertEquals(View.VISIBLE, gate.findViewById(R.id.btnUpdate).getVisibility());
        gate.findViewById(R.id.btnUpdate).performClick();
        Intent store = shadowOf(gate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market: scheme with the app's package id addresses its listing in the store.
        assertEquals("market://details?id=in.interactive.luckystars", store.getDataString());
    }

    @Test
    public void skippedOptionalUpdateGoesOnToTheIntroWithoutAskingAgain() throws Exception {
        restartWithSeed(db -> db.getAsJsonObject("appSettings").addProperty("optionalUpdate", true));
        CheckVersionActivity gate = Robolectric.buildActivity(CheckVersionActivity.class, startApp()).setup().get();
        gate.findViewById(R.id.btnSkip).performClick();
        LuckyStarIntroActivity intro = Robolectric.buildActivity(LuckyStarIntroActivity.class, shadowOf(gate).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, intro.findViewById(R.id.vp_intro).getVisibility());
        // The intro starts no other screen, so the update question is not asked again.
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
