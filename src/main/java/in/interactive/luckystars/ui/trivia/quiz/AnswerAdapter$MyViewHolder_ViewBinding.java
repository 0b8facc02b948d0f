/*
 * Binds the single text view of an AnswerAdapter row holder: the constructor finds it in the row
 * view and stores it on the holder, and unbind later sets it back to null.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class AnswerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.MyViewHolder target;

  public AnswerAdapter$MyViewHolder_ViewBinding(AnswerAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    AnswerAdapter.MyViewHolder target = this.target;
    // Clearing this.target before the field means a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
