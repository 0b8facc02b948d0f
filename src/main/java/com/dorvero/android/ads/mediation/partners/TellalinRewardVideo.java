/*
 * Connects Tellalin rewarded video to a VmaxCustomAdListener. loadAd checks the server parameters,
 * registers this object as the delegate, configures the SDK and starts caching a video keyed by
 * the activity's local class name. The caching callbacks then report load success or failure.
 * showAd only asks whether a video is available; the availability callback reports the ad as shown
 * and starts playback, or reports failure. The completion, skip, close and gratification callbacks
 * update the VmaxAdView and the listener.
 */
package com.dorvero.android.ads.mediation.partners;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tellalin.TellalinAds;
import com.tellalin.sdk.AdConfig;
import com.dorvero.android.ads.api.VmaxAdPartner;
import com.dorvero.android.ads.api.VmaxAdView;

import java.util.Map;

/**
 * Adapts Tellalin rewarded video to the VMAX callbacks. The delegate is set through a static call, so
 * the most recently loaded instance receives every Tellalin callback, and onInvalidate clears it for
 * all instances.
 */
public class TellalinRewardVideo extends VmaxCustomAd implements TellalinAds.VideoAd.VideoAdDelegate {

    private Context context;
    private VmaxAdPartner vmaxAdPartner;
    private VmaxAdView vmaxAdView;
    private boolean isAdAvailable;
    /**
     * Filled from the server parameters in loadAd and read by setUpTellalin, so they must be set
     * before it runs.
     */
    String appId = null;
    String securityKey = null;
    public boolean LOGS_ENABLED = true;
    private VmaxCustomAdListener vmaxCustomAdListener;
    private AdConfig adConfig;
    /**
     * Credited in videoAdGratified; it stays 0 when the rewardAmount extra is absent.
     */
    private long reward = 0;

    static final private String APP_ID = "appid";
    static final private String SECURITY_KEY = "securitykey";

    public TellalinRewardVideo() {
    }

