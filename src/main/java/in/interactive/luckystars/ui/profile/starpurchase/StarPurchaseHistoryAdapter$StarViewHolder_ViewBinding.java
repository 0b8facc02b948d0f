/*
 * Looks up the four TextViews of one history row inside its row view and stores them on a
 * StarViewHolder; unbind clears them and may run only once.
 */
package in.interactive.luckystars.ui.profile.starpurchase;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class StarPurchaseHistoryAdapter$StarViewHolder_ViewBinding implements Unbinder {
  private StarPurchaseHistoryAdapter.StarViewHolder target;

  public StarPurchaseHistoryAdapter$StarViewHolder_ViewBinding(StarPurchaseHistoryAdapter.StarViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view is not a
    // TextView.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStarPack = Utils.findRequiredViewAsType(source, R.id.tv_star_pack, "field 'tvStarPack'", TextView.class);
    target.tvStarCount = Utils.findRequiredViewAsType(source, R.id.tv_star_count, "field 'tvStarCount'", TextView.class);
    target.tvTotalStar = Utils.findRequiredViewAsType(source, R.id.tv_total_star, "field 'tvTotalStar'", TextView.class);
  }

  @Override
  public void unbind() {
    StarPurchaseHistoryAdapter.StarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvStarPack = null;
    target.tvStarCount = null;
    target.tvTotalStar = null;
  }
}
