/*
 * Connects each view field of a bid winner row holder to the view with the matching id inside the
 * row, and clears those fields again on unbind.
 */
package in.interactive.luckystars.ui.winners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class WinnerBidsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WinnerBidsAdapter.MyViewHolder target;

  public WinnerBidsAdapter$MyViewHolder_ViewBinding(WinnerBidsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // All ten lookups run in this constructor. A row layout missing any of these ids, or holding a
    // different view type under one, fails as soon as the holder is created.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivWon = Utils.findRequiredViewAsType(source, R.id.ivWon, "field 'ivWon'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
    target.tvWonBy = Utils.findRequiredViewAsType(source, R.id.tvWonBy, "field 'tvWonBy'", TextView.class);
    target.tvWinningBid = Utils.findRequiredViewAsType(source, R.id.tvWinningBid, "field 'tvWinningBid'", TextView.class);
    target.tvWinPrice = Utils.findRequiredViewAsType(source, R.id.tvWinPrice, "field 'tvWinPrice'", TextView.class);
    target.tvCongo = Utils.findRequiredViewAsType(source, R.id.tvCongo, "field 'tvCongo'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WinnerBidsAdapter.MyViewHolder target = this.target;
    // A null target shows unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer reaches the
    // holder once unbind has started.
    this.target = null;

    target.ivProduct = null;
    target.tvDate = null;
    target.ivWon = null;
    target.tvType = null;
    target.tvGiftName = null;
    target.tvWonBy = null;
    target.tvWinningBid = null;
    target.tvWinPrice = null;
    target.tvCongo = null;
    target.rlMain = null;
  }
}
