/*
 * Static helpers around the comScore Analytics library: they fill in URL templates, register a
 * partner and start the library, and send native view events. Every library call is wrapped in a
 * catch of Throwable and only logged, so failures never reach callers. Availability is checked by
 * a class lookup, so an app without the library keeps running and simply sends nothing.
 */
package com.tellalin.sdk.analytics.trackers;

import android.content.Context;
import android.view.SurfaceView;

import com.comscore.Analytics;
import com.comscore.PartnerConfiguration;
import com.tellalin.sdk.debugging.Logger;

import java.util.HashMap;
import java.util.Map;

public class ComScoreUtils {

    /**
     * The nested tries stop replacement at the first failure. A null campaignId, for example,
     * makes replace throw after [ClientId] is filled. That leaves [CampaignId], [CreativeId] and
     * [PlacementId] in the returned URL, with a logged stack trace.
     */
    public static String buildTrackingUrl(final String finalURl, final String extCliendIt, final String campaignId, final String creativeId, final String placementId) {
        String url = finalURl;
        try {
            url = url.replace("[ClientId]", extCliendIt);
            try {
                url = url.replace("[CampaignId]", campaignId);
                try {
                    url = url.replace("[CreativeId]", creativeId);
                    url = url.replace("[PlacementId]", placementId);
                } catch (Throwable th) {
                    Logger.printStackTrace("Error with final Url creation.", th);
                }
            } catch (Throwable th2) {
                Logger.printStackTrace("Error with final Url creation.", th2);
            }
        } catch (Throwable th3) {
            Logger.printStackTrace("Error with final Url creation.", th3);
        }
        return url;
    }

    /**
     * Adds a client configuration built from the partner id and a fixed external client id, then
     * starts the library with the context. Nothing happens beyond a log line when the library is
     * absent.
     */
    public static void initComScore(Context context, String partnerId) {
        try {
            if (isComScoreAvailable()) {
                Logger.d("comScoreInit called");
                PartnerConfiguration partnerConfiguration = new PartnerConfiguration.Builder()
                        .partnerId(partnerId).externalClientId("987")
                        .build();
                Analytics.getConfiguration().addClient(partnerConfiguration);
                Analytics.start(context);
                return;
            }
            Logger.d("comScore is not anable");
        } catch (Throwable e) {
            Logger.printStackTrace("comScore SDK init issue.", e);
        }
    }

    /**
     * The extra labels carry millis as a decimal string plus three fixed flag values. The event
     * type and the filled URL go to the shared instance's trackNativeView for the given surface.
     */
    public static void sendViewEvent(Context context, String type, String finalUrl, long millis, SurfaceView surfaceView) {
        try {
            if (isComScoreAvailable()) {
                Map<String, String> map = new HashMap<>();
                map.put("ns_ad_cd", String.valueOf(millis));
                map.put("ns_ad_vs", "true");
                map.put("ns_ad_fs", "true");
                map.put("ns_ad_ctp", "false");
                Logger.d("comScore tracker fired. URL: " + finalUrl);
                Analytics.getSharedVceInstance(context).trackNativeView(surfaceView, type, finalUrl, map);
            } else {
                Logger.d("comScore is not enable");
            }
        } catch (Throwable e) {
            Logger.printStackTrace("comScore tracking failed", e);
        }
    }

    /**
     * The class lookup runs on every call. When the library is absent, each call logs a stack
     * trace.
     */
    public static boolean isComScoreAvailable() {
        boolean isAvailable;
        try {
            Class.forName("com.comscore.Analytics");
            isAvailable = true;
        } catch (Throwable e) {
            Logger.printStackTrace("comScore SDK is not available.", e);
            isAvailable = false;
        }
        return isAvailable;
    }

}
