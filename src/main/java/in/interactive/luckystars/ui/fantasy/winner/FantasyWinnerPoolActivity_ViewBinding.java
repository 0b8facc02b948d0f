/*
 * Connects FantasyWinnerPoolActivity's toolbar, title, winners list and progress bar to the views
 * with matching ids, and sets them back to null on unbind. A layout that lacks one of these ids,
 * or holds another view type there, fails while binding, and the error names the field.
 */
package in.interactive.luckystars.ui.fantasy.winner;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class FantasyWinnerPoolActivity_ViewBinding implements Unbinder {
    private FantasyWinnerPoolActivity target;

    public FantasyWinnerPoolActivity_ViewBinding(FantasyWinnerPoolActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvWinners = Utils.findRequiredViewAsType(source, R.id.rv_winners, "field 'rvWinners'", RecyclerView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FantasyWinnerPoolActivity target = this.target;
        // Unbinding twice throws, since the first call clears target on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.rvWinners = null;
        target.pbProgress = null;
    }
}
