/*
 * Binds eight views of a FantasyMyEntryActivity to its fields and clears them again. The
 * constructor looks up each view by id in the source view and assigns it to the matching field on
 * the target. unbind sets those same fields and its own target reference back to null.
 */
package in.interactive.luckystars.ui.fantasy;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class FantasyMyEntryActivity_ViewBinding implements Unbinder {
  private FantasyMyEntryActivity target;

  /**
   * Each lookup goes through ButterKnife's findRequiredViewAsType, which fails with an error
   * naming the quoted field if the id is absent from source or the view has another type.
   */
  public FantasyMyEntryActivity_ViewBinding(FantasyMyEntryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRightAction = Utils.findRequiredViewAsType(source, R.id.iv_right_action, "field 'ivRightAction'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.llTotal, "field 'llTotal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FantasyMyEntryActivity target = this.target;
    // Because the next line clears this.target, a second unbind call reaches this check and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.ivRightAction = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.progressBar = null;
    target.tvTotal = null;
    target.llTotal = null;
  }
}
