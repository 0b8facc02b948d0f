// Stand-in for VmaxCustomAd of the VMAX ad SDK, which no registry serves: the base of the mediation adapters.
package com.dorvero.android.ads.mediation.partners;

import android.content.Context;

import java.util.Map;

public abstract class VmaxCustomAd {
    public abstract void loadAd(Context context, VmaxCustomAdListener listener, Map<String, Object> localExtras,
                                Map<String, Object> serverExtras);

    public abstract void showAd();

    public abstract void onInvalidate();

    public void onPause() { }

    public void onResume() { }

    public void onDestroy() { }
}
