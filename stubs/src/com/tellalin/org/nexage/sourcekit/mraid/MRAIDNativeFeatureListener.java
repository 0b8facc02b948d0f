// Stand-in for MRAIDNativeFeatureListener of the Nexage SourceKit MRAID library bundled in the Tellalin video-ad SDK (renamed
// com.tellalin.org.nexage), which no registry serves.
package com.tellalin.org.nexage.sourcekit.mraid;

public interface MRAIDNativeFeatureListener {
    void mraidNativeFeatureCallTel(String url);

    void mraidNativeFeatureCreateCalendarEvent(String eventJSON);

    void mraidNativeFeatureOpenBrowser(String url);

    void mraidNativeFeatureOpenCamera();

    void mraidNativeFeatureOpenIntent(String url);

    void mraidNativeFeaturePlayAudio(String url);

    void mraidNativeFeaturePlayVideo(String url);

    void mraidNativeFeatureSendMail(String url);

    void mraidNativeFeatureSendSms(String url);

    void mraidNativeFeatureSetHeadingProperties(double i, double j);

    void mraidNativeFeatureSetLocationProperties(double minUpdateTime, double minUpdateDistance);

    void mraidNativeFeatureSetShakeProperties(double intensity, double interval);

    void mraidNativeFeatureSetTiltProperties(double roll, double pitch);

    void mraidNativeFeatureStorePicture(String url);
}
