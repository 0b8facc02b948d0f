package in.interactive.luckystars.ui.fantasy.winner;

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

        target.ivProduct = Utils.findRequiredViewAsType(source, 2131822766, "field 'ivProduct'", ImageView.class);
        target.tvWinners = Utils.findRequiredViewAsType(source, 2131822764, "field 'tvWinners'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, 2131822833, "field 'tvUserName'", TextView.class);
        target.tvCongrats = Utils.findRequiredViewAsType(source, 2131822830, "field 'tvCongrats'", TextView.class);
        target.tvAllWinners = Utils.findRequiredViewAsType(source, 2131823144, "field 'tvAllWinners'", TextView.class);
        target.tvMyEntry = Utils.findRequiredViewAsType(source, 2131823142, "field 'tvMyEntry'", TextView.class);
        target.rlMyScore = Utils.findRequiredViewAsType(source, 2131822905, "field 'rlMyScore'", RelativeLayout.class);
        target.ivProfile = Utils.findRequiredViewAsType(source, 2131822832, "field 'ivProfile'", CircleImageView.class);
        target.llFantasyWinnerEntry = Utils.findRequiredViewAsType(source, 2131823143, "field 'llFantasyWinnerEntry'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FantasyWinnerAdapter.HeaderViewHolder target = this.target;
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
