/*
 * Wraps an AdWebView that renders MRAID HTML and connects it to native features, sensors, location
 * and connectivity changes. Callers construct it, set a MraidCallback, and then call loadContent,
 * or loadHtml, which downloads the HTML first and then calls loadContent. loadContent sets up the
 * web view, creates the native feature provider and registers a connectivity receiver. The feature
 * methods need that provider, so they depend on loadContent having run. Once the page has loaded,
 * onLoaded shows it, notifies the callback and starts the sensor and location feeds, which are
 * pushed back into the page. release undoes those registrations. onHide releases, drops the web
 * view and reports onHidden.
 */
package com.tellalin.sdk.userinterface.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;

import com.tellalin.org.nexage.sourcekit.mraid.MRAIDNativeFeatureListener;
import com.tellalin.org.nexage.sourcekit.mraid.internal.MRAIDNativeFeatureManager;
import com.tellalin.org.nexage.sourcekit.mraid.nativefeature.MRAIDNativeFeatureProvider;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.helpers.DeviceInfo;
import com.tellalin.sdk.net.HtmlDownloadTask;
import com.tellalin.sdk.userinterface.view.AdWebView;
import com.tellalin.sdk.userinterface.view.MraidViewListener;

import java.util.Arrays;

import android.support.v4.content.LocalBroadcastManager;

public class MraidController implements MRAIDNativeFeatureListener, MRAIDExtensionCallback, MraidViewListener {
    /**
     * The same list is given to the web view in setup and to MRAIDNativeFeatureManager, so the
     * page and the native side see the same supported features.
     */
    private String[] features = {"calendar", "sms", "storePicture", "tel"};
    private Context context;
    private ConnectionReceiver connectionReceiver;
    private MRAIDNativeFeatureProvider featureProvider;
    private AdWebView webView;
    private MraidCallback callback;

    public MraidController(Context context, boolean isTablet) {
        this.context = context;
        webView = new AdWebView(context, isTablet);
    }

    public MraidController(Context context, boolean isTablet, boolean isTracked, String tag) {
        this.context = context;
        webView = new AdWebView(context, isTablet, isTracked, tag);
    }

    /**
     * Runs from onLoaded, once the page exists. That way the initial heading (values[0]) and the
     * last known location can be pushed into the page at once, before any change events arrive.
     */
    private void registerSensors() {
        if (SensorHub.getInstance().isAvailable(context.getApplicationContext())) {
            SensorHub.getInstance().register(context.getApplicationContext(), this);
            webView.updateHeading(SensorHub.getInstance().values[0]);
        }

        if (DeviceInfo.hasLocationPermission(context.getApplicationContext())) {
            // Start the location manager
            DeviceInfo.enableLocation(context.getApplicationContext());
            Location last = DeviceInfo.getLastLocation(context.getApplicationContext());
            if (null != last && null != webView) {
                webView.updateLocation(last.getLatitude(), last.getLongitude(), last.getAccuracy());
            }
        }
    }

    public View getView() {
        return webView.getView();
    }

