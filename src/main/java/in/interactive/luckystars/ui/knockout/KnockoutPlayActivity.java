/*
 * Runs a timed knockout quiz. It asks a KnockoutQuizPresenter for questions, shows each with its
 * options and a countdown, and reacts to the presenter through the KnockoutQuizView and
 * QuizActionListener callbacks. showQuestion stores per-question state (swap and skip allowances,
 * coin balance, display texts, slab id) that the timer, the dialogs and the swap handler read
 * later. The answer, swap, elimination and timeout paths stop or end the timer before calling the
 * presenter or showResult. showResult sends a slabId of 1 or more to the completion screen and
 * anything else back to the main screen.
 */
package in.interactive.luckystars.ui.knockout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.KnockoutOption;
import in.interactive.luckystars.model.KnockoutQuestionModel;
import in.interactive.luckystars.ui.main.MainActivity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ConfirmListener;
import unnamed.DialogCallback;
import unnamed.KnockoutQuizPresenter;
import unnamed.KnockoutQuizView;
import unnamed.PrefsHelper;
import unnamed.QuizActionListener;
import android.support.v4.content.ContextCompat;

public class KnockoutPlayActivity extends BaseActivity implements KnockoutQuizView, QuizActionListener {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.mProgressBar) CircularProgressBar mProgressBar;
    @BindView(R.id.textViewShowTime) TextView textViewShowTime;
    @BindView(R.id.llKnockoutQuesOptions) LinearLayout llKnockoutQuesOptions;
    @BindView(R.id.tvQuestion) TextView tvQuestion;
    @BindView(R.id.tvQuestionCounterTitle) TextView tvQuestionCounterTitle;
    @BindView(R.id.pbProgress) ProgressBar pbProgress;
    @BindView(R.id.tvLifeLine) TextView tvLifeLine;

    @BindView(R.id.llSwap) FrameLayout llSwap;
    @BindView(R.id.tvSwap) TextView tvSwap;
    @BindView(R.id.flSwapAlert) FrameLayout flSwapAlert;
    @BindView(R.id.tvSwapAlert) TextView tvSwapAlert;

    /**
     * Apart from knockoutId and totalQuestions, which come from the intent, these are overwritten
     * by each showQuestion call and describe only the current question.
     */
    private int knockoutId, totalQuestions, questionNumber, slabId, swapCoins, starCoinBalance, skipPending;
    private String userId, title, timeoutText, wrongAnswerText, rightAnswerText;
    private boolean skipAllowed;
    private Animation timerAnimation;
    private KnockoutQuizPresenter presenter;
    /**
     * Only the latest timer is kept, so cancelTimer stops that one alone.
     */
    private CountDownTimer countDownTimer;

    /**
     * The extra keys used here must match the keys initViews reads back.
     */
    public static void start(Context context, int campaignId, int qCount, String cTitle) {
        Intent intent = new Intent(context, KnockoutPlayActivity.class);
        intent.putExtra("knockout_id", campaignId);
        intent.putExtra("no_of_question", qCount);
        intent.putExtra("title", cTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knockout_play);
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
    }

    @Override
    protected void initViews() {
        // If an extra is missing, knockoutId and totalQuestions fall back to 0.
        if (getIntent() != null) {
            knockoutId = getIntent().getIntExtra("knockout_id", 0);
            totalQuestions = getIntent().getIntExtra("no_of_question", 0);
        }

        userId = PrefsHelper.loadString(this, "user_id");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        timerAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sc_anim_start);
        // The start animation is restarted on every tick; when it ends, this listener chains the
        // second animation on the same text view.
        timerAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                Animation anim = AnimationUtils.loadAnimation(KnockoutPlayActivity.this.getApplicationContext(), R.anim.sc_alpha_interpolator);
                KnockoutPlayActivity.this.textViewShowTime.startAnimation(anim);
            }
        });

        presenter = new KnockoutQuizPresenter();
        presenter.setView(this);
        // The first question is requested last, so the views and the timer animation exist before
        // showQuestion can be called back.
        presenter.loadQuestion(this, "https://api.quizgame.example/api/knockout/quiz/question/", knockoutId, this, true);
    }

    /**
     * Counts down durationSeconds * 1000 ms with a tick every 1000 ms. The displayed number is
     * millisUntilFinished / 1000 using integer division, so 29990 ms shows 29.
     */
    private void startTimer(final long durationSeconds) {
        textViewShowTime.setText(String.valueOf(durationSeconds));
        textViewShowTime.startAnimation(timerAnimation);

        countDownTimer = new CountDownTimer(durationSeconds * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                textViewShowTime.setText(String.valueOf(millisUntilFinished / 1000));
                textViewShowTime.startAnimation(timerAnimation);

                // The bar fills as time passes. For example, with durationSeconds 30 and 20000 ms
                // left, the progress is 100 - (20 / 30) * 100 ≈ 33.3.
                float progress = 100.0f - (((float) millisUntilFinished / 1000.0f) / (float) durationSeconds) * 100.0f;
                mProgressBar.setProgress(progress);
            }

            public void onFinish() {
                mProgressBar.setProgress(100.0f);
                textViewShowTime.setText(String.valueOf(0));
                textViewShowTime.setVisibility(View.VISIBLE);
                // Once time is up the swap button is hidden, so a swap can't start after the
                // timeout.
                llSwap.setVisibility(View.GONE);
                // With a skip left, the player may skip instead of losing. The boolean passed to
                // skipQuestion is true when this was the final question, e.g. 10 == 10.
                if (skipAllowed && skipPending > 0) {
                    AppHelper.showCustomConfirmDialog(KnockoutPlayActivity.this, "Timed Out!", timeoutText, "Agree", "Cancel", new ConfirmListener() {
                        @Override
                        public void onPositive() {
                            presenter.skipQuestion(KnockoutPlayActivity.this, knockoutId, Integer.parseInt(userId), questionNumber == totalQuestions, rightAnswerText, slabId, KnockoutPlayActivity.this);
                        }

                        @Override
                        public void onNegative() {
                            showResult(slabId, wrongAnswerText);
                        }
                    });
                } else {
                    showResult(slabId, wrongAnswerText);
                }
            }
        }.start();
    }

    @Override
    public void showQuestion(KnockoutQuestionModel question) {
        // There are three cases: a swap is allowed with chances left, so the button shows its coin
        // price; a swap is allowed but all chances are used; or swaps don't apply. Only the first
        // case shows the button, and the other two show an alert instead.
        if (question.isSwapAllowed() && question.getTotalSwapPending() > 0) {
            llSwap.setVisibility(View.VISIBLE);
            tvSwap.setText("Swap this Question for " + question.getSwapQuestionCoins());
            flSwapAlert.setVisibility(View.GONE);
        } else if (question.isSwapAllowed() && question.getTotalSwapPending() <= 0) {
            llSwap.setVisibility(View.GONE);
            flSwapAlert.setVisibility(View.VISIBLE);
            tvSwapAlert.setText("Hey, you have used all permitted Swap chances");
        } else {
            llSwap.setVisibility(View.GONE);
            flSwapAlert.setVisibility(View.VISIBLE);
            tvSwapAlert.setText("Hey, swap not applicable for this question");
        }

        mProgressBar.setVisibility(View.VISIBLE);
        // This state is stored before startTimer, so onFinish and the dialogs read the values of
        // this question.
        swapCoins = question.getSwapQuestionCoins();
        starCoinBalance = question.getStarCoinBalance();
        skipPending = question.getTotalSkipPending();
        skipAllowed = question.isSkipAllowed();
        timeoutText = question.getTimeoutDisplayText();
        wrongAnswerText = question.getKnockoutWrongAnswerDisplayText();
        rightAnswerText = question.getKnockoutRightAnswerDisplayText();

        questionNumber = question.getQuestionNumber();
        slabId = question.getSlabId();

        textViewShowTime.setText(String.valueOf(question.getDurationInSeconds()));
        tvLifeLine.setText(String.valueOf(question.getReferalLifeBalance()) + " ");
        tvLifeLine.setVisibility(View.VISIBLE);
        tvLifeLine.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_lifeline, 0);
        // Clears the previous question's options. Options added before this call would be wiped,
        // so showOptions must follow showQuestion for each question.
        llKnockoutQuesOptions.removeAllViews();
        startTimer(question.getDurationInSeconds());

        // For example, question 3 of 10 reads "QUESTION 3/10".
        tvQuestionCounterTitle.setText("QUESTION " + question.getQuestionNumber() + "/" + totalQuestions);
        tvQuestion.setText(question.getQuestion());
    }

    @Override
    public void showOptions(List<KnockoutOption> options, final String uri, final int currentQuestion) {

        for (int i = 0; i < options.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_action_knockout_play, llKnockoutQuesOptions, false);
            TextView optionTextView = (TextView) view.findViewById(R.id.tvPlayAction);
            optionTextView.setText(options.get(i).getOption());

            view.setTag(options.get(i).getOptionId());
            view.setId(i);
            llKnockoutQuesOptions.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setBackground(ContextCompat.getDrawable(KnockoutPlayActivity.this, R.drawable.bg_solid_blue_half_alpha));
                    // The tag is unboxed straight to int, so the option id must be an Integer.
                    int amount = (int) view.getTag();

                    // The timer stops before the answer is submitted, so a late onFinish can't
                    // also end the question.
                    cancelTimer();
                    presenter.submitAnswer(KnockoutPlayActivity.this, amount, uri, currentQuestion, knockoutId, Integer.parseInt(userId), KnockoutPlayActivity.this, true);
                }
            });
        }
    }

    @Override
    public void showQuizResult(String maxWinnings, int knockOutWinnerId) {
        cancelTimer();
        KnockoutCompleteActivity.start(this, maxWinnings, title, knockoutId);
        finish();
    }

    @Override
    public void showEliminated(final String knockoutResultDisplayText, String knockoutEliminationBuyLifeDisplayText, final int slabId) {
        cancelTimer();
        if (skipAllowed && skipPending > 0) {
            AppHelper.showCustomConfirmDialog(this, "Wrong Answer", knockoutEliminationBuyLifeDisplayText, "Agree", "Cancel", new ConfirmListener() {
                @Override
                public void onPositive() {
                    presenter.skipQuestion(KnockoutPlayActivity.this, knockoutId, Integer.parseInt(userId), questionNumber == totalQuestions, rightAnswerText, slabId, KnockoutPlayActivity.this);
                }

                @Override
                public void onNegative() {
                    showResult(slabId, knockoutResultDisplayText);
                }
            });
        } else {
            showResult(slabId, knockoutResultDisplayText);
        }
    }

    @Override
    public void showNextQuestion(String message, final String uri, final int currentQuestion, final QuizActionListener listener, final boolean isFirstCall) {
        AppHelper.showAlertDialogWithButton(this, "Right Answer!", message, "Continue", new DialogCallback() {
            @Override
            public void onPositive() {
                presenter.loadQuestion(KnockoutPlayActivity.this, uri, currentQuestion, listener, isFirstCall);
            }
        });
    }

    /**
     * A slabId below 1 (e.g. 0) shows a dialog and returns to the main screen. Otherwise the
     * display text is passed on as the winnings to the completion screen.
     */
    private void showResult(int slabId, String knockoutResultDisplayText) {
        if (slabId < 1) {
            showDialogAndExit("Knockout", knockoutResultDisplayText);
        } else {
            showQuizResult(knockoutResultDisplayText, slabId);
        }
    }

    private void showDialogAndExit(String title, String message) {
        AppHelper.showAlertDialogWithButton(this, title, message, "OK", new DialogCallback() {
            @Override
            public void onPositive() {
                // The main screen is started before this activity finishes, so the player lands
                // there.
                MainActivity.startClearTask(KnockoutPlayActivity.this);
                finish();
            }
        });
    }

    /**
     * If the balance is below the price (e.g. 40 coins against a price of 50), only a notice is
     * shown. Otherwise the player is asked to confirm, and the timer is cancelled only on Agree,
     * so Cancel leaves the countdown running.
     */
    @OnClick(R.id.llSwap)
    public void onClick() {
        if (starCoinBalance < swapCoins) {
            AppHelper.showAlertDialog(KnockoutPlayActivity.this, "", "You have not sufficient coins to swap this question.", new DialogCallback() {
                @Override
                public void onPositive() {
                }
            });
        } else {
            AppHelper.showCustomConfirmDialog(KnockoutPlayActivity.this, "Swap Question", "You can swap or change this question for a new one, for which you will need to surrender " + swapCoins + " coins.", "Agree", "Cancel", new ConfirmListener() {
                @Override
                public void onPositive() {
                    cancelTimer();
                    presenter.swapQuestion(KnockoutPlayActivity.this, knockoutId, Integer.parseInt(userId), KnockoutPlayActivity.this);
                }

                @Override
                public void onNegative() {
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        cancelTimer();
        super.onDestroy();
    }

    /**
     * countDownTimer is null until the first question has started a timer.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResponse(String message) {
        AppHelper.showAlertDialogWithButton(KnockoutPlayActivity.this, "", message, "OK", new DialogCallback() {
            @Override
            public void onPositive() {
                finish();
            }
        });
    }

    @Override
    public void onError(String message) {
        AppHelper.showAlertDialogWithButton(KnockoutPlayActivity.this, "", message, "OK", new DialogCallback() {
            @Override
            public void onPositive() {
                showResult(slabId, wrongAnswerText);
            }
        });
    }
}
