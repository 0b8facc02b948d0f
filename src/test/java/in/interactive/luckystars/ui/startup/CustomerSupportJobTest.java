package in.interactive.luckystars.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;

/** Customer support and feedback: a written message is sent and the confirmation screen follows. */
public class CustomerSupportJobTest extends StandInTest {

    @Test
    public void feedbackIsSentAndConfirmedButAnEmptyOneIsRefused() throws Exception {
        signIn(1);
        CustomerSupportActivity screen = open("HomeScreen", "Feedback", null);
        screen.findViewById(R.id.submitCustomerSupport).performClick();
        assertEquals("Please Enter Outline the problem / query / feedback", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.queryRadio).performClick();
        ((EditText) screen.findViewById(R.id.feedbackInput)).setText("How are winners chosen?");
        screen.findViewById(R.id.submitCustomerSupport).performClick();
        assertConfirmed(screen, "HomeScreen");
    }

    @Test
    public void supportRequestBeforeSignInIsSentAndConfirmed() throws Exception {
        CustomerSupportActivity screen = open("Register", "Customer Support", "9876543219");
        screen.findViewById(R.id.problemRadio).performClick();
        ((EditText) screen.findViewById(R.id.feedbackInput)).setText("The OTP does not arrive");
        screen.findViewById(R.id.submitCustomerSupport).performClick();
        assertConfirmed(screen, "Register");
    }

    private static CustomerSupportActivity open(String source, String navigation, String mobile) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, CustomerSupportActivity.class).putExtra("screen_name", source)
                .putExtra("screen_navigation_name", navigation).putExtra("mobile_no", mobile);
        return Robolectric.buildActivity(CustomerSupportActivity.class, intent).setup().get();
    }

    private static void assertConfirmed(CustomerSupportActivity screen, String source) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(RestartAppActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(source, next[0].getStringExtra("screen_name"));
    }
}
