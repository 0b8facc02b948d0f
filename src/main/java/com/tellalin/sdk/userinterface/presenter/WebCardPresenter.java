/*
 * Presents a campaign card whose content is HTML, rendered through MraidController, and acts as
 * that controller's callback. The index constructor loads the card and its trackers. createView
 * builds the controller and its "Android" JavaScript bridge. fetchCard loads the activity's
 * creative directly or downloads the card URL. After that, controller callbacks drive the flow:
 * onReady starts the optional dismiss timer and fires the view tracker, and onShown reports the
 * display to AdManager. onHidden, back, timer dismiss, the page's close call and load errors all
 * lead to closeCard.
 */
package com.tellalin.sdk.userinterface.presenter;

import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.tellalin.sdk.AdConfig;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.enums.TellalinEvents;
import com.tellalin.sdk.helpers.DeviceInfo;
import com.tellalin.sdk.helpers.Validator;
import com.tellalin.sdk.models.adcampaign.AdCampaign;
import com.tellalin.sdk.models.adcampaign.CampaignCard;
import com.tellalin.sdk.userinterface.presenter.activity.TellalinAdActivity;

public class WebCardPresenter extends BasePresenter implements AdSessionContract.AdSessionListener, MraidController.MraidCallback {
    protected AdCampaign session;
    protected AdConfig adConfig;
    protected AdNetworkInfo networkInfo;
    /**
     * Static, so all instances share it. Each constructor overwrites it, and closes and shows from
     * any presenter go to the callback given most recently.
     */
    protected static AdSessionContract.AdSessionCallback listener;
    protected MraidController mraidController;
    /**
     * Static as well. A newer index constructor changes the card that an older instance would load
     * lazily, and the ad tag it builds in createView.
     */
    private static int cardIndex;
    private CampaignCard campaignCard;

    @Override
    public void onOpenIntent(String url) {
        mraidController.openIntent(url, campaignCard.getPackageName());
    }

    public WebCardPresenter(Context context, int index, AdSessionContract.AdSessionCallback adSessionListener) {
        super(context);
        listener = adSessionListener;
        cardIndex = index;
        TellalinAdActivity activity = (TellalinAdActivity) context;
        session = activity.getAdCampaign();
        adConfig = activity.getAdConfig();
        networkInfo = activity.getNetworkInfo();
        loadCard();
    }

    /**
     * Loads no card here. fetchCard loads one lazily, using whatever cardIndex the last index
     * constructor left behind.
     */
    public WebCardPresenter(Context context, AdSessionContract.AdSessionCallback adSessionListener) {
        super(context);
        listener = adSessionListener;
        TellalinAdActivity activity = (TellalinAdActivity) context;
        session = activity.getAdCampaign();
        adConfig = activity.getAdConfig();
        networkInfo = activity.getNetworkInfo();
    }

    /**
     * A missing card leaves campaignCard null and trackers unassigned. closeCard checks for that,
     * but the view timer and click tracking would fail.
     */
    private void loadCard() {
        TellalinAdActivity activity = (TellalinAdActivity) context;
        session = activity.getAdCampaign();
        adConfig = activity.getAdConfig();
        campaignCard = session.getCard(cardIndex);
        if (null != campaignCard) {
            trackers = campaignCard.getTrackers();
        }
    }

    /**
     * Example: a delay of 3 seconds gives a delayMs of 3000, kept so that onResume can restart the
     * timer.
     */
    private void startViewTimer() {
        if (campaignCard.getDelaySeconds() > 0) {
            delayMs = campaignCard.getDelaySeconds() * 1000L;
            startTimer(delayMs);
        }
        trackEvent((1 == campaignCard.getCardType()) ? TellalinEvents.VIDEO_EVENT_START_CARD_VIEW : TellalinEvents.VIDEO_EVENT_END_CARD_VIEW);
        listener.onShown();
    }

    private void trackClick() {
        trackEvent((1 == campaignCard.getCardType()) ? TellalinEvents.VIDEO_EVENT_START_CARD_CLICK : TellalinEvents.VIDEO_EVENT_END_CARD_CLICK);
    }

    @Override
    protected void onTick(long millisUntilFinished) {
    }

    @Override
    public void onPause() {
        if (isTimerActive) {
            cancelTimer();
        }
    }

    @Override
    protected void onDismiss() {
        closeCard();
    }

    /**
     * The JavaScript interface is added here, before fetchCard loads any content. fetchCard needs
     * the controller created here.
     */
    @Override
    public View createView() {
        if (context instanceof TellalinAdActivity && ((TellalinAdActivity) context).isTracked()) {
            String adTag = session.getOfferId() + "_" + cardIndex;
            mraidController = new MraidController(context, true, true, adTag);
        } else {
            mraidController = new MraidController(context, true);
        }
        mraidController.setCallback(this);
        mraidController.addJsInterface(new JsBridge(context), "Android");
        return mraidController.getView();
    }

    @Override
    public void onResume() {
        if (isTimerActive) {
            startTimer(delayMs);
        }
    }

    @Override
    public void fetchCard() {

        if (campaignCard == null) loadCard();

        try {
            // A non-empty creative from the activity takes priority over the card URL. It fires
            // the end-card fetch tracker whatever the card type.
            String creative = ((TellalinAdActivity) context).getCreative();

            if (Validator.isValidString(creative)) {
                mraidController.loadContent(creative, session.getInterstitialBaseUrl());
                trackEvent(TellalinEvents.VIDEO_EVENT_END_CARD_FETCH);
                return;
            }

            if (((TellalinAdActivity) context).isTracked()) {
                // if not connected to network then load empty content
                if (!DeviceInfo.isNetworkConnected(context)) {
                    mraidController.loadContent("", session.getInterstitialBaseUrl());
                } else {
                    // get html from url
                    mraidController.loadHtml(campaignCard.getUrl(), session.getInterstitialBaseUrl());
                }
            } else {
                // get html from url
                mraidController.loadHtml(campaignCard.getUrl(), session.getInterstitialBaseUrl());
            }

        } catch (Exception e) {
            Logger.printStackTrace(e.getMessage(), e);
            closeCard();
        }
    }

    /**
     * Order matters: the timer stops first, then the close tracker fires, then the web view is
     * closed and its registrations released, and only then is the listener told.
     */
    public void closeCard() {
        cancelTimer();
        if (campaignCard != null) trackEvent((1 == campaignCard.getCardType()) ? TellalinEvents.VIDEO_EVENT_START_CARD_CLOSE : TellalinEvents.VIDEO_EVENT_END_CARD_CLOSE);
        mraidController.close();
        mraidController.release();
        listener.onClosed(false);
    }

    @Override
    public void onBackPressed() {
        closeCard();
    }

    /**
     * Protected so that InterstitialPresenter can fire its campaign-level trackers through it.
     * With no trackers the event is skipped.
     */
    protected void trackEvent(TellalinEvents tellalinEvents) {
        if (trackers == null) return;
        fireTrackers(trackers.get(tellalinEvents.getDescription()));
    }

    @Override
    public void onReady() {
        startViewTimer();
    }

    @Override
    public void onShown() {
        AdManager.getInstance().adDisplayed(adConfig, networkInfo);
    }

    @Override
    public void onClicked() {
        trackClick();

    }

    @Override
    public void onHidden() {
        closeCard();
    }

    /**
     * Exposed to the page as "Android". closeVideoActivity runs the same closeCard as the back
     * button.
     */
    class JsBridge {
        Context context;

        JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void closeVideoActivity() {
            Logger.i("ImageCardViewer Closed");
            closeCard();
        }

    }
}
