// Stand-in for AdError (obfuscated as b) of Facebook's Audience Network SDK, which no registry serves: the error constants the interstitial adapter passes.
package com.facebook.ads;

public class b {
    public static final b b = new b(2001, "Internal error");
    public static final b e = new b(2002, "Ad not loaded");

    private final int code;
    private final String message;

    public b(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() { return code; }

    public String b() { return message; }
}
