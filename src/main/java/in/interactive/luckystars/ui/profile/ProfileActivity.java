package in.interactive.luckystars.ui.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import in.interactive.luckystars.R;

import unnamed.BaseActivity;

/**
 * The user's profile on its own screen, opened from the settings list and from a draw entry that
 * asks for a verified e-mail. It shows ProfileFragment without the settings list.
 */
public class ProfileActivity extends BaseActivity {

    private static final String PROFILE_TAG = "profile";

    public static void start(Context context) {
        Intent starter = new Intent(context, ProfileActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        initViews();
    }

    @Override
    protected void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_profile);
        toolbar.setTitle(R.string.profile_title);
        toolbar.setNavigationIcon(R.drawable.screens_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getSupportFragmentManager().findFragmentByTag(PROFILE_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_profile, ProfileFragment.newInstance(false), PROFILE_TAG)
                    .commit();
        }
    }
}
