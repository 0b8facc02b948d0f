// Stand-in for the ad event types (EV_*) of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

public enum EventType {
    EV_RENDERED, EV_CLICKED, EV_AD_CLOSED, EV_RENDER_FAILED, EV_PARTIAL_VIEWED
}
