/*
 * Fills the single container field of the slab row from its layout and nulls it again in unbind.
 */
package in.interactive.luckystars.ui.knockout.winners;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class KnockoutWinnerAdapter$KnockOutWinnerHolder_ViewBinding implements Unbinder {
  private KnockoutWinnerAdapter.KnockOutWinnerHolder target;

  public KnockoutWinnerAdapter$KnockOutWinnerHolder_ViewBinding(KnockoutWinnerAdapter.KnockOutWinnerHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not a LinearLayout.
    target.llWinnerSlabs = Utils.findRequiredViewAsType(source, R.id.ll_winner_slabs, "field 'llWinnerSlabs'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    KnockoutWinnerAdapter.KnockOutWinnerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWinnerSlabs = null;
  }
}
