/*
 * Connects VerifyEmailActivity's annotated fields and its onClick handler to the views of an
 * inflated layout, and undoes that in unbind. The constructor looks up each id in source and
 * assigns the view to the target. It wires the edit link and the check-inbox button to the same
 * onClick, which tells them apart by id. unbind may run only once, and it clears the fields and
 * both listeners.
 */
package in.interactive.luckystars.ui.profile.changeemail.verifyemail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerifyEmailActivity_ViewBinding implements Unbinder {
    private VerifyEmailActivity target;

    /**
     * Kept only so that unbind can detach the click listeners set in the constructor.
     */
    private View viewCheckInbox;
    private View viewEditHere;

    public VerifyEmailActivity_ViewBinding(final VerifyEmailActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw IllegalStateException, naming the field, when the id is
        // missing from the layout or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_edit_here, "field 'tvEditHere' and method 'onClick'");
        target.tvEditHere = Utils.castView(view, R.id.tv_edit_here, "field 'tvEditHere'", TextView.class);
        viewEditHere = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not open the
        // dialog or the next screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvVerifyMsg = Utils.findRequiredViewAsType(source, R.id.tv_verify_msg, "field 'tvVerifyMsg'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.bt_check_inbox, "method 'onClick'");
        viewCheckInbox = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VerifyEmailActivity target = this.target;
        // After the first unbind target is null, so a second call fails here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.tvEditHere = null;
        target.tvVerifyMsg = null;
        target.pbProgress = null;

        viewEditHere.setOnClickListener(null);
        viewEditHere = null;
        viewCheckInbox.setOnClickListener(null);
        viewCheckInbox = null;
    }
}
