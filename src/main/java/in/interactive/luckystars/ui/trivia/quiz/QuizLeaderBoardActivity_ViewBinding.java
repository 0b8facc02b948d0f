/*
 * Connects QuizLeaderBoardActivity's annotated fields and its onClick handler to views found
 * inside the given source view. The constructor looks up each id with a required lookup, which
 * fails when the layout lacks that id. It assigns the typed views to the activity's fields and
 * attaches a debouncing listener that forwards to target.onClick on the four clickable views.
 * unbind reverses this by clearing every field and every listener, and it may run only once.
 */
package in.interactive.luckystars.ui.trivia.quiz;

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

public class QuizLeaderBoardActivity_ViewBinding implements Unbinder {
    /**
     * This stays non-null until unbind, which uses null to detect a second call.
     */
    private QuizLeaderBoardActivity target;

    /**
     * The four clickable views are kept only so that unbind can remove their listeners, including
     * tv_leaderboard, which has no field in the activity.
     */
    private View goPlayView;

    private View rightActionView;

    private View infoView;

    private View leaderBoardView;

    public QuizLeaderBoardActivity_ViewBinding(final QuizLeaderBoardActivity target, View source) {
        this.target = target;

        View view;
        target.rlMyScore = Utils.findRequiredViewAsType(source, R.id.rl_my_score, "field 'rlMyScore'", RelativeLayout.class);
        target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.rlLeaderBoard = Utils.findRequiredViewAsType(source, R.id.rl_leaderboard, "field 'rlLeaderBoard'", RelativeLayout.class);
        target.rvLeaderBoard = Utils.findRequiredViewAsType(source, R.id.rv_leaderboard, "field 'rvLeaderBoard'", RecyclerView.class);
        target.llPrize = Utils.findRequiredViewAsType(source, R.id.ll_prize, "field 'llPrize'", LinearLayout.class);
        target.rvPrize = Utils.findRequiredViewAsType(source, R.id.rv_prize, "field 'rvPrize'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvTitle'", TextView.class);
        target.tv_ClosesTime = Utils.findRequiredViewAsType(source, R.id.tv_closes_time, "field 'tv_ClosesTime'", TextView.class);
        target.rvDescription = Utils.findRequiredViewAsType(source, R.id.rv_description, "field 'rvDescription'", RecyclerView.class);
        target.tvWinners = Utils.findRequiredViewAsType(source, R.id.tv_winners, "field 'tvWinners'", TextView.class);
        target.rvScoringDescription = Utils.findRequiredViewAsType(source, R.id.rv_scoring_description, "field 'rvScoringDescription'", RecyclerView.class);
        // Views that are both a field and a click target are found untyped first, then cast, so
        // that the same reference can take the listener.
        view = Utils.findRequiredView(source, R.id.btn_go_play, "field 'btnGoPlay' and method 'onClick'");
        target.btnGoPlay = Utils.castView(view, R.id.btn_go_play, "field 'btnGoPlay'", Button.class);
        goPlayView = view;
        // DebouncingOnClickListener drops taps that follow too closely on another, so a quick
        // double tap does not launch two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        }
        );
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.tvParticipationStar = Utils.findRequiredViewAsType(source, R.id.tv_participation_star, "field 'tvParticipationStar'", TextView.class);
        // The info text follows the same find, cast and listen pattern as the Go Play button.
        view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onClick'");
        target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        }
        );
        view = Utils.findRequiredView(source, R.id.iv_right_action, "field 'ivRightAction' and method 'onClick'");
        target.ivRightAction = Utils.castView(view, R.id.iv_right_action, "field 'ivRightAction'", ImageView.class);
        rightActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        }
        );
        target.tvPrizeSection = Utils.findRequiredViewAsType(source, R.id.tv_prize_section, "field 'tvPrizeSection'", TextView.class);
        // Only the click handler is bound for tv_leaderboard, so nothing is written to the
        // activity and the view is kept just for unbind.
        view = Utils.findRequiredView(source, R.id.tv_leaderboard, "method 'onClick'");
        leaderBoardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        }
        );
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, which lets the fields below
        // be cleared while a second unbind throws "Bindings already cleared."
        QuizLeaderBoardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMyScore = null;
        target.ivProfile = null;
        target.tvRank = null;
        target.tvScore = null;
        target.rlLeaderBoard = null;
        target.rvLeaderBoard = null;
        target.llPrize = null;
        target.rvPrize = null;
        target.toolbar = null;
        target.tvTitle = null;
        target.tv_ClosesTime = null;
        target.rvDescription = null;
        target.tvWinners = null;
        target.rvScoringDescription = null;
        target.btnGoPlay = null;
        target.pbProgress = null;
        target.ivProduct = null;
        target.tvParticipationStar = null;
        target.tvInfo = null;
        target.ivRightAction = null;
        target.tvPrizeSection = null;

        // Removing the listeners drops the anonymous classes that reference the activity, so the
        // views no longer keep it reachable.
        goPlayView.setOnClickListener(null);
        goPlayView = null;
        rightActionView.setOnClickListener(null);
        rightActionView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        leaderBoardView.setOnClickListener(null);
        leaderBoardView = null;
    }
}
