/*
 * Finds iv_pic in the given view, stores it in FullPicActivity.imgPic, and clears that field again
 * on unbind.
 */
package in.interactive.luckystars.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class FullPicActivity_ViewBinding implements Unbinder {
  private FullPicActivity target;

  public FullPicActivity_ViewBinding(FullPicActivity target, View source) {
    this.target = target;

    target.imgPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'imgPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    FullPicActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
  }
}
