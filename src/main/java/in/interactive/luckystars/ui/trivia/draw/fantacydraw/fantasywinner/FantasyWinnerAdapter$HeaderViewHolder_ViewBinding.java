/*
 * ButterKnife binding for the winners list header holder that sets its product image and winner
 * count text and releases both on unbind.
 */
package in.interactive.luckystars.ui.trivia.draw.fantacydraw.fantasywinner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class FantasyWinnerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private FantasyWinnerAdapter.HeaderViewHolder target;

    public FantasyWinnerAdapter$HeaderViewHolder_ViewBinding(FantasyWinnerAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the header layout lacks the id or holds
        // a different view type there.
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
        target.tvWinners = Utils.findRequiredViewAsType(source, R.id.tvWinners, "field 'tvWinners'", TextView.class);
    }

    @Override
    public void unbind() {
        FantasyWinnerAdapter.HeaderViewHolder target = this.target;
        // Guards against a second unbind after the target was dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProduct = null;
        target.tvWinners = null;
    }
}
