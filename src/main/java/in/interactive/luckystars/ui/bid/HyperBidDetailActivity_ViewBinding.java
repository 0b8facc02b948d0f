/*
 * Wires each view of fragment_hyper_bid_detail into the matching HyperBidDetailActivity field by
 * id, so the layout must contain all twelve ids with matching view types. tv_my_bids and
 * btn_action are also routed to the activity's onClick through debouncing listeners, and those two
 * views are kept in fields so unbind can remove their listeners. unbind nulls every field it set,
 * clears both listeners, and can run only once.
 */
package in.interactive.luckystars.ui.bid;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HyperBidDetailActivity_ViewBinding implements Unbinder {
  private HyperBidDetailActivity target;

  /**
   * These are held only so unbind can detach the click listeners; all other views are reached
   * through the target.
   */
  private View myBidsView;
  private View actionView;

  public HyperBidDetailActivity_ViewBinding(HyperBidDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.tvBidders = Utils.findRequiredViewAsType(source, R.id.tv_bidders, "field 'tvBidders'", TextView.class);
    // The view is found as a plain View first so that the same reference can be cast into the
    // field and given the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_my_bids, "field 'tvMyBids' and method 'onClick'");
    target.tvMyBids = Utils.castView(view, R.id.tv_my_bids, "field 'tvMyBids'", TextView.class);
    myBidsView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after one already handled, so
    // a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBidForNow = Utils.findRequiredViewAsType(source, R.id.tv_bid_for_now, "field 'tvBidForNow'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvAcceptBid = Utils.findRequiredViewAsType(source, R.id.tv_accept_bid, "field 'tvAcceptBid'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    // The view variable is reused for the action button, and the same onClick handler receives
    // both views, telling them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onClick'");
    target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", Button.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HyperBidDetailActivity target = this.target;
    // After the first unbind the target is null, so calling unbind again throws instead of
    // touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvWarning = null;
    target.tvBidders = null;
    target.tvMyBids = null;
    target.tvBidForNow = null;
    target.tvStar = null;
    target.tvAcceptBid = null;
    target.tvTimer = null;
    target.btnAction = null;
    target.ivProduct = null;
    target.pbProgress = null;

    // Removing the listeners also drops the anonymous classes' reference to the activity held by
    // the views.
    myBidsView.setOnClickListener(null);
    myBidsView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
