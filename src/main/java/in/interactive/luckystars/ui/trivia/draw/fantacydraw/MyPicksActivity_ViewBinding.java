/*
 * Connects MyPicksActivity's toolbar, title and expandable list fields to the given view tree with
 * required lookups that fail if a view is missing or has another type, and unbind clears them
 * again; no click listeners are attached here.
 */
package in.interactive.luckystars.ui.trivia.draw.fantacydraw;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class MyPicksActivity_ViewBinding implements Unbinder {
    private MyPicksActivity target;

    public MyPicksActivity_ViewBinding(MyPicksActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        MyPicksActivity target = this.target;
        // A second unbind throws because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.expandableListView = null;
    }
}
