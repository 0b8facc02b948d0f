/*
 * Runs one timed quiz. It reads the quiz id and title from the launching intent, lets a
 * QuizPresenter load the questions, and shows each question the presenter sends back as a
 * RadioGroup of options under a countdown. Picking an option or running out of time stops the
 * timer and colours the options; half a second later it asks the presenter for the next question.
 * showEnd submits the quiz, and showResult opens the result screen and finishes this one. The
 * presenter calls back through QuizView, and showQuestion must run before showOptions because it
 * creates the optionGroup that showOptions fills.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.Option;
import in.interactive.luckystars.model.Questions;
import in.interactive.luckystars.model.QuizResult;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;

import java.util.List;

import unnamed.AppHelper;
import unnamed.AnalyticsEvents;
import unnamed.BaseActivity;
import unnamed.DialogCallback;
import unnamed.PrefsHelper;
import unnamed.QuizActionListener;
import unnamed.QuizPresenter;
import unnamed.QuizView;
import android.support.v4.content.ContextCompat;

public class QuizPlayActivity extends BaseActivity implements QuizActionListener, QuizView {
	@BindView(R.id.llQuesContainer)
	LinearLayout llQuesContainer;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.progress_bar)
	CircularProgressBar mProgressBar;
	@BindView(R.id.textViewShowTime)
	TextView textViewShowTime;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.pbProgress)
	ProgressBar pbProgress;
	@BindView(R.id.tvQuestionCounterTitle)
	TextView tvQuestionCounterTitle;
	@BindView(R.id.tvQuestion)
	TextView tvQuestion;
	/**
	 * Milliseconds left on the countdown, updated on every tick and sent with a submitted answer;
	 * it holds the last tick's value and is 0 before the first tick.
	 */
	private long remainingTime = 0;
	/**
	 * Rebuilt for every question in showQuestion; for each option the child index, the view id and
	 * the position in the options list are the same number, and the answer and highlight code
	 * depend on that.
	 */
	private RadioGroup optionGroup;
	private QuizPresenter presenter;
	private String userId;
	private int quizId;
	private String quizTitle;
	/**
	 * Only the latest timer is referenced, and cancelTimer stops it before the next question is
	 * scheduled or the screen is left.
	 */
	private CountDownTimer countDownTimer;

	/**
	 * The extras are read back in initViews under the same keys.
	 */
	public static void start(Context context, int quizId, int coin_balance, String quizTitle) {
		Intent starter = new Intent(context, QuizPlayActivity.class);
		starter.putExtra("quiz_id", quizId);
		starter.putExtra("coin_balance", coin_balance);
		starter.putExtra("quiz_title", quizTitle);
		context.startActivity(starter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz_play);
		ButterKnife.bind(this);
		initAnalytics();
		setupToolbar();
		initViews();
		Tracker mTracker = ((LuckyStarsApplication) getApplication()).getTracker();
		mTracker.setScreenName("LS_Quiz_Playing");
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	/**
	 * radio button selection listener.
	 **/
	private void setOptionListener() {
		optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Disables every option except the checked one so a second answer can't be picked;
				// comparing the index with the checked id works because showOptions gives each
				// button its index as its id.
				for (int i = 0; i < (optionGroup).getChildCount(); i++) {
					if (i != optionGroup.getCheckedRadioButtonId()) {
						optionGroup.getChildAt(i).setEnabled(false);
					}
				}
				// Because ids equal indices, the checked id is also the child position; the tag
				// holds the option id stored in showOptions.
				int pos = optionGroup.getCheckedRadioButtonId();
				RadioButton rbAnswer = (RadioButton) optionGroup.getChildAt(pos);
				String answer = rbAnswer.getText().toString();
				int optionId = (int) rbAnswer.getTag();

				// The timer is stopped before submitting so remainingTime is the value at the
				// moment of the choice.
				cancelTimer();
				presenter.submitAnswer(answer, optionId, remainingTime);
				// A right answer only restyles the chosen button; a wrong one also marks the
				// correct option, and both paths move on after the same delay.
				if (presenter.isCurrentAnswerRight()) {
					rbAnswer.setTextColor(Color.parseColor("#ffffff"));
					rbAnswer.setBackground(ContextCompat.getDrawable(QuizPlayActivity.this, R.drawable.option_right));
					rbAnswer.setPadding(20, 20, 20, 20);
					rbAnswer.setTextSize(16);
					scheduleNextQuestion();
				} else {
					rbAnswer.setTextColor(Color.parseColor("#ffffff"));
					rbAnswer.setBackground(ContextCompat.getDrawable(QuizPlayActivity.this, R.drawable.option_wrong));
					rbAnswer.setPadding(20, 20, 20, 20);
					rbAnswer.setTextSize(16);
					highlightCorrectAnswer();
					scheduleNextQuestion();
				}
				Bundle params = new Bundle();
				params.putString(AnalyticsEvents.userIdKey, userId);
				params.putString(AnalyticsEvents.quizIdKey, String.valueOf(quizId));
				logEvent(AnalyticsEvents.checkAnswerQuiz, params);
			}
		});
	}

	/**
	 * Finds the correct option by comparing each option id with the question's answer id and
	 * restyles the button at the same index, e.g. if the answer is the third option, child 2 gets
	 * the option_right background; it does nothing when there is no current question.
	 */
	private void highlightCorrectAnswer() {
		Questions ques = presenter.getCurrentQuestion();
		if (ques == null)
			return;

		for (int i = 0; i < ques.getOptions().size(); i++) {
			if (ques.getAnswerOptionId() == ques.getOptions().get(i).getOptionId()) {
				RadioButton rbAnswer = (RadioButton) optionGroup.getChildAt(i);
				rbAnswer.setTextColor(Color.parseColor("#ffffff"));
				rbAnswer.setBackground(ContextCompat.getDrawable(QuizPlayActivity.this, R.drawable.option_right));
				rbAnswer.setPadding(20, 20, 20, 20);
				rbAnswer.setTextSize(16);
			}
		}
	}

	/**
	 * Stops any running countdown, then after 500 ms resets the time label and hands control back
	 * to the presenter, leaving the coloured options on screen until then.
	 */
	private void scheduleNextQuestion() {
		cancelTimer();
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				textViewShowTime.setText("0");
				presenter.nextQuestion();
				handler.removeCallbacks(this);
			}
		}, 500);
	}

	/**
	 * This activity finishes after starting the result screen, so going back doesn't return to the
	 * finished quiz.
	 */
	private void openResult(QuizResult quizResult) {
		QuizResultActivity.start(this, presenter.getQuestions(), quizResult, quizTitle);
		finish();
	}

	/**
	 * The ring fills by 10 for each second counted down from 10, e.g. 7 s left gives 100 - 7 * 10
	 * = 30.
	 */
	private void startTimer(long durationMilliSec) {
		/** Setting up current question duration **/
		textViewShowTime.setText(String.valueOf(durationMilliSec));
		countDownTimer = new CountDownTimer(durationMilliSec, 1) {
			public void onTick(long millisUntilFinished) {
				remainingTime = millisUntilFinished;
				// Integer division truncates, so 6999 ms shows as 6.
				long second = millisUntilFinished / 1000;
				textViewShowTime.setText(String.valueOf(second));
				mProgressBar.setProgress((100 - (second * 10)));
			}

			// On timeout every option is disabled and the ring is shown full before moving on, so
			// no answer is submitted for this question.
			public void onFinish() {
				for (int i = 0; i < optionGroup.getChildCount(); i++) {
					optionGroup.getChildAt(i).setEnabled(false);
				}
				mProgressBar.setProgress(100);
				textViewShowTime.setText("0");
				textViewShowTime.setVisibility(View.VISIBLE);
				scheduleNextQuestion();
			}
		}.start();
	}

	private void setupToolbar() {
		toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/**
	 * Cancelling first stops a running countdown from reaching onFinish and scheduling a question
	 * after the screen has been left.
	 */
	@Override
	public void onBackPressed() {
		cancelTimer();
		super.onBackPressed();
	}

	@Override
	protected void initViews() {
		// quizId falls back to 0 when the intent has no quiz_id.
		userId = PrefsHelper.loadString(this, "user_id");
		quizId = getIntent().getIntExtra("quiz_id", 0);
		quizTitle = getIntent().getStringExtra("quiz_title");
		tvTitle.setText(quizTitle);

		// The view is attached before loadQuestions so the presenter has a target for its
		// callbacks.
		presenter = new QuizPresenter();
		presenter.setView(this);
		presenter.loadQuestions(this, quizId, this);
		Bundle params = new Bundle();
		params.putString(AnalyticsEvents.userIdKey, userId);
		params.putString(AnalyticsEvents.quizIdKey, String.valueOf(quizId));
		logEvent(AnalyticsEvents.getQuestionQuiz, params);
	}

	/**
	 * Left empty; questions are shown one at a time through showQuestion.
	 */
	@Override
	public void showQuestions(List<Questions> questions) {

	}

	/**
	 * Clears the old options, restarts the countdown from the question's duration in seconds (10
	 * becomes 10000 ms) and builds a fresh, empty RadioGroup with its listener; showOptions adds
	 * the group to the container.
	 */
	@Override
	public void showQuestion(Questions ques, int currQuesIndex, int totalQues) {
		/** Setting up current question duration **/
		this.textViewShowTime.setText(String.valueOf(ques.getDurationInSeconds()));
		llQuesContainer.removeAllViews();
		startTimer(ques.getDurationInSeconds() * 1000);
		tvQuestionCounterTitle.setText("QUESTION " + currQuesIndex + "/" + totalQues);
		tvQuestion.setText(ques.getQuestion());
		this.llQuesContainer.setTag(ques.getAnswerOptionId());
		optionGroup = new RadioGroup(this);
		optionGroup.setOrientation(RadioGroup.VERTICAL);
		setOptionListener();
	}

	@Override
	public void showOptions(List<Option> options) {
		// Each button gets its list position as its view id and its option id as its tag; the
		// listener and highlightCorrectAnswer read both back.
		final RadioButton[] rbOptions = new RadioButton[options.size()];
		for (int i = 0; i < options.size(); i++) {
			rbOptions[i] = new RadioButton(this);
			rbOptions[i].setBackground(ContextCompat.getDrawable(QuizPlayActivity.this, R.drawable.option_default));
			rbOptions[i].setId(i);
			rbOptions[i].setTag(options.get(i).getOptionId());
			rbOptions[i].setText(options.get(i).getOption());
			rbOptions[i].setGravity(Gravity.CENTER);
			rbOptions[i].setPadding(20, 20, 20, 20);
			rbOptions[i].setTextColor(Color.parseColor("#4A4A4A"));
			rbOptions[i].setTextSize(16);
			rbOptions[i].setButtonDrawable(ContextCompat.getDrawable(QuizPlayActivity.this, android.R.color.transparent));
			rbOptions[i].setWidth(1000);
			RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
			rprms.setMargins(0, 20, 0, 0);
			rbOptions[i].setLayoutParams(rprms);
			optionGroup.addView(rbOptions[i]);
		}
		llQuesContainer.addView(optionGroup);
	}

	private void cancelTimer() {
		if (countDownTimer != null)
			countDownTimer.cancel();
	}

	/**
	 * Stops the countdown before submitting so it can't schedule another question while the
	 * submission is in progress.
	 */
	@Override
	public void showEnd() {
		cancelTimer();
		presenter.submitQuiz(this, quizId, this);
	}

	/**
	 * The result screen is started before the submit event is logged.
	 */
	@Override
	public void showResult(QuizResult result) {
		openResult(result);
		Bundle params = new Bundle();
		params.putString(AnalyticsEvents.userIdKey, userId);
		params.putString(AnalyticsEvents.quizIdKey, String.valueOf(quizId));
		logEvent(AnalyticsEvents.submitQuestionQuiz, params);
	}

	@Override
	public void showProgress() {
		pbProgress.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideProgress() {
		pbProgress.setVisibility(View.GONE);
	}

	/**
	 * A message dialog only closes this screen when confirmed, while onError also starts
	 * MainActivity with a cleared task.
	 */
	@Override
	public void onResponse(String message) {
		AppHelper.showAlertDialog(this, "", message, new DialogCallback() {
			@Override
			public void onPositive() {
				finish();
			}
		});
	}

	@Override
	public void onError(String error) {
		AppHelper.showAlertDialog(this, "", error, new DialogCallback() {
			@Override
			public void onPositive() {
				MainActivity.startClearTask(QuizPlayActivity.this);
				finish();
			}
		});
	}
}
