/*
 * The profile picture is changed twice from MainActivity, first from the gallery and then from the
 * lucky charms grid. Both changes pass through editPicture, which opens EditProfilePicActivity and
 * chooses a source, and through save, which waits for the editor to finish. The stored
 * profile_pic_url preference is checked after each save. The avatar grid runs as its own activity,
 * so its result is handed back to the editor by hand before saving.
 */
package in.interactive.luckystars.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.ui.main.MainActivity;
import unnamed.PrefsHelper;

/** Change profile picture from the home screen: a gallery picture is uploaded and served as the new picture, and a lucky charm from the server's avatars replaces it. */
public class ProfilePicJobTest extends StandInTest {

    @Test
    public void galleryPictureThenLuckyCharmBecomesTheProfilePicture() throws Exception {
        Context context = signIn(1);
        // Granting these permissions up front lets the camera and gallery paths run without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        EditProfilePicActivity edit = editPicture(home, 2);
        pickPicture(edit);
        save(edit);
        String uploaded = PrefsHelper.loadString(context, "profile_pic_url");
        // The URL is passed as the failure message, so a wrong prefix shows the whole value.
        assertTrue(uploaded, uploaded.startsWith("https://content.example/lucky_stars/user/1/"));
        assertEquals("JPEG", servedFormat(uploaded));

        edit = editPicture(home, 0);
        // The lucky charms choice starts AvatarActivity for a result, and that request's intent is
        // reused to build it.
        Intent toAvatars = shadowOf(edit).getNextStartedActivityForResult().intent;
        AvatarActivity avatars = Robolectric.buildActivity(AvatarActivity.class, toAvatars).setup().get();
        GridView grid = avatars.findViewById(R.id.avatarGrid);
        // The grid fills only after the server's avatars arrive, and three are expected.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        grid.performItemClick(null, 1, 1);
        assertEquals(5, shadowOf(avatars).getResultCode());
        // Activities built on their own are not linked, so the avatar result is delivered to the
        // editor by hand, with the same code 5.
        shadowOf(edit).receiveResult(toAvatars, 5, shadowOf(avatars).getResultIntent());
        save(edit);
        // The avatar at grid position 1 is expected to be stored as avatars/2.png.
        assertEquals("https://content.example/lucky_stars/avatars/2.png", PrefsHelper.loadString(context, "profile_pic_url"));
    }

    /** Taps the home screen's picture, then the editor's change action, and picks a source (0 lucky charms, 1 camera, 2 gallery). */
    private static EditProfilePicActivity editPicture(MainActivity main, int source) {
        main.findViewById(R.id.iv_user_pic).performClick();
        EditProfilePicActivity edit = Robolectric.buildActivity(EditProfilePicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_purchase, 0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, source, source);
        return edit;
    }

    private static void save(EditProfilePicActivity edit) throws Exception {
        View save = edit.findViewById(R.id.saveProfile);
        // Save is visible only once a new picture is pending, so this guards against saving
        // nothing.
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        // The editor finishes after the save succeeds, so finishing marks the moment the
        // preference holds the new URL.
        await(edit::isFinishing);
    }
}
