/*
 * Shows a fullscreen ad in an activity after one of two load paths, chosen by whether the config's
 * "data" JSON has a "markup" key. With markup, the data is parsed and validated locally and
 * readiness is reported at once. Without it, an AdLoader loads asynchronously and, once its view
 * is created, stores itself in a static map under this instance's random id. getAd looks
 * controllers up by that id. showAd needs a completed loadAd and passes the id in the intent. Load
 * errors and destroy remove the map entry.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.facebook.ads.AudienceNetworkActivity;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import org.json.JSONObject;

public class FullscreenAdAdapter extends BaseAdAdapter {
    public enum Orientation {
        UNSPECIFIED,
        VERTICAL,
        HORIZONTAL;

        public static Orientation fromValue(int value) {
            // Only 0 and 2 are mapped explicitly; 1 and every other value, negatives included,
            // become VERTICAL.
            if (value == 0) return UNSPECIFIED;
            return value == 2 ? HORIZONTAL : VERTICAL;
        }
    }

    /**
     * Shared by all instances and threads; each key is a per-instance UUID, so entries from
     * different adapters do not collide.
     */
    private static final ConcurrentMap<String, AdController> activeAds
            = new ConcurrentHashMap<>();

    public static AdController getAd(String uniqueId) {
        return activeAds.get(uniqueId);
    }

    public static void unregisterAd(AdController controller) {
        // Compares by identity and removes every key bound to this controller; iterating a
        // ConcurrentHashMap while removing from it does not throw ConcurrentModificationException.
        for (Map.Entry<String, AdController> entry : activeAds.entrySet()) {
            if (entry.getValue() == controller) {
                activeAds.remove(entry.getKey());
            }
        }
    }

    /**
     * Created once per instance, so the map key and the intent's "uniqueId" extra always match.
     */
    private final String adUniqueId = UUID.randomUUID().toString();

    private Context context;
    private com.facebook.ads.internal.adapters.s adapter;
    private AdLoadListener listener;
    private AdMarkupData adData;
    private Orientation orientation;
    /**
     * Set true only by the markup path after validation or by the loader's onAdLoaded; showAd
     * refuses to start anything until then.
     */
    private boolean ready = false;

    // Picks the activity orientation for the preferred ad orientation, keeping the current side of the display
    private int getRequestedOrientation() {
        // Needs the context stored by loadAd, so this can only run after a load has started.
        int displayRotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();

        if (this.orientation == Orientation.UNSPECIFIED) {
            return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } else if (this.orientation == Orientation.HORIZONTAL) {
            // Rotations 180 and 270 give reverse landscape; 0 and 90 give normal landscape.
            switch (displayRotation) {
                case Surface.ROTATION_180:
                case Surface.ROTATION_270:
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                default:
                    return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        } else {
            switch (displayRotation) {
                // Only ROTATION_180 gives reverse portrait, so a vertical ad on a display at
                // rotation 90 requests plain portrait; a null orientation also lands here.
                case Surface.ROTATION_180:
                    return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                default:
                    return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
        }
    }



    @Override
    public void loadAd(Context context, AdLoadListener listener, Map<String, Object> config, AdRequestParams adRequestParams) {
        this.context = context;

        this.listener = listener;

        // Requires config to hold a JSONObject under "data".
        JSONObject adMarkup = (JSONObject) config.get("data");

        if (adMarkup.has("markup")) {
            this.adData = AdMarkupData.parse(adMarkup);

            // On invalid data the listener gets the error, no adapter is created and ready stays
            // false, so a later showAd fails.
            if (AdValidator.isInvalid(context, this.adData)) {
                listener.onAdError(this, com.facebook.ads.b.b);
                return;
            }

            adapter = new com.facebook.ads.internal.adapters.s(context, this.adUniqueId, this, this.listener);
            adapter.a();

            Map<String, String> adDataDataMap = this.adData.getParameters();

            if (adDataDataMap.containsKey("orientation")) {
                // A non-numeric value makes parseInt throw NumberFormatException out of loadAd
                // before ready is set.
                this.orientation = Orientation.fromValue(Integer.parseInt(adDataDataMap.get("orientation")));
            }

            // Set before notifying the listener, so a showAd call made from inside onAdLoaded
            // passes its check.
            ready = true;

            if (this.listener != null) {
                this.listener.onAdLoaded(this);
            }
        } else {
            adapter = new com.facebook.ads.internal.adapters.s(context, this.adUniqueId, this, this.listener);
            adapter.a();
            final AdLoader loader = new AdLoader();
            loader.load(context, new AdLoadCallbacks() {
                @Override
                public void onAdLoaded(AdContainer adContainer) {
                    ready = true;
                    if (FullscreenAdAdapter.this.listener == null) return;
                    FullscreenAdAdapter.this.listener.onAdLoaded(FullscreenAdAdapter.this);
                }

                @Override
                public void onAdDismissed(AdContainer adContainer) {
                }

                @Override
                public void onAdViewCreated(AdContainer adContainer, View view) {
                    orientation = loader.getOrientation();
                    // Registering here is what later makes showAd pick the NATIVE view type
                    // instead of attaching markup data.
                    activeAds.put(adUniqueId, loader);
                }

                @Override
                public void onAdError(AdContainer adContainer, com.facebook.ads.b error) {
                    // Releases and unregisters the loader before forwarding the error, so a failed
                    // load leaves no map entry behind.
                    loader.release();
                    activeAds.remove(adUniqueId);
                    FullscreenAdAdapter.this.listener.onAdError(FullscreenAdAdapter.this, error);
                }

                @Override
                public void onAdClicked(AdContainer adContainer) {
                    FullscreenAdAdapter.this.listener.onAdClicked(FullscreenAdAdapter.this, "", true);
                }

                @Override
                public void onAdImpression(AdContainer adContainer) {
                    FullscreenAdAdapter.this.listener.onAdImpression(FullscreenAdAdapter.this);
                }
            }, config, adRequestParams);
        }
    }

    @Override
    public void destroy() {
        if (adapter != null) {
            adapter.b();
        }
        // Runs even when no adapter exists, since the entry is keyed by this instance's id alone.
        activeAds.remove(adUniqueId);
    }

    @Override
    public boolean showAd() {
        if (!ready) {
            if (listener != null) {
                listener.onAdError(this, com.facebook.ads.b.e);
            }

            return false;
        }

        Intent audienceNetworkActivityIntent = new Intent(context, com.facebook.ads.AudienceNetworkActivity.class);

        audienceNetworkActivityIntent.putExtra("predefinedOrientationKey", getRequestedOrientation());
        audienceNetworkActivityIntent.putExtra("uniqueId", this.adUniqueId);

        // A map entry means the loader path created a view; otherwise the parsed markup data is
        // copied into the intent.
        if (activeAds.containsKey(this.adUniqueId)) {
            audienceNetworkActivityIntent.putExtra("viewType", AudienceNetworkActivity.b.NATIVE);
        } else {
            audienceNetworkActivityIntent.putExtra("viewType", AudienceNetworkActivity.b.DISPLAY);
            adData.addToIntent(audienceNetworkActivityIntent);
        }

        // Required when starting an activity from a context that is not an Activity.
        audienceNetworkActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(audienceNetworkActivityIntent);
        } catch (ActivityNotFoundException e) {
            // Retries once with the class com.facebook.ads.h; if that start also fails, the
            // exception propagates.
            audienceNetworkActivityIntent.setClass(context, com.facebook.ads.h.class);
            context.startActivity(audienceNetworkActivityIntent);
        }

        return true;
    }
}
