/*
 * Binds RestartAppActivity's toolbar, title, close button and two mail text views by ID from a
 * source view, and sets them back to null on unbind; this is the binding ButterKnife.bind uses for
 * that activity.
 */
package in.interactive.luckystars.ui.startup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class RestartAppActivity_ViewBinding implements Unbinder {
  private RestartAppActivity target;

  public RestartAppActivity_ViewBinding(RestartAppActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredViewAsType throws when an ID is absent from the layout or its view has another
    // type; the quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, in.interactive.luckystars.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, in.interactive.luckystars.R.id.btnClose, "field 'btnClose'", Button.class);
    target.recvMail = Utils.findRequiredViewAsType(source, in.interactive.luckystars.R.id.recvMail, "field 'recvMail'", TextView.class);
    target.recvMailDesc = Utils.findRequiredViewAsType(source, in.interactive.luckystars.R.id.recvMailDesc, "field 'recvMailDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind return early instead of touching the
    // activity again.
    RestartAppActivity target = this.target;
    if (target == null) {
      return;
    }
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.btnClose = null;
    target.recvMail = null;
    target.recvMailDesc = null;
  }

}
