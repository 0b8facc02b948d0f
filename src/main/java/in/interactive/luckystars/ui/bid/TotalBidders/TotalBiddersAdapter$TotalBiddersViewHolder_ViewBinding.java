/*
 * Fills the three views of one TotalBiddersViewHolder row from its item view and nulls them again
 * on unbind. The constructor throws if an id is missing or the view has another type, and a second
 * unbind throws IllegalStateException.
 */
package in.interactive.luckystars.ui.bid.TotalBidders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class TotalBiddersAdapter$TotalBiddersViewHolder_ViewBinding implements Unbinder {
  private TotalBiddersAdapter.TotalBiddersViewHolder target;

  public TotalBiddersAdapter$TotalBiddersViewHolder_ViewBinding(TotalBiddersAdapter.TotalBiddersViewHolder target,
      View source) {
    this.target = target;

    target.ivUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'ivUserPic'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBidCount = Utils.findRequiredViewAsType(source, R.id.tv_bid_count, "field 'tvBidCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalBiddersAdapter.TotalBiddersViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this reference first is what makes a repeated unbind fail.
    this.target = null;

    target.ivUserPic = null;
    target.tvName = null;
    target.tvBidCount = null;
  }
}
