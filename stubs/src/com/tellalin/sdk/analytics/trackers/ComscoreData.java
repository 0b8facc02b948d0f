// Stand-in for ComscoreData of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.analytics.trackers;

public class ComscoreData {
    private String campaignId;
    private String creativeId;
    private String placementId;

    public String getCampaignId() { return campaignId; }

    public void setCampaignId(String value) { campaignId = value; }

    public String getCreativeId() { return creativeId; }

    public void setCreativeId(String value) { creativeId = value; }

    public String getPlacementId() { return placementId; }

    public void setPlacementId(String value) { placementId = value; }
}
