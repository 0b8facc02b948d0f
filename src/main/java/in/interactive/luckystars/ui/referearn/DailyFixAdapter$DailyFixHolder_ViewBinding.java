/*
 * Binds the picture and title views of a DailyFixAdapter.DailyFixHolder by resource id from its
 * item view, and requires both to exist with the right type. unbind clears the two fields, and a
 * second unbind throws IllegalStateException.
 */
package in.interactive.luckystars.ui.referearn;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class DailyFixAdapter$DailyFixHolder_ViewBinding implements Unbinder {
  private DailyFixAdapter.DailyFixHolder target;

  public DailyFixAdapter$DailyFixHolder_ViewBinding(DailyFixAdapter.DailyFixHolder target,
      View source) {
    this.target = target;

    target.ivDailyPic = Utils.findRequiredViewAsType(source, R.id.iv_daily_pic, "field 'ivDailyPic'", ImageView.class);
    target.tvDailyTitle = Utils.findRequiredViewAsType(source, R.id.tv_daily_title, "field 'tvDailyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyFixAdapter.DailyFixHolder target = this.target;
    // A repeat call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDailyPic = null;
    target.tvDailyTitle = null;
  }
}
