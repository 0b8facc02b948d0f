// Stand-in for FeedbackData of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.models;

public class FeedbackData {
    public String title;
    public String satisfied;
    public String description;
    public String offerId;
    public String watchedTime;
    public String deviceId;
    public String appId;

    public void setTitle(String value) { title = value; }

    public void setSatisfied(String value) { satisfied = value; }

    public void setDescription(String value) { description = value; }

    public void setOfferId(String value) { offerId = value; }

    public void setWatchedTime(String value) { watchedTime = value; }

    public void setDeviceId(String value) { deviceId = value; }

    public void setAppId(String value) { appId = value; }
}
