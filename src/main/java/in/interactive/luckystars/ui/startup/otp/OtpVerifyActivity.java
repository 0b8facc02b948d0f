/*
 * Collects a six-digit one-time code and then verifies it, logs the user in or sends them on to
 * registration. The user only ever types into a hidden EditText: focus on any of the six visible
 * boxes is redirected there. Its text is copied one character per box by onTextChanged, and delete
 * presses are handled in onKey. A five-minute CountDownTimer and resendCount set the label of the
 * single action button, and onClick chooses its action by reading that label back. LoginPresenter
 * results come back through the LoginView callbacks: onOtpVerified either logs in, leading to
 * onLoginSuccess and the main screen, or opens RegisterActivity.
 */
package in.interactive.luckystars.ui.startup.otp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.LoginResponseModel;
import in.interactive.luckystars.model.OtpResponseModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.startup.CustomerSupportActivity;
import in.interactive.luckystars.ui.startup.LoginActivity;
import in.interactive.luckystars.ui.startup.RegisterActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AnalyticsEvents;
import unnamed.AppConstants;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.LoginPresenter;
import unnamed.LoginView;
import unnamed.PrefsHelper;
import unnamed.ProgressDialogHelper;
import android.support.v4.content.ContextCompat;

public class OtpVerifyActivity extends BaseActivity implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, LoginView {

    @BindView(R.id.tvUserMobile)
    TextView tvUserMobile;
    @BindView(R.id.mPinFirstDigitEditText)
    EditText mPinFirstDigitEditText;
    @BindView(R.id.mPinSecondDigitEditText)
    EditText mPinSecondDigitEditText;
    @BindView(R.id.mPinThirdDigitEditText)
    EditText mPinThirdDigitEditText;
    @BindView(R.id.mPinForthDigitEditText)
    EditText mPinForthDigitEditText;
    @BindView(R.id.mPinFifthDigitEditText)
    EditText mPinFifthDigitEditText;
    @BindView(R.id.mPinSixDigitEditText)
    EditText mPinSixDigitEditText;
    /**
     * The hidden field holds the only real copy of the typed code; the six digit boxes above only
     * display its characters.
     */
    @BindView(R.id.mPinHiddenEditText)
    EditText mPinHiddenEditText;
    @BindView(R.id.tv_not_received)
    TextView tvNotReceived;
    @BindView(R.id.btn_change)
    TextView btnChange;
    @BindView(R.id.btn_resend)
    TextView btnResend;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;

    /**
     * Counts successful resends through onOtpSent; when the countdown ends, 0 gives the label
     * RESEND, 1 gives CALL ME and 2 or more gives CUSTOMER SUPPORT.
     */
    private int resendCount = 0;
    /**
     * Replaced on every startCountdown call and cancelled in onDestroy, so at most one timer from
     * this field is running.
     */
    private CountDownTimer countDownTimer;

    private String userMobile;
    private String mobileNumber;
    private String countryCode;
    /**
     * Set only once the hidden text trims to six characters; sent by the CONTINUE action and
     * forwarded to registration.
     */
    private String enteredOtp;
    private String deviceId;
    /**
     * Filled in initViews and sent with the device info after a successful login.
     */
    private String timeZoneId;
    private String gmtOffset;

    private LoginPresenter presenter;
    /**
     * True from the moment six characters are entered; if the text later drops below six,
     * onTextChanged clears it and restarts the countdown.
     */
    private boolean otpComplete;

    /**
     * The extras use the keys "mobile_number" and "country_code", which initViews reads back.
     */
    public static void start(Context context, String mobileNumber, String countryCode) {
        Intent starter = new Intent(context, OtpVerifyActivity.class);
        starter.putExtra("mobile_number", mobileNumber);
        starter.putExtra("country_code", countryCode);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);
        // Binding must happen before initViews, startCountdown and bindListeners, because all
        // three dereference the bound view fields.
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
        startCountdown();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        // Stops further onTick and onFinish calls from writing to the button after the activity is
        // gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    private void bindListeners() {
        // Only the hidden field is watched for text changes; the visible boxes are written by code
        // and never watched.
        mPinHiddenEditText.addTextChangedListener(this);
        // Focus listeners on the visible boxes push focus to the hidden field (see onFocusChange).
        mPinFirstDigitEditText.setOnFocusChangeListener(this);
        mPinSecondDigitEditText.setOnFocusChangeListener(this);
        mPinThirdDigitEditText.setOnFocusChangeListener(this);
        mPinForthDigitEditText.setOnFocusChangeListener(this);
        mPinFifthDigitEditText.setOnFocusChangeListener(this);
        mPinSixDigitEditText.setOnFocusChangeListener(this);

