/*
 * Looks up the six views of the leaderboard screen in a root view, assigns them to the activity's
 * fields, and clears them again on unbind. Each lookup is required and checked against the given
 * type, so a missing id or a view of another type makes the constructor fail.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class LeaderBoardActivity_ViewBinding implements Unbinder {
  private LeaderBoardActivity target;

  public LeaderBoardActivity_ViewBinding(LeaderBoardActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMyRank = Utils.findRequiredViewAsType(source, R.id.tv_my_rank, "field 'tvMyRank'", TextView.class);
    target.tvLeaderBoard = Utils.findRequiredViewAsType(source, R.id.tv_leader_board, "field 'tvLeaderBoard'", TextView.class);
    target.rvLeaderBoard = Utils.findRequiredViewAsType(source, R.id.rv_leader_board, "field 'rvLeaderBoard'", RecyclerView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LeaderBoardActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws rather than running again
    // on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvMyRank = null;
    target.tvLeaderBoard = null;
    target.rvLeaderBoard = null;
    target.pbProgress = null;
  }
}
