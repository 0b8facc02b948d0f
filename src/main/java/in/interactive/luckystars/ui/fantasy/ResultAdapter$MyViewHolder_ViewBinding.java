/*
 * Binds the three text views of one result row to a ResultAdapter row holder's fields and nulls
 * them on unbind. Every id is required, so a missing one makes the constructor throw.
 */
package in.interactive.luckystars.ui.fantasy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class ResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private ResultAdapter.MyViewHolder target;

    public ResultAdapter$MyViewHolder_ViewBinding(ResultAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvWinner = Utils.findRequiredViewAsType(source, R.id.tv_winner, "field 'tvWinner'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        ResultAdapter.MyViewHolder target = this.target;
        // target is nulled before the fields, so a repeat call ends here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.tvWinner = null;
        target.tvStatus = null;
    }
}
