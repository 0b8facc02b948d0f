/*
 * Adapts a third-party banner ad to the VmaxCustomAd mediation contract. loadAd reads the local
 * and server extras and passes targeting values and the app id to static ape calls. It then builds
 * an apl banner on the supplied layout and passes this object to it as the apm callback receiver.
 * The callbacks below turn events into calls on the VmaxCustomAdListener saved in loadAd: loaded,
 * shown, clicked, video-ended, or failed with a string code. The isFirstAd flag, reset by loadAd
 * and onInvalidate, lets only the first fetch after a load be shown and reported, and a later
 * fetch tears the banner down.
 */
package com.dorvero.android.ads.mediation.partners;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import android.view.ViewGroup;

import com.dorvero.android.ads.api.VmaxAdPartner;
import com.dorvero.android.ads.util.Utility;

import java.util.Map;

import unnamed.ape;
import unnamed.apl;
import unnamed.apm;
import unnamed.apn;

public class FlurryBanner extends VmaxCustomAd implements apm {
    /**
     * Public and mutable. It gates most info and debug logs, but the Log calls for the partner
     * name, location, app details and onError ignore it.
     */
    public boolean LOGS_ENABLED = true;
    private VmaxCustomAdListener mBannerListener;
    private Context mcontext;
    /**
     * Set only when the cacheAd extra is present, so a value from an earlier load carries over
     * when a later load omits it. When true, onFetched leaves display to an explicit showAd call.
     */
    private boolean isCacheAd = false;
    private apl mFlurryAdBanner = null;
    private String appid;
    private String adSpace;
    private ViewGroup adLayout;
    private VmaxAdPartner vmaxAdPartner;

    private final static String APP_ID = "appid";
    private final static String ADSPACE_NAME = "adspace";
    private final static String DEFAULT_ADSPACE_NAME = "Banner";
    /**
     * False until the first onFetched after a load. Any fetch that finds it true tears the banner
     * down instead of reporting it.
     */
    private boolean isFirstAd = false ;

