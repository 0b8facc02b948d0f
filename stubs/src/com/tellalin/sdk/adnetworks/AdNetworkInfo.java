// Stand-in for AdNetworkInfo of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a mediated network's settings.
package com.tellalin.sdk.adnetworks;

import java.util.HashMap;
import java.util.Map;

public class AdNetworkInfo {
    private final String name;
    private final String className;
    private final String integrationType;
    private final String networkId;
    private final Map<String, String> customData = new HashMap<>();
    private int adFormat;
    private int networkType;
    private long cachingTimeOut;
    private String comScorePartnerId;
    private int isIncent;
    private int isNonIncent;
    private int responseFormat;
    private String requestUrl;

    public AdNetworkInfo(String name, String className, String integrationType, String networkId, String customData) {
        this.name = name;
        this.className = className;
        this.integrationType = integrationType;
        this.networkId = networkId;
        if (customData != null) this.customData.put("raw", customData);
    }

    public String getName() { return name; }

    public String getNetworkId() { return networkId; }

    public String getClassName() { return className; }

    public String getIntegrationType() { return integrationType; }

    public Map<String, String> getCustomData() { return customData; }

    public int getAdFormat() { return adFormat; }

    public void setAdFormat(int adFormat) { this.adFormat = adFormat; }

    public int getNetworkType() { return networkType; }

    public void setNetworkType(int networkType) { this.networkType = networkType; }

    public long getCachingTimeOut() { return cachingTimeOut; }

    public void setCachingTimeOut(long cachingTimeOut) { this.cachingTimeOut = cachingTimeOut; }

    public String getComScorePartnerId() { return comScorePartnerId; }

    public void setComScorePartnerId(String id) { this.comScorePartnerId = id; }

    public void setIsIncent(int value) { isIncent = value; }

    public void setIsNonIncent(int value) { isNonIncent = value; }

    public void setResponseFormat(int value) { responseFormat = value; }

    public void setRequestUrl(String url) { requestUrl = url; }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdNetworkInfo && networkId != null && networkId.equals(((AdNetworkInfo) o).networkId);
    }

    @Override
    public int hashCode() { return networkId == null ? 0 : networkId.hashCode(); }
}
