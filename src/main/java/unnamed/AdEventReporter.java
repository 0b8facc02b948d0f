/*
 * Adds event reporting to an ad provider: each public report method pairs the caller's parameters
 * with one event type and passes them to a private helper. The helper forwards them, with the
 * provider's context and the ad context's unit section, to the event dispatcher.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public abstract class AdEventReporter extends AdProvider {
    private static final String TAG = "asn";

    public AdEventReporter(Context context, AdContext adContext) {
        super(context, adContext);
    }

    /**
     * Nothing is dispatched when the section's ad unit has no ad.
     */
    private void dispatchEvent(EventType eventType, Map<String, String> eventParams) {
        AdContext adContext = this.adContext;
        AdUnitSection adUnitSection = adContext.getAdUnitSection();
        if (!(this.adContext == null || adUnitSection.adUnit.ad == null)) {
            EventDispatcher.dispatch(eventType, eventParams, getContext(), adContext, adUnitSection, 0);
        }
    }

    public final void reportRendered(Map<String, String> eventParams) {
        dispatchEvent(EventType.EV_RENDERED, eventParams);
    }

    public final void reportClicked(Map<String, String> eventParams) {
        dispatchEvent(EventType.EV_CLICKED, eventParams);
    }

    public final void reportClosed(Map<String, String> eventParams) {
        dispatchEvent(EventType.EV_AD_CLOSED, eventParams);
    }

    public final void reportRenderFailed(Map<String, String> eventParams) {
        dispatchEvent(EventType.EV_RENDER_FAILED, eventParams);
    }


}
