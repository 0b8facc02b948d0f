// Stand-in for the ad provider base of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

import android.content.Context;

public abstract class AdProvider {
    private final Context context;
    protected AdContext adContext;

    public AdProvider(Context context, AdContext adContext) {
        this.context = context;
        this.adContext = adContext;
    }

    public Context getContext() { return context; }
}
