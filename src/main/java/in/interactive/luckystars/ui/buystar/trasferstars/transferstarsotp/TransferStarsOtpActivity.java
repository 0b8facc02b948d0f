/*
 * Drives a screen where the user enters a six-digit OTP to confirm a star or coin transfer.
 * Keystrokes go to one hidden EditText, and its text-change callback copies each character into
 * six visible digit boxes. Focusing any box sends focus and the soft keyboard back to the hidden
 * field. One TextView serves as a countdown, resend, call, support and continue button, and its
 * click action is chosen from its current label. A CoinOtpPresenter sends the requests and answers
 * through the CoinOtpView callbacks, which bump resendCount or return the new balance. initViews
 * must run before setupModeUi, because the mode flag comes from the intent extras.
 */
package in.interactive.luckystars.ui.buystar.trasferstars.transferstarsotp;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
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
import in.interactive.luckystars.model.CoinOtpResponseModel;
import in.interactive.luckystars.ui.startup.CustomerSupportActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AnalyticsEvents;
import unnamed.AppShareHelper;
import unnamed.AppConstants;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.CoinOtpPresenter;
import unnamed.CoinOtpView;
import unnamed.DialogCallback;
import org.greenrobot.eventbus.EventBus;
import unnamed.PrefsHelper;
import unnamed.ProgressDialogHelper;

