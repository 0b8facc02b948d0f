/*
 * Turns the offer's card data list into CampaignCard objects and appends them to the container's
 * cards, in list order. Entries without a valid card id are skipped. Each kept entry gets a copy
 * of its trackers, plus click and view trackers stored under the end-card event descriptions. It
 * then gets a numeric card type from its type string and its card URL. Finally its custom-data
 * JSON is read for a fallback URL, a prefetch threshold and an optional calendar event. A failure
 * while reading custom data is logged, and the card is still added.
 */
package com.tellalin.sdk.helpers;

import com.tellalin.ads.cards.EndCardData;
import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.enums.TellalinEvents;
import com.tellalin.sdk.models.CalendarEvent;
import com.tellalin.sdk.models.adcampaign.AdCampaignContainer;
import com.tellalin.sdk.models.adcampaign.CampaignCard;
import com.tellalin.sdk.models.adcampaign.EndCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The card processor class.
 */
public class CardProcessor {

    /**
     * Processes the campaign.
     *
     * @param adCampaignContainer campaign
     */
    public static void processCampaign(AdCampaignContainer adCampaignContainer) {
        for (EndCardData endCardData : adCampaignContainer.getOffer().getCardDataList()) {
            if (SdkUtils.isValidValue(endCardData.getCardId())) {
                // The HashMap copy lets the click and view entries below be added without changing
                // the map held by endCardData. The tracker lists themselves are shared.
                Map<String, List<String>> cardTrackers = new HashMap<String, List<String>>(endCardData.getTrackers());

                // Only the trackers copied from the card data are logged. The click and view
                // trackers are added after this block.
                if (cardTrackers.size() > 0) {
                    Logger.logTracker("Card Trackers:Begin");
                    for (String ttype : cardTrackers.keySet()) {
                        for (int i = 0; i < cardTrackers.get(ttype).size(); i++) {
                            Logger.logTracker("Trackers:" + ttype + ":" + cardTrackers.get(ttype).get(i).trim());
                        }
                    }
                    Logger.logTracker("Card Trackers:End");
                }

                if (endCardData.getClickTrackers() != null && endCardData.getClickTrackers().size() > 0) {
                    // put replaces any list already stored under this event description, so these
                    // click trackers win over a copied entry with the same key.
                    cardTrackers.put(TellalinEvents.VIDEO_EVENT_END_CARD_CLICK.getDescription(), endCardData.getClickTrackers());
                }

                if (endCardData.getViewTrackers() != null && endCardData.getViewTrackers().size() > 0) {
                    cardTrackers.put(TellalinEvents.VIDEO_EVENT_END_CARD_VIEW.getDescription(), endCardData.getViewTrackers());
                }

                CampaignCard campaignCard;
                campaignCard = new EndCard(endCardData);

                // card type: 1 for a start card, 2 for an end card
                String ct = endCardData.getCardType();
                // Type strings other than "startCard" and "endCard" (compared ignoring case) leave
                // setCardType uncalled.
                if ("startCard".equalsIgnoreCase(ct)) {
                    campaignCard.setCardType(1);
                } else if ("endCard".equalsIgnoreCase(ct)) {
                    campaignCard.setCardType(2);
                }

                String cd = endCardData.getCardUrl();
                campaignCard.setCardUrl(cd);
                campaignCard.setTrackers(cardTrackers);

                // Any exception from parsing customData is caught here. The card keeps whatever
                // fields were set before the failure and is still added below.
                try {
                    String customData = endCardData.getCustomData();
                    if (SdkUtils.isValidValue(customData)) {
                        JSONObject customDataJson = new JSONObject(customData);

                        if (SdkUtils.isValidValue(cd)) {
                            // The fallback URL and prefetch threshold are read only for end cards
                            // (type 2) that have a valid card URL. A missing fallback_url becomes
                            // "". A missing or non-numeric prefetch_threshold becomes 100 through
                            // optInt.
                            if (2 == campaignCard.getCardType()) {
                                String curl = customDataJson.optString("fallback_url", "").trim();
                                campaignCard.setFallbackUrl(curl);

                                int prefetchThreshold = customDataJson.optInt("prefetch_threshold", 100);
                                campaignCard.setPrefetchThreshold(prefetchThreshold);
                            }
                        }

                        String type = customDataJson.optString("type", "").trim();
                        if (SdkUtils.isValidValue(type)) {
                            // The type is matched ignoring case. Each missing calendar field
                            // becomes "" after trim. No time zone or location is set on the event
                            // here.
                            if ("calendar".equalsIgnoreCase(type)) {
                                CalendarEvent calendarEvent = new CalendarEvent();
                                calendarEvent.setTitle(customDataJson.optString("title", "").trim());
                                calendarEvent.setDescription(customDataJson.optString("description", "").trim());
                                calendarEvent.setFrequencyCount(customDataJson.optString("frequency_count", "").trim());
                                calendarEvent.setFrequency(customDataJson.optString("frequency", "").trim());
                                calendarEvent.setStartTime(customDataJson.optString("start_time", "").trim());
                                calendarEvent.setEndTime(customDataJson.optString("end_time", "").trim());
                                campaignCard.setCalendarEvent(calendarEvent);
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger.printStackTrace("Could not process card custom data", e);
                }

                // Reached for every entry with a valid card id, including those whose custom data
                // failed to parse.
                adCampaignContainer.getCards().add(campaignCard);
            }
        }
    }
}
