/*
 * Binds the activity's toolbar, title text, right action icon, pool list, progress bar, joined
 * button, its frame and the swipe-refresh layout by id into its fields, and clears them again in
 * unbind. Each lookup throws if the source view lacks the id or holds a view of another type, and
 * the message names the field. A layout used with this activity must therefore contain all eight
 * ids with these view types.
 */
package in.interactive.luckystars.ui.fantasy.copyentry;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class CopyEntryPoolListActivity_ViewBinding implements Unbinder {
  private CopyEntryPoolListActivity target;

  public CopyEntryPoolListActivity_ViewBinding(CopyEntryPoolListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightAction = Utils.findRequiredViewAsType(source, R.id.iv_right_action, "field 'ivRightAction'", ImageView.class);
    target.rvPool = Utils.findRequiredViewAsType(source, R.id.rvPool, "field 'rvPool'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.btnJoined = Utils.findRequiredViewAsType(source, R.id.btnJoined, "field 'btnJoined'", Button.class);
    target.llJoined = Utils.findRequiredViewAsType(source, R.id.llJoined, "field 'llJoined'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  
  public void unbind() {
    CopyEntryPoolListActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity no longer refers to the layout's views, and any code that touches
    // these fields after unbind sees null and must check for it.
    target.toolbar = null;
    target.tvTitle = null;
    target.ivRightAction = null;
    target.rvPool = null;
    target.progressBar = null;
    target.btnJoined = null;
    target.llJoined = null;
    target.swipeRefreshLayout = null;
  }
}
