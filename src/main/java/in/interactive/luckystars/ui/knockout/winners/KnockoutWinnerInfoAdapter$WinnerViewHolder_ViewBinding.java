/*
 * Wires the three fields of KnockoutWinnerInfoAdapter.WinnerViewHolder to views in one row layout
 * and nulls them on unbind. Each lookup throws if its id is missing from the row or the view is of
 * another type.
 */
package in.interactive.luckystars.ui.knockout.winners;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class KnockoutWinnerInfoAdapter$WinnerViewHolder_ViewBinding implements Unbinder {
  private KnockoutWinnerInfoAdapter.WinnerViewHolder target;

  public KnockoutWinnerInfoAdapter$WinnerViewHolder_ViewBinding(KnockoutWinnerInfoAdapter.WinnerViewHolder target,
      View source) {
    this.target = target;

    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.iv_profile_pic, "field 'ivProfilePic'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    KnockoutWinnerInfoAdapter.WinnerViewHolder target = this.target;
    // Because target is cleared first, a repeated unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfilePic = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
