/*
 * Fills each view field of a ParticipatedHolder by looking up its id in the given item view and
 * checking its type, and clears those same fields again in unbind. The constructor must run first,
 * and unbind works only once per binding: it drops its reference to the holder and throws if
 * called again.
 */
package in.interactive.luckystars.ui.profile.participatedbids;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class ParticipatedBidAdapter$ParticipatedHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ParticipatedBidAdapter.ParticipatedHolder target;

  public ParticipatedBidAdapter$ParticipatedHolder_ViewBinding(
      ParticipatedBidAdapter.ParticipatedHolder target, View source) {
    this.target = target;

    // The description string names the field in the error Butter Knife raises when the id is
    // missing from the item layout or the view has another type, so a layout change that drops any
    // of these sixteen ids fails here at bind time.
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
    target.ivWon = Utils.findRequiredViewAsType(source, R.id.ivWon, "field 'ivWon'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivuserPic = Utils.findRequiredViewAsType(source, R.id.ivuserPic, "field 'ivuserPic'", CircleImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvBidType = Utils.findRequiredViewAsType(source, R.id.tvBidType, "field 'tvBidType'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvYourBid = Utils.findRequiredViewAsType(source, R.id.tvYourBid, "field 'tvYourBid'", TextView.class);
    target.tvWinnerName = Utils.findRequiredViewAsType(source, R.id.tvWinnerName, "field 'tvWinnerName'", TextView.class);
    target.tvWinningBid = Utils.findRequiredViewAsType(source, R.id.tvWinningBid, "field 'tvWinningBid'", TextView.class);
    target.tvSaving = Utils.findRequiredViewAsType(source, R.id.tvSaving, "field 'tvSaving'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvWon = Utils.findRequiredViewAsType(source, R.id.tvWon, "field 'tvWon'", TextView.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.llUserInfo, "field 'llUserInfo'", LinearLayout.class);
    target.tvCongo = Utils.findRequiredViewAsType(source, R.id.tvCongo, "field 'tvCongo'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ParticipatedBidAdapter.ParticipatedHolder target = this.target;
    // Guards against a double unbind: the reference is cleared right after this check, so a second
    // call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop pointing at the item views; this list matches the
    // constructor's one for one, so a new bound field must be added in both places.
    target.ivProduct = null;
    target.ivWon = null;
    target.tvPrice = null;
    target.ivuserPic = null;
    target.tvDate = null;
    target.tvBidType = null;
    target.tvProductName = null;
    target.tvYourBid = null;
    target.tvWinnerName = null;
    target.tvWinningBid = null;
    target.tvSaving = null;
    target.tvStatus = null;
    target.tvWon = null;
    target.llUserInfo = null;
    target.tvCongo = null;
    target.rlMain = null;
  }
}
