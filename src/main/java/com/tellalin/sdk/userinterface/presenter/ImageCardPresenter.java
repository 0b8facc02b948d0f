/*
 * Shows a start or end image card inside a TellalinAdActivity and reports its lifecycle through
 * trackers and the listener. The constructor takes the card and its trackers from the activity's
 * campaign. fetchCard then either decodes an image file that already exists on disk or downloads
 * the image with ImageDownloadTask. Both paths end in showCard, which starts the optional
 * auto-dismiss timer and fires the view tracker. Taps are routed by view tag in onTagClick, and
 * the close button, back press, timer dismiss and load errors all end in closeCard.
 */
package com.tellalin.sdk.userinterface.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.tellalin.app.pokktsdk.util.FileUtils;
import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.enums.TellalinEvents;
import com.tellalin.sdk.helpers.HttpRequest;
import com.tellalin.sdk.models.adcampaign.AdCampaign;
import com.tellalin.sdk.models.adcampaign.CampaignCard;
import com.tellalin.sdk.net.ImageDownloadTask;
import com.tellalin.sdk.userinterface.presenter.activity.TellalinAdActivity;
import com.tellalin.sdk.userinterface.view.layout.TellalinImageLayout;

import java.io.File;

public class ImageCardPresenter extends BasePresenter {
    private ImageCardContract.ImageCardListener listener;
    private CampaignCard card;

    /**
     * The card is looked up during construction, so context must already be a TellalinAdActivity with
     * its campaign set; any other Context throws ClassCastException.
     */
    public ImageCardPresenter(Context context, boolean playStartCard, ImageCardContract.ImageCardListener listener) {
        super(context);
        this.listener = listener;
        loadCard(playStartCard);
    }

    /**
     * The event's description string is the key into the tracker map. trackers is only assigned
     * when loadCard found a card, so with no card every event is skipped here.
     */
    private void trackEvent(TellalinEvents tellalinEvents) {
        if (trackers == null) return;
        fireTrackers(trackers.get(tellalinEvents.getDescription()));
    }

    /**
     * The download runs as a task. fetchCard calls listener.setLoading(true) right after this
     * returns, and showBitmap clears it again once the image arrives.
     */
    private void loadImage(String imgUrl) {
        new ImageDownloadTask(context.getApplicationContext(), imgUrl, new ImageDownloadTask.ImageDownloadListener() {

            public void showBitmap(Bitmap bitmap) {
                listener.setLoading(false);
                listener.setImage(bitmap);
                showCard();
            }

            @Override
            public void onError(String reason) {
                Logger.e(reason);
                closeCard();
            }

            // The task hands its result over as Object. It is cast to Bitmap and then goes down
            // the same path as a cached image.
            @Override
            public void onPostExecute(Object bitmap) {
                showBitmap((Bitmap) bitmap);
            }
        }).execute();
    }

    /**
     * If the campaign has no card of the requested type, card stays null and trackers is not
     * assigned. fetchCard then fails inside its Throwable catch and falls through to closeCard,
     * which skips the close tracker when card is null.
     */
    private void loadCard(boolean startCard) {
        TellalinAdActivity activity = (TellalinAdActivity) context;
        AdCampaign session = activity.getAdCampaign();
        // 1 = start card, 2 = end card
        int cardType = startCard ? 1 : 2;
        card = session.getCard(cardType);
        if (null != card) {
            trackers = card.getTrackers();
        }
    }

