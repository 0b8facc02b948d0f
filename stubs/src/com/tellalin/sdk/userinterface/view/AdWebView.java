// Stand-in for AdWebView (the SDK's MRAID web view) of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a WebView that loads the ad's HTML and reports it loaded, shown and hidden; the MRAID bridge's events go into JavaScript as they are.
package com.tellalin.sdk.userinterface.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tellalin.org.nexage.sourcekit.mraid.MRAIDNativeFeatureListener;

public class AdWebView {
    /** The MRAID view: its WebView, and f() to close it. */
    public class MraidView {
        public WebView getWebView() { return webView; }

        public void f() {
            webView.setVisibility(View.GONE);
            if (viewListener != null) viewListener.onHide(AdWebView.this);
        }
    }

    private final WebView webView;
    private final MraidView mraidView = new MraidView();
    private MraidViewListener viewListener;
    private MRAIDNativeFeatureListener featureListener;

    public AdWebView(Context context, boolean isTablet) {
        webView = new WebView(context);
    }

    public AdWebView(Context context, boolean isTablet, boolean isTracked, String tag) {
        this(context, isTablet);
        webView.setTag(tag);
    }

    public void setup(String baseUrl, String html, String[] features, MRAIDNativeFeatureListener featureListener,
                      MraidViewListener viewListener) {
        this.featureListener = featureListener;
        this.viewListener = viewListener;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (AdWebView.this.viewListener != null) AdWebView.this.viewListener.onLoaded(AdWebView.this);
            }
        });
        webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
    }

    public View getView() { return webView; }

    public void show() {
        webView.setVisibility(View.VISIBLE);
        if (viewListener != null) viewListener.onShow(this);
    }

    public MraidView getMraidView() { return mraidView; }

    private void fire(String script) { webView.loadUrl("javascript:" + script); }

    public void updateHeading(float heading) { fire("mraid.fireHeadingChangeEvent && mraid.fireHeadingChangeEvent(" + heading + ")"); }

    public void updateLocation(double latitude, double longitude, float accuracy) {
        fire("mraid.fireLocationChangeEvent && mraid.fireLocationChangeEvent(" + latitude + "," + longitude + "," + accuracy + ")");
    }

    public void updateConnection(String type) { fire("mraid.fireNetworkChangeEvent && mraid.fireNetworkChangeEvent('" + type + "')"); }

    public void notifyShake() { fire("mraid.fireShakeEvent && mraid.fireShakeEvent()"); }

    public void updateTilt(float x, float y, float z) { fire("mraid.fireTiltChangeEvent && mraid.fireTiltChangeEvent(" + x + "," + y + "," + z + ")"); }
}
