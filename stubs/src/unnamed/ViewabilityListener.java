// Stand-in for the viewability callback of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

public abstract class ViewabilityListener {
    public abstract void onPartialView();
}
