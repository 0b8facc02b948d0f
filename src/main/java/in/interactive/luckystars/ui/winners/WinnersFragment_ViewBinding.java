/*
 * Looks up each view field of WinnersFragment in the inflated root and assigns it, then clears
 * them all again on unbind. ButterKnife.bind(this, rootView) in WinnersFragment returns an
 * instance of this class as its Unbinder.
 */
package in.interactive.luckystars.ui.winners;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.interactive.luckystars.R;

public class WinnersFragment_ViewBinding implements Unbinder {
  private WinnersFragment target;

  public WinnersFragment_ViewBinding(WinnersFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view has another type, so the layout must hold all eight ids.
    target.FlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'FlContainer'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.tvBids = Utils.findRequiredViewAsType(source, R.id.tv_bids, "field 'tvBids'", TextView.class);
    target.tvBidCnt = Utils.findRequiredViewAsType(source, R.id.tv_bid_count, "field 'tvBidCnt'", TextView.class);
    target.tvWinners = Utils.findRequiredViewAsType(source, R.id.tv_winners, "field 'tvWinners'", TextView.class);
    target.tvWinnerCnt = Utils.findRequiredViewAsType(source, R.id.tv_winners_count, "field 'tvWinnerCnt'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.tvValueCnt = Utils.findRequiredViewAsType(source, R.id.tv_value_count, "field 'tvValueCnt'", TextView.class);
  }

  @Override
  public void unbind() {
    WinnersFragment target = this.target;
    // Because target is cleared first, a second unbind throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the fragment's show callbacks test to skip updates once the view is
    // gone.
    target.FlContainer = null;
    target.tabLayout = null;
    target.tvBids = null;
    target.tvBidCnt = null;
    target.tvWinners = null;
    target.tvWinnerCnt = null;
    target.tvValue = null;
    target.tvValueCnt = null;
  }
}
