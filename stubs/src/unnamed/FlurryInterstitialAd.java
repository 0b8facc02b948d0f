// Stand-in for FlurryAdInterstitial of the Flurry SDK (under an invented name), which no registry serves: no ad server behind it, a fetch reports a FETCH error.
package unnamed;

import android.content.Context;

public class FlurryInterstitialAd {
    private final String adSpace;
    private FlurryAdListener listener;

    public FlurryInterstitialAd(Context context, String adSpace) { this.adSpace = adSpace; }

    public void setListener(FlurryAdListener listener) { this.listener = listener; }

    public void fetchAd() {
        if (listener != null) listener.onError(this, FlurryAdErrorType.FETCH, 20);
    }

    public void showAd() { }

    public void destroy() { listener = null; }
}
