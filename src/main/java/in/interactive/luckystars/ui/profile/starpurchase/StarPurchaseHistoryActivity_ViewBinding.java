/*
 * Connects StarPurchaseHistoryActivity's annotated fields to views in its layout and routes clicks
 * on the buy-stars button to the activity's onClick. The constructor looks up each id in the
 * source view and checks its type. unbind later clears those fields and the button's listener, so
 * the activity no longer holds the views. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package in.interactive.luckystars.ui.profile.starpurchase;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StarPurchaseHistoryActivity_ViewBinding implements Unbinder {
  private StarPurchaseHistoryActivity target;

  /**
   * Keeps the button view so unbind can remove the listener set on it.
   */
  private View view2131822967;

  public StarPurchaseHistoryActivity_ViewBinding(final StarPurchaseHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the layout lacks the id or the view is of another
    // type, so a mismatch shows up as soon as the activity binds.
    target.rvStarHistory = Utils.findRequiredViewAsType(source, R.id.rv_star_history, "field 'rvStarHistory'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightAction = Utils.findRequiredViewAsType(source, R.id.iv_right_action, "field 'ivRightAction'", ImageView.class);
    target.llEmptyYourBid = Utils.findRequiredViewAsType(source, R.id.ll_empty_your_bid, "field 'llEmptyYourBid'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", RelativeLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    // The button is found as a plain View first because it serves both the field and the click
    // handler, then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_buy_stars, "field 'btnBuyStars' and method 'onClick'");
    target.btnBuyStars = Utils.castView(view, R.id.btn_buy_stars, "field 'btnBuyStars'", Button.class);
    view2131822967 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before calling
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    StarPurchaseHistoryActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStarHistory = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.ivRightAction = null;
    target.llEmptyYourBid = null;
    target.cardView = null;
    target.pbProgress = null;
    target.btnBuyStars = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131822967.setOnClickListener(null);
    view2131822967 = null;
  }
}
