/*
 * Builds a container's Moat ad-id map from its analytics data. When the analytics type is
 * MOATANALYTICS, the data string is parsed into key-value pairs. Each value that names a known
 * macro is replaced with an app, placement, SDK or OS value, and the resulting map is stored on
 * the container.
 */
package com.tellalin.sdk.analytics.trackers;

import android.content.Context;

import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.helpers.DeviceInfo;
import com.tellalin.sdk.mediation.CampaignParser;
import com.tellalin.sdk.models.adcampaign.AdCampaignContainer;

import java.util.Map;

public class MoatDataUtils {

    /**
     * The checks run one after another on the updated value and ignore case, so an earlier
     * replacement can match a later macro. A placement named "os", for instance, turns into
     * Android plus the OS version. Values that match no macro are returned unchanged.
     */
    private static String resolveMacroValue(Context context, String value, String placement) {

        if ("APP_NAME_VERSION".equalsIgnoreCase(value)) {
            value = DeviceInfo.getPackageName(context) + ":" + DeviceInfo.getAppVersionName(context);
        }

        if ("PLACEMENT".equalsIgnoreCase(value)) {
            // An empty or invalid placement falls back to "LumoraManager".
            value = SdkUtils.isValidValue(placement) ? placement : "LumoraManager";
        }

        if ("SDK_VERSION".equalsIgnoreCase(value)) {
            value = "6.0";
        }

        if ("OS".equalsIgnoreCase(value)) {
            value = "Android" + ":" + DeviceInfo.getOsVersion();
        }

        return value;
    }

    public static void populateMoatIds(AdCampaignContainer adCampaignContainer, String placement, Context context) {

        // getAnalyticsInfo must not return null. Empty data or an empty parsed map leaves the
        // container unchanged without a log line; only a non-Moat type is logged.
        if ("MOATANALYTICS".equals(adCampaignContainer.getAnalyticsInfo().getAnalyticsType())) {
            String moatData = adCampaignContainer.getAnalyticsInfo().getAnalyticsData();
            if (SdkUtils.isValidValue(moatData)) {
                Map<String, String> moatMap = CampaignParser.parseMoatData(moatData);
                if (!moatMap.isEmpty()) {
                    // Only values change here; the key set stays the same.
                    for (String key : moatMap.keySet()) {
                        moatMap.put(key, resolveMacroValue(context, moatMap.get(key), placement));
                    }
                    adCampaignContainer.setMoatAdIds(moatMap);
                }
            }
        } else {
            Logger.i("MOAT data is Empty");
        }
    }

}
