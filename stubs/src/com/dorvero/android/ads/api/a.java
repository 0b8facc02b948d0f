// Stand-in for the VMAX ad SDK's obfuscated web/MRAID ad controller (com.dorvero...api.a), which no
// registry serves: members as AdWebViewClient calls them, no MRAID work behind them.
package com.dorvero.android.ads.api;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdResponseHandler;

public class a extends AdResponseHandler {
    private final List<String> clickTrackers = new ArrayList<>();

    public void a() { }

    public void a(String mraidUrl) { }

    public void c(String url) { }

    public void d() { }

    public void d(String url) { }

    public List<String> g() { return clickTrackers; }
}
