// Stand-in for AdConfig of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: an ad request's screen, reward flag, format and size.
package com.tellalin.sdk;

import com.tellalin.sdk.adnetworks.AdFormat;

public class AdConfig {
    public String screenName;
    public boolean isRewarded;
    public AdFormat adFormat;
    public int sWidth;
    public int sHeight;

    public static AdConfig createWith(String screenName, boolean isRewarded, AdFormat adFormat) {
        AdConfig config = new AdConfig();
        config.screenName = screenName;
        config.isRewarded = isRewarded;
        config.adFormat = adFormat;
        return config;
    }

    public AdConfig cloneConfig() {
        AdConfig config = createWith(screenName, isRewarded, adFormat);
        config.sWidth = sWidth;
        config.sHeight = sHeight;
        return config;
    }

    public String toStringForLog() {
        return "[" + screenName + ", rewarded=" + isRewarded + ", " + adFormat + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AdConfig)) return false;
        AdConfig other = (AdConfig) o;
        return isRewarded == other.isRewarded && adFormat == other.adFormat
                && (screenName == null ? other.screenName == null : screenName.equals(other.screenName));
    }

    @Override
    public int hashCode() {
        return (screenName == null ? 0 : screenName.hashCode()) * 31 + (isRewarded ? 1 : 0) * 7
                + (adFormat == null ? 0 : adFormat.hashCode());
    }
}
