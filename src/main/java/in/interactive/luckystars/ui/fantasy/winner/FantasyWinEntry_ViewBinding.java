/*
 * Wires FantasyWinEntry's five view fields to the views in source by id, and clears them again on
 * unbind. findRequiredViewAsType fails on a missing or wrongly typed view, and its message quotes
 * the field name given here.
 */
package in.interactive.luckystars.ui.fantasy.winner;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class FantasyWinEntry_ViewBinding implements Unbinder {
    private FantasyWinEntry target;

    public FantasyWinEntry_ViewBinding(FantasyWinEntry target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'progressBar'", ProgressBar.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FantasyWinEntry target = this.target;
        // Only the first unbind succeeds; target is set to null just below, so any later call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.progressBar = null;
        target.tvTotal = null;
        target.llTotal = null;
    }
}
