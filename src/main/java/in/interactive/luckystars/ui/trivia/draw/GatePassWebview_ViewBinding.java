/*
 * Binds a GatePassWebview to its WebView, toolbar, title, progress bar, timer and Next text, and
 * routes taps on Next to the activity's click method. The Next view is also kept in nextView, so
 * that unbind can remove its listener after clearing the fields. Clicks go through
 * DebouncingOnClickListener, which drops rapid repeated taps.
 */
package in.interactive.luckystars.ui.trivia.draw;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GatePassWebview_ViewBinding implements Unbinder {
  private GatePassWebview target;

  private View nextView;

  public GatePassWebview_ViewBinding(final GatePassWebview target, View source) {
    this.target = target;

    View view;
    target.wvInfo = Utils.findRequiredViewAsType(source, R.id.wvInfo, "field 'wvInfo'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pbWeb = Utils.findRequiredViewAsType(source, R.id.pbWeb, "field 'pbWeb'", ProgressBar.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    // The view is looked up once as a plain View, so the same reference can be cast into tvNext
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'click'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    GatePassWebview target = this.target;
    // Once target is set to null, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvInfo = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.pbWeb = null;
    target.tvTimer = null;
    target.tvNext = null;

    // Removing the listener stops later taps from calling click on an activity that is no longer
    // bound.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
