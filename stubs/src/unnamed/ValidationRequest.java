// Stand-in for a network's validation request of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

import android.content.pm.ActivityInfo;

import java.util.List;

public class ValidationRequest {
    public final String networkName;
    public final List<FlurryAdFormat> formats;
    public final List<String> permissions;
    public final List<String> metaKeys;
    public final List<ActivityInfo> activities;

    public ValidationRequest(String networkName, List<FlurryAdFormat> formats, List<String> permissions,
                             List<String> metaKeys, List<ActivityInfo> activities) {
        this.networkName = networkName;
        this.formats = formats;
        this.permissions = permissions;
        this.metaKeys = metaKeys;
        this.activities = activities;
    }
}
