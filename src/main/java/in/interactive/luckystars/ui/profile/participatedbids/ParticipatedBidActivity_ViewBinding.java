/*
 * Assigns ParticipatedBidActivity's eight bound fields from the inflated layout and nulls them in
 * unbind. It sets no click listeners; BtnViewBids and the toolbar get theirs in the activity, so
 * unbind has no views of its own to release.
 */
package in.interactive.luckystars.ui.profile.participatedbids;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.Utils;

public class ParticipatedBidActivity_ViewBinding implements Unbinder {
    private ParticipatedBidActivity target;

    public ParticipatedBidActivity_ViewBinding(ParticipatedBidActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, when the id is missing or
        // the view has a different type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvParticipatedCount = Utils.findRequiredViewAsType(source, R.id.tv_participated_count, "field 'tvParticipatedCount'", TextView.class);
        target.rvParticipatedBid = Utils.findRequiredViewAsType(source, R.id.rv_participated_bid, "field 'rvParticipatedBid'", RecyclerView.class);
        target.llEmptyYourBid = Utils.findRequiredViewAsType(source, R.id.ll_empty_your_bid, "field 'llEmptyYourBid'", LinearLayout.class);
        // The field named CardView holds the FrameLayout with id cv_Bid, which the activity hides
        // in the empty state.
        target.CardView = Utils.findRequiredViewAsType(source, R.id.cv_Bid, "field 'CardView'", FrameLayout.class);
        target.BtnViewBids = Utils.findRequiredViewAsType(source, R.id.bt_ViewBids, "field 'BtnViewBids'", Button.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ParticipatedBidActivity target = this.target;
        // The first unbind clears target, so a second call throws here instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTitle = null;
        target.tvParticipatedCount = null;
        target.rvParticipatedBid = null;
        target.llEmptyYourBid = null;
        target.CardView = null;
        target.BtnViewBids = null;
        target.pbProgress = null;
    }
}
