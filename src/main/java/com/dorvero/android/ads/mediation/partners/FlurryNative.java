/*
 * Adapts a third-party native ad to VmaxCustomAd. loadAd gathers the app id, ad space, targeting
 * extras and two listeners, then builds an apq ad and passes this object to it as the aps callback
 * receiver. onFetched copies the ad's named assets into a JSONObject under keys such as title,
 * ctaText, rating and imageMain. It delivers that object as a one-element array to the listener
 * from the nativeListener extra. Failures, clicks, expand, collapse and impressions go instead to
 * the VmaxCustomAdListener passed to loadAd, and handleImpression wires the ad-choice and close
 * icons.
 */
package com.dorvero.android.ads.mediation.partners;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorvero.android.ads.api.VmaxAdPartner;
import com.dorvero.android.ads.api.VmaxAdView;
import com.dorvero.android.ads.util.IntentUtils;
import com.dorvero.android.ads.util.Utility;

import java.util.List;
import java.util.Map;

import unnamed.ape;
import unnamed.apn;
import unnamed.apq;
import unnamed.aps;
import org.json.JSONObject;

public class FlurryNative extends VmaxCustomAd implements aps {
    public boolean LOGS_ENABLED = true;
    /**
     * Receives failures, clicks, expand and collapse events and impression logs, but never the
     * loaded ad.
     */
    private VmaxCustomAdListener mNativeListener;
    /**
     * Comes from the nativeListener extra and alone receives the assembled ad from onFetched.
     * Without that extra, a successful fetch reaches no listener.
     */
    private VmaxCustomNativeAdListener mNativeAdListener;
    private Context mcontext;
    private String appid;
    private String adSpace;
    /**
     * Used only by the close-icon handler in handleImpression. When the adview extra is absent it
     * stays null and the close icon is left unwired.
     */
    private VmaxAdView vmaxAdView;
    private final static String APP_ID = "appid";
    private final static String ADSPACE_NAME = "adspace";
    private final static String DEFAULT_ADSPACE_NAME = "Native";
    /**
     * Non-null from the end of a successful loadAd until onDestroy or onInvalidate.
     * handleImpression skips it once it is cleared.
     */
    private apq mFlurryAdNative = null;
    private VmaxAdPartner vmaxAdPartner;


