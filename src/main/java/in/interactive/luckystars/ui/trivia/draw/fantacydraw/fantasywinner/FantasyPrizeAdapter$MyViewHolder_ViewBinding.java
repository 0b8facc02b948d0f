/*
 * ButterKnife binding that fills a prize row holder's four view fields from the inflated row and
 * clears them again on unbind. The constructor looks up each id under the source view and casts
 * the view to the field's type. Unbind works once, because it drops its own target before clearing
 * the fields.
 */
package in.interactive.luckystars.ui.trivia.draw.fantacydraw.fantasywinner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class FantasyPrizeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private FantasyPrizeAdapter.MyViewHolder target;

    public FantasyPrizeAdapter$MyViewHolder_ViewBinding(FantasyPrizeAdapter.MyViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of another type, makes the lookup fail with an exception whose
        // message names the field text given here.
        target.rank = Utils.findRequiredViewAsType(source, R.id.rank, "field 'rank'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        FantasyPrizeAdapter.MyViewHolder target = this.target;
        // A second unbind call lands here because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rank = null;
        target.price = null;
        target.product = null;
        target.image = null;
    }
}
