// Stand-in for the ad group interface of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves.
package unnamed;

import java.util.List;

public interface AdGroupInfo {
    String getId();

    List<? extends AdInfo> getAds();
}