    @Override
    public void loadAd(Context context, VmaxCustomAdListener customEventListener, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        try {
            mcontext = context;
            mNativeListener = customEventListener;

            // Only appid is required, and a null serverExtras throws and ends as code 1012 below.
            // Unlike the banner adapter, every local extra here, including adview and
            // nativeListener, is read only after this check passes.
            if (extrasAreValid(serverExtras)) {
                appid = serverExtras.get(APP_ID).toString();
                // With no adspace key the ad space defaults to Native.
                adSpace = serverExtras.containsKey(ADSPACE_NAME) ? serverExtras.get(ADSPACE_NAME).toString() : DEFAULT_ADSPACE_NAME;
                if (localExtras != null) {

                    if (localExtras.containsKey("vmaxAdPartner")) {
                        vmaxAdPartner = (VmaxAdPartner) localExtras.get("vmaxAdPartner");
                        Log.d("vmax", "VmaxAdPartnerName Flurry");
                        vmaxAdPartner.setPartnerName("Flurry");
                        Log.d("vmax", "VmaxAdPartnerSDKVersion " + ape.a());
                        vmaxAdPartner.setPartnerSDKVersion(ape.a());
                    }
                    if (localExtras.containsKey("adview")) {
                        vmaxAdView = (VmaxAdView) localExtras.get("adview");
                    }
                    if (localExtras.containsKey("nativeListener")) {
                        if (LOGS_ENABLED) {
                            Log.i("Log", "nativeListener in localextras ");
                        }
                        // A value of another type throws ClassCastException, which the catch
                        // reports as 1012.
                        mNativeAdListener = (VmaxCustomNativeAdListener) localExtras.get("nativeListener");
                    }
                    if (localExtras.containsKey("gender")) {
                        if (LOGS_ENABLED) {
                            Log.i("vmax", "Gender : " + localExtras.get("gender").toString());
                        }
                        // gender codes: 1 = male, 0 = female, -1 = unknown
                        if (localExtras.get("gender").toString().equalsIgnoreCase("M")) {
                            ape.a((byte) 1);
                        } else if (localExtras.get("gender").toString().equalsIgnoreCase("F")) {
                            ape.a((byte) 0);
                        } else {
                            ape.a((byte) -1);
                        }
                    }
                    if (localExtras.containsKey("age")) {
                        if (LOGS_ENABLED) {
                            Log.i("vmax", "Age : " + localExtras.get("age").toString());
                        }
                        ape.b(Utility.fetchAgeConstants(localExtras.get("age").toString()));
                    }
                    if (localExtras.containsKey("location")) {
                        Log.i("vmax", "location : " + String.valueOf(((Location) localExtras.get("location")).getLatitude()) + String.valueOf(((Location) localExtras.get("location")).getLongitude()));
                        // Each coordinate is narrowed through a String to a float before it is
                        // passed on.
                        ape.a(Float.parseFloat(String.valueOf(((Location) localExtras.get("location"))
                                .getLatitude())), Float.parseFloat(String.valueOf(((Location) localExtras.get("location")).getLongitude())));
                    }

                }
                // configure and start the Flurry session
                new ape.a()
                        .a(true)
                        .b(true)
                        .a(true)
                        .a(Log.VERBOSE)
                        .a(context, appid);
                Log.d("vmax", "flurry details are: " + appid + " " + adSpace);
                // This runs before the ad object is built. onDestroy and onInvalidate pair it with
                // ape.b(mcontext).
                ape.a(mcontext);
                mFlurryAdNative = new apq(mcontext, adSpace);
                mFlurryAdNative.a(this);
                mFlurryAdNative.b();
            } else {
                if (mNativeListener != null) {
                    mNativeListener.onAdFailed("1009", "FlurryNative Mandatory parameter missing");
                }
            }
        } catch (Exception e) {
            if (mNativeListener != null) {
                // FETCH gives 1013 and RENDER gives 1010, ignoring case. Any other message, null
                // included, gives 1012.
                if ("FETCH".equalsIgnoreCase(e.getMessage())) {
                    mNativeListener.onAdFailed("1013", "FlurryNative " + e.getMessage());
                } else if ("RENDER".equalsIgnoreCase(e.getMessage())) {
                    mNativeListener.onAdFailed("1010", "FlurryNative " + e.getMessage());
                } else {
                    mNativeListener.onAdFailed("1012", "FlurryNative " + e.getMessage());
                }
            }
            e.printStackTrace();
        }
    }

    /**
     * Nothing happens here. The ad is delivered as JSON in onFetched and its views are wired
     * through handleImpression.
     */
    @Override
    public void showAd() {
    }

    private boolean extrasAreValid(final Map<String, Object> serverExtras) {
        return serverExtras.containsKey(APP_ID);
    }


    public void onDestroy() {
        // ape.b(mcontext) runs before a(), and the reference is then dropped, so repeated calls do
        // nothing.
        if (mFlurryAdNative != null) {
            if (LOGS_ENABLED) {
                Log.d("vmax", "Flurry native ad onDestroy.");
            }
            ape.b(mcontext);
            mFlurryAdNative.a();
            mFlurryAdNative = null;
        }
    }

    @Override
    public void onInvalidate() {
        // The same teardown as onDestroy, whereas the banner adapter only resets a flag here.
        // Afterwards handleImpression no longer passes the ad-choice view to the ad.
        if (mFlurryAdNative != null) {
            if (LOGS_ENABLED) {
                Log.d("vmax", "Flurry native ad onInvalidate.");
            }
            ape.b(mcontext);
            mFlurryAdNative.a();
            mFlurryAdNative = null;
        }
    }


