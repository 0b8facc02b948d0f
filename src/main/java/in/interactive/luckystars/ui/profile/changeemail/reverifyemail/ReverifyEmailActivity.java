/*
 * Lets the user resend verification for the address saved under the "emailid" preference, and
 * moves on to VerifyEmailActivity once the presenter reports success. The address is read twice:
 * in initViews for the message text, and on every onResume into emailAddress, which is the value
 * the resend button submits through EmailVerifyPresenter. On onEmailVerified, the screen opens
 * VerifyEmailActivity with the same from_profile flag and finishes itself, so going back does not
 * return here.
 */
package in.interactive.luckystars.ui.profile.changeemail.reverifyemail;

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
import in.interactive.luckystars.ui.profile.changeemail.verifyemail.VerifyEmailActivity;

import unnamed.BaseActivity;
import unnamed.EmailVerifyPresenter;
import unnamed.EmailVerifyView;
import unnamed.PrefsHelper;

public class ReverifyEmailActivity extends BaseActivity implements EmailVerifyView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_resend)
    Button btnResend;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_verify_msg)
    TextView tvVerifyMsg;

    private boolean fromProfile;
    private EmailVerifyPresenter presenter;
    /**
     * Starts empty and is replaced on each onResume; because onResume follows onCreate, a resend
     * click sees the loaded value.
     */
    private String emailAddress = "";

    public static void launch(Context ctx, boolean fromProfile) {
        Intent starter = new Intent(ctx, ReverifyEmailActivity.class);
        starter.putExtra("from_profile", fromProfile);
        ctx.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.reverify_email);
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
    protected void onResume() {
        // Reloaded on every resume, so an address changed elsewhere while this screen was paused
        // is used by the next resend, while the message text set in initViews stays as it was.
        emailAddress = PrefsHelper.loadString(getApplicationContext(), "emailid");
        super.onResume();
    }

    @Override
    protected void initViews() {
        fromProfile = getIntent().getBooleanExtra("from_profile", false);
        String emailId = PrefsHelper.loadString(ReverifyEmailActivity.this, "emailid");
        tvVerifyMsg.setText("Verify it by clicking the link sent \n " + emailId);

        // The presenter is attached after the message is set; resend clicks can only arrive after
        // onCreate, so it exists by then.
        presenter = new EmailVerifyPresenter();
        presenter.setView(this);
    }

    @Override
    public void onEmailVerified() {
        // The from_profile flag passes through unchanged to the next screen.
        VerifyEmailActivity.start(ReverifyEmailActivity.this, fromProfile);
        finish();
    }

    @OnClick(R.id.btn_resend)
    void onClick() {
        // Submits emailAddress, the copy refreshed in onResume, not the value read in initViews.
        presenter.submitEmailVerify(ReverifyEmailActivity.this, "https://api.app.example/lucky_stars/api/user/change_email", emailAddress);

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
