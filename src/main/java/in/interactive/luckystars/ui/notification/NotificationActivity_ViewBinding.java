/*
 * Sets NotificationActivity's six view fields from the views found by id in a source view, and
 * clears them again. The constructor looks up each id through Utils.findRequiredViewAsType and
 * assigns the result by its declared type. unbind works only once: it forgets the target and then
 * nulls the same six fields.
 */
package in.interactive.luckystars.ui.notification;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class NotificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses this field to detect a second call.
   */
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    this.target = target;

    target.rvNotification = Utils.findRequiredViewAsType(source, R.id.rvNotification, "field 'rvNotification'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llEmptyYourBid = Utils.findRequiredViewAsType(source, R.id.llEmptyYourBid, "field 'llEmptyYourBid'", LinearLayout.class);
    target.CostraintLayout = Utils.findRequiredViewAsType(source, R.id.CostraintLayout, "field 'CostraintLayout'", ConstraintLayout.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind throws instead of silently touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotification = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.llEmptyYourBid = null;
    target.CostraintLayout = null;
    target.pbProgress = null;
  }
}
