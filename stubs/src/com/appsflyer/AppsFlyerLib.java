// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk 4.8), which no registry serves
// here: only the members the app calls. Events are logged to logcat and go nowhere else.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.d("AppsFlyer", "trackEvent " + eventName + " " + eventValues);
    }

    public void setUserEmails(AppsFlyerProperties.EmailsCryptType cryptMethod, String... emails) {
        Log.d("AppsFlyer", "setUserEmails " + cryptMethod + " x" + emails.length);
    }
}
