/*
 * Decides what happens to a network ad response from the X-VSERV-MEDIATION and X-VSERV-MARKUP
 * headers and from whether the ad view wants a native ad. Parsing runs inside the constructor, so
 * adView and callback are assigned before it starts. When the view type and the markup type do not
 * match, the call ends before processHeaders.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.dorvero.android.ads.api.VmaxAdView;

import java.util.Map;

/*
* Parses the ad markup and its response headers.
* */
public class AdResponseParser extends AdResponseHandler {
    private VmaxAdView adView;

    public AdResponseParser(String networkString, Map<String, String> headerMap,
            ParseCallback callback, VmaxAdView adView) {
        this.adView = adView;
        this.callback = callback;
        parseResponse(networkString, headerMap);
    }

    /**
     * Returns true only when the markup header is present and equals "native". A missing or empty
     * value counts as non-native.
     */
    private boolean isNativeMarkup(Map<String, String> headerMap) {
        if (headerMap.containsKey("X-VSERV-MARKUP")
                && !TextUtils.isEmpty(headerMap.get("X-VSERV-MARKUP"))
                && headerMap.get("X-VSERV-MARKUP").equals("native")) {
            return true;
        } else {
            return false;
        }
    }

    public void parseResponse(String networkString, Map<String, String> headerMap) {
        {
            Log.i("vmax", " invokeParser  VmaxAdController: ");
            if (headerMap.containsKey("X-VSERV-MEDIATION")) {
                // When a mediation header is present, deliverAd always receives null first, and
                // this path never reaches fetchAd.
                final Object ad = null;
                deliverAd(ad);
                if (!adView.isNativeAd()) {
                    if (isNativeMarkup(headerMap)) {
                        if (networkString == null || TextUtils.isEmpty(networkString)) {
                            Log.i("vmax", " No Ad in inventory");
                        } else {
                            Log.i("vmax", " Wrong UX Type Configured for this Adspot Id");
                        }
                        return;
                    }
                } else {
                    if (!isNativeMarkup(headerMap)) {
                        return;
                    }
                }
            } else {
                if (!adView.isNativeAd()) {
                    Log.i("vmax", " non native ad");
                    // A non-native view given native markup logs the reason and delivers null. An
                    // empty body is logged as no inventory, and a non-empty one as a misconfigured
                    // ad spot.
                    if (isNativeMarkup(headerMap)) {

                        if (networkString == null || TextUtils.isEmpty(networkString)) {
                            Log.i("vmax", " No Ad in inventory");
                        } else {
                            Log.i("vmax", " Wrong UX Type Configured for this Adspot Id");
                        }

                        final Object ad = null;
                        deliverAd(ad);
                        return;
                    }
                } else {
                    if (!isNativeMarkup(headerMap)) {
                        return;
                    }
                }
                fetchAd(networkString);
            }
            processHeaders(headerMap);
            return;
        }
    }
}
