/*
 * Binds the title text and the container for injected winner rows in
 * QuizWinnerAdapter.MyViewHolder, and clears both on unbind.
 */
package in.interactive.luckystars.ui.winners.quiz;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.interactive.luckystars.R;

public class QuizWinnerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private QuizWinnerAdapter.MyViewHolder target;

  public QuizWinnerAdapter$MyViewHolder_ViewBinding(QuizWinnerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in the row view with these types, or the constructor throws
    // IllegalStateException naming the field.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.llQuizWinner = Utils.findRequiredViewAsType(source, R.id.ll_quiz_winner, "field 'llQuizWinner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuizWinnerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws above before anything is nulled again.
    this.target = null;

    target.tvProductName = null;
    target.llQuizWinner = null;
  }
}
