// Stand-in for FlurryAdNativeListener (aps) of the Flurry SDK (ProGuard short name as the code calls it), which no registry
// serves.
package unnamed;

public interface aps {
    void onFetched(apq ad);

    void onShowFullscreen(apq ad);

    void onCloseFullscreen(apq ad);

    void onAppExit(apq ad);

    void onClicked(apq ad);

    void onImpressionLogged(apq ad);

    void onExpanded(apq ad);

    void onCollapsed(apq ad);

    void onError(apq ad, apn errorType, int errorCode);
}
