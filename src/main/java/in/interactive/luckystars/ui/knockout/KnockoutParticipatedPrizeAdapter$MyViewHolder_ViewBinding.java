/*
 * Looks up the prize row's three text views in the item view and stores them on the holder, and
 * unbind sets them back to null. The binding holds its target until unbind, and unbind may run
 * only once.
 */
package in.interactive.luckystars.ui.knockout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class KnockoutParticipatedPrizeAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private KnockoutParticipatedPrizeAdapter.MyViewHolder target;

    public KnockoutParticipatedPrizeAdapter$MyViewHolder_ViewBinding(KnockoutParticipatedPrizeAdapter.MyViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field in the given text, if the id is missing
        // from the row layout or the view is not a TextView.
        target.tvCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.tvCorrectAnswer, "field 'tvCorrectAnswer'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvEligibleWinner = Utils.findRequiredViewAsType(source, R.id.tvEligibleWinner, "field 'tvEligibleWinner'", TextView.class);
    }

    @Override
    public void unbind() {
        KnockoutParticipatedPrizeAdapter.MyViewHolder target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call fails here
        // rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCorrectAnswer = null;
        target.tvPrice = null;
        target.tvEligibleWinner = null;
    }
}
