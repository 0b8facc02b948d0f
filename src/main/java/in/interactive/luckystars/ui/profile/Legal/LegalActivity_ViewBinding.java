/*
 * Connects LegalActivity's layout to the activity. The constructor looks up three required views
 * into the activity's fields. It then attaches a debounced click listener to each of the four
 * legal buttons, and every listener forwards to target.click. The button views are kept in fields
 * so unbind can detach their listeners. Each instance is meant to be unbound once, after which it
 * holds no references.
 */
package in.interactive.luckystars.ui.profile.Legal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LegalActivity_ViewBinding implements Unbinder {
  private LegalActivity target;

  private View termsView;

  private View privacyView;

  private View rulesView;

  private View disclaimerView;

  /**
   * Each lookup is a required one, so a layout lacking any of these ids fails here instead of
   * leaving a null field for later.
   */
  public LegalActivity_ViewBinding(final LegalActivity target, View source) {
    this.target = target;

    View view;
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'pbProgress'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_terms, "method 'click'");
    termsView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not open the
    // same web page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_privacy, "method 'click'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rules, "method 'click'");
    rulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_disclaimer, "method 'click'");
    disclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    LegalActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the target was cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbProgress = null;
    target.toolbar = null;
    target.tvTitle = null;

    // Listeners are removed because each anonymous listener captures target, and leaving them
    // would keep the activity reachable from its views.
    termsView.setOnClickListener(null);
    termsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
    disclaimerView.setOnClickListener(null);
    disclaimerView = null;
  }
}
