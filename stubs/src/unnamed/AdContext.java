// Stand-in for the ad context of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves: the section being served and the Android context.
package unnamed;

import android.content.Context;

public class AdContext {
    private final Context context;
    private final AdUnitSection adUnitSection;

    public AdContext(Context context, AdUnitSection adUnitSection) {
        this.context = context;
        this.adUnitSection = adUnitSection;
    }

    public AdUnitSection getAdUnitSection() { return adUnitSection; }

    public Context getContext() { return context; }
}
