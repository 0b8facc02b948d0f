// Stand-in for VmaxAdListener of the VMAX ad SDK, which no registry serves.
package com.dorvero.android.ads.common;

import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.exception.VmaxAdError;

public abstract class VmaxAdListener {
    public abstract void onAdReady(VmaxAdView adView);

    public abstract void onAdError(VmaxAdError error);

    public abstract void onAdClose();

    public abstract void onAdMediaEnd(boolean completed, long reward);

    public void onAdClick() { }
}
