/*
 * Shows a random "get ready" phrase with a bounce animation for three seconds, then opens
 * QuizPlayActivity with the quiz id and title it was started with and finishes itself. onDestroy
 * removes any pending launch, so leaving early does not start play.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;

import java.util.Random;

import unnamed.DialogUtils;
import android.support.v7.app.AppCompatActivity;

public class QuizLoadingActivity extends AppCompatActivity {
    @BindView(R.id.tv_ready)
    TextView tvReady;

    /**
     * This is read from "quiz_id" and falls back to 0 when the extra is missing.
     */
    private int quizId;

    private Handler handler;

    public static void start(Context context, int quizId, String quizTitle) {
        Intent intent = new Intent(context, QuizLoadingActivity.class);
        intent.putExtra("quiz_id", quizId);
        intent.putExtra("quiz_title", quizTitle);
        context.startActivity(intent);
    }

    /**
     * Each phrase is split on single spaces and shown one word per line, so the double spaces in
     * "3  2  1 GO!" become blank lines.
     */
    private static final String[] phrases = {"READY STEADY GO!", "GET SET GO!!!", "ON YOUR MARKS...", "TAKE THE LEAP", "LET'S GO GAGA!", "READY TO ROLL", "ROCK AND ROLL!", "BRACE UP NOW!", "GEAR UP NOW", "READY TO RUMBLE", "TIME TO KILL IT!", "3  2  1 GO!"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTransparentStatusBar(this);
        setContentView(R.layout.activity_quiz_loading);

        ButterKnife.bind(this);
        showRandomPhrase();
        quizId = getIntent().getIntExtra("quiz_id", 0);
        final String quizTitle = getIntent().getStringExtra("quiz_title");
        handler = new Handler();
        // After 3000 ms the play screen starts with 1 as its third argument, and finish removes
        // this screen from the back stack.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                QuizPlayActivity.start(QuizLoadingActivity.this, quizId, 1, quizTitle);
                handler.removeCallbacks(this);
                finish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Clearing every pending callback keeps the delayed launch from firing after the user
        // leaves within the three seconds.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * nextInt(high - low) + low yields 0 to length - 1, for example 0 to 11 for the 12 phrases.
     */
    private int pickRandomIndex() {
        Random r = new Random();
        int low = 0;
        int high = phrases.length;
        int result = r.nextInt(high - low) + low;
        if (result > phrases.length - 1) {
            return 0;
        }
        return result;
    }

    /**
     * The text scales vertically from 0 to full height over 2000 ms with a bounce, and every word,
     * including the last, is followed by a newline.
     */
    private void showRandomPhrase() {
        String[] words = phrases[pickRandomIndex()].split(" ");
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tvReady, "ScaleY", 0, 1f);
        BounceInterpolator bounceInterpolator = new BounceInterpolator();
        objectAnimator.setInterpolator(bounceInterpolator);
        objectAnimator.setDuration(2000);
        objectAnimator.start();

        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            sb.append(word + "\n");
        }
        tvReady.setText(sb.toString());
    }

}
