/*
 * Shows the outcome of a finished quiz from the question list and QuizResult passed in the intent:
 * score, number answered correctly, rank, completion time and any points list. Both values go to a
 * QuizResultPresenter, which drives this screen through QuizResultView. Its callbacks either fill
 * in the summary, open the answer review screen or close this activity. Taps on the review link
 * and the continue button are passed to the presenter.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;

import in.interactive.luckystars.model.Questions;
import in.interactive.luckystars.model.QuizResult;

import java.util.List;

import unnamed.BaseActivity;
import android.support.v7.widget.DefaultItemAnimator;
import org.parceler.Parcels;
import unnamed.QuizResultPresenter;
import unnamed.QuizResultView;

public class QuizResultActivity extends BaseActivity implements QuizResultView {

	@BindView(R.id.btnContinue)
	Button btnContinue;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.llYourRank)
	LinearLayout llYourRank;
	@BindView(R.id.tvTitle)
	TextView tvTitle;
	@BindView(R.id.tvScoreCnt)
	TextView tvScoreCnt;
	@BindView(R.id.tvCompletedTime)
	TextView tvCompletedTime;
	@BindView(R.id.rvForAnswer)
	RecyclerView rvForAnswer;
	@BindView(R.id.tvCheckYourAnswer)
	TextView tvCheckYourAnswer;
	@BindView(R.id.tvYourRank)
	TextView tvYourRank;
	@BindView(R.id.tvRankCnt)
	TextView tvRankCnt;
	@BindView(R.id.tvAnsCntTitle)
	TextView tvAnsCntTitle;
	@BindView(R.id.tvCompletedTitle)
	TextView tvCompletedTitle;
	@BindView(R.id.rlPoints)
	RecyclerView rlPoints;
	@BindView(R.id.tvTimeMillisecond)
	TextView tvTimeMillisecond;
	@BindView(R.id.pbProgress)
	ProgressBar pbProgress;

	private QuizResultPresenter presenter;

	/**
	 * The question list and the result are wrapped by Parcels and unwrapped in initViews under
	 * the same keys.
	 */
	public static void start(Context context, List<Questions> questions, QuizResult quizResult, String quizTitle) {
		Intent starter = new Intent(context, QuizResultActivity.class);
		starter.putExtra("question_list", Parcels.wrap(questions));
		starter.putExtra("quiz_result", Parcels.wrap(quizResult));
		starter.putExtra("quiz_title", quizTitle);
		context.startActivity(starter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz_result);
		ButterKnife.bind(this);
		initViews();
	}

	/**
	 * Both clicks share one handler and are told apart by view id; any other id is ignored.
	 */
	@OnClick({R.id.tvCheckYourAnswer, R.id.btnContinue})
	void onClick(View v) {
		if (R.id.btnContinue == v.getId()) {
			presenter.finishQuiz();
		} else if (R.id.tvCheckYourAnswer == v.getId()) {
			presenter.showQuestionList();
		}
	}

	@Override
	protected void initViews() {
		// The keys must match the ones written in start.
		List<Questions> questions = (List<Questions>) Parcels.unwrap(getIntent().getParcelableExtra("question_list"));
		QuizResult result = (QuizResult) Parcels.unwrap(getIntent().getParcelableExtra("quiz_result"));
		presenter = new QuizResultPresenter();
		presenter.setView(this);

		String quizTitle = getIntent().getStringExtra("quiz_title");
		tvTitle.setText(quizTitle);
		toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		presenter.showResult(questions, result);
	}

	@Override
	public void showQuizResult(String correctAns, List<Boolean> completeAnsList, int queCnt, QuizResult result) {
		rvForAnswer.setAdapter(new AnswerAdapter(completeAnsList));
		tvAnsCntTitle.setText("Answered " + correctAns + " out of " + queCnt + " correctly");
		// The rank views are shown only for a rank above 0; a rank of 0 or less hides them, though
		// the rank text is still set.
		if (result.getRank() > 0) {
			tvYourRank.setVisibility(View.VISIBLE);
			tvRankCnt.setVisibility(View.VISIBLE);
		} else {
			tvYourRank.setVisibility(View.GONE);
			tvRankCnt.setVisibility(View.GONE);
		}
		tvRankCnt.setText("" + result.getRank());
		tvCompletedTitle.setText("Completed In");
		// Splits the total milliseconds into minutes, seconds and milliseconds, e.g. 75250 ms
		// gives 75 s, then "01:15" and ".250"; under a minute the minutes stay 0.
		long diff = result.getTotalTimeTaken();

		long diffSeconds = diff / 1000;
		long diffMinutes = 0;
		if (diffSeconds >= 60) {
			diffMinutes = diffSeconds / 60;
			diffSeconds = diffSeconds % 60;
		}
		long millisecond = (result.getTotalTimeTaken() % 1000);

		tvCompletedTime.setText(String.format("%02d:%02d", diffMinutes, diffSeconds));
		tvTimeMillisecond.setText(String.format(".%03d", millisecond));
		tvScoreCnt.setText("" + result.getLastScore());

		// The points list must not be null; an empty list leaves rlPoints with no layout manager
		// or adapter.
		if (result.getPointsList().size() > 0) {
			RecyclerView.LayoutManager lmPoints = new LinearLayoutManager(getApplicationContext());
			rlPoints.setLayoutManager(lmPoints);
			rlPoints.setItemAnimator(new DefaultItemAnimator());
			rlPoints.setAdapter(new PointsAdapter(result.getPointsList()));
		}
	}

	/**
	 * Reloading simply closes this screen.
	 */
	@Override
	public void reload() {
		finish();
	}

	/**
	 * Passes the question list to the answer review screen without finishing this one.
	 */
	@Override
	public void showQuestions(List<Questions> questions) {
		QuizAnswerCheckingActivity.start(QuizResultActivity.this, questions);
	}

	@Override
	public void showProgress() {
		pbProgress.setVisibility(View.VISIBLE);
	}

	@Override
	public void hideProgress() {
		pbProgress.setVisibility(View.GONE);
	}
}
