/*
 * Adapts an instream video ad view from the Facebook Audience Network SDK to the Vmax custom-ad
 * contract. loadAd checks the server placement id and optionally fills in partner details and test
 * devices from the local extras. It then builds the ad view and registers this object as its
 * listener. The SDK's callbacks are then forwarded to the VmaxCustomAdListener saved by loadAd.
 * setVideoPlayerDetails should come before showAd so the view can be placed in a container, and
 * onInvalidate or onDestroy release the view.
 */
package com.dorvero.android.ads.mediation.partners;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InstreamVideoAdListener;
import com.facebook.ads.InstreamVideoAdView;
import com.dorvero.android.ads.api.VmaxAdPartner;

import java.util.Map;

public class FaceBookInstream extends VmaxCustomAd implements InstreamVideoAdListener {

    /**
     * Gates most of the class's log output, but the log calls in loadAd's first step and in
     * onLoggingImpression always run.
     */
    public boolean LOGS_ENABLED = true;

    /**
     * Set on every loadAd call and used by every SDK callback, so callbacks report to whichever
     * listener the latest load supplied.
     */
    private VmaxCustomAdListener mInstreamListener;
    private VmaxAdPartner vmaxAdPartner;

    private static final String PLACEMENT_ID_KEY = "placementid";
    /**
     * Reset on every loadAd so that onAdLoaded forwards at most one load event per request.
     */
    private boolean adLoaded;
    /**
     * Stays null until setVideoPlayerDetails runs, in which case showAd skips attaching the view.
     */
    private ViewGroup adContainer;
    private InstreamVideoAdView mFacebookInstream;

    @Override
    public void loadAd(Context context, VmaxCustomAdListener instreamListener, Map<String, Object> localExtras,
                       Map<String, Object> serverExtras) {
        try {
            Log.d("vmax", "Inside FaceBookInstream loadAd ");
            this.mInstreamListener = instreamListener;
            adLoaded = false;
            // A null serverExtras throws here, and the catch below reports it as failure "1012"
            // rather than "1009".
            if (extrasAreValid(serverExtras)) {

                // Any non-null value works because it goes through toString, so a numeric id such
                // as 12345 becomes "12345".
                String placementId = serverExtras.get(PLACEMENT_ID_KEY).toString();

                if (localExtras != null) {

                    // Both local-extra casts throw if the stored value has another type, and that
                    // exception also ends in a "1012" failure.
                    if (localExtras.containsKey("vmaxAdPartner")) {
                        vmaxAdPartner = (VmaxAdPartner) localExtras.get("vmaxAdPartner");
                        Log.d("vmax", "VmaxAdPartnerName FaceBook");
                        vmaxAdPartner.setPartnerName("FaceBook");
                        Log.d("vmax", "VmaxAdPartnerSDKVersion 4.25.0");
                        vmaxAdPartner.setPartnerSDKVersion("4.25.0");
                    }

                    if (localExtras.containsKey("test")) {
                        String[] testDevices = (String[]) localExtras.get("test");
                        if (testDevices != null) {
                            for (int i = 0; i < testDevices.length; i++) {
                                if (LOGS_ENABLED) {
                                    Log.i("vmax", "test devices: " + testDevices[i]);
                                }
                                AdSettings.a(testDevices[i]);
                                if (LOGS_ENABLED) {
                                    Log.i("vmax", "Test mode: " + AdSettings.a(context));
                                }
                            }
                        }
                    }
                }

                // The ad view is created only after the test devices are registered, so each run
                // of the loop reaches the SDK before the view exists.
                mFacebookInstream = new InstreamVideoAdView(context, placementId, null);

                AdSettings.b("VMAX");

                mFacebookInstream.setAdListener(this);
                mFacebookInstream.a();

            } else {
                if (mInstreamListener != null) {
                    mInstreamListener.onAdFailed("1009", "FaceBookInsream Mandatory parameters missing");
                }
            }
        } catch (Exception e) {
            // Catches everything thrown during setup, from bad extras to SDK errors, and reports
            // it with the exception message.
            if (mInstreamListener != null) {
                mInstreamListener.onAdFailed("1012", "FaceBookInstream " + e.getMessage());
            }
            e.printStackTrace();
        }
    }

    /**
     * Only the container is kept; showAd later clears it and adds the ad view.
     */
    public void setVideoPlayerDetails(ViewGroup container, Boolean isAutoPlayEnable) {
        this.adContainer = container;
    }

