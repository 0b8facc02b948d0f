/*
 * Lets the user send stars or coins to another mobile number, with the is_star_transfer intent
 * flag choosing the labels, icons and analytics for each mode. A CoinTransferPresenter fetches the
 * balance and limits, which come back through showTransferLimits or showTransferDetails and are
 * cached for validation. The number is either typed or taken from the contact picker, and on API
 * 23+ the picker first goes through the READ_CONTACTS runtime permission flow. Continue runs local
 * checks against the cached limit and balance, then asks the presenter to validate the number. A
 * successful validation reaches showValidation, which opens the OTP screen under request code 105;
 * when that screen returns OK, the form is cleared and the limits are reloaded.
 */
package in.interactive.luckystars.ui.buystar.trasferstars;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.CoinTransfer;
import in.interactive.luckystars.model.CoinValidationResponseModel;
import in.interactive.luckystars.model.TransferLimitModel;
import in.interactive.luckystars.ui.buystar.trasferstars.transferstarsotp.TransferStarsOtpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AnalyticsEvents;
import unnamed.AppShareHelper;
import unnamed.BaseActivity;
import unnamed.CoinTransferPresenter;
import unnamed.CoinTransferView;
import unnamed.DialogUtils;
import unnamed.PrefsHelper;
import unnamed.UiMessages;
import unnamed.ValidationUtils;

