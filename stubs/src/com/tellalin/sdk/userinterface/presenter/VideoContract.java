// Stand-in for VideoContract of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: the player view a VideoPresenter drives, and the fragment's form of it (its names mapped onto the presenter's).
package com.tellalin.sdk.userinterface.presenter;

import android.net.Uri;
import android.view.View;

import com.tellalin.sdk.userinterface.model.AdData;

import java.io.IOException;

public class VideoContract {
    public interface PlayerView {
        void setVideoUri(Uri uri) throws IOException;

        void setViewVisibility(String tag, int visibility);

        void setViewText(String tag, String text);

        void showOverlay(String url, String ratio);

        void addExtraActionView(View view);

        void addHotspot(AdData data);

        void close(boolean backPressed);

        void finishWithError();

        int getCurrentPosition();

        int getDuration();

        boolean hasExtraActions();

        boolean isInfoPopUpShown();

        boolean isPlaying();

        boolean isPrepared();

        boolean isViewabilityEnabled();

        void onPlaybackCompleted();

        void pausePlayback();

        void startPlayback();

        void stopPlayback();

        void setControlsEnabled(boolean enabled);

        void setMuted(boolean muted);

        void setVolume(int left, int right);

        void showDeviceIdleMessage(String message);

        void showGratification();
    }

    public interface PlayerEventListener {
        void onViewable();

        void onNotViewable();
    }

    public interface VideoPlayerContract extends PlayerView {
        void addActionView(View actionView);

        void handleAdData(AdData data);

        void setIdleText(String idleText);

        void setElementVisibility(String tag, int visibility);

        void setElementText(String tag, String text);

        void closeAd(boolean hasRewarded);

        void notifyAdStarted();

        void notifyAdStopped();

        void notifyAdDismissed();

        void notifyAdCompleted();

        void notifyAdError();

        void dispatchMraidEvent(String event, String message);

        void resumePlayback();

        boolean isPlaybackAllowed();

        void setPlaybackAllowed(boolean allowed);

        boolean isInfoPopupHidden();

        int getPlaybackPosition();

        boolean hasActionViews();

        boolean isActive();

        void setVideoSource(Uri videoUri) throws IOException;

        @Override
        default void setVideoUri(Uri uri) throws IOException { setVideoSource(uri); }

        @Override
        default void setViewVisibility(String tag, int visibility) { setElementVisibility(tag, visibility); }

        @Override
        default void setViewText(String tag, String text) { setElementText(tag, text); }

        @Override
        default void showOverlay(String url, String ratio) { }

        @Override
        default void addExtraActionView(View view) { addActionView(view); }

        @Override
        default void addHotspot(AdData data) { handleAdData(data); }

        @Override
        /** A close other than by the back key ends a watched video, which counts as rewarded. */
        default void close(boolean backPressed) { closeAd(!backPressed); }

        @Override
        default void finishWithError() { notifyAdError(); }

        @Override
        default int getCurrentPosition() { return getPlaybackPosition(); }

        @Override
        default boolean hasExtraActions() { return hasActionViews(); }

        /** The fragment's isInfoPopupHidden() is true while the popup is shown. */
        @Override
        default boolean isInfoPopUpShown() { return isInfoPopupHidden(); }

        @Override
        default boolean isPrepared() { return getDuration() > 0; }

        @Override
        default boolean isViewabilityEnabled() { return false; }

        @Override
        default void onPlaybackCompleted() { notifyAdCompleted(); }

        @Override
        default void startPlayback() { resumePlayback(); }

        @Override
        default void stopPlayback() { pausePlayback(); }

        @Override
        default void setControlsEnabled(boolean enabled) { }

        @Override
        default void showDeviceIdleMessage(String message) { setIdleText(message); }

        @Override
        default void showGratification() { }
    }
}
