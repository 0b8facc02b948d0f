/*
 * Exercises the delivery address screens for two users: user 1 starts with a default address and
 * user 2 with none. The claim test confirms a draw prize to the default address and is then
 * refused a second claim for that draw. The add test gives user 2 two addresses, cancels and then
 * submits the claim form, and picks the second address from the list. The edit-and-delete test
 * adds two addresses, makes the last one the default through its edit form, then deletes rows.
 * Screens are chained by building each one from the intent the last one started, and lists are
 * measured and laid out by hand so their rows exist.
 */
package in.interactive.luckystars.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.main.MainActivity;

/** Delivery addresses: claim a prize to the default address, add, set default, edit and delete addresses. */
public class AddressJobTest extends StandInTest {

    @Test
    public void claimDrawPrizeToDefaultAddress() throws Exception {
        signIn(1);
        // confirmScreen waits for the saved count, so the address text is already loaded when it
        // is read.
        ConfirmAddressActivity confirm = confirmScreen("302");
        assertTrue(text(confirm, R.id.textViewAddress).startsWith("12 MG Road\nCamp\nPune-411001"));
        assertEquals("Change Address", text(confirm, R.id.editAddressButton));

        confirm.findViewById(R.id.confirmButton).performClick();
        AlertDialog done = awaitAlert();
        assertEquals("Your gift will be deliver to selected address.", message(done));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the success alert leads to the main screen.
        assertEquals(MainActivity.class.getName(), awaitNext(confirm).getComponent().getClassName());

        // A second claim on the same draw is expected to be refused with an alert.
        ConfirmAddressActivity again = confirmScreen("302");
        again.findViewById(R.id.confirmButton).performClick();
        assertEquals("You have already claimed this prize.", message(awaitAlert()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a 720x1280 screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void addTwoAddressesAndMakeTheSecondDefault() throws Exception {
        signIn(2);
        ConfirmAddressActivity none = Robolectric.buildActivity(ConfirmAddressActivity.class, new Intent().putExtra("type", 0)).setup().get();
        // User 2 has no saved addresses, so the empty layout must appear while the save layout
        // stays gone.
        await(() -> none.findViewById(R.id.layoutEmptyAddresses).getVisibility() == View.VISIBLE);
        // Idles before any height is read, so pending layout work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, none.findViewById(R.id.layoutSaveAddress).getVisibility());
        assertTrue("the add-new row has room", none.findViewById(R.id.layoutAddNewAddress).getHeight() > 0);
        none.findViewById(R.id.layoutAddNewAddress).performClick();
        // The add-new row opens the add form; this first address is saved as default.
        addAddress(awaitNext(none), "7 Park Street", "700016", true);
        ConfirmAddressActivity first = confirmScreen(null);
        first.findViewById(R.id.editAddressButton).performClick();
        Intent change = awaitNext(first);
        // The same change intent is built twice: first to check that Cancel finishes the form,
        // then for a fresh form that is filled in and submitted.
        ClaimAddressActivity cancelled = Robolectric.buildActivity(ClaimAddressActivity.class, change).setup().get();
        tap(cancelled, cancelled.findViewById(R.id.cancelButton));
        assertTrue("Cancel leaves the form", cancelled.isFinishing());
        ClaimAddressActivity form = Robolectric.buildActivity(ClaimAddressActivity.class, change).setup().get();
        CheckBox makeDefault = form.findViewById(R.id.checkboxDefault);
        // The box starts checked, following the address being changed, which is the default; it is
        // unticked so the new address is saved as not default.
        assertTrue("the box starts as the form's value does", makeDefault.isChecked());
        tap(form, makeDefault);
        assertFalse(makeDefault.isChecked());
        assertTrue("the box has room for its line", makeDefault.getHeight() >= makeDefault.getLineHeight());
        ((EditText) form.findViewById(R.id.address)).setText("9 Lake Road");
        ((EditText) form.findViewById(R.id.locality)).setText("Central");
        ((EditText) form.findViewById(R.id.pincode)).setText("Kolkata");
        ((EditText) form.findViewById(R.id.city)).setText("West Bengal");
        ((EditText) form.findViewById(R.id.state)).setText("700029");
        tap(form, form.findViewById(R.id.submitButton));
        assertEquals(ConfirmAddressActivity.class.getName(), awaitNext(form).getComponent().getClassName());
        ConfirmAddressActivity confirm = confirmScreen(null);
        // The first address is still the chosen one, because the second was not made default.
        assertTrue(text(confirm, R.id.textViewAddress).startsWith("7 Park Street"));
        assertEquals("Change", text(confirm, R.id.change_label));
        assertTrue("the select box has room", confirm.findViewById(R.id.layoutSelectAddress).getHeight() > 0);
        // The select box opens the address list.
        confirm.findViewById(R.id.layoutSelectAddress).performClick();

        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, awaitNext(confirm)).setup().get();
        RecyclerView rows = shownRows(list);
        assertEquals(2, rows.getChildCount());
        assertTrue("edit and delete have room", rows.getChildAt(0).findViewById(R.id.ll_edit_address).getHeight() > 0
                && rows.getChildAt(0).findViewById(R.id.ll_delete_address).getHeight() > 0);
        // Ticking the second row's box chooses it and finishes the list with RESULT_OK; the
        // confirm screen then shows that address.
        rows.getChildAt(1).findViewById(R.id.checkbox).performClick();
        await(list::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(text(confirmScreen(null), R.id.textViewAddress).startsWith("9 Lake Road"));
    }

    @Test
    public void editToDefaultThenDeleteAddresses() throws Exception {
        signIn(1);
        // Both are added as not default, so user 1's existing address stays default, giving three
        // rows in all.
        addAddress(null, "3 Hill View", "411002", false);
        addAddress(null, "4 Hill View", "411002", false);
        RecyclerView rows = addressList();
        assertEquals(3, rows.getChildCount());
        // Row 2, the last row, is the most recently added address.
        View row = rows.getChildAt(2);
        assertTrue(text(row, R.id.tv_address).startsWith("4 Hill View"));

        row.findViewById(R.id.ll_edit_address).performClick();
        // The edit click starts the form from the application context, so its intent is read from
        // the application's shadow, not from an activity's.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, edit).setup().get();
        assertEquals("4 Hill View", ((EditText) form.findViewById(R.id.nameField)).getText().toString());
        ((EditText) form.findViewById(R.id.nameField)).setText("5 Hill View");
        // Ticks the default box so the edited address becomes the default.
        form.findViewById(R.id.checkbox).performClick();
        form.findViewById(R.id.submitButton).performClick();
        AlertDialog updated = awaitAlert();
        assertEquals("Address updated successfully.", message(updated));
        updated.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(ConfirmAddressActivity.class.getName(), awaitNext(form).getComponent().getClassName());
        assertTrue(text(confirmScreen(null), R.id.textViewAddress).startsWith("5 Hill View"));

        // The default is now on the last row; deleting a row above it rebinds recycled rows to the default one.
        RecyclerView shown = addressList();
        // Deletes the middle row; the list must be measured and laid out again before its children
        // are counted, and the default moves up to row 1.
        delete(shown, 1);
        await(() -> laidOut(shown).getChildCount() == 2);
        assertTrue(text(shown.getChildAt(1), R.id.tv_address).startsWith("5 Hill View"));
        // The second delete of row 1 removes the default address itself, leaving a single row.
        delete(shown, 1);
        await(() -> laidOut(shown).getChildCount() == 1);
        // The confirm screen's count must match what is left.
        assertEquals("1 Saved", text(confirmScreen(null), R.id.saved_count_text));
    }

    /**
     * Accepts the confirmation through the latest dialog's positive button, so no other dialog may
     * be shown between the delete click and this step.
     */
    private static void delete(RecyclerView rows, int position) {
        rows.getChildAt(position).findViewById(R.id.ll_delete_address).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Fills the add-address form (opened by the intent given, or plainly) with address, locality, city, state, pin code, as default or not, and submits it. */
    private void addAddress(Intent opened, String address, String pincode, boolean makeDefault) throws Exception {
        // A null intent builds the form plainly; the default box starts ticked, so one click makes
        // the address not default.
        AddNewAddressActivity form = Robolectric.buildActivity(AddNewAddressActivity.class, opened).setup().get();
        if (!makeDefault) {
            form.findViewById(R.id.checkbox).performClick();
        }
        ((EditText) form.findViewById(R.id.nameField)).setText(address);
        ((EditText) form.findViewById(R.id.landmarkField)).setText("Central");
        ((EditText) form.findViewById(R.id.phoneField)).setText("Kolkata");
        ((EditText) form.findViewById(R.id.cityField)).setText("West Bengal");
        // The field with id cityField carries the hint State, so it is the one that gets the state
        // name; this check fails if the form's fields change order.
        assertEquals("State", ((EditText) form.findViewById(R.id.cityField)).getHint().toString());
        ((EditText) form.findViewById(R.id.pinCodeField)).setText(pincode);
        form.findViewById(R.id.submitButton).performClick();
        // A submitted form moves on to the confirm screen.
        assertEquals(ConfirmAddressActivity.class.getName(), awaitNext(form).getComponent().getClassName());
    }

    private RecyclerView addressList() throws Exception {
        // Builds a fresh list screen on each call, so its rows reflect the addresses as they are
        // now.
        return shownRows(Robolectric.buildActivity(AddressListActivity.class).setup().get());
    }

    /** The address rows once loaded and laid out. */
    private static RecyclerView shownRows(AddressListActivity list) throws Exception {
        // The adapter is awaited before layout, since an unbound RecyclerView lays out no rows.
        RecyclerView rows = list.findViewById(R.id.listView);
        await(() -> rows.getAdapter() != null);
        return laidOut(rows);
    }

    private static RecyclerView laidOut(RecyclerView rows) {
        // RecyclerView creates row views only during layout, so it is measured and laid out at
        // 1080x1920 before getChildCount or getChildAt, and again after each change to its data.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    private static Intent awaitNext(Activity activity) throws Exception {
        // A one-element array carries the intent out of the lambda; the assignment inside the
        // condition both consumes and keeps the intent.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The confirm screen as a claim opens it, once its addresses have loaded. */
    private ConfirmAddressActivity confirmScreen(String drawId) throws Exception {
        // A null drawId still adds the draw_id extra, with a null value, for screens opened
        // outside a claim.
        Intent intent = new Intent().putExtra("draw_id", drawId).putExtra("type", 0);
        ConfirmAddressActivity screen = Robolectric.buildActivity(ConfirmAddressActivity.class, intent).setup().get();
        // The saved count reads like "2 Saved" once addresses have loaded, so that suffix marks
        // the screen as ready.
        await(() -> text(screen, R.id.saved_count_text).endsWith(" Saved"));
        return screen;
    }

    private static AlertDialog awaitAlert() throws Exception {
        // The latest dialog must be an AlertDialog that is still showing, so an alert dismissed
        // earlier does not count.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Reads a TextView's text from a whole screen; the overload below does the same within one row
     * view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
