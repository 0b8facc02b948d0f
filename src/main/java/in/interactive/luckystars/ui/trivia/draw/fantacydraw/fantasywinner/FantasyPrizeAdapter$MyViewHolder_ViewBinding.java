package in.interactive.luckystars.ui.trivia.draw.fantacydraw.fantasywinner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import unnamed.pi;

/**
 * Fills the holder's four view fields from the row view and clears them again on unbind.
 */
public class FantasyPrizeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private FantasyPrizeAdapter.MyViewHolder target;

    public FantasyPrizeAdapter$MyViewHolder_ViewBinding(FantasyPrizeAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.rank = pi.a(source, 2131823127, "field 'rank'", TextView.class);
        target.price = pi.a(source, R.id.price, "field 'price'", TextView.class);
        target.product = pi.a(source, R.id.product, "field 'product'", TextView.class);
        target.image = pi.a(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        FantasyPrizeAdapter.MyViewHolder target = this.target;
        // Unbinding works only once. A second call finds target already null and throws instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rank = null;
        target.price = null;
        target.product = null;
        target.image = null;
    }
}
