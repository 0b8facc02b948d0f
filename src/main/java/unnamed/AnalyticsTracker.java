/*
 * Keeps one lazily created FirebaseAnalytics wrapper for the whole process. Both log and logEvent
 * forward an event name and bundle to it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's event log, sent to Firebase Analytics.
 */
public class AnalyticsTracker {

    private static AnalyticsTracker instance;

    private final FirebaseAnalytics firebaseAnalytics;

    private AnalyticsTracker(Context context) {
        // Using the application context keeps the singleton from holding an Activity.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context.getApplicationContext());
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. Later calls ignore the
     * context they pass.
     */
    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker(context);
        }
        return instance;
    }

    public void logEvent(String event, Bundle params) {
        firebaseAnalytics.logEvent(event, params);
    }

    public void log(String event, Bundle params) {
        logEvent(event, params);
    }
}
