/*
 * Looks up each view field of KnockoutWinActivity by id inside the given source view and assigns
 * it to the activity. The claim and view-result views also get listeners that forward to the
 * activity's onClick. unbind reverses this: it nulls every field and detaches both listeners, and
 * it can run only once.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KnockoutWinActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here marks the bindings as already released.
   */
  private KnockoutWinActivity target;
  /**
   * Kept so that unbind can remove the listener it attached to this view.
   */
  private View claimView;
  private View viewResultView;

  public KnockoutWinActivity_ViewBinding(KnockoutWinActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvWinnerOf = Utils.findRequiredViewAsType(source, R.id.tv_winner_of, "field 'tvWinnerOf'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvWinningBid = Utils.findRequiredViewAsType(source, R.id.tv_winner_code, "field 'tvWinningBid'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvPrice'", TextView.class);
    target.tvSavingOff = Utils.findRequiredViewAsType(source, R.id.tv_saving, "field 'tvSavingOff'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_saving_off, "field 'tvPercentage'", TextView.class);
    target.tvWinnerTitle = Utils.findRequiredViewAsType(source, R.id.tv_mtv_congrats, "field 'tvWinnerTitle'", TextView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    // Found once and then cast, so the same view object fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_claim, "field 'tvclaim' and method 'onClick'");
    target.tvclaim = Utils.castView(view, R.id.tv_claim, "field 'tvclaim'", TextView.class);
    claimView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before it re-enables clicks
    // after the last one, so a double tap fires onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the switch on its id in onClick picks the branch.
        target.onClick(p0);
      }
    });
    target.tvWonAt = Utils.findRequiredViewAsType(source, R.id.tv_won, "field 'tvWonAt'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_star_info, "field 'tvStar'", TextView.class);
    target.clUniqueBid = Utils.findRequiredViewAsType(source, R.id.cl_unique_bid, "field 'clUniqueBid'", ConstraintLayout.class);
    // Same find, cast and listener steps as the claim view, here for the view-result button.
    view = Utils.findRequiredView(source, R.id.tv_view_result, "field 'tvViewResult' and method 'onClick'");
    target.tvViewResult = Utils.castView(view, R.id.tv_view_result, "field 'tvViewResult'", TextView.class);
    viewResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    KnockoutWinActivity target = this.target;
    // A second call fails fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later unbind call hits the check above.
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

    // Removing the listeners drops the reference to the activity that the listener objects hold,
    // then the saved views are released.
    claimView.setOnClickListener(null);
    claimView = null;
    viewResultView.setOnClickListener(null);
    viewResultView = null;
  }
}
