/*
 * Plays a full-screen video ad in a fragment. onCreateView builds the presenter and its layout,
 * and once the fragment is resumed and the layout's surface exists, a MediaPlayer is created,
 * bound to that surface and given its listeners, after which the presenter drives playback.
 * Preparation is asynchronous: setVideoSource starts it, and the prepared callback marks the
 * player ready, hands it to the analytics trackers and tells the presenter to start. Player,
 * touch, click and MRAID callbacks go to the presenter, which calls back through the contract
 * methods to show, hide or relabel layout elements and to pause, resume or close. The
 * playbackAllowed flag gates resuming, and savedPosition carries the furthest known position
 * across pauses and player releases.
 */
package com.tellalin.sdk.userinterface.view.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.tellalin.sdk.analytics.trackers.AnalyticsManager;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.userinterface.model.AdData;
import com.tellalin.sdk.userinterface.presenter.AdConstants.AdType;
import com.tellalin.sdk.userinterface.view.MraidView;
import com.tellalin.sdk.userinterface.presenter.VideoContract.VideoPlayerContract;
import com.tellalin.sdk.userinterface.presenter.VideoPresenter;
import com.tellalin.sdk.userinterface.presenter.activity.TellalinAdActivity;
import com.tellalin.sdk.userinterface.view.drawable.ProgressDrawable;
import com.tellalin.sdk.userinterface.view.layout.InfoPopupView;
import com.tellalin.sdk.userinterface.view.layout.TellalinVideoLayout;

import java.io.IOException;

/**
 * Full-screen video ad fragment that owns one MediaPlayer at a time, draws it on the layout's
 * surface, and forwards player, touch and MRAID events to the VideoPresenter. Each lifecycle
 * notice goes to the hosting TellalinAdActivity.
 */
public class VideoAdFragment extends Fragment implements VideoPlayerContract {
    /**
     * Built by the presenter in onCreateView; many methods here call it without a null check, so
     * they rely on onCreateView having run.
     */
    protected TellalinVideoLayout videoLayout;
    protected VideoPresenter presenter;
    /**
     * Null before the surface is created and after any release, completion, error, stop or
     * dismiss; surfaceCreated creates a fresh instance when it is null.
     */
    protected MediaPlayer mediaPlayer;
    /**
     * Created in onViewCreated and used only as the info popup's in and out animations.
     */
    Animation slideInAnimation;
    Animation slideOutAnimation;
    private Context context;
    /**
     * Rebuilt by initPlayerListeners for each player; attachPlayer installs only one of the two,
     * chosen by API level.
     */
    private MediaPlayer.OnInfoListener infoListener;
    private MediaPlayer.OnBufferingUpdateListener bufferingListener;
    /**
     * Read by resumePlayback. Cleared while the info popup is shown and on MRAID activity after
     * preparation; set again when the popup is hidden or the report tray is closed.
     */
    private boolean playbackAllowed = true;
    /**
     * True from onResume until onStop; surfaceCreated builds a player only while it is true, and
     * isActive reports it.
     */
    private boolean resumed = false;
    /**
     * Only ever set to true, by the MRAID expanded callback; from then on dispatchMraidEvent drops
     * every event.
     */
    private boolean mraidExpanded = false;
    /**
     * Milliseconds. Written on pause and on release and zeroed by closeAd; getPlaybackPosition
     * uses it as a floor and resumePlayback seeks to it.
     */
    private int savedPosition;

    /**
     * Set in onPrepared and cleared on release; until it is true, getDuration returns 0,
     * resumePlayback does nothing and touches on the player container are swallowed.
     */
    private boolean playerPrepared = false;

