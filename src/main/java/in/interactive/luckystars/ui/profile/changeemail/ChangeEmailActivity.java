/*
 * Lets the user enter or edit an email address, confirm it in a dialog, and hand it to
 * EmailSubmitPresenter for submission. The address arrives through launch's extras and is
 * pre-filled into the field. The continue button turns enabled and green when there is starting
 * text or after any edit. On click, the trimmed text is validated and a confirm dialog is shown;
 * only the positive choice calls the presenter. The presenter reports back through
 * onEmailSubmitted, showProgress and hideProgress, and a successful submit stores the trimmed
 * address under the "emailid" preference key that the verification screens read back.
 */
package in.interactive.luckystars.ui.profile.changeemail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.ui.profile.changeemail.verifyemail.VerifyEmailActivity;

import unnamed.BaseActivity;
import unnamed.ConfirmListener;
import unnamed.AppHelper;
import android.support.v4.content.ContextCompat;
import unnamed.EmailSubmitPresenter;
import unnamed.EmailSubmitView;
import unnamed.PrefsHelper;
import unnamed.UiMessages;
import unnamed.ValidationUtils;

public class ChangeEmailActivity extends BaseActivity implements EmailSubmitView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    private EmailSubmitPresenter presenter;
    private boolean fromProfile;

    /**
     * The extra keys "from_profile" and "email_extra" must match the keys read in initViews; a
     * null or empty email leaves the field blank and the button untouched.
     */
    public static void launch(Context ctx, boolean fromProfile, String emailAddress) {
        Intent starter = new Intent(ctx, ChangeEmailActivity.class);
        starter.putExtra("from_profile", fromProfile);
        starter.putExtra("email_extra", emailAddress);
        ctx.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_email);
        // Binding must come before setupToolbar and initViews, because both dereference the bound
        // view fields.
        ButterKnife.bind(this);

        setupToolbar();

        initViews();

    }

    private void setupToolbar() {

        tvTitle.setText("Edit Email");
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

        // A missing extra defaults to false, in which case onEmailSubmitted saves the address but
        // stays on this screen.
        fromProfile = getIntent().getBooleanExtra("from_profile", false);
        String emailId = getIntent().getStringExtra("email_extra");
        // The presenter is created per activity and given this view, so its callbacks reach
        // onEmailSubmitted and the progress methods.
        presenter = new EmailSubmitPresenter();
        presenter.setView(this);

        if (!TextUtils.isEmpty(emailId)) {
            etEmail.setText(emailId);
            // Places the cursor after the last character, e.g. at index 16 for a 16-character
            // address.
            etEmail.setSelection(emailId.length());
            btnContinue.setEnabled(true);
            btnContinue.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.green_positive));
        }

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit, including clearing the field, enables the button; validity is only
                // checked on click.
                btnContinue.setEnabled(true);
                btnContinue.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.green_positive));

            }
        });

    }

    @Override
    public void onEmailSubmitted() {

        // Reads the field again at callback time, so the stored value is whatever text is present
        // when the presenter reports success.
        PrefsHelper.saveString(ChangeEmailActivity.this, "emailid", etEmail.getText().toString().trim());

        if (fromProfile) {
            VerifyEmailActivity.start(ChangeEmailActivity.this, fromProfile);
            finish();
        }

    }

    @OnClick(R.id.btn_continue)
    void onClick() {

        // Trimming happens before validation, so surrounding spaces don't fail the check, and the
        // same trimmed text is shown in the dialog and submitted.
        if (!ValidationUtils.isValidEmail(etEmail.getText().toString().trim())) {
            etEmail.setError(UiMessages.enterValidEmail);
            return;
        }

        AppHelper.showCustomConfirmDialog(ChangeEmailActivity.this, "", "Confirm the email ID \n" + etEmail.getText().toString().trim(), "CONFIRM", "EDIT", new ConfirmListener() {
            @Override
            public void onPositive() {

                // The field is read again here, when the user confirms, rather than captured at
                // the time of the click.
                presenter.submitEmail(ChangeEmailActivity.this, "https://api.app.example/lucky_stars/api/user/change_email",
                        etEmail.getText().toString().trim());

            }

            // Choosing EDIT only dismisses the dialog, leaving the text in place for further
            // editing.
            @Override
            public void onNegative() {

            }
        });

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
