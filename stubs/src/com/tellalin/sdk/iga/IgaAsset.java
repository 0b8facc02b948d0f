// Stand-in for IgaAsset of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves.
package com.tellalin.sdk.iga;

public class IgaAsset {
    public String offerId;
    public String path;
    public int width;
    public int height;
}
