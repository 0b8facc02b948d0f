/*
 * Runs the edit-profile screen. It reads the stored user id, creates a ProfilePresenter, asks it
 * for the profile and the option lists, and gets the results back through the ProfileView
 * callbacks. showUserProfile fills the form and uses server flags to lock or unlock date of birth,
 * name and email. The submit menu item validates the fields, shows a confirm dialog, then builds
 * an EditProfileUpdateModel from the fields and passes it to the presenter; onProfileUpdated saves
 * the returned values to preferences and closes the screen after an acknowledgement. The fields
 * dobMillis, formReady, confirmDialogText and the three option lists carry state between these
 * callbacks.
 */
package in.interactive.luckystars.ui.profile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.AdditionalDetailsResponseModel;
import in.interactive.luckystars.model.EditProfileUpdateModel;
import in.interactive.luckystars.model.UserinfoResponseModel;
import in.interactive.luckystars.ui.profile.changeemail.ChangeEmailActivity;
import in.interactive.luckystars.ui.startup.EditProfilePicActivity;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppHelper;
import unnamed.AnalyticsEvents;
import unnamed.BaseActivity;
import unnamed.ConfirmListener;
import unnamed.DialogCallback;
import unnamed.DialogUtils;
import unnamed.PrefsHelper;
import unnamed.ProfilePresenter;
import unnamed.ProfileView;
import unnamed.UiMessages;
import unnamed.ValidationUtils;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

