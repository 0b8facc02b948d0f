/*
 * Checks SdkUtils.getCacheTimeout under a connected mobile network. With no timeout set on the
 * AdNetworkInfo, the expected value depends on the TelephonyManager network type. Once a timeout
 * is set on the info, that value is expected instead.
 */
package com.tellalin.app.pokktsdk.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.tellalin.sdk.adnetworks.AdNetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SdkUtilsTest {
    @Test
    public void cacheTimeoutFallsBackByMobileNetworkType() {
        Context app = RuntimeEnvironment.getApplication();
        // Reports the active network as connected mobile, so the result depends on the telephony
        // network type rather than on Wi-Fi.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
                        0, true, NetworkInfo.State.CONNECTED));
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        AdNetworkInfo info = new AdNetworkInfo("n", "c", "sdk", "1", null);
        // Expected fallbacks: EDGE gives 300,000 ms (5 min), UMTS 180,000 ms (3 min), and LTE and
        // unknown types 120,000 ms (2 min).
        int[][] typeAndMs = {{TelephonyManager.NETWORK_TYPE_EDGE, 300000}, {TelephonyManager.NETWORK_TYPE_UMTS, 180000},
                {TelephonyManager.NETWORK_TYPE_LTE, 120000}, {TelephonyManager.NETWORK_TYPE_UNKNOWN, 120000}};
        for (int[] t : typeAndMs) {
            shadowOf(telephony).setNetworkType(t[0]);
            assertEquals("network type " + t[0], t[1], SdkUtils.getCacheTimeout(app, info));
        }
        // The network type is still UNKNOWN from the last loop pass, whose fallback is 120,000.
        // Getting 7000 shows the info's own value takes precedence.
        info.setCachingTimeOut(7000);
        assertEquals(7000, SdkUtils.getCacheTimeout(app, info));
    }
}
