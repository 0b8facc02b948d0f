/*
 * Connects FantasyDrawDetailActivity's annotated fields to views in the given source tree and
 * routes clicks on the picks row and the play button to its shared onClick, which tells them apart
 * by view id. The constructor performs every lookup at once, and unbind reverses it by clearing
 * the fields and detaching both click listeners.
 */
package in.interactive.luckystars.ui.trivia.draw.fantacydraw;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FantasyDrawDetailActivity_ViewBinding implements Unbinder {
    private FantasyDrawDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View myPicksView;
    private View playView;

    public FantasyDrawDetailActivity_ViewBinding(final FantasyDrawDetailActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups fail with an exception naming the field if the id is
        // missing from the layout or the view has another type, so the layout and the fields must
        // match.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.tvMyPicks = Utils.findRequiredViewAsType(source, R.id.tv_my_picks, "field 'tvMyPicks'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both.
        view = Utils.findRequiredView(source, R.id.rl_my_picks, "field 'rlMyPicks' and method 'onClick'");
        target.rlMyPicks = Utils.castView(view, R.id.rl_my_picks, "field 'rlMyPicks'", RelativeLayout.class);
        myPicksView = view;
        // The debouncing listener suppresses rapid repeat taps, so a quick double tap opens the
        // picks screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvPrizes = Utils.findRequiredViewAsType(source, R.id.tv_prizes, "field 'tvPrizes'", TextView.class);
        target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
        target.rvDescription = Utils.findRequiredViewAsType(source, R.id.rv_description, "field 'rvDescription'", RecyclerView.class);
        target.rvScoringDescription = Utils.findRequiredViewAsType(source, R.id.rv_scoring_description, "field 'rvScoringDescription'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvClosesTime = Utils.findRequiredViewAsType(source, R.id.tv_closes_time, "field 'tvClosesTime'", TextView.class);
        target.tvParticipationStar = Utils.findRequiredViewAsType(source, R.id.tv_participation_star, "field 'tvParticipationStar'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        // Same pattern as the picks row; both views forward to the same onClick.
        view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onClick'");
        target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", Button.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind call throw instead of running again.
        FantasyDrawDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ivProduct = null;
        target.tvMyPicks = null;
        target.rlMyPicks = null;
        target.tvPrizes = null;
        target.rvRank = null;
        target.rvDescription = null;
        target.rvScoringDescription = null;
        target.tvTitle = null;
        target.tvClosesTime = null;
        target.tvParticipationStar = null;
        target.pbProgress = null;
        target.btnPlay = null;

        // Detaching the listeners drops their references to the activity along with the cleared
        // fields.
        myPicksView.setOnClickListener(null);
        myPicksView = null;
        playView.setOnClickListener(null);
        playView = null;
    }
}
