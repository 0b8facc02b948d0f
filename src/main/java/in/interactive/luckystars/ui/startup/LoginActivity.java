package in.interactive.luckystars.ui.startup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.LoginResponseModel;
import in.interactive.luckystars.model.OtpResponseModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;
import in.interactive.luckystars.ui.startup.otp.OtpVerifyActivity;

import unnamed.BaseActivity;
import unnamed.LoginPresenter;
import unnamed.LoginView;
import unnamed.PrefsHelper;
import unnamed.UiMessages;
import unnamed.ValidationUtils;

/**
 * Sign-in by mobile number: the user enters a country code and a mobile number, the OTP is sent to
 * it, and the OTP screen opens. The number is stored under "user_Mobile_number", where
 * OtpVerifyActivity reads it for its header.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    private EditText etCountryCode;
    private EditText etMobile;
    private Button btnSendOtp;
    private ProgressBar pbProgress;

    private LoginPresenter presenter;
    private String mobileNumber;
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
    }

    @Override
    protected void initViews() {
        etCountryCode = (EditText) findViewById(R.id.et_country_code);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        btnSendOtp = (Button) findViewById(R.id.btn_send_otp);
        pbProgress = (ProgressBar) findViewById(R.id.pb_progress);

        presenter = new LoginPresenter();
        presenter.setView(this);

        btnSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendOtp();
            }
        });
    }

    private void sendOtp() {
        mobileNumber = etMobile.getText().toString().trim();
        countryCode = etCountryCode.getText().toString().trim();
        if (!ValidationUtils.isValidMobileNumber(mobileNumber)) {
            etMobile.setError(UiMessages.enterTenDigitMobileNumber);
            return;
        }
        presenter.requestOtp(this, "https://api.example/app/oauth/send_otp_mobile", mobileNumber, countryCode);
    }

    /**
     * The number is saved before the OTP screen opens, because that screen reads it in initViews.
     */
    @Override
    public void onOtpSent() {
        PrefsHelper.saveString(this, "user_Mobile_number", mobileNumber);
        OtpVerifyActivity.start(this, mobileNumber, countryCode);
        finish();
    }

    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
        btnSendOtp.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
        btnSendOtp.setEnabled(true);
    }

    /**
     * The login, OTP check and call requests are made on the OTP screen, not here.
     */
    @Override
    public void onLoginSuccess(LoginResponseModel loginResponse, String password) {
    }

    @Override
    public void onOtpVerified(OtpResponseModel otpResponse) {
    }

    @Override
    public void onUserCoinsLoaded(UserResponseModelWithCoins userCoins) {
    }

    @Override
    public void onCallRequested() {
    }
}