    @Override
    public void loadAd(Context context, VmaxCustomAdListener customEventListener, Map<String, Object> localExtras, Map<String, Object> serverExtras) {
        try {
            mcontext = context;
            mBannerListener = customEventListener;
            // Cleared before the banner is built so that the coming onFetched counts as the first
            // one.
            isFirstAd = false;
            if (localExtras != null) {
                if (localExtras.containsKey("adview")) {
                    // When the adview extra is absent this stays null or keeps an earlier load's
                    // value, and it is still passed to the apl constructor.
                    adLayout = (ViewGroup) localExtras.get("adview");
                }
                if (localExtras.containsKey("cacheAd")) {
                    isCacheAd = (Boolean) localExtras.get("cacheAd");
                }
            }
            // Only appid is mandatory. A null serverExtras throws inside the try and is reported
            // by the catch below with code 1012.
            if (extrasAreValid(serverExtras)) {
                appid = serverExtras.get(APP_ID).toString();
                // For example, with no adspace key the ad space name becomes Banner.
                adSpace = serverExtras.containsKey(ADSPACE_NAME) ? serverExtras.get(ADSPACE_NAME).toString() : DEFAULT_ADSPACE_NAME;
                if (localExtras != null) {
                    if (localExtras.containsKey("vmaxAdPartner")) {
                        // The partner record gets the name string and whatever ape.a() returns as
                        // its SDK version.
                        vmaxAdPartner = (VmaxAdPartner) localExtras.get("vmaxAdPartner");
                        Log.d("vmax", "VmaxAdPartnerName Flurry");
                        vmaxAdPartner.setPartnerName("Flurry");
                        Log.d("vmax", "VmaxAdPartnerSDKVersion " + ape.a());
                        vmaxAdPartner.setPartnerSDKVersion(ape.a());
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
                        // The raw age string is mapped by Utility.fetchAgeConstants before it is
                        // passed to ape.b.
                        ape.b(Utility.fetchAgeConstants(localExtras.get("age").toString()));
                    }
                    if (localExtras.containsKey("location")) {
                        Log.i("vmax", "location : " + String.valueOf(((Location) localExtras.get("location")).getLatitude()) + String.valueOf(((Location) localExtras.get("location")).getLongitude()));
                        // Each coordinate goes from double to String to float, so it keeps only
                        // float precision. A value that is not a Location throws
                        // ClassCastException and ends in the catch with code 1012.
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
                // ape.a(mcontext) runs after the builder chain and before the banner exists.
                // onDestroy and the repeat-fetch path pair it with ape.b(mcontext).
                ape.a(mcontext);
                mFlurryAdBanner = new apl(context, adLayout, adSpace);
                mFlurryAdBanner.a(this);
                mFlurryAdBanner.b();
            } else {
                if (mBannerListener != null) {
                    mBannerListener.onAdFailed("1009", "FlurryBanner Mandatory parameter missing");
                }
            }
        } catch (Exception e) {
            if (mBannerListener != null) {
                // The exception message picks the code: FETCH gives 1013, RENDER gives 1010, and
                // anything else, including a null message, gives 1012. Matching ignores case.
                // Without a listener the failure is only printed.
                if ("FETCH".equalsIgnoreCase(e.getMessage())) {
                    mBannerListener.onAdFailed("1013", "FlurryBanner " + e.getMessage());
                } else if ("RENDER".equalsIgnoreCase(e.getMessage())) {
                    mBannerListener.onAdFailed("1010", "FlurryBanner " + e.getMessage());
                } else {
                    mBannerListener.onAdFailed("1012", "FlurryBanner " + e.getMessage());
                }
            }
            e.printStackTrace();
        }
    }

    @Override
    public void showAd() {
        // Does nothing without a finished loadAd: the banner field is null before loading, after
        // onDestroy and after a repeat fetch.
        if (mFlurryAdBanner != null) {
            mFlurryAdBanner.c();
        }

    }

    @Override
    public void onInvalidate() {
        try {

            // Only the flag is reset and the banner object stays in place, so the next fetch is
            // treated as the first one again.
            isFirstAd = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the key only. A key mapped to null passes here and then throws at the toString call
     * in loadAd.
     */
    private boolean extrasAreValid(final Map<String, Object> serverExtras) {
        return serverExtras.containsKey(APP_ID);
    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onDestroy() {

        // The teardown runs ape.b(mcontext) before a() and then drops the reference, so a second
        // call does nothing.
        if (mFlurryAdBanner != null) {
            if (LOGS_ENABLED) {
                Log.d("vmax", "Flurry banner ad onDestroy.");
            }
            ape.b(mcontext);
            mFlurryAdBanner.a();
            mFlurryAdBanner = null;
        }
    }

    @Override
    public void onFetched(apl flurryAdBanner) {

        if (!isFirstAd) {
            isFirstAd = true;
            if (LOGS_ENABLED) {
                Log.d("vmax", "Flurry banner ad onFetched.");
            }

            // With isCacheAd false the banner is shown before onAdLoaded is sent. A cached ad
            // waits for showAd, which works only until onDestroy or a repeat fetch clears the
            // field.
            if (!isCacheAd) {
                showAd();
            }

            if (mBannerListener != null) {
                // The listener gets null rather than a view or data.
                mBannerListener.onAdLoaded(null);
            }

        } else {

            if (LOGS_ENABLED) {
                Log.i("vmax", "Recommended: Make sure you switch OFF refresh of Flurry from thier dashboard.");
            }
            // In case ad Refresh is ON from OFF Flurry Dashboard
            try {
                if (mFlurryAdBanner != null) {
                    // Unlike onDestroy, this path calls a(null) first and then runs the same ape.b
                    // and a() teardown. Clearing the field makes later showAd calls do nothing,
                    // and no second onAdLoaded is sent.
                    mFlurryAdBanner.a(null);
                    ape.b(mcontext);
                    mFlurryAdBanner.a();
                    mFlurryAdBanner = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onVideoCompleted(apl flurryAdBanner) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "Flurry banner onVideoCompleted.");
        }
        if (mBannerListener != null) {
            // Always reports true.
            mBannerListener.onVideoAdEnd(true);
        }
    }

    @Override
    public void onAppExit(apl flurryAdBanner) {
    }

    @Override
    public void onClicked(apl flurryAdBanner) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "Flurry banner ad onClicked.");
        }
        if (mBannerListener != null) {
            mBannerListener.onAdClicked();
        }

    }

    @Override
    public void onCloseFullscreen(apl flurryAdBanner) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "Flurry banner onCloseFullscreen.");
        }

    }

    @Override
    public void onError(apl flurryAdBanner, apn adError, int errorCode) {
        Log.d("vmax", "Flurry banner onError " + adError + " ErrorCode= " + errorCode);

        if (mBannerListener != null) {
            // Matching is exact and case-sensitive on the error's string form. FETCH maps to 1013,
            // RENDER to 1010, and CLICK and anything else to 1012, the same codes the catch in
            // loadAd uses.
            if (adError.toString().equals("FETCH")) {
                mBannerListener.onAdFailed("1013", "FlurryBanner " + adError);
            } else if (adError.toString().equals("RENDER")) {
                mBannerListener.onAdFailed("1010", "FlurryBanner " + adError);
            } else if (adError.toString().equals("CLICK")) {
                mBannerListener.onAdFailed("1012", "FlurryBanner " + adError);
            } else {
                mBannerListener.onAdFailed("1012", "FlurryBanner " + adError);
            }
        }
    }

    @Override
    public void onRendered(apl flurryAdBanner) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "Flurry banner onRendered.");
        }
        if (mBannerListener != null) {
            // This is the only path to onAdShown.
            mBannerListener.onAdShown();
        }

    }

    @Override
    public void onShowFullscreen(apl flurryAdBanner) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "Flurry banner onShowFullscreen.");
        }
        if (mBannerListener != null) {
            // Opening fullscreen is reported as a click, the same listener call that onClicked
            // makes.
            mBannerListener.onAdClicked();
        }
    }

}
