// Stand-in for the SDK info of the Flurry ad SDK (an SDK internal under an invented name), which no registry
// serves: name, version, api key and app id, and the keys they are reported under.
package unnamed;

public class SdkInfo {
    public enum SdkInfoKey {
        SDK_NAME("sdkName"), SDK_VERSION("sdkVersion"), API_KEY("apiKey"), APP_ID("appId"), AD_TYPE("adType"),
        ADUNIT_ID("adUnitId"), AD_UNIT_DISPLAY_TYPE("adUnitDisplayType"), AD_INVENTORY_SOURCE_ID("adInventorySourceId"),
        AD_TEMPLATE("adTemplate"), AD_ID("adId"), AD_MEDIA_TYPE("adMediaType");

        public final String key;

        SdkInfoKey(String key) { this.key = key; }
    }

    private final String sdkName;
    private final String sdkVersion;
    private final String apiKey;
    private final String appId;

    public SdkInfo(String sdkName, String sdkVersion, String apiKey, String appId) {
        this.sdkName = sdkName;
        this.sdkVersion = sdkVersion;
        this.apiKey = apiKey;
        this.appId = appId;
    }

    public String getSdkName() { return sdkName; }

    public String getSdkVersion() { return sdkVersion; }

    public String getApiKey() { return apiKey; }

    public String getAppId() { return appId; }
}
