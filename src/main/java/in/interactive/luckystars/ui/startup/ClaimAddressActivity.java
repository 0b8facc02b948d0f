/*
 * Collects a postal address for claiming a prize and checks that all five text fields are filled.
 * It posts the address through AddressPostTask and, when a response is received, opens
 * ConfirmAddressActivity with the prize extras this screen was started with. The prize extras read
 * in loadIntentExtras are kept in fields only so they can be passed on unchanged to the next
 * screen. A shared progress dialog is shown before the post and closed by the post's callback or
 * by going back.
 */
package in.interactive.luckystars.ui.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import in.interactive.luckystars.R;

import in.interactive.luckystars.model.AddressRequestModel;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AddressPostTask;
import com.google.firebase.analytics.FirebaseAnalytics;
import unnamed.AppConstants;
import unnamed.DialogUtils;
import unnamed.FontUtils;
import com.google.gson.Gson;
import unnamed.PrefsHelper;
import unnamed.ProgressDialogHelper;
import unnamed.ResponseStatus;
import unnamed.TaskCallback;
import unnamed.UiMessages;

public class ClaimAddressActivity extends Activity {

    Button submitButton, cancelButton;
    /**
     * Sent as the default-address flag. It starts true and changes only when the checkbox reports
     * a change, so an untouched checkbox submits true.
     */
    Boolean isDefaultAddress = true;
    String defaultFlag;
    EditText addressInput, cityInput, localityInput, countryInput, stateInput, pincodeInput;
    CheckBox defaultCheckBox;
    Toolbar toolbar;
    FirebaseAnalytics appSession;
    String prizeId;
    String prizeName;
    /**
     * Starts empty but is replaced by the intent extra, and getStringExtra returns null when the
     * launching intent has no draw_id.
     */
    String drawId = "";
    private boolean isHyperBidStar;
    private int rewardType;
    private TextView headingLabel;
    private TextView hintLabel;
    private TextView nameLabel;
    private TextView pincodeLabel;
    private TextView localityLabel;
    private TextView cityLabel;
    private TextView stateLabel;
    private TextView hintLabelAlt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_claim);
        appSession = FirebaseAnalytics.getInstance(this);

        loadIntentExtras();
        PrefsHelper.loadString(ClaimAddressActivity.this, "user_id");
        PrefsHelper.loadString(ClaimAddressActivity.this, "device_id");
        // The toolbar and view lookups come after setContentView, since findViewById searches the
        // inflated layout and finds nothing before it.
        setupToolbar();
        bindViews();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Calligraphy wraps the base context here, before any layout is inflated, so its font
        // handling applies to every view on this screen.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    private void loadIntentExtras() {
        Intent intentData = this.getIntent();
        if (intentData != null) {
            prizeId = intentData.getStringExtra(AppConstants.checkAddressKey);
            prizeName = intentData.getStringExtra(AppConstants.screenNameKey);
            isHyperBidStar = intentData.getBooleanExtra("is_hyper_bid_star", false);
            drawId = intentData.getStringExtra("draw_id");
            rewardType = intentData.getIntExtra("type", 0);
        }
    }

    public void bindViews() {
        addressInput = (EditText) findViewById(R.id.address);
        localityInput = (EditText) findViewById(R.id.locality);
        pincodeInput = (EditText) findViewById(R.id.pincode);
        cityInput = (EditText) findViewById(R.id.city);
        stateInput = (EditText) findViewById(R.id.state);
        cancelButton = (Button) findViewById(R.id.cancelButton);
        submitButton = (Button) findViewById(R.id.submitButton);
        defaultCheckBox = (CheckBox) findViewById(R.id.checkboxDefault);


        headingLabel = (TextView)findViewById(R.id.heading);
        hintLabel = (TextView)findViewById(R.id.hint_label);
        nameLabel = (TextView)findViewById(R.id.name_label);
        pincodeLabel = (TextView)findViewById(R.id.pincode_label);
        localityLabel = (TextView)findViewById(R.id.locality_label);
        cityLabel = (TextView)findViewById(R.id.city_label);
        stateLabel = (TextView)findViewById(R.id.state_label);
        hintLabelAlt = (TextView)findViewById(R.id.hint_label);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When all five fields are empty, every field gets its error at once. Otherwise
                // only the first empty field in the order address, locality, pincode, city, state
                // is marked. Example: with address filled and both locality and city empty, only
                // locality is marked, and the city error appears on a later tap.
                if (addressInput.getText().toString().isEmpty() && localityInput.getText().toString().isEmpty() && pincodeInput.getText().toString().isEmpty() && cityInput.getText().toString().isEmpty() && stateInput.getText().toString().isEmpty()) {
                    addressInput.setError(UiMessages.enterAddress);
                    localityInput.setError(UiMessages.enterLocality);
                    pincodeInput.setError(UiMessages.enterCity);
                    cityInput.setError(UiMessages.enterState);
                    stateInput.setError(UiMessages.enterPostalCode);
                } else if (addressInput.getText().toString().isEmpty()) {
                    addressInput.setError(UiMessages.enterAddress);
                } else if (localityInput.getText().toString().isEmpty()) {
                    localityInput.setError(UiMessages.enterLocality);
                } else if (pincodeInput.getText().toString().isEmpty()) {
                    pincodeInput.setError(UiMessages.enterCity);
                } else if (cityInput.getText().toString().isEmpty()) {
                    cityInput.setError(UiMessages.enterState);
                } else if (stateInput.getText().toString().isEmpty()) {
                    stateInput.setError(UiMessages.enterPostalCode);
                } else {
                    // Reached only when all five fields are non-empty. Text made only of spaces
                    // counts as filled, since isEmpty checks only the length.
                    submitAddress();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Keeps the boolean and its string form in step with the checkbox on every change.
        defaultCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefaultAddress = true;
                    defaultFlag = "true";
                } else {
                    isDefaultAddress = false;
                    defaultFlag = "false";
                }
            }
        });
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView mainTitleText = (TextView) toolbar.findViewById(R.id.toolbarMainTitle);
        mainTitleText.setText(R.string.str_add_address);
        mainTitleText.setTypeface(FontUtils.getRegularFont(getApplicationContext()));

        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Dismissing here also closes a progress dialog that submitAddress may still be showing
        // when the user leaves before the post's callback runs.
        ProgressDialogHelper.dismissProgress();
    }

    public void submitAddress() {
        // The dialog stays up until the asynchronous post reports back through the callback below.
        ProgressDialogHelper.showProgress(this);

        // The country is a fixed string rather than a form field. The argument order (address,
        // pincode, country, default flag, locality, state, city) must match AddressRequestModel's
        // constructor.
        AddressRequestModel requestModel = new AddressRequestModel(addressInput.getText().toString(),
                pincodeInput.getText().toString(), "India",
                isDefaultAddress, localityInput.getText().toString(),
                stateInput.getText().toString(), cityInput.getText().toString());

        new AddressPostTask(this, requestModel, new TaskCallback() {
            @Override
            public void onTaskComplete(Object data, ResponseStatus status, int tag) {
                Gson parser = new Gson();
                // Dismissed first, so every outcome clears the dialog whether or not the screen
                // moves on.
                ProgressDialogHelper.dismissProgress();

                // Only a received response moves on. Any other status leaves the user on this form
                // with the entered values kept.
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Intent intent = new Intent(getApplicationContext(), ConfirmAddressActivity.class);
                    intent.putExtra(AppConstants.checkAddressKey, prizeId);
                    intent.putExtra(AppConstants.screenNameKey, prizeName);
                    intent.putExtra("is_hyper_bid_star", isHyperBidStar);
                    intent.putExtra("type", rewardType);
                    intent.putExtra("draw_id", drawId);
                    // If a ConfirmAddressActivity is already in the task, CLEAR_TOP removes the
                    // activities above it instead of stacking another copy over them. finish then
                    // closes this form.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else if (status != ResponseStatus.USER_NOT_FOUND) {
                    ProgressDialogHelper.dismissProgress();
                }
            }
        }).execute();
    }
}
