// Stand-in for the native ad context factory of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

public class NativeAdContextFactory {
    public static NativeAdContext create(AdUnit.Ad ad) {
        return ad == null ? null : new NativeAdContext();
    }
}
