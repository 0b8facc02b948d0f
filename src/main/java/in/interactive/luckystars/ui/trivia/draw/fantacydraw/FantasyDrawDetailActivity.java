/*
 * Shows one fantasy-league draw: it unpacks the draw and tile passed by launch, fills the header,
 * rule lists and prize list from the draw's fantasy league, and runs a one-second countdown to the
 * draw's closing time. Each resume restarts the countdown from the current clock and asks the
 * presenter for fresh draw details, and showDrawDetails switches the picks label and play button
 * between first-play and replay states. The play button hands the draw to the gate-pass flow,
 * while the picks row opens MyPicksActivity for the league id. Fields set in initViews are read by
 * onResume and the click handler, so initViews must run first.
 */
package in.interactive.luckystars.ui.trivia.draw.fantacydraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;

import in.interactive.luckystars.model.DrawDetailsResponseModel;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.FantasyLeague;
import in.interactive.luckystars.model.TileInfo;
import in.interactive.luckystars.ui.trivia.draw.fantacydraw.fantasywinner.FantasyPrizeAdapter;
import in.interactive.luckystars.ui.trivia.quiz.QuizRulesAdapter;

import unnamed.BaseActivity;
import unnamed.DrawDetailsPresenter;
import unnamed.DrawDetailsView;
import unnamed.DialogUtils;
import android.support.v7.widget.DefaultItemAnimator;
import unnamed.GatePassHandler;
import org.parceler.Parcels;
import unnamed.PrefsHelper;

