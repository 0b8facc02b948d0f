/*
 * Groups ads under an id by wrapping each ad unit in an ad object that shares the group's context
 * and carries the group id as its unit section id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdGroup implements AdGroupInfo {
    private String id;

    @Override
    public final String getId() {
        return id;
    }

    private List<AdImpl> ads;

    @Override
    public final List<AdImpl> getAds() {
        return ads;
    }

    AdGroup(String id, List<AdUnit> adUnits, AdContext adContext) {
        this.id = id;
        ads = new ArrayList<>();

        reloadAds(adUnits, adContext);
    }

    /**
     * Clears first so the list holds exactly one ad per given unit.
     */
    private void reloadAds(List<AdUnit> adUnits, AdContext adContext) {
        this.ads.clear();
        for (AdUnit adunit : adUnits) {
            this.ads.add(new AdImpl(adunit, adContext, id));
        }
    }

}
