/*
 * Signs user 1 in, starts the app, then opens the legal screen from a bare host activity and taps
 * each of its four document buttons in turn. For each tap it checks the title and web_url extras
 * of the started page intent, and that the page fetched from that URL begins with a heading of the
 * same title.
 */
package in.interactive.luckystars.ui.profile.Legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;

/** Legal: each document button opens its page, as the start's configuration links it, served by the stand-in. */
public class LegalJobTest extends StandInTest {

    @Test
    public void eachButtonOpensItsDocument() throws Exception {
        signIn(1);
        startApp();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[][] docs = {{"terms", "Terms & Conditions"}, {"privacy", "Privacy Policy"}, {"rules", "Rules"}, {"disclaimer", "Disclaimer"}};
        LegalActivity.start(host);
        // LegalActivity.start only records the launch on the host's shadow and does not create the
        // screen, so the screen is built from the host's next started intent.
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // buttons[i] pairs with docs[i], so both arrays must stay in the same order; e.g. index 1
        // is btn_privacy, expected at path /pages/privacy with title Privacy Policy.
        int[] buttons = {R.id.btn_terms, R.id.btn_privacy, R.id.btn_rules, R.id.btn_disclaimer};
        for (int i = 0; i < buttons.length; i++) {
            legal.findViewById(buttons[i]).performClick();
            // Runs any work the click posted to the main looper before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent page = shadowOf(legal).getNextStartedActivity();
            assertEquals(docs[i][1], page.getStringExtra("title"));
            assertEquals(System.getProperty("luckystars.server") + "/pages/" + docs[i][0], page.getStringExtra("web_url"));
            assertTrue(page(page.getStringExtra("web_url")).startsWith("<h1>" + docs[i][1] + "</h1>"));
        }
    }
}
