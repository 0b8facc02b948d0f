/*
 * Shows the email address saved under the "emailid" preference and asks the user to confirm they
 * followed the verification link sent there. start builds the intent with the from_profile flag.
 * onCreate binds the views and runs initViews, which reads that flag and pairs an AnswerPresenter
 * with this activity. Confirming the dialog sends a check request: a success callback moves on to
 * the success screen, and an error callback leads to the re-verify screen. The edit link opens the
 * change-email screen, and each move finishes this activity and passes fromProfile along.
 */
package in.interactive.luckystars.ui.profile.changeemail.verifyemail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.WrongAnswerHandel;
import in.interactive.luckystars.ui.profile.changeemail.ChangeEmailActivity;
import in.interactive.luckystars.ui.profile.changeemail.VerifyEmailSuccessActivity;
import in.interactive.luckystars.ui.profile.changeemail.reverifyemail.ReverifyEmailActivity;

import unnamed.AnswerPresenter;
import unnamed.AnswerView;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ConfirmListener;
import unnamed.DialogCallback;
import unnamed.PrefsHelper;

public class VerifyEmailActivity extends BaseActivity implements AnswerView {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_edit_here) TextView tvEditHere;
    @BindView(R.id.tv_verify_msg) TextView tvVerifyMsg;
    @BindView(R.id.pb_progress) ProgressBar pbProgress;
    /**
     * Read from the launch intent in initViews and handed unchanged to whichever screen comes
     * next; it is false when the extra is absent.
     */
    private boolean fromProfile;
    private String emailId;
    private AnswerPresenter presenter;

    /**
     * The extra key must match the one initViews reads, or the next screens receive fromProfile as
     * false.
     */
    public static void start(Context context, boolean fromProfile) {
        Intent intent = new Intent(context, VerifyEmailActivity.class);
        intent.putExtra("from_profile", fromProfile);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_email);
        // Binding has to come before setupToolbar and initViews, because both touch the bound
        // views.
        ButterKnife.bind(this);
        setupToolbar();
        initViews();
    }

    private void setupToolbar() {
        tvTitle.setText("Email Verification");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override protected void initViews() {
        // Kept in a field because the edit path hands it to ChangeEmailActivity as the address to
        // change.
        emailId = PrefsHelper.loadString(this, "emailid");
        String verifyMsg = "Verify it by clicking the link sent on \n <b>" + emailId + "</b> ";
        // Html.fromHtml renders the b tags, so the address appears in bold within the message.
        tvVerifyMsg.setText(Html.fromHtml(verifyMsg));

        fromProfile = getIntent().getBooleanExtra("from_profile", false);

        // The presenter is created only here, so the check-inbox confirmation depends on initViews
        // having run first.
        presenter = new AnswerPresenter();
        presenter.setView(this);
    }

    @OnClick({ R.id.bt_check_inbox, R.id.tv_edit_here }) void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_here:
                // finish takes this screen off the back stack, so back from the change-email
                // screen does not return here.
                ChangeEmailActivity.launch(this, fromProfile, emailId);
                finish();
                break;
            case R.id.bt_check_inbox:
                // Nothing is sent until the user taps OK; CANCEL has an empty handler and leaves
                // the screen as it is.
                AppHelper.showCustomConfirmDialog(this, "",
                    "Have you checked your inbox for the verification link?", "OK", "CANCEL",
                    new ConfirmListener() {
                        @Override public void onPositive() {
                            // The check request carries an empty body, and its outcome comes back
                            // through the AnswerView methods this activity implements.
                            presenter.verifyAnswer(VerifyEmailActivity.this,
                                "https://api.service.example/lucky_stars/api/user/check_email_verification",
                                "");
                        }

                        @Override public void onNegative() {

                        }
                    });
                break;
        }
    }

    @Override public void onAnswerCorrect() {
        VerifyEmailSuccessActivity.launch(this, fromProfile);
        finish();
    }

    /**
     * Only the first error's display message is shown, so the error list must hold at least one
     * entry or get(0) throws. Tapping OK replaces this screen with the re-verify screen.
     */
    @Override public void showWrongAnswer(WrongAnswerHandel wrongAnswerHandel) {
        AppHelper.showAlertDialogWithButton(this, "", wrongAnswerHandel.getErrors()
            .get(0)
            .getDisplayMessage(), "OK", new DialogCallback() {
            @Override public void onPositive() {
                ReverifyEmailActivity.launch(VerifyEmailActivity.this, fromProfile);
                finish();
            }
        });
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @Override public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE lets the hidden bar give up its layout space.
     */
    @Override public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }
}
