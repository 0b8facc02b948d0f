/*
 * Shows a five-field address form that either creates a new address or, when launched with the
 * source extra "CheckAddress", edits an existing one. onCreate reads the launching intent's extras
 * into fields, builds the toolbar, binds the views and their listeners, logs an analytics event
 * and pre-fills the form in edit mode. Only after that does it attach the shared text watcher, so
 * the submit button tracks every later edit. The submit listener checks the fields in a fixed
 * order, then calls submitAddress to post a new address or updateAddress to send the edit with the
 * stored addressId. Both show a progress dialog and, on success, return to ConfirmAddressActivity
 * carrying the flow extras back.
 */
package in.interactive.luckystars.ui.startup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import in.interactive.luckystars.R;

import in.interactive.luckystars.model.AddressRequestModel;
import in.interactive.luckystars.model.AddressUpdateRequestModel;

import java.net.HttpURLConnection;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AddressPostTask;
import unnamed.AddressUpdateTask;
import unnamed.TaskCallback;
import unnamed.AppConstants;
import android.support.v7.app.AlertDialog;
import unnamed.AnalyticsEvents;
import com.google.firebase.analytics.FirebaseAnalytics;
import android.support.v4.content.ContextCompat;
import unnamed.DialogUtils;
import unnamed.FontUtils;
import com.google.gson.Gson;
import unnamed.ProgressDialogHelper;
import unnamed.PrefsHelper;
import unnamed.ResponseStatus;
import unnamed.UiMessages;

public class AddNewAddressActivity extends Activity {

    /**
     * isHyperBidStar, drawId, flowId and addressType come from the intent and are only passed back
     * unchanged on the intents to ConfirmAddressActivity.
     */
    private boolean isHyperBidStar;
    TextView hintView;
    private int addressType;
    private boolean fromEdit;

    Button clearButton, submitButton;

    FirebaseAnalytics tracker;
    EditText nameField, landmarkField, phoneField, cityField, pinCodeField;
    CheckBox defaultCheckBox;

    /**
     * These hold the pre-fill values read from the intent in edit mode; defaultFlag is also
     * rewritten to "true" or "false" by the checkbox listener.
     */
    String source, flowId, name, phone, city, pinCode, landmark, addressId, defaultFlag, drawId;

    TextView nameLabel, landmarkLabel, phoneLabel, cityLabel, pinCodeLabel;

