// Stand-in for NativeVideoTracker of the Moat analytics SDK, which no registry serves.
package com.moat.analytics.mobile;

import android.media.MediaPlayer;
import android.view.View;

import java.util.Map;

public interface NativeVideoTracker {
    void setDebug(boolean debug);

    boolean trackVideoAd(Map<String, String> adIds, MediaPlayer player, View view);

    void dispatchEvent(Map<String, Object> event);
}
