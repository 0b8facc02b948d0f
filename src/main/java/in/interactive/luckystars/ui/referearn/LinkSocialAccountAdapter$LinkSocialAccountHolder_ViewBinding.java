/*
 * Binds the single image view of a LinkSocialAccountAdapter.LinkSocialAccountHolder by resource id
 * from its item view, failing if the view is missing or not an ImageView, and clears it on unbind.
 */
package in.interactive.luckystars.ui.referearn;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class LinkSocialAccountAdapter$LinkSocialAccountHolder_ViewBinding implements Unbinder {
  private LinkSocialAccountAdapter.LinkSocialAccountHolder target;

  public LinkSocialAccountAdapter$LinkSocialAccountHolder_ViewBinding(
      LinkSocialAccountAdapter.LinkSocialAccountHolder target, View source) {
    this.target = target;

    target.ivWatchVideo = Utils.findRequiredViewAsType(source, R.id.iv_watchVideo, "field 'ivWatchVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    LinkSocialAccountAdapter.LinkSocialAccountHolder target = this.target;
    // A second unbind throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWatchVideo = null;
  }
}
