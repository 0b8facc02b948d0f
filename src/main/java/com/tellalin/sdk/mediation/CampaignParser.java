/*
 * Turns ad-server responses into campaign objects by two routes. fetchCampaign hands the raw data
 * to OfferResponse and, on error code 0, createCampaign builds either a video campaign or a
 * container campaign enriched with Moat, comScore, Nielsen, action and card processing.
 * parseCampaigns reads the JSON itself: it first saves server-wide settings into TellalinStorage,
 * then builds a CampaignItem from an entry of "others", filling cards through parseCard and
 * trackers, extra actions and Moat ids through the other helpers. Both routes write
 * AdManager.expiredOffers. parseCampaigns logs any exception and returns null, while fetchCampaign
 * returns null on a nonzero error code or when creation throws.
 */
package com.tellalin.sdk.mediation;

import android.content.Context;

import com.tellalin.offer.NetworkLogger;
import com.tellalin.offer.OfferResponse;
import com.tellalin.app.pokktsdk.exceptions.TellalinException;
import com.tellalin.app.pokktsdk.util.CampaignActionUtils;
import com.tellalin.app.pokktsdk.util.TellalinStorage;
import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.app.pokktsdk.util.TimeUtils;
import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.adnetworks.AdFormat;
import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.analytics.trackers.ComscoreData;
import com.tellalin.sdk.analytics.trackers.MoatDataUtils;
import com.tellalin.sdk.analytics.trackers.NielsenData;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.enums.TellalinEvents;
import com.tellalin.sdk.helpers.CardProcessor;
import com.tellalin.sdk.models.ExtraAction;
import com.tellalin.sdk.models.CalendarEvent;
import com.tellalin.sdk.models.adcampaign.AdCampaign;
import com.tellalin.sdk.models.adcampaign.AdCampaignContainer;
import com.tellalin.sdk.models.adcampaign.CampaignCard;
import com.tellalin.sdk.models.adcampaign.CampaignFactory;
import com.tellalin.sdk.models.adcampaign.CampaignItem;
import com.tellalin.sdk.models.adcampaign.CardImpl;
import com.tellalin.sdk.models.adcampaign.VideoCampaign;
import com.tellalin.sdk.net.HttpClient2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONArray;

/**
 * Holds only static methods and no fields of its own; the outside state it writes is
 * AdManager.expiredOffers, the TellalinStorage store and the NetworkLogger logging flag.
 */
public final class CampaignParser {

    /**
     * Builds a campaign from an already parsed OfferResponse. An invalid offer id returns null;
     * otherwise isVideo chooses between the video branch and the container branch. The tracker
     * loop only logs each key and trimmed URL and copies them nowhere.
     */
    private static AdCampaign createCampaign(OfferResponse offerResponse,
                                             Context context, AdConfig adConfig) {

        if (SdkUtils.isValidValue(offerResponse.getOfferId())) {
            Logger.i("Current offer id: " + offerResponse.getOfferId());
            if (offerResponse.getTrackers() != null && offerResponse.getTrackers().size() > 0) {
                Logger.logTracker("Trackers:Begin");
                for (String key : offerResponse.getTrackers().keySet()) {
                    for (int i = 0; i < offerResponse.getTrackers().get(key).size(); i++)
                        Logger.logTracker("Trackers:" + key + ":" + offerResponse.getTrackers().get(key).get(i).trim());
                }
                Logger.logTracker("Trackers:End");
            }
            if (offerResponse.isVideo()) {
                // The factory result is cast to VideoCampaign, so a factory returning another type
                // for this argument fails with ClassCastException, which fetchCampaign catches.
                VideoCampaign vc = (VideoCampaign) CampaignFactory
                        .create(1);

                vc.setOfferResponse(offerResponse);
                vc.setVideo(true);
                // The video campaign is marked ready at once; unlike the container branch it gets
                // no Moat, comScore, Nielsen, action or card processing here.
                vc.setReady(true);

                return vc;
            } else {
                // This check only logs; execution carries on into building the container either
                // way.
                if (offerResponse.getCampaigns() == null || offerResponse.getCampaigns().get(0) == null
                        || !SdkUtils.isValidValue(offerResponse.getCampaigns().get(0).getId())) {
                    Logger.i("No Campaign Available !");
                }

                AdCampaignContainer adCampaign
                        = (AdCampaignContainer) CampaignFactory
                        .create(0);

                // Must come first, because addComscoreData and addNielsenData read their values
                // back through getOfferResponse.
                adCampaign.setOfferResponse(offerResponse);

                // Moat ids are populated using the screen name from adConfig together with the
                // context.
                MoatDataUtils.populateMoatIds(adCampaign, adConfig.screenName, context);

                addComscoreData(adCampaign);

                addNielsenData(adCampaign);

                CampaignActionUtils.parseActions(adCampaign);

                // Card processing runs last, after Moat ids, comScore, Nielsen data and actions
                // have been applied.
                CardProcessor.processCampaign(adCampaign);

                return adCampaign;
            }
        } else {
            Logger.i("Invalid offer id !");
        }
        return null;
    }

