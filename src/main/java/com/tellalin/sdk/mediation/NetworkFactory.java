/*
 * Turns a mediation server response into AdNetworkInfo entries, and those entries into working
 * AdNetwork instances. parseNetworkInfos first copies global settings for viewability, trackers,
 * caching, skip dialog, mute, feedback and HTTP timeout into TellalinStorage, then reads the
 * per-network entries from the "Networks" array inside the "others" JSON. createNetworks then
 * builds one network per entry through createNetwork and drops any that cannot be built.
 * parseCustomData turns a flat JSON object string into a map of strings.
 */
package com.tellalin.sdk.mediation;

import android.content.Context;

import com.tellalin.app.pokktsdk.exceptions.TellalinException;
import com.tellalin.app.pokktsdk.util.TellalinStorage;
import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.adnetworks.AdFormat;
import com.tellalin.sdk.adnetworks.AdNetwork;
import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.adnetworks.FormAdNetwork;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.helpers.Validator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONArray;

/**
 * A factory class which parses the mediation response.
 *
 */
public final class NetworkFactory {

    /**
     * Returns null, never throws, when no usable class name is found or when loading, casting,
     * constructing or initialising the class fails in any way, since every Throwable is caught
     * below.
     */
    static AdNetwork createNetwork(Context context, AdNetworkInfo info) {
        Logger.i("creating new network!");
        AdNetwork network = null;

        // initializing the form ad Networks//
        if ("S2S".equals(info.getIntegrationType())) {
            network = new FormAdNetwork();
            network.initNetwork(context, info);
            return network;
        }
        try {
            String className = "";
            // A "className" entry in the custom data takes precedence over the info's own class
            // name, which is used only when the custom value is missing or fails isValidValue.
            if (info.getCustomData() != null && info.getCustomData().containsKey("className")) {
                className = info.getCustomData().get("className");
            }
            if (!SdkUtils.isValidValue(className)) {
                className = info.getClassName();
            }
            if (SdkUtils.isValidValue(className)) {
                // The named class needs an accessible no-argument constructor and must implement
                // AdNetwork, otherwise the instantiation or the cast throws and the method returns
                // null.
                network = (AdNetwork) Class.forName(className).newInstance();
                // Reflected networks are initialised with the activity held by AdManager, not with
                // the context parameter.
                network.initNetwork(AdManager.getInstance().getAssignedActivity(), info);
                return network;
            }
        } catch (Throwable e) {
            Logger.printStackTrace("Could not instantiate class", e);
        }
        return null;
    }


