/*
 * Wires ReverifyEmailActivity's toolbar, title, resend button, message and progress bar to views
 * under the given root, and forwards resend clicks to the no-argument onClick. A required lookup
 * that finds no view, or a view of another type, throws during construction. unbind nulls the five
 * fields, removes the button listener, and throws if the bindings were already cleared.
 */
package in.interactive.luckystars.ui.profile.changeemail.reverifyemail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReverifyEmailActivity_ViewBinding implements Unbinder {
  private ReverifyEmailActivity target;

  private View btnResendView;

  public ReverifyEmailActivity_ViewBinding(final ReverifyEmailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The untyped lookup comes first and is kept in btnResendView so the listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.btn_resend, "field 'btnResend' and method 'onClick'");
    target.btnResend = Utils.castView(view, R.id.btn_resend, "field 'btnResend'", Button.class);
    btnResendView = view;
    // Debounced so rapid taps do not send several resend requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvVerifyMsg = Utils.findRequiredViewAsType(source, R.id.tv_verify_msg, "field 'tvVerifyMsg'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ReverifyEmailActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.btnResend = null;
    target.tvVerifyMsg = null;
    target.pbProgress = null;

    btnResendView.setOnClickListener(null);
    btnResendView = null;
  }
}
