// Stand-in for BasePresenter (the base of the ad presenters) of the Tellalin video-ad SDK (renamed com.tellalin), which no registry serves: a countdown timer, tracker firing (logged only) and opening urls.
package com.tellalin.sdk.userinterface.presenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;

import com.tellalin.sdk.debugging.Logger;

import java.util.List;
import java.util.Map;

public abstract class BasePresenter {
    protected Context context;
    protected Map<String, List<String>> trackers;
    protected long delayMs;
    protected long remainingTime;
    protected boolean isTimerActive;

    private CountDownTimer timer;
    private long timerStart;

    public BasePresenter(Context context) { this.context = context; }

    /** Counts down the given time, ticking each second; onDismiss() at the end. */
    public void startTimer(final long millis) {
        cancelTimer();
        isTimerActive = true;
        remainingTime = millis;
        timerStart = System.currentTimeMillis();
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTime = millisUntilFinished;
                BasePresenter.this.onTick(millisUntilFinished);
                BasePresenter.this.onProgress(System.currentTimeMillis() - timerStart);
            }

            @Override
            public void onFinish() {
                remainingTime = 0;
                isTimerActive = false;
                BasePresenter.this.onDismiss();
            }
        }.start();
    }

    /** Stops the countdown, keeping the remaining time; the timer counts as stopped. */
    public void stopTimer() {
        if (timer != null) timer.cancel();
        timer = null;
        isTimerActive = false;
    }

    /** Cancels the countdown; the timer stays marked active, so a resume starts it again. */
    public void cancelTimer() {
        if (timer != null) timer.cancel();
        timer = null;
    }

    public void fireTrackers(List<String> urls) {
        if (urls == null) return;
        for (String url : urls) Logger.logTracker("tracker: " + url);
    }

    public void sendTrackers(List<String> urls) { fireTrackers(urls); }

    public void openUrl(String url, AdConstants.AdType adType) {
        if (url == null || url.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.e("no activity for " + url);
        }
    }

    public void performAction(AdConstants.CalendarAction action, String data, AdConstants.AdType adType) {
        Logger.d("action " + action + " for " + adType);
    }

    protected void onTick(long millisUntilFinished) { }

    protected void onDismiss() { }

    protected void onProgress(long elapsed) { }

    protected void onReset() { }

    public void onPause() { }

    public void onResume() { }

    public void onBackPressed() { }

    /** The player paused: the countdown stops. */
    public void onPlaybackPaused() { stopTimer(); }

    /** A view of the player was clicked. */
    public void onViewClicked(View view) { onClick2(view); }

    public void onClick2(View view) { }
}
