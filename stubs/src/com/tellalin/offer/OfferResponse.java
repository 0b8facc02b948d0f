// Stand-in for OfferResponse of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: an offer read from the server's JSON.
package com.tellalin.offer;

import com.tellalin.ads.cards.EndCardData;
import com.tellalin.sdk.net.HttpClient2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OfferResponse {
    public static class Campaign {
        private final String id;

        public Campaign(String id) { this.id = id; }

        public String getId() { return id; }
    }

    private JSONObject json = new JSONObject();
    private int errorCode = 1;
    private final Map<String, List<String>> trackers = new HashMap<>();
    private final List<Campaign> campaigns = new ArrayList<>();
    private final List<EndCardData> cardDataList = new ArrayList<>();

    public void parse(String data, HttpClient2 client) {
        try {
            json = new JSONObject(data);
            errorCode = json.optInt("error_code", 0);
            JSONObject trackerJson = json.optJSONObject("trackers");
            if (trackerJson != null) {
                for (java.util.Iterator<String> keys = trackerJson.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    List<String> urls = new ArrayList<>();
                    JSONArray array = trackerJson.optJSONArray(key);
                    for (int i = 0; array != null && i < array.length(); i++) urls.add(array.optString(i));
                    trackers.put(key, urls);
                }
            }
            JSONArray campaignJson = json.optJSONArray("campaigns");
            for (int i = 0; campaignJson != null && i < campaignJson.length(); i++) {
                JSONObject campaign = campaignJson.optJSONObject(i);
                campaigns.add(new Campaign(campaign == null ? null : campaign.optString("id", null)));
            }
        } catch (JSONException e) {
            errorCode = 1;
        }
    }

    private String text(String key) { return json.optString(key, null); }

    public int getErrorCode() { return errorCode; }

    public String getInvalidCachedOfferIds() { return text("invalid_cached_offer_ids"); }

    public String getOfferId() { return text("offer_id"); }

    public String getCampaignId() { return text("campaign_id"); }

    public String getExtraActionsJson() { return text("extra_actions"); }

    public String getAnalyticsType() { return text("analytics_type"); }

    public String getAnalyticsData() { return text("analytics_data"); }

    public Map<String, List<String>> getTrackers() { return trackers; }

    public boolean isVideo() { return json.optBoolean("is_video", false); }

    public List<Campaign> getCampaigns() { return campaigns; }

    public String getNielsenKey() { return text("nielsen_key"); }

    public String getNielsenUrl() { return text("nielsen_url"); }

    public String getNielsenCa() { return text("nielsen_ca"); }

    public String getNielsenCi() { return text("nielsen_ci"); }

    public String getNielsenCreativeId() { return text("nielsen_creative_id"); }

    public String getNielsenPlacementId() { return text("nielsen_placement_id"); }

    public String getComscoreCreativeId() { return text("comscore_creative_id"); }

    public String getComscoreCampaignId() { return text("comscore_campaign_id"); }

    public String getComscorePlacementId() { return text("comscore_placement_id"); }

    public List<EndCardData> getCardDataList() { return cardDataList; }
}
