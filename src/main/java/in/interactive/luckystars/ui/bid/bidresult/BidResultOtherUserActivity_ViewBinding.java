/*
 * Binds the view fields of BidResultOtherUserActivity by id and routes taps on the bidders and
 * my-bids views to its onClick. The two clickable views are looked up with findRequiredView and
 * stored as fields of the activity. They are also kept here so unbind can remove their listeners.
 * Every other field uses findRequiredViewAsType, which throws when an id is absent or the view has
 * another type. unbind nulls all fields, detaches both listeners and throws if called twice.
 */
package in.interactive.luckystars.ui.bid.bidresult;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BidResultOtherUserActivity_ViewBinding implements Unbinder {
  private BidResultOtherUserActivity target;

  /**
   * Kept only so unbind can detach the click listener set on the bidders view.
   */
  private View biddersButton;

  private View myBidsButton;

  /**
   * target is final because the anonymous click listeners capture it.
   */
  public BidResultOtherUserActivity_ViewBinding(final BidResultOtherUserActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the field, then given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bidders, "field 'tvBidders' and method 'onClick'");
    target.tvBidders = Utils.castView(view, R.id.tv_bidders, "field 'tvBidders'", TextView.class);
    biddersButton = view;
    // ButterKnife's debouncing listener ignores a further tap until the main thread re-enables
    // clicks, so a quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views forward to the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_bids, "field 'tvMyBids' and method 'onClick'");
    target.tvMyBids = Utils.castView(view, R.id.tv_my_bids, "field 'tvMyBids'", TextView.class);
    myBidsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWinnerName = Utils.findRequiredViewAsType(source, R.id.tv_winner_name, "field 'tvWinnerName'", TextView.class);
    target.tvWonBy = Utils.findRequiredViewAsType(source, R.id.tv_won_by, "field 'tvWonBy'", TextView.class);
    target.tvWonAt = Utils.findRequiredViewAsType(source, R.id.tv_won_at, "field 'tvWonAt'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tvStar'", TextView.class);
    target.tvSavingOff = Utils.findRequiredViewAsType(source, R.id.tv_saving_off, "field 'tvSavingOff'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.tvWinningBid = Utils.findRequiredViewAsType(source, R.id.tv_winning_bid, "field 'tvWinningBid'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.ivUserImage = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'ivUserImage'", ImageView.class);
    target.clUniqueBid = Utils.findRequiredViewAsType(source, R.id.cl_unique_bid, "field 'clUniqueBid'", ConstraintLayout.class);
    target.tvWinningBidValue = Utils.findRequiredViewAsType(source, R.id.tv_winning_bid_value, "field 'tvWinningBidValue'", TextView.class);
    target.tvSaving = Utils.findRequiredViewAsType(source, R.id.tv_saving, "field 'tvSaving'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BidResultOtherUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind finds null and throws before touching any view.
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvBidders = null;
    target.tvMyBids = null;
    target.tvWinnerName = null;
    target.tvWonBy = null;
    target.tvWonAt = null;
    target.tvStar = null;
    target.tvSavingOff = null;
    target.tvPercentage = null;
    target.tvWinningBid = null;
    target.tvPrice = null;
    target.ivProductImage = null;
    target.ivUserImage = null;
    target.clUniqueBid = null;
    target.tvWinningBidValue = null;
    target.tvSaving = null;
    target.pbProgress = null;

    // Removing the listeners drops the views' references to the listener objects, which hold the
    // activity as their target.
    biddersButton.setOnClickListener(null);
    biddersButton = null;
    myBidsButton.setOnClickListener(null);
    myBidsButton = null;
  }
}
