// Stand-in for CampaignFetchTask of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: asks the network for a campaign; the network stand-ins have none.
package com.tellalin.sdk.net;

import android.content.Context;

import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.Callbacks;
import com.tellalin.sdk.adnetworks.AdNetwork;
import com.tellalin.sdk.models.adcampaign.AdCampaign;

public class CampaignFetchTask {
    public interface CampaignFetchCallback {
        void onCampaignReceived(AdCampaign campaign);

        void onCampaignFailed(String reason);
    }

    private final AdNetwork network;
    private final AdConfig config;
    private final CampaignFetchCallback callback;

    public CampaignFetchTask(Context context, AdNetwork network, AdConfig config, CampaignFetchCallback callback) {
        this.network = network;
        this.config = config;
        this.callback = callback;
    }

    public void execute() {
        network.checkAdAvailability(config, new Callbacks.WithSuccessAndFailure<AdCampaign, String>() {
            @Override
            public void onSuccess(AdCampaign campaign) { callback.onCampaignReceived(campaign); }

            @Override
            public void onFailure(String reason) { callback.onCampaignFailed(reason); }
        });
    }
}
