package in.interactive.luckystars.ui.winners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import unnamed.ViewFinder;

public class TriviaWinnerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TriviaWinnerAdapter.MyViewHolder target;

  public TriviaWinnerAdapter$MyViewHolder_ViewBinding(TriviaWinnerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivProduct = ViewFinder.findViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.tvDate = ViewFinder.findViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.ivWon = ViewFinder.findViewAsType(source, R.id.ivWon, "field 'ivWon'", ImageView.class);
    target.tvGiftName = ViewFinder.findViewAsType(source, R.id.tvGiftName, "field 'tvGiftName'", TextView.class);
    target.tvWinners = ViewFinder.findViewAsType(source, R.id.tvWinners, "field 'tvWinners'", TextView.class);
    target.tvPrice = ViewFinder.findViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCongo = ViewFinder.findViewAsType(source, R.id.tvCongo, "field 'tvCongo'", TextView.class);
    target.rlMain = ViewFinder.findViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TriviaWinnerAdapter.MyViewHolder target = this.target;
    // Bindings can be cleared only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's own reference to the holder before nulling the holder's view fields.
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
