/*
 * Looks up the play screen's views by id, stores them on the activity's fields, and sends taps on
 * the swap view to the activity's onClick. The swap view is kept so unbind can remove its
 * listener. unbind clears every field, drops the listener and may run only once.
 */
package in.interactive.luckystars.ui.knockout;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KnockoutPlayActivity_ViewBinding implements Unbinder {
    private KnockoutPlayActivity target;

    /**
     * The swap view is kept only so unbind can remove the click listener it set.
     */
    private View swapView;

    public KnockoutPlayActivity_ViewBinding(final KnockoutPlayActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", CircularProgressBar.class);
        target.textViewShowTime = Utils.findRequiredViewAsType(source, R.id.textViewShowTime, "field 'textViewShowTime'", TextView.class);
        target.llKnockoutQuesOptions = Utils.findRequiredViewAsType(source, R.id.llKnockoutQuesOptions, "field 'llKnockoutQuesOptions'", LinearLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.tvQuestionCounterTitle = Utils.findRequiredViewAsType(source, R.id.tvQuestionCounterTitle, "field 'tvQuestionCounterTitle'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
        target.tvLifeLine = Utils.findRequiredViewAsType(source, R.id.tvLifeLine, "field 'tvLifeLine'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the error text
        // names both.
        view = Utils.findRequiredView(source, R.id.llSwap, "field 'llSwap' and method 'onClick'");
        target.llSwap = Utils.castView(view, R.id.llSwap, "field 'llSwap'", FrameLayout.class);
        swapView = view;
        // The debouncing listener ignores repeat clicks until the first has been handled, so a
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.tvSwap = Utils.findRequiredViewAsType(source, R.id.tvSwap, "field 'tvSwap'", TextView.class);
        target.flSwapAlert = Utils.findRequiredViewAsType(source, R.id.flSwapAlert, "field 'flSwapAlert'", FrameLayout.class);
        target.tvSwapAlert = Utils.findRequiredViewAsType(source, R.id.tvSwapAlert, "field 'tvSwapAlert'", TextView.class);
    }

    @Override
    public void unbind() {
        KnockoutPlayActivity target = this.target;
        // target is nulled first, so a second unbind fails here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.mProgressBar = null;
        target.textViewShowTime = null;
        target.llKnockoutQuesOptions = null;
        target.tvQuestion = null;
        target.tvQuestionCounterTitle = null;
        target.pbProgress = null;
        target.tvLifeLine = null;
        target.llSwap = null;
        target.tvSwap = null;
        target.flSwapAlert = null;
        target.tvSwapAlert = null;

        // Removing the listener stops the swap view from holding a reference to the activity after
        // unbind.
        swapView.setOnClickListener(null);
        swapView = null;
    }
}
