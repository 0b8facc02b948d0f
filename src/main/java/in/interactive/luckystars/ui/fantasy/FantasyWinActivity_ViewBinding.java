/*
 * Binds a FantasyWinActivity to its layout. It fills the view fields and connects four clickable
 * views to the activity's single onClick(View). The four clickable views are also held here so
 * unbind can detach their listeners after nulling the activity's fields and releasing the
 * activity.
 */
package in.interactive.luckystars.ui.fantasy;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FantasyWinActivity_ViewBinding implements Unbinder {
  private FantasyWinActivity target;

  /**
   * These four fields keep the clickable views reachable after the target fields are nulled, so
   * unbind can remove every listener.
   */
  private View viewProfile;

  private View viewClaim;

  private View viewTotalWinning;

  private View viewSeeAllResult;

  public FantasyWinActivity_ViewBinding(final FantasyWinActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Fetched as a plain View for the listener and then cast to CircleImageView for the field. Any
    // lookup error names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'ivProfile' and method 'onClick'");
    target.ivProfile = Utils.castView(view, R.id.iv_profile, "field 'ivProfile'", CircleImageView.class);
    viewProfile = view;
    // Every listener forwards the tapped view itself, so the activity's switch on view id picks
    // the branch. ButterKnife's debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvYouWon = Utils.findRequiredViewAsType(source, R.id.tv_you_won, "field 'tvYouWon'", TextView.class);
    target.tvFantasyName = Utils.findRequiredViewAsType(source, R.id.tv_title_fantasy_hyperbid, "field 'tvFantasyName'", TextView.class);
    target.tvWinnerTitle = Utils.findRequiredViewAsType(source, R.id.tv_winner_title, "field 'tvWinnerTitle'", TextView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    // The claim view follows the same pattern: one lookup feeds both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_claim, "field 'tvClaim' and method 'onClick'");
    target.tvClaim = Utils.castView(view, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    viewClaim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'pbProgress'", ProgressBar.class);
    // The total-winnings view is both a display field and a click target, so it is bound the same
    // way.
    view = Utils.findRequiredView(source, R.id.tv_total_winning, "field 'tvTotalWinning' and method 'onClick'");
    target.tvTotalWinning = Utils.castView(view, R.id.tv_total_winning, "field 'tvTotalWinning'", TextView.class);
    viewTotalWinning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_see_all_result has no field on the activity, so only its listener is bound and this class
    // alone keeps the view.
    view = Utils.findRequiredView(source, R.id.tv_see_all_result, "method 'onClick'");
    viewSeeAllResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FantasyWinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind throw at the check above.
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.ivProfile = null;
    target.ivProduct = null;
    target.tvUserName = null;
    target.tvYouWon = null;
    target.tvFantasyName = null;
    target.tvWinnerTitle = null;
    target.tvShareTitle = null;
    target.tvClaim = null;
    target.llBottom = null;
    target.pbProgress = null;
    target.tvTotalWinning = null;

    // Detaching all four listeners keeps later taps from reaching the released activity.
    viewProfile.setOnClickListener(null);
    viewProfile = null;
    viewClaim.setOnClickListener(null);
    viewClaim = null;
    viewTotalWinning.setOnClickListener(null);
    viewTotalWinning = null;
    viewSeeAllResult.setOnClickListener(null);
    viewSeeAllResult = null;
  }
}
