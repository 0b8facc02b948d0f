/*
 * Fills the header row's view fields by id from the inflated header layout. unbind nulls each
 * field and fails if it runs a second time. No listeners are set here; the profile click is
 * attached in the holder's own constructor.
 */
package in.interactive.luckystars.ui.knockout.winners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class KnockoutWinnerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a second call can detect that the bindings are already gone.
   */
  private KnockoutWinnerAdapter.HeaderViewHolder target;

  public KnockoutWinnerAdapter$HeaderViewHolder_ViewBinding(KnockoutWinnerAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view type does not match, naming the field in
    // the error.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvWinners = Utils.findRequiredViewAsType(source, R.id.tv_winners, "field 'tvWinners'", TextView.class);
    target.tvCongrats = Utils.findRequiredViewAsType(source, R.id.tv_congrats, "field 'tvCongrats'", TextView.class);
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvWinningPrize = Utils.findRequiredViewAsType(source, R.id.tv_winning_prize, "field 'tvWinningPrize'", TextView.class);
    target.tvWinningAmt = Utils.findRequiredViewAsType(source, R.id.tv_winning_amt, "field 'tvWinningAmt'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvLiveUser = Utils.findRequiredViewAsType(source, R.id.tv_live_user, "field 'tvLiveUser'", TextView.class);
    target.tvLifeCnt = Utils.findRequiredViewAsType(source, R.id.tv_life_cnt, "field 'tvLifeCnt'", TextView.class);
  }

  @Override
  public void unbind() {
    KnockoutWinnerAdapter.HeaderViewHolder target = this.target;
    // Fails fast when the bindings have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call hits the check above.
    this.target = null;

    target.ivProduct = null;
    target.tvWinners = null;
    target.tvCongrats = null;
    target.ivProfile = null;
    target.tvUserName = null;
    target.tvWinningPrize = null;
    target.tvWinningAmt = null;
    target.rlUserInfo = null;
    target.tvInfo = null;
    target.tvLiveUser = null;
    target.tvLifeCnt = null;
  }
}