    /**
     * An empty or invalid response returns an empty list without touching storage. The global
     * settings are stored before status is checked, so even a response that later throws has
     * already updated them. Throws TellalinException if "others" cannot be parsed, if status is not
     * "1", if there is no Networks array, or if any single entry fails.
     */
    public static List<AdNetworkInfo> parseNetworkInfos(Context context, String response) throws Exception {
        List<AdNetworkInfo> networkInfos = new ArrayList<>();
        Logger.i("Network response is " + response);
        if (SdkUtils.isValidValue(response)) {
            JSONObject jsonResponse = new JSONObject(response);
            String status = jsonResponse.optString("status");
            String message = jsonResponse.optString("message");
            String others = jsonResponse.optString("others");
            // Viewability settings fall back to false, "Video Paused" and 120 when their keys are
            // absent, and are written on every valid response.
            boolean trackViewabilty = jsonResponse.optBoolean("track_viewability", false);
            TellalinStorage.getStore(context).setTrackViewability(trackViewabilty);
            String viewabiltyText = jsonResponse.optString("viewability_text", "Video Paused");
            TellalinStorage.getStore(context).setViewabilityText(viewabiltyText);
            int viewabilityPauseduration = jsonResponse.optInt("viewablity_pause_duration", 120);
            TellalinStorage.getStore(context).setViewabilityPauseDuration(viewabilityPauseduration);
            String enableFBTracker = jsonResponse.optString("fb_enabled", "").trim();
            if (SdkUtils.isValidValue(enableFBTracker)) {
                // Each tracker flag can only be switched on here: a "0" or missing value leaves
                // whatever was stored earlier unchanged.
                if ("1".equalsIgnoreCase(enableFBTracker)) {
                    TellalinStorage.getStore(context).setFbEnabled(true);
                }
            }
            String enableGTracker = jsonResponse.optString("gp_enabled", "").trim();
            if (SdkUtils.isValidValue(enableGTracker)) {
                if ("1".equalsIgnoreCase(enableGTracker)) {
                    TellalinStorage.getStore(context).setGpEnabled(true);
                }
            }
            // Cache TTL defaults to 3, and the cached-video limit is stored as the trimmed text
            // with "3" as its default.
            int ttlForCaching = jsonResponse.optInt("video_cache_ttl", 3);
            TellalinStorage.getStore(context).setVideoCacheTtl(ttlForCaching);
            String maxCacheCount = jsonResponse.optString("max_cached_videos", "3").trim();
            TellalinStorage.getStore(context).setMaxCachedVideos(maxCacheCount);
            String vpaidImageUrl = jsonResponse.optString("vpaid_background_image", "").trim();
            TellalinStorage.getStore(context).setVpaidBackgroundImage(vpaidImageUrl);

            //notification poll
            int notificationTime = jsonResponse.optInt("notification_pull_frequency");
            // A missing frequency key yields 0, which is stored as is.
            TellalinStorage.getStore(context).setNotificationPullFrequency(notificationTime);

            // Branding
            String branding = jsonResponse.optString("branding", "").trim();
            TellalinStorage.getStore(context).setBranding(branding);

            // for customizing skip dialog box
            int isSkipConfirmShowDialog = jsonResponse.optInt("skip_confirm_show_dialog");
            TellalinStorage.getStore(context).setSkipConfirmShowDialog(isSkipConfirmShowDialog);
            String skipConfirmMessage = jsonResponse.optString("skip_confirm_message", "").trim();
            TellalinStorage.getStore(context).setSkipConfirmMessage(skipConfirmMessage);
            String skipYesLabel = jsonResponse.optString("skip_confirm_yes_label", "").trim();
            TellalinStorage.getStore(context).setSkipConfirmYesLabel(skipYesLabel);
            String skipNoLabel = jsonResponse.optString("skip_confirm_no_label", "").trim();
            TellalinStorage.getStore(context).setSkipConfirmNoLabel(skipNoLabel);
            String skipTimerMessage = jsonResponse.optString("skip_confirm_timer_message", "").trim();
            TellalinStorage.getStore(context).setSkipConfirmTimerMessage(skipTimerMessage);
            String incentMessage = jsonResponse.optString("incent_message", "").trim();
            TellalinStorage.getStore(context).setIncentMessage(incentMessage);

            // for showing mute button
            int showMute = jsonResponse.optInt("show_mute");
            TellalinStorage.getStore(context).setShowMute(showMute);

            //confirm feedback dialog
            int collectFeedback = jsonResponse.optInt("collect_feedback");
            TellalinStorage.getStore(context).setCollectFeedback(collectFeedback);

            //http timeout feature
            int timeout = jsonResponse.optInt("http_requests_timeout");
            // Zero, whether sent or implied by a missing key, keeps the previously stored timeout
            // instead of overwriting it.
            if (timeout != 0) {
                TellalinStorage.getStore(context).setHttpRequestsTimeout(timeout);
            }
            // for mraid.js loading on tag
            String mraidPath = jsonResponse.optString("mraid_android_path", "");
            TellalinStorage.getStore(context).setMraidAndroidPath(mraidPath);
            //for disabling back button
            int backDisableFlag = jsonResponse.optInt("back_disable_flag", 0);
            TellalinStorage.getStore(context).setBackDisableFlag(backDisableFlag);
            JSONObject jsonObject;
            try {
                // The "others" value is read as text and parsed again as a JSON object, so a
                // nested object or a string holding one both work; anything else aborts the parse
                // with the server message.
                jsonObject = new JSONObject(others);
            } catch (Exception ex) {
                throw new TellalinException("Invalid Response with message : " + message, ex);
            }

            // Status must be "1"; any other value fails, even though the settings above have
            // already been stored.
            if ("1".equalsIgnoreCase(status)) {
                JSONArray mediationResponse = jsonObject.optJSONArray("Networks");
                if (mediationResponse != null) {
                    // Entries keep the array order, so the returned list follows the server's
                    // priority order.
                    for (int i = 0; i < mediationResponse.length(); i++) {
                        try {
                            JSONObject object = mediationResponse.optJSONObject(i);
                            if (object != null) {
                                // Each entry is a single-key object: the key becomes the network's
                                // priority key and its value holds the fields, and only the first
                                // key from keys() is read.
                                String priorityKey = (String) object.keys().next();
                                Logger.d("Network name " + priorityKey);
                                // If the value under that key is not an object, nextObject is null
                                // and the next line throws, which is caught below and fails the
                                // whole parse.
                                JSONObject nextObject = object.optJSONObject(priorityKey);
                                String className = nextObject.optString("className").trim();
                                String integrationType = nextObject.optString("integration_type").trim();
                                String key = nextObject.optString("id").trim();
                                String customInfo = nextObject.optString("custom_data").trim();
                                // adFormat must hold an integer; a missing or non-numeric value
                                // throws NumberFormatException and fails the whole parse.
                                int adformat = Integer.parseInt(nextObject.optString("adFormat").trim());
                                String timeOutStr = nextObject.optString("timeout", "").trim();
                                // parse network info string
                                AdNetworkInfo info = new AdNetworkInfo(priorityKey, className, integrationType, key, customInfo);
                                info.setAdFormat(adformat);
                                // Network type defaults to 2 when absent.
                                info.setNetworkType(nextObject.optInt("network_type", 2));
                                // A comScore partner id is kept only for entries of network type 1
                                // whose ad format is video.
                                if (info.getNetworkType() == 1 && info.getAdFormat() == AdFormat.VIDEO.getValue()) {
                                    String comscoreId = nextObject.optString("comscore_client_id");
                                    if (Validator.isValidString(comscoreId)) {
                                        info.setComScorePartnerId(comscoreId.trim());
                                    }
                                }
                                // The entry is added before its remaining fields are set, but a
                                // later failure in this iteration still throws out of the method,
                                // so a partly parsed list is never returned.
                                networkInfos.add(info);
                                if (SdkUtils.isValidValue(timeOutStr)) {
                                    // The timeout arrives in seconds and is stored in
                                    // milliseconds, e.g. "30" becomes 30000; non-numeric text
                                    // throws and fails the parse.
                                    info.setCachingTimeOut(Long.parseLong(timeOutStr) * 1000);
                                }
                                int isIncent = nextObject.optInt("incent", 0);
                                info.setIsIncent(isIncent);
                                int nonIncent = nextObject.optInt("non_incent", 0);
                                info.setIsNonIncent(nonIncent);
                                //server 2 server requests
                                if (integrationType.equalsIgnoreCase("S2S")) {
                                    // For S2S entries adFormat is read again with optInt and a
                                    // default of 0, overwriting the value set above, along with
                                    // the response format and request URL.
                                    int adformatS2s = nextObject.optInt("adFormat", 0);
                                    info.setAdFormat(adformatS2s);
                                    int responseFormatS2s = nextObject.optInt("responseFormat", 0);
                                    info.setResponseFormat(responseFormatS2s);
                                    String requesturlS2s = nextObject.optString("requestUrl", "").trim();
                                    info.setRequestUrl(requesturlS2s);
                                }
                            } else {
                                // A null slot in the array is skipped rather than treated as an
                                // error.
                                Logger.i("No Network At Priority" + i);
                            }

                        } catch (Exception ex) {
                            Logger.printStackTrace(ex);
                            // Any failure in a single entry discards all entries parsed so far;
                            // the original exception is only logged, not attached as the cause.
                            throw new TellalinException("Error In Fetching Networks");
                        }
                    }
                } else {
                    Logger.i("No Network In Mediation Response");
                    throw new TellalinException("No Network In Mediation Response");
                }
            } else {
                throw new TellalinException("Mediation Response Error:" + message);
            }
        }
        return networkInfos;
    }

