/*
 * Wraps a Moat native video tracker for one campaign. The constructor creates the tracker only
 * when both Moat classes load and the campaign has a valid partner id. Only then is enabled set,
 * and until it is, onVideoPrepared and dispatchEvent do nothing. The context must be an Activity;
 * otherwise the cast throws, the error is logged, and the tracker stays disabled.
 */
package com.tellalin.sdk.analytics.trackers;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceView;

import com.moat.analytics.mobile.MoatFactory;
import com.moat.analytics.mobile.NativeVideoTracker;
import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.models.adcampaign.AdCampaign;

import java.util.Map;

public class MoatTracker {


    private Context context;
    private AdCampaign campaign;
    private NativeVideoTracker videoTracker;
    /**
     * Becomes true only after the video tracker exists, so the calls guarded by it never see a
     * null tracker.
     */
    private boolean enabled = false;

    public MoatTracker(final Context context, final AdCampaign campaign) {
        this.context = context;
        this.campaign = campaign;
        initTracker();
    }

    private void initTracker() {

        if(campaign == null){
            return;
        }

        try {

            if (isMoatAvailable() && SdkUtils.isValidValue(campaign.getMoatPartnerId())) {
                Logger.i("Moat Initializing with partner Id " + campaign.getMoatPartnerId());
                // The cast to Activity throws for any other context type, and the catch below
                // absorbs that.
                videoTracker = MoatFactory.create((Activity) context).createNativeVideoTracker(campaign.getMoatPartnerId());
                enabled = true;
                // The tracker's debug mode follows the SDK's own logging switch.
                if (Logger.getShouldLog()) {
                    Logger.d("Moat Logging Set");
                    videoTracker.setDebug(true);
                }
            }

        } catch (Throwable th) {
            Logger.printStackTrace("Moat Tracker Init Failed", th);
        }

    }

    /**
     * Returns true only when both the factory and the tracker class can be loaded.
     */
    private boolean isMoatAvailable() {
        boolean isAvailable = true;
        try {
            Class.forName("com.moat.analytics.mobile.MoatFactory");
            Class.forName("com.moat.analytics.mobile.NativeVideoTracker");
        } catch (Throwable th) {
            isAvailable = false;
            Logger.e("MOAT SDK Not Available !");
        }
        return isAvailable;
    }

    /**
     * Hands the campaign's Moat ad-id map, the player and the surface to the tracker. The returned
     * flag is only logged, and any failure is caught.
     */
    public void onVideoPrepared(MediaPlayer mediaPlayer, SurfaceView surfaceView) {

        if(campaign == null){
            return;
        }

        if (enabled) {
            try {
                Logger.i("Moat Video Player Prepared Event");
                boolean isTracked = videoTracker.trackVideoAd(campaign.getMoatAdIds(), mediaPlayer, surfaceView);
                Logger.d("Moat Tracking : " + isTracked);
            } catch (Throwable th) {
                Logger.printStackTrace("Moat Tracker Failed", th);
            }
        }

    }

    /**
     * Events are dropped while disabled. This call has no catch, so exceptions from the tracker
     * propagate to the caller.
     */
    public void dispatchEvent(final Map<String, Object> queuedEvent) {
        if (enabled) {
            videoTracker.dispatchEvent(queuedEvent);
        }
    }
}
