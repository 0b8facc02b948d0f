/*
 * ButterKnife binding for the winners screen that sets its toolbar, title, list and progress bar
 * fields from the content view and sets them to null on unbind. Each lookup must find a view of
 * the declared type under the id given here, or construction fails.
 */
package in.interactive.luckystars.ui.trivia.draw.fantacydraw.fantasywinner;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class FantasyWinnerActivity_ViewBinding implements Unbinder {
    private FantasyWinnerActivity target;

    public FantasyWinnerActivity_ViewBinding(FantasyWinnerActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvWinners = Utils.findRequiredViewAsType(source, R.id.rv_winners, "field 'rvWinners'", RecyclerView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FantasyWinnerActivity target = this.target;
        // Unbinding twice throws, since the first call already released the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the activity holds no references to its views after unbinding.
        target.toolbar = null;
        target.tvTitle = null;
        target.rvWinners = null;
        target.pbProgress = null;
    }
}
