// Stand-in for the ad manager of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves: holds the SDK info (none until set).
package unnamed;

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
}
