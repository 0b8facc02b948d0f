/*
 * Attaches LSInfoActivity's six clickable views and its progress bar to the activity's fields, and
 * detaches them in unbind. The constructor finds each view in source, casts it, and stores it both
 * in the activity and in a local field. It then sets a debouncing listener that forwards every tap
 * to the activity's click method. unbind reverses this once: it nulls the activity's fields,
 * clears each listener and drops the stored views.
 */
package in.interactive.luckystars.ui.profile.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LSInfoActivity_ViewBinding implements Unbinder {
    private LSInfoActivity target;

    /**
     * Private copies of the clickable views, kept so that unbind can still remove their listeners
     * after the activity's fields are nulled.
     */
    private View viewFaq;
    private View viewFeedback;
    private View viewRateUs;
    private View viewTc;
    private View viewPrivacy;
    private View viewClose;

    public LSInfoActivity_ViewBinding(final LSInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the field and method, when the id
        // is absent; castView fails the same way when the view is not of the expected class.
        view = Utils.findRequiredView(source, R.id.tv_faq, "field 'tvFaq' and method 'click'");
        target.tvFaq = Utils.castView(view, R.id.tv_faq, "field 'tvFaq'", TextView.class);
        viewFaq = view;
        // Every listener calls the same click method, and the activity tells the views apart by
        // id; debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'click'");
        target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rate_us, "field 'tvRateUs' and method 'click'");
        target.tvRateUs = Utils.castView(view, R.id.tv_rate_us, "field 'tvRateUs'", TextView.class);
        viewRateUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tc, "field 'tvTc' and method 'click'");
        target.tvTc = Utils.castView(view, R.id.tv_tc, "field 'tvTc'", TextView.class);
        viewTc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'click'");
        target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        viewPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'click'");
        // The close icon is the only view cast to ImageView; the other five clickable views are
        // TextViews.
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The progress bar gets no listener, so it has no stored copy and unbind only nulls the
        // activity's field.
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LSInfoActivity target = this.target;
        // After the first unbind target is null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFaq = null;
        target.tvFeedback = null;
        target.tvRateUs = null;
        target.tvTc = null;
        target.tvPrivacy = null;
        target.ivClose = null;
        target.pbProgress = null;

        // Each listener is removed before its stored view is dropped, so the view no longer holds
        // a listener that refers to the activity.
        viewFaq.setOnClickListener(null);
        viewFaq = null;
        viewFeedback.setOnClickListener(null);
        viewFeedback = null;
        viewRateUs.setOnClickListener(null);
        viewRateUs = null;
        viewTc.setOnClickListener(null);
        viewTc = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
    }
}
