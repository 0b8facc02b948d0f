// Stand-in for FlurryAdInterstitialListener of the Flurry SDK (under an invented name), which no registry serves.
package unnamed;

public interface FlurryAdListener {
    void onFetched(FlurryInterstitialAd ad);

    void onRendered(FlurryInterstitialAd ad);

    void onDisplay(FlurryInterstitialAd ad);

    void onClose(FlurryInterstitialAd ad);

    void onAppExit(FlurryInterstitialAd ad);

    void onClicked(FlurryInterstitialAd ad);

    void onVideoCompleted(FlurryInterstitialAd ad);

    void onError(FlurryInterstitialAd ad, FlurryAdErrorType errorType, int errorCode);
}
