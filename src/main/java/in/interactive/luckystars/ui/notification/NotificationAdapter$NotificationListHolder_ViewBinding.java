/*
 * Sets the five view fields of a NotificationAdapter row holder from its item view, and clears
 * them. Each field is looked up by id with Utils.findRequiredViewAsType. A single unbind call
 * forgets the holder and then nulls those fields.
 */
package in.interactive.luckystars.ui.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class NotificationAdapter$NotificationListHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind, which makes any later unbind throw.
   */
  private NotificationAdapter.NotificationListHolder target;

  public NotificationAdapter$NotificationListHolder_ViewBinding(NotificationAdapter.NotificationListHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvNotiTitle = Utils.findRequiredViewAsType(source, R.id.tvNotiTitle, "field 'tvNotiTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.ivProductPic, "field 'ivProductPic'", ImageView.class);
    target.ivDots = Utils.findRequiredViewAsType(source, R.id.ivDots, "field 'ivDots'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationAdapter.NotificationListHolder target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvNotiTitle = null;
    target.tvMessage = null;
    target.ivProductPic = null;
    target.ivDots = null;
  }
}