    /**
     * Returns the card's image path only when that file already exists. A failed cast, a null card
     * or any other exception is logged and yields an empty string. fetchCard passes the result to
     * SdkUtils.isValidValue to choose between decoding the file and downloading the image.
     */
    private String getCachedImagePath() {
        String campaignDirectory = FileUtils.getCampaignDirectory(AdManager.getInstance().getApplicationId());
        try {
            TellalinAdActivity activity = (TellalinAdActivity) context;
            String path = card.getImagePath(context.getApplicationContext(), campaignDirectory, activity.getNetworkInfo());
            File cardsFile = new File(path);
            if (cardsFile.exists()) {
                return path;
            }
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        return "";
    }

    /**
     * The order of calls gives this tracker sequence: the calendar tracker fires first. Then
     * closeCard fires the close tracker, and after this method returns, onTagClick fires the click
     * tracker. An exception from performAction skips both the calendar tracker and the close.
     */
    private void addCalendarEvent() {
        try {
            performAction(AdConstants.CalendarAction.ACTION_ADD_CALENDAR, "", getActionType());
            trackEvent((1 == card.getCardType()) ? TellalinEvents.VIDEO_EVENT_START_CARD_CALENDAR_ADDED : TellalinEvents.VIDEO_EVENT_END_CARD_CALENDAR_ADDED);
            closeCard();
        } catch (Exception e) {
            Logger.printStackTrace(e.getMessage(), e);
        }
    }

    /**
     * Example: getDelaySeconds() of 5 gives a delayMs of 5000. The value is kept in the inherited
     * field so that onResume can restart the timer with it.
     */
    private void showCard() {
        listener.setLoading(false);
        if (card.getDelaySeconds() > 0) {
            delayMs = card.getDelaySeconds() * 1000L;
            startTimer(delayMs);
        }

        trackEvent((1 == card.getCardType()) ? TellalinEvents.VIDEO_EVENT_START_CARD_VIEW : TellalinEvents.VIDEO_EVENT_END_CARD_VIEW);

        listener.onCardShown();
    }

    /**
     * This is left empty and delayMs is never reduced. So a pause followed by a resume restarts
     * the full delay rather than the time that was left.
     */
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

    public View createView() {
        return new TellalinImageLayout(context);
    }

    @Override
    public void onResume() {
        if (isTimerActive) {
            startTimer(delayMs);
        }
    }

    /**
     * The card URL has to be a valid http or https URL before anything is loaded. Otherwise the
     * card closes at once. Any Throwable, including one caused by a null card, also closes it.
     */
    public void fetchCard() {
        try {
            String cardUrl = card.getUrl();

            if (!SdkUtils.isValidValue(cardUrl) || !HttpRequest.isHttpOrHttpsUrl(cardUrl)) {
                Logger.e("no image card is available!");
                closeCard();
                return;
            }

            String path = getCachedImagePath();

            if (SdkUtils.isValidValue(path)) {
                // A cached image is decoded straight away on the calling thread, with no loading
                // indicator. Only the download path shows one.
                Bitmap d = BitmapFactory.decodeFile(path);
                listener.setImage(d);
                showCard();
            } else {
                loadImage(cardUrl);
                listener.setLoading(true);
            }
        } catch (Throwable ex) {
            Logger.printStackTrace(ex.getMessage(), ex);
            closeCard();
        }
    }

    /**
     * Routes the tap by the String tag set on the tapped view. The progress bar tag and any tag
     * not listed here do nothing.
     */
    public void onTagClick(View view) {
        String tag = (String) view.getTag();
        switch (tag) {
            case "tellalin_tag_img_view_ad":
                try {
                    // A card that carries a calendar event adds that event and closes, instead of
                    // opening the click URL. In both branches the click tracker fires afterwards.
                    if (card.getCalendarEvent() != null) {
                        addCalendarEvent();
                    } else {
                        openUrl(card.getClickUrl(), getActionType());
                    }
                    trackEvent((1 == card.getCardType()) ? TellalinEvents.VIDEO_EVENT_START_CARD_CLICK : TellalinEvents.VIDEO_EVENT_END_CARD_CLICK);
                } catch (Throwable e) {
                    Logger.printStackTrace(e.getMessage(), e);
                }

                break;

            case "tellalin_tag_progress_bar":
                break;

            case "tellalin_tag_img_btn_close":
                closeCard();
                break;
        }
    }

    /**
     * Reports onCardClosed(false) in every case, including when the close comes from
     * onBackPressed.
     */
    public void closeCard() {
        cancelTimer();
        if (null != card) {
            trackEvent((1 == card.getCardType()) ? TellalinEvents.VIDEO_EVENT_START_CARD_CLOSE : TellalinEvents.VIDEO_EVENT_END_CARD_CLOSE);
        }
        listener.onCardClosed(false);
    }

    /**
     * Card type 1 maps to the start card, and every other value maps to the end card.
     */
    public AdConstants.AdType getActionType() {
        return (card.getCardType() == 1) ? AdConstants.AdType.AD_TYPE_START_CARD : AdConstants.AdType.AD_TYPE_END_CARD;
    }

    @Override
    public void onBackPressed() {
        closeCard();
    }
}
