// Stand-in for the native ad context of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

public class NativeAdContext {
}
