package in.interactive.luckystars.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import in.interactive.luckystars.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Sign-up's birthday: the picker reaches no later than 18 years ago, and the pick is shown day/month/year. */
@RunWith(RobolectricTestRunner.class)
public class RegisterRulesTest {

    @Test
    public void birthdayPickerStopsAtEighteenYearsAgo() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText birthday = register.findViewById(R.id.etBirthday);
        birthday.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar adult = Calendar.getInstance();
        adult.add(Calendar.YEAR, -18);
        long maxDate = picker.getDatePicker().getMaxDate();
        // The limit and this Calendar are taken at slightly different moments, so they may differ
        // by up to 120000 ms, which is two minutes.
        assertTrue(maxDate + " vs " + adult.getTimeInMillis(), Math.abs(maxDate - adult.getTimeInMillis()) < 120000);

        // Calendar.JUNE counts from 0, so the field showing 6 means the month is shown 1-based: 15
        // June 1990 becomes "15/6/1990".
        picker.updateDate(1990, Calendar.JUNE, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running queued main-thread work lets the dialog's date callback fill the field before it
        // is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("15/6/1990", birthday.getText().toString());
    }
}
