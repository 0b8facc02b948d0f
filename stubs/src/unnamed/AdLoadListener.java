// Stand-in for the interstitial adapter listener of Facebook's Audience Network SDK (an SDK internal under an invented name),
// which no registry serves.
package unnamed;

public interface AdLoadListener {
    void onAdLoaded(BaseAdAdapter adapter);

    void onAdError(BaseAdAdapter adapter, com.facebook.ads.b error);

    void onAdClicked(BaseAdAdapter adapter, String url, boolean handled);

    void onAdImpression(BaseAdAdapter adapter);
}
