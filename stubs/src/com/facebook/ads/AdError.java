// Stand-in for AdError of Facebook's Audience Network SDK, which no registry serves (obfuscated getters a() code, b() message, as called).
package com.facebook.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() { return code; }

    public String b() { return message; }
}