    public void setCallback(MraidCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onLoaded(AdWebView adWebView) {
        Logger.d("mraidInterstitialLoaded");
        webView.show();
        if (callback != null) {
            callback.onReady();
        }
        registerSensors();
    }

    @SuppressLint("JavascriptInterface")
    void addJsInterface(Object object, String jsObjectName) {
        webView.getMraidView().getWebView().addJavascriptInterface(object, jsObjectName);
    }

    /**
     * The download result reaches onPostExecute as Object and is cast to String before
     * loadContent. onResult is treated as a failure: its reason is logged and the callback gets
     * onHidden, which in WebCardPresenter closes the card.
     */
    public void loadHtml(String url, final String baseUrl) {
        new HtmlDownloadTask(context.getApplicationContext(), url, new HtmlDownloadTask.HtmlDownloadListener() {
            public void onSuccess(String html) {
                loadContent(html, baseUrl);
            }

            public void closeWith(String reason) {
                Logger.i(reason);
                if (callback != null) {
                    callback.onHidden();
                }
            }

            @Override
            public void onResult(Object o) {
                closeWith((String) o);
            }

            @Override
            public void onPostExecute(Object o) {
                onSuccess((String) o);
            }
        }).execute();
    }

    /**
     * Each call creates a new feature provider and a new receiver. If LocalBroadcastManager
     * throws, only a log line is written and the content stays loaded without connectivity
     * updates.
     */
    public void loadContent(String html, String baseUrl) {
        webView.setup(baseUrl, html, features, this, this);
        featureProvider = new MRAIDNativeFeatureProvider(context, new MRAIDNativeFeatureManager(context.getApplicationContext(), Arrays.asList(features)));

        connectionReceiver = new ConnectionReceiver(this);
        try {
            LocalBroadcastManager.getInstance(context.getApplicationContext()).registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Throwable e) {
            Logger.e("Local Broadcast not available");
        }
    }

    /**
     * Returns without doing anything once onHide has set webView to null, or when no MRAID view
     * exists.
     */
    public void close() {
        if (webView == null || webView.getMraidView() == null) return;

        webView.getMraidView().f();
    }

    /**
     * Every step is guarded, so release can run more than once. Example: onHide calls release,
     * then onHidden makes WebCardPresenter.closeCard call release again. On that second call
     * SensorHub is no longer running and the receiver field is already null. The finally block
     * clears the field even when unregistering throws.
     */
    public void release() {
        if (SensorHub.getInstance().isRunning()) {
            SensorHub.getInstance().unregister();
        }
        if (DeviceInfo.hasLocationPermission(context.getApplicationContext()) && DeviceInfo.isLocationActive()) {
            DeviceInfo.disableLocation(context.getApplicationContext());
        }

        try {
            if (null != connectionReceiver) {
                LocalBroadcastManager.getInstance(context.getApplicationContext()).unregisterReceiver(connectionReceiver);
            }

        } catch (Throwable e) {
            Logger.e("Local Broadcast not available");
        } finally {
            connectionReceiver = null;
        }
    }

    /**
     * Clearing webView makes any later onHide return early here. onHidden is reported only after
     * the sensors, location and receiver have been released.
     */
    @Override
    public void onHide(AdWebView adWebView) {
        Logger.d("mraidInterstitialHide");
        if (webView == null || callback == null) { return; }
        release();
        webView = null;
        callback.onHidden();
    }

    void openIntent(String url, String packageName) {
        featureProvider.openIntent(url, packageName);
    }

    @Override
    public void mraidNativeFeatureCallTel(String url) {
        Logger.d("mraidNativeFeatureCallTel " + url);
        featureProvider.callTel(url);
    }

    @Override
    public void mraidNativeFeatureCreateCalendarEvent(String eventJSON) {
        Logger.d("mraidNativeFeatureCreateCalendarEvent " + eventJSON);
        featureProvider.createCalendarEvent(eventJSON);
    }

    @Override
    public void mraidNativeFeatureOpenBrowser(String url) {
        Logger.d("mraidNativeFeatureOpenBrowser " + url);
        featureProvider.openBrowser(url);
    }

    @Override
    public void mraidNativeFeatureOpenCamera() {
        Logger.d("mraidNativeFeatureOpenCamera");
        featureProvider.openCamera();
    }

    @Override
    public void mraidNativeFeatureOpenIntent(String url) {
        Logger.d("mraidNativeFeatureOpenIntent " + url);
        if (callback != null) {
            callback.onOpenIntent(url);
        }
    }

    @Override
    public void mraidNativeFeaturePlayAudio(String url) {
        Logger.d("mraidNativeFeaturePlayAudio");
        featureProvider.playAudio(url);
    }

    @Override
    public void mraidNativeFeaturePlayVideo(String url) {
        Logger.d("mraidNativeFeaturePlayVideo " + url);
        featureProvider.playVideo(url);
    }

    @Override
    public void mraidNativeFeatureSendMail(String url) {
        Logger.d("mraidNativeFeatureSendMail " + url);
        featureProvider.sendMail(url);
    }

    @Override
    public void mraidNativeFeatureSendSms(String url) {
        Logger.d("mraidNativeFeatureSendSms " + url);
        featureProvider.sendSms(url);
    }

    /**
     * The MRAID values arrive as doubles and are truncated to int, so 90.7 becomes 90. The call
     * does nothing unless SensorHub is running.
     */
    @Override
    public void mraidNativeFeatureSetHeadingProperties(double i, double j) {
        try {
            if (!SensorHub.getInstance().isRunning()) return;
            SensorHub.getInstance().setHeading((int) i);
        } catch (Exception ex) {
            Logger.printStackTrace("setHeadingProperties Failed", ex);
        }

    }

    /**
     * Only applied while location is active. Both values are truncated, so 10.9 becomes 10, and
     * they are stored in static DeviceInfo fields shared by the whole process.
     */
    @Override
    public void mraidNativeFeatureSetLocationProperties(double minUpdateTime, double minUpdateDistance) {
        try {
            if (!DeviceInfo.isLocationActive()) return;
            DeviceInfo.minLocationDistance = (int) minUpdateDistance;
            DeviceInfo.minLocationTimeMs = (int) minUpdateTime;
        } catch (Exception ex) {
            Logger.printStackTrace("setHeadingProperties Failed", ex);
        }

    }

    @Override
    public void mraidNativeFeatureSetShakeProperties(double intensity, double interval) {
        try {
            if (!SensorHub.getInstance().isRunning()) return;
            SensorHub.getInstance().setShake((int) interval, (int) intensity);
        } catch (Exception ex) {
            Logger.printStackTrace("setShakeProperties Failed", ex);
        }
    }

    @Override
    public void mraidNativeFeatureSetTiltProperties(double roll, double pitch) {
        try {
            if (!SensorHub.getInstance().isRunning()) return;
            SensorHub.getInstance().setTilt((int) roll);
        } catch (Exception ex) {
            Logger.printStackTrace("setTiltProperties Failed", ex);
        }
    }

    @Override
    public void mraidNativeFeatureStorePicture(String url) {
        Logger.d("mraidNativeFeatureStorePicture " + url);
        featureProvider.storePicture(url);
    }

    /**
     * Called by ConnectionReceiver. It pushes the current network type name into the page.
     */
    @Override
    public void onConnectionChange() {
        String networkTypeName = DeviceInfo.getNetworkTypeName(context.getApplicationContext());
        webView.updateConnection(networkTypeName);
    }

    /**
     * Heading changes reach the page only while heading is enabled and SensorHub is running.
     */
    @Override
    public void onHeadingChange(float value) {
        if ((!SensorHub.getInstance().isHeadingEnabled(context.getApplicationContext())) ||
                (!SensorHub.getInstance().isRunning()))
            return;

        Logger.d("heading detected" + value);
        webView.updateHeading(value);
    }

    @Override
    public void onLocationChange(Location location) {
        if (location == null || !DeviceInfo.isLocationActive()) return;
        webView.updateLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy());
    }

    @Override
    public void onShake(float intensity) {
        if (!SensorHub.getInstance().isRunning()) return;
        Logger.d("shake detected" + intensity);
        webView.notifyShake();
    }

    @Override
    public void tilt(String type, float a, float b, float c) {
        if (!SensorHub.getInstance().isRunning()) return;
        Logger.d("tilt detected x: " + a + " y: " + b + "z: " + c);
        webView.updateTilt(a, b, c);

    }

    /**
     * The touch listener returns false, so the WebView still handles every touch. Each ACTION_UP,
     * including the end of a scroll, is reported as onClicked.
     */
    @Override
    public void onShow(AdWebView adWebView) {
        Logger.d("mraidInterstitialShow");
        if (callback != null) {
            callback.onShown();
        }
        adWebView.getMraidView().getWebView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (callback != null) {
                        callback.onClicked();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Calls as wired above: onReady after the page loads, onShown when it is shown, onClicked on
     * each touch-up, onHidden on hide or on a failed HTML download, and onOpenIntent for intents
     * the page opens.
     */
    public interface MraidCallback {
        void onOpenIntent(String location);

        void onReady();

        void onShown();

        void onClicked();

        void onHidden();
    }
}