public class FantasyDrawDetailActivity extends BaseActivity implements DrawDetailsView {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.iv_product) ImageView ivProduct;
    @BindView(R.id.tv_my_picks) TextView tvMyPicks;
    @BindView(R.id.rl_my_picks) RelativeLayout rlMyPicks;
    @BindView(R.id.tv_prizes) TextView tvPrizes;
    @BindView(R.id.rv_rank) RecyclerView rvRank;
    @BindView(R.id.rv_description) RecyclerView rvDescription;
    @BindView(R.id.rv_scoring_description) RecyclerView rvScoringDescription;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_closes_time) TextView tvClosesTime;
    @BindView(R.id.tv_participation_star) TextView tvParticipationStar;
    @BindView(R.id.pb_progress) ProgressBar pbProgress;
    @BindView(R.id.btn_play) Button btnPlay;

    private DrawDetailsPresenter presenter;
    private FantasyLeague fantasyLeague;
    private DrawListModel.Draw draw;
    private TileInfo tileInfo;
    private String userId;
    /**
     * Holds the running timer so a restart or onDestroy can cancel it; it stays null until the
     * first countdown with positive time is started.
     */
    private CountDownTimer countDownTimer;

    /**
     * Wraps both models with Parceler under the keys that initViews reads back, so the extra names
     * here and there must stay in sync.
     */
    public static void launch(Context context, DrawListModel.Draw draw, TileInfo tile) {
        Intent intent = new Intent(context, FantasyDrawDetailActivity.class);
        intent.putExtra("fantasy_model", Parcels.wrap(draw));
        intent.putExtra("tile_info", Parcels.wrap(tile));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fantasy_draw_detail);
        // Binding has to happen before initViews, which writes into the bound views.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // Kept as a string here and parsed to an int in onResume, so the stored value must be a
        // decimal integer or parseInt throws there.
        userId = PrefsHelper.loadString(FantasyDrawDetailActivity.this, "user_id");
        presenter = new DrawDetailsPresenter();
        presenter.setView(this);
        draw = Parcels.unwrap(getIntent().getParcelableExtra("fantasy_model"));
        tileInfo = Parcels.unwrap(getIntent().getParcelableExtra("tile_info"));
        // Scoring rules, general rules, prizes and the league id all come from this object, so the
        // draw must carry a fantasy league.
        fantasyLeague = draw.getFantasyLeague();
        tvTitle.setText(draw.getTitle());
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        DialogUtils.loadImage(ivProduct, draw.getProduct().getPublicURL());
        tvParticipationStar.setText("Play for " + draw.getReparticipationStars());
        tvPrizes.setText("Prizes for " + draw.getNoOfWinners() + " Winners");
        // Only a positive participation count switches to replay mode; otherwise the button keeps
        // its layout text until showDrawDetails sets it.
        if (draw.getTotalFantasyLeagueParticipation() > 0) {
            tvMyPicks.setVisibility(View.VISIBLE);
            btnPlay.setText("PLAY AGAIN");
        } else {
            tvMyPicks.setVisibility(View.GONE);
        }
        // Each RecyclerView gets its own LinearLayoutManager because one layout manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvScoringDescription.setLayoutManager(layoutManager);
        rvScoringDescription.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rvDescription.setLayoutManager(layoutManager);
        rvDescription.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new LinearLayoutManager(getApplicationContext());
        rvRank.setLayoutManager(layoutManager);
        rvRank.setItemAnimator(new DefaultItemAnimator());
        rvScoringDescription.setAdapter(new QuizRulesAdapter(fantasyLeague.getDisplayScoringRules()));
        rvDescription.setAdapter(new QuizRulesAdapter(fantasyLeague.getDisplayGeneralRules()));
        rvRank.setAdapter(new FantasyPrizeAdapter(fantasyLeague.getWinners(), getApplicationContext()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Remaining time is recomputed from the draw's end time on every resume, so the display is
        // correct after time spent in the background; a draw that has already closed gives a
        // non-positive value and no timer.
        startCountdown(draw.getToDate() - System.currentTimeMillis());
        // Reloads details on every resume, for example after returning from a play, so the replay
        // state can change without recreating the screen.
        presenter.loadDrawDetails(FantasyDrawDetailActivity.this, fantasyLeague.getId(), Integer.parseInt(userId));
    }

    @OnClick({R.id.rl_my_picks, R.id.btn_play})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_play:
                // Starts the gate-pass flow for this draw with its type, its id and the tile
                // passed at launch.
                new GatePassHandler().requestGatePassWithTile(draw.getDrawType(), FantasyDrawDetailActivity.this, draw.getDrawId(), 0, "DRAW", "GO_LUCKY", false, tileInfo);
                break;
            case R.id.rl_my_picks:
                // Passes the league id, not the draw id, to the picks screen.
                MyPicksActivity.launch(FantasyDrawDetailActivity.this, fantasyLeague.getId());
                break;
        }
    }

    private void startCountdown(long timeRemaining) {
        // Cancelling first stops two timers from writing the same text when onResume runs again.
        cancelCountdown();
        if (timeRemaining > 0) {
            // Ticks once per second until timeRemaining elapses, each tick passing the
            // milliseconds still left.
            countDownTimer = new CountDownTimer(timeRemaining, 1000) {
                @Override
                public void onTick(final long millisUntilFinished) {
                    updateCountdownText(millisUntilFinished);
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Splits the milliseconds into days, hours, minutes and seconds by dividing and subtracting
     * each unit in turn. Example: 90061000 ms gives 1 day, leaving 3661000, then 1 hour, leaving
     * 61000, then 1 minute and 1 second, shown as "Closes in 1d : 1h : 1m : 1s".
     */
    private void updateCountdownText(long millisUntilFinished) {
        long days = (millisUntilFinished / (24 * 60 * 60 * 1000));
        millisUntilFinished -= days * (24 * 60 * 60 * 1000);
        long hours = (millisUntilFinished / (60 * 60 * 1000));
        millisUntilFinished -= hours * 60 * 60 * 1000;

        long minutes = millisUntilFinished / (60 * 1000);
        millisUntilFinished -= minutes * 60 * 1000;

        long seconds = millisUntilFinished / 1000;
        // Leading zero units are dropped, but once a larger unit is non-zero every smaller one is
        // shown even at zero, such as "2h : 0m : 5s".
        if (days > 0) {
            tvClosesTime.setText("Closes in " + String.format(days+"d : " + hours + "h : " + minutes + "m : " + seconds + "s"));
        } else if (hours > 0) {
            tvClosesTime.setText("Closes in " + String.format(hours + "h : " + minutes + "m : " + seconds + "s"));
        } else if (minutes > 0) {
            tvClosesTime.setText("Closes in " + String.format(minutes + "m : " + seconds + "s"));
        } else {
            tvClosesTime.setText("Closes in " + String.format(seconds + "s"));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks no longer write into this activity's views after it is
        // destroyed.
        cancelCountdown();
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }

    @Override
    public void showDrawDetails(DrawDetailsResponseModel drawDetailsResponseModel) {
        if (drawDetailsResponseModel.getTotalFantasyLeagueParticipation() > 0) {
            tvMyPicks.setVisibility(View.VISIBLE);
            btnPlay.setText("PLAY AGAIN");
        } else {
            tvMyPicks.setVisibility(View.GONE);
            btnPlay.setText("GO PLAY");
        }
    }
}
