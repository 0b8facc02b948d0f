/*
 * Connects BidResultUserActivity to its layout: the constructor finds each view by id, casts it to
 * the field's type and assigns it, and a missing or mismatched view fails with a message naming
 * the field. The two clickable views, tvclaim and tvViewResult, also get click listeners that
 * forward to the activity's onClick. unbind reverses all of this, clearing every field and both
 * listeners, and may run only once.
 */
package in.interactive.luckystars.ui.bid.bidresult;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BidResultUserActivity_ViewBinding implements Unbinder {
  private BidResultUserActivity target;

  /**
   * Kept so unbind can detach the tvclaim listener after the activity field is cleared.
   */
  private View claimView;

  /**
   * Kept so unbind can detach the tvViewResult listener.
   */
  private View viewResultView;

  public BidResultUserActivity_ViewBinding(final BidResultUserActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProfile, "field 'ivProfile'", ImageView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvWinnerOf = Utils.findRequiredViewAsType(source, R.id.tvWinnerOf, "field 'tvWinnerOf'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvWinningBid = Utils.findRequiredViewAsType(source, R.id.tvWinningBid, "field 'tvWinningBid'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvSavingOff = Utils.findRequiredViewAsType(source, R.id.tvSavingOff, "field 'tvSavingOff'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tvPercentage, "field 'tvPercentage'", TextView.class);
    target.tvWinnerTitle = Utils.findRequiredViewAsType(source, R.id.tvWinnerTitle, "field 'tvWinnerTitle'", TextView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tvShareTitle, "field 'tvShareTitle'", TextView.class);
    // The view is looked up and cast in two steps because the same instance is needed both for the
    // field and for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.tvclaim, "field 'tvclaim' and method 'onClick'");
    target.tvclaim = Utils.castView(view, R.id.tvclaim, "field 'tvclaim'", TextView.class);
    claimView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the next frame, so a fast
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWonAt = Utils.findRequiredViewAsType(source, R.id.tvWonAt, "field 'tvWonAt'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", TextView.class);
    target.clUniqueBid = Utils.findRequiredViewAsType(source, R.id.clUniqueBid, "field 'clUniqueBid'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvViewResult, "field 'tvViewResult' and method 'onClick'");
    target.tvViewResult = Utils.castView(view, R.id.tvViewResult, "field 'tvViewResult'", TextView.class);
    viewResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BidResultUserActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently redoing the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a failure partway through still blocks a second unbind.
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvResult = null;
    target.ivProfile = null;
    target.ivProduct = null;
    target.tvUserName = null;
    target.tvWinnerOf = null;
    target.tvProductName = null;
    target.tvWinningBid = null;
    target.tvPrice = null;
    target.tvSavingOff = null;
    target.tvPercentage = null;
    target.tvWinnerTitle = null;
    target.tvShareTitle = null;
    target.tvclaim = null;
    target.tvWonAt = null;
    target.tvStar = null;
    target.clUniqueBid = null;
    target.tvViewResult = null;
    target.llBottom = null;
    target.pbProgress = null;

    // Removing the listeners keeps the views from holding references back to the activity through
    // the forwarding lambdas.
    claimView.setOnClickListener(null);
    claimView = null;
    viewResultView.setOnClickListener(null);
    viewResultView = null;
  }
}
