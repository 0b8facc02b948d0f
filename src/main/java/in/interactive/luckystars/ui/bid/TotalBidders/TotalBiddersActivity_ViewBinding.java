/*
 * Connects each bound field of TotalBiddersActivity to its view, found by id under a source view,
 * and later clears those fields again. The constructor does all lookups at once. ButterKnife's
 * findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
 * lacking any of these ids fails at bind time rather than on first use. unbind nulls every field
 * and may run only once.
 */
package in.interactive.luckystars.ui.bid.TotalBidders;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class TotalBiddersActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private TotalBiddersActivity target;

  public TotalBiddersActivity_ViewBinding(TotalBiddersActivity target, View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error message when the view is
    // missing or mistyped.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llEmptyBidders = Utils.findRequiredViewAsType(source, R.id.ll_empty_bidders, "field 'llEmptyBidders'", LinearLayout.class);
    target.constraintLayoutTotalBidders = Utils.findRequiredViewAsType(source, R.id.constraint_placed_bid, "field 'constraintLayoutTotalBidders'", RelativeLayout.class);
    target.tvTotalBidders = Utils.findRequiredViewAsType(source, R.id.tv_total_bidders, "field 'tvTotalBidders'", TextView.class);
    target.rvTotalBidders = Utils.findRequiredViewAsType(source, R.id.rv_total_bidders, "field 'rvTotalBidders'", RecyclerView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.emptyMessage = Utils.findRequiredViewAsType(source, R.id.empty_message, "field 'emptyMessage'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.tbSort = Utils.findRequiredViewAsType(source, R.id.tb_sort, "field 'tbSort'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    TotalBiddersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind finds null and throws instead of touching the activity
    // again.
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.llEmptyBidders = null;
    target.constraintLayoutTotalBidders = null;
    target.tvTotalBidders = null;
    target.rvTotalBidders = null;
    target.pbProgress = null;
    target.tvProductName = null;
    target.emptyMessage = null;
    target.ivFilter = null;
    target.tbSort = null;
  }
}
