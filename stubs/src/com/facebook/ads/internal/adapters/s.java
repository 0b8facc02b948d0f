// Stand-in for an obfuscated Audience Network interstitial broadcast helper (s), which no registry
// serves: a() registers and b() unregisters it; nothing is broadcast.
package com.facebook.ads.internal.adapters;

import android.content.Context;

import unnamed.AdLoadListener;
import unnamed.BaseAdAdapter;

public class s {
    private boolean registered;

    public s(Context context, String uniqueId, BaseAdAdapter adapter, AdLoadListener listener) { }

    public void a() { registered = true; }

    public void b() { registered = false; }
}
