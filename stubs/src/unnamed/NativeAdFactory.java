// Stand-in for the native ad factory of a network of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

import android.content.Context;

public interface NativeAdFactory {
    com.flurry.sdk.iu createNativeAd(Context context, AdContext adContext);
}
