/*
 * Shows an app-update prompt whose message, URL and buttons are set by intent extras. noButtons
 * hides both buttons, forceUpdate leaves only Update, and otherwise Update and Skip both show.
 * Update opens the download URL and finishes. Skip goes on to MainActivity when the stored "login"
 * flag is true, or to LuckyStarIntroActivity otherwise. ButterKnife fills the view fields and
 * sends both clicks to onClick.
 */
package in.interactive.luckystars.ui.startup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.ui.main.MainActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AppConstants;
import unnamed.DialogUtils;
import android.support.v7.app.AppCompatActivity;
import unnamed.PrefsHelper;

public class CheckVersionActivity extends AppCompatActivity {

    @BindView(R.id.txtUpdateMes)
    TextView txtUpdateMes;
    @BindView(R.id.btnUpdate)
    Button btnUpdate;
    @BindView(R.id.btnSkip)
    Button btnSkip;
    private boolean optionalFlag;
    private boolean forceUpdate;
    private String updateMessage;
    private String updateUrl;
    private boolean noButtons;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_check_version);
        ButterKnife.bind(this);

        readIntentExtras();
        // Appending "" turns a missing message into the visible text "null" instead of passing
        // null.
        txtUpdateMes.setText(updateMessage + "");
        // noButtons takes precedence over forceUpdate.
        if(noButtons){
            btnSkip.setVisibility(View.GONE);
            btnUpdate.setVisibility(View.GONE);
        } else {
                if (this.forceUpdate) {
                    btnSkip.setVisibility(View.GONE);
                    btnUpdate.setVisibility(View.VISIBLE);
                } else {
                    btnSkip.setVisibility(View.VISIBLE);
                    btnUpdate.setVisibility(View.VISIBLE);
                }
            }
        }



    @OnClick({R.id.btnUpdate, R.id.btnSkip})
    void onClick(View v) {
        if (v.getId() == R.id.btnSkip) {
            // The "login" preference picks the next screen: true skips straight to MainActivity.
            if (PrefsHelper.loadBoolean(getApplicationContext(), "login")) {
                startActivity(new Intent(CheckVersionActivity.this, MainActivity.class));
                finish();
            } else {
                startActivity(new Intent(CheckVersionActivity.this, LuckyStarIntroActivity.class));
                finish();
            }
        } else if (v.getId() == R.id.btnUpdate) {
            // Hands updateUrl to whichever app handles ACTION_VIEW for it, then closes the prompt.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task to the background instead of just leaving the prompt.
        // super.onKeyDown still runs afterwards with the same key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An extra that is missing leaves its flag false or its string null.
     */
    private void readIntentExtras() {
        Intent i = getIntent();
        if (i != null) {
            this.optionalFlag = i.getBooleanExtra(AppConstants.eventIdKey, false);
            this.forceUpdate = i.getBooleanExtra(AppConstants.searchLocationKey, false);
            this.updateMessage = i.getStringExtra(AppConstants.updateTextKey);
            this.updateUrl = i.getStringExtra(AppConstants.appDownloadUrlKey);
            this.noButtons = i.getBooleanExtra(AppConstants.stopRequiredKey, false);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
