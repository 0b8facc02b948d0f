// Stand-in for the interstitial adapter base of Facebook's Audience Network SDK (an SDK internal under an invented name),
// which no registry serves.
package unnamed;

import android.content.Context;

import java.util.Map;

public abstract class BaseAdAdapter {
    public abstract void loadAd(Context context, AdLoadListener listener, Map<String, Object> config,
                                AdRequestParams adRequestParams);

    public abstract void destroy();

    public abstract boolean showAd();
}
