/*
 * Binds the holder's single ImageView by id and clears it on unbind. A second unbind throws
 * because target is nulled first.
 */
package in.interactive.luckystars.ui.home.section.earnstars;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class EarnStarsAdapter$BuyStarsHolder_ViewBinding implements Unbinder {
  private EarnStarsAdapter.BuyStarsHolder target;

  public EarnStarsAdapter$BuyStarsHolder_ViewBinding(EarnStarsAdapter.BuyStarsHolder target,
      View source) {
    this.target = target;

    target.ivItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'ivItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    EarnStarsAdapter.BuyStarsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItem = null;
  }
}
