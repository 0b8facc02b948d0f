/*
 * Binds eleven views of the participated screen by id and routes clicks on the life count and
 * prize info button to the activity's single onClick, which tells them apart by view id. unbind
 * sets every field to null, removes both click listeners and drops the target, so a second call
 * throws IllegalStateException.
 */
package in.interactive.luckystars.ui.knockout;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KnockoutParticipatedActivity_ViewBinding implements Unbinder {
  private KnockoutParticipatedActivity target;

  private View viewLifeCount;

  private View viewPrizeInfo;

  public KnockoutParticipatedActivity_ViewBinding(final KnockoutParticipatedActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightAction = Utils.findRequiredViewAsType(source, R.id.iv_right_action, "field 'ivRightAction'", ImageView.class);
    target.rvPrize = Utils.findRequiredViewAsType(source, R.id.rv_prize, "field 'rvPrize'", RecyclerView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tv_ClosesTime = Utils.findRequiredViewAsType(source, R.id.tv_closes_time, "field 'tv_ClosesTime'", TextView.class);
    // The life count is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_life_count, "field 'tvLifeCount' and method 'onClick'");
    target.tvLifeCount = Utils.castView(view, R.id.tv_life_count, "field 'tvLifeCount'", TextView.class);
    viewLifeCount = view;
    viewLifeCount.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvPrizeMessage = Utils.findRequiredViewAsType(source, R.id.tv_prize_message, "field 'tvPrizeMessage'", TextView.class);
    target.tvLiveUser = Utils.findRequiredViewAsType(source, R.id.tv_live_users, "field 'tvLiveUser'", TextView.class);
    target.tvCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_coin_count, "field 'tvCoinCount'", TextView.class);
    // The prize info button has no field; only its click is bound, through the same debouncing
    // listener as the life count.
    view = Utils.findRequiredView(source, R.id.btn_prize_info, "method 'onClick'");
    viewPrizeInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KnockoutParticipatedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.ivRightAction = null;
    target.rvPrize = null;
    target.pbProgress = null;
    target.tv_ClosesTime = null;
    target.tvLifeCount = null;
    target.ivProduct = null;
    target.tvPrizeMessage = null;
    target.tvLiveUser = null;
    target.tvCoinCount = null;

    // Removing the listeners stops these views from holding the activity after unbinding.
    viewLifeCount.setOnClickListener(null);
    viewLifeCount = null;
    viewPrizeInfo.setOnClickListener(null);
    viewPrizeInfo = null;
  }
}
