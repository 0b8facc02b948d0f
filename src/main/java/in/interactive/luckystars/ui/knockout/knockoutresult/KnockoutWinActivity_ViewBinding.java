package in.interactive.luckystars.ui.knockout.knockoutresult;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import unnamed.ClickListener;
import unnamed.ViewFinder;

/**
 * Binds every view field of KnockoutWinActivity and sends taps on tv_claim and tv_view_result to
 * its onClick. Each string names the field or method it fills, so renaming a field means updating
 * its string too.
 */
public class KnockoutWinActivity_ViewBinding implements Unbinder {
  private KnockoutWinActivity target;
  private View claimView;
  private View viewResultView;

  public KnockoutWinActivity_ViewBinding(KnockoutWinActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvResult = ViewFinder.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.ivProfile = ViewFinder.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.ivProduct = ViewFinder.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvUserName = ViewFinder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvWinnerOf = ViewFinder.findRequiredViewAsType(source, R.id.tv_winner_of, "field 'tvWinnerOf'", TextView.class);
    target.tvProductName = ViewFinder.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvWinningBid = ViewFinder.findRequiredViewAsType(source, R.id.tv_winner_code, "field 'tvWinningBid'", TextView.class);
    target.tvPrice = ViewFinder.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvPrice'", TextView.class);
    target.tvSavingOff = ViewFinder.findRequiredViewAsType(source, R.id.tv_saving, "field 'tvSavingOff'", TextView.class);
    target.tvPercentage = ViewFinder.findRequiredViewAsType(source, R.id.tv_saving_off, "field 'tvPercentage'", TextView.class);
    target.tvWinnerTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_mtv_congrats, "field 'tvWinnerTitle'", TextView.class);
    target.tvShareTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    // tv_claim is looked up once and used both as a field and as a click target. It is kept in
    // claimView so unbind can remove its listener.
    view = ViewFinder.findRequiredView(source, R.id.tv_claim, "field 'tvclaim' and method 'onClick'");
    target.tvclaim = ViewFinder.castView(view, R.id.tv_claim, "field 'tvclaim'", TextView.class);
    claimView = view;
    // Forwards the tapped view itself, because onClick picks the branch by the view's id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWonAt = ViewFinder.findRequiredViewAsType(source, R.id.tv_won, "field 'tvWonAt'", TextView.class);
    target.tvStar = ViewFinder.findRequiredViewAsType(source, R.id.tv_star_info, "field 'tvStar'", TextView.class);
    target.clUniqueBid = ViewFinder.findRequiredViewAsType(source, R.id.cl_unique_bid, "field 'clUniqueBid'", ConstraintLayout.class);
    // Same pattern as tv_claim: the view is kept in viewResultView so unbind can clear its
    // listener.
    view = ViewFinder.findRequiredView(source, R.id.tv_view_result, "field 'tvViewResult' and method 'onClick'");
    target.tvViewResult = ViewFinder.castView(view, R.id.tv_view_result, "field 'tvViewResult'", TextView.class);
    viewResultView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = ViewFinder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.pbProgress = ViewFinder.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  /**
   * Works only once: target is nulled first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    KnockoutWinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed through the saved views, because the target's fields are already null
    // at this point.
    claimView.setOnClickListener(null);
    claimView = null;
    viewResultView.setOnClickListener(null);
    viewResultView = null;
  }
}
