/*
 * Checks that WifiData's JSON holds only the bssid, as a number, and the essid, leaving out the
 * level and frequency that are also set.
 */
package com.inmobi.signals.wifi;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class WifiDataTest {
    @Test
    public void toJsonHoldsBssidAndEssidOnly() throws Exception {
        WifiData wifi = new WifiData();
        wifi.bssid = 42L;
        wifi.essid = "home";
        wifi.level = -60;
        wifi.frequency = 2412;
        assertEquals("{\"bssid\":42,\"essid\":\"home\"}", wifi.toJson().toString());
    }
}
