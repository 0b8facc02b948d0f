/*
 * Collects first name, last name, date of birth and an optional referral code for a user whose
 * mobile number, country code, OTP and registration code arrive as intent extras, then registers
 * and logs that user in. The sign-up button is enabled only while both names and the birthday are
 * non-blank, and a click with those three filled opens a confirmation dialog whose positive choice
 * calls submitRegistration. A received registration response stores the returned password and
 * email flags in preferences and in fields, then login runs a second task with the returned user
 * name and password. A received login response saves tokens and profile data, records analytics
 * events and posts the device details. It then either finishes or opens MainActivity, depending on
 * the email flags set by the registration step.
 */
package in.interactive.luckystars.ui.startup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.LoginRequestModel;
import in.interactive.luckystars.model.LoginResponseModel;
import in.interactive.luckystars.model.PostDeviceId;
import in.interactive.luckystars.model.RegisterResponseModel;
import in.interactive.luckystars.model.ValidateRegisterModel;
import in.interactive.luckystars.ui.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AnalyticsEvents;
import unnamed.BaseActivity;
import unnamed.ConfirmListener;
import unnamed.DeviceRegisterTask;
import unnamed.DialogUtils;
import unnamed.LoginTask;
import unnamed.ProgressDialogHelper;
import unnamed.PrefsHelper;
import unnamed.RegisterTask;
import unnamed.RegistrationTextTask;
import unnamed.ResponseStatus;
import unnamed.TaskCallback;
import unnamed.UiMessages;
import unnamed.AppHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.google.gson.Gson;
import android.support.v4.content.ContextCompat;

public class RegisterActivity extends BaseActivity {

