/*
 * Checks the edit-profile form for user 2: it opens from a bare host activity, waits for the
 * server's profile to fill the form, and checks the birth date's format. Changing the pin code
 * fills the city; an email and the married option are set, and the submit goes through two dialogs
 * before the screen finishes. The saved name is read from prefs, and the profile is fetched again
 * from the server to confirm the marital status reached it.
 */
package in.interactive.luckystars.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.UserinfoResponseModel;
import unnamed.AppHelper;
import unnamed.PrefsHelper;
import unnamed.VersionedApiTask;

/** Edit profile: the form loads the user with the birth date, the pin code fills the city, and confirmed changes reach the server. */
public class EditProfileJobTest extends StandInTest {

    /**
     * Set by the request callback below, which cannot assign a local variable from its lambda.
     */
    private UserinfoResponseModel user;

    @Test
    public void confirmedChangesAreSaved() throws Exception {
        signIn(2);
        // A plain host activity is enough to call start and catch the intent it sends.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditProfileActivity.start(host);
        EditProfileActivity screen = Robolectric.buildActivity(EditProfileActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        EditText first = screen.findViewById(R.id.etFirstName), city = screen.findViewById(R.id.etCity);
        await(() -> "Ravi".equals(first.getText().toString()));
        // The expected text comes from the app's own short-date formatter applied to the epoch
        // milliseconds, so it holds in any date format.
        assertEquals(AppHelper.formatShortDate(694224000000L), ((EditText) screen.findViewById(R.id.etDateOfBirth)).getText().toString());

        // The city is cleared first, so the wait below can only pass once the pin lookup has
        // filled it.
        city.setText("");
        EditText pin = screen.findViewById(R.id.etPinCode);
        // Clearing the pin first makes setting 110001 a real change even if the form already held
        // that value.
        pin.setText("");
        pin.setText("110001");
        await(() -> "New Delhi".equals(city.getText().toString()));
        ((EditText) screen.findViewById(R.id.etEmail)).setText("ravi@mail.example");
        screen.findViewById(R.id.rbMarried).performClick();

        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.submit, 0);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for a new AlertDialog, not the confirmation that is still the latest one.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != confirm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(screen::isFinishing);
        // The stored name is "Ravi Kumar", the first name with a second part, read back from the
        // app's prefs after the save.
        assertEquals("Ravi Kumar", PrefsHelper.loadString(host, "name"));

        // Reads the profile from the server with a new request, so the check covers what was saved
        // there and not only local state.
        new VersionedApiTask(host, "https://api.example/lucky_stars/api/user/me", (body, status, code) ->
                user = new Gson().fromJson(body.toString(), UserinfoResponseModel.class)).execute();
        await(() -> user != null);
        assertEquals("Married", user.getMaritalStatus());
    }
}
