package in.interactive.luckystars.ui.profile.Legal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import unnamed.PrefsHelper;

/** Legal: each document button opens its stored page. */
public class LegalJobTest extends StandInTest {

    @Test
    public void eachButtonOpensItsDocument() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[][] docs = {{"termsOfUseUrl", "Terms & Conditions"}, {"privacyPolicyUrl", "Privacy Policy"},
                {"rules_url", "Rules"}, {"desc_url", "Disclaimer"}};
        for (String[] doc : docs) PrefsHelper.saveString(host, doc[0], "https://content.example/" + doc[0]);
        LegalActivity.start(host);
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        int[] buttons = {R.id.btn_terms, R.id.btn_privacy, R.id.btn_rules, R.id.btn_disclaimer};
        for (int i = 0; i < buttons.length; i++) {
            legal.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent page = shadowOf(legal).getNextStartedActivity();
            assertEquals(docs[i][1], page.getStringExtra("title"));
            assertEquals("https://content.example/" + docs[i][0], page.getStringExtra("web_url"));
        }
    }
}
