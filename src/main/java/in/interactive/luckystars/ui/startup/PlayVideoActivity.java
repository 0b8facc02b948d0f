/*
 * Plays one video full screen from a URL passed in the launching intent, and closes itself when
 * the video ends or the exit text is tapped. onCreate reads the "video_url" extra, parses it to a
 * Uri, and only then attaches a MediaController and starts the VideoView. The progress bar stays
 * visible until the player reports that it is prepared. attachBaseContext wraps the context with
 * CalligraphyContextWrapper.
 */
package in.interactive.luckystars.ui.startup;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.DialogUtils;
import android.support.v7.app.AppCompatActivity;

public class PlayVideoActivity extends AppCompatActivity {
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvExit)
    TextView tvExit;
    @BindView(R.id.llExit)
    LinearLayout llExit;

    private String videoUrl = "";
    private Uri videoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        // The no-title feature must be requested before setContentView, because Android throws if
        // it is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);
        progressBar.setVisibility(View.VISIBLE);
        // With no extras, or no "video_url" entry, videoUri stays null: nothing plays, the
        // progress bar never hides, and only the exit text works.
        if (getIntent().getExtras() != null) {
            videoUrl = getIntent().getExtras().getString("video_url");
            if (videoUrl != null) {
                videoUri = Uri.parse(videoUrl);
            }
        }
        if (videoUri != null) {
            try {
                MediaController mediaController = new MediaController(this);
                // Anchoring the controller to the VideoView positions the playback controls over
                // the video.
                mediaController.setAnchorView(videoView);
                videoView.setMediaController(mediaController);
                videoView.setVideoURI(videoUri);
                videoView.start();
            } catch (Exception e) {
            }
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    progressBar.setVisibility(View.GONE);
                }
            });

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Reaching the end of the video closes the screen without any user action.
                    PlayVideoActivity.this.finish();
                }
            });
        }

        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
