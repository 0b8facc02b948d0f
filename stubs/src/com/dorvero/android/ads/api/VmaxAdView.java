// Stand-in for VmaxAdView of the VMAX ad SDK (renamed com.dorvero), which no registry serves:
// a plain view that never fetches ads; cacheAd()/showAd() report "no fill" to the listener.
package com.dorvero.android.ads.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.dorvero.android.ads.common.VmaxAdListener;
import com.dorvero.android.ads.exception.VmaxAdError;

public class VmaxAdView extends RelativeLayout {
    public static final int UX_INTERSTITIAL = 1;
    public static final int UX_NATIVE = 3;

    public enum AdState { STATE_AD_NOT_REQUESTED, STATE_AD_READY, STATE_AD_INTERACTED }

    public boolean isVideoComplete;
    public boolean isVMAXNATIVEAD;
    public int nativeAdWidth;
    public int nativeAdHeight;

    private final String adSpotKey;
    private final int uxType;
    private VmaxAdListener listener;
    private AdState adState = AdState.STATE_AD_NOT_REQUESTED;
    private RelativeLayout customNativeAdContainer;

    public VmaxAdView(Context context, String adSpotKey, int uxType) {
        super(context);
        this.adSpotKey = adSpotKey;
        this.uxType = uxType;
    }

    public void setAdListener(VmaxAdListener listener) { this.listener = listener; }

    public void setCustomNativeAdContainer(RelativeLayout container) { this.customNativeAdContainer = container; }

    public void setCompositeAdSize(int width, int height) { nativeAdWidth = width; nativeAdHeight = height; }

    /** No ad server stands behind this view: a request ends in "no fill". */
    public void cacheAd() { reportNoFill(); }

    public void showAd() { reportNoFill(); }

    private void reportNoFill() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdError(new VmaxAdError(1001, "No fill for " + adSpotKey));
            }
        });
    }

    public void onDestroy() { listener = null; }

    public void onUpdateVirtualCurrency(long amount) { }

    public void hitConverionURLRequest() { }

    public void hitMediationImpression() { }

    public boolean isNativeAd() { return uxType == UX_NATIVE; }

    public void setAdState(AdState state) { adState = state; }

    public void dissmissNativeIconExpandView() { }

    public void onAdView(int visibility) { }

    /** Native attach failed: clean up. */
    public void a() { }

    /** Native ad registered. */
    public void b() { adState = AdState.STATE_AD_READY; }

    /** Stop tracking. */
    public void f() { }

    /** Ad hidden. */
    public void i() { }

    /** Ad visible. */
    public void j() { }

    /** Impression done. */
    public void k() { }
}
