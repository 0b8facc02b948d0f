// Stand-in for TellalinStorage (the SDK's settings store) of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: kept in memory, one store per process.
package com.tellalin.app.pokktsdk.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TellalinStorage {
    public static class NotificationConfig {
    }

    private static TellalinStorage store;

    private final Map<String, Object> values = new HashMap<>();

    public static synchronized TellalinStorage getStore(Context context) {
        if (store == null) store = new TellalinStorage();
        return store;
    }

    private void set(String key, Object value) { values.put(key, value); }

    private String string(String key, String fallback) {
        Object value = values.get(key);
        return value == null ? fallback : String.valueOf(value);
    }

    private int integer(String key, int fallback) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    private boolean bool(String key, boolean fallback) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : fallback;
    }

    public void setVideoCacheTtl(int value) { set("videoCacheTtl", value); }

    public void setMaxCachedVideos(String value) { set("maxCachedVideos", value); }

    public void setNotificationPullFrequency(int value) { set("notificationPullFrequency", value); }

    public void setBranding(String value) { set("branding", value); }

    public void setSkipConfirmShowDialog(int value) { set("skipConfirmShowDialog", value); }

    public void setSkipConfirmMessage(String value) { set("skipConfirmMessage", value); }

    public void setSkipConfirmYesLabel(String value) { set("skipConfirmYesLabel", value); }

    public void setSkipConfirmNoLabel(String value) { set("skipConfirmNoLabel", value); }

    public void setSkipConfirmTimerMessage(String value) { set("skipConfirmTimerMessage", value); }

    public void setIncentMessage(String value) { set("incentMessage", value); }

    public void setShowMute(int value) { set("showMute", value); }

    public void setVpaidBackgroundImage(String value) { set("vpaidBackgroundImage", value); }

    public void setTrackViewability(boolean value) { set("trackViewability", value); }

    public void setViewabilityPauseDuration(int value) { set("viewabilityPauseDuration", value); }

    public void setViewabilityText(String value) { set("viewabilityText", value); }

    public void setBackDisableFlag(int value) { set("backDisableFlag", value); }

    public void setHttpRequestsTimeout(int value) { set("httpRequestsTimeout", value); }

    public void setFbEnabled(boolean value) { set("fbEnabled", value); }

    public void setGpEnabled(boolean value) { set("gpEnabled", value); }

    public void setCollectFeedback(int value) { set("collectFeedback", value); }

    public void setMraidAndroidPath(String value) { set("mraidAndroidPath", value); }

    public void setThirdPartyUserId(String value) { set("thirdPartyUserId", value); }

    public void setAdvertisingId(String value) { set("advertisingId", value); }

    public void setLimitAdTrackingEnabled(boolean value) { set("limitAdTrackingEnabled", value); }

    public String getKey() { return string("key", ""); }

    public String getVideoCacheLimit() { return string("maxCachedVideos", "0"); }

    public String getStoredDeviceId() { return string("deviceId", ""); }

    public String getThirdPartyUserId() { return string("thirdPartyUserId", ""); }

    public String getSkipConfirmMessage() { return string("skipConfirmMessage", ""); }

    public String getSkipConfirmYesLabel() { return string("skipConfirmYesLabel", ""); }

    public String getSkipConfirmNoLabel() { return string("skipConfirmNoLabel", ""); }

    public String getSkipTimerMessage() { return string("skipConfirmTimerMessage", ""); }

    public String getIncentiveMessage() { return string("incentMessage", ""); }

    public String getBrandingText() { return string("branding", ""); }

    public String getDeviceIdleMessage() { return string("deviceIdleMessage", ""); }

    public int getRequestTimeout() { return integer("httpRequestsTimeout", 30); }

    public int getSkipConfirmSetting() { return integer("skipConfirmShowDialog", 0); }

    public int getFeedbackSetting() { return integer("collectFeedback", 0); }

    public int getMuteSetting() { return integer("showMute", 0); }

    public long getLastLaunchTime() {
        Object value = values.get("lastLaunchTime");
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public NotificationConfig getNotificationConfig() { return new NotificationConfig(); }

    public boolean isFacebookDataAllowed() { return bool("fbEnabled", false); }

    public boolean isGooglePlusDataAllowed() { return bool("gpEnabled", false); }
}