    /**
     * Filled from the "country_code" extra in initViews; sent in the registration request and
     * reported as the dialing code attribute after login.
     */
    private String countryCode;
    /**
     * Filled from the "mobile_no" extra; sent in the registration request and put into the
     * analytics bundles and the AppsFlyer attributes after login.
     */
    private String mobileNo;
    /**
     * Re-read from the referral field on every sign-up click, before the confirmation dialog
     * opens, so the request carries the trimmed text as of that click.
     */
    private String referralCode = "";
    /**
     * Keep their empty defaults only when the intent has no extras at all; a bundle that lacks one
     * of these keys makes Bundle.getString return null instead.
     */
    private String otp = "", regCode = "";
    /**
     * Device details for postDeviceId: deviceId comes from AppHelper.getAppVersion, timeZoneId is
     * the default zone ID and clockTime is the offset text built in initViews.
     */
    private String deviceId, timeZoneId, clockTime;
    /**
     * Epoch milliseconds of the picked birth date, written by the date picker listener together
     * with etBirthday's text; 0 until a date has been picked.
     */
    private long birthdayMillis = 0;
    @BindView(R.id.edFirstName)
    EditText edFirstName;
    @BindView(R.id.edLastName)
    EditText edLastName;
    @BindView(R.id.etReferralCode)
    EditText etReferralCode;
    /**
     * Body text of the dialog shown before the registration request is sent.
     */
    private String confirmMessage = "Please ensure your details match your valid Govt. Photo ID that would be required to claim your gift.";
    @BindView(R.id.etBirthday)
    EditText etBirthday;
    @BindView(R.id.btnSignup)
    Button btnSignup;
    /**
     * Copied from the registration response before login starts; login's callback reads both to
     * choose between finishing and opening MainActivity.
     */
    private boolean emailVerified;
    private boolean emailOptional;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.register);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout, and precede initViews, which uses every bound field.
        ButterKnife.bind(this);

        initAnalytics();

        initViews();
    }

    @Override
    protected void initViews() {

        fetchRegisterConfig();

        deviceId = AppHelper.getAppVersion(getApplicationContext());
        // Only the Date is taken from this GMT calendar, and SimpleDateFormat formats in the
        // default zone, so clockTime is the device's own offset, such as +0530, not +0000.
        Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        clockTime = new SimpleDateFormat("Z").format(cal.getTime());
        timeZoneId = TimeZone.getDefault().getID();

        // Reads the mobile number, country code, OTP and registration code passed by the screen
        // that started this one.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mobileNo = bundle.getString("mobile_no");
            countryCode = bundle.getString("country_code");
            otp = bundle.getString("otp");
            regCode = bundle.getString("reg_code");
        }

        //Check all edit text fields before enabling signup button
        edFirstName.addTextChangedListener(textWatcher);
        edLastName.addTextChangedListener(textWatcher);
        etBirthday.addTextChangedListener(textWatcher);
        etReferralCode.addTextChangedListener(textWatcher);

        //Sign Up button listener and validations
        btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                referralCode = etReferralCode.getText().toString().trim();

                if (edFirstName.getText().toString().isEmpty() && edFirstName.getText().toString().length() > 3) {
                    //Show name length error
                    edFirstName.setError(UiMessages.enterFirstName);
                    return;
                }
                if (edLastName.getText().toString().isEmpty() && edLastName.getText().toString().length() > 3) {
                    //Show name length error
                    edFirstName.setError(UiMessages.enterFirstName);
                    return;
                }
                // The same three-field non-blank test as updateSignupButton; when it fails the
                // click does nothing, and the referral code is never required.
                if (!edFirstName.getText().toString().trim().isEmpty() && !edLastName.getText().toString().trim().isEmpty() && !etBirthday.getText().toString().trim().isEmpty()) {
                    showConfirmDialog();
                }
            }
        });

        //Show Date picker dialog when Date of birth is clicked
        etBirthday.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showDatePicker();
                }
            }
        });

        //Show Date picker dialog when Date of birth is clicked
        etBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    //Show date picker dialog for entering birth date
    public void showDatePicker() {
        //DatePicker dialog
        Calendar c = Calendar.getInstance();
        // Today's date is the dialog's initial selection, and c is reused in the listener, so the
        // picked date keeps the hour, minute and second of this moment.
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpDialog = new DatePickerDialog(this, R.style.MyDatePickerStyle, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only year, month and day are replaced, so birthdayMillis carries the time of day
                // at which the picker was opened.
                c.set(Calendar.YEAR, year);
                c.set(Calendar.MONTH, monthOfYear);
                c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Shown as day/month/year without zero padding; monthOfYear is zero-based, so the
                // sixth month's ninth day arrives as monthOfYear 5, dayOfMonth 9 and shows as 9/6/
                // followed by the year.
                etBirthday.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                birthdayMillis = c.getTimeInMillis();
                updateSignupButton();
                // Moving focus off etBirthday lets a later focus on it raise the focus listener
                // again.
                etReferralCode.requestFocus();
            }
        }, mYear, mMonth, mDay);
        Calendar d = Calendar.getInstance();
        // The latest selectable birth date is the same month, day, hour and minute eighteen years
        // before now, with seconds zeroed; dates after it cannot be picked.
        d.set(d.get(Calendar.YEAR) - 18, d.get(Calendar.MONTH), d.get(Calendar.DAY_OF_MONTH), d.get(Calendar.HOUR_OF_DAY), d.get(Calendar.MINUTE), 0);
        long eighteenYearsInMillis = d.getTimeInMillis();
        dpDialog.getDatePicker().setMaxDate(eighteenYearsInMillis);
        // The title is parsed as HTML so the font tag can color it.
        dpDialog.setTitle(Html.fromHtml("<font color='#D0011B'>Select Date of Birth</font>"));  /**setting title of datepicker*/

        dpDialog.show();
        // Hides the soft keyboard that focusing etBirthday can raise, since the date comes from
        // the dialog instead.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etBirthday.getWindowToken(), 0);
    }

    //Show confirm dialog
    public void showConfirmDialog() {
        // CONFIRM sends the registration; EDIT runs no code, leaving the form as it is for
        // changes.
        AppHelper.showCustomConfirmDialog(this, "Confirm your details", confirmMessage, "CONFIRM", "EDIT", new ConfirmListener() {
            @Override
            public void onPositive() {
                submitRegistration();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so views inflated by this activity go through
        // its font handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    //Text watcher to enable disable submit button
    TextWatcher textWatcher = new TextWatcher() {
        // Only this callback acts; the watcher is a field initializer, so it already exists when
        // initViews attaches it.
        public void afterTextChanged(Editable s) {
            updateSignupButton();
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    //Log in the newly registered user
    public void login(String userName, final String password) {
        // The callback dismisses this progress dialog before checking the status, whatever the
        // result.
        ProgressDialogHelper.showProgress(this);
        LoginRequestModel lgModel = new LoginRequestModel(userName, password);
        LoginTask lgTask = new LoginTask(this, lgModel, new TaskCallback() {
            @Override
            public void onTaskComplete(Object responseObject, ResponseStatus status, int responseCode) {
                Gson jsonParser = new Gson();
                ProgressDialogHelper.dismissProgress();

                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    hideKeyboard();
                    // Stores the password passed in; when called from submitRegistration it
                    // repeats the value already saved there.
                    PrefsHelper.saveString(RegisterActivity.this, "password", password);
                    LoginResponseModel loginResponse = jsonParser.fromJson(responseObject.toString(), LoginResponseModel.class);
                    saveLoginData(loginResponse);

                    // English locale keeps the timestamp's digits and format the same whatever the
                    // device locale is.
                    String date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ENGLISH).format(new Date());

                    // An exception anywhere in this block ends it without navigation, so the
                    // activity then neither finishes nor opens MainActivity.
                    try {

                        //Log event for create an account start
                        Bundle bundle = new Bundle();
                        bundle.putString(AnalyticsEvents.mobileKey, mobileNo);
                        bundle.putString(AnalyticsEvents.countryCodeKey, "91");
                        bundle.putString(AnalyticsEvents.firstNameKey, edFirstName.getText().toString());
                        bundle.putString(AnalyticsEvents.lastNameKey, edLastName.getText().toString());
                        bundle.putString(AnalyticsEvents.userIdKey, loginResponse.getInfo().getUser_id());
                        // The start event is logged only here, after login has succeeded, and the
                        // same bundle is reused for the end event below.
                        logEvent(AnalyticsEvents.createAccountStart, bundle);
                        Answers.getInstance().logSignUp(new SignUpEvent().putMethod("Digits").putSuccess(true));

                        Map<String, Object> attributeList = new HashMap<>();
                        attributeList.put("Created", date);
                        attributeList.put("DialingCode", countryCode);
                        attributeList.put("Name", loginResponse.getInfo().getName());
                        attributeList.put("Username", loginResponse.getInfo().getUser_name());
                        attributeList.put("UserId", loginResponse.getInfo().getUser_id());
                        attributeList.put("Phone", mobileNo);
                        attributeList.put("Email", loginResponse.getInfo().getEmail());

                        // Sends profile fields from the login response together with the creation
                        // timestamp built above.
                        AppsFlyerLib.getInstance().trackEvent(RegisterActivity.this, "Create Account End", attributeList);

                        String email = loginResponse.getInfo().getEmail();           //Email of the user
                        // Passes the email to AppsFlyer with MD5 selected as the hashing type.
                        AppsFlyerLib.getInstance().setUserEmails(AppsFlyerProperties.EmailsCryptType.MD5, email);

                        //Post device ID
                        postDeviceId();

                        //Finish if email not optional and not verified
                        if (!emailVerified && !emailOptional) {
                            bundle.putString(AnalyticsEvents.mobileKey, mobileNo);
                            bundle.putString(AnalyticsEvents.countryCodeKey, "91");
                            bundle.putString(AnalyticsEvents.firstNameKey, edFirstName.getText().toString());
                            bundle.putString(AnalyticsEvents.lastNameKey, edLastName.getText().toString());
                            bundle.putString(AnalyticsEvents.userIdKey, loginResponse.getInfo().getUser_id());
                            FirebaseAnalytics.getInstance(RegisterActivity.this).logEvent(AnalyticsEvents.createAccountEnd, bundle);
                            finish();
                        } else {
                            bundle.putString(AnalyticsEvents.mobileKey, mobileNo);
                            bundle.putString(AnalyticsEvents.countryCodeKey, "91");
                            bundle.putString(AnalyticsEvents.firstNameKey, edFirstName.getText().toString());
                            bundle.putString(AnalyticsEvents.lastNameKey, edLastName.getText().toString());
                            bundle.putString(AnalyticsEvents.userIdKey, loginResponse.getInfo().getUser_id());
                            FirebaseAnalytics.getInstance(RegisterActivity.this).logEvent(AnalyticsEvents.createAccountEnd, bundle);
                            //Redirect to home activity
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            // With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing
                            // MainActivity instance in the task are removed when one is there.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            finish();
                        }
                    } catch (Exception ex) {
                    }
                } else if (status == ResponseStatus.USER_NOT_FOUND) {

                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }
        });
        lgTask.execute();
    }

    //Save login data to shared preference
    private void saveLoginData(LoginResponseModel loginResponse) {

        // Every value is appended to an empty string, so a null getter result is saved as the text
        // "null" rather than as no value.
        PrefsHelper.saveString(this, "access_token", "" + loginResponse.getAccess_token());
        PrefsHelper.saveString(this, "token_type", "" + loginResponse.getToken_type());
        PrefsHelper.saveString(this, "refresh_token", "" + loginResponse.getRefresh_token());
        PrefsHelper.saveString(this, "app_version", "" + loginResponse.getInfo().getApp_version());
        PrefsHelper.saveString(this, "user_id", "" + loginResponse.getInfo().getUser_id());
        PrefsHelper.saveString(this, "device_type", "" + loginResponse.getInfo().getDevice_type());
        PrefsHelper.saveString(this, "user_name", "" + loginResponse.getInfo().getUser_name());
        PrefsHelper.saveString(this, "name", "" + loginResponse.getInfo().getName());
        // Saved alongside the tokens, marking the user as logged in.
        PrefsHelper.saveBoolean(this, "login", true);
        PrefsHelper.saveString(this, "profile_pic_url", "" + loginResponse.getInfo().getProfile_pic_url());
        PrefsHelper.saveString(this, "profile_pic_thumb_url", "" + loginResponse.getInfo().getProfile_pic_thumb_url());
        PrefsHelper.saveString(this, "service_type", "" + loginResponse.getInfo().getService_type());
        PrefsHelper.saveString(this, "service_type", "" + loginResponse);
        PrefsHelper.saveString(this, "emailid", "" + loginResponse.getInfo().getEmail());
        PrefsHelper.saveString(this, "mobileno", "" + loginResponse.getInfo().getMobile());
    }

    //Calling submit registration api after all details are validated/ selection of an option from the dialog
    private void submitRegistration() {
        ProgressDialogHelper.showProgress(this);
        // Built from the intent extras, the current form text, the referral code read at click
        // time and birthdayMillis from the picker.
        ValidateRegisterModel model = new ValidateRegisterModel(countryCode, mobileNo, edFirstName.getText().toString().trim(), edLastName.getText().toString(), referralCode, otp, regCode, birthdayMillis);
        RegisterTask registerTask = new RegisterTask(this, model, new TaskCallback() {
            @Override
            public void onTaskComplete(Object responseObject, ResponseStatus status, int responseCode) {
                // Dismissed first so the progress dialog closes on any status; login shows its own
                // dialog again on success.
                ProgressDialogHelper.dismissProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    //Converting Json object to RegisterResponseModel
                    Gson jsonParser = new Gson();
                    RegisterResponseModel registerResponseModel = jsonParser.fromJson(responseObject.toString(), RegisterResponseModel.class);
                    // Persists the generated password and both email flags before the login
                    // request is sent.
                    PrefsHelper.saveString(RegisterActivity.this, "password", "" + registerResponseModel.getPassword());
                    PrefsHelper.saveBoolean(RegisterActivity.this, "key email verify optional", registerResponseModel.getEmailVerificationOptional());
                    PrefsHelper.saveBoolean(RegisterActivity.this, "emailVerified", registerResponseModel.getEmailVerified());

                    //Save data in preference
                    PrefsHelper.saveBoolean(RegisterActivity.this, "register", true);
                    // Names are saved trimmed alongside the register flag.
                    PrefsHelper.saveString(getApplicationContext(), "first_name", edFirstName.getText().toString().trim());
                    PrefsHelper.saveString(getApplicationContext(), "last_name", edLastName.getText().toString().trim());

                    // Must be set before login is called, because login's callback reads these two
                    // fields.
                    emailVerified = registerResponseModel.getEmailVerified();
                    emailOptional = registerResponseModel.getEmailVerificationOptional();

                    //Login user
                    login(registerResponseModel.getUserName(), registerResponseModel.getPassword());
                } else if (status == ResponseStatus.BAD_REQUEST) {

                    ProgressDialogHelper.dismissProgress();
                } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                    ProgressDialogHelper.dismissProgress();
                } else if (status == ResponseStatus.DUPLICATE_USERNO) {
                    ProgressDialogHelper.dismissProgress();
                }
            }
        });

        registerTask.execute();
    }

    /**
     * The soft keyboard is hidden through whichever view currently has focus; with nothing focused
     * the call is skipped.
     */
    public void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closes any progress dialog still showing from submitRegistration, login or postDeviceId
        // when the user backs out.
        ProgressDialogHelper.dismissProgress();
    }

    //Post device id api call
    private void postDeviceId() {
        // Parses the user_id text written by saveLoginData, so it must run after that; text that
        // is not an integer makes parseInt throw.
        int userId = Integer.parseInt(PrefsHelper.loadString(this, "user_id"));
        String appId = PrefsHelper.loadString(this, "device_id");
        // Sends the values prepared in initViews plus the stored device_id, with platform
        // "Android", two fixed "0.0" values and the parsed user ID.
        PostDeviceId device = new PostDeviceId("" + deviceId, appId, "Android", "0.0", "0.0", timeZoneId, clockTime, userId);
        DeviceRegisterTask deviceRegisterTask = new DeviceRegisterTask(this, device, new TaskCallback() {
            @Override
            public void onTaskComplete(Object responseObject, ResponseStatus status, int responseCode) {
                // Dismisses the shared progress dialog; none of the status branches takes further
                // action.
                ProgressDialogHelper.dismissProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {

                } else if (status == ResponseStatus.BAD_REQUEST) {

                } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {

                } else if (status == ResponseStatus.DUPLICATE_USERNO) {

                }
            }
        });
        deviceRegisterTask.execute();
    }

    //API call for registration config data
    private void fetchRegisterConfig() {
        RegistrationTextTask registerTask = new RegistrationTextTask(this, new TaskCallback() {
            @Override
            public void onTaskComplete(Object responseObject, ResponseStatus status, int responseCode) {
                if (status == ResponseStatus.RESPONSE_RECEIVED) {

                }
            }
        });
        registerTask.execute();
    }

    //Helper method to enable sign button based on validations
    void updateSignupButton() {
        // Enabled state and colors follow the same three-field non-blank test used on click; the
        // referral field never changes the result, though its watcher still calls here.
        if (!edFirstName.getText().toString().trim().isEmpty() && !edLastName.getText().toString().trim().isEmpty() && !etBirthday.getText().toString().trim().isEmpty()) {
            btnSignup.setEnabled(true);
            btnSignup.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this, R.color.green_positive));
            btnSignup.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.white));
        } else {
            btnSignup.setEnabled(false);
            btnSignup.setBackgroundColor(ContextCompat.getColor(RegisterActivity.this, R.color.btn_bg_inactive));
            btnSignup.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.white));
        }
    }
}
