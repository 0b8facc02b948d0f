// Stand-in for TellalinAdActivity (the SDK's ad screen) of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: holds the campaign, config and network it shows, taken from static fields the SDK sets before starting it; it finishes when the ad closes.
package com.tellalin.sdk.userinterface.presenter.activity;

import android.app.Activity;

import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.models.adcampaign.AdCampaign;
import com.tellalin.sdk.userinterface.presenter.AdConstants;

public class TellalinAdActivity extends Activity {
    public static AdCampaign pendingCampaign;
    public static AdConfig pendingConfig;
    public static AdNetworkInfo pendingNetworkInfo;
    public static String pendingCreative;

    public AdCampaign getAdCampaign() { return pendingCampaign; }

    public AdConfig getAdConfig() { return pendingConfig; }

    public AdNetworkInfo getNetworkInfo() { return pendingNetworkInfo; }

    public AdNetworkInfo getAdNetworkInfo() { return pendingNetworkInfo; }

    public boolean isTracked() { return false; }

    public String getCreative() { return pendingCreative; }

    public void onVideoProgress(int progress) { }

    public void onAdStarted(AdConstants.AdType type) { Logger.d("ad started " + type); }

    public void onAdStopped(AdConstants.AdType type) { Logger.d("ad stopped " + type); }

    public void onAdDismissed(AdConstants.AdType type) { finish(); }

    public void onAdCompleted(AdConstants.AdType type) { Logger.d("ad completed " + type); }

    public void onAdError(AdConstants.AdType type) { finish(); }

    public void onAdClosed(AdConstants.AdType type, boolean rewarded) { finish(); }
}
