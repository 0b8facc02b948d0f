/*
 * Keeps one process-wide instance that holds the most recent context, campaign and ad-network
 * info, and builds the comScore and Moat trackers from them. Callers must run setup before the
 * getters, which return null until then. Each setup call replaces the stored values and then
 * decides tracker by tracker whether to rebuild.
 */
package com.tellalin.sdk.analytics.trackers;

import android.content.Context;

import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.models.adcampaign.AdCampaign;

public class AnalyticsManager {

    private static AnalyticsManager instance;

    private Context context;
    private AdCampaign campaign;
    private AdNetworkInfo adNetworkInfo;

    private ComScoreTracker comScoreTracker;
    private MoatTracker moatTracker;

    private AnalyticsManager(){
    }

    /**
     * Only this lazy creation is synchronized; setup and the getters are not.
     */
    public static synchronized AnalyticsManager getInstance(){

        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    /**
     * The comScore tracker is rebuilt when it is absent or when its partner registration did not
     * succeed. The Moat tracker is built only once, so a later setup keeps the Moat tracker made
     * for the first campaign.
     */
    private void initTrackers() {

        if (comScoreTracker == null) {
            comScoreTracker = new ComScoreTracker(context, campaign, adNetworkInfo);
        }
        else if(!comScoreTracker.initialized){
            comScoreTracker = new ComScoreTracker(context, campaign, adNetworkInfo);
        }

        if (moatTracker == null) {
            moatTracker = new MoatTracker(context, campaign);
        }

    }

    public void setup(Context context, AdCampaign adCampaign, AdNetworkInfo adInfo){
        this.context = context;
        this.campaign = adCampaign;
        this.adNetworkInfo = adInfo;
        initTrackers();
    }

    public ComScoreTracker getComScoreTracker() {
        return comScoreTracker;
    }

    public MoatTracker getMoatTracker() {
        return moatTracker;
    }
}
