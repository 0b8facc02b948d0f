/*
 * Attaches a DrawWinnersActivity to its toolbar, title text, winner list and progress bar by
 * looking each one up by ID in the source view, and detaches them in unbind. Each lookup is
 * required, so a layout missing any of these IDs fails when the binding is built.
 */
package in.interactive.luckystars.ui.trivia.draw;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class DrawWinnersActivity_ViewBinding implements Unbinder {
    private DrawWinnersActivity target;

    public DrawWinnersActivity_ViewBinding(DrawWinnersActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvWinners = Utils.findRequiredViewAsType(source, R.id.rvWinners, "field 'rvWinners'", RecyclerView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
    }

    public void unbind() {
        DrawWinnersActivity target = this.target;
        // Only the first unbind succeeds; later calls throw because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.rvWinners = null;
        target.pbProgress = null;
    }
}
