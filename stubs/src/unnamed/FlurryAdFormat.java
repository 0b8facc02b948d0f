// Stand-in for an ad format of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

public class FlurryAdFormat {
}
