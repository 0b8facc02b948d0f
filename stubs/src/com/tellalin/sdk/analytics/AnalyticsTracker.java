// Stand-in for AnalyticsTracker of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.analytics;

import android.content.Context;

import java.util.Map;

public interface AnalyticsTracker {
    void init(Context context, AnalyticsDetails details);

    void sendEvent(String name, Map<String, String> params);
}
