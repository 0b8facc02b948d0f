/*
 * Butter Knife binding for YourBidsActivity. The constructor finds each required view in source
 * and assigns it to the matching activity field. Clicks on the filter icon and on the clear-filter
 * text go through debounced listeners to the activity's onClick, which tells the two apart by view
 * id. unbind may run once; it nulls the fields and detaches both click listeners.
 */
package in.interactive.luckystars.ui.bid.mybid;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class YourBidsActivity_ViewBinding implements Unbinder {
  private YourBidsActivity target;

  /**
   * Only the two clickable views are kept, so unbind can remove their listeners after the activity
   * fields have been cleared.
   */
  private View viewIvFilter;

  private View viewTvClearFilter;

  public YourBidsActivity_ViewBinding(final YourBidsActivity target, View source) {
    this.target = target;

    View view;
    target.llEmptyYourBid = Utils.findRequiredViewAsType(source, R.id.ll_empty_your_bid, "field 'llEmptyYourBid'", LinearLayout.class);
    target.rvYourBids = Utils.findRequiredViewAsType(source, R.id.rv_your_bids, "field 'rvYourBids'", RecyclerView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvTotalBid = Utils.findRequiredViewAsType(source, R.id.tv_total_bid, "field 'tvTotalBid'", TextView.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'tvEmptyMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    viewIvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tbSort only gets its field assigned here; the activity attaches its checked-change listener
    // in setupListeners.
    target.tbSort = Utils.findRequiredViewAsType(source, R.id.tb_sort, "field 'tbSort'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_filter, "field 'tvClearFilter' and method 'onClick'");
    target.tvClearFilter = Utils.castView(view, R.id.tv_clear_filter, "field 'tvClearFilter'", TextView.class);
    viewTvClearFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    YourBidsActivity target = this.target;
    // Throws on a second call, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmptyYourBid = null;
    target.rvYourBids = null;
    target.pbProgress = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvProductName = null;
    target.tvTotalBid = null;
    target.tvEmptyMessage = null;
    target.ivFilter = null;
    target.tbSort = null;
    target.tvClearFilter = null;
    target.ivEmpty = null;

    // Removing the listeners drops their captured reference to the activity.
    viewIvFilter.setOnClickListener(null);
    viewIvFilter = null;
    viewTvClearFilter.setOnClickListener(null);
    viewTvClearFilter = null;
  }
}
