// Stand-in for AnalyticsFactory of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: every analytics type gets a tracker that only logs.
package com.tellalin.sdk.analytics;

import android.content.Context;

import com.tellalin.sdk.debugging.Logger;

import java.util.Map;

public class AnalyticsFactory {
    public static AnalyticsTracker getTracker(AnalyticsDetails.Type type) {
        return new AnalyticsTracker() {
            @Override
            public void init(Context context, AnalyticsDetails details) { }

            @Override
            public void sendEvent(String name, Map<String, String> params) {
                Logger.d("analytics event " + name + " " + params);
            }
        };
    }
}
