/*
 * Wraps an InMobi interstitial so it acts as a rewarded video for the VmaxCustomAdListener it is
 * given. loadAd checks the server parameters and initializes the SDK once, guarded by a static
 * flag in Constants. It then pushes any targeting values from the local extras into the SDK,
 * creates and loads the interstitial, and starts a 30-second timeout. The InterstitialAdListener2
 * callbacks cancel that timeout and pass load, display, click, dismiss and reward events on to the
 * listener, turning load failures into string error codes. showAd does nothing until the
 * interstitial reports ready, and onInvalidate stops the timer and drops the interstitial.
 */
package com.dorvero.android.ads.mediation.partners;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.CountDownTimer;
import android.util.Log;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.dorvero.android.ads.api.VmaxAdPartner;
import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.util.Constants;
import com.dorvero.android.ads.util.Utility;

import java.util.HashMap;
import java.util.Map;

public class InmobiRewardedVideo extends VmaxCustomAd implements InMobiInterstitial.InterstitialAdListener2 {

    /**
     * Stored in loadAd; the reward callback can post to the UI thread only when this is an
     * Activity.
     */
    private Context context;

    private InMobiInterstitial interstitial;
    private VmaxAdPartner vmaxAdPartner;
    private VmaxAdView vmaxAdView;
    public boolean LOGS_ENABLED = true;
    private VmaxCustomAdListener mInterstitialListener;
    /**
     * Amount credited to the view when the reward callback fires, read from the rewardAmount local
     * extra; it stays 0 when that extra is absent.
     */
    private long reward = 0;

    static final private String ACCOUNT_ID = "accountid";
    static final private String PLACEMENT_ID = "placementid";

    private CountDownTimer adTimeoutTimer;
    /**
     * Milliseconds before a load with no answer is reported as failed: 30000 ms is 30 seconds.
     */
    private int adTimeoutDuration = 30000;

    public InmobiRewardedVideo() {

    }

    /**
     * An exception the inner try does not catch ends in the outer catch as 1012. Examples are a
     * ClassCastException when context is not an Activity, or a NullPointerException when a
     * required key maps to null.
     */
    @Override
    public void loadAd(Context context, VmaxCustomAdListener mInterstitialListener, Map<String, Object> mLocalExtras, Map<String, Object> mServerParameters) {
        this.context = context;
        if (LOGS_ENABLED) Log.d("vmax", "Inmobi RewardedVideo");
        if (LOGS_ENABLED) {
            Log.d("vmax", "Inmobi version:  " + InMobiSdk.getVersion());
        }

        // The SDK log level is set to DEBUG on every load, whatever LOGS_ENABLED holds.
        InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);

