/*
 * Lists quiz rules as text rows in a RecyclerView. Each row inflates rules_item, its holder binds
 * tvRule through ButterKnife, and binding sets that view's text to the rule at the row's position.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;

import java.util.List;

public class QuizRulesAdapter extends RecyclerView.Adapter {
	// quiz rules shown one per row
	private List<String> rules;

	public QuizRulesAdapter(List<String> rules) {
		this.rules = rules;
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false because the RecyclerView attaches the rows itself.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rules_item, parent, false);

		return new MyViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only creates MyViewHolder instances.
		MyViewHolder viewHolder = (MyViewHolder) holder;
		viewHolder.tvRule.setText(rules.get(position));
	}

	@Override
	public int getItemCount() {
		return rules.size();
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tvRule)
		TextView tvRule;

		public MyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
