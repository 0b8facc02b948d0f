/*
 * Assigns the four view fields of QuizWinnerActivity from its content view and clears them on
 * unbind; ButterKnife.bind(this) in onCreate creates it.
 */
package in.interactive.luckystars.ui.winners.quiz;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.interactive.luckystars.R;

public class QuizWinnerActivity_ViewBinding implements Unbinder {
  private QuizWinnerActivity target;

  public QuizWinnerActivity_ViewBinding(QuizWinnerActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the content view lacks the id
    // or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvWinners = Utils.findRequiredViewAsType(source, R.id.rv_winners, "field 'rvWinners'", RecyclerView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    QuizWinnerActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are null from here on.
    target.toolbar = null;
    target.tvTitle = null;
    target.rvWinners = null;
    target.pbProgress = null;
  }
}
