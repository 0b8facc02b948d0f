/*
 * Binds the fragment's list, its two clone buttons and their container by id, routes both button
 * clicks to the fragment's onClick, and undoes all of it in unbind, which may run only once.
 */
package in.interactive.luckystars.ui.fantasy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EntryTabFragment_ViewBinding implements Unbinder {
    private EntryTabFragment target;

    private View clonePoolView, cloneOtherPoolView;

    public EntryTabFragment_ViewBinding(final EntryTabFragment target, View source) {
        this.target = target;
        target.rvEntry = Utils.findRequiredViewAsType(source, R.id.rv_entry, "field 'rvEntry'", RecyclerView.class);
        // The clone button is looked up as required and then cast into its field through an
        // optional lookup that searches the found view itself, which matches its own id.
        View view = Utils.findRequiredView(source, R.id.tv_clone, "field 'tvClonePoolEntry' and method 'onClick'");
        target.tvClonePoolEntry = Utils.findOptionalViewAsType(view, R.id.tv_clone, "field 'tvClonePoolEntry'", TextView.class);
        clonePoolView = view;
        // The debouncing listener ignores further taps until a posted reset has run, so a fast
        // double tap opens the next screen once.
        clonePoolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_clone_other_pool_entry, "field 'tvCloneOtherPoolEntry' and method 'onClick'");
        target.tvCloneOtherPoolEntry = Utils.findOptionalViewAsType(view1, R.id.tv_clone_other_pool_entry, "field 'tvCloneOtherPoolEntry'", TextView.class);
        cloneOtherPoolView = view1;
        cloneOtherPoolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons call the same onClick, which branches on the view id.
                target.onClick(v);
            }
        });
        target.llClonePoolEntry = Utils.findRequiredViewAsType(source, R.id.ll_clone_pool_entry, "field 'llClonePoolEntry'", LinearLayout.class);
    }

    public void unbind() {
        EntryTabFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvEntry = null;
        target.tvClonePoolEntry = null;
        target.tvCloneOtherPoolEntry = null;
        target.llClonePoolEntry = null;

        // Detaching the listeners releases their hold on the fragment.
        clonePoolView.setOnClickListener(null);
        clonePoolView = null;
        cloneOtherPoolView.setOnClickListener(null);
        cloneOtherPoolView = null;
    }
}
