// Stand-in for MRAIDNativeFeatureManager of the Nexage SourceKit MRAID library bundled in the Tellalin video-ad SDK (renamed
// com.tellalin.org.nexage), which no registry serves: the features the ad may use.
package com.tellalin.org.nexage.sourcekit.mraid.internal;

import android.content.Context;

import java.util.List;

public class MRAIDNativeFeatureManager {
    private final List<String> supportedFeatures;

    public MRAIDNativeFeatureManager(Context context, List<String> supportedFeatures) {
        this.supportedFeatures = supportedFeatures;
    }

    public boolean isSupported(String feature) { return supportedFeatures.contains(feature); }
}
