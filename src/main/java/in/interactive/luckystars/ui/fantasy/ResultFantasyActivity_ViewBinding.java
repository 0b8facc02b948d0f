/*
 * Connects the views of a ResultFantasyActivity layout to the activity's annotated fields and
 * later releases them. The constructor looks up each id in the source view and assigns it with a
 * type check. unbind clears the same fields and can run only once per binding.
 */
package in.interactive.luckystars.ui.fantasy;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class ResultFantasyActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private ResultFantasyActivity target;

    public ResultFantasyActivity_ViewBinding(ResultFantasyActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has another type, so a layout change surfaces at bind time rather than as a later null
        // field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
        target.tvWinnerCount = Utils.findRequiredViewAsType(source, R.id.tvWinnerCount, "field 'tvWinnerCount'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
        target.llEntry = Utils.findRequiredViewAsType(source, R.id.llEntry, "field 'llEntry'", FrameLayout.class);
        target.tvPrizesSection = Utils.findRequiredViewAsType(source, R.id.tvPrizesSection, "field 'tvPrizesSection'", TextView.class);
        target.tvWinnerSection = Utils.findRequiredViewAsType(source, R.id.tvWinnerSection, "field 'tvWinnerSection'", TextView.class);
        target.rvResult = Utils.findRequiredViewAsType(source, R.id.rvResult, "field 'rvResult'", RecyclerView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ResultFantasyActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references lets the views be collected even if the activity object lives
        // on.
        target.toolbar = null;
        target.tvTitle = null;
        target.ivProduct = null;
        target.tvWinnerCount = null;
        target.tvNotice = null;
        target.llEntry = null;
        target.tvPrizesSection = null;
        target.tvWinnerSection = null;
        target.rvResult = null;
        target.pbProgress = null;
    }
}
