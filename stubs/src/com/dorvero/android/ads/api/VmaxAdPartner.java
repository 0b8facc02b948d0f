// Stand-in for VmaxAdPartner of the VMAX ad SDK, which no registry serves: holds the partner's name and version.
package com.dorvero.android.ads.api;

public class VmaxAdPartner {
    private String partnerName;
    private String partnerSDKVersion;

    public void setPartnerName(String name) { partnerName = name; }

    public void setPartnerSDKVersion(String version) { partnerSDKVersion = version; }
}
