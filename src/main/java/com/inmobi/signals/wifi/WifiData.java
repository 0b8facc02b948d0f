/*
 * Holds one scanned Wi-Fi network's fields and serializes only bssid and essid to a JSONObject;
 * level and frequency stay out of the JSON.
 */
package com.inmobi.signals.wifi;

import org.json.JSONObject;
import org.json.JSONException;

public class WifiData {
    private static final String TAG = "a";
    int level;
    public long bssid;
    int frequency;
    String essid;

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("bssid", bssid);
            json.put("essid", essid);
        } catch (JSONException e) {
        }
        return json;
    }
}
