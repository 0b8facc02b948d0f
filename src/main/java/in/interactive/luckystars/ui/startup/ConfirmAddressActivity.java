/*
 * Shows the user's saved addresses with one chosen for delivery and lets the user open screens to
 * edit, add or pick addresses. On confirm it posts a prize claim tied to that address. The prize
 * extras (drawId, prizeId, prizeName, isHyperBidStar, claimType) come from the launching intent,
 * may be updated by the picker's result, and are passed to each child screen. Because onResume
 * reloads the list every time the screen comes forward, returning from a child screen refreshes
 * the shown address and defaultAddressId, which confirm then sends. The claim endpoint and id key
 * depend on isHyperBidStar and claimType.
 */
package in.interactive.luckystars.ui.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.interactive.luckystars.R;

import in.interactive.luckystars.model.AddressListResponseModel;
import in.interactive.luckystars.model.UniqueBidModel;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.trivia.quiz.ThankYouActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AddressListTask;
import com.google.firebase.analytics.FirebaseAnalytics;
import unnamed.AppConstants;
import unnamed.AppHelper;
import unnamed.DialogCallback;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.FontUtils;
import org.json.JSONObject;
import com.google.gson.Gson;
import unnamed.LogoutTask;
import unnamed.PrefsHelper;
import unnamed.ProgressDialogHelper;
import unnamed.ResponseStatus;
import unnamed.TaskCallback;
import com.google.gson.reflect.TypeToken;

public class ConfirmAddressActivity extends Activity {

    Toolbar toolbar;
    LinearLayout addNewAddressLayout, selectAddressLayout, savedAddressesLayout, emptyAddressLayout;
    Button editAddressButton, confirmButton;
    TextView noAddressText, addAddressLabel, pincodeText, helpText;
    protected TextView addressText;
    /**
     * Starts empty until the first load replaces it with the parsed response.
     */
    ArrayList<AddressListResponseModel> addresses = new ArrayList<>();
    /**
     * The address id sent on confirm. It stays 0 until a load returns at least one address, and it
     * keeps its last value if a later load comes back empty.
     */
    int defaultAddressId = 0;
    String drawId = "";
    String prizeId = "";
    String prizeName = "";
    FirebaseAnalytics appSession;
    /**
     * Set only from the launching intent. It decides whether the toolbar's back arrow restarts
     * MainActivity or does a normal back.
     */
    private boolean isFromHome;
    private boolean isHyperBidStar;
    /**
     * The values 3, 4 and 5 select the quiz, fantasy-sport and knockout-quiz claims in
     * submitClaim. Any other value falls through to the draw claim.
     */
    private int claimType;


