/*
 * Looks up each view field of a QuizPlayActivity by resource id in a given root view, stores it on
 * the activity, and clears the fields again on unbind. If a required view is missing or has the
 * wrong type, the constructor fails, so the layout must contain all eight ids.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import butterknife.internal.Utils;

public class QuizPlayActivity_ViewBinding implements Unbinder {
	private QuizPlayActivity target;

	public QuizPlayActivity_ViewBinding(QuizPlayActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", CircularProgressBar.class);
		target.textViewShowTime = Utils.findRequiredViewAsType(source, R.id.textViewShowTime, "field 'textViewShowTime'", TextView.class);
		target.llQuesContainer = Utils.findRequiredViewAsType(source, R.id.llQuesContainer, "field 'llQuesContainer'", LinearLayout.class);
		target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
		target.tvQuestionCounterTitle = Utils.findRequiredViewAsType(source, R.id.tvQuestionCounterTitle, "field 'tvQuestionCounterTitle'", TextView.class);
		target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
	}

	/**
	 * Works once only: the first call drops the target and nulls its fields, and a second call
	 * finds target null and throws IllegalStateException.
	 */
	@Override
	public void unbind() {
		QuizPlayActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.tvTitle = null;
		target.mProgressBar = null;
		target.textViewShowTime = null;
		target.llQuesContainer = null;
		target.tvQuestion = null;
		target.tvQuestionCounterTitle = null;
		target.pbProgress = null;
	}
}
