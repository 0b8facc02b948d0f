/*
 * Wires a MyViewHolder's four fields to the views of one winner row and releases them on unbind.
 * The field names differ from the layout IDs: the profile image comes from ivProductImage, the
 * name from tvProductTitle, the location from tvQuantity and the won marker from tvStatus.
 */
package in.interactive.luckystars.ui.trivia.draw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class DrawWinnerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private DrawWinnerAdapter.MyViewHolder target;

    public DrawWinnerAdapter$MyViewHolder_ViewBinding(DrawWinnerAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProfile'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvProductTitle, "field 'tvName'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvLocation'", TextView.class);
        target.tvWon = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvWon'", TextView.class);
    }

    public void unbind() {
        DrawWinnerAdapter.MyViewHolder target = this.target;
        // Guards against a second unbind: target is set to null here, so a repeat call throws
        // rather than clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProfile = null;
        target.tvName = null;
        target.tvLocation = null;
        target.tvWon = null;
    }
}
