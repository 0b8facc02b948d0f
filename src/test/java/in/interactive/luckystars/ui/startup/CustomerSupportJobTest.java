package in.interactive.luckystars.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import standin.LuckyStarsServer;

/** Customer support and feedback: a written message, with a picture from the gallery, is sent and kept, and the confirmation screen follows. */
public class CustomerSupportJobTest extends StandInTest {

    @Test
    public void feedbackIsSentAndConfirmedButAnEmptyOneIsRefused() throws Exception {
        signIn(1);
        CustomerSupportActivity screen = open("HomeScreen", "Feedback", null);
        screen.findViewById(R.id.submitCustomerSupport).performClick();
        assertEquals("Please Enter Outline the problem / query / feedback", ShadowToast.getTextOfLatestToast());
        // A refused submission must start nothing, so the queue of started activities stays empty.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Granting these permissions up front lets the photo tap reach the source dialog without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.userPhotoView).performClick();
        // Picks the entry at position 1 of the source dialog; pickPicture then supplies the
        // picture the screen receives.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        pickPicture(screen);
        screen.findViewById(R.id.queryRadio).performClick();
        ((EditText) screen.findViewById(R.id.feedbackInput)).setText("How are winners chosen?");
        screen.findViewById(R.id.submitCustomerSupport).performClick();
        assertConfirmed(screen, "HomeScreen");
        JsonObject kept = LuckyStarsServer.supportRequests().get(0).getAsJsonObject();
        // Type and text are joined with a space, so the query radio plus the typed question reads
        // "QUERY How are winners chosen?".
        assertEquals("QUERY How are winners chosen?", kept.get("type").getAsString() + " " + kept.get("text").getAsString());
        assertEquals("JPEG", servedFormat(kept.get("file").getAsString()));
    }

    @Test
    public void supportRequestBeforeSignInIsSentAndConfirmed() throws Exception {
        // There is no sign-in here, so the mobile number travels in the intent, and "Register" is
        // the screen the confirmation must name.
        CustomerSupportActivity screen = open("Register", "Customer Support", "9876543219");
        screen.findViewById(R.id.problemRadio).performClick();
        ((EditText) screen.findViewById(R.id.feedbackInput)).setText("The OTP does not arrive");
        screen.findViewById(R.id.submitCustomerSupport).performClick();
        assertConfirmed(screen, "Register");
    }

    private static CustomerSupportActivity open(String source, String navigation, String mobile) {
        Context context = RuntimeEnvironment.getApplication();
        // A null mobile is still put as an extra, so the key is present with a null value in the
        // signed-in case.
        Intent intent = new Intent(context, CustomerSupportActivity.class).putExtra("screen_name", source)
                .putExtra("screen_navigation_name", navigation).putExtra("mobile_no", mobile);
        // setup() takes the activity through creation to resumed, so its views and click handlers
        // exist before the test uses them.
        return Robolectric.buildActivity(CustomerSupportActivity.class, intent).setup().get();
    }

    private static void assertConfirmed(CustomerSupportActivity screen, String source) throws Exception {
        // A one-element array lets the lambda store the intent, since a captured local must stay
        // effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the condition keeps the first
        // non-null one instead of calling again afterwards.
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(RestartAppActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(source, next[0].getStringExtra("screen_name"));
    }
}
