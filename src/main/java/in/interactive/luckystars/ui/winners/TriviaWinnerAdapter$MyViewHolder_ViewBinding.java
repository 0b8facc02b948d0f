/*
 * Connects each view field of a trivia winner row holder to the view with the matching id inside
 * the row, and clears those fields again on unbind.
 */
package in.interactive.luckystars.ui.winners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class TriviaWinnerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TriviaWinnerAdapter.MyViewHolder target;

  public TriviaWinnerAdapter$MyViewHolder_ViewBinding(TriviaWinnerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // All eight lookups happen here. A row layout missing any of these ids, or holding another
    // view type under one, fails when the holder is built rather than when a row is filled.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivWon = Utils.findRequiredViewAsType(source, R.id.ivWon, "field 'ivWon'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
    target.tvWinners = Utils.findRequiredViewAsType(source, R.id.tvWinners, "field 'tvWinners'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCongo = Utils.findRequiredViewAsType(source, R.id.tvCongo, "field 'tvCongo'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TriviaWinnerAdapter.MyViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected with an exception
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProduct = null;
    target.tvDate = null;
    target.ivWon = null;
    target.tvGiftName = null;
    target.tvWinners = null;
    target.tvPrice = null;
    target.tvCongo = null;
    target.rlMain = null;
  }
}
