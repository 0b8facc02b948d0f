/*
 * Looks up the four view fields of KnockoutWinnerActivity by id in the source view; unbind nulls
 * them again. No click listeners are attached here.
 */
package in.interactive.luckystars.ui.knockout.winners;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class KnockoutWinnerActivity_ViewBinding implements Unbinder {
  private KnockoutWinnerActivity target;

  public KnockoutWinnerActivity_ViewBinding(KnockoutWinnerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvWinners = Utils.findRequiredViewAsType(source, R.id.rv_winners, "field 'rvWinners'", RecyclerView.class);
    // Throws if the id is missing or the view is not a ProgressBar.
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    KnockoutWinnerActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.rvWinners = null;
    target.pbProgress = null;
  }
}
