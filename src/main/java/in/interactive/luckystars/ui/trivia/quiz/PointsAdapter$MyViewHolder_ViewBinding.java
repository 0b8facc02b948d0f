/*
 * Assigns a points row holder's key and value text views from the row view, and sets both to null
 * on unbind, throwing if unbind is called twice.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class PointsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PointsAdapter.MyViewHolder target;

  public PointsAdapter$MyViewHolder_ViewBinding(PointsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the layout lacks the id or the view there is
    // not a TextView.
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    PointsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKey = null;
    target.tvValue = null;
  }
}
