/*
 * Adapts a Flurry interstitial ad to the VMAX custom-ad interface for a rewarded video slot.
 * loadAd reads the server and local extras, pushes targeting values into FlurrySdkManager, builds
 * and initializes the SDK, then creates and fetches the ad with this object as its listener.
 * Flurry callbacks are then relayed to the stored VmaxCustomAdListener: fetch becomes loaded,
 * display becomes shown plus media start, and video completion fires the conversion request and
 * then a video end. showAd depends on a prior loadAd, because only loadAd creates the ad, and
 * onInvalidate destroys the ad and SDK state and clears the listener.
 */
package com.dorvero.android.ads.mediation.partners;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.dorvero.android.ads.api.VmaxAdPartner;
import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.util.Utility;

import java.util.Map;

import unnamed.FlurryAdErrorType;
import unnamed.FlurryAdListener;
import unnamed.FlurryInterstitialAd;
import unnamed.FlurrySdkManager;

public class FlurryRewardedVideo extends VmaxCustomAd implements FlurryAdListener {
    /**
     * Used as the Flurry ad space when the server extras carry no "adspace" key.
     */
    private static final String DEFAULT_ADSPACE_NAME = "Rewarded";
    private static final String ADSPACE_NAME = "adspace";
    private static final String APP_ID = "appid";
    /**
     * Gates only some of the logging; the SDK version, location and onError lines are logged
     * regardless.
     */
    public boolean LOGS_ENABLED = true;
    private String adSpace;
    /**
     * Stays null until loadAd gets past validation; showAd before that throws inside its try and
     * is reported as failure 1012.
     */
    private FlurryInterstitialAd mFlurryAdInterstitial = null;
    /**
     * Set on every loadAd and nulled by onInvalidate, so callbacks arriving after invalidation are
     * dropped silently.
     */
    private VmaxCustomAdListener mInterstitialListener;
    private VmaxAdPartner vmaxAdPartner;
    private Context mcontext;
    /**
     * Optional; used only to send the conversion request when the video completes.
     */
    private VmaxAdView vmaxAdView;


    private String appid;

