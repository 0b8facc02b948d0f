// Stand-in for AdNetwork of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the base of a mediated network; this one has no campaigns and fails each request.
package com.tellalin.sdk.adnetworks;

import android.content.Context;

import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.Callbacks;
import com.tellalin.sdk.models.adcampaign.AdCampaign;

public abstract class AdNetwork {
    protected AdNetworkInfo adNetworkInfo;
    protected boolean initialised;

    public void initNetwork(Context context, AdNetworkInfo info) {
        this.adNetworkInfo = info;
        this.initialised = true;
    }

    public boolean isInitialised() { return initialised; }

    public boolean supportsAdConfig(AdConfig config) { return true; }

    public boolean verifyCampaignForAdConfig(AdConfig config, boolean forShow) { return false; }

    public void checkAdAvailability(AdConfig config, Callbacks.WithSuccessAndFailure<AdCampaign, String> callback) {
        callback.onFailure("no ad available");
    }

    public void cacheAd(AdConfig config, Callbacks.WithSuccessAndFailure<Double, String> callback) {
        callback.onFailure("no ad available");
    }

    public void showAd(AdConfig config, Callbacks.WithOnlyFailure<String> callback) {
        callback.onFailure("no ad available");
    }

    public void adClosed(AdConfig config) { }

    public void notifyCachingTimeout(AdConfig config) { }

    public double getAdVC(AdConfig config) { return 0; }

    public AdNetworkInfo getAdNetworkInfo() { return adNetworkInfo; }
}
