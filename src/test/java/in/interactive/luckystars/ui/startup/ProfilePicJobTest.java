package in.interactive.luckystars.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import in.interactive.luckystars.R;
import in.interactive.luckystars.StandInTest;
import unnamed.PrefsHelper;

/** Profile picture: a lucky charm picked from the server's avatars becomes the user's picture. */
public class ProfilePicJobTest extends StandInTest {

    @Test
    public void luckyCharmBecomesTheProfilePicture() throws Exception {
        Context app = signIn(2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EditProfilePicActivity edit = Robolectric.buildActivity(EditProfilePicActivity.class,
                new Intent().putExtra("profilepath", "")).setup().get();
        Toolbar toolbar = edit.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_purchase, 0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0);
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(AvatarActivity.class.getName(), pick.getComponent().getClassName());

        AvatarActivity avatars = Robolectric.buildActivity(AvatarActivity.class, pick).setup().get();
        GridView grid = avatars.findViewById(R.id.avatarGrid);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        grid.performItemClick(null, 1, 1);
        assertTrue(avatars.isFinishing());
        shadowOf(edit).receiveResult(pick, shadowOf(avatars).getResultCode(), shadowOf(avatars).getResultIntent());

        edit.findViewById(R.id.saveProfile).performClick();
        await(edit::isFinishing);
        assertEquals("https://content.example/lucky_stars/avatars/2.png", PrefsHelper.loadString(app, "profile_pic_url"));
    }
}
