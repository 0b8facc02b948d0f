/*
 * Fills the question, point and image fields of a ReviewListAdapter row holder from the row view,
 * and clears them on unbind. Each lookup throws an exception naming the field if the id is missing
 * or has the wrong type, and a second unbind throws as well.
 */
package in.interactive.luckystars.ui.fantasy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class ReviewListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; it is null after unbind.
     */
    private ReviewListAdapter.MyViewHolder target;

    public ReviewListAdapter$MyViewHolder_ViewBinding(ReviewListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.question = Utils.findRequiredViewAsType(source, R.id.tvQues, "field 'question'", TextView.class);
        target.point = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'point'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'image'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReviewListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.question = null;
        target.point = null;
        target.image = null;
    }
}