    /**
     * Keeps input order and drops entries for which createNetwork returned null, so the result can
     * be shorter than networkList and its indices need not match.
     */
    public static List<AdNetwork> createNetworks(Context context, List<AdNetworkInfo> networkList) {
        List<AdNetwork> adNetworks = new ArrayList<>();
        for (int i = 0; i < networkList.size(); i++) {
            AdNetwork adNetwork = createNetwork(context, networkList.get(i));
            if (adNetwork != null) {
                adNetworks.add(adNetwork);
            }
        }
        return adNetworks;
    }

    /**
     * Never returns null: blank or unparseable input gives an empty map, and the parse error is
     * only logged.
     */
    public static Map<String, String> parseCustomData(String customData) {
        Map<String, String> parsedData = new HashMap<>();
        if (SdkUtils.isValidValue(customData)) {
            try {
                JSONObject customParams = new JSONObject(customData);
                for (Iterator iter = customParams.keys(); iter.hasNext(); ) {
                    String key = iter.next().toString();
                    // Non-string values such as numbers or nested objects are stored as their text
                    // form.
                    String paramValue = customParams.optString(key, "");
                    parsedData.put(key, paramValue);
                }
            } catch (Exception e) {
                Logger.printStackTrace(e);
            }
        }
        return parsedData;
    }
}