public class EditProfileActivity extends BaseActivity implements View.OnClickListener, ProfileView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTimer)
    TextView tvTimer;
    @BindView(R.id.profilePic)
    CircleImageView profilePic;
    @BindView(R.id.ivCamera)
    CircleImageView ivCamera;
    @BindView(R.id.tlFirstName)
    TextInputLayout tlFirstName;
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.tlLastName)
    TextInputLayout tlLastName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.tlEmail)
    TextInputLayout tlEmail;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.tlDob)
    TextInputLayout tlDob;
    @BindView(R.id.etDateOfBirth)
    EditText etDateOfBirth;
    @BindView(R.id.tlPinCode)
    TextInputLayout tlPinCode;
    @BindView(R.id.etPinCode)
    EditText etPinCode;
    @BindView(R.id.tlState)
    TextInputLayout tlState;
    @BindView(R.id.etState)
    EditText etState;
    @BindView(R.id.tlCity)
    TextInputLayout tlCity;
    @BindView(R.id.etCity)
    EditText etCity;
    @BindView(R.id.tlLocality)
    TextInputLayout tlLocality;
    @BindView(R.id.etLocality)
    EditText etLocality;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.rgGender)
    RadioGroup rgGender;
    @BindView(R.id.rbMale)
    RadioButton rbMale;
    @BindView(R.id.rbFemale)
    RadioButton rbFemale;
    @BindView(R.id.tvMaritalStatus)
    TextView tvMaritalStatus;
    @BindView(R.id.rgMaritalStatus)
    RadioGroup rgMaritalStatus;
    @BindView(R.id.rbSingle)
    RadioButton rbSingle;
    @BindView(R.id.rbMarried)
    RadioButton rbMarried;
    @BindView(R.id.tlEducation)
    TextInputLayout tlEducation;
    @BindView(R.id.etEducation)
    EditText etEducation;
    @BindView(R.id.tlOccupation)
    TextInputLayout tlOccupation;
    @BindView(R.id.etOccupation)
    EditText etOccupation;
    @BindView(R.id.tlPersonalVehicle)
    TextInputLayout tlPersonalVehicle;
    @BindView(R.id.etPersonalVehicle)
    EditText etPersonalVehicle;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;

    /**
     * Created in initViews, which onCreate calls before onResume can run, so onResume and
     * onActivityResult find it already set.
     */
    private ProfilePresenter presenter;

    /**
     * Each list stays null until showAdditionalDetails finds its key. While a list is null or
     * empty, tapping its field opens nothing.
     */
    private ArrayList<String> educationOptions;
    private ArrayList<String> occupationOptions;
    private ArrayList<String> vehicleOptions;

    /**
     * Body text of the confirm dialog. It starts empty and is replaced only by non-empty text from
     * the profile, so an empty value in a later reload keeps the previous text.
     */
    private String confirmDialogText = "";
    /**
     * userId is read once in initViews and used only in the analytics bundle. profilePicUrl is
     * re-read in every onResume and handed to the picture editor.
     */
    private String userId, profilePicUrl = "";

    /**
     * Stays false until the first non-null profile is shown, so the timer icon stays red even if
     * the user types before the load finishes. Nothing sets it back to false.
     */
    private boolean formReady = false;

    /**
     * Birth date in epoch milliseconds, sent unchanged in the update model. It is set from the
     * profile (0 when the profile has none) and replaced by a date-picker choice.
     */
    private long dobMillis = 0;

    /**
     * Starts the screen with no extras, because everything it shows is loaded from preferences and
     * the presenter.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EditProfileActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        // Must run before initViews, which registers listeners on the bound views and would
        // otherwise meet null fields.
        ButterKnife.bind(EditProfileActivity.this);
        initAnalytics();
        initViews();
        setupToolbar();
    }

    @Override
    protected void initViews() {
        // The user id comes from preferences under the key "user_id".
        userId = PrefsHelper.loadString(getApplicationContext(), "user_id");

        presenter = new ProfilePresenter();
        presenter.setView(EditProfileActivity.this);
        // Both requests go out together, and this code does not fix which callback arrives first.
        presenter.loadUserProfile(EditProfileActivity.this);
        presenter.loadAdditionalDetails(EditProfileActivity.this);

        etEducation.setOnClickListener(EditProfileActivity.this);
        etOccupation.setOnClickListener(EditProfileActivity.this);
        etPersonalVehicle.setOnClickListener(EditProfileActivity.this);
        profilePic.setOnClickListener(EditProfileActivity.this);
        ivCamera.setOnClickListener(EditProfileActivity.this);

        etDateOfBirth.setOnClickListener(EditProfileActivity.this);
        etEmail.setOnClickListener(EditProfileActivity.this);

        etFirstName.addTextChangedListener(textWatcher);
        etLastName.addTextChangedListener(textWatcher);
        etEmail.addTextChangedListener(textWatcher);
        // Caps the pin code at 6 characters. setFilters replaces any filters set in the layout.
        etPinCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        // Look up city and state once a full pin code has been typed
        etPinCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because the field is capped at 6 characters, the lookup fires only when it holds
                // exactly 6. It also fires when showUserProfile sets a 6-character pin, so each
                // profile load can overwrite city and state through showPincodeAddress.
                if (!TextUtils.isEmpty(s.toString().trim()) && s.toString().length() >= 6) {
                    presenter.lookupPincode(EditProfileActivity.this, s.toString());
                }
            }
        });
    }

    private void setupToolbar() {
        tvTitle.setText(R.string.your_profile);
        toolbar.setNavigationIcon(R.drawable.ic_back_finger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View view) {
                                                     onBackPressed();
                                                 }
                                             }
        );

        // The handler below reacts only to the item with id submit.
        toolbar.inflateMenu(R.menu.menu_submit);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.submit) {
                    // When all six fields are empty, it flags five layouts at once; date of birth
                    // gets no error.
                    if (etFirstName.getText().toString().isEmpty() && etLastName.getText().toString().isEmpty() && etEmail.getText().toString().isEmpty() &&
                            etCity.getText().toString().isEmpty() && etDateOfBirth.getText().toString().isEmpty() && etPinCode.getText().toString().isEmpty()) {

                        tlFirstName.setError(UiMessages.enterFirstName);
                        tlLastName.setError(UiMessages.enterLastName);
                        tlEmail.setError(UiMessages.enterEmail);
                        tlCity.setError(UiMessages.enterCity);
                        tlPinCode.setError(UiMessages.enterPostalCode);

                        return false;
                    } else {
                        // Otherwise only the first failing check is flagged, in the order first
                        // name, last name, email, pin, then an all-zero pin. City and date of
                        // birth are not checked on this path. For example, first name "A" with an
                        // empty last name sets only the last-name error.
                        if (etFirstName.getText().toString().isEmpty()) {
                            tlFirstName.setError(UiMessages.enterFirstName);
                            return false;
                        } else if (etLastName.getText().toString().isEmpty()) {
                            tlLastName.setError(UiMessages.enterLastName);
                            return false;
                        } else if (!ValidationUtils.isValidEmail(etEmail.getText().toString().trim())) {
                            tlEmail.setError(UiMessages.enterEmail);
                            return false;
                        } else if (etPinCode.getText().toString().isEmpty()) {
                            tlPinCode.setError(UiMessages.enterPostalCode);
                            return false;
                        } else if (etPinCode.getText().toString().equalsIgnoreCase("000000")) {
                            tlPinCode.setError(UiMessages.enterValidPostalCode);
                            return false;
                        } else {
                            confirmAndSubmit();
                        }
                    }
                }
                // Every path returns false, including after confirmAndSubmit opens the dialog.
                return false;
            }
        });
    }

    @Override
    public void showUserProfile(UserinfoResponseModel model) {
        // A null model changes nothing and leaves formReady as it was.
        if (model != null) {
            etFirstName.setText(model.getFirstName());
            etLastName.setText(model.getLastName());
            etMobile.setText(model.getMobile());
            etEmail.setText(model.getEmail());

            // The dob string is parsed as a long in milliseconds, and 0 means no date, so the
            // field keeps its current text. A null or non-numeric string makes Long.parseLong
            // throw NumberFormatException.
            if (Long.parseLong(model.getDob()) != 0) {
                etDateOfBirth.setText(AppHelper.formatShortDate(Long.parseLong(model.getDob())));
            }
            // Setting the pin fires the pin watcher, so a 6-digit pin starts a city/state lookup.
            etPinCode.setText(model.getPin());

            etState.setText(model.getState());
            etCity.setText(model.getCity());
            etLocality.setText(model.getSublocality());
            etEducation.setText(model.getEducation());
            etOccupation.setText(model.getOccupation());
            etPersonalVehicle.setText(model.getPersonalVehicle());

            dobMillis = Long.parseLong(model.getDob());

            //fields updation from backend flags
            if (model.isUpdateUserDOBEnable()) {
                etDateOfBirth.setFocusable(true);
                etDateOfBirth.setEnabled(true);
                etDateOfBirth.setTextColor(ContextCompat.getColor(EditProfileActivity.this, R.color.textColorPrimary));
            } else {
                etDateOfBirth.setFocusable(false);
                etDateOfBirth.setEnabled(false);
                etDateOfBirth.setTextColor(ContextCompat.getColor(EditProfileActivity.this, R.color.textColorHint));
            }

            // This flag changes only focusability and colour; unlike date of birth and email, the
            // name fields stay enabled.
            if (model.isUpdateUserFLNameEnable()) {
                etFirstName.setFocusable(true);
                etLastName.setFocusable(true);
                etFirstName.setTextColor(ContextCompat.getColor(EditProfileActivity.this, R.color.textColorPrimary));
                etLastName.setTextColor(ContextCompat.getColor(EditProfileActivity.this, R.color.textColorPrimary));
            } else {
                etFirstName.setFocusable(false);
                etLastName.setFocusable(false);
                etFirstName.setTextColor(ContextCompat.getColor(EditProfileActivity.this, R.color.textColorHint));
                etLastName.setTextColor(ContextCompat.getColor(EditProfileActivity.this, R.color.textColorHint));
            }

            // Whether the email is verified chooses the icon and which flag decides if the email
            // can be edited.
            if (model.getEmailVerified()) {
                etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_email_verified, 0);

                if (model.isUpdateUserVerifiedEmailEnable()) {
                    setEmailEditable(true);
                } else {
                    setEmailEditable(false);
                }

            } else {
                etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_email_not_verified, 0);
                if (model.isUpdateUserEmailEnable()) {
                    setEmailEditable(true);
                } else {
                    setEmailEditable(false);
                }
            }

            // Any non-empty value other than "Single" (case ignored) checks Married, and an empty
            // value defaults to Single. Gender below follows the same pattern with Male and
            // Female.
            if (!TextUtils.isEmpty(model.getMaritalStatus())) {
                if (model.getMaritalStatus().equalsIgnoreCase("Single")) {
                    rbSingle.setChecked(true);
                } else {
                    rbMarried.setChecked(true);
                }
            } else {
                rbSingle.setChecked(true);
            }

            if (!TextUtils.isEmpty(model.getGender())) {
                if (model.getGender().equalsIgnoreCase("Male")) {
                    rbMale.setChecked(true);
                } else {
                    rbFemale.setChecked(true);
                }
            } else {
                rbMale.setChecked(true);
            }

            if (!TextUtils.isEmpty(model.getUpdateUserConfirmDialogText())) {
                confirmDialogText = model.getUpdateUserConfirmDialogText();
            }

            // Set before updateTimerIcon so that this call can already turn the icon green.
            formReady = true;
            updateTimerIcon();
        }
    }

    @Override
    public void showAdditionalDetails(ArrayList<AdditionalDetailsResponseModel> model) {
        if (model != null) {
            // Keys match without regard to case, unknown keys are ignored, and a repeated key
            // replaces the earlier list.
            for (AdditionalDetailsResponseModel responseModel : model) {
                if (responseModel.getParamKey().equalsIgnoreCase("Occupation")) {
                    occupationOptions = responseModel.getParamValue();
                }

                if (responseModel.getParamKey().equalsIgnoreCase("Education")) {
                    educationOptions = responseModel.getParamValue();
                }

                if (responseModel.getParamKey().equalsIgnoreCase("Vehicle")) {
                    vehicleOptions = responseModel.getParamValue();
                }
            }
        }
    }

    @Override
    public void onProfileUpdated(UserinfoResponseModel model) {
        // Logs the update with the user id loaded in initViews.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsEvents.userIdKey, userId);
        logEvent(AnalyticsEvents.updateProfile, bundle);

        // Saves the values from the server response, not the form text. The "name" entry is first
        // and last name joined by one space, so "A" and "B" give "A B".
        PrefsHelper.saveString(getApplicationContext(), "first_name", model.getFirstName());
        PrefsHelper.saveString(getApplicationContext(), "last_name", model.getLastName());
        PrefsHelper.saveString(getApplicationContext(), "mobileno", model.getMobile());
        PrefsHelper.saveString(getApplicationContext(), "emailid", model.getEmail());
        PrefsHelper.saveString(getApplicationContext(), "gender", model.getGender());
        PrefsHelper.saveString(getApplicationContext(), "birthdate", model.getDob());
        PrefsHelper.saveString(getApplicationContext(), "city", model.getCity());
        PrefsHelper.saveString(getApplicationContext(), "pincode", model.getPin());
        PrefsHelper.saveString(getApplicationContext(), "name", model.getFirstName() + " " + model.getLastName());

        // The screen closes only when the user presses Ok.
        AppHelper.showAlertDialogWithButton(EditProfileActivity.this, "", "Your profile has been updated successfully.","Ok", new DialogCallback() {
            @Override
            public void onPositive() {
                finish();
            }
        });
    }

    @Override
    public void showPincodeAddress(String city, String state, String pincode) {
        etCity.setText(city);
        etState.setText(state);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. On first launch it follows the request already made
        // in initViews, so the profile is requested twice.
        presenter.loadUserProfile(EditProfileActivity.this);

        // The URL is read from preferences each time, so a picture saved there by the editor shows
        // on return.
        profilePicUrl = PrefsHelper.loadString(EditProfileActivity.this, "profile_pic_url");
        DialogUtils.loadImageWithDefault(profilePic, profilePicUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both picture views open the same editor with request code 2, which onActivityResult
            // checks.
            case R.id.ivCamera:
                Intent intent = new Intent(getApplicationContext(), EditProfilePicActivity.class);
                intent.putExtra("profilepath", profilePicUrl);
                startActivityForResult(intent, 2);
                break;

            case R.id.profilePic:
                intent = new Intent(getApplicationContext(), EditProfilePicActivity.class);
                intent.putExtra("profilepath", profilePicUrl);
                startActivityForResult(intent, 2);
                break;

            // Only reachable while setEmailEditable(true) is in effect, since a disabled field
            // gets no clicks.
            case R.id.etEmail:
                ChangeEmailActivity.launch(EditProfileActivity.this, true, etEmail.getText().toString());
                break;

            case R.id.etDateOfBirth:
                // The picker opens on today's fields. The callback writes into this same Calendar
                // instance, so the hour and minute from now stay in the result.
                final Calendar calendar = Calendar.getInstance();
                int getYear = calendar.get(Calendar.YEAR);
                int getMonth = calendar.get(Calendar.MONTH);
                int getDay = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(EditProfileActivity.this, R.style.MyDatePickerStyle, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // The time of day is not reset, so dobMillis holds the chosen day at the
                        // current clock time.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DATE, dayOfMonth);

                        // Shown as day/month/year without zero padding, with 1 added because
                        // Calendar months start at 0. Day 5 with monthOfYear 0 shows as "5/1/"
                        // followed by the year.
                        etDateOfBirth.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                        dobMillis = calendar.getTimeInMillis();

                        etPinCode.requestFocus();
                    }
                }, getYear, getMonth, getDay);

                // Latest selectable birth date is 18 years before now
                Calendar c = Calendar.getInstance();
                // The date goes back 18 years and seconds are zeroed. On a leap day the lenient
                // Calendar rolls a non-leap target year to 1 March. The YEAR and other constants
                // are read through the instance, but they are static fields.
                c.set(c.get(c.YEAR) - 18, c.get(c.MONTH), c.get(c.DATE), c.get(c.HOUR_OF_DAY), c.get(c.MINUTE), 0);
                long maxDate = c.getTimeInMillis();
                dialog.getDatePicker().setMaxDate(maxDate);
                dialog.setTitle(Html.fromHtml("<font color='#D0011B'>Select Date of Birth</font>"));
                dialog.show();

                // The keyboard is hidden because tapping the text field may have opened it behind
                // the dialog.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etDateOfBirth.getWindowToken(), 0);
                break;

            // Copying the list to an array lets the clicked index pick the item directly. Cancel
            // only dismisses the dialog, and the field keeps its text.
            case R.id.etEducation:
                if (educationOptions != null && educationOptions.size() > 0) {
                    final String[] options = educationOptions.toArray(new String[educationOptions.size()]);
                    AlertDialog.Builder builder = new AlertDialog.Builder(EditProfileActivity.this, R.style.DialogTheme);
                    builder.setCancelable(true);
                    builder.setItems(options, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            etEducation.setText(options[which]);
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
                break;

            // Same chooser as for education, filled from occupationOptions.
            case R.id.etOccupation:

                if (occupationOptions != null && occupationOptions.size() > 0) {
                    final String[] options = occupationOptions.toArray(new String[occupationOptions.size()]);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(EditProfileActivity.this, R.style.DialogTheme);
                    builder1.setCancelable(true);
                    builder1.setItems(options, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            etOccupation.setText(options[which]);
                            dialog.dismiss();
                        }
                    });
                    builder1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder1.show();
                }
                break;

            // Same chooser again, filled from vehicleOptions.
            case R.id.etPersonalVehicle:
                if (vehicleOptions != null && vehicleOptions.size() > 0) {
                    final String[] options = vehicleOptions.toArray(new String[vehicleOptions.size()]);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(EditProfileActivity.this, R.style.DialogTheme);
                    builder1.setCancelable(true);
                    builder1.setItems(options, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            etPersonalVehicle.setText(options[which]);
                            dialog.dismiss();
                        }
                    });
                    builder1.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder1.show();
                }
                break;
        }
    }

    /**
     * Asks for confirmation with the server-provided text. The fields are read only when the user
     * presses CONFIRM, so edits made before that point are included.
     */
    public void confirmAndSubmit() {
        AppHelper.showCustomConfirmDialog(
                EditProfileActivity.this,
                "Confirm your details",
                confirmDialogText,
                "CONFIRM",
                "EDIT", new ConfirmListener() {
                    @Override
                    public void onPositive() {
                        String city = etCity.getText().toString().trim();
                        String education = etEducation.getText().toString().trim();
                        String firstName = etFirstName.getText().toString().trim();
                        String gender = "";
                        // Any state other than rbMale being checked, including none checked, sends
                        // "Female". Marital status below likewise falls back to "Married".
                        if (rgGender.getCheckedRadioButtonId() == R.id.rbMale) {
                            gender = "Male";
                        } else {
                            gender = "Female";
                        }
                        String lastName = etLastName.getText().toString().trim();
                        String locality = etLocality.getText().toString().trim();
                        String maritalStatus = "";
                        if (rgMaritalStatus.getCheckedRadioButtonId() == R.id.rbSingle) {
                            maritalStatus = "Single";
                        } else {
                            maritalStatus = "Married";
                        }
                        String occupation = etOccupation.getText().toString().trim();
                        String personalVehicle = etPersonalVehicle.getText().toString().trim();
                        String pin = etPinCode.getText().toString().trim();
                        String state = etState.getText().toString().trim();

                        // Mobile and email are not part of the update; email is changed through
                        // ChangeEmailActivity. Date of birth goes as dobMillis, not as the field
                        // text.
                        EditProfileUpdateModel model = new EditProfileUpdateModel(
                                0,
                                city,
                                dobMillis,
                                education,
                                firstName,
                                gender,
                                lastName,
                                locality,
                                maritalStatus,
                                occupation,
                                personalVehicle,
                                pin,
                                state);

                        presenter.updateProfile(EditProfileActivity.this, model);
                    }

                    @Override
                    public void onNegative() {

                    }
                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the profile after returning from the picture editor
        if (requestCode == 2) {
            presenter.loadUserProfile(EditProfileActivity.this);
        }
    }

    /**
     * Shared by the first-name, last-name and email fields; after each change it recomputes the
     * timer icon. The mobile field has no watcher.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateTimerIcon();
        }
    };

    /**
     * Green only when first name, last name, mobile, email and pin are all non-empty and a profile
     * has been shown. City and date of birth are not considered. Text made only of spaces counts
     * as non-empty.
     */
    void updateTimerIcon() {
        if (!etFirstName.getText().toString().isEmpty() && !etLastName.getText().toString().isEmpty()
                && !etMobile.getText().toString().isEmpty() && !etEmail.getText().toString().isEmpty()
                && !etPinCode.getText().toString().isEmpty() && formReady) {
            tvTimer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_timer_green, 0);
        } else {
            tvTimer.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_timer_red, 0);
        }
    }

    /**
     * Toggles focusability, enabled state and colour together. Disabling also blocks the click
     * that opens ChangeEmailActivity.
     */
    public void setEmailEditable(boolean condition) {
        if (condition) {
            etEmail.setFocusable(true);
            etEmail.setEnabled(true);
            etEmail.setTextColor(ContextCompat.getColor(EditProfileActivity.this, R.color.textColorPrimary));
        } else {
            etEmail.setFocusable(false);
            etEmail.setEnabled(false);
            etEmail.setTextColor(ContextCompat.getColor(EditProfileActivity.this, R.color.textColorHint));
        }
    }

    @Override
    public void showProgress() {
        // Shows the progress bar. Removing it with GONE below frees its layout space.
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }
}
