// Stand-in for CampaignFactory of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: 0 a container, 1 a video campaign, 2 a campaign item.
package com.tellalin.sdk.models.adcampaign;

public class CampaignFactory {
    public static AdCampaign create(int type) {
        switch (type) {
            case 0:
                return new AdCampaignContainer();
            case 1:
                return new VideoCampaign();
            default:
                return new CampaignItem();
        }
    }
}
