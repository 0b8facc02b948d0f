/*
 * Connects a SettingActivity to its inflated view tree and later disconnects it. The constructor
 * looks up each id under source, casts the view to the field's widget type and stores it in the
 * activity. For the ten clickable rows it also keeps the view in a private field and installs a
 * DebouncingOnClickListener that forwards to target.click. unbind reverses all of this: it clears
 * target, nulls every activity field and removes each stored listener. A second unbind call throws
 * IllegalStateException.
 */
package in.interactive.luckystars.ui.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here as the marker that
   * bindings are already cleared.
   */
  private SettingActivity target;

    /**
     * The clickable views are held here as well because unbind nulls the activity's fields first.
     * These references let it still reach each view to remove its listener.
     */
    private View profileView;
    private View notificationView;
    private View videoView;
    private View faqView;
    private View feedbackView;
    private View termsView;
    private View policyView;
    private View rulesView;
    private View disclaimerView;
    private View rateUsView;

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Reused for each lookup; each value is copied into both the activity field and the matching
    // private field before the next lookup overwrites it.
    View view;
    // findRequiredView throws if source has no view with this id, and castView throws if the view
    // is not a TextView. The description string only fills in that error message.
    view = Utils.findRequiredView(source, R.id.tvProfile, "field 'tvProfile' and method 'click'");
    target.tvProfile = Utils.castView(view, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    profileView = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until a reset
    // posted to the main thread runs. This keeps a quick double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row forwards to the same click method, which tells the rows apart by v.getId().
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNotification, "field 'tvNotification' and method 'click'");
    target.tvNotification = Utils.castView(view, R.id.tvNotification, "field 'tvNotification'", TextView.class);
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVideo, "field 'tvVideo' and method 'click'");
    target.tvVideo = Utils.castView(view, R.id.tvVideo, "field 'tvVideo'", TextView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFaq, "field 'tvFaq' and method 'click'");
    target.tvFaq = Utils.castView(view, R.id.tvFaq, "field 'tvFaq'", TextView.class);
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedback, "field 'tvFeedback' and method 'click'");
    target.tvFeedback = Utils.castView(view, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTerms, "field 'tvTerms' and method 'click'");
    target.tvTerms = Utils.castView(view, R.id.tvTerms, "field 'tvTerms'", TextView.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPolicy, "field 'tvPolicy' and method 'click'");
    target.tvPolicy = Utils.castView(view, R.id.tvPolicy, "field 'tvPolicy'", TextView.class);
    policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRules, "field 'tvRules' and method 'click'");
    target.tvRules = Utils.castView(view, R.id.tvRules, "field 'tvRules'", TextView.class);
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDisclaimer, "field 'tvDisclaimer' and method 'click'");
    target.tvDisclaimer = Utils.castView(view, R.id.tvDisclaimer, "field 'tvDisclaimer'", TextView.class);
    disclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRateUs, "field 'tvRateUs' and method 'click'");
    target.tvRateUs = Utils.castView(view, R.id.tvRateUs, "field 'tvRateUs'", TextView.class);
    rateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // These three views get no click handler, so they are found and cast in one step and need no
    // private reference for unbind.
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target has been
    // nulled.
    SettingActivity target = this.target;
    // Guards against a second unbind, which would otherwise find all private references already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProfile = null;
    target.tvNotification = null;
    target.tvVideo = null;
    target.tvFaq = null;
    target.tvFeedback = null;
    target.tvTerms = null;
    target.tvPolicy = null;
    target.tvRules = null;
    target.tvDisclaimer = null;
    target.tvRateUs = null;
    target.pbProgress = null;
    target.toolbar = null;
    target.tvTitle = null;

    // The listeners capture target, so detaching them stops views that outlive this binding from
    // keeping the activity reachable.
    profileView.setOnClickListener(null);
    profileView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    policyView.setOnClickListener(null);
    policyView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
    disclaimerView.setOnClickListener(null);
    disclaimerView = null;
    rateUsView.setOnClickListener(null);
    rateUsView = null;
  }
}
