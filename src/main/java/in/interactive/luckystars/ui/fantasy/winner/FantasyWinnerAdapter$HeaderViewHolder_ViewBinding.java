/*
 * Assigns the nine header views of the winners list to HeaderViewHolder and releases them on
 * unbind. These cover the product image, the winner count, the user's name and picture, the
 * congratulation text, the two links and the my-entries container. Each lookup is required, so a
 * header layout that lacks one of these ids, or holds a different view type there, fails at
 * binding time. The error names the field.
 */
package in.interactive.luckystars.ui.fantasy.winner;

import in.interactive.luckystars.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class FantasyWinnerAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private FantasyWinnerAdapter.HeaderViewHolder target;

    public FantasyWinnerAdapter$HeaderViewHolder_ViewBinding(FantasyWinnerAdapter.HeaderViewHolder target,
                                                             View source) {
        this.target = target;

        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.tvWinners = Utils.findRequiredViewAsType(source, R.id.tv_winners, "field 'tvWinners'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvCongrats = Utils.findRequiredViewAsType(source, R.id.tv_congrats, "field 'tvCongrats'", TextView.class);
        target.tvAllWinners = Utils.findRequiredViewAsType(source, R.id.tv_all_winners, "field 'tvAllWinners'", TextView.class);
        target.tvMyEntry = Utils.findRequiredViewAsType(source, R.id.tv_my_entry, "field 'tvMyEntry'", TextView.class);
        target.rlMyScore = Utils.findRequiredViewAsType(source, R.id.rl_my_score, "field 'rlMyScore'", RelativeLayout.class);
        // The view with this id must be a CircleImageView, because the holder field has that type.
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", CircleImageView.class);
        target.llFantasyWinnerEntry = Utils.findRequiredViewAsType(source, R.id.ll_fantasy_winner_entry, "field 'llFantasyWinnerEntry'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FantasyWinnerAdapter.HeaderViewHolder target = this.target;
        // Calling unbind again throws, since target was already set to null below on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProduct = null;
        target.tvWinners = null;
        target.tvUserName = null;
        target.tvCongrats = null;
        target.tvAllWinners = null;
        target.tvMyEntry = null;
        target.rlMyScore = null;
        target.ivProfile = null;
        target.llFantasyWinnerEntry = null;
    }
}
