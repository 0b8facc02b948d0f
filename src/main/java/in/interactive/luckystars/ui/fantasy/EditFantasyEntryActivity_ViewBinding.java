/*
 * Wires the edit screen's views and its two buttons by resource id: the constructor fills each
 * view field of the activity and routes cancel and submit clicks to the activity's single onClick,
 * and unbind reverses all of it. unbind may run only once; a second call throws.
 */
package in.interactive.luckystars.ui.fantasy;

import android.support.annotation.CallSuper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds views and click listeners of {@link EditFantasyEntryActivity}.
 */

public class EditFantasyEntryActivity_ViewBinding implements Unbinder {

    // Activity which is being handled by this class.
    private EditFantasyEntryActivity target;

    /**
     * Kept so that unbind can detach the listeners, which otherwise hold the activity through
     * target.
     */
    private View cancelView, submitView;

    /**
     * Constructor which initializes target, view etc.
     *
     * @param target
     * @param source
     */
    public EditFantasyEntryActivity_ViewBinding(final EditFantasyEntryActivity target, View source) {
        this.target = target;
        // Each lookup is required: a missing id raises an error naming the quoted field, so a
        // layout that drops one of these views fails at bind time rather than later.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvFantasyEntry = Utils.findRequiredViewAsType(source, R.id.tv_fantasy_entry, "field 'tvFantasyEntry'", TextView.class);
        target.llFantasyQuesOptions = Utils.findRequiredViewAsType(source, R.id.ll_ques_options_fantasy, "field 'llFantasyQuesOptions'", LinearLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_ques_fantasy, "field 'tvQuestion'", TextView.class);
        target.ivQuesFantasy = Utils.findRequiredViewAsType(source, R.id.iv_ques_fantasy, "field 'ivQuesFantasy'", ImageView.class);

        // Binds the view for cancel click.
        cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        // The debouncing listener ignores further taps until a posted reset has run, so a fast
        // double tap on submit reaches onClick once.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {

            /**
             * Called on click of cancel button.
             */
            @Override
            public void doClick(View v) {
                // Both buttons call the same onClick, which tells them apart by view id.
                target.onClick(v);
            }
        });

        // Binds the view for submit click.
        submitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {

            /**
             * Called on click of submit button.
             */
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }


    /**
     * Unbinds views when activity is destroyed.
     */
    @CallSuper
    public void unbind() {
        EditFantasyEntryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so that a repeated unbind hits the check above.
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.tvFantasyEntry = null;
        target.llFantasyQuesOptions = null;
        target.tvQuestion = null;
        target.ivQuesFantasy = null;

        // Removing the listeners drops the anonymous classes' reference to the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
