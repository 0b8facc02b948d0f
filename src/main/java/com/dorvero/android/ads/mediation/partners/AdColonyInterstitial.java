/*
 * Adapts an AdColony interstitial or rewarded zone to the Vmax custom ad contract. loadAd reads
 * the app and zone ids from extras, and partner, targeting and reward values from the placement
 * map. It builds user metadata and app options, passes them to AdColony with the zone ids, then
 * requests one zone using the anonymous listener built by setListener. That listener stores the
 * filled ad for showAd and posts load, open, click, close, expiry and no-fill events to the Vmax
 * listener through mHandler. onReward marks the video complete and credits the configured reward,
 * and onInvalidate drops the ad, the listener and the reward registration.
 */
package com.dorvero.android.ads.mediation.partners;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.util.Log;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dorvero.android.ads.api.VmaxAdPartner;
import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.util.Utility;

import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class  AdColonyInterstitial extends VmaxCustomAd implements AdColonyRewardListener{

    /**
     * Gates only the log calls wrapped in if (LOGS_ENABLED); the other Log calls run regardless of
     * it.
     */
    public boolean LOGS_ENABLED=true;
    private static final String TAG = "vmax";
    private static final String APP_ID_KEY = "appid";
    private static final String ALL_ZONE_IDS_KEY = "allzoneids";
    private static final String ZONE_ID_KEY = "zoneid";
    private static final String CLIENT_OPTIONS_KEY = "store";
    /**
     * Used as the store value when extras has no store key.
     */
    private static final String DEFAULT_CLIENT_OPTIONS = "google";
    private static final String AD_TYPE = "adtype";
    /**
     * Ad type assumed when extras has no adtype key, so by default a load takes the v4vc reward
     * path.
     */
    private static final String DEFAULT_AD_TYPE = "v4vc";

    private VmaxCustomAdListener mInterstitialListener;
    private VmaxAdPartner vmaxAdPartner;
    private VmaxAdView vmaxAdView;
    private String zoneid = null;
    private String adtype;
    /**
     * Read from the placement map's timeOut entry and logged; it stays 20 when that entry is
     * absent.
     */
    private int timeout = 20;
    /**
     * Amount credited in onReward; it stays 0 when the placement map has no rewardAmount.
     */
    private long reward =0 ;
    /**
     * Set only when the reward listener was registered, so onInvalidate clears that registration
     * only after a v4vc load.
     */
    private boolean isV4vc;
    private AdColonyInterstitialListener listener;
    /**
     * Filled ad handed back by onRequestFilled; showAd does nothing while it is null.
     */
    private com.adcolony.sdk.AdColonyInterstitial adColonyInterstitialAd;

    private ScheduledThreadPoolExecutor mScheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(10);
    /**
     * A Handler built without a Looper binds to the looper of the thread constructing this object,
     * so every Vmax callback posted here runs on that thread.
     */
    private Handler mHandler = new Handler();
    Context context;
    private int age;
    private String gender;
    private String city;
    private String keyword;
    private String language;
    public String packagename;

    @Override
    public void loadAd(Context context, final VmaxCustomAdListener mInterstitialListener, Map<String, Object> placementMap, Map<String, Object> extras) {
        try{
            this.context = context;
            if (LOGS_ENABLED) Log.i(TAG, "load adcolonyInterstitial:: ");
            this.mInterstitialListener = mInterstitialListener;
            final String app_id;
            String[] zone_ids;
            String client_options = null;
            String final_clientOptions = null;
            if(extrasAreValid(extras)) {
                app_id = extras.get(APP_ID_KEY).toString();
                zoneid = extras.get(ZONE_ID_KEY).toString();
                // zoneid must already be set here, because extractAllZoneIds falls back to it;
                // without allzoneids only the single zoneid is sent.
                zone_ids = extras.containsKey(ALL_ZONE_IDS_KEY) ? extractAllZoneIds(extras) : new String[]{zoneid};
                adtype = extras.containsKey(AD_TYPE) ? extras.get(AD_TYPE).toString() : DEFAULT_AD_TYPE;
                client_options = extras.containsKey(CLIENT_OPTIONS_KEY) ? extras.get(CLIENT_OPTIONS_KEY).toString() : DEFAULT_CLIENT_OPTIONS;
                if(placementMap!=null) {
                    if (placementMap.containsKey("vmaxAdPartner")) {
                        vmaxAdPartner = (VmaxAdPartner) placementMap.get("vmaxAdPartner");
                        Log.d(TAG, "VmaxAdPartnerName "+ "AdColony");
                        vmaxAdPartner.setPartnerName("AdColony");
                        Log.d(TAG, "VmaxAdPartnerSDKVersion "+ AdColony.a());
                        vmaxAdPartner.setPartnerSDKVersion(AdColony.a());
                    }
                    if(placementMap.containsKey("appversion")){
                        // Example: appversion 3.2 with no store key gives
                        // version=3.2,store:google; without appversion this stays null, and null
                        // is what appOptions receives.
                        final_clientOptions = "version="+placementMap.get("appversion").toString() + ",store:"+client_options;
                        if (LOGS_ENABLED) Log.i(TAG, "final_clientOptions:: " + final_clientOptions);
                    }
                    if(placementMap.containsKey("adview")){
                        vmaxAdView = (VmaxAdView)placementMap.get("adview");
                    }
                    if (placementMap.containsKey("timeOut")) {
                        // The cast expects an Integer; a Long or String value throws
                        // ClassCastException and ends the load with error 1012.
                        timeout = (Integer) placementMap.get("timeOut");
                        if (LOGS_ENABLED) Log.i(TAG, "Adcolony timeOut::  " + timeout);
                    }
                    if (placementMap.containsKey("rewardAmount")) {
                        // rewardAmount must be a Long; an Integer value fails this cast the same
                        // way.
                        reward =  (Long) placementMap.get("rewardAmount");
                    }

                    if(placementMap.containsKey("age")){
                        // Utility.fetchAgeConstants turns the text form into an int; only values
                        // above 0 are applied to the metadata below.
                        age = Utility.fetchAgeConstants(placementMap.get("age").toString());
                    }
                    if(placementMap.containsKey("gender")){
                        gender = (String)placementMap.get("gender");
                    }
                    if(placementMap.containsKey("city")){
                        city = (String)placementMap.get("city");
                    }
                    if(placementMap.containsKey("keyword")){
                        keyword = (String)placementMap.get("keyword");
                    }
                    if(placementMap.containsKey("language")){
                        language = (String)placementMap.get("language");
                    }
                    if(placementMap.containsKey("packagename")){
                        packagename = (String)placementMap.get("packagename");
                    }
                }
                AdColonyUserMetadata metadata = new AdColonyUserMetadata();
                if(age>0){
                    metadata.a(age);
                }
                if(gender!=null){
                    // A case-insensitive M maps to male, and any other non-null value, such as F
                    // or an unexpected code, maps to female.
                    if(gender.equalsIgnoreCase("M")){
                        metadata.a("male");
                    }else{
                        metadata.a("female");
                    }
                }
                if(city!=null){
                    // The city string is passed as the Location constructor's provider name; no
                    // coordinates are set.
                    metadata.a(new Location(city));
                }
                final AdColonyAdOptions ad_options = new AdColonyAdOptions()
                        .a(false).b(false).a(metadata);

                AdColonyAppOptions appOptions = new AdColonyAppOptions();
                appOptions.a(final_clientOptions);
                if(keyword!=null){
                    appOptions.a("keyword",keyword);
                }
                if(language!=null){
                    appOptions.a("language",language);
                }
                if(packagename!=null){
                    appOptions.a("packagename",packagename);
                }

                Log.i(TAG, "configure :: ");
                // The context cast throws unless loadAd is given an Activity; zone_ids here covers
                // every zone from allzoneids, while only zoneid is requested below.
                AdColony.a((Activity) context,
                        appOptions,
                        app_id,
                        zone_ids);
                // Must run before the request below, which reads the listener field; calling it
                // later would pass null there.
                setListener();
                // adtype is compared case-insensitively, so V4VC also registers this instance via
                // AdColony.a(this) and sets isV4vc.
                if(adtype.equalsIgnoreCase(DEFAULT_AD_TYPE)) {
                    isV4vc = true;
                    AdColony.a(this);
                    Log.i(TAG, "init v4vc :: ");
                }
                AdColony.a(zoneid,
                        listener,
                        ad_options);
            }else{
                // Posted rather than called inline, so the failure reaches the Vmax listener on
                // the handler's thread after loadAd returns.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(mInterstitialListener!=null)
                            mInterstitialListener.onAdFailed("1009", "AdColonyInterstitial Mandatory parameters missing");
                    }
                });
            }
        }catch(Exception e){
            if(mInterstitialListener!=null)
                mInterstitialListener.onAdFailed("1012", "AdColonyInterstitial "+e.getMessage());
        }

    }

    /**
     * Splits the comma-separated allzoneids value, and an empty value yields just zoneid. For
     * example, z1,z2, yields two entries, because String.split drops trailing empty strings.
     * Spaces are kept, so z1, z2 gives a second id with a leading space.
     */
    private String[] extractAllZoneIds(Map<String,Object> extras) {
        String result = extras.get(ALL_ZONE_IDS_KEY).toString();
        if (LOGS_ENABLED) Log.i(TAG, "result:: " + result);
        String[] t_allzones;
        if(result.length()==0){
            t_allzones = new String[]{zoneid};
        }else {
            t_allzones = result.split(",");
        }
        if (LOGS_ENABLED) Log.i(TAG, "t_allzones:: " + t_allzones.length);
        return t_allzones;
    }

    @Override
    public void showAd() {
        try {
            if (LOGS_ENABLED) Log.i(TAG, "show adcolonyInterstitial:: ");
            // With no filled ad, for example before onRequestFilled or after onInvalidate, this
            // returns without any callback.
            if (adColonyInterstitialAd != null )
                adColonyInterstitialAd.a();
        }catch (Exception e){
            e.printStackTrace();
            if(mInterstitialListener!=null)
                mInterstitialListener.onAdFailed("1010", "AdColonyInterstitial "+e.getMessage());

        }
    }

    @Override
    public void onInvalidate() {
        try {
            Log.d(TAG, "AdColony onInvalidate.");
            if (adColonyInterstitialAd != null) adColonyInterstitialAd.a(null);
            if (isV4vc) {
                isV4vc = false;
                AdColony.a(null);
            }
            adColonyInterstitialAd = null;
            listener = null;
            mScheduledThreadPoolExecutor.shutdownNow();
        }catch (Exception e){
            e.printStackTrace();
            if(mInterstitialListener!=null)
                mInterstitialListener.onAdFailed("1012", "AdColonyInterstitial "+e.getMessage());

        }

    }

    private boolean extrasAreValid(final Map<String, Object> extras) {
        // Only presence is checked; a key mapped to null passes here, then throws on toString in
        // loadAd and ends as 1012.
        return extras.containsKey(APP_ID_KEY) && extras.containsKey(ZONE_ID_KEY);
    }

    @Override
    public void onReward(AdColonyReward adColonyReward) {
        Log.d(TAG, "onAdColonyV4VCReward: ");
        if (vmaxAdView != null) {
            vmaxAdView.isVideoComplete = true;
            Log.d(TAG, "onAdColonyV4VCReward award: "+reward);
            vmaxAdView.onUpdateVirtualCurrency(reward);
        }
        Log.d(TAG, "onAdColonyV4VCReward delegate: ");
        if (vmaxAdView != null) vmaxAdView.hitConverionURLRequest();

    }

    private void setListener(){

        // Callbacks reach the Vmax listener only through mHandler posts; onLeftApplication
        // forwards nothing.
        listener = new AdColonyInterstitialListener() {

            @Override
            public void onClosed(final com.adcolony.sdk.AdColonyInterstitial interstitial) {
                if (LOGS_ENABLED) Log.d(TAG, "AdColonyInterstitial ad closed: "+interstitial.d());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(mInterstitialListener!=null){
                            if(interstitial!=null)
                                mInterstitialListener.onVideoAdEnd(interstitial.d());
                            mInterstitialListener.onAdDismissed();
                        }
                    }
                });
            }

            @Override
            public void onExpiring(com.adcolony.sdk.AdColonyInterstitial interstitial) {
                if (LOGS_ENABLED) Log.d(TAG, "AdColonyInterstitial ad onExpiring");
                // Expiry is reported as failure 1014 only when d() returns true; otherwise it is
                // just logged.
                if(interstitial!=null && interstitial.d()) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mInterstitialListener != null)
                                mInterstitialListener.onAdFailed("1014", "AdColonyInterstitial ad expired");
                        }
                    });
                }
            }

            @Override
            public void onLeftApplication(com.adcolony.sdk.AdColonyInterstitial interstitial) {

            }

            @Override
            public void onOpened(final com.adcolony.sdk.AdColonyInterstitial interstitial) {
                if (LOGS_ENABLED) Log.d(TAG, "AdColonyInterstitial ad opened");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(mInterstitialListener!=null){
                            // onAdShown is always followed by onAdMediaStart within the same
                            // posted task.
                            mInterstitialListener.onAdShown();
                            mInterstitialListener.onAdMediaStart();
                        }
                    }
                });
            }

            @Override
            public void onClicked(final com.adcolony.sdk.AdColonyInterstitial interstitial) {
                if (LOGS_ENABLED) Log.d(TAG, "AdColonyInterstitial ad clicked.");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(mInterstitialListener!=null)
                            mInterstitialListener.onAdClicked();
                    }
                });
            }

            @Override
            public void onRequestFilled(com.adcolony.sdk.AdColonyInterstitial interstitial) {
                if (LOGS_ENABLED) Log.d(TAG, "AdColonyInterstitial onRequestFilled");
                // Stored before the post, so showAd can use the ad even before onAdLoaded runs.
                adColonyInterstitialAd = interstitial;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(mInterstitialListener!=null)
                            mInterstitialListener.onAdLoaded();
                    }
                });
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                if (LOGS_ENABLED) Log.d(TAG, "AdColonyInterstitial onRequestNotFilled");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(mInterstitialListener!=null)
                            mInterstitialListener.onAdFailed("1001", "AdColonyInterstitial no ad available");
                    }
                });
            }

        };
    }

    /**
     * These lifecycle hooks only log; pausing, resuming or destroying touches neither the ad nor
     * the executor.
     */
    public void onPause() {
        Log.d(TAG, "AdColony onPause()");

    }

    public void onResume() {
        Log.d(TAG, "AdColony onResume.");
    }

    public void onDestroy() {
        Log.d(TAG, "AdColony onDestroy()");

    }
}
