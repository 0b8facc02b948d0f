/*
 * ButterKnife binding for a winners list item holder that sets the product title text and the
 * container the adapter refills with leaderboard rows.
 */
package in.interactive.luckystars.ui.trivia.draw.fantacydraw.fantasywinner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class FantasyWinnerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private FantasyWinnerAdapter.MyViewHolder target;

    public FantasyWinnerAdapter$MyViewHolder_ViewBinding(FantasyWinnerAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
        // The typed lookup requires a LinearLayout here, and the adapter adds child rows to this
        // container directly.
        target.llQuizWinner = Utils.findRequiredViewAsType(source, R.id.llQuizWinner, "field 'llQuizWinner'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FantasyWinnerAdapter.MyViewHolder target = this.target;
        // Unbind works once; a second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProductName = null;
        target.llQuizWinner = null;
    }
}