    @Override
    public void loadAd(Context context, VmaxCustomAdListener customEventinterstitialListener, Map<String, Object> localExtras, Map<String, Object> serverExtras) {

        try {
            mcontext = context;
            Log.i("vmax", "FlurryRewardedVideo SDK verison:: " + FlurrySdkManager.getVersion());

            mInterstitialListener = customEventinterstitialListener;

            // Missing server extras and a missing app id both report code 1009, differing only in
            // the message text.
            if (serverExtras != null) {
                if (extrasAreValid(serverExtras)) {
                    appid = serverExtras.get(APP_ID).toString();
                    // The app id is mandatory, whereas the ad space falls back to the default,
                    // e.g. extras with only "appid" fetch from "Rewarded".
                    adSpace = serverExtras.containsKey(ADSPACE_NAME) ? serverExtras.get(ADSPACE_NAME).toString() : DEFAULT_ADSPACE_NAME;

                    if (localExtras != null) {

                        // Fills the partner object with Flurry's name and SDK version so the
                        // caller can attribute the ad.
                        if (localExtras.containsKey("vmaxAdPartner")) {
                            vmaxAdPartner = (VmaxAdPartner) localExtras
                                    .get("vmaxAdPartner");
                            Log.d("vmax", "VmaxAdPartnerName Flurry");
                            vmaxAdPartner.setPartnerName("Flurry");
                            Log.d("vmax", "VmaxAdPartnerSDKVersion " + FlurrySdkManager.getVersion());
                            vmaxAdPartner.setPartnerSDKVersion(FlurrySdkManager.getVersion());
                        }

                        // Only "M" and "F" in any case are recognised; a value such as "male"
                        // falls through to unknown.
                        if (localExtras.containsKey("gender")) {
                            if (LOGS_ENABLED) {
                                Log.i("vmax", "Gender : " + localExtras.get("gender").toString());
                            }
                            // 1 = male, 0 = female, -1 = unknown
                            if (localExtras.get("gender").toString().equalsIgnoreCase("M")) {
                                FlurrySdkManager.setGender((byte) 1);
                            } else if (localExtras.get("gender").toString().equalsIgnoreCase("F")) {
                                FlurrySdkManager.setGender((byte) 0);
                            } else {
                                FlurrySdkManager.setGender((byte) -1);
                            }

                        }
                        if (localExtras.containsKey("adview")) {
                            vmaxAdView = (VmaxAdView) localExtras.get("adview");
                        }
                        if (localExtras.containsKey("age")) {
                            if (LOGS_ENABLED) {
                                Log.i("vmax", "Age : " + localExtras.get("age").toString());
                            }
                            // The raw age string is first converted through
                            // Utility.fetchAgeConstants before Flurry sees it.
                            FlurrySdkManager.setAge(Utility.fetchAgeConstants(localExtras.get("age").toString()));
                        }

                        if (localExtras.containsKey("location")) {
                            Log.i("vmax", "location : " + String.valueOf(((Location) localExtras.get("location")).getLatitude()) + String.valueOf(((Location) localExtras.get("location")).getLongitude()));
                            // Each coordinate goes double to string to float, so it keeps only
                            // float precision, e.g. 12.9715987 becomes about 12.971599.
                            FlurrySdkManager.setLocation(Float.parseFloat(String.valueOf(((Location) localExtras.get("location")).getLatitude())),
                                    Float.parseFloat(String.valueOf(((Location) localExtras.get("location")).getLongitude())));
                        }
                    }

                    // The SDK is built with the app id, verbose logging and uncaught-exception
                    // capture before init and before any ad object exists.
                    new FlurrySdkManager.Builder().withLogEnabled(true).withCaptureUncaughtExceptions(true).withLogEnabled(true).withLogLevel(Log.VERBOSE).build(mcontext, appid);

                    FlurrySdkManager.init(mcontext);
                    // The listener is attached before fetchAd so that onFetched or onError from
                    // this fetch reaches this object.
                    mFlurryAdInterstitial = new FlurryInterstitialAd(context, adSpace);
                    mFlurryAdInterstitial.setListener(this);
                    mFlurryAdInterstitial.fetchAd();

                } else {
                    if (mInterstitialListener != null) {
                        mInterstitialListener.onAdFailed("1009", "FlurryInterstitial Mandatory parameter missing");
                    }
                }
            } else {
                if (mInterstitialListener != null) {
                    mInterstitialListener.onAdFailed("1009", "FlurryRewardedVideo serverExtras missing");
                }
            }

        } catch (Exception e) {
            // Failures map by exception message: "FETCH" in any case gives 1013, "RENDER" gives
            // 1010, and anything else, including a null message, gives 1012.
            if (mInterstitialListener != null) {
                if ("FETCH".equalsIgnoreCase(e.getMessage())) {
                    mInterstitialListener.onAdFailed("1013", "FlurryRewardedVideo " + e.getMessage());
                } else if ("RENDER".equalsIgnoreCase(e.getMessage())) {
                    mInterstitialListener.onAdFailed("1010", "FlurryRewardedVideo " + e.getMessage());
                } else {
                    mInterstitialListener.onAdFailed("1012", "FlurryRewardedVideo " + e.getMessage());
                }

            }
            if (LOGS_ENABLED) {
                Log.i("vmax", "load FlurryRewardedVideo Exception:: " + e);
            }
            e.printStackTrace();
        }


    }

    /**
     * Shows the fetched Flurry ad.
     */
    @SuppressWarnings("static-access")
    @Override
    public void showAd() {
        try {
            if (LOGS_ENABLED) {
                Log.i("vmax", "show FlurryRewardedVideo:: ");
            }
            // Display results arrive later through onDisplay, onClose and onVideoCompleted rather
            // than from this call.
            mFlurryAdInterstitial.showAd();
        } catch (Exception e) {
            e.printStackTrace();
            // Uses the same message-to-code mapping as loadAd.
            if (mInterstitialListener != null) {
                if ("FETCH".equalsIgnoreCase(e.getMessage())) {
                    mInterstitialListener.onAdFailed("1013", "FlurryRewardedVideo " + e.getMessage());
                } else if ("RENDER".equalsIgnoreCase(e.getMessage())) {
                    mInterstitialListener.onAdFailed("1010", "FlurryRewardedVideo " + e.getMessage());
                } else {
                    mInterstitialListener.onAdFailed("1012", "FlurryRewardedVideo " + e.getMessage());
                }
            }
        }

    }

