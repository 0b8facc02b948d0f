/*
 * Binds the rank, price, product and image views of a prize row holder by id; a missing or wrongly
 * typed view throws at lookup. unbind nulls those fields, and a second call throws
 * IllegalStateException.
 */
package in.interactive.luckystars.ui.fantasy.fantasyleaderboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class FantasyPriceAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private FantasyPriceAdapter.MyViewHolder target;

    public FantasyPriceAdapter$MyViewHolder_ViewBinding(FantasyPriceAdapter.MyViewHolder target, View view) {
        this.target = target;


        target.rank = Utils.findRequiredViewAsType(view, R.id.rank, "field 'rank'", TextView.class);
        target.price = Utils.findRequiredViewAsType(view, R.id.price, "field 'price'", TextView.class);
        target.product = Utils.findRequiredViewAsType(view, R.id.product, "field 'product'", TextView.class);
        target.image = Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageView.class);

    }

    @Override
    public void unbind() {
        FantasyPriceAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind fail.
        this.target = null;

        target.rank = null;
        target.price = null;
        target.product = null;
        target.image = null;

    }
}
