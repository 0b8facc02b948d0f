package com.inmobi.signals.wifi;

import unnamed.JsonException;
import unnamed.JsonParams;

public class WifiData {
    private static final String TAG = "a";
    int level;
    public long bssid;
    int frequency;
    String essid;

    /**
     * Only bssid and essid go into the JSON; level and frequency are never written. A
     * JsonException is swallowed and whatever was built so far is returned.
     */
    public final JsonParams toJson() {
        JsonParams json = new JsonParams();
        try {
            json.put("bssid", bssid);
            json.put("essid", essid);
        } catch (JsonException e) {
        }
        return json;
    }
}
