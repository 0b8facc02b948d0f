// Stand-in for the ad factory of a network of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

import android.content.Context;

public interface AdProviderFactory {
    AdProvider createAd(Context context, AdContext adContext);
}
