/*
 * Binds the four view fields of a read-only entry row (question, chosen option, points and
 * picture) by id, and clears them in unbind, which may be called only once.
 */
package in.interactive.luckystars.ui.fantasy;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

/**
 * Binds views of {@link EntryListAdapter.MyViewHolder}.
 */

public class EntryListAdapter$MyViewHolder_ViewBinding implements Unbinder {

    // Instance of View holder which is to be binded by this class.
    private EntryListAdapter.MyViewHolder target;

    /**
     * Constructor to initialize target.
     *
     * @param target
     * @param source
     */
    public EntryListAdapter$MyViewHolder_ViewBinding(EntryListAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup is required, so a layout lacking one of these ids fails at bind time with an
        // error naming the quoted field.
        target.question = Utils.findRequiredViewAsType(source, R.id.tv_ques_fantasy, "field 'question'", TextView.class);
        target.option = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'option'", TextView.class);
        target.point = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'point'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.iv_ques_my_entry, "field 'image'", ImageView.class);
    }

    /**
     * Clears the bound views.
     */
    @CallSuper
    public void unbind() {
        EntryListAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any second unbind throw.
        this.target = null;

        target.question = null;
        target.option = null;
        target.point = null;
        target.image = null;
    }
}