    /**
     * Rejects a missing id and any id whose string form is empty, so "" fails while 0 passes as
     * "0".
     */
    private boolean extrasAreValid(Map<String, Object> serverExtras) {
        Object placementId = serverExtras.get(PLACEMENT_ID_KEY);
        return (placementId != null && placementId.toString().length() > 0);
    }

    @Override
    public void onAdVideoComplete(Ad ad) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "FaceBookInstream ad completed");
        }

        // The end-of-video signal goes out before the dismissal, so the listener sees completion
        // first.
        if (mInstreamListener != null) {
            mInstreamListener.onVideoAdEnd(true);
        }

        if (mInstreamListener != null) {
            mInstreamListener.onAdDismissed();
        }

    }

    /**
     * Called when an ad fails to load.
     *
     * @param ad
     * @param error
     */
    @Override
    public void onError(Ad ad, AdError error) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "FaceBookInstream ad failed to load. error: " + error.a());
        }

        // Maps SDK error codes to Vmax codes: 1000 becomes "1008", 1001 and 1002 keep their
        // values, 2000 becomes "1005", and 2001, 3001 and every other code become "1012". For
        // example, error 2000 is reported as onAdFailed("1005", "FaceBookInstream " + message).
        if (mInstreamListener != null) {
            if (error.a() == 1000) {
                mInstreamListener.onAdFailed("1008", "FaceBookInstream " + error.b());
            } else if (error.a() == 1001) {
                mInstreamListener.onAdFailed("1001", "FaceBookInstream " + error.b());
            } else if (error.a() == 1002) {
                mInstreamListener.onAdFailed("1002", "FaceBookInstream " + error.b());
            } else if (error.a() == 2000) {
                mInstreamListener.onAdFailed("1005", "FaceBookInstream " + error.b());
            } else if (error.a() == 2001) {
                mInstreamListener.onAdFailed("1012", "FaceBookInstream " + error.b());
            } else if (error.a() == 3001) {
                mInstreamListener.onAdFailed("1012", "FaceBookInstream " + error.b());
            } else {
                mInstreamListener.onAdFailed("1012", "FaceBookInstream " + error.b());
            }
        }
    }

    /**
     * Called when an ad is loaded and ready to be displayed.
     *
     * @param ad -- The Ad that was loaded.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "Facebook Instream ad onAdLoaded.");
        }
        // Ignores repeat load callbacks until the next loadAd resets the flag.
        if (!adLoaded) {
            adLoaded = true;
            if (mInstreamListener != null) {
                mInstreamListener.onAdLoaded();
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (LOGS_ENABLED) {
            Log.d("vmax", "Facebook Instream ad clicked.");
        }
        mInstreamListener.onAdClicked();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("vmax", "facebook: onLoggingImpression()");
        if (mInstreamListener != null) {
            mInstreamListener.logMediationImpression();
        }
    }

    @Override
    public void showAd() {
        // Clearing the container first means it holds only this ad view, even if showAd runs
        // twice.
        if (adContainer != null && mFacebookInstream != null) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.VISIBLE);
            adContainer.addView(mFacebookInstream);
        }
        // Runs even when no container was set, so the view's own d() result alone decides whether
        // b() is called.
        if (mFacebookInstream != null && mFacebookInstream.d()) {
            mFacebookInstream.b();
        } else {
            if (LOGS_ENABLED) {
                Log.d("vmax", "Tried to show a Facebook Instream ad before it finished loading. Please try again.");
            }
        }
    }

    @Override
    public void onInvalidate() {
        try {
            if (mFacebookInstream != null) {
                if (LOGS_ENABLED) {
                    Log.d("vmax", "Facebook Instream ad onInvalidate.");
                }
                // Detaching the listener first stops further SDK callbacks from reaching the Vmax
                // listener while the view is released.
                mFacebookInstream.setAdListener(null);
                mFacebookInstream.c();
                mFacebookInstream = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Unlike onInvalidate, this keeps the listener attached and lets exceptions propagate. It also
     * clears the field even when it is already null.
     */
    public void onDestroy() {
        if (mFacebookInstream != null) {
            mFacebookInstream.removeAllViews();
            mFacebookInstream.c();
        }
        mFacebookInstream = null;
    }

}
