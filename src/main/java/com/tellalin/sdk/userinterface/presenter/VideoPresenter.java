/*
 * Drives one video ad shown inside a TellalinAdActivity. It reads the campaign and network info
 * from that activity and picks either a cached file or a streaming URL. It then reacts to player
 * callbacks by updating the controls, progress, skip timer and quartile tracking. Each tracker
 * event is looked up by description in the inherited trackers map and sent through sendTrackers,
 * and the play-click and start-type events are removed after their first send. State shared across
 * callbacks lives in fields: muted and savedVolume mirror the system music volume, quartileStage
 * counts the quartiles reached, and playbackStatusBuilder collects viewability statuses that
 * closeVideo hands to the campaign. The constructor must run before any callback because it sets
 * the campaign, onResume and onPause pair the volume observer, and release undoes the callback and
 * orientation registrations.
 */
package com.tellalin.sdk.userinterface.presenter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tellalin.hotspot.model.Hotspot;
import com.tellalin.app.pokktsdk.util.FileUtils;
import com.tellalin.app.pokktsdk.util.TellalinStorage;
import com.tellalin.app.pokktsdk.util.SdkUtils;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.adnetworks.AdNetworkInfo;
import com.tellalin.sdk.analytics.trackers.AnalyticsEventType;
import com.tellalin.sdk.analytics.trackers.AnalyticsManager;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.enums.TellalinEvents;
import com.tellalin.sdk.playback.PlayerCallback;
import com.tellalin.sdk.playback.PlayerCallbackHolder;
import com.tellalin.sdk.helpers.DeviceInfo;
import com.tellalin.sdk.helpers.HttpRequest;
import com.tellalin.sdk.helpers.Validator;
import com.tellalin.sdk.models.ExtraAction;
import com.tellalin.sdk.models.FeedbackData;
import com.tellalin.sdk.models.TellalinAdPlayerViewConfig;
import com.tellalin.sdk.models.adcampaign.AdCampaign;
import com.tellalin.sdk.net.FeedbackTask;
import com.tellalin.sdk.net.ImageDownloadTask;
import com.tellalin.sdk.net.NielsenTask;
import com.tellalin.sdk.userinterface.model.AdData;
import com.tellalin.sdk.userinterface.presenter.VideoContract.PlayerEventListener;
import com.tellalin.sdk.userinterface.presenter.VideoContract.PlayerView;
import com.tellalin.sdk.userinterface.presenter.activity.TellalinAdActivity;
import com.tellalin.sdk.userinterface.view.layout.TellalinVideo360Layout;
import com.tellalin.sdk.userinterface.view.layout.TellalinVideoLayout;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Implements PlayerCallback so that, for non-360 ads, it can register itself with
 * PlayerCallbackHolder in onStart. It implements PlayerEventListener so the view reports skip,
 * pause, resume and viewability changes here.
 */
public class VideoPresenter extends BasePresenter implements PlayerCallback, PlayerEventListener {
    /**
     * Per presenter, so each ad keeps its own playback status record.
     */
    private StringBuilder playbackStatusBuilder = new StringBuilder();
    protected PlayerView playerView;
    protected Context context;
    protected AdCampaign campaign;
    private OrientationListener orientationListener;
    /**
     * Whether the player is silenced. It is set from the system volume in updateControls and
     * checkVolume, flipped by toggleMute, and applied to the player in onStart.
     */
    private boolean muted = false;
    /**
     * Music-stream volume that closeVideo writes back. It is first read in updateControls,
     * refreshed by checkVolume and raised to at least 3 by toggleMute, so it holds the last known
     * volume rather than the one at start.
     */
    private int savedVolume;
    private AudioManager audioManager;
    private VolumeObserver volumeObserver;
    /**
     * Number of quartile events already sent, from 0 to 3. updateProgress only tests the next one,
     * so each quartile fires once.
     */
    private byte quartileStage = 0;
    /**
     * Kept so the Yes handler can dismiss the confirmation dialog it belongs to.
     */
    private Dialog skipDialog = null;
    /**
     * Fallback source for skip, feedback, mute and message settings whenever the stored setting
     * defers to it.
     */
    private TellalinAdPlayerViewConfig playerViewConfig;
    /**
     * Its network type decides feedback, branding and the closing path in closeVideo, and its name
     * is part of the cached file paths.
     */
    private AdNetworkInfo networkInfo;
    /**
     * Set to this presenter only for non-360 ads, by setupOrientationListener. onStart registers
     * it only when it is non-null.
     */
    private PlayerCallback playerCallback;

    public VideoPresenter(Context context, PlayerView playerView) {
        super(context);
        this.context = context;
        this.playerView = playerView;
        // playerViewConfig must be assigned before initPlayer, which reads its default skip time.
        this.playerViewConfig = AdManager.getInstance().getAdPlayerViewConfig();

        // initPlayer assigns campaign, so the is360 check below depends on it running first. 360
        // ads get neither an orientation listener nor a registered player callback.
        initPlayer();

        if (!campaign.is360()) {
            setupOrientationListener();
        }
    }

    /**
     * An ad is skippable only with a positive skip time. initPlayer has already turned -1 into 0
     * and applied the config default where the skip time was 0.
     */
    private boolean isSkippable() {
        return campaign != null && campaign.getSkip() > 0;
    }

    /**
     * The stored setting overrides the config: -1 never asks, 1 always asks, and 0 or any other
     * value falls back to the player view config.
     */
    private boolean shouldConfirmSkip() {
        switch (TellalinStorage.getStore(context.getApplicationContext()).getSkipConfirmSetting()) {
            case -1:
                return false;
            case 0:
                return playerViewConfig.getShouldSkipConfirm();
            case 1:
                return true;
            default:
                return playerViewConfig.getShouldSkipConfirm();
        }
    }

    /**
     * Feedback is offered only for network type 1. There the stored setting -1 disables it, 1
     * forces it, 0 defers to the config, and any other value yields false.
     */
    private boolean shouldCollectFeedback() {
        if (networkInfo.getNetworkType() == 1) {
            switch (TellalinStorage.getStore(context.getApplicationContext()).getFeedbackSetting()) {
                case -1:
                    return false;
                case 0:
                    return playerViewConfig.getShouldCollectFeedback();
                case 1:
                    return true;
            }
        }
        return false;
    }

