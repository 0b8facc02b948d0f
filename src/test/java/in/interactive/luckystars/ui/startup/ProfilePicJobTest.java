package in.interactive.luckystars.ui.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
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
import unnamed.PrefsHelper;

/** Change profile picture: a lucky charm picked from the server's avatars becomes the user's picture. */
public class ProfilePicJobTest extends StandInTest {

    @Test
    public void pickedLuckyCharmBecomesTheProfilePicture() throws Exception {
        Context context = signIn(1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent start = new Intent(context, EditProfilePicActivity.class).putExtra("profilepath", "https://content.example/lucky_stars/avatars/1.png");
        EditProfilePicActivity edit = Robolectric.buildActivity(EditProfilePicActivity.class, start).setup().get();
        ((Toolbar) edit.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_purchase, 0);
        AlertDialog sources = ShadowAlertDialog.getLatestAlertDialog();
        sources.getListView().performItemClick(null, 0, 0);

        Intent toAvatars = shadowOf(edit).getNextStartedActivityForResult().intent;
        AvatarActivity avatars = Robolectric.buildActivity(AvatarActivity.class, toAvatars).setup().get();
        GridView grid = avatars.findViewById(R.id.avatarGrid);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 3);
        grid.performItemClick(null, 1, 1);
        assertEquals(5, shadowOf(avatars).getResultCode());

        shadowOf(edit).receiveResult(toAvatars, 5, shadowOf(avatars).getResultIntent());
        View save = edit.findViewById(R.id.saveProfile);
        assertEquals(View.VISIBLE, save.getVisibility());
        save.performClick();
        await(edit::isFinishing);
        assertEquals("https://content.example/lucky_stars/avatars/2.png", PrefsHelper.loadString(context, "profile_pic_url"));
    }
}
