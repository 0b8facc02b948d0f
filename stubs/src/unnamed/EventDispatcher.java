// Stand-in for the ad event dispatcher of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves: events are only logged, no reporting server stands behind it.
package unnamed;

import android.content.Context;

import java.util.Map;

public class EventDispatcher {
    public static void dispatch(EventType type, Map<String, String> params, Context context, AdContext adContext,
                                AdUnitSection section, int attempt) {
        FlurryLogger.log(3, "EventDispatcher", "event " + type + " " + params);
    }
}
