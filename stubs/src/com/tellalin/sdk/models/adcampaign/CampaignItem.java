// Stand-in for CampaignItem of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a campaign parsed from the server's offer.
package com.tellalin.sdk.models.adcampaign;

import com.tellalin.sdk.analytics.trackers.ComscoreData;
import com.tellalin.sdk.analytics.trackers.NielsenData;
import com.tellalin.sdk.models.ExtraAction;

import java.util.List;
import java.util.Map;

public class CampaignItem extends AdCampaign {
    private String offerTitle;
    private String videoTime;
    private String analyticsKey;
    private float skipTime;
    private int bannerRefreshRate;

    public void setCampaignFormUrl(String value) { campaignFormUrl = value; }

    public void setOfferId(String value) { offerId = value; }

    public void setOfferTitle(String value) { offerTitle = value; }

    public void setVideoTime(String value) { videoTime = value; }

    public void setGratificationInfo(String value) { gratificationMessage = value; }

    public void setInterstitialCreative(String value) { interstitialCreative = value; }

    public void setWebviewBaseUrl(String value) { interstitialBaseUrl = value; }

    public void setViewabilityAction(String value) { viewabilityAction = value; }

    public void setAnalyticsKey(String value) { analyticsKey = value; }

    public void setSkip(String value) {
        try {
            skip = Integer.parseInt(value.trim());
        } catch (Exception e) {
            skip = 0;
        }
    }

    public void setVc(String value) { vc = value; }

    public void setVideoClickThrough(String value) { videoClickUrl = value; }

    public void setGratificationTime(int value) { gratificationTime = value; }

    public void setSkipTime(float value) { skipTime = value; }

    public void setBannerRefreshRate(int value) { bannerRefreshRate = value; }
}
