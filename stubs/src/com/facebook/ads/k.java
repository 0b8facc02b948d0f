// Stand-in for NativeAd (obfuscated as k) of Facebook's Audience Network SDK, which no registry serves: a(View) registers the view, e() gives the cover image (k.a, a() its url).
package com.facebook.ads;

import android.view.View;

public class k {
    public static class a {
        private final String url;

        public a(String url) { this.url = url; }

        public String a() { return url; }
    }

    private final a coverImage;

    public k(String coverImageUrl) { this.coverImage = new a(coverImageUrl); }

    public void a(View view) { }

    public a e() { return coverImage; }
}
