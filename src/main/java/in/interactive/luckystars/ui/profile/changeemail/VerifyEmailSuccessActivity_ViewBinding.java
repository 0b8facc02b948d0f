/*
 * Attaches VerifyEmailSuccessActivity's view fields to views under the given root, and forwards
 * finish-button clicks, with the clicked view, to onClick(View). Required typed lookups fail at
 * construction if a view is absent or of another type. unbind clears all five fields and the
 * button listener, and refuses a second call by throwing IllegalStateException.
 */
package in.interactive.luckystars.ui.profile.changeemail;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VerifyEmailSuccessActivity_ViewBinding implements Unbinder {
  private VerifyEmailSuccessActivity target;

  private View btnFinishView;

  public VerifyEmailSuccessActivity_ViewBinding(final VerifyEmailSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up untyped so the same reference can detach the listener later.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    // Debounced so a quick double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the finish button itself, passed through to the target's View parameter.
        target.onClick(p0);
      }
    });
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvVerifyMsg = Utils.findRequiredViewAsType(source, R.id.tv_verify_msg, "field 'tvVerifyMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyEmailSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.btnFinish = null;
    target.pbProgress = null;
    target.tvVerifyMsg = null;

    // Listener removal uses the stored view, because the target's button field was already nulled
    // above.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
