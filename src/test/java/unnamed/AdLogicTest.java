/*
 * Exercises ad code directly, without the app: response parsing against headers and the ad view's
 * format, the refresh timer's floor and pause handling, and the filter chain over fake ads. It
 * also covers the composite validator, native rendering into tagged views and the visible-percent
 * measure. Fake ads are dynamic proxies of AdInfo that answer from a key-value map, and timer
 * state is read from PeriodicTimer by reflection. Filter tests set the shared AppContext and
 * replace the shared AdBlockList before filtering.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;



import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.mediation.VmaxMediationSelector;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The VMAX and Flurry ad logic that lives in unnamed: parser, refresh timer, filters, validators, native render. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdLogicTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds an AdInfo whose getters return the value stored under the method's name. equals
     * compares identity, so list assertions match the very objects passed in. getDisplayType falls
     * back to 0 because a proxy returning null for a primitive int return throws
     * NullPointerException; other unset getters return null.
     */
    private static AdInfo ad(Object... keyValues) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) values.put((String) keyValues[i], keyValues[i + 1]);
        return (AdInfo) Proxy.newProxyInstance(AdInfo.class.getClassLoader(), new Class[]{AdInfo.class},
                (p, m, a) -> m.getName().equals("equals") ? p == a[0] : m.getName().equals("getDisplayType")
                        ? values.getOrDefault("getDisplayType", 0) : values.get(m.getName()));
    }

    /**
     * Pairs the arguments as key then value; an odd trailing key would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static Map<String, String> headers(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
        return map;
    }

    @Test
    public void responseHeadersDecideBetweenDeliverAndFetch() {
        VmaxAdView banner = new VmaxAdView(app, "k", VmaxAdView.UX_INTERSTITIAL);
        VmaxAdView nativeView = new VmaxAdView(app, "k", VmaxAdView.UX_NATIVE);
        List<Object> delivered = new ArrayList<>();
        ParseCallback cb = delivered::add;

        // A mediation header makes the parser hand off to the callback at once: one delivery, no
        // markup, headers kept.
        AdResponseParser mediation = new AdResponseParser("<html/>", headers("X-VSERV-MEDIATION", "1"), cb, banner);
        assertEquals(1, delivered.size());
        assertNull(mediation.markup);
        assertTrue(mediation.headers != null);

        // An html markup header on an interstitial view keeps the body as markup and delivers
        // nothing.
        AdResponseParser html = new AdResponseParser("<html/>", headers("X-VSERV-MARKUP", "html"), cb, banner);
        assertEquals("<html/>", html.markup);
        assertEquals(1, delivered.size());

        // Native markup on a non-native view goes through the callback, with both markup and
        // headers cleared.
        AdResponseParser wrongUx = new AdResponseParser("{}", headers("X-VSERV-MARKUP", "native"), cb, banner);
        assertEquals(2, delivered.size());
        assertNull(wrongUx.markup);
        assertNull(wrongUx.headers);

        // A native view takes the native body and rejects html.
        assertEquals("{}", new AdResponseParser("{}", headers("X-VSERV-MARKUP", "native"), cb, nativeView).markup);
        assertNull(new AdResponseParser("<html/>", headers("X-VSERV-MARKUP", "html"), cb, nativeView).markup);
    }

    @Test
    public void refreshRateHasAThirtySecondFloor() throws Exception {
        AdRefreshTimer timer = new AdRefreshTimer(() -> { });
        // timeoutMs is private in PeriodicTimer, so it is read by reflection.
        Field timeout = PeriodicTimer.class.getDeclaredField("timeoutMs");
        timeout.setAccessible(true);
        timer.setRefreshRate(10);
        // 10 seconds lies under the floor and becomes 30000 ms; 45 then becomes 45000 ms.
        assertEquals(30000L, timeout.get(timer));
        timer.setRefreshRate(45);
        assertEquals(45000L, timeout.get(timer));
        timer.setRefreshRate(10);
        // A later call with 10 leaves 45000 ms in place rather than dropping to the floor.
        assertEquals(45000L, timeout.get(timer));
    }

    @Test
    public void pausedRefreshResumesAndFires() throws Exception {
        CountDownLatch refreshed = new CountDownLatch(1);
        AdRefreshTimer timer = new AdRefreshTimer(refreshed::countDown);
        // With refresh disabled, resumeRefresh does not start the timer.
        timer.setRefreshEnabled(false);
        timer.resumeRefresh();
        assertFalse(timer.isRunning());

        timer.setRefreshEnabled(true);
        timer.resumeRefresh();
        timer.setTimeout(2000);
        timer.pauseRefresh();
        assertFalse(timer.isRunning());
        // While paused, the 2000 ms timeout passes without a refresh, checked over 2500 ms.
        assertFalse(refreshed.await(2500, TimeUnit.MILLISECONDS));
        timer.resumeIfPaused();
        assertTrue(timer.isRunning());
        // resumeIfPaused restarts the timer, and the refresh fires within five seconds.
        assertTrue(refreshed.await(5, TimeUnit.SECONDS));
        timer.stopRefresh();
    }

    @Test
    public void filterChainKeepsValidAdsOfAppsNotInstalled() {
        // The filters read the shared context and block list, so both are set first; the block
        // list holds the key "blocked".
        AppContext.getInstance().context = app;
        AdBlockList.instance = new AdBlockList();
        AdBlockList.instance.blockedKeys.add("blocked");
        AdInfo valid = ad("getIconUrl", "i", "getAdvertiser", "a", "getClickUrl", "https://c");
        AdInfo video = ad("getVideoUrl", "v");
        AdInfo notInstalled = ad("getIconUrl", "i", "getAdvertiser", "a", "getClickUrl", "http://c",
                "getDisplayType", 2, "getAdMarkup", "no.such.app");
        List<AdInfo> kept = AdFilterChain.getInstance().applyFilters(Arrays.asList(valid, null, video, notInstalled,
                ad("getIconUrl", "i", "getAdvertiser", "a", "getClickUrl", "market://c"),
                ad("getIconUrl", "i", "getAdvertiser", "a", "getClickUrl", "http://c", "getSubtitle", "sub"),
                ad("getIconUrl", "i", "getClickUrl", "http://c"),
                ad("getIconUrl", "i", "getAdvertiser", "a", "getClickUrl", "http://c", "getBlockListKey", "blocked"),
                ad("getIconUrl", "i", "getAdvertiser", "a", "getClickUrl", "http://c",
                        "getDisplayType", 2, "getAdMarkup", app.getPackageName())));
        assertEquals(Arrays.asList(valid, video, notInstalled), kept);
    }

    @Test
    public void flurryAdBuiltFromAUnitWithContentPassesTheFilters() {
        AppContext.getInstance().context = app;
        AdUnit unit = new AdUnit();
        // The unit's content is ad JSON with a landing URL, icon, advertiser and an appInstall
        // display type.
        unit.ad.content.text = "{\"landingUrl\":\"https://c\",\"iconUrl\":\"https://i\",\"advertiser\":\"A\",\"displayType\":\"appInstall\"}";
        List<AdInfo> ads = new ArrayList<>(AdManager.buildAdGroup("g", Collections.singletonList(unit),
                new AdContext(app, new AdUnitSection())).getAds());
        assertEquals(1, AdFilterChain.getInstance().applyFilters(ads).size());
    }

    @Test
    public void compositeValidatorNeedsEveryValidator() {
        CompositeAdValidator validator = new CompositeAdValidator();
        List<String> none = Collections.emptyList();
        // A name with no required permissions passes validation.
        assertTrue(validator.validate(app, new ValidationRequest("n", null, none, none, null)));
        // Requiring the CAMERA permission, an empty name or a null context each make validation
        // fail.
        assertFalse(validator.validate(app, new ValidationRequest("n", null,
                Collections.singletonList("android.permission.CAMERA"), none, null)));
        assertFalse(validator.validate(app, new ValidationRequest("", null, none, none, null)));
        assertFalse(validator.validate(null, new ValidationRequest("n", null, none, none, null)));
    }

    @Test
    public void nativeAdIsRenderedIntoTheHostLayoutByTag() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout host = new RelativeLayout(activity);
        TextView title = new TextView(activity), desc = new TextView(activity), source = new TextView(activity);
        Button cta = new Button(activity);
        // The renderer finds its target views by these exact tags and fills them from title, desc,
        // ctaText and sponsored.
        title.setTag("NativeTitle");
        desc.setTag("NativeDescrition");
        cta.setTag("NativeCTA");
        source.setTag("AdSource");
        host.addView(title);
        host.addView(desc);
        host.addView(cta);
        host.addView(source);
        NativeAdRenderer renderer = new NativeAdRenderer(new JSONObject(
                "{\"title\":\"T\",\"desc\":\"D\",\"ctaText\":\"Install\",\"sponsored\":\"By S\"}"), activity);
        renderer.setMediationAdapter("com.x.FlurryNative", new VmaxMediationSelector());
        renderer.renderNativeAd(new VmaxAdView(activity, "k", VmaxAdView.UX_NATIVE), host);
        assertEquals("T", title.getText().toString());
        assertEquals("D", desc.getText().toString());
        assertEquals("Install", cta.getText().toString());
        assertEquals("By S", source.getText().toString());
    }

    @Test
    public void visiblePercentOfShownAndHiddenViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView view = new TextView(activity);
        activity.setContentView(view, new android.view.ViewGroup.LayoutParams(300, 200));
        // Measuring and laying out at 300 by 200 gives the view on-screen bounds, which yield 100
        // percent.
        view.measure(0, 0);
        view.layout(0, 0, 300, 200);
        assertEquals(100, NativeAdRenderer.getVisiblePercent(view));
        view.setVisibility(android.view.View.INVISIBLE);
        // An invisible view and a view never attached both report -1.
        assertEquals(-1, NativeAdRenderer.getVisiblePercent(view));
        assertEquals(-1, NativeAdRenderer.getVisiblePercent(new TextView(activity)));
    }
}
