// Stand-in for the loader callbacks of Facebook's Audience Network SDK (an SDK internal under an invented name),
// which no registry serves.
package unnamed;

import android.view.View;

public interface AdLoadCallbacks {
    void onAdLoaded(AdContainer ad);

    void onAdDismissed(AdContainer ad);

    void onAdViewCreated(AdContainer ad, View view);

    void onAdError(AdContainer ad, com.facebook.ads.b error);

    void onAdClicked(AdContainer ad);

    void onAdImpression(AdContainer ad);
}
