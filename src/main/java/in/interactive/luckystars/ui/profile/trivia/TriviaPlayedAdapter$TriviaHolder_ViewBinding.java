/*
 * Connects the nine view fields of a TriviaPlayedAdapter.TriviaHolder to the views in its row
 * layout, and later clears them. The constructor looks up each view by resource id inside the
 * given source view and assigns it to the holder. unbind releases those references once; a second
 * call fails.
 */
package in.interactive.luckystars.ui.profile.trivia;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class TriviaPlayedAdapter$TriviaHolder_ViewBinding implements Unbinder {
  private TriviaPlayedAdapter.TriviaHolder target;

  public TriviaPlayedAdapter$TriviaHolder_ViewBinding(TriviaPlayedAdapter.TriviaHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the stated type. The quoted field name
    // goes into the error raised otherwise, so a layout missing one of these ids fails at binding
    // time rather than at first use.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.ivWon = Utils.findRequiredViewAsType(source, R.id.iv_won, "field 'ivWon'", ImageView.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvWinners = Utils.findRequiredViewAsType(source, R.id.tv_winners, "field 'tvWinners'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvCongo = Utils.findRequiredViewAsType(source, R.id.tv_congo, "field 'tvCongo'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TriviaPlayedAdapter.TriviaHolder target = this.target;
    // Clearing target first makes unbind one-shot: a repeat call sees null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.ivProduct = null;
    target.ivWon = null;
    target.tvGiftName = null;
    target.tvWinners = null;
    target.tvPrice = null;
    target.tvProgress = null;
    target.tvCongo = null;
    target.rlMain = null;
  }
}
