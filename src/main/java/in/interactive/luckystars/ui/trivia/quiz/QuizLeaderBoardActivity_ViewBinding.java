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

import unnamed.ClickListener;
import unnamed.ViewFinder;

/**
 * Connects the bound fields and the click handler of QuizLeaderBoardActivity to the views in its
 * layout.
 */
public class QuizLeaderBoardActivity_ViewBinding implements Unbinder {
    private QuizLeaderBoardActivity target;

    private View goPlayView;

    private View rightActionView;

    private View infoView;

    private View leaderBoardView;

    /**
     * Each lookup must find a view of the stated class, or setup fails with the quoted field name.
     * Clickable views are also stored in fields so unbind can detach their listeners.
     */
    public QuizLeaderBoardActivity_ViewBinding(final QuizLeaderBoardActivity target, View source) {
        this.target = target;

        View view;
        target.rlMyScore = ViewFinder.find(source, R.id.rl_my_score, "field 'rlMyScore'", RelativeLayout.class);
        target.ivProfile = ViewFinder.find(source, R.id.iv_profile, "field 'ivProfile'", ImageView.class);
        target.tvRank = ViewFinder.find(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.tvScore = ViewFinder.find(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.rlLeaderBoard = ViewFinder.find(source, R.id.rl_leaderboard, "field 'rlLeaderBoard'", RelativeLayout.class);
        target.rvLeaderBoard = ViewFinder.find(source, R.id.rv_leaderboard, "field 'rvLeaderBoard'", RecyclerView.class);
        target.llPrize = ViewFinder.find(source, R.id.ll_prize, "field 'llPrize'", LinearLayout.class);
        target.rvPrize = ViewFinder.find(source, R.id.rv_prize, "field 'rvPrize'", RecyclerView.class);
        target.toolbar = ViewFinder.find(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = ViewFinder.find(source, R.id.tv_sub_title, "field 'tvTitle'", TextView.class);
        target.tv_ClosesTime = ViewFinder.find(source, R.id.tv_closes_time, "field 'tv_ClosesTime'", TextView.class);
        target.rvDescription = ViewFinder.find(source, R.id.rv_description, "field 'rvDescription'", RecyclerView.class);
        target.tvWinners = ViewFinder.find(source, R.id.tv_winners, "field 'tvWinners'", TextView.class);
        target.rvScoringDescription = ViewFinder.find(source, R.id.rv_scoring_description, "field 'rvScoringDescription'", RecyclerView.class);
        // The go-play button is both a field and a click source. It is looked up once, cast, and
        // then wired to onClick.
        view = ViewFinder.find(source, R.id.btn_go_play, "field 'btnGoPlay' and method 'onClick'");
        target.btnGoPlay = ViewFinder.castView(view, R.id.btn_go_play, "field 'btnGoPlay'", Button.class);
        goPlayView = view;
        // Each listener captures target. This is why unbind must remove it, or the view would keep
        // the activity reachable.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        }
        );
        target.pbProgress = ViewFinder.find(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
        target.ivProduct = ViewFinder.find(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.tvParticipationStar = ViewFinder.find(source, R.id.tv_participation_star, "field 'tvParticipationStar'", TextView.class);
        view = ViewFinder.find(source, R.id.tv_info, "field 'tvInfo' and method 'onClick'");
        target.tvInfo = ViewFinder.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
        infoView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        }
        );
        view = ViewFinder.find(source, R.id.iv_right_action, "field 'ivRightAction' and method 'onClick'");
        target.ivRightAction = ViewFinder.castView(view, R.id.iv_right_action, "field 'ivRightAction'", ImageView.class);
        rightActionView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        }
        );
        target.tvPrizeSection = ViewFinder.find(source, R.id.tv_prize_section, "field 'tvPrizeSection'", TextView.class);
        // tv_leaderboard has no field in the activity; only its click is wired, so it is kept here
        // solely for unbind.
        view = ViewFinder.find(source, R.id.tv_leaderboard, "method 'onClick'");
        leaderBoardView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        }
        );
    }

    /**
     * May be called only once. A second call throws because target has already been cleared.
     */
    @Override
    public void unbind() {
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

        // Listeners are removed after the fields are nulled. The stored view references are then
        // dropped as well.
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
