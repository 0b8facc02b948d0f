/*
 * Connects a QuizResultActivity to its layout. Each annotated field is looked up by id in the root
 * view and cast to its type, and the review link and the continue button get click listeners that
 * call the activity's onClick. The two clickable views are also kept in fields of their own so
 * unbind can remove their listeners after the activity's fields are cleared. If any of the fifteen
 * ids is missing from the layout or belongs to a different view type, the constructor fails.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuizResultActivity_ViewBinding implements Unbinder {
	private QuizResultActivity target;

	/**
	 * Kept only so unbind can remove the click listeners, since the activity's own fields are
	 * nulled before that.
	 */
	private View checkAnswerView;
	private View continueView;

	public QuizResultActivity_ViewBinding(QuizResultActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.rvForAnswer = Utils.findRequiredViewAsType(source, R.id.rvForAnswer, "field 'rvForAnswer'", RecyclerView.class);
		// The plain lookup followed by castView is used here because the raw view is needed for
		// the listener as well as for the typed field.
		View viewSource = Utils.findRequiredView(source, R.id.tvCheckYourAnswer, "field 'tvCheckYourAnswer' and method 'onClick'");
		target.tvCheckYourAnswer = Utils.castView(viewSource, R.id.tvCheckYourAnswer, "field 'tvCheckYourAnswer'",
				TextView.class);
		checkAnswerView = viewSource;
		// DebouncingOnClickListener passes a click on to doClick only when no other debounced
		// click is pending, so a quick double tap reaches onClick once.
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.tvYourRank = Utils.findRequiredViewAsType(source, R.id.tvYourRank, "field 'tvYourRank'", TextView.class);
		target.tvRankCnt = Utils.findRequiredViewAsType(source, R.id.tvRankCnt, "field 'tvRankCnt'", TextView.class);
		target.tvAnsCntTitle = Utils.findRequiredViewAsType(source, R.id.tvAnsCntTitle, "field 'tvAnsCntTitle'", TextView.class);
		target.tvCompletedTitle = Utils.findRequiredViewAsType(source, R.id.tvCompletedTitle, "field 'tvCompletedTitle'", TextView.class);
		target.tvCompletedTime = Utils.findRequiredViewAsType(source, R.id.tvCompletedTime, "field 'tvCompletedTime'", TextView.class);
		target.tvScoreCnt = Utils.findRequiredViewAsType(source, R.id.tvScoreCnt, "field 'tvScoreCnt'", TextView.class);
		target.rlPoints = Utils.findRequiredViewAsType(source, R.id.rlPoints, "field 'rlPoints'", RecyclerView.class);
		target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
		viewSource = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onClick'");
		target.btnContinue = Utils.castView(viewSource, R.id.btnContinue, "field 'btnContinue'", Button.class);
		continueView = viewSource;
		viewSource.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});
		target.llYourRank = Utils.findRequiredViewAsType(source, R.id.llYourRank, "field 'llYourRank'", LinearLayout.class);
		target.tvTimeMillisecond = Utils.findRequiredViewAsType(source, R.id.tvTimeMillisecond, "field 'tvTimeMillisecond'", TextView.class);
	}

	/**
	 * A second call throws IllegalStateException because target is already null; the listeners are
	 * removed last, after the fields are cleared.
	 */
	@Override
	public void unbind() {
		QuizResultActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.tvTitle = null;
		target.rvForAnswer = null;
		target.tvCheckYourAnswer = null;
		target.tvYourRank = null;
		target.tvRankCnt = null;
		target.tvAnsCntTitle = null;
		target.tvCompletedTitle = null;
		target.tvCompletedTime = null;
		target.tvScoreCnt = null;
		target.rlPoints = null;
		target.pbProgress = null;
		target.btnContinue = null;
		target.llYourRank = null;
		target.tvTimeMillisecond = null;

		// Removing the listeners drops their references to the activity.
		checkAnswerView.setOnClickListener(null);
		checkAnswerView = null;
		continueView.setOnClickListener(null);
		continueView = null;
	}
}
