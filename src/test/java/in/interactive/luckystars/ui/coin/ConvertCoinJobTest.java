/*
 * Walks through the stars-to-coins screen. It waits for the two redeemable products, then checks
 * that the locked one shows its threshold and the open one starts a web page. It then tests the
 * cap on the star field, converts through the fifty quick-add, and confirms on the server that the
 * coins arrived. The user field is filled by an API callback outside the UI, so the final balance
 * comes from the server and not from the screen.
 */
package in.interactive.luckystars.ui.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.UserinfoResponseModel;
import unnamed.VersionedApiTask;

/** Stars to coins: a quick-add amount is converted on the server; redeemable products open or stay locked. */
public class ConvertCoinJobTest extends StandInTest {

    /**
     * Written from the profile request's callback and polled by await; a lambda cannot assign a
     * local, so it is a field.
     */
    private UserinfoResponseModel user;

    @Test
    public void starsBecomeCoinsAndProductsShowTheirLock() throws Exception {
        signIn(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConvertCoinActivity.start(host, 120, 10, "120");
        ConvertCoinActivity screen = Robolectric.buildActivity(ConvertCoinActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager products = screen.findViewById(R.id.vp_ad);
        await(() -> products.getAdapter() != null && products.getAdapter().getCount() == 2);

        ((View) products.getAdapter().instantiateItem(products, 1)).performClick();
        // The locked product's dialog appears on the click itself, so no wait is needed before
        // reading it.
        AlertDialog locked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Collect 300 stars to unlock this.", ((TextView) locked.findViewById(android.R.id.message)).getText().toString());
        // Dismissed so that the wait after continue can tell the next dialog apart from this one
        // by identity.
        locked.dismiss();
        ((View) products.getAdapter().instantiateItem(products, 0)).performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().toString().contains("WebInfoActivity"));

        EditText stars = screen.findViewById(R.id.et_stars);
        stars.setText("1201"); // the digit past the balance is dropped, and 120 stars still make coins
        assertEquals("120", stars.getText().toString());
        // An amount exactly at the cap still counts as valid.
        assertTrue(screen.findViewById(R.id.btn_continue).isEnabled());
        // Cleared so the quick-add starts from an empty field.
        stars.setText("");
        screen.findViewById(R.id.tv_value_fifty).performClick();
        assertEquals("2", ((EditText) screen.findViewById(R.id.et_coin)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // butterknife takes one click per frame
        screen.findViewById(R.id.btn_continue).performClick();
        // Waits for the confirmation dialog; its positive button sends the conversion, after which
        // the screen closes.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != locked);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(screen::isFinishing);

        new VersionedApiTask(host, "https://api.example/app/api/user/profile", (body, status, code) ->
                user = new Gson().fromJson(body.toString(), UserinfoResponseModel.class)).execute();
        await(() -> user != null);
        assertEquals(82, user.getStarCoinBalance());
    }
}
