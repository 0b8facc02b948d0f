// Stand-in for the feedback state map of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

import java.util.HashMap;

public class FeedbackMap extends HashMap<String, Object> {
}
