// Stand-in for NielsenData of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.analytics.trackers;

public class NielsenData {
    private String ca;
    private String ci;
    private String key;
    private String url;
    private String creativeId;
    private String placementId;

    public String getCa() { return ca; }

    public void setCa(String value) { ca = value; }

    public String getCi() { return ci; }

    public void setCi(String value) { ci = value; }

    public String getKey() { return key; }

    public void setKey(String value) { key = value; }

    public String getUrl() { return url; }

    public void setUrl(String value) { url = value; }

    public String getCreativeId() { return creativeId; }

    public void setCreativeId(String value) { creativeId = value; }

    public String getPlacementId() { return placementId; }

    public void setPlacementId(String value) { placementId = value; }
}