public class TransferStarsOtpActivity extends BaseActivity implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, CoinOtpView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_user_number)
    TextView tvUserNumber;
    @BindView(R.id.pin_first_edittext)
    EditText mPinFirstDigitEditText;
    @BindView(R.id.pin_second_edittext)
    EditText mPinSecondDigitEditText;
    @BindView(R.id.pin_third_edittext)
    EditText mPinThirdDigitEditText;
    @BindView(R.id.pin_forth_edittext)
    EditText mPinForthDigitEditText;
    @BindView(R.id.pin_fifth_edittext)
    EditText mPinFifthDigitEditText;
    @BindView(R.id.pin_six_edittext)
    EditText mPinSixDigitEditText;
    @BindView(R.id.pin_hidden_edittext)
    EditText mPinHiddenEditText;
    @BindView(R.id.tv_not_recceived)
    TextView tvNotRecceived;
    @BindView(R.id.tv_resend_timer)
    TextView tvResendTimer;
    @BindView(R.id.tv_request_stars)
    TextView tvRequestStars;
    @BindView(R.id.tv_star_balance)
    TextView tvStarBalance;
    @BindView(R.id.tv_short_of_star)
    TextView tvShortOfStar;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    /**
     * Intent extras read once in initViews; when absent, the string fields keep their defaults and
     * coinBalance stays null.
     */
    private Bundle extras;
    private String mobileNumber = "", countryCode = "", coinValue = "", userMobile = "", shareText = " ";
    private String coinBalance;
    private CoinOtpPresenter presenter;
    private CountDownTimer resendTimer;
    /**
     * True only once six characters are entered; onClick needs it before it sends the transfer
     * request for "CONTINUE".
     */
    private boolean canContinue;
    /**
     * Chosen by the "is_star_transfer" extra; picks the star or coin texts, icon, dialog title and
     * returned balance.
     */
    private boolean isStarTransfer;
    private String userId;
    /**
     * Number of OTP sends confirmed through onOtpSent; onFinish picks the label RESEND at 0, CALL
     * ME at 1 and CUSTOMER SUPPORT after that.
     */
    private int resendCount = 0;
    /**
     * Trimmed six-character input, set when the sixth character arrives and cleared when the input
     * drops below six.
     */
    private String otpCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_stars_otp);
        ButterKnife.bind(this);
        initAnalytics();

        // Views must be set up first, because setupModeUi reads isStarTransfer from the extras
        // loaded here.
        initViews();
        setupModeUi();


        startResendTimer();
        setupListeners();

    }

    /**
     * Text is watched only on the hidden field, since the visible boxes are only written by code.
     * Each box gets a focus listener so any tap sends input back to the hidden field.
     */
    private void setupListeners() {
        mPinHiddenEditText.addTextChangedListener(this);
        mPinFirstDigitEditText.setOnFocusChangeListener(this);
        mPinSecondDigitEditText.setOnFocusChangeListener(this);
        mPinThirdDigitEditText.setOnFocusChangeListener(this);
        mPinForthDigitEditText.setOnFocusChangeListener(this);
        mPinFifthDigitEditText.setOnFocusChangeListener(this);
        mPinSixDigitEditText.setOnFocusChangeListener(this);

        mPinFirstDigitEditText.setOnKeyListener(this);
        mPinSecondDigitEditText.setOnKeyListener(this);
        mPinThirdDigitEditText.setOnKeyListener(this);
        mPinForthDigitEditText.setOnKeyListener(this);
        mPinFifthDigitEditText.setOnKeyListener(this);
        mPinSixDigitEditText.setOnKeyListener(this);
        mPinHiddenEditText.setOnKeyListener(this);

    }


    public void hideKeyboard(EditText editText) {
        if (editText == null)
            return;

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Every case does the same thing: a box that gains focus passes focus and the keyboard to the
     * hidden field, so all typing lands in one place.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.pin_first_edittext:
                if (b) {
                    focusEditText(mPinHiddenEditText);
                    showKeyboard(mPinHiddenEditText);
                }
                break;
            case R.id.pin_second_edittext:
                if (b) {
                    focusEditText(mPinHiddenEditText);
                    showKeyboard(mPinHiddenEditText);
                }
                break;
            case R.id.pin_third_edittext:
                if (b) {
                    focusEditText(mPinHiddenEditText);
                    showKeyboard(mPinHiddenEditText);
                }
                break;
            case R.id.pin_forth_edittext:
                if (b) {
                    focusEditText(mPinHiddenEditText);
                    showKeyboard(mPinHiddenEditText);
                }
                break;

            case R.id.pin_fifth_edittext:
                if (b) {
                    focusEditText(mPinHiddenEditText);
                    showKeyboard(mPinHiddenEditText);
                }
                break;
            case R.id.pin_six_edittext:
                if (b) {
                    focusEditText(mPinHiddenEditText);
                    showKeyboard(mPinHiddenEditText);
                }
                break;
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only key-down events are handled, so one press of delete removes one character and its
        // key-up is ignored.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (view.getId()) {
                case R.id.pin_hidden_edittext:
                    // delete clears the last filled digit box
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // The box to clear is found from the current length, so with "1234" typed
                        // the fourth box is emptied.
                        if (mPinHiddenEditText.getText().length() == 6)
                            mPinSixDigitEditText.setText("");
                        else if (mPinHiddenEditText.getText().length() == 5)
                            mPinFifthDigitEditText.setText("");
                        else if (mPinHiddenEditText.getText().length() == 4)
                            mPinForthDigitEditText.setText("");
                        else if (mPinHiddenEditText.getText().length() == 3)
                            mPinThirdDigitEditText.setText("");
                        else if (mPinHiddenEditText.getText().length() == 2)
                            mPinSecondDigitEditText.setText("");
                        else if (mPinHiddenEditText.getText().length() == 1)
                            mPinFirstDigitEditText.setText("");

                        // Shortening the hidden text fires onTextChanged, which then re-syncs the
                        // boxes and the continue state.
                        if (mPinHiddenEditText.length() > 0)
                            mPinHiddenEditText.setText(mPinHiddenEditText.getText().subSequence(0, mPinHiddenEditText.length() - 1));

                        // Posted so it runs after setText, which moves the cursor, has finished;
                        // the cursor is put back at the end and new digits append.
                        mPinHiddenEditText.post(new Runnable() {
                            @Override
                            public void run() {
                                mPinHiddenEditText.setSelection(mPinHiddenEditText.getText().toString().length());
                            }
                        });

                        // Consuming the key stops the default delete from removing a second
                        // character.
                        return true;
                    } else {
                        return false;
                    }
                default:
                    return false;
            }
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Called with the hidden field's full text. For length n it writes character n into box n and
     * clears the later boxes; for example "123" puts '3' in the third box and empties boxes four
     * to six. All boxes are restyled first.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Editing after a complete code withdraws it and restarts the five-minute countdown, so
        // "CONTINUE" does not stay active for a partial code.
        if (canContinue && charSequence.toString().trim().length() != 6) {
            canContinue = false;
            otpCode = null;
            startResendTimer();
        }
        highlightDigitBox(mPinFirstDigitEditText);
        highlightDigitBox(mPinSecondDigitEditText);
        highlightDigitBox(mPinThirdDigitEditText);
        highlightDigitBox(mPinForthDigitEditText);
        highlightDigitBox(mPinFifthDigitEditText);
        highlightDigitBox(mPinSixDigitEditText);
        if (charSequence.length() == 0) {
            resetDigitBox(mPinFirstDigitEditText);
            mPinFirstDigitEditText.setText("");
        } else if (charSequence.length() == 1) {
            resetDigitBox(mPinSecondDigitEditText);
            mPinFirstDigitEditText.setText(charSequence.charAt(0) + "");
            mPinSecondDigitEditText.setText("");
            mPinThirdDigitEditText.setText("");
            mPinForthDigitEditText.setText("");
            mPinFifthDigitEditText.setText("");
            mPinSixDigitEditText.setText("");
        } else if (charSequence.length() == 2) {
            resetDigitBox(mPinThirdDigitEditText);
            mPinSecondDigitEditText.setText(charSequence.charAt(1) + "");
            mPinThirdDigitEditText.setText("");
            mPinForthDigitEditText.setText("");
            mPinFifthDigitEditText.setText("");
            mPinSixDigitEditText.setText("");
        } else if (charSequence.length() == 3) {
            resetDigitBox(mPinForthDigitEditText);
            mPinThirdDigitEditText.setText(charSequence.charAt(2) + "");
            mPinForthDigitEditText.setText("");
            mPinFifthDigitEditText.setText("");
            mPinSixDigitEditText.setText("");
        } else if (charSequence.length() == 4) {
            resetDigitBox(mPinFifthDigitEditText);
            mPinForthDigitEditText.setText(charSequence.charAt(3) + "");
            mPinFifthDigitEditText.setText("");
            mPinSixDigitEditText.setText("");
        } else if (charSequence.length() == 5) {
            highlightDigitBox(mPinFifthDigitEditText);
            mPinFifthDigitEditText.setText(charSequence.charAt(4) + "");
            mPinSixDigitEditText.setText("");
        } else if (charSequence.length() == 6) {
            highlightDigitBox(mPinSixDigitEditText);
            mPinSixDigitEditText.setText(charSequence.charAt(5) + "");
            // Trimming means six characters that include spaces never enable continue.
            if (charSequence.toString().trim().length() == 6) {
                otpCode = charSequence.toString().trim();
                hideKeyboard(mPinSixDigitEditText);
                // Cancelling stops onTick from overwriting the "CONTINUE" label.
                resendTimer.cancel();
                tvResendTimer.setText("CONTINUE");
                canContinue = true;
            }

        }
    }

    /**
     * Applies the same drawable as resetDigitBox.
     */
    private void highlightDigitBox(EditText editText) {
        setBackgroundCompat(editText, getResources().getDrawable(R.drawable.box_focus));
    }

    /**
     * Static so it needs no activity state; makes the field focusable in touch mode before
     * requesting focus.
     */
    public static void focusEditText(EditText editText) {
        if (editText == null)
            return;

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    /**
     * Inner layout that, on each measure pass where its current height is at least the proposed
     * height, restyles the first box from whether the hidden field is empty.
     */
    public class MainLayout extends LinearLayout {
        TransferStarsOtpActivity activity;

        protected MainLayout() {
            super(null);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int proposedHeight = MeasureSpec.getSize(heightMeasureSpec);
            final int actualHeight = getHeight();
            Log.d("TAG", "proposed: " + proposedHeight + ", actual: " + actualHeight);
            if (actualHeight >= proposedHeight) {
                if (activity.mPinHiddenEditText.length() == 0)
                    activity.resetDigitBox(activity.mPinFirstDigitEditText);
                else
                    activity.highlightDigitBox(activity.mPinFirstDigitEditText);
                // Keyboard is shown
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void resetDigitBox(EditText editText) {
        setBackgroundCompat(editText, getResources().getDrawable(R.drawable.box_focus));
    }

    /**
     * Picks the background setter by API level, using setBackground from Jelly Bean (API 16) and
     * the older method below it; null view or drawable is ignored.
     */
    public void setBackgroundCompat(View view, Drawable drawable) {
        if (view == null || drawable == null)
            return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    public void showKeyboard(EditText editText) {
        if (editText == null)
            return;

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }


    @Override
    protected void initViews() {
        // The user id is saved for the analytics bundle sent after a successful transfer.
        userId = PrefsHelper.loadString(this, "user_id");
        presenter = new CoinOtpPresenter();
        presenter.setView(this);
        userMobile = PrefsHelper.loadString(this, "user_Mobile_number");
        // The prompt shows the number stored in preferences, not the recipient number passed in
        // the extras.
        tvUserNumber.setText("Enter the OTP sent to \n+91 " + userMobile);
        extras = getIntent().getExtras();

        if (extras != null) {
            mobileNumber = extras.getString("mobile no");
            countryCode = extras.getString("country code");
            coinValue = extras.getString("coin transfer value");
            coinBalance = extras.getString("coin balance");
            isStarTransfer = extras.getBoolean("is_star_transfer");
        }
        // coinBalance is null when no extras were passed.
        tvStarBalance.setText(coinBalance);


        tvResendTimer.setOnClickListener(this);
        tvRequestStars.setOnClickListener(this);
    }


    /**
     * Replaces any running timer so two countdowns never write the label at once. It lasts 300000
     * ms with 1000 ms ticks; integer division shows whole seconds, for example 125400 ms left
     * shows "RESEND IN 125".
     */
    public void startResendTimer() {
        if (resendTimer != null)
            resendTimer.cancel();
        resendTimer = new CountDownTimer(300000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvResendTimer.setText("RESEND IN " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                if (resendCount == 1)
                    tvResendTimer.setText("CALL ME");
                else if (resendCount > 1)
                    tvResendTimer.setText("CUSTOMER SUPPORT");
                else
                    tvResendTimer.setText("RESEND");
                // Expiry disables continue even if a code was entered; a complete code cancels the
                // timer, so expiry only applies while the code is unfinished.
                canContinue = false;
            }
        }.start();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapped so the Calligraphy library can apply its fonts to this activity's views.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));

    }

    private void setupModeUi() {
        if (isStarTransfer) {
            tvTitle.setText("Transfer Stars");
            tvStarBalance.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_star,0);
            tvRequestStars.setText("REQUEST STARS");
            tvShortOfStar.setText("FALLING SHORT OF STARS?");
            // Saved to preferences by shareInvite just before the share call.
            shareText = "Hey,I'm running short of stars, so could you please lead me: ";
        } else {
            tvTitle.setText("Transfer Coins");
            tvStarBalance.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_coins,0);
            tvRequestStars.setText("REQUEST COINS");
            tvShortOfStar.setText("FALLING SHORT OF COINS?");
            shareText = "Hey,I'm running short of coins, so could you please lead me: ";
        }

        toolbar.setNavigationIcon(R.drawable.ic_arrow_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * The request button shares the invite text; the timer TextView acts by its label.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_request_stars:
                shareInvite();
                break;
            case R.id.tv_resend_timer:
                // action depends on the button's current label
                if (tvResendTimer.getText().toString().equals("RESEND"))
                    presenter.sendOtp(this, isStarTransfer, mobileNumber, countryCode);
                else if (tvResendTimer.getText().toString().equals("CONTINUE") && canContinue)
                    presenter.requestCoinTransfer(this, otpCode, coinValue, countryCode, mobileNumber, isStarTransfer);
                else if (tvResendTimer.getText().toString().equals("CALL ME"))
                    presenter.makeCall(this, isStarTransfer, mobileNumber, countryCode);
                else if (tvResendTimer.getText().toString().equals("CUSTOMER SUPPORT")) {
                    Intent customerIntent = new Intent(this, CustomerSupportActivity.class);
                    customerIntent.putExtra(AppConstants.screenNameKey, "HomeScreen");
                    customerIntent.putExtra("screen_navigation_name", "Feedback");

                    startActivity(customerIntent);
                }
                break;
        }
    }

    /**
     * Logs the transfer to analytics and shows a confirmation dialog. Its positive button posts
     * "refresh" on the EventBus, returns a formatted balance under the extra "coins" (the getter
     * is chosen by the mode) with RESULT_OK, and finishes.
     */
    @Override
    public void showCoinOtpResponse(final CoinOtpResponseModel response) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsEvents.userIdKey, userId);
        bundle.putString(AnalyticsEvents.mobileKey, mobileNumber);
        bundle.putString(AnalyticsEvents.countryCodeKey, countryCode);
        bundle.putString(AnalyticsEvents.starsKey, coinValue);

        logEvent(AnalyticsEvents.starsTransfer, bundle);
        AppHelper.showAlertDialog(this, isStarTransfer ? "Stars Sent" : "Coins Sent", response.getCoins() + " " + response.getAlertMessage(), new DialogCallback() {
            @Override
            public void onPositive() {
                EventBus.getDefault().post("refresh");
                Intent intent = new Intent();
                intent.putExtra("coins", isStarTransfer ? response.getCoinBalanceFormated() : response.getStarCoinBalanceFormated());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Each confirmed send restarts the countdown, and the raised count decides the label shown
     * when it ends.
     */
    @Override
    public void onOtpSent() {
        resendCount++;
        startResendTimer();
    }

    /**
     * The text is handed over through preferences under "getAppShareText" instead of as an
     * argument; the call passes an empty string.
     */
    private void shareInvite() {
        // Share data
        if (shareText != null) {
            PrefsHelper.saveString(this, "getAppShareText", shareText);
            AppShareHelper.share(this, "");
        }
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
     * A call request skips the countdown and leaves customer support as the only next action.
     */
    @Override
    public void onCallRequested() {
        tvResendTimer.setText("CUSTOMER SUPPORT");
    }

    @Override
    protected void onDestroy() {
        // Cancelled so ticks stop writing to views after the activity is destroyed.
        if (resendTimer != null)
            resendTimer.cancel();
        super.onDestroy();
    }
}
