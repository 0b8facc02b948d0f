// Stand-in for CampaignCard of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a start or end card of a campaign.
package com.tellalin.sdk.models.adcampaign;

import android.content.Context;

import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.models.CalendarEvent;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CampaignCard {
    private String url;
    private String id;
    private String creativeType;
    private long duration;
    private String clickThrough;
    private String cardUrl;
    private int cardType;
    private Map<String, List<String>> trackers = new HashMap<>();
    private String fallbackUrl;
    private int prefetchThreshold;
    private CalendarEvent calendarEvent;
    private String packageName;

    public String getUrl() { return url; }

    public void setUrl(String url) { this.url = url; }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    /** The creative type names the card's type, as the offer's card data does: startCard 1, endCard 2. */
    public void setCreativeType(String type) {
        creativeType = type;
        cardType = "startCard".equalsIgnoreCase(type) ? 1 : "endCard".equalsIgnoreCase(type) ? 2 : cardType;
    }

    public void setDuration(long seconds) { duration = seconds; }

    public void setClickThrough(String url) { clickThrough = url; }

    public void setCardUrl(String url) { cardUrl = url; }

    public int getCardType() { return cardType; }

    public void setCardType(int type) { cardType = type; }

    public Map<String, List<String>> getTrackers() { return trackers; }

    public void setTrackers(Map<String, List<String>> trackers) { this.trackers = trackers; }

    public void setFallbackUrl(String url) { fallbackUrl = url; }

    public void setPrefetchThreshold(int threshold) { prefetchThreshold = threshold; }

    public CalendarEvent getCalendarEvent() { return calendarEvent; }

    public void setCalendarEvent(CalendarEvent event) { calendarEvent = event; }

    public long getDelaySeconds() { return duration; }

    public String getClickUrl() { return clickThrough != null ? clickThrough : fallbackUrl; }

    public String getPackageName() { return packageName; }

    public String getImagePath(Context context, String directory, AdNetworkInfo info) {
        if (context == null || url == null) return null;
        File file = new File(new File(context.getFilesDir(), directory), Math.abs(url.hashCode()) + "");
        return file.exists() ? file.getPath() : null;
    }
}
