// Stand-in for InMobiInterstitial of the InMobi SDK, which no registry serves: no ad server behind
// it, a load reports NO_FILL to the listener (posted on the main looper, as the SDK answers later).
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * An interstitial that never loads: load posts NO_FILL to the listener on the main looper, isReady
 * stays false and show does nothing, where the SDK displays a loaded ad.
 */
public class InMobiInterstitial {
    public interface InterstitialAdListener2 {
        void onAdLoadFailed(InMobiInterstitial ad, InMobiAdRequestStatus status);

        void onAdReceived(InMobiInterstitial ad);

        void onAdLoadSucceeded(InMobiInterstitial ad);

        void onAdRewardActionCompleted(InMobiInterstitial ad, Map<Object, Object> rewards);

        void onAdDisplayFailed(InMobiInterstitial ad);

        void onAdWillDisplay(InMobiInterstitial ad);

        void onAdDisplayed(InMobiInterstitial ad);

        void onAdInteraction(InMobiInterstitial ad, Map<Object, Object> params);

        void onAdDismissed(InMobiInterstitial ad);

        void onUserLeftApplication(InMobiInterstitial ad);
    }

    private final long placementId;
    private final InterstitialAdListener2 listener;
    private Map<String, String> extras;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdListener2 listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setExtras(Map<String, String> extras) { this.extras = extras; }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoadFailed(InMobiInterstitial.this, new InMobiAdRequestStatus(
                            InMobiAdRequestStatus.StatusCode.NO_FILL, "No fill for placement " + placementId));
                }
            }
        });
    }

    public boolean isReady() { return false; }

    public void show() { }
}
