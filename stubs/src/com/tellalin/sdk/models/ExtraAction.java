// Stand-in for ExtraAction of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: an extra action shown with a video.
package com.tellalin.sdk.models;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ExtraAction {
    private String action;
    private String icon;
    private String offerId;
    private String actionName;
    private String actionUrl;
    private final List<String> trackerUrls = new ArrayList<>();
    private final List<String> clickTrackers = new ArrayList<>();

    public void setAction(String value) { action = value; }

    public void setIcon(String value) { icon = value; }

    public void setOfferId(String value) { offerId = value; }

    public String getOfferId() { return offerId; }

    public String getActionName() { return actionName != null ? actionName : action; }

    public String getActionUrl() { return actionUrl; }

    public String getImageUrl() { return icon; }

    public List<String> getTrackerUrls() { return trackerUrls; }

    public List<String> getClickTrackers() { return clickTrackers; }

    public String getLocalImagePath(Context context, String folder, String network) {
        if (context == null || icon == null) return null;
        return new File(new File(context.getFilesDir(), folder), network + "_" + Math.abs(icon.hashCode())).getPath();
    }
}