public class TransferStarsActivity extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener, CoinTransferView {
    /**
     * Contact-picking state: contactId is the _id of the picked contact, contactNumber is its raw
     * mobile number, and trimmedNumber is that number without whitespace or a leading +91. The
     * constructor starts all three as empty strings.
     */
    private String contactId;
    private String contactNumber;
    private String trimmedNumber;
    /**
     * Cached from the presenter callbacks and read by validateInput. Both stay 0 until limits
     * arrive, so before then any positive amount fails the sending-limit check.
     */
    private long starBalance;
    private int sendingLimit;
    /**
     * Text shared by shareApp; the presenter callbacks overwrite it, and if they leave it null,
     * sharing is skipped.
     */
    private String requestText = "Lucky Stars";
    private boolean isStarTransfer;
    /**
     * Index into getCompoundDrawables(), whose order is left, top, right, bottom, so 2 selects the
     * right-hand drawable tested in onTouch.
     */
    private int drawableRightIndex = 2;
    /**
     * 101 tags the contact picker result in onActivityResult; 102 tags the permission request
     * checked in onRequestPermissionsResult.
     */
    private int pickContactRequestCode = 101;
    private final int permissionRequestCode = 102;

    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.tv_sending_limit)
    TextView tvSendingLimit;
    @BindView(R.id.tv_receiving_limit)
    TextView tvReceivingLimit;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.et_stars)
    EditText etStars;
    @BindView(R.id.tt_stars)
    TextInputLayout tt_stars;
    @BindView(R.id.tv_request_stars)
    TextView tvRequestStars;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tl_mobile_number)
    TextInputLayout tlMobileNumber;
    @BindView(R.id.tv_star_balance)
    TextView tvStarBalance;
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;
    @BindView(R.id.tv_short_of_star)
    TextView tvShortOfStar;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    private String userId;
    private Uri contactUri;
    private CoinTransferPresenter presenter;
    /**
     * Formatted balance forwarded to the OTP screen; both limit callbacks set it together with
     * tvStarBalance.
     */
    private String balanceFormatted = "";

    public TransferStarsActivity() {
        this.contactId = "";
        this.contactNumber = "";
        this.trimmedNumber = "";
    }

    /**
     * The boolean becomes the is_star_transfer extra that initViews reads.
     */
    public static void start(Context context, boolean isStarTransfer) {
        Intent intent = new Intent(context, TransferStarsActivity.class);
        intent.putExtra("is_star_transfer", isStarTransfer);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_star);
        // Views must be bound before initViews touches them. initViews must run before
        // loadCoinTransferLimits, because it creates the presenter and reads isStarTransfer from
        // the intent.
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
        presenter.loadCoinTransferLimits(this, isStarTransfer);
    }

    /**
     * Only coin mode logs the transferCoin analytics event; star mode just swaps texts and icons.
     */
    @Override
    protected void initViews() {
        userId = PrefsHelper.loadString(this, "user_id");
        isStarTransfer = getIntent().getBooleanExtra("is_star_transfer", false);
        if (isStarTransfer) {
            tvTitle.setText("Transfer Stars");
            tt_stars.setHint("Stars");
            tvStarBalance.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_android_xxxhdpi_star_white, 0);
            tvSendingLimit.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_android_xxxhdpi_star_white, 0);
            tvReceivingLimit.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.ic_android_xxxhdpi_star_white, 0);
            tvTransfer.setText("Transfer Stars To");
            tvShortOfStar.setText("Falling Short Of Stars?");
            tvRequestStars.setText("REQUEST STARS");
        } else {
            tvTitle.setText("Transfer Coins");
            tvStarBalance.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_stars_coins_white, 0);
            tvSendingLimit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_stars_coins_white, 0);
            tvReceivingLimit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_stars_coins_white, 0);
            tt_stars.setHint("Coins");
            tvTransfer.setText("Transfer Coins To");
            tvShortOfStar.setText("Falling Short Of Coins?");
            tvRequestStars.setText("REQUEST COINS");
            Bundle params = new Bundle();
            params.putString(AnalyticsEvents.userIdKey, userId);
            logEvent(AnalyticsEvents.transferCoin, params);
        }
        toolbar.setNavigationIcon(R.drawable.ic_arrow_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The presenter is created here and given this activity as its view. One watcher serves
        // both fields, so an edit to either re-evaluates the Continue button.
        presenter = new CoinTransferPresenter();
        presenter.setView(this);
        etMobileNumber.setOnTouchListener(this);
        btnContinue.setOnClickListener(this);
        tvRequestStars.setOnClickListener(this);
        etMobileNumber.addTextChangedListener(textWatcher);
        etStars.addTextChangedListener(textWatcher);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context so Calligraphy can apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Hands back the displayed balance text under the coins extra with RESULT_OK (-1), for a
        // caller that started this screen for a result.
        Intent intent = new Intent();
        intent.putExtra("coins", tvStarBalance.getText());
        setResult(-1,intent);
        finish();
    }

    // A tap on the right-hand drawable of the mobile number field opens the contact picker.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP is handled. The hit test accepts a raw X at or past the field's right
        // edge minus the drawable width; e.g. with right 1000 and a 60-pixel icon, touches at X
        // 940 or more count. Returning false lets the EditText still handle the touch as usual.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // API 23+ goes through the runtime permission flow first; older versions open the
            // picker directly.
            if (Build.VERSION.SDK_INT >= 23) {
                if (event.getRawX() >= ((float) (this.etMobileNumber.getRight() - this.etMobileNumber.getCompoundDrawables()[this.drawableRightIndex].getBounds().width()))) {
                    requestContactPermission();
                }
            } else if (event.getRawX() >= ((float) (this.etMobileNumber.getRight() - this.etMobileNumber.getCompoundDrawables()[this.drawableRightIndex].getBounds().width()))) {
                pickContact();
            }
        }
        return false;
    }

    private boolean pickContact() {
        // Clears any earlier number error before opening the system contact list. The chosen
        // contact comes back to onActivityResult under pickContactRequestCode.
        this.etMobileNumber.setError(null);
        this.tlMobileNumber.setError(null);
        startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), this.pickContactRequestCode);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, so a cancelled picker or OTP screen changes nothing here.
        if (resultCode == -1 && requestCode == this.pickContactRequestCode) {
            this.contactUri = data.getData();
            loadContactNumber();
        } else if (resultCode == -1 && requestCode == 105) {
            etMobileNumber.setText("");
            etStars.setText("");
            tvStarBalance.setText(data.getStringExtra("coins"));
            presenter.loadCoinTransferLimits(this, isStarTransfer);
        }
    }

    @TargetApi(23)
    private void requestContactPermission() {
        // checkPermission appends READ_CONTACTS to missingPermissions when it is not granted. If
        // nothing is missing, the picker opens at once; otherwise both remaining branches show the
        // system permission request, whose outcome arrives in onRequestPermissionsResult.
        List<String> missingPermissions = new ArrayList();
        List<String> deniedPermissions = new ArrayList();
        if (!checkPermission(missingPermissions, "android.permission.READ_CONTACTS")) {
            deniedPermissions.add("Read Contact");
        }
        if (missingPermissions.size() <= 0) {
            pickContact();
        } else if (deniedPermissions.size() > 0) {
            String message = "You need to grant access to " + ((String) deniedPermissions.get(0));
            for (int i = 1; i < deniedPermissions.size(); i++) {
                message = message + ", " + ((String) deniedPermissions.get(i));
            }
            requestPermissions((String[]) missingPermissions.toArray(new String[missingPermissions.size()]), this.permissionRequestCode);
        } else {
            requestPermissions((String[]) missingPermissions.toArray(new String[missingPermissions.size()]), this.permissionRequestCode);
        }
    }

    @TargetApi(23)
    private boolean checkPermission(List<String> missingPermissions, String permission) {
        // Returns true when the permission is granted (0 is PERMISSION_GRANTED) or when a
        // rationale should be shown. It returns false only when the permission is missing and no
        // rationale applies. Any permission that is not granted is added to missingPermissions
        // whatever the return value.
        if (checkSelfPermission(permission) == 0) {
            return true;
        }
        missingPermissions.add(permission);
        if (shouldShowRequestPermissionRationale(permission)) {
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.permissionRequestCode) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // READ_CONTACTS is preset to 0 (granted) before the results are copied in, so an empty
        // results array still leads to pickContact.
        Map<String, Integer> perms = new HashMap();
        perms.put("android.permission.READ_CONTACTS", Integer.valueOf(0));
        for (int i = 0; i < permissions.length; i++) {
            perms.put(permissions[i], Integer.valueOf(grantResults[i]));
        }
        if (((Integer) perms.get("android.permission.READ_CONTACTS")).intValue() == 0) {
            pickContact();
        } else {
            Toast.makeText(this, UiMessages.permissionDeniedMessage, Toast.LENGTH_SHORT).show();
        }
    }

    // Reads the picked contact's mobile number (data2 = 2 is the mobile phone type).
    private void loadContactNumber() {
        // Runs two queries: the picked contact URI yields the contact's _id, which then filters
        // the phone table for a mobile-type number. If the first cursor is empty, contactId keeps
        // its previous value.
        Cursor cursor = getContentResolver().query(this.contactUri, new String[]{"_id"}, null, null, null);
        if (cursor.moveToFirst()) {
            this.contactId = cursor.getString(cursor.getColumnIndex("_id"));
        }
        cursor.close();
        this.contactNumber = "";
        cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{"data1"}, "contact_id = ? AND data2 = 2", new String[]{this.contactId}, null);
        if (cursor.moveToFirst()) {
            this.contactNumber = cursor.getString(cursor.getColumnIndex("data1"));
        }
        // With no mobile number, the field is cleared and marked with the error icon and message,
        // as for an invalid number below.
        if (this.contactNumber == null || this.contactNumber.length() <= 0) {
            this.etMobileNumber.setText("");
            this.etMobileNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.transfer_coins_edit_error, 0);
            this.tlMobileNumber.setError(UiMessages.enterTenDigitMobileNumber);
        } else {
            // Whitespace goes first so the prefix check sees the whole number: "+91 12345 67890"
            // becomes "+911234567890" and then "1234567890".
            this.trimmedNumber = this.contactNumber.replaceAll("\\s+", "");
            // Drop the +91 country code prefix.
            if (this.trimmedNumber.startsWith("+91")) {
                this.trimmedNumber = this.trimmedNumber.substring(3, this.trimmedNumber.length());
            }
            // Only a number accepted by ValidationUtils is placed in the field; any other number
            // clears the field and flags it.
            if (ValidationUtils.isValidMobileNumber(this.trimmedNumber.toString().trim())) {
                this.etMobileNumber.setText("" + this.trimmedNumber);
            } else {
                this.etMobileNumber.setText("");
                this.etMobileNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.transfer_coins_edit_error, 0);
                this.tlMobileNumber.setError(UiMessages.enterTenDigitMobileNumber);
            }
        }
        cursor.close();
    }

    /**
     * Both limit callbacks overwrite the cached sendingLimit, starBalance and requestText that
     * validateInput and shareApp read. This one reads a TransferLimitModel, and the next one reads
     * the same values from a CoinTransfer.
     */
    @Override
    public void showTransferLimits(TransferLimitModel model) {
        sendingLimit = model.getStarSendingLimit();
        requestText = model.getCoinRequestText();
        starBalance = model.getStarBalance();
        tvStarBalance.setText(model.getStarBalanceFormatted());
        balanceFormatted = model.getStarBalanceFormatted();
        tvSendingLimit.setText(model.getStarSendingLimitFormatted());
        tvReceivingLimit.setText(model.getStarReceivingLimitFormatted());
    }

    @Override
    public void showTransferDetails(CoinTransfer model) {
        sendingLimit = model.getStarCoinSendingLimit();
        requestText = model.getStarCoinRequestText();
        starBalance = model.getStarCoinBalance();
        tvStarBalance.setText(model.getStarCoinBalanceFormatted());
        balanceFormatted = model.getStarCoinBalanceFormatted();
        tvSendingLimit.setText(model.getStarCoinSendingLimitFormatted());
        tvReceivingLimit.setText(model.getStarCoinReceivingLimitFormatted());
    }

    @Override
    public void showInvalidMobileNumber() {
        // Sets the same icon and message as loadContactNumber; pickContact clears the message
        // again.
        etMobileNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.transfer_coins_edit_error, 0);
        tlMobileNumber.setError(UiMessages.enterTenDigitMobileNumber);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // The dialog has an empty title, and its OK handler takes no action.
        DialogUtils.showAlertDialog(this, "", errorMessage, new DialogUtils.OkListener() {
            @Override
            public void onOk() {
            }
        });
    }

    @Override
    public void showValidation(CoinValidationResponseModel coinValidationResponseModel) {
        // Sends the mobile number and country code from the validation response, not the typed
        // text, along with the trimmed amount and the mode. Starting under 105 lets
        // onActivityResult refresh the screen afterwards.
        Intent intent = new Intent(this, TransferStarsOtpActivity.class);
        intent.putExtra("coin balance", balanceFormatted);
        intent.putExtra("mobile no", coinValidationResponseModel.getMobileNo());
        intent.putExtra("country code", coinValidationResponseModel.getCountryCode());
        intent.putExtra("coin transfer value", etStars.getText().toString().trim());
        intent.putExtra("is_star_transfer", isStarTransfer);
        startActivityForResult(intent, 105);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_continue:
                // The presenter is called only when the local checks pass; its outcome comes back
                // through this activity's view callbacks.
                if (validateInput()) {
                    presenter.validateMobileNumber(etMobileNumber.getText().toString().trim(), this, isStarTransfer);
                    return;
                }
                return;
            case R.id.tv_request_stars:
                shareApp();
                return;
            default:
                return;
        }
    }

    /**
     * Empty fields fail silently, since updateContinueButton already disables Continue for them. A
     * number of only spaces passes that first test but is empty once trimmed, so it gets the
     * mobile error. The amount is then checked for zero, for exceeding sendingLimit and for
     * exceeding starBalance, in that order. E.g. with limit 500 and balance 300, 0 and 600 fail,
     * 400 fails on balance, and 250 passes.
     */
    private boolean validateInput() {
        String stars = etStars.getText().toString().trim();
        if (etMobileNumber.getText().toString().isEmpty() || stars.isEmpty()) {
            return false;
        }
        String mobileNumber = etMobileNumber.getText().toString().trim();
        if (TextUtils.isEmpty(mobileNumber)) {
            showInvalidMobileNumber();
            return false;
        } else if (TextUtils.isEmpty(stars)) {
            etStars.setError("Enter transfer value");
            return false;
        } else if (Long.parseLong(stars) == 0) {
            etStars.setError("Enter transfer value greater than zero");
            return false;
        } else if (Long.parseLong(stars) > ((long) sendingLimit)) {
            etStars.setError("You can not transfer greater than sending limit");
            return false;
        } else if (Long.parseLong(stars) <= starBalance) {
            return true;
        } else {
            etStars.setError("You have not enough balance");
            return false;
        }
    }

    private void shareApp() {
        // Skipped when requestText is null. Otherwise it logs requestStars, stores the text under
        // getAppShareText and calls AppShareHelper.share with an empty string.
        if (requestText != null) {
            Bundle params = new Bundle();
            params.putString(AnalyticsEvents.userIdKey, userId);
            logEvent(AnalyticsEvents.requestStars, params);
            PrefsHelper.saveString(this, "getAppShareText", requestText);
            AppShareHelper.share(this, "");
        }
    }

    private void updateContinueButton() {
        // Uses an untrimmed check, so whitespace-only text counts as filled and enables the
        // button; validateInput handles that case.
        if (etMobileNumber.getText().toString().isEmpty() || etStars.getText().toString().isEmpty()) {
            btnContinue.setEnabled(false);
            btnContinue.setBackgroundResource(R.drawable.button_disable);
            return;
        }
        btnContinue.setEnabled(true);
        btnContinue.setBackgroundResource(R.drawable.button_white);
    }

    /**
     * Attached to both input fields; only afterTextChanged does anything.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateContinueButton();
        }
    };

    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }
}
