// Stand-in for FlurryAdBannerListener (apm) of the Flurry SDK (ProGuard short name as the code calls it), which no registry
// serves.
package unnamed;

public interface apm {
    void onFetched(apl banner);

    void onRendered(apl banner);

    void onShowFullscreen(apl banner);

    void onCloseFullscreen(apl banner);

    void onAppExit(apl banner);

    void onClicked(apl banner);

    void onVideoCompleted(apl banner);

    void onError(apl banner, apn errorType, int errorCode);
}