    /**
     * Cleans up the resources of the Flurry SDK.
     */
    @SuppressWarnings("static-access")
    @Override
    public void onInvalidate() {
        try {
            if (LOGS_ENABLED) {
                Log.i("vmax", "onInvalidate FlurryRewardedVideo:: ");
            }

            if (mFlurryAdInterstitial != null) {
                mFlurryAdInterstitial.destroy();
            }
            // Runs even when no ad was created, using the context stored by the last loadAd.
            FlurrySdkManager.destroy(mcontext);

            // Clearing both fields stops further relaying and lets showAd fail through its catch
            // instead of showing a destroyed ad.
            mInterstitialListener = null;
            mFlurryAdInterstitial = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The lifecycle hooks onResume, onPause and onDestroy do nothing for this adapter.
     */
    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    /**
     * This is to ensure mandatory parameters are present.
     */
    private boolean extrasAreValid(Map<String, Object> serverExtras) {

        // Only the app id is required; its value is not checked here.
        return (serverExtras.containsKey(APP_ID));
    }

    @Override
    public void onFetched(FlurryInterstitialAd flurryInterstitialAd) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "FlurryRewardedVideo ad onFetched.");
        }
        // A successful fetch is the only point where the caller learns the ad is ready to show.
        if (mInterstitialListener != null) {
            mInterstitialListener.onAdLoaded();
        }
    }

    @Override
    public void onRendered(FlurryInterstitialAd flurryInterstitialAd) {
        // Rendering is logged but not forwarded to the caller.
        if (LOGS_ENABLED) {
            Log.d("vmax", "FlurryRewardedVideo onRendered.");
        }
    }


    @Override
    public void onDisplay(FlurryInterstitialAd flurryInterstitialAd) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "FlurryRewardedVideo onDisplay.");
        }
        if (mInterstitialListener != null) {
            // Display fires both the shown and media-start events, in that order, because the ad
            // is treated as a video.
            mInterstitialListener.onAdShown();
            mInterstitialListener.onAdMediaStart();
        }
    }

    @Override
    public void onClose(FlurryInterstitialAd flurryInterstitialAd) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "FlurryRewardedVideo onClose.");
        }
        if (mInterstitialListener != null) {
            mInterstitialListener.onAdDismissed();
        }
    }

    @Override
    public void onClicked(FlurryInterstitialAd flurryInterstitialAd) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "FlurryRewardedVideo ad onClicked.");
        }
        if (mInterstitialListener != null) {
            mInterstitialListener.onAdClicked();
        }
    }

    @Override
    public void onVideoCompleted(FlurryInterstitialAd flurryInterstitialAd) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "FlurryRewardedVideo onVideoCompleted.");
        }
        // The conversion request is sent before the caller hears of the video ending, and
        // onVideoAdEnd always receives true here.
        if (vmaxAdView != null) {
            vmaxAdView.hitConverionURLRequest();
        }
        if (mInterstitialListener != null) {
            mInterstitialListener.onVideoAdEnd(true);
        }

    }

    /**
     * Leaving the app is not forwarded to the caller.
     */
    @Override
    public void onAppExit(FlurryInterstitialAd flurryInterstitialAd) {

    }

    @Override
    public void onError(FlurryInterstitialAd flurryInterstitialAd, FlurryAdErrorType errorType, int errorCode) {
        Log.d("vmax", "Flurry onError: " + errorType + " ErrorCode= " + errorCode);
        // The ad is destroyed on any error type, including click errors, before the failure is
        // reported.
        if (mFlurryAdInterstitial != null) {
            mFlurryAdInterstitial.destroy();
        }
        if (mInterstitialListener != null) {
            // Matches the error type's string form exactly and case-sensitively: FETCH gives 1013,
            // RENDER gives 1010, and CLICK or any other type gives 1012.
            if (errorType.toString().equals("FETCH")) {
                mInterstitialListener.onAdFailed("1013", "FlurryRewardedVideo " + errorType);
            } else if (errorType.toString().equals("RENDER")) {
                mInterstitialListener.onAdFailed("1010", "FlurryRewardedVideo " + errorType);
            } else if (errorType.toString().equals("CLICK")) {
                mInterstitialListener.onAdFailed("1012", "FlurryRewardedVideo " + errorType);
            } else {
                mInterstitialListener.onAdFailed("1012", "FlurryRewardedVideo " + errorType);
            }
        }
    }
}
