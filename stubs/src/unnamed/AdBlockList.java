// Stand-in for the ad block list of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class AdBlockList {
    public static AdBlockList instance;

    public final Set<String> blockedKeys = new HashSet<>();
}
