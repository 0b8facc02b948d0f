/*
 * Binds the four view fields of an editable entry row by id and clears them in unbind, which may
 * be called only once.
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
 * Binds views of {@link EntryListAdapter.EntryViewHolder}.
 */

public class EntryListAdapter$EntryViewHolder_ViewBinding implements Unbinder {

    // Instance of entry view holder which is to be binded by this class.
    private EntryListAdapter.EntryViewHolder target;

    /**
     * Constructor to initialize target.
     *
     * @param target
     * @param source
     */
    public EntryListAdapter$EntryViewHolder_ViewBinding(EntryListAdapter.EntryViewHolder target, View source) {
        this.target = target;
        // Every view is required, and a missing id raises an error naming the quoted field. The
        // edit icon gets its click listener in the holder's own constructor, not here.
        target.question = Utils.findRequiredViewAsType(source, R.id.tv_ques_fantasy, "field 'question'", TextView.class);
        target.point = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'point'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.iv_ques_my_entry, "field 'image'", ImageView.class);
        target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    }

    /**
     * Clears the bound views.
     */
    @CallSuper
    public void unbind() {
        EntryListAdapter.EntryViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw at the check above.
        this.target = null;

        target.question = null;
        target.point = null;
        target.image = null;
        target.ivEdit = null;
    }
}
