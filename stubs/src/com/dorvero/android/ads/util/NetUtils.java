// Stand-in for NetUtils of the VMAX ad SDK, which no registry serves.
package com.dorvero.android.ads.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class NetUtils {
    public static Map<String, String> getUserAgentHeader(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", System.getProperty("http.agent", "Android"));
        return headers;
    }
}