        // Key listeners are set on every field, but onKey acts only on the hidden one; presses in
        // the boxes fall through to default handling.
        mPinFirstDigitEditText.setOnKeyListener(this);
        mPinSecondDigitEditText.setOnKeyListener(this);
        mPinThirdDigitEditText.setOnKeyListener(this);
        mPinForthDigitEditText.setOnKeyListener(this);
        mPinFifthDigitEditText.setOnKeyListener(this);
        mPinSixDigitEditText.setOnKeyListener(this);
        mPinHiddenEditText.setOnKeyListener(this);
    }

    /**
     * Does nothing when given null; otherwise hides the soft keyboard for the window that holds
     * the given field.
     */
    public void hideKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // All six box cases do the same thing: gaining focus moves focus to the hidden field and
        // opens the keyboard for it, so every keystroke lands in the hidden text. Losing focus is
        // ignored.
        switch (v.getId()) {
            case R.id.mPinFirstDigitEditText:
                if (hasFocus) {
                    setFocus(mPinHiddenEditText);
                    showKeyboard(mPinHiddenEditText);
                }
                break;

            case R.id.mPinSecondDigitEditText:
                if (hasFocus) {
                    setFocus(mPinHiddenEditText);
                    showKeyboard(mPinHiddenEditText);
                }
                break;

            case R.id.mPinThirdDigitEditText:
                if (hasFocus) {
                    setFocus(mPinHiddenEditText);
                    showKeyboard(mPinHiddenEditText);
                }
                break;

            case R.id.mPinForthDigitEditText:
                if (hasFocus) {
                    setFocus(mPinHiddenEditText);
                    showKeyboard(mPinHiddenEditText);
                }
                break;

            case R.id.mPinFifthDigitEditText:
                if (hasFocus) {
                    setFocus(mPinHiddenEditText);
                    showKeyboard(mPinHiddenEditText);
                }
                break;

            case R.id.mPinSixDigitEditText:
                if (hasFocus) {
                    setFocus(mPinHiddenEditText);
                    showKeyboard(mPinHiddenEditText);
                }
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of each press is handled, so a single delete press removes one
        // character, not two.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            //noinspection SwitchStatementWithTooFewBranches
            switch (v.getId()) {
                case R.id.mPinHiddenEditText:
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // Blanks the box for the last character before the text is shortened; for
                        // example, with "1234" the fourth box is cleared and the text then becomes
                        // "123".
                        if (mPinHiddenEditText.getText().length() == 6) {
                            mPinSixDigitEditText.setText("");
                        } else if (mPinHiddenEditText.getText().length() == 5) {
                            mPinFifthDigitEditText.setText("");
                        } else if (mPinHiddenEditText.getText().length() == 4) {
                            mPinForthDigitEditText.setText("");
                        } else if (mPinHiddenEditText.getText().length() == 3) {
                            mPinThirdDigitEditText.setText("");
                        } else if (mPinHiddenEditText.getText().length() == 2) {
                            mPinSecondDigitEditText.setText("");
                        } else if (mPinHiddenEditText.getText().length() == 1) {
                            mPinFirstDigitEditText.setText("");
                        }

                        // The length check keeps an empty field from being cut with an end index
                        // of -1.
                        if (mPinHiddenEditText.length() > 0)
                            mPinHiddenEditText.setText(mPinHiddenEditText.getText().subSequence(0, mPinHiddenEditText.length() - 1));
                        // Posted so that it runs after setText has finished, putting the cursor at
                        // the end; the next digit is then appended instead of inserted.
                        mPinHiddenEditText.post(new Runnable() {
                            @Override
                            public void run() {
                                mPinHiddenEditText.setSelection(mPinHiddenEditText.getText().toString().length());
                            }
                        });
                        // Consuming the event stops the field's own delete handling, which would
                        // otherwise remove a second character.
                        return true;
                    }
                    break;
            }

        }

        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Editing a completed code starts the countdown again, and its first tick replaces the
        // CONTINUE label with "RESEND IN n".
        if (otpComplete && charSequence.toString().trim().length() < 6) {
            otpComplete = false;
            startCountdown();
        }

        // Both setDigitBackground and resetDigitBackground apply the same textview_border
        // drawable, so every box ends up with the same border.
        setDigitBackground(mPinFirstDigitEditText);
        setDigitBackground(mPinSecondDigitEditText);
        setDigitBackground(mPinThirdDigitEditText);
        setDigitBackground(mPinForthDigitEditText);
        setDigitBackground(mPinFifthDigitEditText);
        setDigitBackground(mPinSixDigitEditText);

        // Each branch writes the last typed character into the box at that position and blanks the
        // boxes after it; for "123" the third box shows '3' and boxes four to six are cleared,
        // while boxes one and two keep their earlier values. A length outside 0 to 6 changes no
        // box.
        if (charSequence.length() == 0) {
            resetDigitBackground(mPinFirstDigitEditText);
            mPinFirstDigitEditText.setText("");
        } else if (charSequence.length() == 1) {
            resetDigitBackground(mPinSecondDigitEditText);
            mPinFirstDigitEditText.setText("" + charSequence.charAt(0));
            mPinSecondDigitEditText.setText("");
            mPinThirdDigitEditText.setText("");
            mPinForthDigitEditText.setText("");
            mPinFifthDigitEditText.setText("");
            mPinSixDigitEditText.setText("");
        } else if (charSequence.length() == 2) {
            resetDigitBackground(mPinThirdDigitEditText);
            mPinSecondDigitEditText.setText("" + charSequence.charAt(1));
            mPinThirdDigitEditText.setText("");
            mPinForthDigitEditText.setText("");
            mPinFifthDigitEditText.setText("");
            mPinSixDigitEditText.setText("");
        } else if (charSequence.length() == 3) {
            resetDigitBackground(mPinForthDigitEditText);
            mPinThirdDigitEditText.setText("" + charSequence.charAt(2));
            mPinForthDigitEditText.setText("");
            mPinFifthDigitEditText.setText("");
            mPinSixDigitEditText.setText("");
        } else if (charSequence.length() == 4) {
            resetDigitBackground(mPinFifthDigitEditText);
            mPinForthDigitEditText.setText("" + charSequence.charAt(3));
            mPinFifthDigitEditText.setText("");
            mPinSixDigitEditText.setText("");
        } else if (charSequence.length() == 5) {
            setDigitBackground(mPinFifthDigitEditText);
            mPinFifthDigitEditText.setText("" + charSequence.charAt(4));
            mPinSixDigitEditText.setText("");
        } else if (charSequence.length() == 6) {
            setDigitBackground(mPinSixDigitEditText);
            mPinSixDigitEditText.setText("" + charSequence.charAt(5));

            // The trimmed length must also be six, so a text such as "12345 " (trimmed length 5)
            // fills the sixth box but does not complete the code.
            if (charSequence.toString().trim().length() == 6) {
                enteredOtp = charSequence.toString().trim();
                hideKeyboard(mPinSixDigitEditText);
                // Cancelling stops onTick from overwriting the CONTINUE label. The timer is
                // non-null here because onCreate always starts one.
                countDownTimer.cancel();
                btnResend.setBackgroundColor(ContextCompat.getColor(this, R.color.btnGreenColorDark));
                btnResend.setText("CONTINUE");
                otpComplete = true;
            }
        }
    }

    private void setDigitBackground(EditText editText) {
        setBackgroundCompat(editText, getResources().getDrawable(R.drawable.textview_border));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Makes the field focusable, both normally and in touch mode, before asking for focus, so the
     * request can succeed; null is ignored.
     */
    public static void setFocus(EditText editText) {
        if (editText == null)
            return;

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    private void resetDigitBackground(EditText editText) {
        setBackgroundCompat(editText, getResources().getDrawable(R.drawable.textview_border));
    }

    public void setBackgroundCompat(View view, Drawable drawable) {
        /*
         * Set the background using {@link View#setBackground(Drawable)} if
         * possible, falling back to {@link View#setBackgroundDrawable(Drawable)}
         * if needed.
         */
        if (view == null || drawable == null)
            return;

        // setBackground exists from API 16 (Jelly Bean) onward; older devices use the deprecated
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            //noinspection deprecation
            view.setBackgroundDrawable(drawable);
        }
    }

    public void showKeyboard(EditText editText) {
        if (editText == null)
            return;

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(editText, 0);
    }

    @Override
    protected void initViews() {
        presenter = new LoginPresenter();
        presenter.setView(this);
        userMobile = PrefsHelper.loadString(this, "user_Mobile_number");
        // The prompt shows the number saved in preferences, while the requests below use the
        // number from the intent extra.
        tvUserMobile.setText("Enter the OTP sent to \n" + "+91 " + userMobile);
        countryCode = getIntent().getStringExtra("country_code");
        mobileNumber = getIntent().getStringExtra("mobile_number");
        deviceId = AppHelper.getAppVersion(getApplicationContext());
        Calendar tz = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // The "Z" pattern formats with the formatter's own default time zone, not the calendar's
        // GMT zone, so gmtOffset is the device's current offset in a form such as "+0530".
        Date now = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
        SimpleDateFormat simpleDate = new SimpleDateFormat("Z");
        gmtOffset = simpleDate.format(now);
        TimeZone tz1 = TimeZone.getDefault();
        // Holds the device's zone ID, for example "Asia/Kolkata".
        timeZoneId = TimeZone.getDefault().getID();
        btnResend.setOnClickListener(this);
        btnChange.setOnClickListener(this);
    }

    /*Method is used for showing the countdown timer*/
    public void startCountdown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        // 5 * 60 * 1000 = 300000 ms, ticking every 1000 ms; integer division makes the label count
        // down the whole seconds left, from about 300 to 1.
        countDownTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnResend.setText("RESEND IN " + millisUntilFinished / 1000);
                btnResend.setBackgroundColor(ContextCompat.getColor(OtpVerifyActivity.this, R.color.btnInactiveColor));
            }

            @Override
            public void onFinish() {
                btnResend.setBackgroundColor(ContextCompat.getColor(OtpVerifyActivity.this, R.color.btnGreenColorDark));
                // Only the RESEND case clears otpComplete; the other two labels leave it
                // unchanged.
                if (resendCount == 1) {
                    btnResend.setText("CALL ME");
                } else if (resendCount > 1) {
                    btnResend.setText("CUSTOMER SUPPORT");
                } else {
                    btnResend.setText("RESEND");
                    otpComplete = false;
                }
            }
        }.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change:
                logEvent(AnalyticsEvents.changeNumber, new Bundle());
                // Goes back to the number-entry screen and finishes this one, so Back does not
                // return here.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.btn_resend:
                // The action depends on the exact label text, so the strings set in
                // startCountdown, onTextChanged and onCallRequested must match these. While the
                // label reads "RESEND IN n", no branch matches and a tap does nothing.
                if (btnResend.getText().toString().equals("RESEND")) {
                    Bundle bundle = new Bundle();
                    bundle.putString(AnalyticsEvents.mobileKey, mobileNumber);
                    // The logged country code is the fixed "91", not the countryCode extra.
                    bundle.putString(AnalyticsEvents.countryCodeKey, "91");
                    logEvent(AnalyticsEvents.resendOtp, bundle);
                    // If the request succeeds, the presenter calls onOtpSent, which raises
                    // resendCount and restarts the timer.
                    presenter.requestOtp(this, "https://api.example/app/oauth/send_otp_mobile", mobileNumber, countryCode);
                } else if (btnResend.getText().toString().equals("CONTINUE")) {
                    // The verification result arrives in onOtpVerified.
                    presenter.verifyOtp(this, "https://api.example/app/oauth/verify_otp_mobile", mobileNumber, countryCode, enteredOtp);
                } else if (btnResend.getText().toString().equals("CALL ME")) {
                    // If the call request succeeds, onCallRequested switches the button to
                    // CUSTOMER SUPPORT.
                    presenter.requestCall(this, mobileNumber, countryCode);
                } else if (btnResend.getText().toString().equals("CUSTOMER SUPPORT")) {
                    Bundle bundle = new Bundle();
                    bundle.putString(AnalyticsEvents.mobileKey, mobileNumber);
                    bundle.putString(AnalyticsEvents.countryCodeKey, "91");
                    logEvent(AnalyticsEvents.customerSupport, bundle);
                    Intent intent = new Intent(this, CustomerSupportActivity.class);
                    intent.putExtra(AppConstants.screenNameKey, "Register");
                    intent.putExtra("mobile_no", mobileNumber);
                    intent.putExtra("screen_navigation_name", "Customer Support");
                    startActivity(intent);
                }
                break;
        }
    }

    /*this method is called after otp is verified*/
    @Override
    public void onOtpVerified(OtpResponseModel responseModel) {
        // The verify event is logged before branching, so it is recorded for both existing and new
        // users.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsEvents.mobileKey, mobileNumber);
        bundle.putString(AnalyticsEvents.countryCodeKey, "91");
        logEvent(AnalyticsEvents.verifyOtp, bundle);
        // A positive user ID marks an existing account: its profile is saved and the returned user
        // name and password are used to log in, with the result in onLoginSuccess. Any other ID
        // goes to registration.
        if (responseModel.getUserId() > 0) {
            PrefsHelper.saveString(getApplicationContext(), "first_name", responseModel.getFirstName());
            PrefsHelper.saveString(getApplicationContext(), "last_name", responseModel.getLastName());
            PrefsHelper.saveString(getApplicationContext(), "profile_pic_url", responseModel.getProfilePicURL());
            Bundle loiginBundle = new Bundle();
            // toString is called on each of these response fields, so none of them may be null
            // here.
            loiginBundle.putString(AnalyticsEvents.mobileKey, responseModel.getMobile().toString());
            loiginBundle.putString(AnalyticsEvents.countryCodeKey, responseModel.getDialingCode().toString());
            loiginBundle.putString(AnalyticsEvents.firstNameKey, responseModel.getFirstName().toString());
            loiginBundle.putString(AnalyticsEvents.lastNameKey, responseModel.getLastName().toString());
            loiginBundle.putString(AnalyticsEvents.emailKey, responseModel.getEmail().toString());
            logEvent(AnalyticsEvents.EVENT_EXISTING_USER, loiginBundle);
            PrefsHelper.saveString(this, "password", "" + responseModel.getPassword());
            presenter.login(this, "https://api.example/app_oauth/oauth/token?", responseModel.getUserName(), responseModel.getPassword());
        } else {
            PrefsHelper.saveString(this, "password", "" + responseModel.getPassword());
            // The registration screen receives the number, country code, password, entered code
            // and registration code, and this screen finishes.
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtra("mobile_no", mobileNumber);
            intent.putExtra("country_code", countryCode);
            intent.putExtra("password", responseModel.getPassword());
            intent.putExtra("otp", enteredOtp);
            intent.putExtra("reg_code", responseModel.getRegCode());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onLoginSuccess(LoginResponseModel responseModel, String userPassword) {
        PrefsHelper.saveString(this, "password", userPassword);
        // Must come before the parse below, because it stores the "user_id" value read there. A
        // stored "null" would make parseInt throw NumberFormatException.
        saveLoginInfo(responseModel);
        int userId = Integer.parseInt(PrefsHelper.loadString(this, "user_id"));
        // The device token is read from the "device_id" preference, which is written outside this
        // class; the deviceId field sent with it is the AppHelper value.
        String deviceToken = PrefsHelper.loadString(this, "device_id");
        presenter.sendDeviceInfo(this, "https://api.example/app/user_device", deviceId, deviceToken, timeZoneId, gmtOffset, userId);
        presenter.loadUserCoins(this);
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsEvents.userIdKey, responseModel.getInfo().getUser_id());
        logEvent(AnalyticsEvents.loginAccount, bundle);
        // The main screen is opened with the task cleared, and this activity finishes as well.
        MainActivity.startClearTask(this);
        finish();
    }

    @Override
    public void onUserCoinsLoaded(UserResponseModelWithCoins responseBody) {
        // A null response leaves the stored referral values as they were.
        if (responseBody != null) {
            PrefsHelper.saveString(this, "referal_code", responseBody.getReferalCode());
            PrefsHelper.saveString(this, "referal_code_share_text", responseBody.getReferalCodeShareText());
        }
    }

    /*this method saves the shared prefernce*/
    private void saveLoginInfo(LoginResponseModel loginResponseModel) {
        // Concatenating with "" turns a null field into the text "null" instead of passing null to
        // saveString.
        PrefsHelper.saveString(this, "access_token", "" + loginResponseModel.getAccess_token());
        PrefsHelper.saveString(this, "token_type", "" + loginResponseModel.getToken_type());
        PrefsHelper.saveString(this, "refresh_token", "" + loginResponseModel.getRefresh_token());
        PrefsHelper.saveString(this, "app_version", "" + loginResponseModel.getInfo().getApp_version());
        PrefsHelper.saveString(this, "user_id", "" + loginResponseModel.getInfo().getUser_id());
        PrefsHelper.saveString(this, "device_type", "" + loginResponseModel.getInfo().getDevice_type());
        PrefsHelper.saveString(this, "user_name", "" + loginResponseModel.getInfo().getUser_name());
        PrefsHelper.saveString(this, "name", "" + loginResponseModel.getInfo().getName());
        // Marks the user as logged in; every other value saved here is a string.
        PrefsHelper.saveBoolean(this, "login", true);
        PrefsHelper.saveString(this, "profile_pic_url", "" + loginResponseModel.getInfo().getProfile_pic_url());
        PrefsHelper.saveString(this, "profile_pic_thumb_url", "" + loginResponseModel.getInfo().getProfile_pic_thumb_url());
        PrefsHelper.saveString(this, "service_type", "" + loginResponseModel.getInfo().getService_type());
        PrefsHelper.saveString(this, "emailid", "" + loginResponseModel.getInfo().getEmail());
        PrefsHelper.saveString(this, "mobileno", "" + loginResponseModel.getInfo().getMobile());
    }

    @Override
    public void onOtpSent() {
        // After the first successful resend the count is 1, so when the restarted countdown ends
        // the label becomes CALL ME.
        resendCount++;
        startCountdown();
    }

    @Override
    public void onCallRequested() {
        // Sets the label directly, without restarting the countdown.
        btnResend.setText("CUSTOMER SUPPORT");
    }

    @Override
    public void showProgress() {
        ProgressDialogHelper.showProgress(this);
    }

    @Override
    public void hideProgress() {
        ProgressDialogHelper.dismissProgress();
    }

    /**
     * Layout hook that restyles the first digit box while being measured; it reads the activity's
     * hidden field to pick between the two background helpers.
     */
    public class MainLayout extends LinearLayout {
        OtpVerifyActivity activity;

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

            int proposedheight = MeasureSpec.getSize(heightMeasureSpec);
            int actualHeight = getHeight();

            Log.d("TAG", "proposed: " + proposedheight + ", actual: " + actualHeight);

            // Runs when the proposed height is not larger than the current one, for example when
            // the layout shrinks from 1200 to 700 pixels.
            if (actualHeight >= proposedheight) {
                if (activity.mPinHiddenEditText.length() == 0)
                    activity.resetDigitBackground(activity.mPinFirstDigitEditText);
                else
                    activity.setDigitBackground(activity.mPinFirstDigitEditText);
            }
            // The parent measurement always runs, whatever the branch above did.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        protected MainLayout() {
            super(null);
        }
    }
}
