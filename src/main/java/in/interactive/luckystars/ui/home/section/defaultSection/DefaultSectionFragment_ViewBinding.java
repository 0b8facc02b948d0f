/*
 * Binds the section title, the pager and the page indicator from the inflated layout onto the
 * fragment's fields, and nulls them on unbind. Each lookup is required, so a missing or wrongly
 * typed view fails as soon as the binding is created.
 */
package in.interactive.luckystars.ui.home.section.defaultSection;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;
import in.interactive.luckystars.utility.CirclePageIndicator;

import butterknife.internal.Utils;

public class DefaultSectionFragment_ViewBinding implements Unbinder {
  private DefaultSectionFragment target;

  public DefaultSectionFragment_ViewBinding(DefaultSectionFragment target, View source) {
    this.target = target;

    target.vpItem = Utils.findRequiredViewAsType(source, R.id.vp_item, "field 'vpItem'", ViewPager.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.cpIndicator = Utils.findRequiredViewAsType(source, R.id.cp_indicator, "field 'cpIndicator'", CirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    DefaultSectionFragment target = this.target;
    // After the first unbind, target is null, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpItem = null;
    target.tvSection = null;
    target.cpIndicator = null;
  }
}
