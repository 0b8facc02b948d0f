/*
 * Wraps one ad unit as an ad. The type, content, timestamp and rank getters read through the
 * unit's ad, and item lookup scans the unit's item list, while click, icon, video, advertiser and
 * markup values come from package-visible fields. Construction builds a map of SDK details plus
 * values parsed from the ad's JSON content, and stores it on the context's ad unit section. A
 * viewability listener sends a partial-view event at most once per instance.
 */
package unnamed;

import android.media.AudioManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONObject;
import org.json.JSONException;

public class AdImpl implements AdInfo {
    private static final String TAG = "ash";

    /**
     * Holds up to four ids. The two-argument form fills the first two and the three-argument form
     * the first three; the fourth is always left null.
     */
    public static final class IdPair {
        private String first;
        private String second;
        private String third;
        private String fourth;

        public IdPair(String adSpaceId, String publisherId) {
            this.first = adSpaceId;
            this.second = publisherId;
        }

        public IdPair(String secAdSpaceId, String sPublisherId, String inventorySourceId) {
            this.first = secAdSpaceId;
            this.second = sPublisherId;
            this.third = inventorySourceId;
            this.fourth = null;
        }
    }

    /**
     * Describes one creative asset; every field is final and set once by the constructor. The
     * extensions array is stored as given, so later changes to it by the caller show through.
     */
    public static final class Creative {
        private final URL baseUrl;
        private final int widthPx;
        private final int heightPx;
        private final String name;
        private final String type;
        private final String format;
        private final String mimeType;
        private final String codec;
        private final String language;
        private final int durationSec;
        private final int sizeBytes;
        private final URL trackingUrl;
        private final String label;
        private final String detailText;
        private final String[] extensions;
        public Creative(URL baseUrl, int widthPx, int heightPx, String name, String type,
                String format, String mimeType, String codec, String language, int durationSec, int sizeBytes, URL trackingUrl, String label, String detailText, String[] extensions) {
            this.baseUrl = baseUrl;
            this.widthPx = widthPx;
            this.heightPx = heightPx;
            this.name = name;
            this.type = type;
            this.format = format;
            this.mimeType = mimeType;
            this.codec = codec;
            this.language = language;
            this.durationSec = durationSec;
            this.sizeBytes = sizeBytes;
            this.trackingUrl = trackingUrl;
            this.label = label;
            this.detailText = detailText;
            this.extensions = extensions;
        }
    }

    Creative creative;
    IdPair identifiers;
    String adMarkup;
    double price;
    String adSpaceName;
    AdSpace anchorAdSpace;
    String adSpaceId;
    String publisherId;
    int minBitrate;
    int maxBitrate;
    int state;
    int width;
    int height;
    int orientation;
    private String subtitle;
    int displayType;
    String adTypeName;
    int retryCount;
    String landingUrl;
    String imageUrl;
    String ctaText;
    String description;
    String iconUrl;
    String advertiser;
    String videoUrl;
    Scanner contentScanner;
    String imageHq;
    List<String> trackingUrls;
    AdTracker impressionTracker;
    AdTracker clickTracker;
    AdTracker closeTracker;
    AdTracker viewTracker;
    AdTracker renderTracker;
    // Key looked up in the block list by the validity filter
    String blockListKey;
    String html;
    URL resourceUrl;
    String rawJson;
    public boolean viewable = false;
    public int loadCount = 0;
    /**
     * Random id generated for each instance.
     */
    private String uuid = UUID.randomUUID().toString();
    private AudioManager audioManager = null;
    /**
     * Held weakly so this ad does not keep the view alive; it starts empty.
     */
    private WeakReference<View> containerView = new WeakReference<>(null);
    private boolean active = true;
    /**
     * Guards the listener below so that only the first partial view is reported.
     */
    private boolean partialViewFired = false;
    private boolean expired = false;
    /**
     * On the first partial view, logs the unit, records this ad's section id and unit id as the
     * event source on the context's unit section, then dispatches the event with empty parameters.
     */
    private final ViewabilityListener viewabilityListener = new ViewabilityListener() {
        @Override
        public final void onPartialView() {
            if (!AdImpl.this.partialViewFired) {
                AdUnit adUnit = AdImpl.this.adContext.getAdUnitSection().adUnit;
                FlurryLogger.log(4, TAG, "Fire partial viewability for AdUnitId: " + adUnit.id + "for AdUnit: " + adUnit.toString());
                EventType eventType = EventType.EV_PARTIAL_VIEWED;
                Map<String, String> eventParams = Collections.emptyMap();
                FlurryLogger.log(4, TAG, "Sending EventType:" + eventType + " for AdUnitId:" + AdImpl.this.adUnit.id + " for AdUnitSection:" + AdImpl.this.adUnitSection);
                Map<String, String> params = eventParams == null ? new HashMap<>() : eventParams;
                AdImpl.this.adContext.getAdUnitSection().setEventSource(AdImpl.this.adUnitSection, AdImpl.this.adUnit.id);
                EventDispatcher.dispatch(eventType, params, AdImpl.this.adContext.getContext(), AdImpl.this.adContext, AdImpl.this.adContext.getAdUnitSection(), 0);
                // Set only after dispatch returns, so if dispatch throws, the next partial view
                // tries again.
                AdImpl.this.partialViewFired = true;
            }
        }
    };
    int scriptAPIVersion = 0;
    private WeakReference<View> anchorView = new WeakReference<>(null);
    int lastError = -2;
    AdUnit adUnit;
    private AdContext adContext;
    private String adUnitSection;
    private FeedbackMap feedbackState;
    /**
     * Elapsed-realtime clock reading taken at construction; it keeps counting through deep sleep
     * and ignores wall-clock changes.
     */
    private final long createdAtMillis;

