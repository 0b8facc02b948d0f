/*
 * Binds CheckVersionActivity's message text and both buttons from a root view and sends both
 * button clicks to the activity's onClick. It keeps the two button views so unbind can detach
 * their listeners. unbind clears every binding once and throws if called a second time.
 */
package in.interactive.luckystars.ui.startup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckVersionActivity_ViewBinding implements Unbinder {
  private CheckVersionActivity target;

  private View updateButtonView;

  private View skipButtonView;

  public CheckVersionActivity_ViewBinding(final CheckVersionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is absent or of the wrong type; the
    // string names the field in that error.
    target.txtUpdateMes = Utils.findRequiredViewAsType(source, R.id.txtUpdateMes, "field 'txtUpdateMes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onClick'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    updateButtonView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'onClick'");
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CheckVersionActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUpdateMes = null;
    target.btnUpdate = null;
    target.btnSkip = null;

    // Removing the listeners drops the views' references back to the activity through the click
    // lambdas.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
