/*
 * Binds one row holder of the total-winnings list. It fills the price text and the container that
 * receives the per-entry lines, and unbind nulls both along with its target reference.
 */
package in.interactive.luckystars.ui.fantasy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class FantasyTotalWinnerAdapter$FantasyTotalWinnerViewHolder_ViewBinding implements Unbinder {
  private FantasyTotalWinnerAdapter.FantasyTotalWinnerViewHolder target;

  public FantasyTotalWinnerAdapter$FantasyTotalWinnerViewHolder_ViewBinding(
      FantasyTotalWinnerAdapter.FantasyTotalWinnerViewHolder target, View source) {
    this.target = target;

    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.llFantasyWinner = Utils.findRequiredViewAsType(source, R.id.ll_fantasy_winner, "field 'llFantasyWinner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FantasyTotalWinnerAdapter.FantasyTotalWinnerViewHolder target = this.target;
    // Clearing this.target first makes any repeated unbind throw here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductPrice = null;
    target.llFantasyWinner = null;
  }
}
