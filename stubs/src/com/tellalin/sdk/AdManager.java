// Stand-in for AdManager (the SDK's core) of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: holds the app's config and reports the ad callbacks to the delegate of TellalinAds; it has no ad networks.
package com.tellalin.sdk;

import android.app.Activity;
import android.content.Context;

import com.tellalin.TellalinAds;
import com.tellalin.sdk.adnetworks.AdNetwork;
import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.models.TellalinAdPlayerViewConfig;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    public static String expiredOffers;

    private static AdManager instance;

    private final List<AdNetwork> adNetworks = new ArrayList<>();
    private final TellalinAdPlayerViewConfig adPlayerViewConfig = new TellalinAdPlayerViewConfig();
    private Context applicationContext;
    private Activity assignedActivity;
    private String applicationId;
    private String securityKey;
    private String thirdPartyUserId;

    public static synchronized AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    public void setConfig(String applicationId, String securityKey, Activity activity) {
        this.applicationId = applicationId;
        this.securityKey = securityKey;
        this.assignedActivity = activity;
        this.applicationContext = activity == null ? null : activity.getApplicationContext();
    }

    public void setThirdPartyUserId(String id) { thirdPartyUserId = id; }

    private static TellalinAds.VideoAd.VideoAdDelegate delegate() { return TellalinAds.VideoAd.getDelegate(); }

    public void adAvailabilityStatus(AdConfig config, boolean available, AdNetworkInfo info) {
        if (delegate() != null) delegate().videoAdAvailabilityStatus(config.screenName, available, config.isRewarded);
    }

    public void adCachingCompleted(AdConfig config, double vc, String assets, AdNetworkInfo info) {
        if (delegate() != null) delegate().videoAdCachingCompleted(config.screenName, config.isRewarded, vc);
    }

    public void adCachingFailed(AdConfig config, String message, AdNetworkInfo info) {
        if (delegate() != null) delegate().videoAdCachingFailed(config.screenName, config.isRewarded, message);
    }

    public void adFailedToShow(AdConfig config, String message) {
        if (delegate() != null) delegate().videoAdFailedToShow(config.screenName, config.isRewarded, message);
    }

    public void adClosed(AdConfig config, AdNetworkInfo info) {
        if (delegate() != null) delegate().videoAdClosed(config.screenName, config.isRewarded);
    }

    public void adDisplayed(AdConfig config, AdNetworkInfo info) {
        if (delegate() != null) delegate().videoAdDisplayed(config.screenName, config.isRewarded);
    }

    public void igaAssetsReady(AdConfig config, String assets) { Logger.d("IGA assets ready: " + assets); }

    public void igaAssetsFailed(AdConfig config, String message) { Logger.d("IGA assets failed: " + message); }

    public List<AdNetwork> getAdNetworks() { return adNetworks; }

    public TellalinAdPlayerViewConfig getAdPlayerViewConfig() { return adPlayerViewConfig; }

    public Context getApplicationContext() { return applicationContext; }

    public Activity getAssignedActivity() { return assignedActivity; }

    public String getApplicationId() { return applicationId; }

    public String getSecurityKey() { return securityKey; }

    public String getThirdPartyUserId() { return thirdPartyUserId; }
}
