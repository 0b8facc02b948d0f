// Stand-in for AdCampaignContainer of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a campaign with its offer, cards and analytics info.
package com.tellalin.sdk.models.adcampaign;

import com.tellalin.offer.OfferResponse;

import java.util.List;

public class AdCampaignContainer extends AdCampaign {
    public static class Campaign {
        private final String campaignId;
        private final String extraActionsJson;

        public Campaign(String campaignId, String extraActionsJson) {
            this.campaignId = campaignId;
            this.extraActionsJson = extraActionsJson;
        }

        public String getCampaignId() { return campaignId; }

        public String getExtraActionsJson() { return extraActionsJson; }
    }

    public static class AnalyticsInfo {
        private final String analyticsType;
        private final String analyticsData;

        public AnalyticsInfo(String analyticsType, String analyticsData) {
            this.analyticsType = analyticsType;
            this.analyticsData = analyticsData;
        }

        public String getAnalyticsType() { return analyticsType; }

        public String getAnalyticsData() { return analyticsData; }
    }

    public Campaign getCampaign() {
        OfferResponse response = getOfferResponse();
        return new Campaign(response == null ? null : response.getCampaignId(),
                response == null ? null : response.getExtraActionsJson());
    }

    public OfferResponse getOffer() { return getOfferResponse(); }

    public AnalyticsInfo getAnalyticsInfo() {
        OfferResponse response = getOfferResponse();
        return new AnalyticsInfo(response == null ? null : response.getAnalyticsType(),
                response == null ? null : response.getAnalyticsData());
    }
}
