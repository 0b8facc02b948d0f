/*
 * Opens the refer-and-earn screen after sign-in and start-up and checks three things: the refer
 * message, the user's referral code once it loads, and that SHARE starts a chooser whose wrapped
 * intent carries share text containing that code.
 */
package in.interactive.luckystars.ui.referearn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;

/** Refer & Earn: the start's refer text and the user's own referral code are shown and SHARE opens the share sheet with its text. */
public class ReferAndEarnJobTest extends StandInTest {

    @Test
    public void showsTheUsersCodeAndSharesItsText() throws Exception {
        signIn(1);
        startApp();
        ReferAndEarnActivity mine = Robolectric.buildActivity(ReferAndEarnActivity.class).setup().get();
        TextView myCode = mine.findViewById(R.id.tv_code);
        assertEquals("Invite your friends to Lucky Stars: you both earn stars when they join with your code.",
                ((TextView) mine.findViewById(R.id.tv_refer_msg)).getText().toString());
        // The code is filled in after setup, so the test waits for non-empty text before
        // comparing.
        await(() -> myCode.getText().length() > 0);
        assertEquals("LSASHA1", myCode.getText().toString());
        mine.findViewById(R.id.btn_share).performClick();
        Intent sheet = shadowOf(mine).getNextStartedActivity();
        // SHARE starts a chooser; the shared text is inside the intent stored under EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        assertEquals("Join me on Lucky Stars with my code LSASHA1",
                ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
