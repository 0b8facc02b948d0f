// Stand-in for the native-interstitial loader of Facebook's Audience Network SDK (an SDK internal under an invented name),
// which no registry serves: no ad server behind it, a load reports "no fill".
package unnamed;

import android.content.Context;

import java.util.Map;

public class AdLoader implements AdController, AdContainer {
    private FullscreenAdAdapter.Orientation orientation = FullscreenAdAdapter.Orientation.UNSPECIFIED;

    public void load(Context context, AdLoadCallbacks callbacks, Map<String, Object> config, AdRequestParams params) {
        callbacks.onAdError(this, new com.facebook.ads.b(1001, "No fill"));
    }

    public FullscreenAdAdapter.Orientation getOrientation() { return orientation; }

    public void release() { }
}
