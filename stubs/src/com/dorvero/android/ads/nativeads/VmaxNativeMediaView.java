// Stand-in for VmaxNativeMediaView of the VMAX ad SDK, which no registry serves: a view that plays no video.
package com.dorvero.android.ads.nativeads;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * Plays nothing, unlike the SDK's video view: start, pause and resume only set flags, and
 * isVideoCompleted always returns false.
 */
public class VmaxNativeMediaView extends RelativeLayout {
    private boolean startVideoFired;
    private boolean paused;

    public VmaxNativeMediaView(Context context) { super(context); }

    public void addBodyImpressionToImpressionList(List<String> impressions) { }

    public void sendStatusForAdInView() { }

    public boolean isStartVideoFired() { return startVideoFired; }

    public boolean isVideoAlreadyResumed() { return startVideoFired && !paused; }

    public boolean isVideoCompleted() { return false; }

    public boolean isVideoAlreadyPaused() { return paused; }

    public boolean isNativeFullscreen() { return false; }

    public void handleResumeVideo() { paused = false; }

    public void handlePauseVideo() { paused = true; }

    public void startVideo() { startVideoFired = true; }

    public void performImpressionTask() { }

    public void setLinkURL(String url) { }
}
