// Stand-in for MoatFactory of the Moat analytics SDK, which no registry serves: its trackers track nothing.
package com.moat.analytics.mobile;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import java.util.Map;

/**
 * Trackers do nothing: trackVideoAd returns false instead of starting tracking, and dispatched
 * events are dropped.
 */
public abstract class MoatFactory {
    public static MoatFactory create(Activity activity) {
        return new MoatFactory() {
            @Override
            public NativeVideoTracker createNativeVideoTracker(String partnerId) {
                return new NativeVideoTracker() {
                    @Override
                    public void setDebug(boolean debug) { }

                    @Override
                    public boolean trackVideoAd(Map<String, String> adIds, MediaPlayer player, View view) { return false; }

                    @Override
                    public void dispatchEvent(Map<String, Object> event) { }
                };
            }
        };
    }

    public abstract NativeVideoTracker createNativeVideoTracker(String partnerId);
}
