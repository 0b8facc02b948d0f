/*
 * Connects TileFragment's three @BindView fields to views found under the fragment's inflated
 * root, and releases them. Each lookup casts the view to the field's type and fails, naming the
 * field, if the id is absent. unbind clears the fields and the target, so later calls return at
 * once.
 */
package in.interactive.luckystars.ui.home.section;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;
import in.interactive.luckystars.utility.CirclePageIndicator;

import butterknife.internal.Utils;

public class TileFragment_ViewBinding implements Unbinder {
    private TileFragment target;

    public TileFragment_ViewBinding(TileFragment target, View source) {
        this.target = target;

        target.vpItem = Utils.findRequiredViewAsType(source, R.id.vpItem, "field 'vpItem'", RecyclerView.class);
        target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
        target.cpIndicator = Utils.findRequiredViewAsType(source, R.id.cpIndicator, "field 'cpIndicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so the call does nothing.
        if (target == null) {
            return;
        }
        target.vpItem = null;
        target.tvSection = null;
        target.cpIndicator = null;
        target = null;
    }

}
