// Stand-in for Constants of the VMAX ad SDK, which no registry serves.
package com.dorvero.android.ads.util;

public class Constants {
    public static boolean isInmobiSDKInitialised;

    public interface DebugTags {
        String TAG = "vmax";
    }
}