    Context context;
    /**
     * This is the default-address flag both request models send. It starts true and changes only
     * through the checkbox listener.
     */
    Boolean isDefault = true;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_add_new_address);

        context = AddNewAddressActivity.this;
        tracker = FirebaseAnalytics.getInstance(context);
        // Extras must be read before setupToolbar, which picks its title from fromEdit.
        readIntentExtras();
        setupToolbar();
        // bindViews registers the checkbox listener before the pre-fill below calls setChecked. So
        // a pre-fill that changes the box's state also updates isDefault and defaultFlag through
        // that listener.
        bindViews();

        // Tags the add-address analytics event with the user id stored in preferences under
        // "user_id".
        String cust_id = PrefsHelper.loadString(AddNewAddressActivity.this, "user_id");
        Bundle params = new Bundle();
        params.putString(AnalyticsEvents.userIdKey, cust_id);
        tracker.logEvent(AnalyticsEvents.addAddressEvent, params);

        // In edit mode the button reads SAVE and the fields are filled from the extras. A null
        // defaultFlag leaves the checkbox as the layout set it.
        if (source != null && source.equals("CheckAddress")) {
            submitButton.setText("SAVE");
            nameField.setText(name);
            phoneField.setText(phone);
            landmarkField.setText(landmark);
            pinCodeField.setText(pinCode);
            cityField.setText(city);
            if (defaultFlag != null) {
                if (defaultFlag.equals("true")) {
                    defaultCheckBox.setChecked(true);
                } else {
                    defaultCheckBox.setChecked(false);
                }
            }
        }

        // The watchers are added after the pre-fill, so filling the fields does not call
        // updateSubmitState; the button keeps its layout state until the first edit.
        nameField.addTextChangedListener(textWatcher);
        landmarkField.addTextChangedListener(textWatcher);
        phoneField.addTextChangedListener(textWatcher);
        cityField.addTextChangedListener(textWatcher);
        pinCodeField.addTextChangedListener(textWatcher);
    }

    /**
     * All five fields share one watcher. Only afterTextChanged acts, re-checking the whole form
     * after each edit.
     */
    TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
            updateSubmitState();
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }
    };

    /**
     * Enables the button in the positive colours only when all five fields are non-empty; for
     * example, a blank pin code alone disables it and greys it out. A field holding only spaces
     * counts as filled here.
     */
    void updateSubmitState() {
        if ((!nameField.getText().toString().isEmpty()) && (!landmarkField.getText().toString().isEmpty())
                && (!phoneField.getText().toString().isEmpty()) && (!cityField.getText().toString().isEmpty())
                && (!pinCodeField.getText().toString().isEmpty())) {
            submitButton.setEnabled(true);
            submitButton.setBackgroundColor(ContextCompat.getColor(context, R.color.green_positive));
            submitButton.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            submitButton.setEnabled(false);
            submitButton.setBackgroundColor(ContextCompat.getColor(context, R.color.btn_bg_disabled));
            submitButton.setTextColor(ContextCompat.getColor(context, R.color.btn_text_disabled));
        }
    }

    public void bindViews() {
        nameField = (EditText) findViewById(R.id.nameField);
        landmarkField = (EditText) findViewById(R.id.landmarkField);
        phoneField = (EditText) findViewById(R.id.phoneField);
        cityField = (EditText) findViewById(R.id.cityField);
        pinCodeField = (EditText) findViewById(R.id.pinCodeField);

        clearButton = (Button) findViewById(R.id.clearButton);
        submitButton = (Button) findViewById(R.id.submitButton);
        defaultCheckBox = (CheckBox) findViewById(R.id.checkbox);

        nameLabel = (TextView) findViewById(R.id.nameLabel);
        landmarkLabel = (TextView) findViewById(R.id.landmarkLabel);
        phoneLabel = (TextView) findViewById(R.id.phoneLabel);
        cityLabel = (TextView) findViewById(R.id.cityLabel);
        pinCodeLabel = (TextView) findViewById(R.id.pinCodeLabel);
        hintView = (TextView) findViewById(R.id.txtHint);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so one field error shows at a
                // time. The exception is when all five are empty, and then every field gets its
                // error at once.
                if (nameField.getText().toString().isEmpty() && landmarkField.getText().toString().isEmpty()
                        && phoneField.getText().toString().isEmpty() && cityField.getText().toString().isEmpty()
                        && pinCodeField.getText().toString().isEmpty()) {
                    nameField.setError(UiMessages.enterAddress);
                    landmarkField.setError(UiMessages.enterLocality);
                    phoneField.setError(UiMessages.enterCity);
                    cityField.setError(UiMessages.enterState);
                    pinCodeField.setError(UiMessages.enterPostalCode);
                } else if (nameField.getText().toString().isEmpty()) {
                    nameField.setError(UiMessages.enterAddress);
                } else if (landmarkField.getText().toString().isEmpty()) {
                    landmarkField.setError(UiMessages.enterLocality);
                } else if (phoneField.getText().toString().isEmpty()) {
                    phoneField.setError(UiMessages.enterCity);
                } else if (cityField.getText().toString().isEmpty()) {
                    cityField.setError(UiMessages.enterState);
                } else if (pinCodeField.getText().toString().isEmpty()) {
                    pinCodeField.setError(UiMessages.enterPostalCode);
                } else if (pinCodeField.getText().toString().equalsIgnoreCase("000000")) {
                    pinCodeField.setError(UiMessages.enterValidPostalCode);
                } else if (source != null) {
                    if (source.equals("CheckAddress")) {
                        updateAddress();
                    } else {
                        submitAddress();
                    }
                } else {
                    submitAddress();
                }
            }
        });

        // In edit mode this button leaves for ConfirmAddressActivity without saving and carries
        // the flow extras back. Otherwise it empties the five fields, which disables submit
        // through the text watcher.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (source != null) {
                    if (source.equals("CheckAddress")) {

                        Intent x = new Intent(getApplicationContext(), ConfirmAddressActivity.class);
                        x.putExtra(AppConstants.screenNameKey, flowId);
                        x.putExtra(AppConstants.checkAddressKey, source);
                        x.putExtra("is_hyper_bid_star", isHyperBidStar);
                        x.putExtra("draw_id", drawId);
                        // FLAG_ACTIVITY_CLEAR_TOP brings an existing ConfirmAddressActivity in the
                        // task to the front and finishes the activities above it, including this
                        // one.
                        x.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(x);
                    } else {
                        nameField.setText("");
                        phoneField.setText("");
                        landmarkField.setText("");
                        pinCodeField.setText("");
                        cityField.setText("");
                    }
                } else {
                    nameField.setText("");
                    phoneField.setText("");
                    landmarkField.setText("");
                    pinCodeField.setText("");
                    cityField.setText("");
                }
            }
        });

        // Keeps isDefault, which the request models send, and defaultFlag in step with the
        // checkbox.
        defaultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    isDefault = true;
                    defaultFlag = "true";
                } else {
                    isDefault = false;
                    defaultFlag = "false";
                }
            }
        });
    }

    /**
     * Titles the toolbar "Edit Address" when the from_edit extra was true, and routes the
     * navigation icon to onBackPressed.
     */
    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        if (fromEdit) {
            title.setText("Edit Address");
        } else {
            title.setText(R.string.add_new_address);
        }
        title.setTypeface(FontUtils.getRegularFont(getApplicationContext()));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Also dismisses any progress dialog still showing from a request in flight.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ProgressDialogHelper.dismissProgress();
    }

    /**
     * An extra that is missing leaves its string null, its boolean false, or addressType 0.
     */
    private void readIntentExtras() {
        Intent i = getIntent();
        if (i != null) {
            name = i.getStringExtra(AppConstants.addressKey);
            landmark = i.getStringExtra(AppConstants.localityKey);
            pinCode = i.getStringExtra(AppConstants.pincodeKey);
            city = i.getStringExtra(AppConstants.stateKey);
            phone = i.getStringExtra(AppConstants.cityKey);
            addressId = i.getStringExtra(AppConstants.userAddressIdKey);
            source = i.getStringExtra(AppConstants.checkAddressKey);
            flowId = i.getStringExtra(AppConstants.screenNameKey);
            defaultFlag = i.getStringExtra(AppConstants.defaultAddressKey);
            drawId = i.getStringExtra("draw_id");
            fromEdit = i.getBooleanExtra("from_edit", false);
            isHyperBidStar = i.getBooleanExtra("is_hyper_bid_star", false);
            addressType = i.getIntExtra("type", 0);
        }
    }

    /**
     * Wraps the base context with Calligraphy so its font handling applies to the views this
     * activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Builds an AddressRequestModel from the current field text, untrimmed, with the country fixed
     * to "India", and posts it. The callback dismisses the progress dialog shown here.
     */
    public void submitAddress() {
        ProgressDialogHelper.showProgress(AddNewAddressActivity.this);

        AddressRequestModel request = new AddressRequestModel(nameField.getText().toString(), phoneField.getText().toString(), "India", isDefault, landmarkField.getText().toString(), pinCodeField.getText().toString(), cityField.getText().toString()
        );

        AddressPostTask task = new AddressPostTask(AddNewAddressActivity.this, request, new TaskCallback() {

            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                new Gson();
                ProgressDialogHelper.dismissProgress();
                // On a response it moves to ConfirmAddressActivity with the flow extras and the
                // address type. On other statuses the form stays, so the user can try again.
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Intent x = new Intent(getApplicationContext(), ConfirmAddressActivity.class);
                    x.putExtra(AppConstants.screenNameKey, flowId);
                    x.putExtra(AppConstants.checkAddressKey, source);
                    x.putExtra("is_hyper_bid_star", isHyperBidStar);
                    x.putExtra("draw_id", drawId);
                    x.putExtra("type", addressType);
                    x.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(x);
                } else if (status == ResponseStatus.USER_NOT_FOUND) {
                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }
        });
        task.execute();
    }

    /**
     * Unlike submitAddress, this trims every field and also sends the stored addressId. addressId
     * must be a decimal integer string, because Integer.valueOf parses it.
     */
    private void updateAddress() {

        ProgressDialogHelper.showProgress(AddNewAddressActivity.this);

        AddressUpdateRequestModel request = new AddressUpdateRequestModel(
                nameField.getText().toString().trim(), phoneField.getText().toString().trim(), "India", isDefault,
                landmarkField.getText().toString().trim(), pinCodeField.getText().toString().trim(), cityField.getText().toString().trim(), Integer.valueOf(addressId)
        );

        AddressUpdateTask task = new AddressUpdateTask(AddNewAddressActivity.this, request, new TaskCallback() {

            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {

                ProgressDialogHelper.dismissProgress();
                // Success needs both RESPONSE_RECEIVED and HTTP 200. The dialog cannot be
                // cancelled, so the user must press Ok, which returns to ConfirmAddressActivity.
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    if (statusCode == HttpURLConnection.HTTP_OK) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(AddNewAddressActivity.this);
                        builder.setMessage("Address updated successfully.");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                Intent x = new Intent(getApplicationContext(), ConfirmAddressActivity.class);
                                x.putExtra(AppConstants.screenNameKey, flowId);
                                x.putExtra(AppConstants.checkAddressKey, source);
                                x.putExtra("is_hyper_bid_star", isHyperBidStar);
                                x.putExtra("type", addressType);
                                x.putExtra("draw_id", drawId);
                                x.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(x);
                            }
                        });
                        builder.create().show();

                    } else {
                        ProgressDialogHelper.dismissProgress();
                    }
                }
            }
        });
        task.execute();
    }

}
