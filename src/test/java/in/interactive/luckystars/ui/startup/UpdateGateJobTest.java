package in.interactive.luckystars.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import in.interactive.luckystars.R;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.StandInTest;
import unnamed.AppConstants;
import unnamed.PrefsHelper;

/** Update gate: an optional update can be skipped (to the intro, or home once logged in); a forced one only updates. */
public class UpdateGateJobTest extends StandInTest {

    @Test
    public void optionalUpdateSkipsByLoginAndForcedUpdateOpensTheStore() throws Exception {
        CheckVersionActivity gate = gate(false);
        assertEquals("A new version is out", ((TextView) gate.findViewById(R.id.txtUpdateMes)).getText().toString());
        gate.findViewById(R.id.btnSkip).performClick();
        assertEquals(LuckyStarIntroActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());

        PrefsHelper.saveBoolean(RuntimeEnvironment.getApplication(), "login", true);
        gate = gate(false);
        gate.findViewById(R.id.btnSkip).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());

        gate = gate(true);
        assertEquals(View.GONE, gate.findViewById(R.id.btnSkip).getVisibility());
        gate.findViewById(R.id.btnUpdate).performClick();
        Intent store = shadowOf(gate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.example/luckystars", store.getDataString());
    }

    private static CheckVersionActivity gate(boolean forced) {
        Intent intent = new Intent().putExtra(AppConstants.searchLocationKey, forced)
                .putExtra(AppConstants.updateTextKey, "A new version is out")
                .putExtra(AppConstants.appDownloadUrlKey, "https://play.example/luckystars");
        return Robolectric.buildActivity(CheckVersionActivity.class, intent).setup().get();
    }
}
