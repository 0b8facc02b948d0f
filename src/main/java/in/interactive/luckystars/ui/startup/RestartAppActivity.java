/*
 * Shows a screen titled with the check-your-email string and a close button whose action depends
 * on the screen name passed in the intent. When that name is "Register" in any letter case, close
 * opens LoginActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes; any other value, including none,
 * only finishes. The toolbar's back arrow calls onBackPressed, while the hardware back key moves
 * the whole task to the background instead.
 */
package in.interactive.luckystars.ui.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AppConstants;
import unnamed.DialogUtils;
import unnamed.NullDefaults;
import android.support.v7.app.AppCompatActivity;

public class RestartAppActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnClose)
    Button btnClose;
    @BindView(R.id.recvMail)
    TextView recvMail;
    @BindView(R.id.recvMailDesc)
    TextView recvMailDesc;

    /**
     * Both start empty and are replaced with empty when the matching extra is missing, so
     * equalsIgnoreCase in the close handler never runs on null.
     */
    private String screenMode = "", transferKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_restart_app);
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        // Runs after ButterKnife.bind, which sets the toolbar and tvTitle fields that setupToolbar
        // uses.
        setupToolbar();
        if (bundle != null) {
            screenMode = bundle.getString(AppConstants.screenNameKey);
            screenMode = NullDefaults.orEmpty(screenMode);

            transferKey = bundle.getString("CoinTransferKey");
            transferKey = NullDefaults.orEmpty(transferKey);
        }

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The match ignores case, so "register" or "REGISTER" also leads to LoginActivity.
                if (screenMode.equalsIgnoreCase("Register")) {
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    private void setupToolbar() {
        tvTitle.setText(R.string.check_your_email);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and the task moved to the background, so this activity
        // stays at the top of its task rather than finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so views inflated by this activity go through
        // its font handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
