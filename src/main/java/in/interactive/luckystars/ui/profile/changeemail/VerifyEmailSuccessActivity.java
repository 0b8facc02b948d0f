/*
 * Shows a confirmation that a verification link was sent, naming the address stored under the
 * "emailid" preference by ChangeEmailActivity on a successful submit. The "from_profile" extra
 * decides whether the finish button closes the screen; without it, the button does nothing. The
 * toolbar back arrow and the system back key both leave through onBackPressed.
 */
package in.interactive.luckystars.ui.profile.changeemail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;

import unnamed.BaseActivity;
import unnamed.PrefsHelper;

public class VerifyEmailSuccessActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_verify_msg)
    TextView tvVerifyMsg;

    private boolean fromProfile;

    public static void launch(Context ctx, boolean fromProfile) {
        Intent starter = new Intent(ctx, VerifyEmailSuccessActivity.class);
        starter.putExtra("from_profile", fromProfile);
        ctx.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_email_success);
        // Binding must precede setupToolbar and initViews, which both use the bound fields.
        ButterKnife.bind(this);

        setupToolbar();

        initViews();

    }

    private void setupToolbar() {

        tvTitle.setText("Email Verification");
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initViews() {

        // Defaults to false when the extra is absent, which makes the finish button inert.
        fromProfile = getIntent().getBooleanExtra("from_profile", false);
        String emailid = PrefsHelper.loadString(VerifyEmailSuccessActivity.this, "emailid");

        // The message is built once at creation, so a later change to the saved address is not
        // shown until the screen is recreated.
        tvVerifyMsg.setText("Verify it by clicking the link sent on \n " + emailid);

    }

    @OnClick(R.id.btn_finish)
    void onClick(View v) {

        // When launched with fromProfile false, the click is ignored and the user can leave only
        // by going back.
        if (fromProfile) {
            finish();
        }

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }

}
