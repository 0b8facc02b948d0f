/*
 * Runs the campaign's interstitial creative in an MRAID web view. It reuses WebCardPresenter's
 * listener and tracking, but its trackers come from the campaign instead of from a card.
 * createView has to run before fetchCard, because fetchCard uses the controller that createView
 * builds. fetchCard loads the creative and exposes InterstitialJsBridge to the page as "Android".
 * Back and closeCard both end in closeAd, which reports the close on the UI thread and releases
 * the controller.
 */
package com.tellalin.sdk.userinterface.presenter;

import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.enums.TellalinEvents;
import com.tellalin.sdk.helpers.Validator;
import com.tellalin.sdk.userinterface.presenter.activity.TellalinAdActivity;

public class InterstitialPresenter extends WebCardPresenter {
    /**
     * The two-argument super constructor loads no card, so campaignCard stays null and the
     * campaign-level trackers are used instead.
     */
    public InterstitialPresenter(Context context, AdSessionContract.AdSessionCallback listener) {
        super(context, listener);
        trackers = session.getTrackers();
    }

    /**
     * Overridden because the inherited version reads campaignCard's package name, and this
     * presenter never loads a card. Here no package name is passed.
     */
    @Override
    public void onOpenIntent(String url) {
        mraidController.openIntent(url, null);
    }

    /**
     * The AdManager notice, the close tracker and the listener call are posted with runOnUiThread.
     * release() runs right away on the calling thread, so the controller can be released before
     * the posted runnable executes.
     */
    public void closeAd(final boolean isBack) {
        ((TellalinAdActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdManager.getInstance().adClosed(adConfig, networkInfo);
                trackEvent(TellalinEvents.VIDEO_EVENT_CLOSE);
                listener.onClosed(isBack);
            }
        });
        mraidController.release();
    }

    @Override
    public void onBackPressed() {
        closeAd(true);
    }

    @Override
    public View createView() {
        // The ad tag always ends in "_1" here. WebCardPresenter uses its card index as the suffix
        // instead.
        if (context instanceof TellalinAdActivity && ((TellalinAdActivity) context).isTracked()) {
            String adTag = session.getOfferId() + "_1";
            mraidController = new MraidController(context, true, true, adTag);
        } else {
            mraidController = new MraidController(context, true);
        }
        mraidController.setCallback(this);
        return mraidController.getView();
    }

    @Override
    public void fetchCard() {
        String interstitialCreative = session.getInterstitialCreative();
        mraidController.loadContent(interstitialCreative, session.getInterstitialBaseUrl());
        // The page reaches closeInterstitial and gratifyInterstitial through the JavaScript object
        // named "Android".
        mraidController.addJsInterface(new InterstitialJsBridge(context), "Android");
    }

    @Override
    public void closeCard() {
        closeAd(false);
    }

    @Override
    public void onReady() {
        trackEvent(TellalinEvents.VIDEO_EVENT_CREATIVE_VIEW);
    }

    @Override
    public void onClicked() {
        trackEvent(TellalinEvents.VIDEO_EVENT_VIEW_CLICK);
    }

    class InterstitialJsBridge {
        Context context;

        InterstitialJsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void closeInterstitial() {
            Logger.i(" TellalinInterstitialActivity Closed");
            mraidController.close();
        }

        @JavascriptInterface
        public void gratifyInterstitial() {
            Logger.i(" TellalinInterstitialActivity gratify");

            // A reward needs both a rewarded ad config and gratification trackers in the session.
            // Only then is the gratification tracker fired and onRewarded called. In every case
            // the page is closed afterwards.
            if (adConfig.isRewarded) {
                Logger.i("Interstitial is incentivised!");
                if (Validator.hasTrackers(TellalinEvents.VIDEO_EVENT_GRATIFICATION, session)) {
                    Logger.i("finally, Interstitial vc is " + session.getVc() + "! notify user...");
                    trackEvent(TellalinEvents.VIDEO_EVENT_GRATIFICATION);
                    listener.onRewarded();
                } else {
                    Logger.i("Not gratifying to user as there is no tracker. vc is " + session.getVc());
                }
            } else {
                Logger.i("Interstitial is not incentivised!");
            }

            mraidController.close();
        }

    }
}