    public AdImpl(AdUnit adUnit, AdContext adContext, String adUnitSectionId) {
        // Rejected up front because the type, content, timestamp and rank getters all dereference
        // the unit's ad.
        if (adUnit == null) {
            throw new IllegalArgumentException("AdUnit is null while creating internal adUnit.");
        }
        this.adUnit = adUnit;
        this.adContext = adContext;
        this.adUnitSection = adUnitSectionId;
        // The parameter map is built only when the manager has SDK info; otherwise the section's
        // unit params are left as they were.
        SdkInfo sdkInfo = AdManager.getInstance().sdkInfo;
        if (sdkInfo != null) {
            int adMediaType;
            HashMap<String, Object> params = new HashMap<>();
            params.put(SdkInfo.SdkInfoKey.SDK_NAME.key, sdkInfo.getSdkName());
            params.put(SdkInfo.SdkInfoKey.SDK_VERSION.key, sdkInfo.getSdkVersion());
            params.put(SdkInfo.SdkInfoKey.API_KEY.key, sdkInfo.getApiKey());
            params.put(SdkInfo.SdkInfoKey.APP_ID.key, sdkInfo.getAppId());
            params.put(SdkInfo.SdkInfoKey.AD_TYPE.key, getAdType());
            params.put(SdkInfo.SdkInfoKey.ADUNIT_ID.key, this.adUnitSection);
            // Reads from this ad's unit, so it depends on adUnit being assigned above.
            String content = getAdContent();
            JSONObject jsonParams;
            // Malformed content is logged and replaced by an empty object, so every optString
            // below returns its null default; for example, content that is plain text yields a
            // null display type and a null id.
            try {
                jsonParams = new JSONObject(content);
            } catch (JSONException e) {
                FlurryLogger.log(4, TAG, "Error parsing JSON: " + e);
                jsonParams = new JSONObject();
            }
            String displayType = jsonParams.optString("displayType", null);
            jsonParams.optString("layoutType", null);
            int parseDisplayType = AdManager.parseDisplayType(displayType);
            AdManager.init();
            params.put(SdkInfo.SdkInfoKey.AD_UNIT_DISPLAY_TYPE.key, parseDisplayType);
            params.put(SdkInfo.SdkInfoKey.AD_INVENTORY_SOURCE_ID.key, jsonParams.optString("inventorySourceId", null));
            params.put(SdkInfo.SdkInfoKey.AD_TEMPLATE.key, 0);
            params.put(SdkInfo.SdkInfoKey.AD_ID.key, jsonParams.optString("id", null));
            // Chosen by item presence in priority order: an item with id videoUrl gives 102 even
            // when secHqImage also exists, secHqImage alone gives 100, and neither gives 101.
            if (findAdByKey("videoUrl") != null) {
                adMediaType = 102;
            } else if (findAdByKey("secHqImage") != null) {
                adMediaType = 100;
            } else {
                adMediaType = 101;
            }
            params.put(SdkInfo.SdkInfoKey.AD_MEDIA_TYPE.key, adMediaType);
            // Stored on the context's unit section's ad unit, not on the unit passed in,
            // overwriting any earlier map there.
            this.adContext.getAdUnitSection().adUnit.params = params;
        }
        // The string is the audio service name, the same value as Context.AUDIO_SERVICE.
        this.audioManager = (AudioManager) this.adContext.getContext().getSystemService("audio");
        this.feedbackState = new FeedbackMap();
        // The feedback map starts with its state at 0.
        this.feedbackState.put("FEEDBACK_STATE", 0);
        this.createdAtMillis = SystemClock.elapsedRealtime();
    }

    /**
     * Reads through the unit's ad on each call, so it reflects later changes to that ad.
     */
    public final String getAdType() {
        return adUnit.ad.adType;
    }

    @Override
    public final int getDisplayType() {
        return displayType;
    }

    @Override
    public final String getAdContent() {
        return adUnit.ad.content.text;
    }

    @Override
    public final long getTimestamp() {
        return adUnit.ad.timestamp;
    }

    @Override
    public final int getRank() {
        return adUnit.ad.rank;
    }

    /**
     * Linear scan of the unit's items by exact id. The first match is wrapped in a new wrapper on
     * every call, and a null or empty id returns null without scanning.
     */
    @Override
    public final AdItemWrapper findAdByKey(String adItemId) {
        if (TextUtils.isEmpty(adItemId)) {
            return null;
        }
        for (AdItem ad : adUnit.getItems()) {
            if (ad.id.equals(adItemId)) {
                return new AdItemWrapper(ad);
            }
        }
        return null;
    }

    @Override
    public final String getClickUrl() {
        return landingUrl;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getIconUrl() {
        return iconUrl;
    }

    @Override
    public final String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public final String getAdvertiser() {
        return advertiser;
    }

    @Override
    public final String getBlockListKey() {
        return blockListKey;
    }

    @Override
    public String toString() {
        return "{Ad[type=" + getAdType() + "]}";
    }

    @Override
    public final String getAdMarkup() {
        return adMarkup;
    }
}
