// Stand-in for the ad manager of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves: holds the SDK info (none until set) and builds an ad group from the units of an ad response.
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdManager {
    private static AdManager instance;

    public SdkInfo sdkInfo;

    public static synchronized AdManager getInstance() {
        if (instance == null) instance = new AdManager();
        return instance;
    }

    /** Display type of an ad: 1 banner, 2 app install, 0 otherwise. */
    public static int parseDisplayType(String displayType) {
        if ("banner".equalsIgnoreCase(displayType)) return 1;
        if ("appInstall".equalsIgnoreCase(displayType)) return 2;
        return 0;
    }

    public static void init() { }

    /** One ad per unit, its landing and icon url, advertiser and display type read from the unit's content (JSON). */
    public static AdGroup buildAdGroup(String id, List<AdUnit> adUnits, AdContext adContext) {
        AdGroup group = new AdGroup(id, adUnits, adContext);
        for (AdImpl ad : group.getAds()) {
            JSONObject content;
            try {
                content = new JSONObject(ad.getAdContent());
            } catch (Exception e) {
                content = new JSONObject();
            }
            ad.landingUrl = content.optString("landingUrl", null);
            ad.iconUrl = content.optString("iconUrl", null);
            ad.advertiser = content.optString("advertiser", null);
            ad.displayType = parseDisplayType(content.optString("displayType", null));
        }
        return group;
    }
}