    /**
     * Reads one card object. The card is returned even when its url is empty or parsing throws
     * partway, so fields set before a failure remain; parseCampaigns keeps only cards whose URL
     * passes the validity check. Text fields default to empty strings when absent, since optString
     * with a default does not return null.
     */
    private static CampaignCard parseCard(JSONObject cardObj) {
        CampaignCard card = new CardImpl();
        try {
            String id = cardObj.optString("id", "").trim();
            String dur = cardObj.optString("duration", "");
            String url = cardObj.optString("url", "").trim();
            String creativeType = cardObj.optString("creativeType", "").trim();
            String cardType = cardObj.optString("type", "").trim();
            // All other fields, including id, duration and trackers, are set only when the url is
            // valid.
            if (SdkUtils.isValidValue(url)) {
                card.setUrl(url);
                card.setId(id);
                card.setCreativeType(creativeType);
                // The duration text is passed untrimmed, as read, to TimeUtils.parseDuration.
                card.setDuration(TimeUtils.parseDuration(dur));
                // Fallback URL and prefetch threshold are read only when a creative type is
                // present and getCardType, queried after setCreativeType, returns 2. A missing
                // prefetch_threshold becomes 100.
                if (SdkUtils.isValidValue(creativeType) && 2 == card
                        .getCardType()) {
                    String interactiveUrl = cardObj.optString(
                            "fallback_url", "").trim();
                    int prefetchThreshold = cardObj.optInt(
                            "prefetch_threshold", 100);
                    card.setFallbackUrl(interactiveUrl);
                    card.setPrefetchThreshold(prefetchThreshold);
                }
                // The calendar event is attached only when "type" equals "calendar" ignoring case,
                // so "Calendar" also matches; all six event fields are trimmed strings, empty when
                // absent, and the times are not parsed.
                if (SdkUtils.isValidValue(cardType) && "calendar".equalsIgnoreCase(cardType)) {
                    CalendarEvent calendarEvent = new CalendarEvent();
                    calendarEvent.setTitle(cardObj.optString("title", "").trim());
                    calendarEvent.setDescription(cardObj.optString("description", "").trim());
                    calendarEvent.setFrequencyCount(cardObj.optString("frequency_count", "").trim());
                    calendarEvent.setFrequency(cardObj.optString("frequency", "").trim());
                    calendarEvent.setStartTime(cardObj.optString("start_time", "").trim());
                    calendarEvent.setEndTime(cardObj.optString("end_time", "").trim());
                    card.setCalendarEvent(calendarEvent);
                }
                // Click, view and trackingEvents URLs are put into this map under their event
                // names; a later put with the same key replaces the earlier list.
                Map<String, List<String>> map = card.getTrackers();
                JSONObject clicksData;
                // "clicks" holds an object whose string form is parsed again; its clickThrough
                // becomes the card's click-through, and its clickTracking array is stored under
                // the end-card click event description. The clicks variable is reused for each of
                // these strings in turn.
                String clicks = cardObj.optString("clicks").trim();
                if (SdkUtils.isValidValue(clicks)) {
                    List<String> clickList;
                    clicksData = new JSONObject(clicks);
                    card.setClickThrough(clicksData.optString("clickThrough").trim());
                    clicks = clicksData.optString("clickTracking").trim();
                    if (SdkUtils.isValidValue(clicks)) {
                        JSONArray cTArr = new JSONArray(
                                clicks);
                        clickList = new ArrayList<>();
                        for (int i = 0; i < cTArr.length(); i++) {
                            clickList.add(cTArr.getString(i));
                        }
                        map.put(TellalinEvents.VIDEO_EVENT_END_CARD_CLICK
                                .getDescription(), clickList);
                    }
                }
                // "creativeView" must be JSON array text; its entries, untrimmed, go under the
                // end-card view event description. Malformed text throws to the catch below and
                // skips the rest of the card.
                clicks = cardObj.optString("creativeView").trim();
                if (SdkUtils.isValidValue(clicks)) {
                    JSONArray cTArr = new JSONArray(clicks);
                    List<String> creList = new ArrayList<>();
                    for (int i = 0; i < cTArr.length(); i++) {
                        creList.add(cTArr.getString(i));
                    }
                    map.put(TellalinEvents.VIDEO_EVENT_END_CARD_VIEW.getDescription(), creList);
                }
                // Each trackingEvents key whose value is an array becomes a map entry of trimmed
                // URLs, and keys with non-array values are skipped; for example {"start":[" a
                // "],"x":1} adds only start -> [a].
                String trackingEvents = cardObj.optString("trackingEvents").trim();
                if (SdkUtils.isValidValue(trackingEvents)) {
                    JSONObject trackerObject = new JSONObject(trackingEvents);
                    Iterator iterator = trackerObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next().toString();
                        JSONArray jsonArray = trackerObject.optJSONArray(key);
                        if (jsonArray != null) {
                            List<String> trackerUrls = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                String url1 = jsonArray.getString(i).trim();
                                trackerUrls.add(url1);
                            }
                            map.put(key, trackerUrls);
                        }
                    }

                }
            }

        } catch (Exception e) {
            Logger.printStackTrace("parsing card failed", e);
        }
        return card;
    }


    /**
     * Server-wide settings are written to TellalinStorage before any campaign is examined. A later
     * failure returns null, but the settings already stored stay in place.
     */
    public static CampaignItem parseCampaigns(String response,
                                              Context context, AdNetworkInfo adNetworkInfo,
                                              AdConfig adConfig) {
        try {
            JSONObject responseObj = new JSONObject(response);

            // status is compared only inside the loop below, so a response whose status is not "1"
            // still updates every setting that follows.
            String status = responseObj.optString("status");
            String message = responseObj.optString("message");
            JSONArray others = responseObj.optJSONArray("others");

            // video_cache_ttl falls back to 3 and is always stored, while max_cached_videos,
            // default "3", is stored only when its trimmed text passes the validity check.
            int videoCacheTtl = responseObj.optInt("video_cache_ttl", 3);

            String maxCachedVideos = responseObj.optString("max_cached_videos", "3").trim();
            if (SdkUtils.isValidValue(maxCachedVideos)) {
                TellalinStorage.getStore(context).setMaxCachedVideos(maxCachedVideos);
            }
            TellalinStorage.getStore(context).setVideoCacheTtl(videoCacheTtl);
            // The excluded offer ids overwrite AdManager.expiredOffers unconditionally, so a
            // response without the key sets it to an empty string; fetchCampaign writes the same
            // field.
            String excludedOfferIds = responseObj.optString("invalid_cached_offerids", "").trim();
            AdManager.expiredOffers = excludedOfferIds;

            // The frequency defaults to "60"; non-numeric text makes Integer.parseInt throw, which
            // jumps to the outer catch and returns null after the settings above were already
            // stored.
            String pullFrequency = responseObj.optString("notification_pull_frequency", "60").trim();
            if (SdkUtils.isValidValue(pullFrequency)) {
                TellalinStorage.getStore(context).setNotificationPullFrequency(Integer.parseInt(pullFrequency));
            }
            String brandName = responseObj.optString("branding", "").trim();
            if (SdkUtils.isValidValue(brandName)) {
                TellalinStorage.getStore(context).setBranding(brandName);
            }

            // optInt yields 0 when the key is missing or not numeric, and the result is stored
            // every time.
            int skipDialogShow = responseObj.optInt("skip_confirm_show_dialog");
            TellalinStorage.getStore(context).setSkipConfirmShowDialog(skipDialogShow);

            // This and the remaining confirm texts, labels and messages are passed to the store
            // only when present; for an absent key no setter is called.
            String skipDialogMsg = responseObj.optString("skip_confirm_message", "").trim();
            if (SdkUtils.isValidValue(skipDialogMsg)) {
                TellalinStorage.getStore(context).setSkipConfirmMessage(skipDialogMsg);
            }

            String skipDialogYesLabel = responseObj.optString("skip_confirm_yes_label", "").trim();
            if (SdkUtils.isValidValue(skipDialogYesLabel)) {
                TellalinStorage.getStore(context).setSkipConfirmYesLabel(skipDialogYesLabel);
            }

            String skipDialogNoLabel = responseObj.optString("skip_confirm_no_label", "").trim();
            if (SdkUtils.isValidValue(skipDialogNoLabel)) {
                TellalinStorage.getStore(context).setSkipConfirmNoLabel(skipDialogNoLabel);
            }

            String incentDisableMsg = responseObj.optString("skip_confirm_timer_message", "").trim();
            if (SdkUtils.isValidValue(incentDisableMsg)) {
                TellalinStorage.getStore(context).setSkipConfirmTimerMessage(incentDisableMsg);
            }

            String incentMessage = responseObj.optString("incent_message", "").trim();
            if (SdkUtils.isValidValue(incentMessage)) {
                TellalinStorage.getStore(context).setIncentMessage(incentMessage);
            }

            // show_mute is stored every time, as 0 when absent.
            int showMuteIcon = responseObj.optInt("show_mute");
            TellalinStorage.getStore(context).setShowMute(showMuteIcon);

            String vpaidBackgroundImgPath = responseObj.optString("vpaid_background_image", "").trim();

            if (SdkUtils.isValidValue(vpaidBackgroundImgPath)) {
                TellalinStorage.getStore(context).setVpaidBackgroundImage(vpaidBackgroundImgPath);
            }

            // Viewability settings and the back-disable flag are always stored, with defaults
            // false, 120, "Video Paused" and 0; the viewability text is stored untrimmed.
            boolean trackViewability = responseObj.optBoolean("track_viewability", false);
            TellalinStorage.getStore(context).setTrackViewability(trackViewability);

            int viewabilityPauseDuration = responseObj.optInt("viewablity_pause_duration", 120);
            TellalinStorage.getStore(context).setViewabilityPauseDuration(viewabilityPauseDuration);

            String viewabilityPauseMessage = responseObj.optString("viewability_text", "Video Paused");
            TellalinStorage.getStore(context).setViewabilityText(viewabilityPauseMessage);
            int backDisableMode = responseObj.optInt("back_disable_flag", 0);
            TellalinStorage.getStore(context).setBackDisableFlag(backDisableMode);
            // A timeout of 0, which is also what a missing key gives, is not passed to the store;
            // for example 15 is stored while 0 calls no setter.
            int httpTimeout = responseObj.optInt("http_requests_timeout");
            if(httpTimeout != 0) {
                TellalinStorage.getStore(context).setHttpRequestsTimeout(httpTimeout);
            }

            // Only the first entry can produce a result: with status "1" the method returns from
            // inside the loop, and with any other status each entry just logs message and the
            // method returns null. An empty or missing others array also logs message and returns
            // null.
            if (others != null && others.length() > 0) {
                for (int i = 0; i < others.length(); i++) {
                    // An entry that is not a JSON object fails this cast, and the whole parse
                    // returns null through the outer catch.
                    JSONObject obj = (JSONObject) others.get(i);
                    CampaignItem at = (CampaignItem) CampaignFactory
                            .create(2);
                    if ("1".equalsIgnoreCase(status)) {
                        // The form type steers several later steps: "video" for the form URL rule,
                        // and "interstitial" and "in_game_branding" for extra fields.
                        String campaignFormType = obj.optString("campaign_form_type")
                                .trim();

                        String fetchedAd = obj.optString("campaign_form_url", "").trim();
                        // For network type 1 the form URL is required only when the form type is
                        // "video". Every other network type always requires it. A missing URL
                        // throws TellalinException, which ends the whole parse with null.
                        if (adNetworkInfo.getNetworkType() == 1) {
                            // network type 1 requires the form URL only for video campaigns
                            if ("video".equalsIgnoreCase(campaignFormType)) {
                                if (SdkUtils.isValidValue(fetchedAd)) {
                                    at.setCampaignFormUrl(fetchedAd);
                                } else
                                    throw new TellalinException(
                                            "No Campaign Available !");
                            }
                        } else {
                            if (SdkUtils.isValidValue(fetchedAd)) {
                                at.setCampaignFormUrl(fetchedAd);
                            } else
                                throw new TellalinException(
                                        "No Campaign Available !");
                        }

                        // Network type 1 also needs a valid offer_id, and the title and video time
                        // are copied only then; for other network types the offer id is not set
                        // here, which affects the id parseExtraActions receives below.
                        if (adNetworkInfo.getNetworkType() == 1) {
                            String offerId = obj.optString("offer_id").trim();
                            Logger.i("Current offer id: " + offerId);
                            if (SdkUtils.isValidValue(offerId)) {
                                at.setOfferId(offerId);
                                String offerTitle = obj.optString("offer_title", "").trim();
                                at.setOfferTitle(offerTitle);
                                String videoTime = obj.optString("video_time", "").trim();
                                at.setVideoTime(videoTime);
                            } else
                                throw new TellalinException(
                                        "Invalid offer id !");
                        }
                        // Cards arrive as array text; an element that is not an object throws and
                        // ends the parse with null, while cards whose url fails validation are
                        // dropped without a log.
                        String cardStr = obj.optString("cards", "").trim();
                        if (SdkUtils.isValidValue(cardStr)) {
                            JSONArray cardArr = new JSONArray(
                                    cardStr);
                            for (int j = 0; j < cardArr.length(); j++) {
                                JSONObject cardObj = cardArr.getJSONObject(j);
                                CampaignCard card = parseCard(cardObj);
                                if (SdkUtils.isValidValue(card.getUrl())) {
                                    at.getCards().add(card);
                                }
                            }
                        }
                        // The gratification text defaults to empty and the time to 0 when absent.
                        String gratificationMsg = obj.optString("gratification_info", "").trim();
                        at.setGratificationInfo(gratificationMsg);

                        int gratificationTime = obj.optInt("gratification_time");
                        at.setGratificationTime(gratificationTime);

                        // Interstitials require interstitial_creative and throw without it, ending
                        // the parse with null; a non-rewarded interstitial also gets a skip time
                        // of 0.
                        if ("interstitial"
                                .equalsIgnoreCase(campaignFormType)) {
                            String interstitialCreative = obj.optString("interstitial_creative").trim();

                            if (SdkUtils.isValidValue(interstitialCreative)) {
                                at.setInterstitialCreative(interstitialCreative);
                            } else {
                                Logger.d("Invalid interstitial : " + interstitialCreative);
                                throw new TellalinException(
                                        "Invalid Interstitial !");
                            }
                            if(!adConfig.isRewarded) {
                                float skipTime = 0f;
                                at.setSkipTime(skipTime);
                            }
                        }
                        // The web view base URL and viewability action are set only when present.
                        String webviewBaseUrl = obj.optString("webview_base_url").trim();
                        if (SdkUtils.isValidValue(webviewBaseUrl)) {
                            at.setWebviewBaseUrl(webviewBaseUrl);
                        }
                        String action = obj.optString("viewability_action").trim();
                        if (SdkUtils.isValidValue(action)) {
                            at.setViewabilityAction(action);
                        }
                        String analyticsProvider = obj.optString("analytics").trim();
                        // Moat fields are read only when analytics equals "MOATANALYTICS" exactly,
                        // case included; the key is set even if empty, and the ids only when
                        // parseMoatData returns at least one entry.
                        if ("MOATANALYTICS".equals(analyticsProvider)) {
                            String analyticsKey = obj.optString("analytics_key").trim();
                            at.setAnalyticsKey(analyticsKey);
                            String analyticsData = obj.optString("analytics_data").trim();
                            if (SdkUtils.isValidValue(analyticsData)) {
                                Map<String, String> moatData = parseMoatData(analyticsData);
                                if (moatData.size() > 0) {
                                    at.setMoatAdIds(moatData);
                                }
                            } else {
                                Logger.i("MOAT data is Empty");
                            }
                        }
                        // Nielsen parsing has its own catch, so a failure here is logged and
                        // parsing continues. Key, URL, ci and ca must all be valid; creative and
                        // placement ids are copied even when empty.
                        try {
                            String nielsenKey = obj.optString("nielsen_key").trim();
                            String nielsenUrl = obj.optString("nielsen_url").trim();
                            String nielsenCi = obj.optString("nielsen_ci").trim();
                            String nielsenCa = obj.optString("nielsen_ca").trim();
                            String nielsenCreativeId = obj.optString("nielsen_creative_id").trim();
                            String nielsenPlacementId = obj.optString("nielsen_placement_id").trim();

                            if (SdkUtils.isValidValue(nielsenKey) && SdkUtils.isValidValue(nielsenUrl)
                                    && SdkUtils.isValidValue(nielsenCi) && SdkUtils.isValidValue(nielsenCa)) {
                                NielsenData nData = new NielsenData();
                                nData.setCa(nielsenCa);
                                nData.setCi(nielsenCi);
                                nData.setKey(nielsenKey);
                                nData.setUrl(nielsenUrl);
                                nData.setCreativeId(nielsenCreativeId);
                                nData.setPlacementId(nielsenPlacementId);
                                at.setNielsenData(nData);
                            }
                        } catch (Exception e) {
                            Logger.printStackTrace("Could not parse Nielsen data", e);
                        }

                        // comScore ids are read only when the network's ad format equals
                        // AdFormat.VIDEO, and all three must be valid for the data to be attached.
                        if (adNetworkInfo.getAdFormat() == AdFormat.VIDEO.getValue()) {
                            try {
                                String comCreativeId = obj.optString("comscore_creative_id").trim();
                                String comCampaignId = obj.optString("comscore_campaign_id").trim();
                                String comPlacementId = obj.optString("comscore_placement_id").trim();

                                if (SdkUtils.isValidValue(comCreativeId) && SdkUtils.isValidValue(comCampaignId)
                                        && SdkUtils.isValidValue(comPlacementId)) {
                                    ComscoreData data = new ComscoreData();
                                    data.setCreativeId(comCreativeId);
                                    data.setCampaignId(comCampaignId);
                                    data.setPlacementId(comPlacementId);
                                    at.setComscoreData(data);
                                }
                            } catch (Exception ex) {
                                Logger.printStackTrace("Couldn't parse comScore data", ex);
                            }
                        }

                        // For "in_game_branding" the image URL and size go into public fields; a
                        // missing width or height becomes 0.
                        if ("in_game_branding".equalsIgnoreCase(campaignFormType)) {
                            at.imageUrl = obj.optString("image_url").trim();
                            at.width = obj.optInt("width", 0);
                            at.height = obj.optInt("height", 0);
                        }

                        // For banner format the refresh rate text is multiplied by 1000, so "30"
                        // becomes 30000; non-numeric text is caught locally and leaves the rate
                        // unset.
                        if (adNetworkInfo.getAdFormat() == AdFormat.BANNER.getValue()) {
                            try {
                                String refreshRate = obj.optString("banner_refresh_rate").trim();
                                if (SdkUtils.isValidValue(refreshRate)) {
                                    at.setBannerRefreshRate(Integer.parseInt(refreshRate) * 1000);
                                }
                            } catch (Exception ex) {
                                Logger.printStackTrace(ex);
                            }
                        }

                        // Extra actions become an empty list when absent; if parsing throws,
                        // setExtraActions is not called at all. The offer id passed along is
                        // whatever the item holds, which is assigned only on the network type 1
                        // path.
                        try {
                            String extraActions = obj.optString("extra_actions").trim();
                            List<ExtraAction> actions = new ArrayList<>();
                            if (SdkUtils.isValidValue(extraActions)) {
                                actions = parseExtraActions(at.getOfferId(), extraActions);
                            }
                            at.setExtraActions(actions);
                        } catch (Exception ex) {
                            Logger.printStackTrace("Failed To Parse Actions !", ex);
                        }

                        // skip is stored as raw trimmed text, separate from the numeric skip time
                        // set for interstitials.
                        String skipTime = obj.optString("skip", "").trim();
                        at.setSkip(skipTime);

                        // The vc value, default "0", is read only for rewarded placements.
                        if (adConfig.isRewarded) {
                            at.setVc(obj.optString("vc", "0").trim());
                        }
                        String clickThroughUrl = obj.optString("video_click_thru", "").trim();
                        at.setVideoClickThrough(clickThroughUrl);
                        // A tracker parsing failure is logged and leaves the trackers unset, but
                        // the item is still returned.
                        try {
                            Map<String, List<String>> videoTrackers = parseTrackers(obj);
                            at.setTrackers(videoTrackers);
                        } catch (Exception ex) {
                            Logger.printStackTrace("Failed To Parse Trackers !", ex);
                        }

                        return at;
                    } else {
                        Logger.i(message);
                    }
                }
            } else {
                Logger.i(message);
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return null;
    }

    /**
     * Converts action text, a JSON array of objects, into ExtraAction items tagged with offerId.
     * Unlike the other helpers it throws on malformed input, so callers must catch; for example, a
     * non-object element makes getJSONObject throw. action and icon default to empty text, and
     * click trackers are added untrimmed although the log shows them trimmed.
     */
    public static List<ExtraAction> parseExtraActions(String offerId, String actionData) throws Exception {
        List<ExtraAction> actions = new ArrayList<>();
        JSONArray arr = new JSONArray(actionData);
        Logger.logTracker("Extra Trackers:Begin");
        for (int i = 0; i < arr.length(); i++) {
            JSONObject action = arr.getJSONObject(i);
            ExtraAction extraAction = new ExtraAction();
            extraAction.setAction(action.optString("action"));
            extraAction.setIcon(action.optString("icon"));
            String trackers = action.optString("click_tracker");
            if (SdkUtils.isValidValue(trackers)) {
                JSONArray jsonArray = new JSONArray(trackers);
                for (int j = 0; j < jsonArray.length(); j++) {
                    extraAction.getClickTrackers().add(jsonArray.getString(j));
                    Logger.logTracker("Extra Trackers::" + jsonArray.getString(j).trim());
                }
            }
            extraAction.setOfferId(offerId);

            actions.add(extraAction);
        }
        Logger.logTracker("Extra Trackers:End");
        return actions;
    }

    /**
     * Copies the six known keys, level1 to level4, slicer1 and slicer2, into a map when their
     * values are valid and ignores any other key. Malformed JSON is logged and yields an empty map
     * rather than null.
     */
    public static Map<String, String> parseMoatData(String data) {
        Logger.d("Moat Analytics Data " + data);
        Map<String, String> moatAdIds = new HashMap<>();
        try {
            JSONObject moatObj = new JSONObject(data);
            String level1 = moatObj.optString("level1");
            if (SdkUtils.isValidValue(level1)) {
                moatAdIds.put("level1", level1);
            }
            String level2 = moatObj.optString("level2");
            if (SdkUtils.isValidValue(level2)) {
                moatAdIds.put("level2", level2);
            }
            String level3 = moatObj.optString("level3");
            if (SdkUtils.isValidValue(level3)) {
                moatAdIds.put("level3", level3);
            }
            String level4 = moatObj.optString("level4");
            if (SdkUtils.isValidValue(level4)) {
                moatAdIds.put("level4", level4);
            }
            String slicer1 = moatObj.optString("slicer1");
            if (SdkUtils.isValidValue(slicer1)) {
                moatAdIds.put("slicer1", slicer1);
            }
            String slicer2 = moatObj.optString("slicer2");
            if (SdkUtils.isValidValue(slicer2)) {
                moatAdIds.put("slicer2", slicer2);
            }
        } catch (Exception ex) {
            Logger.printStackTrace("Failed To Parse Moat Data !", ex);
        }
        return moatAdIds;
    }

    /**
     * Attaches Nielsen data from the offer response only when key, URL, ca and ci are all valid;
     * creative and placement ids are copied as they are. Needs setOfferResponse to have been
     * called first.
     */
    private static void addNielsenData(AdCampaignContainer adCampaign) {
        OfferResponse offerResponse = adCampaign.getOfferResponse();
        if (SdkUtils.isValidValue(offerResponse.getNielsenKey()) && SdkUtils.isValidValue(offerResponse.getNielsenUrl())
                && SdkUtils.isValidValue(offerResponse.getNielsenCa()) && SdkUtils.isValidValue(offerResponse.getNielsenCi())) {
            NielsenData data = new NielsenData();
            data.setCa(offerResponse.getNielsenCa());
            data.setCi(offerResponse.getNielsenCi());
            data.setKey(offerResponse.getNielsenKey());
            data.setUrl(offerResponse.getNielsenUrl());
            data.setCreativeId(offerResponse.getNielsenCreativeId());
            data.setPlacementId(offerResponse.getNielsenPlacementId());
            adCampaign.setNielsenData(data);
        }
    }

    /**
     * Entry point for responses handled by OfferResponse. Network logging is switched on when
     * Logger logging is on, but never switched off here. Only error code 0 leads to creation; any
     * other code, a null from createCampaign or an exception during creation returns null.
     */
    public static AdCampaign fetchCampaign(String data,
                                           Context context,
                                           AdNetworkInfo adNetworkInfo,
                                           AdConfig adConfig) {
        OfferResponse offerResponse = new OfferResponse();

        if (Logger.getShouldLog()) {
            NetworkLogger.setLoggingEnabled(true);
        }

        offerResponse.parse(data, new HttpClient2(context));
        AdCampaign campaignItem = null;
        if (offerResponse.getErrorCode() == 0) {
            try {
                // expiredOffers is replaced before campaign creation, so it is updated even when
                // creation then returns null or throws.
                AdManager.expiredOffers = offerResponse.getInvalidCachedOfferIds();
                campaignItem = CampaignParser.createCampaign(offerResponse, context, adConfig);
            } catch (Exception ex) {
                Logger.printStackTrace(ex);
            }
        }
        return campaignItem;
    }

    /**
     * Reads an offer's "trackers" value as an object of event name to URL arrays, trimming each
     * URL and skipping non-array values; for example {"click":[" u1","u2"]} gives click -> [u1,
     * u2]. Absent trackers give an empty map, and malformed text throws to the caller.
     */
    private static Map<String, List<String>> parseTrackers(JSONObject offer) throws Exception {
        Map<String, List<String>> trackers = new HashMap<>();
        String urls = offer.optString("trackers").trim();
        if (SdkUtils.isValidValue(urls)) {
            JSONObject jsonobj = new JSONObject(urls);
            Logger.logTracker("Trackers:Begin");
            Iterator iterator = jsonobj.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                JSONArray jsonArray = jsonobj.optJSONArray(key);
                if (jsonArray != null) {
                    List<String> values = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String value1 = jsonArray.getString(i).trim();
                        values.add(value1);
                        Logger.logTracker("Trackers:" + key + ":" + jsonArray.getString(i).trim());
                    }
                    trackers.put(key, values);
                }
            }
            Logger.logTracker("Trackers:End");
        }
        return trackers;
    }

    /**
     * Attaches comScore ids only when all three from the offer response are valid; otherwise the
     * container gets no comScore data. Needs the offer response to be set first.
     */
    private static void addComscoreData(AdCampaignContainer adCampaign) {
        String comCreativeId = adCampaign.getOfferResponse().getComscoreCreativeId();
        String comCampaignId = adCampaign.getOfferResponse().getComscoreCampaignId();
        String comPlacementId = adCampaign.getOfferResponse().getComscorePlacementId();

        if (SdkUtils.isValidValue(comCreativeId) && SdkUtils.isValidValue(comCampaignId)
                && SdkUtils.isValidValue(comPlacementId)) {
            ComscoreData data = new ComscoreData();
            data.setCreativeId(comCreativeId);
            data.setCampaignId(comCampaignId);
            data.setPlacementId(comPlacementId);
            adCampaign.setComscoreData(data);
        }
    }
}
