// Stand-in for AdColony of the AdColony SDK, which no registry serves (members keep the obfuscated names
// the adapter calls). No ad server stands behind it: every request ends in onRequestNotFilled.
package com.adcolony.sdk;

import android.app.Activity;

public final class AdColony {
    private static AdColonyRewardListener rewardListener;

    /** SDK version. */
    public static String a() { return "3.3.5-standin"; }

    /** Configures the SDK for an app and its zones. */
    public static boolean a(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        return activity != null && appId != null;
    }

    /** Sets (or, with null, clears) the reward listener. */
    public static boolean a(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    /** Requests an interstitial for a zone. */
    public static boolean a(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        if (listener != null) listener.onRequestNotFilled(new AdColonyZone(zoneId));
        return true;
    }
}
