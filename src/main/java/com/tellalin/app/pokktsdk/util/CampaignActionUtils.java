/*
 * Parses a campaign's extra-actions JSON into extra actions and stores them on its container. JSON
 * that is blank or the word "null" is skipped, and any failure is logged rather than thrown.
 */
package com.tellalin.app.pokktsdk.util;

import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.models.adcampaign.AdCampaignContainer;
import com.tellalin.sdk.mediation.CampaignParser;

public class CampaignActionUtils {
    public static void parseActions(AdCampaignContainer adCampaignContainer) {
        try {
            if (SdkUtils.isValidValue(adCampaignContainer.getCampaign().getExtraActionsJson())) {
                // The container's extra actions change only when the JSON passes the check;
                // otherwise they are left as they were.
                adCampaignContainer.setExtraActions(CampaignParser
                        .parseExtraActions(adCampaignContainer.getCampaign()
                                .getCampaignId(), adCampaignContainer.getCampaign()
                                .getExtraActionsJson()));
            }
        } catch (Exception e) {
            Logger.printStackTrace(
                    "Failed To Parse Actions !", e);
        }
    }
}
