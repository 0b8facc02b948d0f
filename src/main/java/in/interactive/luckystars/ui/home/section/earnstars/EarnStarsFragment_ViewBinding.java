/*
 * Assigns the four views EarnStarsFragment needs, the title, "see all" label, list and progress
 * bar, by required id lookup, and nulls them all on unbind. A missing or mistyped view fails when
 * the binding is constructed, not when the field is first used.
 */
package in.interactive.luckystars.ui.home.section.earnstars;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class EarnStarsFragment_ViewBinding implements Unbinder {
  private EarnStarsFragment target;

  public EarnStarsFragment_ViewBinding(EarnStarsFragment target, View source) {
    this.target = target;

    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'tvSection'", TextView.class);
    target.tvSeeAll = Utils.findRequiredViewAsType(source, R.id.tv_see_all, "field 'tvSeeAll'", TextView.class);
    target.rvEarnStar = Utils.findRequiredViewAsType(source, R.id.rv_earn_star, "field 'rvEarnStar'", RecyclerView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EarnStarsFragment target = this.target;
    // Because target is cleared on the first call, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSection = null;
    target.tvSeeAll = null;
    target.rvEarnStar = null;
    target.pbProgress = null;
  }
}
