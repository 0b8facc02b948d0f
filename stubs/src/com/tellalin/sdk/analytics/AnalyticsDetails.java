// Stand-in for AnalyticsDetails of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the analytics service picked for the app (none).
package com.tellalin.sdk.analytics;

public class AnalyticsDetails {
    public enum Type { NONE, GOOGLE, FLURRY, MIXPANEL, FABRIC }

    private Type selectedAnalyticsType = Type.NONE;

    public Type getSelectedAnalyticsType() { return selectedAnalyticsType; }
}
