/*
 * Connects the seven view fields of a TileAdapter.MyViewHolder to the views with the matching ids
 * inside a tile's root view, and clears them again. The constructor does the lookups once per
 * holder. After unbind releases the references, the holder's view fields are null.
 */
package in.interactive.luckystars.ui.home.section;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class TileAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private TileAdapter.MyViewHolder target;

    public TileAdapter$MyViewHolder_ViewBinding(TileAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class.
        // ButterKnife's required lookup throws if the id is absent and names the field in its
        // message.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvStar = Utils.findRequiredViewAsType(source, R.id.tvStar, "field 'tvStar'", TextView.class);
        target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tvBottom, "field 'tvBottom'", TextView.class);
        target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
        target.pbDrawParticipate = Utils.findRequiredViewAsType(source, R.id.pbDrawParticipate, "field 'pbDrawParticipate'", ProgressBar.class);
        target.ivTile = Utils.findRequiredViewAsType(source, R.id.ivTile, "field 'ivTile'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local and then nulling the field makes a second unbind call return
        // early at the null check, so the fields are not cleared twice.
        TileAdapter.MyViewHolder target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.rlBottom = null;
        target.tvInfo = null;
        target.tvStar = null;
        target.tvBottom = null;
        target.tvTop = null;
        target.pbDrawParticipate = null;
        target.ivTile = null;
    }
}
