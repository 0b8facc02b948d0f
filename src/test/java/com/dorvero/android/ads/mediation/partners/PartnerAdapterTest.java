/*
 * Checks the mediation adapters under Robolectric. Each is created from its class name, loadAd is
 * called with a proxy listener, and the codes passed to onAdFailed are collected. With no server
 * extras every adapter must report only 1009; with the table's extras, each must report only its
 * listed no-fill code. Showing the reward-video adapter after a failed load must report the ad as
 * not available.
 */
package com.dorvero.android.ads.mediation.partners;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The VMAX mediation adapters as the mediation layer drives them: by class name, then loadAd. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PartnerAdapterTest {
    /**
     * Each row holds a simple class name in this package, server extras as comma-separated
     * key=value pairs, and the single failure code expected when those extras are given.
     */
    private static final String[][] ADAPTERS = {
            // class, server extras (key=value,...), code of the network's no-fill
            {"AdColonyInterstitial", "appid=A,zoneid=Z", "1001"},
            {"FaceBookInstream", "placementid=P", "1001"},
            {"FlurryBanner", "appid=A", "1013"},
            {"FlurryNative", "appid=A", "1013"},
            {"FlurryRewardedVideo", "appid=A", "1013"},
            {"InmobiRewardedVideo", "accountid=A,placementid=123", "1001"},
            {"TellalinRewardVideo", "appid=A,securitykey=S", "1001"},
    };

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The codes the adapter reports through onAdFailed for one load. */
    private List<String> load(String adapter, String serverExtras) throws Exception {
        // newInstance needs a public no-argument constructor on every adapter named in the table.
        VmaxCustomAd ad = (VmaxCustomAd) Class.forName(getClass().getPackage().getName() + "." + adapter)
                .newInstance();
        List<String> codes = new ArrayList<>();
        // The proxy answers every listener method with null and records only the first argument of
        // onAdFailed, which must be a String.
        VmaxCustomAdListener listener = (VmaxCustomAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{VmaxCustomNativeAdListener.class}, (p, m, args) -> {
                    if (m.getName().equals("onAdFailed")) codes.add((String) args[0]);
                    return null;
                });
        Map<String, Object> server = new HashMap<>();
        // "appid=A,zoneid=Z" yields {appid=A, zoneid=Z}; an empty string splits into one empty
        // piece with no "=", so the map stays empty.
        for (String kv : serverExtras.split(",")) {
            if (kv.contains("=")) server.put(kv.split("=")[0], kv.split("=")[1]);
        }
        ad.loadAd(activity, listener, new HashMap<>(), server);
        // Running the main looper's pending tasks lets failures posted after loadAd returns reach
        // the list before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return codes;
    }

    @Test
    public void loadWithoutServerExtrasReportsMissingParams() throws Exception {
        for (String[] a : ADAPTERS) {
            assertEquals(a[0], List.of("1009"), load(a[0], ""));
        }
    }

    @Test
    public void noFillOfTheNetworkMapsToTheAdaptersCode() throws Exception {
        for (String[] a : ADAPTERS) {
            assertEquals(a[0], List.of(a[2]), load(a[0], a[1]));
        }
    }

    @Test
    public void tellalinVideoWithoutFillIsReportedNotAvailableWhenShown() throws Exception {
        TellalinRewardVideo ad = new TellalinRewardVideo();
        List<String> calls = new ArrayList<>();
        ad.loadAd(activity, (VmaxCustomAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{VmaxCustomNativeAdListener.class}, (p, m, args) -> calls.add(m.getName() + (args == null ? "" : " " + args[args.length - 1]))),
                new HashMap<>(), new HashMap<>(Map.of("appid", "A", "securitykey", "S")));
        // Drops whatever the load reported, so only the calls made by showAd are compared; each
        // entry is the method name and its last argument.
        calls.clear();
        ad.showAd();
        assertEquals(List.of("onAdFailed TellalinRewardedVideo Tellalin ad not available"), calls);
    }
}
