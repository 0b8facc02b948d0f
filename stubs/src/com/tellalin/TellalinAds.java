// Stand-in for TellalinAds (the SDK's entry point) of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: without ad networks every request ends in "no ad" to the delegate.
package com.tellalin;

import android.app.Activity;
import android.content.Context;

import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.adnetworks.AdFormat;
import com.tellalin.sdk.debugging.Logger;

public final class TellalinAds {
    public static String getSDKVersion() { return "6.0-standin"; }

    public static void setTellalinConfig(String appId, String securityKey, Activity activity) {
        AdManager.getInstance().setConfig(appId, securityKey, activity);
    }

    public static final class Debugging {
        public static void shouldDebug(Context context, boolean debug) { Logger.setShouldLog(debug); }
    }

    public static final class VideoAd {
        public interface VideoAdDelegate {
            void videoAdAvailabilityStatus(String screenName, boolean isAdAvailable, boolean isRewarded);

            void videoAdCachingCompleted(String screenName, boolean isRewarded, double reward);

            void videoAdCachingFailed(String screenName, boolean isRewarded, String errorMessage);

            void videoAdDisplayed(String screenName, boolean isRewarded);

            void videoAdClosed(String screenName, boolean isRewarded);

            void videoAdSkipped(String screenName, boolean isRewarded);

            void videoAdCompleted(String screenName, boolean isRewarded);

            void videoAdFailedToShow(String screenName, boolean isRewarded, String errorMessage);

            void videoAdGratified(String screenName, boolean isRewarded, double reward);
        }

        private static VideoAdDelegate delegate;

        public static void setDelegate(VideoAdDelegate value) { delegate = value; }

        public static VideoAdDelegate getDelegate() { return delegate; }

        public static void cacheRewarded(String screenName) {
            AdManager.getInstance().adCachingFailed(AdConfig.createWith(screenName, true, AdFormat.VIDEO), "no ad available", null);
        }

        public static void checkAdAvailability(String screenName, boolean isRewarded) {
            AdManager.getInstance().adAvailabilityStatus(AdConfig.createWith(screenName, isRewarded, AdFormat.VIDEO), false, null);
        }

        public static void showRewarded(String screenName) {
            AdManager.getInstance().adFailedToShow(AdConfig.createWith(screenName, true, AdFormat.VIDEO), "no ad available");
        }
    }
}