    private TextView mToolbarTitle;
    protected TextView mNameText;
    protected TextView mSubtitleText;
    protected TextView mPhoneLabel;
    protected TextView mSavedCountText;
    protected TextView mChangeLabel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_address_list);
        appSession = FirebaseAnalytics.getInstance(this);

        // bindViews and setupToolbar must run before the lines below, which use confirmButton,
        // helpText and mToolbarTitle assigned in those methods. The title set below replaces the
        // one setupToolbar chose.
        bindViews();
        loadIntentExtras();
        setupToolbar();
        confirmButton.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(R.string.str_add_address);
        helpText.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 2 matches the address picker started from selectAddressLayout. Only the
            // prize extras are read back. The shown address is refreshed by loadAddresses in
            // onResume, which runs after this callback.
            if (requestCode == 2 && data != null) {
                isHyperBidStar = data.getBooleanExtra("is_hyper_bid_star", false);
                drawId = data.getStringExtra("draw_id");
                claimType = data.getIntExtra("type", 0);
                prizeName = data.getStringExtra(AppConstants.screenNameKey);
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    private void loadIntentExtras() {
        Intent intentData = this.getIntent();
        if (intentData != null) {
            drawId = intentData.getStringExtra("draw_id");
            prizeId = intentData.getStringExtra(AppConstants.checkAddressKey);
            prizeName = intentData.getStringExtra(AppConstants.screenNameKey);
            isFromHome = intentData.getBooleanExtra("isFromHome", false);
            isHyperBidStar = intentData.getBooleanExtra("is_hyper_bid_star", false);
            claimType = intentData.getIntExtra("type", 0);
        }
    }

    public void bindViews() {
        addNewAddressLayout = (LinearLayout) findViewById(R.id.layoutAddNewAddress);
        selectAddressLayout = (LinearLayout) findViewById(R.id.layoutSelectAddress);
        addressText = (TextView) findViewById(R.id.textViewAddress);
        mSubtitleText = (TextView) findViewById(R.id.subtitle_text);
        mNameText = (TextView) findViewById(R.id.name_text);
        mPhoneLabel = (TextView) findViewById(R.id.phone_label);
        mSavedCountText = (TextView) findViewById(R.id.saved_count_text);
        mChangeLabel = (TextView) findViewById(R.id.change_label);
        savedAddressesLayout = (LinearLayout) findViewById(R.id.layoutSaveAddress);
        emptyAddressLayout = (LinearLayout) findViewById(R.id.layoutEmptyAddresses);
        editAddressButton = (Button) findViewById(R.id.editAddressButton);
        confirmButton = (Button) findViewById(R.id.confirmButton);
        noAddressText = (TextView) findViewById(R.id.text_no_address_found);
        addAddressLabel = (TextView) findViewById(R.id.add_address_label);
        pincodeText = (TextView) findViewById(R.id.textViewAddress);
        helpText = (TextView) findViewById(R.id.help_text);

        editAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address form with the prize extras. After a successful save, that form
                // reopens this screen with the same extras but without isFromHome, so the reopened
                // screen treats the back arrow as a normal back.
                Intent intent = new Intent(getApplicationContext(), ClaimAddressActivity.class);
                intent.putExtra(AppConstants.checkAddressKey, prizeId);
                intent.putExtra(AppConstants.screenNameKey, prizeName);
                intent.putExtra("is_hyper_bid_star", isHyperBidStar);
                intent.putExtra("type", claimType);
                intent.putExtra("draw_id", drawId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        selectAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AddressListActivity.class);
                intent.putExtra(AppConstants.screenNameKey, prizeName);
                intent.putExtra("is_hyper_bid_star", isHyperBidStar);
                intent.putExtra("draw_id", drawId);
                intent.putExtra("type", claimType);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Started for a result so onActivityResult can read the extras back under request
                // code 2.
                startActivityForResult(intent, 2);
            }
        });

        addNewAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started as a plain activity. Any address added there appears when onResume
                // reloads the list.
                Intent intent = new Intent(getApplicationContext(), AddNewAddressActivity.class);
                intent.putExtra(AppConstants.screenNameKey, prizeName);
                intent.putExtra("is_hyper_bid_star", isHyperBidStar);
                intent.putExtra("type", claimType);
                intent.putExtra("draw_id", drawId);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // drawId is sent as the claim's id for every claim type. submitClaim sends it as
                // bidId, quizId, fantasySportId or drawId.
                submitClaim(drawId, defaultAddressId, prizeName);
            }
        });
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarTitle = (TextView) toolbar.findViewById(R.id.toolbarMainTitle);
        mToolbarTitle.setText(R.string.str_select_address);
        mToolbarTitle.setTypeface(FontUtils.getRegularFont(getApplicationContext()));

        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressDialogHelper.dismissProgress();
                // When opened from home, the back arrow starts MainActivity as a fresh task,
                // clearing this screen and everything under it. It skips onBackPressed, so no
                // UniqueBidModel event is posted on that path.
                if (isFromHome) {
                    Intent intent = new Intent(ConfirmAddressActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    onBackPressed();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When drawId is set, it must parse as a decimal integer. The parsed id is posted on the
        // default EventBus so its subscribers receive it before this screen finishes.
        if (drawId != null) {
            UniqueBidModel uniqueBidModel = new UniqueBidModel();
            uniqueBidModel.bidId = Integer.parseInt(drawId);
            EventBus.getDefault().post(uniqueBidModel);
        }

        super.onBackPressed();
    }

    public void loadAddresses() {
        // The dialog is closed by the list task's callback.
        ProgressDialogHelper.showProgress(this);
        new AddressListTask(this, new TaskCallback() {
            @Override
            public void onTaskComplete(Object data, ResponseStatus status, int tag) {
                Gson parser = new Gson();
                ProgressDialogHelper.dismissProgress();

                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Type type = new TypeToken<List<AddressListResponseModel>>() {
                    }.getType();
                    // Gson reads the JSON array into the List type captured by the TypeToken. For
                    // a List target Gson builds an ArrayList, which this cast relies on. A JSON
                    // null gives null, which is handled below.
                    addresses = (ArrayList<AddressListResponseModel>) parser.fromJson(data.toString(), type);
                    if (addresses != null) {
                        if (addresses.size() > 0) {
                            emptyAddressLayout.setVisibility(View.GONE);
                            savedAddressesLayout.setVisibility(View.VISIBLE);
                            // Show the default address, falling back to the first one
                            for (int i = 0; i < addresses.size(); i++) {
                                // Example: with addresses [A, B] where only B is the default, i=0
                                // shows A and i=1 shows B and stops. With no default, every pass
                                // rewrites A, so A stays shown.
                                if (addresses.get(i).getDefaultAddress().equals(true)) {
                                    defaultAddressId = addresses.get(i).getUserAddressId();
                                    // The lines are address, locality, city-pincode, state and
                                    // country. For example, city X with pincode 123456 gives the
                                    // line X-123456.
                                    addressText.setText(addresses.get(i).getAddress() + "\n" + addresses.get(i).getLocality() + "\n" + addresses.get(i).getCity() + "-" + addresses.get(i).getPincode() + "\n" + addresses.get(i).getState() + "\n" + addresses.get(i).getCountry());
                                    break;
                                } else {
                                    defaultAddressId = addresses.get(0).getUserAddressId();
                                    addressText.setText(addresses.get(0).getAddress() + "\n" + addresses.get(0).getLocality() + "\n" + addresses.get(0).getCity() + "-" + addresses.get(0).getPincode() + "\n" + addresses.get(0).getState() + "\n" + addresses.get(0).getCountry());
                                }
                            }

                            String name = PrefsHelper.loadString(ConfirmAddressActivity.this, "name");
                            // The name comes from saved preferences, not from the response. When
                            // none is stored, the label keeps its layout text.
                            if (name != null) {
                                mNameText.setText("" + name);
                            }
                            // Counts all loaded addresses, not only the one shown. For example,
                            // three entries show 3 Saved.
                            mSavedCountText.setText(addresses.size() + " Saved");
                        } else {
                            emptyAddressLayout.setVisibility(View.VISIBLE);
                            savedAddressesLayout.setVisibility(View.GONE);
                        }
                    } else {
                        emptyAddressLayout.setVisibility(View.VISIBLE);
                        savedAddressesLayout.setVisibility(View.GONE);
                    }
                } else if (status != ResponseStatus.USER_NOT_FOUND) {
                    ProgressDialogHelper.dismissProgress();
                }
            }
        }).execute();
    }

    @Override
    protected void onResume() {
        // Runs on first start and on every return to this screen, so changes made in the child
        // screens show up here.
        loadAddresses();
        super.onResume();
    }

    /**
     * responseId is the claim's id. The prizeName parameter hides the field of the same name and
     * is what the thank-you screen receives.
     */
    public void submitClaim(final String responseId, int userAddressId, final String prizeName) {
        ProgressDialogHelper.showProgress(this);
        JSONObject params = new JSONObject();
        String urlEndPoint = "";
        try {
            // The address id is sent as a JSON string, not a number.
            params.put("userAddressId", String.valueOf(userAddressId));
            // isHyperBidStar is checked first, so it overrides claimType. Example: with
            // isHyperBidStar false, claimType 4, responseId 17 and address 9, the params are
            // userAddressId "9" and fantasySportId 17, sent to the fantasy-sport claim endpoint.
            if (isHyperBidStar) {
                params.put("bidId", responseId);
                urlEndPoint = "https://apiv4.rewards.example/rewards/api/bid/hyper/update_winner_info_stars";
            } else if (claimType == 3) {
                params.put("quizId", responseId);
                urlEndPoint = "https://apiv4.rewards.example/rewards/api/quiz/winner/claim";
            } else if (claimType == 4) {
                params.put("fantasySportId", responseId);
                urlEndPoint = "https://apiv4.rewards.example/rewards/api/fantasy_sport/winner/claim";
            } else if (claimType == 5) {
                params.put("quizId", responseId);
                urlEndPoint = "https://apiv4.rewards.example/rewards/api/knockout/quiz/winner/claim";
            } else {
                params.put("drawId", responseId);
                urlEndPoint = "https://apiv4.rewards.example/rewards/api/draw/freebie/map_address";
            }
        } catch (Exception e) {
        }
        // The serialized params and the chosen endpoint go to LogoutTask, whose callback handles
        // the result.
        new LogoutTask(this, params.toString(), urlEndPoint, new TaskCallback() {
            @Override
            public void onTaskComplete(Object data, ResponseStatus status, int tag) {
                ProgressDialogHelper.dismissProgress();

                if (status == ResponseStatus.RESPONSE_RECEIVED) {

                    // The success path depends only on claimType. Types 3, 4 and 5 go to the
                    // thank-you screen even when isHyperBidStar chose the bid endpoint, and every
                    // other type shows an alert.
                    if (claimType == 3 || claimType == 4 || claimType == 5) {
                        ThankYouActivity.start(ConfirmAddressActivity.this, prizeName);
                        finish();

                    } else {
                        AppHelper.showAlertDialogWithButton(ConfirmAddressActivity.this, "", "Your gift will be deliver to selected address.", "OK", new DialogCallback() {
                            @Override
                            public void onPositive() {
                                Intent intent = new Intent(ConfirmAddressActivity.this, MainActivity.class);
                                // Restarts MainActivity as a new task with everything else
                                // cleared, so back cannot return to the claim screens.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            }
                        });
                    }
                } else if (status == ResponseStatus.USER_NOT_FOUND) {
                    ProgressDialogHelper.dismissProgress();
                } else {
                    ProgressDialogHelper.dismissProgress();
                }
            }
        }).execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
