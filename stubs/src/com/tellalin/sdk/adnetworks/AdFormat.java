// Stand-in for AdFormat of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.adnetworks;

public enum AdFormat {
    VIDEO(1), BANNER(2), BRANDING(3), INTERSTITIAL(4);

    private final int value;

    AdFormat(int value) { this.value = value; }

    public int getValue() { return value; }
}