    @Override
    public void setVolume(final int leftVolume, final int rightVolume) {
        if (mediaPlayer == null)
            return;
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    /**
     * Reuses the current player or creates one, then installs the listeners the rest of the flow
     * depends on, so it must run before preparation starts.
     */
    private void setupMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        initPlayerListeners();
        mediaPlayer.setOnVideoSizeChangedListener(
                new MediaPlayer.OnVideoSizeChangedListener() {

                    @Override
                    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                        // scale the video view to the screen, keeping the video's aspect ratio

                        if (getActivity() == null)
                            return;
                        // Returns early when the display is unavailable or either video dimension
                        // is 0, which also keeps the divisions below from dividing by zero.
                        if (getActivity().getWindowManager() != null && getActivity().getWindowManager().getDefaultDisplay() != null) {
                            if (width == 0 || height == 0)
                                return;
                        } else {
                            return;
                        }


                        Integer screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                        Integer screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                        ViewGroup.LayoutParams params = null;


                        // Layout params are resized only when the video view exists and has
                        // params; otherwise the size change is ignored.
                        if (videoLayout.getTellalinVideoView() != null)
                            params = videoLayout.getTellalinVideoView().getLayoutParams();
                        if (params != null) {
                            if (width > height) {
                                params.width = screenWidth;
                                params.height = screenWidth * height / width;
                            } else {
                                params.width = screenHeight * width / height;
                                params.height = screenHeight;
                            }
                        }

                        if (videoLayout.getTellalinVideoView() != null && params != null) {
                            videoLayout.getTellalinVideoView().setLayoutParams(params);
                        }


                    }
                });
    }

    /**
     * The position is captured before release because getPlaybackPosition reads the live player;
     * after release, prepared is cleared and the field is nulled so later calls see no player.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();
            savedPosition = getPlaybackPosition();
            mediaPlayer.release();
            playerPrepared = false;
            mediaPlayer = null;
        }
    }

    @Override
    public void addActionView(View actionView) {
        videoLayout.getTellalinVideoAction().addView(actionView);
    }

    @Override
    public void handleAdData(AdData data) {

    }

    @Override
    public void setIdleText(String idleText) {
        videoLayout.getTellalinIdleText().setText(idleText);
    }

    @Override
    public void setElementVisibility(String tag, int visibility) {
        // Unknown tags fall through, and the duration, incent, and player container tags are
        // accepted but change nothing. A null tag throws NullPointerException, as with any switch
        // on a String.
        switch (tag) {
            case "tellalin_tag_buffer_progress_bar":
                videoLayout.getTellalinVideoBufferProgress().setVisibility(visibility);
                break;
            case "tellalin_tag_device_idle":
                videoLayout.getTellalinIdleText().setVisibility(visibility);
                break;
            case "tellalin_tag_skip_text":
                videoLayout.getTellalinSkipText().setVisibility(visibility);
                break;
            case "tellalin_tag_video_progress_bar":
                videoLayout.getTellalinVideoProgressBar().setVisibility(visibility);
                break;
            case "tellalin_tag_tv_total_duration":
                break;
            case "tellalin_tag_incent_text":
                break;
            case "tellalin_tag_branding_text":
                videoLayout.getTellalinBrandingText().setVisibility(visibility);
                break;
            case "tellalin_tag_skip_button":
                videoLayout.getTellalinSkipButton().setVisibility(visibility);
                break;
            case "tellalin_tag_extra_actions":
                videoLayout.getTellalinVideoAction().setVisibility(visibility);
                break;
            case "tellalin_tag_trigger_info_button":
                videoLayout.getImgBtnTriggerInfoPopUp().setVisibility(visibility);
                break;
            case "tellalin_tag_info_pop_up":
                // Only VISIBLE and GONE act, so INVISIBLE leaves both the popup and the playback
                // gate untouched. Showing tints the trigger solid white and blocks resuming;
                // hiding restores the translucent tint and allows playback.
                if (visibility == View.VISIBLE) {
                    videoLayout.getImgBtnTriggerInfoPopUp().setColorFilter(Color.parseColor("#ffffff"));
                    videoLayout.getTellalinInfoPopupView().setVisibility(visibility);
                    setPlaybackAllowed(false);
                } else if (visibility == View.GONE) {
                    videoLayout.getImgBtnTriggerInfoPopUp().setColorFilter(Color.parseColor("#50ffffff"));
                    videoLayout.getTellalinInfoPopupView().setVisibility(visibility);
                    setPlaybackAllowed(true);
                }
                break;
            case "tellalin_tag_player_container_ad":
                break;
            case "tellalin_tag_mute_button":
                videoLayout.getTellalinMuteButton().setVisibility(visibility);
                break;
        }

    }

    @Override
    public void setElementText(String tag, String text) {
        // Tags not listed here are ignored.
        switch (tag) {
            case "tellalin_tag_skip_text":
                videoLayout.getTellalinSkipText().setText(text);
                break;
            case "tellalin_tag_video_progress_bar":
                // The text must parse as a float, for example "42.5" becomes 42.5f; anything else
                // throws NumberFormatException. The cast fails if the layout's drawable is not a
                // ProgressDrawable.
                videoLayout.getTellalinVideoProgressBar().setVisibility(View.VISIBLE);
                ProgressDrawable progressDrawable = (ProgressDrawable) videoLayout.getTellalinProgressDrawable();
                progressDrawable.setProgress(Float.valueOf(text));
                break;
            case "tellalin_tag_tv_total_duration":
                videoLayout.getTellalinDurationText().setText(text);
                break;
            case "tellalin_tag_incent_text":
                videoLayout.getTellalinIncentText().setVisibility(View.VISIBLE);
                videoLayout.getTellalinIncentText().setText(text);
                break;
        }
    }

    @Override
    public void closeAd(boolean hasRewarded) {
        // MRAID content is unloaded and released first, then the player is released, and
        // savedPosition is zeroed after that release so a later player starts from the beginning.
        // The activity is told last, and only if the fragment is still attached.
        if (videoLayout.getTellalinMRAID() != null) {
            videoLayout.getTellalinMRAID().unloadAd();
            videoLayout.getTellalinMRAID().releaseAd();
        }
        /*** Releasing the streaming media player here **/
        releaseMediaPlayer();
        savedPosition = 0;
        if (getActivity() == null)
            return;
        ((TellalinAdActivity) getActivity()).onAdClosed(AdType.AD_TYPE_TELLALIN, hasRewarded);
    }

    @Override
    public void notifyAdStarted() {
        // Each notify method casts the host to TellalinAdActivity, so the fragment must live in
        // that activity; when detached, the notice is dropped.
        if (getActivity() == null)
            return;
        ((TellalinAdActivity) getActivity()).onAdStarted(AdType.AD_TYPE_TELLALIN);
    }

    @Override
    public void notifyAdStopped() {
        // Releases the player directly, without storing its position, before telling the activity.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (getActivity() == null)
            return;
        ((TellalinAdActivity) getActivity()).onAdStopped(AdType.AD_TYPE_TELLALIN);
    }

    @Override
    public void notifyAdDismissed() {
        // Same direct release as notifyAdStopped, followed by the dismiss notice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (getActivity() == null)
            return;
        ((TellalinAdActivity) getActivity()).onAdDismissed(AdType.AD_TYPE_TELLALIN);
    }

    @Override
    public void notifyAdCompleted() {
        if (getActivity() == null)
            return;
        ((TellalinAdActivity) getActivity()).onAdCompleted(AdType.AD_TYPE_TELLALIN);
    }

    @Override
    public void notifyAdError() {
        if (getActivity() == null)
            return;
        ((TellalinAdActivity) getActivity()).onAdError(AdType.AD_TYPE_TELLALIN);
    }

    @Override
    public void dispatchMraidEvent(final String event, final String message) {
        // Events are forwarded and the layout refreshed only while MRAID has not expanded and the
        // MRAID view exists.
        if (!mraidExpanded) {
            if (videoLayout.getTellalinMRAID() != null) {
                videoLayout.getTellalinMRAID().dispatchEvent(event, message);
                videoLayout.refreshMraidView();
            }
        }
    }

    @Override
    public void setMuted(boolean isMuted) {
        if (isMuted)
            videoLayout.getTellalinMuteButton().setImageResource(android.R.drawable.ic_lock_silent_mode);
        else
            videoLayout.getTellalinMuteButton().setImageResource(android.R.drawable.ic_lock_silent_mode_off);
    }

    /**
     * Hook for subclasses, called for each touch on the player container after preparation and
     * before the popup check.
     */
    protected void onPlayerTouch(MotionEvent event) {
    }

    @Override
    public void resumePlayback() {
        // Needs a player, playback allowed and completed preparation, or it does nothing. The
        // presenter first gets the remaining time: duration 30000 with position 12000 reports
        // 18000.
        if (mediaPlayer == null || !isPlaybackAllowed() || !playerPrepared)
            return;
        // report the remaining playback time
        presenter.onProgress((long) (getDuration() - getPlaybackPosition()));
        // Seeks back to the saved position when it is positive, such as after a surface was
        // destroyed and a new player was prepared.
        if (savedPosition > 0) {
            mediaPlayer.seekTo(savedPosition);
        }
        mediaPlayer.start();
    }

    @Override
    public void pausePlayback() {
        // The player is paused only if it is playing, but the presenter is always notified and the
        // position saved whenever a player exists.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.pause();
            // notify the listeners
            presenter.onPlaybackPaused();
            savedPosition = getPlaybackPosition();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public boolean isPlaybackAllowed() {
        return playbackAllowed;
    }

    @Override
    public void setPlaybackAllowed(boolean allowed) {
        playbackAllowed = allowed;
    }

    @Override
    public boolean isInfoPopupHidden() {
        // Returns true when there is no popup or when it is currently VISIBLE; the touch listener
        // uses that result to swallow taps without forwarding a click.
        return videoLayout.getTellalinInfoPopupView() == null ||
                videoLayout.getTellalinInfoPopupView().getVisibility() == View.VISIBLE;
    }

    @Override
    public int getDuration() {
        // Returns 0 until preparation completes, so callers never query an unprepared player.
        if (mediaPlayer != null && playerPrepared) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public int getPlaybackPosition() {
        // Returns the larger of the saved and live positions: if a player released at 12000 is
        // replaced, the new one reports 0, so this returns 12000 until the live position passes
        // it. With no player it returns 0 whatever was saved.
        if (mediaPlayer != null) {
            int postion;
            if (savedPosition > mediaPlayer.getCurrentPosition()) {
                postion = savedPosition;
            } else {
                postion = mediaPlayer.getCurrentPosition();
            }
            return postion;
        }
        return 0;
    }

    @Override
    public boolean hasActionViews() {
        return videoLayout.getTellalinVideoAction().getChildCount() > 0;
    }

    @Override
    public boolean isActive() {
        return resumed;
    }


    public void setupSurfaceCallback() {
        // Called once from onViewCreated; from then on the surface lifecycle creates and releases
        // the player.
        videoLayout.getTellalinSurfaceholder().addCallback(
                new SurfaceHolder.Callback() {

                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {
                        // Releasing here also saves the position, so after the surface returns,
                        // resumePlayback can seek back to it.
                        if (null != mediaPlayer) {
                            // Check and release previous mediaplayer
                            releaseMediaPlayer();
                        }
                        Logger.d("surface destroyed");
                    }

                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        // Surfaces created while the fragment is not resumed are ignored, so no
                        // player is built in the background.
                        if (!VideoAdFragment.this.resumed)
                            return;
                        if (null == mediaPlayer) {
                            mediaPlayer = new MediaPlayer();
                        }
                        if (mediaPlayer != null) {
                            // The display is attached before the listeners are installed and
                            // before the presenter is asked to play.
                            mediaPlayer.setDisplay(holder);
                            setupMediaPlayer();
                            presenter.play();
                        }
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format,
                                               int width, int height) {
                        Logger.d("surface changed");
                    }

                }

        );
    }

    @Override
    public void setVideoSource(Uri videoUri) throws IOException {
        // Without a player the call is ignored. prepareAsync returns at once, and the prepared
        // listener finishes setup. setDataSource throws IllegalStateException if the player
        // already has a source.
        if (mediaPlayer == null)
            return;
        mediaPlayer.setDataSource(context, videoUri);
        mediaPlayer.prepareAsync();
    }

    /**
     * Runs from onPrepared with the prepared player. Below API 17, buffering percentages are
     * forwarded; from 17 on, info codes are. The player is stored and handed to both analytics
     * trackers with the video view, and only then does the presenter start.
     */
    public void attachPlayer(MediaPlayer mediaPlayer) {
        if (Build.VERSION.SDK_INT < 17) {
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
        } else {
            mediaPlayer.setOnInfoListener(infoListener);
        }
        this.mediaPlayer = mediaPlayer;
        AnalyticsManager.getInstance().getComScoreTracker().setPlayer(mediaPlayer, videoLayout.getTellalinVideoView());
        AnalyticsManager.getInstance().getMoatTracker().onVideoPrepared(mediaPlayer, videoLayout.getTellalinVideoView());
        // have media player, can start playback
        presenter.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used by setVideoSource; onCreateView overwrites it with the activity.
        this.context = context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Guarded because a configuration change can arrive before the view is created.
        if (null != videoLayout) {
            videoLayout.onOrientationChanged(newConfig.orientation);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // The presenter takes this fragment as its view contract and builds the layout, which must
        // be a TellalinVideoLayout for the cast to succeed.
        presenter = new VideoPresenter(context, this);
        videoLayout = (TellalinVideoLayout) presenter.createPlayerView();
        // Hides the status bar for the hosting window while the ad shows.
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return videoLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the presenter is released here; the player is released through surface destruction,
        // close, completion, error, stop or dismiss.
        if (presenter != null)
            presenter.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // Playback is paused and the position saved before the presenter's own pause handling
            // runs.
            pausePlayback();
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // The surface is opaque while resumed and switched to transparent in onStop.
            presenter.onResume();
        }
        this.resumed = true;
        videoLayout.getTellalinSurfaceholder().setFormat(
                android.graphics.PixelFormat.OPAQUE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            // The presenter is detached on stop, and resumed is cleared so surfaceCreated stops
            // building players.
            presenter.onDetach();
        }
        this.resumed = false;
        videoLayout.getTellalinSurfaceholder().setFormat(
                android.graphics.PixelFormat.TRANSPARENT);
        Logger.d("MediaPlayer onStop");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //setting slide in animation
        slideInAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f);
        slideInAnimation.setDuration(300);
        //setting slide out animation
        slideOutAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f);
        slideOutAnimation.setDuration(300);


        if (videoLayout.getTellalinInfoPopupView() != null) {
            //setting in & out animation
            videoLayout.getTellalinInfoPopupView().setInAnimation(slideInAnimation);
            videoLayout.getTellalinInfoPopupView().setOutAnimation(slideOutAnimation);
        }

        //listeners initialisation

        if (videoLayout.getTellalinMRAID() != null)
            videoLayout.getTellalinMRAID().setMraidCallback(new MraidView.MraidCallback() {

                @Override
                public void onMraidExpanded() {
                    VideoAdFragment.this.mraidExpanded = true;
                }

                @Override
                public void onMraidEvent(String event) {
                    // MRAID events and state changes block resuming only after preparation, so
                    // those arriving earlier leave the first start alone.
                    if (playerPrepared)
                        setPlaybackAllowed(false);
                }

                @Override
                public void onMraidStateChanged() {
                    if (playerPrepared)
                        setPlaybackAllowed(false);
                }

                @Override
                public void onMraidReady() {
                }

                @Override
                public void onMraidClosed() {
                }
            });

        //branding text
        videoLayout.getTellalinBrandingText().setText(presenter.getBrandingText());

        // Registered last, after the layout's listeners and animations are in place.
        setupSurfaceCallback();

    }

    /**
     * Runs for every new player and dereferences mediaPlayer, so it must not be called while the
     * player is null. Each call also replaces the touch and click listeners on the layout views.
     */
    protected void initPlayerListeners() {

        bufferingListener = new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                presenter.onBufferingUpdate(percent);
            }
        };

        infoListener = new MediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                presenter.onInfo(what);
                // Returning true marks the info event as handled.
                return true;
            }
        };

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The prepared flag is set before attachPlayer so that presenter.onStart already
                // sees a real duration from getDuration.
                VideoAdFragment.this.playerPrepared = true;
                VideoAdFragment.this.attachPlayer(mediaPlayer);
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Acts on the callback's player argument: it detaches buffering updates, stops and
                // releases that player, clears the field, and then tells the presenter it was
                // paused and then completed, in that order.
                if (mediaPlayer == null)
                    return;
                if (null != bufferingListener) {
                    mediaPlayer.setOnBufferingUpdateListener(null);
                }
                mediaPlayer.stop();
                mediaPlayer.release();
                VideoAdFragment.this.mediaPlayer = null;
                // notify the listener
                presenter.onPlaybackPaused();
                presenter.onComplete();

            }
        });

        //tap listener on player container
        videoLayout.getTellalinPlayerContainer().setOnTouchListener(
                new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(final View view, MotionEvent event) {
                        // Before preparation every touch is consumed and ignored.
                        if (!VideoAdFragment.this.playerPrepared) {
                            return true;
                        }

                        onPlayerTouch(event);
                        Logger
                                .e("tap detected during video play, checking for url to open...");
                        if (isInfoPopupHidden())
                            return true;


                        // A click is forwarded only on ACTION_UP, 100 ms later, through a Handler
                        // on the current thread's looper. Returning true consumes every event so
                        // the container keeps receiving the gesture.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    presenter.onViewClicked(view);
                                }
                            }, 100);
                        }

                        return true;
                    }
                }
        );

        //listener on video media player
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            // Logs the codes, releases the player and reports a pause and then an error. Returning
            // true tells MediaPlayer that the error was handled, so the completion listener is not
            // called.
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {

                Logger
                        .e("Media Player Error. what : " + what + " extra : " + extra);
                Logger.e("error playing video media, try again later!");
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    VideoAdFragment.this.mediaPlayer = null;
                }
                // notify the listener
                presenter.onPlaybackPaused();
                presenter.onError();
                return true;
            }
        });

        //on click of info pop up trigger button
        if (videoLayout.getImgBtnTriggerInfoPopUp() != null)
            videoLayout.getImgBtnTriggerInfoPopUp().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    presenter.onViewClicked(view);
                }
            });

        // The report listener is attached only when the layout has an info popup.
        InfoPopupView infoPopupView = videoLayout.getTellalinInfoPopupView();
        if (null != infoPopupView) {
            //on click of report button tray down
            videoLayout.getTellalinInfoPopupView().setOnReportSubmitListener(
                    new InfoPopupView.OnReportSubmitListener() {

                        @Override
                        public void onReportSubmitted(String category, String feedback, String email) {
                            presenter.submitFeedback(category, feedback, email);
                        }

                        @Override
                        public void onReportClosed() {
                            // Closing the report tray dims the trigger, allows playback again,
                            // passes the trigger to the presenter as a click, then asks the
                            // presenter to resume.
                            videoLayout.getImgBtnTriggerInfoPopUp().setColorFilter(
                                    android.graphics.Color.parseColor("#50ffffff"));
                            setPlaybackAllowed(true);
                            presenter.onViewClicked(videoLayout.getImgBtnTriggerInfoPopUp());
                            presenter.resume();
                        }
                    });
        }
        //on click of skip and mute button
        videoLayout.getTellalinSkipButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.e("video skip requested! confirming...");
                presenter.onViewClicked(view);
            }
        });

        videoLayout.getTellalinMuteButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onViewClicked(view);
            }
        });
    }

    /**
     * Host entry points that do nothing before onCreateView creates the presenter. pauseAd pauses
     * the player directly, while resumeAd leaves resuming to the presenter.
     */
    public void pauseAd() {
        if (null != presenter)
            pausePlayback();
    }

    public void resumeAd() {
        if (null != presenter)
            presenter.resume();
    }

}
