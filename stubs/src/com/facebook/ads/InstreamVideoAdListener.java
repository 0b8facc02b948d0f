// Stand-in for InstreamVideoAdListener of Facebook's Audience Network SDK, which no registry serves.
package com.facebook.ads;

public interface InstreamVideoAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError error);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onAdVideoComplete(Ad ad);
}