    /**
     * Adds one icon per extra action to the player. It returns early when the campaign has none or
     * the view already shows some, so repeated play calls, which each run updateControls, do not
     * add duplicates.
     */
    private void addVideoExtraActions() {
        if (campaign.getVideoExtraActions() == null || campaign.getVideoExtraActions().size() < 1) {
            return;
        }

        if (playerView.hasExtraActions()) {
            return;
        }

        for (final ExtraAction extraAction : campaign.getVideoExtraActions()) {
            final ImageView view = new ImageView(context);
            // Icons are 48 dp square on devices reported as PHONE and 72 dp square on any other
            // device type.
            view.setLayoutParams(DeviceInfo.getDeviceType(context.getApplicationContext()).equalsIgnoreCase("PHONE") ? new LinearLayout.LayoutParams(SdkUtils.dpToPx(context, 48),
                    SdkUtils.dpToPx(context, 48)) : new LinearLayout.LayoutParams(SdkUtils.dpToPx(context, 72), SdkUtils.dpToPx(context, 72)));

            setupExtraAction(extraAction, view);
        }
    }

    /**
     * Chooses the 360 layout or the flat layout. Both receive the overlay ratio that play later
     * checks before showing the overlay.
     */
    public View createPlayerView() {
        if (campaign.is360()) {
            return new TellalinVideo360Layout(context, campaign.getOverlayDimensionRatio());
        } else {
            return new TellalinVideoLayout(context, campaign.getOverlayDimensionRatio());
        }
    }

    /**
     * Refreshes the controls and shows the overlay when a valid URL and a positive ratio exist. It
     * then points the player at either the streaming URL or the cached file.
     */
    public void play() {
        trackEvent(TellalinEvents.VIDEO_EVENT_PLAY_BUTTON_CLICK);

        updateControls();
        try {
            if (SdkUtils.isValidValue(campaign.getOverlayUrl()) && campaign.getOverlayDimensionRatio() > 0) {
                playerView.showOverlay(campaign.getOverlayUrl(), campaign.getInterstitialBaseUrl());
            }

            // Uncached ads stream from the campaign form URL. Cached ads use the local path built
            // from the app's video folder and the network name.
            if (!isVideoCached()) {
                playerView.setVideoUri(Uri.parse(campaign.getCampaignFormUrl()));
            } else {
                String videoUrl = campaign.getVideoUrl(context.getApplicationContext(), FileUtils.getVideoFolder(AdManager.getInstance().getApplicationId()), networkInfo.getName());

                Logger.d("videoUrl: " + videoUrl);
                // A cached flag with a missing file is treated as a file error and ends the ad
                // instead of falling back to streaming.
                if (!new File(videoUrl).exists()) {
                    Logger.d("Video File does not exist");
                    trackEvent(TellalinEvents.VIDEO_EVENT_FILE_ERROR);
                    closeVideo(false);
                    return;
                }

                playerView.setVideoUri(Uri.parse(videoUrl));
            }
        } catch (IOException e) {
            Logger.printStackTrace("Video Player Initialization Failed !", e);
            Logger.d("Cannot play this Ad");
            onError();
        } catch (Exception e) {
            Logger.printStackTrace("getVideoURL Failed !", e);

            trackEvent(TellalinEvents.VIDEO_EVENT_FILE_ERROR);
            closeVideo(false);
        }
    }


    /**
     * Starts one image download per hotspot. Each success adds its own hotspot, so hotspots appear
     * in completion order, and a failed download is ignored. The video size is read once and
     * copied into every AdData.
     */
    public void loadHotspots() {
        List<Hotspot> hotspotList = campaign.getHotspotList();
        final double videoHeight = campaign.getVideoHeight();
        final double videoWidth = campaign.getVideoWidth();
        for (final Hotspot hotspot : hotspotList) {
            String url = hotspot.getImageUrl();
            Context applicationContext = context.getApplicationContext();
            ImageDownloadTask.ImageDownloadListener<Bitmap> imageDownloadListener = new ImageDownloadTask.ImageDownloadListener<Bitmap>() {
                @Override
                public void onSuccess(final Bitmap bitmap) {
                    AdData adData = new AdData();
                    adData.setPosition(hotspot.getPosition());
                    adData.setClickUrl(hotspot.getClickUrl());
                    adData.setTrackerUrl(hotspot.getTrackerUrl());
                    adData.setImage(bitmap);
                    adData.setVideoHeight(videoHeight);
                    adData.setVideoWidth(videoWidth);
                    playerView.addHotspot(adData);
                }

                @Override
                public void onFailure(String message) {

                }

            };
            new ImageDownloadTask(applicationContext, url,
                    imageDownloadListener).execute();
        }

    }

