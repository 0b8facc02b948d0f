/*
 * Fills the five views of a leaderboard row holder (rank, name, score, picture and won marker)
 * from the row view, and releases them on unbind. Each quoted label names the field in the error
 * raised when a required view is absent or has the wrong type.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class LeaderBoardAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private LeaderBoardAdapter.MyViewHolder target;

  public LeaderBoardAdapter$MyViewHolder_ViewBinding(LeaderBoardAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.ivWon = Utils.findRequiredViewAsType(source, R.id.iv_won, "field 'ivWon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LeaderBoardAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rank = null;
    target.name = null;
    target.score = null;
    target.image = null;
    target.ivWon = null;
  }
}
