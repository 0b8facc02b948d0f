/*
 * Binds the tvRule text view of a QuizRulesAdapter row holder by id and clears it on unbind;
 * unbinding twice throws IllegalStateException. A row layout with no TextView under tvRule makes
 * the constructor fail.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class QuizRulesAdapter$MyViewHolder_ViewBinding implements Unbinder {
	private QuizRulesAdapter.MyViewHolder target;

	public QuizRulesAdapter$MyViewHolder_ViewBinding(QuizRulesAdapter.MyViewHolder target, View source) {
		this.target = target;

		target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
	}

	@Override
	public void unbind() {
		QuizRulesAdapter.MyViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvRule = null;
	}
}
