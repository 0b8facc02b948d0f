/*
 * Connects FantasyLeaderBoardActivity's annotated fields to views in the given root by id and
 * sends clicks on btnEntry, tvInfo and tvYourEntries to target.onClick. Each lookup fails with an
 * exception that names the field if the view is missing or has the wrong type, so the layout must
 * contain every id used here. unbind undoes all of this, nulling the fields and detaching the
 * listeners, and may run only once.
 */
package in.interactive.luckystars.ui.fantasy.fantasyleaderboard;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.interactive.luckystars.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FantasyLeaderBoardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private FantasyLeaderBoardActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View btnEntryView;
    private View tvInfoView;
    private View tvYourEntriesView;

    public FantasyLeaderBoardActivity_ViewBinding(FantasyLeaderBoardActivity target, View view) {
        this.target = target;
        target.llPrize = Utils.findRequiredViewAsType(view, R.id.llPrize, "field 'llPrize'", LinearLayout.class);
        target.rvPrize = Utils.findRequiredViewAsType(view, R.id.rvPrize, "field 'rvPrize'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivRightAction = Utils.findRequiredViewAsType(view, R.id.ivRightAction, "field 'ivRightAction'", ImageView.class);
        target.tv_ClosesTime = Utils.findRequiredViewAsType(view, R.id.tv_ClosesTime, "field 'tv_ClosesTime'", TextView.class);
        target.rvDescription = Utils.findRequiredViewAsType(view, R.id.rvDescription, "field 'rvDescription'", RecyclerView.class);
        target.tvWinners = Utils.findRequiredViewAsType(view, R.id.tvWinners, "field 'tvWinners'", TextView.class);
        target.rvScoringDescription = Utils.findRequiredViewAsType(view, R.id.rvScoringDescription, "field 'rvScoringDescription'", RecyclerView.class);
        // The view is looked up once and used both as the field and as the click source; the
        // description names both so a missing view reports each use.
        View entryButton = Utils.findRequiredView(view, R.id.btnEntry, "field 'btnEntry' and method 'onClick'");
        target.btnEntry = Utils.castView(entryButton, R.id.btnEntry, "field 'btnEntry'", Button.class);
        btnEntryView = entryButton;
        // DebouncingOnClickListener filters rapid repeated clicks across bound views before
        // onClick runs, which limits duplicate balance requests from quick taps.
        btnEntryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.pbProgress = Utils.findRequiredViewAsType(view, R.id.pbProgress, "field 'pbProgress'", ProgressBar.class);
        target.ivProduct = Utils.findRequiredViewAsType(view, R.id.ivProduct, "field 'ivProduct'", ImageView.class);
        target.tvParticipationStar = Utils.findRequiredViewAsType(view, R.id.tvParticipationStar, "field 'tvParticipationStar'", TextView.class);
        // Same pattern as the entry button: one lookup serves both the field and the onClick
        // routing.
        View infoText = Utils.findRequiredView(view, R.id.tvInfo, "field 'tvInfo' and method 'onClick'");
        target.tvInfo = Utils.castView(infoText, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        tvInfoView = infoText;
        tvInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Routes to the branch that opens the user's entries with the cached pool values.
        View yourEntriesText = Utils.findRequiredView(view, R.id.tvYourEntries, "field 'tvYourEntries' and method 'onClick'");
        target.tvYourEntries = Utils.castView(yourEntriesText, R.id.tvYourEntries, "field 'tvYourEntries'", TextView.class);
        tvYourEntriesView = yourEntriesText;
        tvYourEntriesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.rlPrizePool = Utils.findRequiredViewAsType(view, R.id.rlPrizePool, "field 'rlPrizePool'", RelativeLayout.class);
        target.tvEntryPrice = Utils.findRequiredViewAsType(view, R.id.tvEntryPrice, "field 'tvEntryPrice'", TextView.class);
        target.tvYourEntryLeft = Utils.findRequiredViewAsType(view, R.id.tvYourEntryLeft, "field 'tvYourEntryLeft'", TextView.class);
        target.tvYourEntryLeftCount = Utils.findRequiredViewAsType(view, R.id.tvYourEntryLeftCount, "field 'tvYourEntryLeftCount'", TextView.class);
        target.tvEntryLeft = Utils.findRequiredViewAsType(view, R.id.tvEntryLeft, "field 'tvEntryLeft'", TextView.class);
        target.tvTotalEntries = Utils.findRequiredViewAsType(view, R.id.tvTotalEntries, "field 'tvTotalEntries'", TextView.class);
        target.pbParticipation = Utils.findRequiredViewAsType(view, R.id.pbParticipation, "field 'pbParticipation'", ProgressBar.class);
        target.svFantasy = Utils.findRequiredViewAsType(view, R.id.svFantasy, "field 'svFantasy'", NestedScrollView.class);
        target.tvPrizesSection = Utils.findRequiredViewAsType(view, R.id.tvPrizesSection, "field 'tvPrizesSection'", TextView.class);
    }


    @Override
    public void unbind() {
        FantasyLeaderBoardActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPrize = null;
        target.rvPrize = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.ivRightAction = null;
        target.tv_ClosesTime = null;
        target.rvDescription = null;
        target.tvWinners = null;
        target.rvScoringDescription = null;
        target.btnEntry = null;
        target.pbProgress = null;
        target.ivProduct = null;
        target.tvParticipationStar = null;
        target.tvInfo = null;
        target.tvYourEntries = null;
        target.rlPrizePool = null;
        target.tvEntryPrice = null;
        target.tvYourEntryLeft = null;
        target.tvYourEntryLeftCount = null;
        target.tvEntryLeft = null;
        target.tvTotalEntries = null;
        target.pbParticipation = null;
        target.svFantasy = null;
        target.tvPrizesSection = null;

        // Detaching the listeners stops the views from keeping a reference to the activity through
        // target.
        btnEntryView.setOnClickListener(null);
        btnEntryView = null;
        tvInfoView.setOnClickListener(null);
        tvInfoView = null;
        tvYourEntriesView.setOnClickListener(null);
        tvYourEntriesView = null;
    }
}