    /**
     * A null server map, or a required key mapped to null, throws inside the try and is reported
     * as 1012; a missing key gives 1009.
     */
    @SuppressWarnings("unused")
    @Override
    public void loadAd(Context context,
                       VmaxCustomAdListener vmaxCustomAdListener,
                       Map<String, Object> mLocalExtras,
                       Map<String, Object> mServerParameters) {
        try {
            this.context = context;
            if (LOGS_ENABLED) Log.i("vmax", "TELLALIN loadAd ");
            this.vmaxCustomAdListener = vmaxCustomAdListener;
            if (extrasAreValid(mServerParameters)) {
                appId = mServerParameters.get(APP_ID).toString();
                securityKey = mServerParameters.get(SECURITY_KEY).toString();
                if (LOGS_ENABLED) {
                    Log.i("vmax", "TELLALIN APP_ID: " + appId);
                    Log.i("vmax", "TELLALIN Security_Key received");
                }
                // This runs before the local extras are read, so the partner, view and reward are
                // still unset if Tellalin calls back during it. setUpTellalin reports its own
                // exceptions to the listener as a load failure.
                setUpTellalin();
                if (mLocalExtras != null) {
                    if (mLocalExtras.containsKey("vmaxAdPartner")) {
                        vmaxAdPartner = (VmaxAdPartner) mLocalExtras.get("vmaxAdPartner");
                        Log.d("vmax", "VmaxAdPartnerName Tellalin");
                        vmaxAdPartner.setPartnerName("Tellalin");
                        Log.d("vmax", "VmaxAdPartnerSDKVersion " + TellalinAds.getSDKVersion());
                        vmaxAdPartner.setPartnerSDKVersion(TellalinAds.getSDKVersion());
                    }

                    // Only the presence of the test key matters; its value is not read, so even
                    // false turns debugging on.
                    if (mLocalExtras.containsKey("test")) {
                        TellalinAds.Debugging.shouldDebug(context, true);
                    }

                    if (mLocalExtras.containsKey("adview")) {
                        vmaxAdView = (VmaxAdView) mLocalExtras.get("adview");
                    }

                    if (mLocalExtras.containsKey("rewardAmount")) {
                        // A value that is not a Long throws ClassCastException and is reported as
                        // 1012, even though setUpTellalin has already asked for caching.
                        reward = (Long) mLocalExtras.get("rewardAmount");
                    }
                }
            } else {
                if (this.vmaxCustomAdListener != null)
                    this.vmaxCustomAdListener.onAdFailed("1009", "TellalinRewardedVideo Mandatory parameters missing");
            }
        } catch (Exception e) {
            if (this.vmaxCustomAdListener != null)
                this.vmaxCustomAdListener.onAdFailed("1012", "TellalinRewardedVideo "+e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void showAd() {
        try {
            if (LOGS_ENABLED) Log.i("vmax", "TELLALIN showAd ");
            // Nothing plays here; playback starts in videoAdAvailabilityStatus. An exception is
            // only printed, so the listener gets no failure from this method.
            TellalinAds.VideoAd.checkAdAvailability(((Activity)context).getLocalClassName(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onInvalidate() {
        try {
            TellalinAds.VideoAd.setDelegate(null);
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

    private boolean extrasAreValid(Map<String, Object> serverParameters) {
        return (serverParameters.containsKey(APP_ID) && serverParameters
                .containsKey(SECURITY_KEY));
    }

    private void setUpTellalin() {
        try {
            // The delegate is registered before configuration and caching, so callbacks raised by
            // those calls reach this instance.
            TellalinAds.VideoAd.setDelegate(this);
            TellalinAds.setTellalinConfig(appId, securityKey, (Activity) context);
            // The activity's local class name is the key. showAd and videoAdAvailabilityStatus
            // read it from the same context field, so all three use the same name.
            TellalinAds.VideoAd.cacheRewarded(((Activity)context).getLocalClassName());
        } catch (Exception e) {
            if (vmaxCustomAdListener != null)
                vmaxCustomAdListener.onAdFailed("1012", "TellalinRewardedVideo "+e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void videoAdAvailabilityStatus(String id, boolean isAdAvailable, boolean flag) {
        try {
            Log.i("vmax", "TELLALIN onAdAvailabilityStatus :" + isAdAvailable);
            this.isAdAvailable = isAdAvailable;
            // onAdShown is sent before showRewarded is called, and videoAdDisplayed only logs, so
            // this is the listener's only shown event. Any exception in this callback is dropped
            // silently.
            if (this.isAdAvailable) {
                if (vmaxCustomAdListener != null)
                    vmaxCustomAdListener.onAdShown();
                TellalinAds.VideoAd.showRewarded(((Activity)context).getLocalClassName());
            } else {
                if (LOGS_ENABLED) Log.i("vmax", "tellalin ad not available");
                if (vmaxCustomAdListener != null)
                    vmaxCustomAdListener.onAdFailed("1001", "TellalinRewardedVideo Tellalin ad not available");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void videoAdCachingCompleted(String id, boolean isAppAware, double value) {
        try {
            if (LOGS_ENABLED) Log.i("vmax", "TELLALIN onAdCachingCompleted ");
            // Caching completion counts as the load signal; the value argument is ignored.
            if (vmaxCustomAdListener != null)
                vmaxCustomAdListener.onAdLoaded();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void videoAdCachingFailed(String id, boolean isAppAware, String error) {
        try {
            if (LOGS_ENABLED) Log.i("vmax", "TELLALIN onAdCachingFailed " + id);
            if (vmaxCustomAdListener != null)
                vmaxCustomAdListener.onAdFailed("1001", "TellalinRewardedVideo CachingFailed");
        } catch (Exception e) {

        }
    }

    @Override
    public void videoAdDisplayed(String id, boolean isAppAware) {
        Log.i("vmax", "TELLALIN onAdDisplayed ");
    }

    @Override
    public void videoAdClosed(String id, boolean isAppAware) {
        try {
            Log.i("vmax", "TELLALIN onAdClosed ");
            if (vmaxCustomAdListener != null)
                vmaxCustomAdListener.onAdDismissed();
        } catch (Exception e) {

        }
    }

    @Override
    public void videoAdSkipped(String id, boolean isAppAware) {
        Log.i("vmax", "TELLALIN onAdSkipped ");
        if (vmaxAdView != null) {
            // A skip marks the video incomplete and ends it with false; no conversion request or
            // reward follows.
            vmaxAdView.isVideoComplete = false;
        }
        if (vmaxCustomAdListener != null)
            vmaxCustomAdListener.onVideoAdEnd(false);
    }

    @Override
    public void videoAdCompleted(String id, boolean isAppAware) {
        Log.i("vmax", "TELLALIN onAdCompleted ");
        if (vmaxAdView != null) {
            vmaxAdView.isVideoComplete = true;
        }
        if (vmaxAdView != null) {
            // The conversion request goes out before onVideoAdEnd(true); the reward is credited on
            // its own in videoAdGratified.
            vmaxAdView.hitConverionURLRequest();
        }
        if (vmaxCustomAdListener != null)
            vmaxCustomAdListener.onVideoAdEnd(true);
        if (vmaxAdView != null) {
            Log.d("vmax", "tellalin delegate: ");
        }
    }

    @Override
    public void videoAdFailedToShow(String id, boolean isAppAware, String error) {

    }

    @Override
    public void videoAdGratified(String id, boolean isAppAware, double rewardValue) {
        Log.i("vmax", "TELLALIN videoAdGratified");
        // Credit is given only when isAppAware is true, and the SDK's rewardValue is ignored: with
        // a rewardAmount of 50L and a rewardValue of 10.0, the view receives 50.
        if (isAppAware) {
            if (vmaxAdView != null) {
                vmaxAdView.onUpdateVirtualCurrency(reward);
            }
        }
    }
}
