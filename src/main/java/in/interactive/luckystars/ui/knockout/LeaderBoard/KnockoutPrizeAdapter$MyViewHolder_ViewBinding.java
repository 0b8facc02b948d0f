/*
 * Assigns KnockoutPrizeAdapter.MyViewHolder's two text fields from a row view, and unbind clears
 * them only once, throwing on a second call.
 */
package in.interactive.luckystars.ui.knockout.LeaderBoard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class KnockoutPrizeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private KnockoutPrizeAdapter.MyViewHolder target;

    public KnockoutPrizeAdapter$MyViewHolder_ViewBinding(KnockoutPrizeAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Both ids must be present with TextView type, or the lookup throws.
        target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tvCorrectAnswer, "field 'tvCorrectAnswer'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        KnockoutPrizeAdapter.MyViewHolder target = this.target;
        // A cleared binding throws on reuse.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCorrectAnswer = null;
        target.tvPrice = null;
    }
}