    /**
     * Uses the locally stored image when its path is valid and the file exists. Otherwise it
     * downloads the image URL, but only for http or https URLs. The view is added to the player
     * only once an image is available, so an action with neither source shows nothing.
     */
    private void setupExtraAction(final ExtraAction action, final ImageView view) {
        String path = null;
        try {
            // A failure here leaves path null, which sends the action to the download branch.
            path = action.getLocalImagePath(context.getApplicationContext(), FileUtils.getExtraActionFolder(AdManager.getInstance().getApplicationId()), networkInfo.getName());
        } catch (Exception e) {
            Logger.printStackTrace(e);
        }
        if (Validator.isValidString(path) && new File(path).exists()) {
            view.setImageURI(Uri.parse(path));
            playerView.addExtraActionView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The extra tracker is sent before the URL opens. A failure in either step
                        // is logged and leaves playback as it was.
                        SdkUtils.sendExtraTracker(context.getApplicationContext(), action);
                        openUrl(action.getActionUrl(), AdConstants.AdType.AD_TYPE_TELLALIN);
                    } catch (Exception e) {
                        Logger.printStackTrace("Could not open video action", e);
                    }
                }

            });
        } else {
            String url = action.getImageUrl();
            if (Validator.isValidString(url) && HttpRequest.isHttpOrHttpsUrl(url)) {
                ImageDownloadTask imageDownloadTask = new ImageDownloadTask(context.getApplicationContext(), url, new ImageDownloadTask.ImageDownloadListener<Bitmap>() {
                    @Override
                    public void onSuccess(final Bitmap bitmap) {
                        playerView.addExtraActionView(view);
                        view.setImageBitmap(bitmap);

                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    SdkUtils.sendExtraTracker(context.getApplicationContext(), action);
                                    openUrl(action.getActionUrl(), AdConstants.AdType.AD_TYPE_TELLALIN);
                                } catch (Exception e) {
                                    Logger.printStackTrace("Could not open video action", e);
                                }
                            }

                        });
                    }

                    @Override
                    public void onFailure(String message) {
                        Logger.d(message);
                    }
                });
                imageDownloadTask.execute();
            }
        }
    }

    /**
     * Public entry for opening a link from the view: it opens the URL first, then pauses and
     * records a view click. Invalid values are ignored and any error is only logged.
     */
    public void openUrl(final String url) {
        if (SdkUtils.isValidValue(url)) {
            try {
                Logger.d("url found, opening it...");

                openUrl(url, AdConstants.AdType.AD_TYPE_TELLALIN);
                playerView.pausePlayback();

                trackEvent(TellalinEvents.VIDEO_EVENT_VIEW_CLICK);
            } catch (Throwable e) {
                Logger.printStackTrace(e.getMessage(), e);
            }
        }
    }

    /**
     * Feedback ends the ad as a skip before anything is sent: the skip is tracked, playback stops
     * and the ad closes, and only then is the feedback posted.
     */
    public void submitFeedback(String isSatisfied, String title, String desc) {
        String deviceId = DeviceInfo.getDeviceId2(context.getApplicationContext());
        trackEvent(TellalinEvents.VIDEO_EVENT_SKIP);
        AnalyticsManager.getInstance().getComScoreTracker().trackEvent(AnalyticsEventType.SKIP, playerView.getDuration(), networkInfo);
        playerView.stopPlayback();
        closeVideo(false);
        // Without a device id no feedback is sent, even though the ad has already closed.
        if (deviceId.length() == 0) {
            Logger.d("Unbale to get device_id,will not call submitFeedback api");
            return;
        }
        FeedbackData feedbackData = new FeedbackData();
        feedbackData.setTitle(title);
        feedbackData.setSatisfied(isSatisfied);
        feedbackData.setDescription(desc);
        feedbackData.setOfferId(campaign.getOfferId());
        // Watched time in seconds from milliseconds; for example, 12345 ms becomes "12.345".
        feedbackData.setWatchedTime(String.valueOf((float) (0.001 * playerView.getCurrentPosition())));
        feedbackData.setDeviceId(deviceId);
        feedbackData.setAppId(AdManager.getInstance().getApplicationId());

        new FeedbackTask(context.getApplicationContext(), feedbackData).execute();
    }

    /**
     * Non-skippable ads ignore the request. With confirmation on, playback pauses and a dialog
     * asks the user; otherwise the skip is tracked and the ad closes at once.
     */
    private void showSkipDialog() {
        if (!isSkippable()) {
            Logger.d("Ad cannot be skipped");
            return;
        }

        if (shouldConfirmSkip()) {
            // here shall pause video while showing skip dialog
            playerView.pausePlayback();

            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // The message and both labels fall back in the same order: stored value, then player
            // view config, then a built-in text.
            String skipConfirmMessage = TellalinStorage.getStore(context.getApplicationContext()).getSkipConfirmMessage();

            if (!SdkUtils.isValidValue(skipConfirmMessage)) {
                skipConfirmMessage = playerViewConfig.getSkipConfirmMessage();
                if (!SdkUtils.isValidValue(skipConfirmMessage)) {
                    skipConfirmMessage = "Skipping this video will earn you NO rewards. Are you sure?";
                }
            }

            builder.setMessage(skipConfirmMessage);

            String skipConfirmYesLabel = TellalinStorage.getStore(context.getApplicationContext()).getSkipConfirmYesLabel();

            if (!SdkUtils.isValidValue(skipConfirmYesLabel)) {
                skipConfirmYesLabel = playerViewConfig.getSkipConfirmYesLabel();
                if (!SdkUtils.isValidValue(skipConfirmYesLabel)) {
                    skipConfirmYesLabel = "Yes";
                }
            }

            String skipConfirmNoLabel = TellalinStorage.getStore(context.getApplicationContext()).getSkipConfirmNoLabel();

            if (!SdkUtils.isValidValue(skipConfirmNoLabel)) {
                skipConfirmNoLabel = playerViewConfig.getSkipConfirmNoLabel();
                if (!SdkUtils.isValidValue(skipConfirmNoLabel)) {
                    skipConfirmNoLabel = "No";
                }
            }

            // A single-element array so the anonymous listeners can set a flag. It lets the
            // dismiss listener tell an answered dialog from one dismissed another way.
            final boolean[] answered = {false};

            builder.setPositiveButton(skipConfirmYesLabel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Logger.d("video skip confirmed!");
                    answered[0] = true;

                    trackEvent(TellalinEvents.VIDEO_EVENT_SKIP);
                    AnalyticsManager.getInstance().getComScoreTracker().trackEvent(AnalyticsEventType.SKIP, playerView.getDuration(), networkInfo);

                    // Dismissing here also triggers the dismiss listener, which returns early
                    // because answered is already set.
                    skipDialog.dismiss();
                    playerView.stopPlayback();
                    closeVideo(false);
                }
            });

            builder.setNegativeButton(skipConfirmNoLabel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Logger.d("video skip rejected! resuming video...");
                    answered[0] = true;

                    // Controls were disabled when the dialog opened, so both No and cancel
                    // re-enable them before resuming.
                    playerView.setControlsEnabled(true);

                    resume();
                }
            });

            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Logger.d("video skip rejected! resuming video...");
                    answered[0] = true;

                    playerView.setControlsEnabled(true);

                    resume();
                }
            });

            // AlertDialog.Builder.setOnDismissListener exists only from API 17. On older versions
            // only the button and cancel handlers resume playback.
            if (DeviceInfo.getSdkVersion() >= 17) {
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (answered[0]) {
                            return;
                        }
                        Logger.d("video skip rejected! resuming video...");

                        playerView.setControlsEnabled(true);

                        resume();
                    }
                });
            }

            skipDialog = builder.create();
            // Touching outside does not close the dialog, so the user must answer or cancel it.
            // The controls stay disabled until then.
            skipDialog.setCanceledOnTouchOutside(false);
            playerView.setControlsEnabled(false);
            skipDialog.show();
        } else {
            trackEvent(TellalinEvents.VIDEO_EVENT_SKIP);
            AnalyticsManager.getInstance().getComScoreTracker().trackEvent(AnalyticsEventType.SKIP, playerView.getDuration(), networkInfo);
            playerView.stopPlayback();
            closeVideo(false);
        }
    }

    /**
     * With no campaign, as after onError, only the view closes. Otherwise, networks other than
     * type 1 may delete the downloaded video, while type 1 may grant partial gratification. After
     * that the playback status, close tracker and volume are handled.
     */
    public void closeVideo(boolean backPressed) {
        Logger.d("Video Closed");

        if (campaign == null) {
            playerView.close(backPressed);
            return;
        }

        if (networkInfo.getNetworkType() != 1) {
            try {
                // The cached file is deleted when isNetworkReady reports false for this campaign.
                // Errors are logged and closing continues.
                if (!SdkUtils.isNetworkReady(campaign, networkInfo)) {
                    String filePath = campaign.getVideoUrl(context, FileUtils.getVideoFolder(AdManager.getInstance().getApplicationId()), networkInfo.getName());
                    FileUtils.deleteFile(new File(filePath));
                }
            } catch (Exception e) {
                Logger.printStackTrace(e.getMessage(), e);
            }
        } else {
            // Only ungratified ads with a gratification message are checked. onComplete gratifies
            // first, so after a full view this branch does nothing.
            if (!campaign.isGratified() && SdkUtils.isValidValue(campaign.getGratificationMessage())) {
                // Position is in milliseconds and the gratification time in seconds; for example,
                // 12500 ms gives 12, which meets a time of 10 and gratifies the user.
                if (playerView.getCurrentPosition() / 1000 >= (campaign.getGratificationTime())) {
                    Logger.d("Gratify user for watching only " + campaign.getGratificationTime());
                    gratifyUser();
                } else {
                    Logger.d("Not Gratifying. User watched "
                            + playerView.getCurrentPosition() + " seconds out of "
                            + campaign.getGratificationTime());
                }
            }
        }

        // Moat Ad Playback Report
        if (playbackStatusBuilder.length() > 0) {
            // Drops the trailing comma before storing the status on the campaign; for example,
            // "1,0," becomes "1,0".
            String status = playbackStatusBuilder.toString().substring(0, playbackStatusBuilder.length() - 1);
            campaign.setVideoPlaybackStatus(status);
        }

        // The close tracker is sent after the status is stored, and trackEvent fills its
        // placeholder from the builder itself.
        trackEvent(TellalinEvents.VIDEO_EVENT_CLOSE);

        if (audioManager != null) {
            // Writes back savedVolume without showing system UI. It can differ from the starting
            // volume if toggleMute raised it or checkVolume re-read it.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
        }

        playerView.close(backPressed);
        // A back press also stops playback after the view closes.
        if (backPressed) {
            playerView.stopPlayback();
        }
    }

    /**
     * Shows or hides the buffer bar, mute and info buttons, reads the
     * current volume and adds the extra actions.
     */
    private void updateControls() {
        // The buffer bar shows only while streaming, since a cached file needs no buffering.
        if (!isVideoCached()) {
            playerView.setViewVisibility("tellalin_tag_buffer_progress_bar", View.VISIBLE);
        } else {
            playerView.setViewVisibility("tellalin_tag_buffer_progress_bar", View.GONE);
        }

        // stored setting for the mute button
        switch (TellalinStorage.getStore(context.getApplicationContext()).getMuteSetting()) {
            // Stored mute setting: -1 hides the button, 1 shows it and 0 follows the config. Any
            // other value leaves the button's visibility untouched.
            case -1:
                playerView.setViewVisibility("tellalin_tag_mute_button", View.GONE);
                break;
            case 0:
                playerView.setViewVisibility("tellalin_tag_mute_button", playerViewConfig.getShouldAllowMute() ? View.VISIBLE : View.GONE);
                break;
            case 1:
                playerView.setViewVisibility("tellalin_tag_mute_button", View.VISIBLE);
                break;
        }

        if (shouldCollectFeedback()) {
            playerView.setViewVisibility("tellalin_tag_trigger_info_button", View.VISIBLE);
        } else {
            playerView.setViewVisibility("tellalin_tag_trigger_info_button", View.GONE);
        }

        // The audio manager and starting volume are read only on the first call, and a zero volume
        // starts the player muted.
        if (audioManager == null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            if (savedVolume == 0) {
                muted = true;
                playerView.setMuted(true);
            } else {
                muted = false;
                playerView.setMuted(false);
            }
        }

        addVideoExtraActions();
    }

    /**
     * Stores the remaining milliseconds in the inherited remainingTime field as well as returning
     * them; for example, 30000 minus 12000 gives 18000.
     */
    private long computeRemainingTime() {
        remainingTime = playerView.getDuration() - playerView.getCurrentPosition();
        return remainingTime;
    }

    /**
     * Method to update the progress bar, skip text and quartile events of the player
     */
    private void updateProgress() {
        try {
            // Percent played; for example, 7500 of 30000 ms gives 25.0, and the bar receives the
            // fraction "0.25".
            float adPlaybackProgress = (float) playerView.getCurrentPosition() / playerView.getDuration() * 100f;

            playerView.setViewText("tellalin_tag_video_progress_bar", String.valueOf(adPlaybackProgress / 100f));

            // Remaining whole seconds by integer division; for example, 22500 ms shows 22. The
            // value is clamped to 0 if the position passes the duration.
            int totalSeconds = (playerView.getDuration() - playerView.getCurrentPosition()) / 1000;

            if (totalSeconds < 0) {
                totalSeconds = 0;
            }

            playerView.setViewText("tellalin_tag_tv_total_duration", String.valueOf(totalSeconds));

            // The skip UI updates only once both the position and the duration are positive.
            if (isSkippable() && campaign.getSkip() >= 0) {
                if (playerView.getCurrentPosition() > 0 && playerView.getDuration() > 0) {
                    // The skip time is in seconds. At or past it the countdown text hides and the
                    // skip button shows, and rewarded ads also get the incentive message.
                    if (playerView.getCurrentPosition() >= campaign.getSkip() * 1000) {
                        // allow skipping
                        playerView.setViewVisibility("tellalin_tag_skip_text", View.GONE);
                        playerView.setViewVisibility("tellalin_tag_skip_button", View.VISIBLE);

                        if (((TellalinAdActivity) context).getAdConfig().isRewarded) {
                            playerView.setViewText("tellalin_tag_incent_text", getIncentiveMessage());
                        }
                    } else {
                        playerView.setViewVisibility("tellalin_tag_skip_text", View.VISIBLE);

                        // Seconds still to wait, truncated; for example, skip 5 at 3200 ms gives
                        // 1. The value replaces the ## placeholder that getSkipTimerMessage
                        // guarantees.
                        int secondsLeft = (campaign.getSkip() * 1000 - playerView.getCurrentPosition()) / 1000;

                        // do not allow skipping
                        String skipTimerMessage = getSkipTimerMessage().replace("##", Integer.toString(secondsLeft));

                        playerView.setViewText("tellalin_tag_skip_text", skipTimerMessage);
                        playerView.setViewVisibility("tellalin_tag_skip_button", View.GONE);
                    }
                }
            }

            ((TellalinAdActivity) context).onVideoProgress((int) adPlaybackProgress);

            // send each quartile event once, when playback reaches it
            if (quartileStage == 0 && playerView.getDuration() > 0 && playerView.getCurrentPosition() >= playerView.getDuration() * 0.25) {
                // Only the next quartile is tested on each call. If playback jumps past several
                // marks, for example to 11000 of 20000 ms, the first quartile fires on this tick
                // and the midpoint on the next.
                int neededTime = (int) (playerView.getDuration() * 0.25);
                Logger.d("Sending first quartile current time " + playerView.getCurrentPosition() + " needed time " + neededTime);
                quartileStage++;
                trackEvent(TellalinEvents.VIDEO_EVENT_FIRSTQUARTILE);
                AnalyticsManager.getInstance().getComScoreTracker().trackEvent(AnalyticsEventType.FIRST_QUARTILE, playerView.getDuration(), networkInfo);
            } else if (quartileStage == 1 && playerView.getDuration() > 0 && playerView.getCurrentPosition() >= playerView.getDuration() * 0.5) {
                int neededTime = (int) (playerView.getDuration() * 0.5);
                Logger.d("Sending mid point current time " + playerView.getCurrentPosition() + " needed time " + neededTime);
                quartileStage++;
                trackEvent(TellalinEvents.VIDEO_EVENT_MIDPOINT);
                AnalyticsManager.getInstance().getComScoreTracker().trackEvent(AnalyticsEventType.MID_POINT, playerView.getDuration(), networkInfo);
            } else if (quartileStage == 2 && playerView.getDuration() > 0 && playerView.getCurrentPosition() >= playerView.getDuration() * 0.75) {
                int neededTime = (int) (playerView.getDuration() * 0.75);
                Logger.d("Sending third quartile current time " + playerView.getCurrentPosition() + " needed time " + neededTime);
                quartileStage++;
                trackEvent(TellalinEvents.VIDEO_EVENT_THIRDQUARTILE);
                AnalyticsManager.getInstance().getComScoreTracker().trackEvent(AnalyticsEventType.THIRD_QUARTILE, playerView.getDuration(), networkInfo);
            }
        } catch (Exception e) {
            // Any failure is logged so that one bad tick does not stop later updates.
            Logger.printStackTrace(e);
        }
    }

    /**
     * Tries the stored text, then the config, then a default. A message without the ## placeholder
     * is also replaced by the default, so the countdown can always be inserted.
     */
    public String getSkipTimerMessage() {
        String skipTimerMessage = TellalinStorage.getStore(context.getApplicationContext()).getSkipTimerMessage();

        if (!Validator.isValidString(skipTimerMessage)) {
            skipTimerMessage = playerViewConfig.getSkipTimerMessage();
        }

        if (!Validator.isValidString(skipTimerMessage)) {
            skipTimerMessage = "You can skip video in ## seconds";
        }

        if (!skipTimerMessage.contains("##")) {
            skipTimerMessage = "You can skip video in ## seconds";
        }

        return skipTimerMessage;
    }

    /**
     * Tries the campaign message first, then the stored one, then the config, then a built-in
     * suffix.
     */
    public String getIncentiveMessage() {
        String gratificationMessage = campaign.getGratificationMessage();

        if (!Validator.isValidString(gratificationMessage)) {
            gratificationMessage = TellalinStorage.getStore(context.getApplicationContext()).getIncentiveMessage();
        }

        if (!Validator.isValidString(gratificationMessage)) {
            gratificationMessage = playerViewConfig.getIncentiveMessage();
        }

        if (!Validator.isValidString(gratificationMessage)) {
            gratificationMessage = " more seconds only for your reward !";
        }

        return gratificationMessage;
    }

    /**
     * Besides returning the text, sets the branding view's visibility. The text is shown only for
     * network type 1 with a valid stored value; otherwise the view is hidden and an empty string
     * is returned.
     */
    public String getBrandingText() {
        if (networkInfo.getNetworkType() == 1 && Validator.isValidString(TellalinStorage.getStore(context.getApplicationContext()).getBrandingText())) {
            playerView.setViewVisibility("tellalin_tag_branding_text", View.VISIBLE);
            return TellalinStorage.getStore(context.getApplicationContext()).getBrandingText();
        } else {
            playerView.setViewVisibility("tellalin_tag_branding_text", View.GONE);
        }
        return "";
    }

    /**
     * Buffering start stops the timer and shows the spinner. Buffering end restarts the timer from
     * a freshly computed remaining time. Other info codes are ignored.
     */
    public void onInfo(int what) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            Logger.d("Buffering Started");
            playerView.setViewVisibility("tellalin_tag_buffer_progress_bar", View.VISIBLE);
            stopTimer();
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            Logger.d("Buffering End");
            playerView.setViewVisibility("tellalin_tag_buffer_progress_bar", View.GONE);
            playerView.setViewVisibility("tellalin_tag_video_progress_bar", View.VISIBLE);
            startTimer(computeRemainingTime());
        }
    }

    /**
     * The same handling as onInfo, driven by percent: below 100 counts as buffering and exactly
     * 100 as done. Values above 100 change nothing.
     */
    public void onBufferingUpdate(int percent) {
        if (percent < 100) {
            Logger.d("Buffering Started");
            playerView.setViewVisibility("tellalin_tag_buffer_progress_bar", View.VISIBLE);
            stopTimer();
        } else if (percent == 100) {
            Logger.d("Buffering End");
            playerView.setViewVisibility("tellalin_tag_buffer_progress_bar", View.GONE);
            playerView.setViewVisibility("tellalin_tag_video_progress_bar", View.VISIBLE);
            startTimer(computeRemainingTime());
        }
    }

    /**
     * Gratifies before closing, which marks the campaign gratified so closeVideo skips its
     * partial-gratification check. Completion is sent to the trackers, Moat and comScore before
     * the close.
     */
    public void onComplete() {
        gratifyUser();

        trackEvent(TellalinEvents.VIDEO_EVENT_COMPLETE);

        playerView.onPlaybackCompleted();

        Logger.d("Moat Video Player Completed Event");

        HashMap<String, Object> data = new HashMap<>();
        data.put("type", "AdVideoComplete");
        AnalyticsManager.getInstance().getMoatTracker().dispatchEvent(data);

        AnalyticsManager.getInstance().getComScoreTracker().trackEvent(AnalyticsEventType.COMPLETE, playerView.getDuration(), networkInfo);
        closeVideo(false);
    }

    /**
     * Clean-up runs on a background thread: the offer is deleted, campaign is set to null, then
     * the error is tracked and the view finishes with an error. Nothing happens when campaign is
     * already null.
     */
    public void onError() {
        if (!isVideoCached()) {
            Logger.d("Error. Hide Buffering Dialog.");
            playerView.setViewVisibility("tellalin_tag_buffer_progress_bar", View.GONE);
        }

        if (campaign != null) {
            SdkUtils.runOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    SdkUtils.deleteVideoOffer2(context.getApplicationContext(), campaign, campaign.getOfferId(),
                            networkInfo);

                    // Must come before closeVideo, which with a null campaign takes its early
                    // branch and only closes the view.
                    campaign = null;

                    trackEvent(TellalinEvents.VIDEO_EVENT_PLAY_ERROR);
                    closeVideo(false);
                    playerView.finishWithError();
                }
            });
        }
    }

    /**
     * Called once the player is ready. It starts playback, registers the callback for non-360 ads,
     * sends the one-shot start trackers, applies the mute state and runs the Nielsen task when
     * that info is present.
     */
    public void onStart() {
        AnalyticsManager.getInstance().getComScoreTracker().trackEvent(AnalyticsEventType.START, playerView.getDuration(), networkInfo);

        playerView.startPlayback();
        if (playerCallback != null && PlayerCallbackHolder.instance != null) {
            PlayerCallbackHolder.instance.register(playerCallback);
        }

        // These three events are removed from trackers after sending, so a later onStart sends
        // them no more.
        trackEvent(TellalinEvents.VIDEO_EVENT_IMPRESSION);
        trackEvent(TellalinEvents.VIDEO_EVENT_START);
        trackEvent(TellalinEvents.VIDEO_EVENT_CREATIVE_VIEW);

        if (!isVideoCached()) {
            Logger.d("Prepared. Hide Buffering Dialog.");
            playerView.setViewVisibility("tellalin_tag_buffer_progress_bar", View.GONE);
        }

        if (!isVideoCached()) {
            playerView.setViewVisibility("tellalin_tag_video_progress_bar", View.VISIBLE);
        }

        if (muted) {
            playerView.setVolume(0, 0);
        } else {
            playerView.setVolume(1, 1);
        }

        if (campaign.getNielsenInfo() != null) {
            new NielsenTask(context.getApplicationContext(), campaign.getNielsenInfo()).execute();
        }
    }

    @Override
    public void onProgress(long currentPosition) {
        if (playerView.isPlaying()) {
            computeRemainingTime();
            updateProgress();
        }
    }

    @Override
    public void onResume() {
        resume();

        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
    }

    /**
     * Does nothing while the info pop-up is open, so playback stays paused. Otherwise it restarts
     * playback, reports a resume and hides the buffer bar once a streamed video is playing.
     */
    public void resume() {
        if (playerView.isInfoPopUpShown()) {
            return;
        }

        playerView.startPlayback();

        AnalyticsManager.getInstance().getComScoreTracker().trackEvent(AnalyticsEventType.RESUME, playerView.getDuration(), networkInfo);

        if (!isVideoCached() && playerView.isPlaying()) {
            playerView.setViewVisibility("tellalin_tag_buffer_progress_bar", View.GONE);
        }
    }

    @Override
    public void onPause() {
        context.getContentResolver().unregisterContentObserver(volumeObserver);

        AnalyticsManager.getInstance().getComScoreTracker().trackEvent(AnalyticsEventType.PAUSE, playerView.getDuration(), networkInfo);
    }

    /**
     * Dispatches on the clicked view's tag, which must be a String. A null tag throws
     * NullPointerException in the switch, and unknown tags are ignored.
     */
    public void onClick2(View view) {
        switch ((String) view.getTag()) {
            case "tellalin_tag_player_container_ad":
                // 360 ads do not open the click URL from the container.
                if (campaign.is360()) {
                    return;
                }

                String clickUrl = campaign.getVideoClickUrl();

                if (SdkUtils.isValidValue(clickUrl)) {
                    try {
                        Logger.d("url found, opening it...");

                        if (campaign.is360()) {
                            return;
                        }

                        // Pauses before opening so the ad does not keep playing behind the opened
                        // page.
                        playerView.pausePlayback();

                        openUrl(clickUrl, AdConstants.AdType.AD_TYPE_TELLALIN);

                        trackEvent(TellalinEvents.VIDEO_EVENT_VIEW_CLICK);
                    } catch (Throwable t) {
                        Logger.printStackTrace(t.getMessage(), t);
                    }
                }
                break;
            case "tellalin_tag_trigger_info_button":
                // show and hide the info pop-up
                if (!playerView.isInfoPopUpShown()) {
                    playerView.setViewVisibility("tellalin_tag_info_pop_up", View.VISIBLE);
                    playerView.setViewVisibility("tellalin_tag_extra_actions", View.GONE);
                    // Opening the pop-up hides the extra actions and pauses playback; closing it
                    // restores them and calls resume.
                    pauseIfPlaying();
                } else {
                    playerView.setViewVisibility("tellalin_tag_info_pop_up", View.GONE);
                    playerView.setViewVisibility("tellalin_tag_extra_actions", View.VISIBLE);
                    resume();
                }
                break;
            case "tellalin_tag_skip_button":
                showSkipDialog();
                break;
            case "tellalin_tag_mute_button":
                toggleMute();
                break;
            default:
                break;
        }
    }

    /**
     * Unmuting restores sound in both the player and the system stream, while muting only silences
     * the player and leaves the system volume as it is. Errors are logged as a failed mute.
     */
    private void toggleMute() {
        try {
            if (muted) {
                Logger.d("UnMute The Player");
                trackEvent(TellalinEvents.VIDEO_EVENT_UNMUTE);

                playerView.setVolume(1, 1);

                // restore at least volume 3 when unmuting
                if (savedVolume < 3) {
                    // For example, a saved volume of 1 is raised to 3 before being applied, and 3
                    // is also what closeVideo restores later.
                    savedVolume = 3;
                }

                // flags 0: change the volume without showing the system volume UI
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);

                muted = false;
                playerView.setMuted(muted);

                AnalyticsManager.getInstance().getComScoreTracker().trackEvent(AnalyticsEventType.UNMUTE, playerView.getDuration(), networkInfo);
            } else {
                Logger.d("Mute The Player");
                trackEvent(TellalinEvents.VIDEO_EVENT_MUTE);

                playerView.setVolume(0, 0);

                muted = true;
                playerView.setMuted(muted);

                AnalyticsManager.getInstance().getComScoreTracker().trackEvent(AnalyticsEventType.MUTE, playerView.getDuration(), networkInfo);
            }
        } catch (Throwable t) {
            Logger.e("Mute Failed");
        }
    }

    /**
     * Called from the volume observer. It re-reads the music volume into savedVolume, mutes the
     * player at 0 and unmutes it above 0.
     */
    public void checkVolume() {
        try {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            Logger.i("Audio Current value " + savedVolume);

            if (savedVolume > 0) {
                Logger.d("UnMute The Player");
                playerView.setVolume(1, 1);
                muted = false;
                playerView.setMuted(muted);
            } else if (savedVolume == 0) {
                Logger.d("Mute The Player");
                playerView.setVolume(0, 0);
                muted = true;
                playerView.setMuted(muted);
            }
        } catch (Exception e) {
            Logger.printStackTrace("Setting observer failed", e);
        }
    }

    /**
     * Only an ungratified campaign is handled. For rewarded ads it sends the gratification tracker
     * and shows the gratification view when such a tracker exists. The campaign is marked
     * gratified on every path through that branch, so later calls from closeVideo or onComplete do
     * nothing.
     */
    public void gratifyUser() {
        Logger.i("gratifying the user...");
        try {
            if (campaign != null && !campaign.isGratified()) {
                Logger.i("video playback completed but not yet gratified! checking if incentivised...");
                if (((TellalinAdActivity) context).getAdConfig().isRewarded) {
                    Logger.i("video is incentivised!");

                    if (Validator.hasTrackers(TellalinEvents.VIDEO_EVENT_GRATIFICATION,
                            campaign)) {
                        trackEvent(TellalinEvents.VIDEO_EVENT_GRATIFICATION);
                        Logger.i("finally, video vc is " + campaign.getVc()
                                + "! notify user...");
                        playerView.showGratification();
                    } else {
                        String msg = "Not gratifying to user as there no tracker"
                                + "vc is :"
                                + campaign.getVc();
                        Logger.i(msg);
                    }
                } else {
                    String msg = "video is not incentivised!";
                    Logger.i(msg);
                }
                campaign.setGratified(true);
            } else {
                Logger.e("------------------------------");
                if (campaign != null) {
                    Logger.e("video is gratified: "
                            + campaign.isGratified());
                }
                Logger.e("video is incentivised and vc is: "
                        + campaign.getVc());
                Logger.e("------------------------------");
            }
        } catch (Exception e) {
            Logger.printStackTrace(e.getMessage(), e);
        }
    }

    /**
     * pause the video if playing
     */
    private void pauseIfPlaying() {
        // The pause tracker is sent only when playback was actually running.
        if (playerView.isPlaying()) {
            playerView.pausePlayback();
            trackEvent(TellalinEvents.VIDEO_EVENT_PAUSE);
        }
    }

    /**
     * reads the campaign and network from the activity and prepares skip time, trackers and analytics
     */
    private void initPlayer() {
        // The context must be a TellalinAdActivity; this cast and the later ones throw
        // ClassCastException for any other Context.
        campaign = ((TellalinAdActivity) context).getAdCampaign();
        networkInfo = ((TellalinAdActivity) context).getAdNetworkInfo();

        Logger.d("is360: " + campaign.is360());

        Logger.d("video skip time is: " + campaign.getSkip());
        // A skip time of 0 takes the config default when that is positive, so a default of 5 makes
        // the ad skippable after 5 s. A skip time of -1 becomes 0, which isSkippable treats as not
        // skippable.
        if (campaign.getSkip() == 0 && playerViewConfig.getDefaultSkipTime() > 0) {
            campaign.setSkip(playerViewConfig.getDefaultSkipTime());
            Logger.d("video skip time is set to default skip time: " + campaign.getSkip());
        } else if (campaign.getSkip() == -1) {
            campaign.setSkip(0);
        }

        // The no-argument Handler binds the observer's callbacks to the looper of the thread
        // running the constructor.
        volumeObserver = new VolumeObserver(new Handler());

        // trackEvent reads and edits this map, so it must be set before any event fires.
        this.trackers = campaign.getTrackers();
        AnalyticsManager.getInstance().setup(context.getApplicationContext(), campaign, networkInfo);
    }

    /**
     * Checked afresh on each call, so play, onStart and the buffering logic all read the current
     * download state.
     */
    private boolean isVideoCached() {
        return FileUtils.isVideoDownloaded(context.getApplicationContext(), campaign, networkInfo);
    }

    @Override
    public void onPlayerPaused() {
        playerView.setControlsEnabled(false);
    }

    @Override
    public void onPlayerResumed() {
        playerView.setControlsEnabled(true);
    }

    @Override
    public void onSkip() {
        showSkipDialog();
    }

    @Override
    protected void onReset() {

    }

    public void onDetach() {

    }

    /**
     * Undoes the registrations made in onStart and setupOrientationListener. Each step is skipped
     * when its holder or listener is null.
     */
    public void release() {
        if (PlayerCallbackHolder.instance != null) {
            PlayerCallbackHolder.instance.unregister();
        }

        if (orientationListener != null) {
            orientationListener.disable();
        }
    }

    /**
     * Looks up the URLs for the event's description and sends them. Nothing happens if the map or
     * the list is missing or empty.
     */
    private void trackEvent(TellalinEvents event) {
        if (trackers == null) {
            return;
        }

        List<String> trackerUrls = trackers.get(event.getDescription());

        if (trackerUrls == null || trackerUrls.isEmpty()) {
            return;
        }

        // custom trackers
        if (event == TellalinEvents.VIDEO_EVENT_CLOSE) {
            // For the close event, each trimmed URL that contains the placeholder is rewritten in
            // the list with the builder's current contents.
            for (int i = 0; i < trackerUrls.size(); i++) {
                String trackerUrl = trackerUrls.get(i);
                if (SdkUtils.isValidValue(trackerUrl)) {
                    trackerUrl = trackerUrl.trim();
                    if (trackerUrl.contains("[VIDEO_PLAYBACK_STATUS]")) {
                        trackerUrls.set(i, trackerUrl.replace("[VIDEO_PLAYBACK_STATUS]", playbackStatusBuilder));
                    }
                }
            }
        }

        // Play-click and the three start events are one-shot. Their entries are removed from the
        // map before sending, so a repeat call returns early.
        if (event == TellalinEvents.VIDEO_EVENT_PLAY_BUTTON_CLICK) {
            trackers.remove(TellalinEvents.VIDEO_EVENT_PLAY_BUTTON_CLICK.getDescription());
        }

        if (event == TellalinEvents.VIDEO_EVENT_IMPRESSION) {
            trackers.remove(TellalinEvents.VIDEO_EVENT_IMPRESSION.getDescription());
        }

        if (event == TellalinEvents.VIDEO_EVENT_START) {
            trackers.remove(TellalinEvents.VIDEO_EVENT_START.getDescription());
        }

        if (event == TellalinEvents.VIDEO_EVENT_CREATIVE_VIEW) {
            trackers.remove(TellalinEvents.VIDEO_EVENT_CREATIVE_VIEW.getDescription());
        }

        sendTrackers(trackerUrls);
    }

    /**
     * Statuses are single characters joined by commas, and a status equal to the one before the
     * trailing comma is skipped. For example, "1,0," plus "0" stays unchanged, while plus "1"
     * becomes "1,0,1,".
     */
    private void addPlaybackStatus(String status) {
        if (playbackStatusBuilder.length() > 0 && playbackStatusBuilder.charAt(playbackStatusBuilder.length() - 1) == ','
                && status.equals(playbackStatusBuilder.substring(playbackStatusBuilder.length() - 2, playbackStatusBuilder.length() - 1))) {
            // do not append same status as last one
        } else {
            playbackStatusBuilder.append(status).append(",");
        }
    }

    @Override
    public void onViewable() {
        if (!playerView.isPrepared()) {
            return;
        }

        playerView.setViewVisibility("tellalin_tag_device_idle", View.GONE);

        if (!playerView.isPlaying()) {
            if (playerView.isInfoPopUpShown()) {
                // nothing to do while the info pop-up is shown

            } else if (playerView.isViewabilityEnabled()) {
                if ("0".equals(campaign.getViewabilityAction())) {
                    Logger.d("Started PlayBack No Recording No Action");
                } else if ("1".equals(campaign.getViewabilityAction())) {
                    Logger.d("Started PlayBack Only Recording");
                    addPlaybackStatus("1");
                } else if ("2".equals(campaign.getViewabilityAction())) {
                    Logger.d("Started PlayBack Recording and Tacking Action");
                    addPlaybackStatus("1");

                    playerView.setViewVisibility("tellalin_tag_device_idle", View.GONE);
                    resume();
                }
            }
        } else if (playerView.isViewabilityEnabled() && "1".equals(campaign.getViewabilityAction())) {
            Logger.d("Started PlayBack Only Recording");
            addPlaybackStatus("1");
        }
    }

    @Override
    public void onNotViewable() {
        if (!playerView.isPrepared()) {
            return;
        }

        playerView.showDeviceIdleMessage(TellalinStorage.getStore(context.getApplicationContext()).getDeviceIdleMessage());

        if (playerView.isViewabilityEnabled()) {
            if ("0".equals(campaign.getViewabilityAction())) {
                Logger.d("Stopped PlayBack No Recording No Action");
            } else if ("1".equals(campaign.getViewabilityAction())) {
                Logger.d("Stopped PlayBack Only Recording");
                addPlaybackStatus("0");
            } else if ("2".equals(campaign.getViewabilityAction())) {
                Logger.d("Stopped PlayBack Recording and Taking Action");
                addPlaybackStatus("0");

                playerView.setViewVisibility("tellalin_tag_device_idle", View.VISIBLE);
                playerView.pausePlayback();
            }
        }
    }

    /**
     * Setting playerCallback here is what lets onStart register this presenter; both happen only
     * for non-360 ads.
     */
    private void setupOrientationListener() {
        playerCallback = this;

        orientationListener = new OrientationListener(context);
        orientationListener.enable();
    }

    /**
     * Watches system settings on the constructor thread's handler and re-syncs the mute state on
     * every change.
     */
    class VolumeObserver extends ContentObserver {

        public VolumeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Logger.d("Audio Change called " + selfChange);

            checkVolume();
        }
    }

    /**
     * Turns raw sensor angles into display-rotation changes. lastRotation starts at -1 so the
     * first reading is always forwarded, and later readings are forwarded only when the display
     * rotation differs.
     */
    class OrientationListener extends OrientationEventListener {
        int lastRotation = -1;

        public OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // ORIENTATION_UNKNOWN is reported when the device lies roughly flat, and such readings
            // are skipped.
            if (orientation == ORIENTATION_UNKNOWN) {
                return;
            }

            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            final int rotation = windowManager.getDefaultDisplay().getRotation();

            if (rotation == lastRotation) {
                return;
            }

            lastRotation = rotation;

            if (PlayerCallbackHolder.instance != null) {
                // The rotation passed on is a Surface rotation constant from Display.getRotation,
                // not the raw angle in degrees.
                PlayerCallbackHolder.instance.onRotationChanged(rotation);
            }
        }
    }
}
