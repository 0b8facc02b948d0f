package in.interactive.luckystars.ui.referearn;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import unnamed.PrefsHelper;

/** Refer & Earn: the start's refer text and the user's own referral code are shown and its share text is handed on by SHARE. */
public class ReferAndEarnJobTest extends StandInTest {

    @Test
    public void showsTheUsersCodeAndSharesItsText() throws Exception {
        Context context = signIn(1);
        startApp();
        ReferAndEarnActivity mine = Robolectric.buildActivity(ReferAndEarnActivity.class).setup().get();
        TextView myCode = mine.findViewById(R.id.tv_code);
        assertEquals("Invite your friends to Lucky Stars: you both earn stars when they join with your code.",
                ((TextView) mine.findViewById(R.id.tv_refer_msg)).getText().toString());
        await(() -> myCode.getText().length() > 0);
        assertEquals("LSASHA1", myCode.getText().toString());
        mine.findViewById(R.id.btn_share).performClick();
        assertEquals("Join me on Lucky Stars with my code LSASHA1", PrefsHelper.loadString(context, "getAppShareText"));
    }
}
