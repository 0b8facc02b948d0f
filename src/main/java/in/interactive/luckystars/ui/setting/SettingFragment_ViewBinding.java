/*
 * Connects a SettingFragment to the view returned by its onCreateView and later disconnects it.
 * The constructor finds eleven clickable views: ten text rows plus the notification ImageView. It
 * casts each one into the fragment's matching field, keeps a private reference to it and installs
 * a DebouncingOnClickListener that forwards to target.click. The progress bar is found without a
 * listener, and no toolbar or title is bound, which matches the fragment's fields. unbind nulls
 * target and every fragment field, then detaches each stored listener. Calling unbind a second
 * time throws IllegalStateException.
 */
package in.interactive.luckystars.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; null afterwards is how unbind detects that
   * bindings were already cleared.
   */
  private SettingFragment target;

    /**
     * These references survive the nulling of the fragment's fields in unbind, so the listeners
     * can still be detached afterwards.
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
    /**
     * Holds the icon view, which is bound last in the constructor and released last in unbind.
     */
    private View notificationIconView;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // A single variable is reused for each lookup, and each result is stored before the next
    // lookup replaces it.
    View view;
    // findRequiredView throws if the layout lacks this id, and castView throws on a type mismatch.
    // The description strings only name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tvProfile, "field 'tvProfile' and method 'click'");
    target.tvProfile = Utils.castView(view, R.id.tvProfile, "field 'tvProfile'", TextView.class);
    profileView = view;
    // The debouncing listener ignores further clicks on any debounced view until a reset posted to
    // the main thread runs, so rapid taps open at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same click, which separates them by v.getId().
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
    // The icon is an ImageView rather than a TextView, so it is cast to ImageView before being
    // stored in ivNotification.
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'click'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    notificationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The progress bar has no listener, so it is found and cast in one step and needs no private
    // reference.
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Kept as a local so the fragment's fields can be cleared after this.target is set to null.
    SettingFragment target = this.target;
    // A repeated unbind stops here instead of failing later on the already-nulled private
    // references.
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
    target.ivNotification = null;
    target.pbProgress = null;

    // Each listener captures target, so removing it stops a view that outlives the binding from
    // keeping the fragment reachable.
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
    // The icon listener also forwards to the fragment, so it is detached here like the row
    // listeners.
    notificationIconView.setOnClickListener(null);
    notificationIconView = null;
  }
}
