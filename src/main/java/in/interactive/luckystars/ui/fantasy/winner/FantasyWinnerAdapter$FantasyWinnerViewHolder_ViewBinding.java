/*
 * Finds the prize text and the row container for one winner-group row and assigns them to the view
 * holder, then nulls both fields on unbind so the holder no longer refers to those views.
 */
package in.interactive.luckystars.ui.fantasy.winner;

import in.interactive.luckystars.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class FantasyWinnerAdapter$FantasyWinnerViewHolder_ViewBinding implements Unbinder {
  private FantasyWinnerAdapter.FantasyWinnerViewHolder target;

  public FantasyWinnerAdapter$FantasyWinnerViewHolder_ViewBinding(
      FantasyWinnerAdapter.FantasyWinnerViewHolder target, View source) {
    this.target = target;

    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.llFantasyWinner = Utils.findRequiredViewAsType(source, R.id.ll_fantasy_winner, "field 'llFantasyWinner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FantasyWinnerAdapter.FantasyWinnerViewHolder target = this.target;
    // A second unbind throws, because the first one clears target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductPrice = null;
    target.llFantasyWinner = null;
  }
}
