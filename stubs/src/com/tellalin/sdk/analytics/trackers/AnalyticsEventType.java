// Stand-in for AnalyticsEventType of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.analytics.trackers;

public enum AnalyticsEventType {
    START, FIRST_QUARTILE, MID_POINT, THIRD_QUARTILE, COMPLETE, MUTE, UNMUTE, PAUSE, SKIP, RESUME
}