        try {
            this.mInterstitialListener = mInterstitialListener;

            // Only the presence of both keys is checked, not their values; a missing key is
            // reported as 1009, while a null map throws and ends as 1012.
            if (extrasAreValid(mServerParameters)) {

                String placementId = mServerParameters.get(PLACEMENT_ID).toString();
                String accountId = mServerParameters.get(ACCOUNT_ID).toString();

                if (LOGS_ENABLED) {
                    Log.d("vmax", "InmobiRewardedVideo placementid " + placementId);
                    Log.d("vmax", "InmobiRewardedVideo accountid " + accountId);
                }

                // The flag is static, so init runs once per process however many adapters load. It
                // is set only after init returns, so if init throws, the flag stays false and the
                // next load tries again.
                if (!Constants.isInmobiSDKInitialised) {
                    InMobiSdk.init((Activity) context, accountId);
                    Constants.isInmobiSDKInitialised = true;
                    Log.i("vmax", "InmobiRewardedVideo initialised");
                }

                // A null map skips all targeting and leaves the partner, the view and the reward
                // unset.
                if (mLocalExtras != null) {

                    if (mLocalExtras.containsKey("vmaxAdPartner")) {
                        vmaxAdPartner = (VmaxAdPartner) mLocalExtras.get("vmaxAdPartner");
                        Log.d("vmax", "VmaxAdPartnerName Inmobi");
                        vmaxAdPartner.setPartnerName("Inmobi");
                        Log.d("vmax", "VmaxAdPartnerSDKVersion " + InMobiSdk.getVersion());
                        vmaxAdPartner.setPartnerSDKVersion(InMobiSdk.getVersion());
                    }

                    if (mLocalExtras.containsKey("adview")) {
                        vmaxAdView = (VmaxAdView) mLocalExtras.get("adview");
                    }

                    if (mLocalExtras.containsKey("rewardAmount")) {
                        // The value must be a Long; an Integer here throws ClassCastException,
                        // which the outer catch reports as 1012 before any ad is requested.
                        reward = (Long) mLocalExtras.get("rewardAmount");
                    }

                    // Attach location info if available
                    if (mLocalExtras.containsKey("location")) {
                        if (LOGS_ENABLED) {
                            Log.i("vmax","location : " + (Location) mLocalExtras.get("location"));
                        }
                        // Location, gender, age, language and interests go through static
                        // InMobiSdk calls, not through this interstitial.
                        InMobiSdk.setLocation((Location) mLocalExtras.get("location"));
                    }

                    if (mLocalExtras.containsKey("gender")) {
                        if (LOGS_ENABLED) {
                            Log.i("vmax","Gender : " + mLocalExtras.get("gender").toString());
                        }
                        // M and F match in any case, so "m" maps to MALE.
                        if (mLocalExtras.get("gender").toString().equalsIgnoreCase("M")) {
                            InMobiSdk.setGender(InMobiSdk.Gender.MALE);
                        } else if(mLocalExtras.get("gender").toString().equalsIgnoreCase("F")) {
                            InMobiSdk.setGender(InMobiSdk.Gender.FEMALE);
                        } else if(mLocalExtras.get("gender").toString().equalsIgnoreCase("unknown")) {
                            // valueOf is case-sensitive, so this succeeds only when the spelling
                            // exactly matches a Gender constant name. Any other casing of
                            // "unknown" is ignored. Values other than M, F or
                            // unknown leave the SDK gender untouched.
                            try {
                                InMobiSdk.setGender(InMobiSdk.Gender.valueOf(mLocalExtras.get("gender").toString()));
                            } catch (IllegalArgumentException e) {
                                if (LOGS_ENABLED) Log.i("vmax", "Gender not applied");
                            }
                        }
                    }

                    if (mLocalExtras.containsKey("age")) {
                        if (LOGS_ENABLED) {
                            Log.i("vmax","age : " + mLocalExtras.get("age").toString());
                        }
                        InMobiSdk.setAge(Utility.fetchAgeConstants(mLocalExtras.get("age").toString()));
                    }

                    if (mLocalExtras.containsKey("language")) {
                        if (LOGS_ENABLED) {
                            Log.i("vmax","language : " + mLocalExtras.get("language").toString());
                        }
                        InMobiSdk.setLanguage(mLocalExtras.get("language").toString());
                    }

                    if (mLocalExtras.containsKey("keyword")) {
                        if (LOGS_ENABLED) {
                            Log.i("vmax","keyword : " + (String) mLocalExtras.get("keyword"));
                        }
                        // The keyword is cast to String, so a value of another type throws
                        // ClassCastException and ends as 1012.
                        InMobiSdk.setInterests((String) mLocalExtras.get("keyword"));
                    }
                }

                try {
                    // Partner identification extras sent with the ad request.
                    Map<String, String> requestParameters = new HashMap<String, String>();

                    requestParameters.put("tp", "c_vmax");
                    Log.d("vmax", "Inmobi tp " + requestParameters.get("tp"));
                    requestParameters.put("tp-ver", "A-AN-3.7.8");
                    Log.d("vmax", "Inmobi tp-ver " + requestParameters.get("tp-ver"));

                    // placementId must parse as a long. A value like "abc" throws
                    // NumberFormatException, which is caught below as 1013 before any timer
                    // starts.
                    interstitial = new InMobiInterstitial((Activity) context,
                            Long.parseLong(placementId), this);

                    // The extras are attached before load() so that they go out with the request.
                    interstitial.setExtras(requestParameters);
                    interstitial.load();

                    // The timer starts once load() has been called; if no load callback cancels it
                    // within adTimeoutDuration, onFinish reports a failure.
                    startAdTimeoutTimer();
                } catch (Exception e) {
                    // This catch covers construction, extras and load() as well as parsing, so an
                    // exception from any of them is reported as 1013.
                    Log.i("vmax", "Placement id is not properly configured");
                    if (mInterstitialListener != null)
                        mInterstitialListener.onAdFailed("1013", "InmobiRewardedVideo Placement id is not properly configured");
                }

            } else {
                if (mInterstitialListener != null)
                    mInterstitialListener.onAdFailed("1009", "InmobiRewardedVideo Mandatory parameters missing");
            }
        } catch (Exception e) {
            if (mInterstitialListener != null)
                mInterstitialListener.onAdFailed("1012", "InmobiRewardedVideo " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * A new timer is built on each call. onTick does nothing, so only onFinish matters; it fires
     * 30 seconds after start unless a load callback, onAdDisplayFailed or onInvalidate cancels it
     * first.
     */
    private void startAdTimeoutTimer() {
        adTimeoutTimer = new CountDownTimer(adTimeoutDuration, 10000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Status ordinal 5 in onAdLoadFailed also produces this 1004 code.
                if (mInterstitialListener != null) {
                    mInterstitialListener.onAdFailed("1004", "InMobi Interstitial ad not loaded");
                }
            }
        };
        adTimeoutTimer.start();
    }

    @Override
    public void showAd() {
        try {
            // An interstitial that is missing or not ready makes this return with no listener
            // callback.
            if (interstitial != null && interstitial.isReady()) {
                if (LOGS_ENABLED) Log.i("vmax", "InmobiRewardedVideo showing InmobiRewardedVideo ad ");
                interstitial.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception from show() is reported as 1010, the code onAdDisplayFailed also sends.
            if (mInterstitialListener != null)
                mInterstitialListener.onAdFailed("1010", "InmobiRewardedVideo " + e.getMessage());
        }
    }

    @Override
    public void onInvalidate() {
        try {
            if (adTimeoutTimer != null) {
                adTimeoutTimer.cancel();
            }
            Log.i("vmax", "InmobiRewardedVideo onInvalidate InmobiRewardedVideo");
            // Clearing the reference turns any later showAd into a no-op; the listener and view
            // fields are kept.
            interstitial = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /**
     * A null map throws NullPointerException here, which the outer catch in loadAd reports as
     * 1012.
     */
    private boolean extrasAreValid(final Map<String, Object> extras) {
        return extras.containsKey(ACCOUNT_ID) && extras.containsKey(PLACEMENT_ID);
    }

    /**
     * The SDK's rewards map is ignored, and the reward field is credited instead: a rewardAmount
     * of 50L credits 50, and no extra credits 0. The steps run in order: mark the view complete,
     * credit, send the conversion request, then post onVideoAdEnd(true).
     */
    @Override
    public void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> rewards) {
        try {
            if (LOGS_ENABLED) {
                Log.i("vmax", "InmobiRewardedVideo onAdRewardActionCompleted");
            }
            if (vmaxAdView != null) {
                vmaxAdView.isVideoComplete = true;
            }
            if (vmaxAdView != null) {
                Log.d("vmax", "InmobiRewardedVideo onAdRewardActionCompleted reward: " + reward);
                vmaxAdView.onUpdateVirtualCurrency(reward);
            }

            Log.d("vmax", "InmobiRewardedVideo onAdRewardActionCompleted delegate: ");
            if (vmaxAdView != null) {
                vmaxAdView.hitConverionURLRequest();
            }
            // runOnUiThread needs an Activity, so with any other context the listener gets no end
            // event.
            if (context != null && context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mInterstitialListener != null) {
                            mInterstitialListener.onVideoAdEnd(true);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("vmax", "InmobiRewardedVideo onAdRewardActionCompleted exception");
        }
    }

    @Override
    public void onAdDisplayFailed(InMobiInterstitial interstitial) {
        Log.i("vmax", "InmobiRewardedVideo onAdDisplayFailed");
        if (adTimeoutTimer != null) {
            adTimeoutTimer.cancel();
        }
        if (mInterstitialListener != null)
            mInterstitialListener.onAdFailed("1010", "InmobiRewardedVideo onAdDisplayFailed");
    }

    @Override
    public void onAdWillDisplay(InMobiInterstitial interstitial) {
        // This only logs; the listener hears of the display in onAdDisplayed.
        Log.i("vmax", "InmobiRewardedVideo onAdWillDisplay");
    }

    /**
     * Only the timer is cancelled here; the listener learns of the load in onAdLoadSucceeded.
     */
    @Override
    public void onAdReceived(InMobiInterstitial interstitial) {
        Log.i("vmax", "InmobiRewardedVideo onAdReceived");
        if (adTimeoutTimer != null) {
            adTimeoutTimer.cancel();
        }
    }

    @Override
    public void onAdDisplayed(InMobiInterstitial interstitial) {
        Log.i("vmax", "InmobiRewardedVideo onAdDisplayed");
        // onAdShown is sent before onAdMediaStart, both from this one callback.
        if (mInterstitialListener != null) {
            mInterstitialListener.onAdShown();
            mInterstitialListener.onAdMediaStart();
        }
    }

    @Override
    public void onAdDismissed(InMobiInterstitial interstitial) {
        Log.i("vmax", "InmobiRewardedVideo onAdDismissed");
        if (mInterstitialListener != null) {
            mInterstitialListener.onAdDismissed();
        }
    }

    @Override
    public void onAdInteraction(InMobiInterstitial interstitial,
                                Map<Object, Object> params) {
        Log.i("vmax", "InmobiRewardedVideo onAdInteraction");
        if (mInterstitialListener != null) {
            // Each interaction is forwarded as a click, and params are ignored.
            mInterstitialListener.onAdClicked();
        }
    }

    @Override
    public void onAdLoadSucceeded(InMobiInterstitial interstitial) {

        if (adTimeoutTimer != null) {
            adTimeoutTimer.cancel();
        }

        // When the SDK reports success but the interstitial is not ready, nothing reaches the
        // listener. The timer is already cancelled, so no timeout failure follows either.
        if (interstitial.isReady()) {
            Log.i("vmax", "InmobiRewardedVideo loaded");
            if (mInterstitialListener != null) {
                mInterstitialListener.onAdLoaded();
            }
        }
    }

    @Override
    public void onAdLoadFailed(InMobiInterstitial interstitial,
                               InMobiAdRequestStatus status) {

        if (adTimeoutTimer != null) {
            adTimeoutTimer.cancel();
        }

        // A null status sends nothing to the listener, and the timer has already been cancelled.
        if (status != null) {
            if (LOGS_ENABLED) Log.d("vmax", "onAdLoadFailed by rewarded video" + status.getMessage());
            if (mInterstitialListener != null) {
                Log.i("vmax", "InmobiRewardedVideo onAdLoadFailed :" + status.getMessage());
                // Maps the status code's position in its enum to a VMAX error code
                if (status.getStatusCode().ordinal() == 0) {
                    // Several ordinals share a code: 0, 6 and anything above 10 give 1012, and 4,
                    // 8 and 9 give 1002; ordinal 7, for example, gives 1005. The message carries
                    // the status code's name.
                    mInterstitialListener.onAdFailed("1012", "InmobiRewardedVideo " + status.getStatusCode().toString());
                } else if (status.getStatusCode().ordinal() == 1) {
                    mInterstitialListener.onAdFailed("1008", "InmobiRewardedVideo " + status.getStatusCode().toString());
                } else if (status.getStatusCode().ordinal() == 2) {
                    mInterstitialListener.onAdFailed("1001", "InmobiRewardedVideo " + status.getStatusCode().toString());
                } else if (status.getStatusCode().ordinal() == 3) {
                    mInterstitialListener.onAdFailed("1013", "InmobiRewardedVideo " + status.getStatusCode().toString());
                } else if (status.getStatusCode().ordinal() == 4) {
                    mInterstitialListener.onAdFailed("1002", "InmobiRewardedVideo " + status.getStatusCode().toString());
                } else if (status.getStatusCode().ordinal() == 5) {
                    mInterstitialListener.onAdFailed("1004", "InmobiRewardedVideo " + status.getStatusCode().toString());
                } else if (status.getStatusCode().ordinal() == 6) {
                    mInterstitialListener.onAdFailed("1012", "InmobiRewardedVideo " + status.getStatusCode().toString());
                } else if (status.getStatusCode().ordinal() == 7) {
                    mInterstitialListener.onAdFailed("1005", "InmobiRewardedVideo " + status.getStatusCode().toString());
                } else if (status.getStatusCode().ordinal() == 8) {
                    mInterstitialListener.onAdFailed("1002", "InmobiRewardedVideo " + status.getStatusCode().toString());
                } else if (status.getStatusCode().ordinal() == 9) {
                    mInterstitialListener.onAdFailed("1002", "InmobiRewardedVideo " + status.getStatusCode().toString());
                } else if (status.getStatusCode().ordinal() == 10) {
                    mInterstitialListener.onAdFailed("1014", "InmobiRewardedVideo " + status.getStatusCode().toString());
                } else {
                    mInterstitialListener.onAdFailed("1012", "InmobiRewardedVideo " + status.getStatusCode().toString());
                }
            } else {
                if (LOGS_ENABLED) Log.d("vmax", "onAdLoadFailed by rewarded video");
                if (mInterstitialListener != null)
                    mInterstitialListener.onAdFailed("1001", "InmobiRewardedVideo " + "Unknown error");

            }
        }
    }

    /**
     * Not forwarded to the listener.
     */
    @Override
    public void onUserLeftApplication(InMobiInterstitial interstitial) {
    }
}
