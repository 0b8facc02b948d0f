/*
 * Binds the seven views of one pool list row to the fields of a PoolListAdapter row holder, and
 * nulls them again on unbind. Every id is required, so a row layout missing any of them makes the
 * constructor throw with the field's name.
 */
package in.interactive.luckystars.ui.fantasy;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class PoolListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the row holder until unbind. A null target means the binding was already cleared, and
     * a second unbind then throws IllegalStateException.
     */
    private PoolListAdapter.MyViewHolder target;

    public PoolListAdapter$MyViewHolder_ViewBinding(PoolListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.prise = Utils.findRequiredViewAsType(source, R.id.prise, "field 'prise'", TextView.class);
        target.winner = Utils.findRequiredViewAsType(source, R.id.tv_winner, "field 'winner'", TextView.class);
        target.entry = Utils.findRequiredViewAsType(source, R.id.entry, "field 'entry'", TextView.class);
        target.entryLeft = Utils.findRequiredViewAsType(source, R.id.entry_left, "field 'entryLeft'", TextView.class);
        target.totalEntry = Utils.findRequiredViewAsType(source, R.id.total_entry, "field 'totalEntry'", TextView.class);
        target.tvYourEntry = Utils.findRequiredViewAsType(source, R.id.tv_your_entry, "field 'tvYourEntry'", TextView.class);
        // Typed as ProgressBar so the adapter can set its drawable and progress directly.
        target.pbParticipation = Utils.findRequiredViewAsType(source, R.id.pb_participation, "field 'pbParticipation'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PoolListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.prise = null;
        target.winner = null;
        target.entry = null;
        target.entryLeft = null;
        target.totalEntry = null;
        target.tvYourEntry = null;
        target.pbParticipation = null;
    }
}
