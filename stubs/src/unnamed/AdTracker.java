// Stand-in for an ad tracker of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

public class AdTracker {
}
