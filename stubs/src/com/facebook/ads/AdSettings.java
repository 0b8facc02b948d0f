// Stand-in for AdSettings of Facebook's Audience Network SDK, which no registry serves (obfuscated names as called: a(String) adds a test device, a(Context) tells test mode, b(String) sets the mediation service).
package com.facebook.ads;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    private static final Set<String> testDevices = new HashSet<>();
    private static String mediationService;

    public static void a(String deviceHash) { testDevices.add(deviceHash); }

    public static boolean a(Context context) { return !testDevices.isEmpty(); }

    public static void b(String service) { mediationService = service; }
}
