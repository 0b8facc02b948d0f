// Stand-in for VmaxCustomAdListener of the VMAX ad SDK, which no registry serves.
package com.dorvero.android.ads.mediation.partners;

public interface VmaxCustomAdListener {
    void onAdLoaded();

    void onAdLoaded(Object ad);

    void onAdFailed(String code, String message);

    void onAdShown();

    void onAdClicked();

    void onAdDismissed();

    void onVideoAdEnd(boolean completed);

    void onAdMediaStart();

    void logMediationImpression();

    void onAdExpand();

    void onAdCollapsed();
}
