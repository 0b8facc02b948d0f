/*
 * Plays the video of one gate-pass step and holds back the done button until the user may move on.
 * initViews reads the step from the "ParcebleModel" extra, then starts the optional countdown for
 * the minimum viewing time and starts the video. The end of the countdown, the end of the video, a
 * playback error or an empty video link each call showNextButton. The button's click hands the
 * same step to GatePassHandler.startGatePass, and onDestroy cancels the countdown.
 */
package in.interactive.luckystars.ui.startup;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.GetPassResponseParcebleModel;

import unnamed.BaseActivity;
import unnamed.GatePassHandler;

/**
 * The VIDEO step of a gate pass: it plays the step's video. Once the video has ended, or the
 * step's minimum viewing time has passed, the done button appears; it asks for the next step of
 * the gate pass and closes this screen.
 */
public class VideoViewActivity extends BaseActivity {

    private VideoView videoView;
    private ProgressBar pbProgress;
    private TextView tvTimer;
    private TextView tvNext;

    private GetPassResponseParcebleModel passModel;
    private GatePassHandler passNavigator = new GatePassHandler();
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        initViews();
    }

    @Override
    protected void initViews() {
        videoView = (VideoView) findViewById(R.id.vv_gate_pass);
        pbProgress = (ProgressBar) findViewById(R.id.pb_video_progress);
        tvTimer = (TextView) findViewById(R.id.tv_video_timer);
        tvNext = (TextView) findViewById(R.id.tv_video_next);

        passModel = getIntent().getParcelableExtra("ParcebleModel");
        // The button stays hidden until showNextButton runs. With no step model it never appears,
        // because the return below skips the video and countdown and showNextButton checks the
        // model.
        tvNext.setVisibility(View.GONE);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passNavigator.startGatePass(VideoViewActivity.this, passModel, true);
            }
        });
        if (passModel == null) {
            return;
        }

        // The minimum viewing time is in seconds. Zero or less means no countdown, so only the end
        // of the video or an error shows the button.
        if (passModel.getMinTimeView() > 0) {
            startCountdown(passModel.getMinTimeView());
        }
        String url = passModel.getActionUrl();
        if (!TextUtils.isEmpty(url)) {
            pbProgress.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse(url));
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    pbProgress.setVisibility(View.GONE);
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    showNextButton();
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    pbProgress.setVisibility(View.GONE);
                    showNextButton();
                    // Returning true marks the error as handled, so VideoView shows no error
                    // dialog of its own, and the button is still shown so the user can go on.
                    return true;
                }
            });
            videoView.start();
        } else {
            // With no video link there is nothing to wait for, so the button shows at once.
            showNextButton();
        }
    }

    private void startCountdown(long seconds) {
        tvTimer.setText(String.valueOf(seconds));
        tvTimer.setVisibility(View.VISIBLE);
        // For 5 seconds the timer runs 5000 ms with a tick each 1000 ms. The label shows whole
        // seconds left by integer division, so 4999 ms reads 4.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvTimer.setVisibility(View.GONE);
                showNextButton();
            }
        };
        countDownTimer.start();
    }

    /**
     * This can run twice, from the countdown and from the end of the video. The second call only
     * sets the same text and visibility again.
     */
    private void showNextButton() {
        if (passModel != null) {
            tvNext.setText(passModel.getDoneButtonText());
            tvNext.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from touching the views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
