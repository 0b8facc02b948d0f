/*
 * Turns player events into comScore beacon URL templates and sends them as native view events on
 * the ad's surface. The constructor registers the partner id with comScore. trackEvent first
 * checks the campaign ids and the partner id, then picks a template and an event name. sendBeacon
 * fills in the placeholders and forwards the event through ComScoreUtils. setPlayer must supply a
 * surface first, because sendBeacon drops every event while the surface is null.
 */
package com.tellalin.sdk.analytics.trackers;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceView;

import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.models.adcampaign.AdCampaign;

public class ComScoreTracker {

    private Context context;
    private AdCampaign campaign;
    private MediaPlayer mediaPlayer;
    private SurfaceView surfaceView;

    /**
     * Set to true only by initPartner when the partner id is valid. AnalyticsManager reads it to
     * decide whether to build a new tracker.
     */
    public boolean initialized = false;

    /**
     * adNetworkInfo is not stored, so every trackEvent call must pass it again.
     */
    public ComScoreTracker(Context context, AdCampaign campaign, final AdNetworkInfo adNetworkInfo) {
        this.context = context;
        this.campaign = campaign;
        initPartner(adNetworkInfo);
    }


    /**
     * url arrives with [ClientId], [CampaignId], [CreativeId] and [PlacementId] placeholders. Each
     * is replaced from the partner id and the campaign's comScore info before the view event is
     * sent.
     */
    private void sendBeacon(String url, String event, long videoDuration, AdNetworkInfo adNetworkInfo) {
        if (campaign.getComScoreInfo() == null) {
            return;
        }

        // With no surface from setPlayer there is nothing to attach the view event to, so the
        // beacon is silently dropped.
        if (SdkUtils.isValidValue(adNetworkInfo.getComScorePartnerId()) && surfaceView != null) {
            String tempClient = adNetworkInfo.getComScorePartnerId();
            url = ComScoreUtils.buildTrackingUrl(url, tempClient,
                    campaign.getComScoreInfo().getCampaignId(),
                    campaign.getComScoreInfo().getCreativeId(),
                    campaign.getComScoreInfo().getPlacementId());

            ComScoreUtils.sendViewEvent(context, event, url, videoDuration, surfaceView);
        }

    }


    /**
     * Call this before tracking. The surface stored here is the view that sendViewEvent reports
     * on.
     */
    public void setPlayer(MediaPlayer player, SurfaceView surfaceView) {
        this.mediaPlayer = player;
        this.surfaceView = surfaceView;
    }

    /**
     * An invalid partner id leaves initialized unchanged and skips registration. Calling this
     * again with a valid id registers the client again.
     */
    public void initPartner(final AdNetworkInfo adNetworkInfo) {
        if (SdkUtils.isValidValue(adNetworkInfo.getComScorePartnerId())) {
            ComScoreUtils.initComScore(context, adNetworkInfo.getComScorePartnerId());
            initialized = true;
        }
    }



