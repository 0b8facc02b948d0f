// Stand-in for the MRAID overlay view of the video layout of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a WebView for the overlay; its events go into JavaScript and come back through MraidCallback.
package com.tellalin.sdk.userinterface.view;

import android.content.Context;
import android.webkit.WebView;

public class MraidView extends WebView {
    public interface MraidCallback {
        void onMraidExpanded();

        void onMraidEvent(String event);

        void onMraidStateChanged();

        void onMraidReady();

        void onMraidClosed();
    }

    private MraidCallback callback;

    public MraidView(Context context) { super(context); }

    public void setMraidCallback(MraidCallback callback) { this.callback = callback; }

    public void dispatchEvent(String event, String message) {
        loadUrl("javascript:mraid.fireEvent && mraid.fireEvent('" + event + "','" + message + "')");
        if (callback != null) callback.onMraidEvent(event);
    }

    public void unloadAd() { loadUrl("about:blank"); }

    public void releaseAd() {
        if (callback != null) callback.onMraidClosed();
        callback = null;
    }
}
