/*
 * Looks up the three views that WinnerFragment marks with @BindView by id in the given root view
 * and assigns them to its fields. unbind clears those fields and drops the fragment reference.
 */
package in.interactive.luckystars.ui.home.section;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;
import in.interactive.luckystars.utility.CirclePageIndicator;

import butterknife.internal.Utils;

public class WinnerFragment_ViewBinding implements Unbinder {
  private WinnerFragment target;

  public WinnerFragment_ViewBinding(WinnerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in the error message.
    target.vpItem = Utils.findRequiredViewAsType(source, R.id.vp_item, "field 'vpItem'", ViewPager.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.cpIndicator = Utils.findRequiredViewAsType(source, R.id.cp_indicator, "field 'cpIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    WinnerFragment target = this.target;
    // A second call to unbind returns here, because the first call nulls target.
    if (target == null) {
      return;
    }
    this.target = null;

    target.vpItem = null;
    target.tvSection = null;
    target.cpIndicator = null;
  }
}