    /**
     * Returns without sending anything when the campaign is null, when it has no comScore info,
     * when the campaign, creative or placement id is not valid, or when the partner id is not
     * valid.
     */
    public void trackEvent(final AnalyticsEventType analyticsEventType, final long videoDuration, final AdNetworkInfo adNetworkInfo) {

        if(campaign != null) {

            if (campaign.getComScoreInfo() == null) {
                return;
            } else {
                if (!SdkUtils.isValidValue(campaign.getComScoreInfo().getCampaignId()) ||
                        !SdkUtils.isValidValue(campaign.getComScoreInfo().getCreativeId()) ||
                        !SdkUtils.isValidValue(campaign.getComScoreInfo().getPlacementId())) {
                    return;
                }
            }

            if (!SdkUtils.isValidValue(adNetworkInfo.getComScorePartnerId())) {
                return;
            }
        }
        else{
            return;
        }

        String url = "";
        String event = "";

        // Every case uses the same base template. All cases except START add an ax_vevent
        // parameter that repeats the event name. Any other event type is logged and ignored.
        switch (analyticsEventType) {
            case START:
                // START is the only template without an ax_vevent parameter.
                url = "https://ads.scorecardresearch.com/p?c1=3&c2=[ClientId]&c3=[CampaignId]&c4=[CreativeId]&c5=[PlacementId]&c6=&c10=1&c11=&c13=&c16=lumora&cj=1&ax_fwd=1&vce4v=1";
                event = "start";
                break;
            case FIRST_QUARTILE:
                url = "https://ads.scorecardresearch.com/p?c1=3&c2=[ClientId]&c3=[CampaignId]&c4=[CreativeId]&c5=[PlacementId]&c6=&c10=1&c11=&c13=&c16=lumora&cj=1&ax_fwd=1&vce4v=1&ax_vevent=firstQuartile";
                event = "firstQuartile";
                break;
            case MID_POINT:
                url = "https://ads.scorecardresearch.com/p?c1=3&c2=[ClientId]&c3=[CampaignId]&c4=[CreativeId]&c5=[PlacementId]&c6=&c10=1&c11=&c13=&c16=lumora&cj=1&ax_fwd=1&vce4v=1&ax_vevent=midpoint";
                event = "midpoint";
                break;
            case THIRD_QUARTILE:
                url = "https://ads.scorecardresearch.com/p?c1=3&c2=[ClientId]&c3=[CampaignId]&c4=[CreativeId]&c5=[PlacementId]&c6=&c10=1&c11=&c13=&c16=lumora&cj=1&ax_fwd=1&vce4v=1&ax_vevent=thirdQuartile";
                event = "thirdQuartile";
                break;
            case COMPLETE:
                url = "https://ads.scorecardresearch.com/p?c1=3&c2=[ClientId]&c3=[CampaignId]&c4=[CreativeId]&c5=[PlacementId]&c6=&c10=1&c11=&c13=&c16=lumora&cj=1&ax_fwd=1&vce4v=1&ax_vevent=complete";
                event = "complete";
                break;
            case MUTE:
                url = "https://ads.scorecardresearch.com/p?c1=3&c2=[ClientId]&c3=[CampaignId]&c4=[CreativeId]&c5=[PlacementId]&c6=&c10=1&c11=&c13=&c16=lumora&cj=1&ax_fwd=1&vce4v=1&ax_vevent=mute";
                event = "mute";
                break;
            case UNMUTE:
                url = "https://ads.scorecardresearch.com/p?c1=3&c2=[ClientId]&c3=[CampaignId]&c4=[CreativeId]&c5=[PlacementId]&c6=&c10=1&c11=&c13=&c16=lumora&cj=1&ax_fwd=1&vce4v=1&ax_vevent=unmute";
                event = "unmute";
                break;
            case PAUSE:
                url = "https://ads.scorecardresearch.com/p?c1=3&c2=[ClientId]&c3=[CampaignId]&c4=[CreativeId]&c5=[PlacementId]&c6=&c10=1&c11=&c13=&c16=lumora&cj=1&ax_fwd=1&vce4v=1&ax_vevent=pause";
                event = "pause";
                break;
            case SKIP:
                url = "https://ads.scorecardresearch.com/p?c1=3&c2=[ClientId]&c3=[CampaignId]&c4=[CreativeId]&c5=[PlacementId]&c6=&c10=1&c11=&c13=&c16=lumora&cj=1&ax_fwd=1&vce4v=1&ax_vevent=skip";
                event = "skip";
                break;
            case RESUME:
                url = "https://ads.scorecardresearch.com/p?c1=3&c2=[ClientId]&c3=[CampaignId]&c4=[CreativeId]&c5=[PlacementId]&c6=&c10=1&c11=&c13=&c16=lumora&cj=1&ax_fwd=1&vce4v=1&ax_vevent=resume";
                event = "resume";
                break;
            default:
                Logger.d("No matching found for comScore analytics type");
                return;
        }

        // sendBeacon checks the comScore info again and also requires a surface.
        sendBeacon(url, event, videoDuration, adNetworkInfo);

    }
}
