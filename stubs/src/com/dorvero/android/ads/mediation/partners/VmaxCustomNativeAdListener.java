// Stand-in for VmaxCustomNativeAdListener of the VMAX ad SDK, which no registry serves.
package com.dorvero.android.ads.mediation.partners;

public interface VmaxCustomNativeAdListener extends VmaxCustomAdListener {
    void onAdLoaded(Object[] nativeAds);
}
