/*
 * Binds the rank, price, product and image views of a prize row holder from the row view, and
 * clears all four on unbind. The lookups are required and type-checked, so the row layout must
 * contain each id with a matching view type.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class PrizeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PrizeAdapter.MyViewHolder target;

  public PrizeAdapter$MyViewHolder_ViewBinding(PrizeAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrizeAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, since target is set to null before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rank = null;
    target.price = null;
    target.product = null;
    target.image = null;
  }
}
