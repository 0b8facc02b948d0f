// Stand-in for AdColonyAppOptions of the AdColony SDK, which no registry serves (members keep the obfuscated names
// the adapter calls). Holds the options.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public class AdColonyAppOptions {
    String clientOptions;
    final Map<String, String> options = new HashMap<>();

    public AdColonyAppOptions a(String clientOptions) { this.clientOptions = clientOptions; return this; }

    public AdColonyAppOptions a(String key, String value) { options.put(key, value); return this; }
}