    public void onPause() {


    }

    public void onResume() {

    }

    @Override
    public void onAppExit(apq flurryAdNative) {
    }

    @Override
    public void onClicked(apq flurryAdNative) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "Flurry native ad onClicked.");
        }
        if (mNativeListener != null) {
            mNativeListener.onAdClicked();

        }
    }

    @Override
    public void onShowFullscreen(apq flurryAdNative) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "Flurry native onShowFullscreen.");
        }
    }

    @Override
    public void onCloseFullscreen(apq flurryAdNative) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "Flurry native onCloseFullscreen.");
        }
    }

    @Override
    public void onError(apq flurryAdNative, apn adError, int errorCode) {
        Log.d("vmax", "FlurryNative onError " + adError + " ErrorCode= " + errorCode);

        if (mNativeListener != null) {
            // Matching is exact and case-sensitive: FETCH maps to 1013, RENDER to 1010, and CLICK
            // and anything else to 1012.
            if (adError.toString().equals("FETCH")) {
                mNativeListener.onAdFailed("1013", "Flurry native " + adError);
            } else if (adError.toString().equals("RENDER")) {
                mNativeListener.onAdFailed("1010", "Flurry native " + adError);
            } else if (adError.toString().equals("CLICK")) {
                mNativeListener.onAdFailed("1012", "Flurry native " + adError);
            } else {
                mNativeListener.onAdFailed("1012", "Flurry native " + adError);
            }
        }
    }

    @Override
    public void onExpanded(apq flurryAdNative) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "Flurry native onCloseFullscreen.");
        }
        if (mNativeListener != null) {
            mNativeListener.onAdExpand();
        }
    }

    @Override
    public void onCollapsed(apq flurryAdNative) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "Flurry native onCloseFullscreen.");
        }
        if (mNativeListener != null) {
            mNativeListener.onAdCollapsed();
        }
    }

    @Override
    public void onFetched(apq adImpl) {
        // Each asset is read with a(name) and skipped when that returns null. Its b() string is
        // copied under the key shown, so a missing asset leaves its key out.
        JSONObject resp = new JSONObject();
        try {


            if (adImpl.a("headline") != null) {
                resp.put("title", adImpl.a("headline").b());
            }

            // set ctaText
            if (adImpl.a("callToAction") != null) {
                // An explicit callToAction wins. Failing that, an app category or rating gives
                // Install Now, and otherwise Read More is used. For example, an ad with only
                // appRating gets Install Now.
                resp.put("ctaText", adImpl.a("callToAction").b());
            } else if (adImpl.a("appCategory") != null || adImpl.a("appRating") != null) {
                resp.put("ctaText", "Install Now");
            } else {
                resp.put("ctaText", "Read More");
            }

            // set Star Rating
            if (adImpl.a("appRating") != null) {
                try {
                    String rating = adImpl.a("appRating").b();
                    // A rating with a slash is read as the number before it divided by 20. For
                    // example, 90/100 gives 4.5. Other strings are copied unchanged, and a parse
                    // failure silently drops the rating key.
                    if (rating.contains("/")) {

                        String[] values = rating.split("/");
                        double stars = (Double.parseDouble(values[0])) / 20.0d;
                        rating = stars + "";
                    }
                    resp.put("rating", rating);
                } catch (Exception e) {
                }
            }

            // set desc
            if (adImpl.a("summary") != null) {
                resp.put("desc", adImpl.a("summary").b());
            }

            // icon/thumbnail
            if (adImpl.a("secThumbnailImage") != null) {
                // secThumbnailImage is preferred over secImage when both exist.
                resp.put("imageIcon", adImpl.a("secThumbnailImage").b());
            } else if (adImpl.a("secImage") != null) {
                resp.put("imageIcon", adImpl.a("secImage").b());
            }
            if (adImpl.a("source") != null) {
                resp.put("sponsored", adImpl.a("source").b());
            }

            if (adImpl.a("secHqBrandingLogo") != null) {
                resp.put("imageAdChoiceIcon", adImpl.a("secHqBrandingLogo").b());
            }

            // When d() is true, a new RelativeLayout is passed to the videoUrl asset's a() and
            // stored itself under mediaView with type FlurryMedia. Otherwise only image URLs are
            // set.
            if (adImpl.d()) {
                RelativeLayout rl = new RelativeLayout(mcontext);
                adImpl.a("videoUrl").a(rl);
                resp.put("mediaView", rl);
                resp.put("type", "FlurryMedia");

            } else {
                if (adImpl.a("secHqImage") != null) {
                    // secHqImage is preferred over secOrigImg, and the one URL fills both
                    // imageMain and imageMedium. With neither asset, both keys are absent.
                    String resource = adImpl.a("secHqImage").b();
                    resp.put("imageMain", resource);
                    resp.put("imageMedium", resource);

                } else if (adImpl.a("secOrigImg") != null) {
                    String resource = adImpl.a("secOrigImg").b();
                    resp.put("imageMain", resource);
                    resp.put("imageMedium", resource);

                }
            }

            // The JSON travels as the only element of an Object array.
            Object objs[] = {resp};
            if (mNativeAdListener != null) {
                mNativeAdListener.onAdLoaded(objs);
            }
        } catch (Exception e) {
            // An exception anywhere above is only printed, so neither listener hears loaded or
            // failed for this fetch.
            e.printStackTrace();
        }


    }


    @Override
    public void onImpressionLogged(apq mFlurryNativeAd) {
        if (mNativeListener != null) {
            // Impressions are reported to the loadAd listener, not to the native listener that got
            // the ad.
            mNativeListener.logMediationImpression();

        }
    }


    public void handleImpression(final ViewGroup mcontainer, final View VmaxAdChoiceIconview, final List<View> clickableViews) {
        try {
            if (LOGS_ENABLED) {
                Log.i("vmax", "handleImpressions flurry: ");
            }
            if (mFlurryAdNative != null) {
                // The ad-choice view goes to the ad only while the ad still exists. The icon
                // wiring below runs regardless.
                mFlurryAdNative.a(VmaxAdChoiceIconview);
            }
            if (VmaxAdChoiceIconview != null) {
                // findViewWithTag also checks the given view itself. A tagged view that is not an
                // ImageView throws ClassCastException, and the catch then skips the close icon
                // too.
                ImageView adChoiceIcon = (ImageView) VmaxAdChoiceIconview.findViewWithTag("AdChoiceImage");
                if(adChoiceIcon!=null) {
                    adChoiceIcon.setClickable(true);
                    adChoiceIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            // The page opens only when IntentUtils reports a browser and an
                            // activity able to handle the address. Otherwise the tap does nothing.
                            if ("http://info.yahoo.com/privacy/us/yahoo/relevantads.html" != null
                                    && !TextUtils.isEmpty("http://info.yahoo.com/privacy/us/yahoo/relevantads.html")
                                    && IntentUtils.isBrowserAvailable(mcontext)
                                    && IntentUtils.isIntentActivityAvailable(mcontext, "http://info.yahoo.com/privacy/us/yahoo/relevantads.html")) {
                                final Uri yahooURI = Uri.parse("http://info.yahoo.com/privacy/us/yahoo/relevantads.html");
                                Intent optOutIntent = new Intent(Intent.ACTION_VIEW, yahooURI);
                                mcontext.startActivity(optOutIntent);
                            }
                        }
                    });
                }

                ImageView closeIcon = (ImageView) VmaxAdChoiceIconview.findViewWithTag("vmaxAdClose");
                // Wired only when the adview extra supplied a VmaxAdView during loadAd.
                if(closeIcon != null && vmaxAdView != null) {
                    closeIcon.setClickable(true);
                    closeIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            vmaxAdView.dissmissNativeIconExpandView();
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
