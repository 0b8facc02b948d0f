/*
 * Binds the toolbar, title and message views of the completion screen and routes clicks on the
 * participation-status button to the activity's onClick. Unbinding sets the fields to null and
 * removes the click listener, so the button no longer holds a reference to the activity.
 */
package in.interactive.luckystars.ui.knockout;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class KnockoutCompleteActivity_ViewBinding implements Unbinder {
  private KnockoutCompleteActivity target;

  private View viewParticipationStatus;

  public KnockoutCompleteActivity_ViewBinding(final KnockoutCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCongoMessage = Utils.findRequiredViewAsType(source, R.id.tv_congo_message, "field 'tvCongoMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_participation_status, "method 'onClick'");
    viewParticipationStatus = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KnockoutCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvCongoMessage = null;

    // The button is kept in a field solely so its listener can be removed here.
    viewParticipationStatus.setOnClickListener(null);
    viewParticipationStatus = null;
  }
}
