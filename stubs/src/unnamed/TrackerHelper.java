// Stand-in for the tracker request factory of the VMAX ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

import android.content.Context;

import java.util.Map;

public class TrackerHelper {
    public class TrackerRequest extends unnamed.TrackerRequest {
        public TrackerRequest(int method, String url, Map<String, String> params, String body,
                              Map<String, String> headers, int timeout, Context context) {
            this.url = url;
        }
    }
}
