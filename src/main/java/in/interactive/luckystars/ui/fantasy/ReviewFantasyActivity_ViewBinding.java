/*
 * Connects the views of a ReviewFantasyActivity layout to its annotated fields and routes taps on
 * the submit button to the activity's onClick. The constructor looks up and type-checks each view
 * and keeps the button, so unbind can detach its listener. unbind clears the fields and the
 * listener and may run only once.
 */
package in.interactive.luckystars.ui.fantasy;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReviewFantasyActivity_ViewBinding implements Unbinder {
    private ReviewFantasyActivity target;

    /**
     * Kept so unbind can remove the click listener after the target field is cleared.
     */
    private View submitView;
    public ReviewFantasyActivity_ViewBinding(final ReviewFantasyActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivRightAction = Utils.findRequiredViewAsType(source, R.id.ivRightAction, "field 'ivRightAction'", ImageView.class);
        target.rvReview = Utils.findRequiredViewAsType(source, R.id.rvReview, "field 'rvReview'", RecyclerView.class);
        target.tvReviewTitle = Utils.findRequiredViewAsType(source, R.id.tvReviewTitle, "field 'tvReviewTitle'", TextView.class);
        // The button is fetched as a plain view first, so the same object can hold the listener
        // and be cast into btnSubmit.
        View submit = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(submit, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        submitView = submit;
        // The debouncing listener drops repeat taps that arrive in quick succession, so a burst of
        // taps opens one confirm dialog.
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        ReviewFantasyActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.ivRightAction = null;
        target.rvReview = null;
        target.tvReviewTitle = null;
        target.btnSubmit = null;

        // Removing the listener stops the button from calling back into a released activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
