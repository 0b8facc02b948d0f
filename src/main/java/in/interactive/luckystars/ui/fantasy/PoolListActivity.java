/*
 * Screen that lists the prize pools under one pool id and lets the user switch between every pool
 * and only the pools they joined. Launch extras supply the id, title, image, video link and closed
 * flag. onResume and swipe-to-refresh call loadPools, which asks PrizePoolListPresenter for one of
 * the two lists, and the presenter answers through showPrizePool or showMyPrizePools, which refill
 * PoolListAdapter. The showingAll flag, set only by those two callbacks, drives the joined
 * button's label, which list the button and refreshes fetch, and which pools can be tapped to open
 * the leaderboard; a closed pool only ever loads the joined list.
 */
package in.interactive.luckystars.ui.fantasy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.PoolModel;
import in.interactive.luckystars.ui.fantasy.fantasyleaderboard.FantasyLeaderBoardActivity;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.DialogUtils;
import android.support.v7.widget.DefaultItemAnimator;
import unnamed.ItemClickListener;
import unnamed.PrizePoolListPresenter;
import unnamed.PrizePoolListView;
import android.support.v4.content.ContextCompat;

public class PoolListActivity extends BaseActivity implements PrizePoolListView, ItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_action)
    ImageView ivRightAction;
    @BindView(R.id.rv_pool)
    RecyclerView rvPool;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.btn_joined)
    Button btnJoined;
    @BindView(R.id.ll_joined)
    FrameLayout llJoined;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private PrizePoolListPresenter presenter;
    private PoolListAdapter adapter;
    /**
     * True while the joined-pools list is on screen (set by showMyPrizePools, cleared by
     * showPrizePool); at that point the button offers ALL POOLS.
     */
    private boolean showingAll;
    private String poolId, imageUrl, title, videoUrl;
    /**
     * Read from the is_closed extra; a closed pool hides the joined button, always fetches the
     * joined list and closes the screen when that list is empty.
     */
    private boolean closed;

    /**
     * The extra keys written here must match the ones read in initViews; is_closed is read with a
     * default of false.
     */
    public static void start(Context context, String poolId, String imageUrl, String title, String videoUrl, boolean closed) {
        Intent intent = new Intent(context, PoolListActivity.class);
        intent.putExtra("id", poolId);
        intent.putExtra("image_url", imageUrl);
        intent.putExtra("title", title);
        intent.putExtra("video_url",videoUrl);
        intent.putExtra("is_closed", closed);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prize_pool_list);
        ButterKnife.bind(this);
        initViews();

        // Reports a screen view to Google Analytics once per creation, not on each resume.
        Tracker mTracker = ((LuckyStarsApplication) getApplication()).getTracker();
        mTracker.setScreenName("LS_SportsQ_Visited");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }

    @Override
    protected void initViews() {
        // The presenter calls back into this activity through the PrizePoolListView methods, so
        // setView must run before loadPools first runs in onResume.
        presenter = new PrizePoolListPresenter();
        presenter.setView(this);
        ivRightAction.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_info));
        // Made visible here, but the videoUrl check below decides the final state once the extras
        // are read.
        ivRightAction.setVisibility(View.VISIBLE);
        ivRightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the title and videoUrl fields at click time; both are filled below, before
                // the view can receive a click.
                WebInfoActivity.start(PoolListActivity.this, title, 0, videoUrl, null);
            }
        });
        poolId = getIntent().getStringExtra("id");
        imageUrl = getIntent().getStringExtra("image_url");
        title = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("video_url");
        closed = getIntent().getBooleanExtra("is_closed", false);

        // The info icon only opens the video page, so it is hidden when there is no video link.
        if (TextUtils.isEmpty(videoUrl)) {
            ivRightAction.setVisibility(View.GONE);
        } else {
            ivRightAction.setVisibility(View.VISIBLE);
        }

        if (closed) {
            btnJoined.setVisibility(View.GONE);
        }

        tvTitle.setText(title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Starts empty; the adapter keeps this list and setPools refills it in place.
        adapter = new PoolListAdapter(this, new ArrayList(), this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvPool.setLayoutManager(mLayoutManager);
        rvPool.setItemAnimator(new DefaultItemAnimator());
        rvPool.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPools();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again each time the screen comes to the foreground, including the
        // first start, so no separate load is made in onCreate.
        loadPools();
    }

    /**
     * Refetches whichever list is on screen: with showingAll true the joined list, otherwise all
     * pools; a closed pool always gets the joined list.
     */
    private void loadPools() {
        if (!closed) {
            if (showingAll) {
                presenter.loadMyPrizePools(this, poolId);
            } else {
                presenter.loadPrizePools(this, poolId);
            }
        } else {
            presenter.loadMyPrizePools(this, poolId);
        }
    }

    @Override
    public void showPrizePool(PoolModel poolModel) {
        // The all-pools list is now shown. The button label counts joined pools, e.g. 3 gives
        // POOLS JOINED (3), while 0 gives plain POOLS JOINED.
        llJoined.setVisibility(View.VISIBLE);
        showingAll = false;
        btnJoined.setText(poolModel.getJoinedPoolCount() > 0 ? "POOLS JOINED (" + poolModel.getJoinedPoolCount()+")" : "POOLS JOINED");
        // The button to view joined pools works only if the user took part in at least one pool.
        if (poolModel.isParticipated()) {
            btnJoined.setEnabled(true);
            btnJoined.setBackgroundResource(R.drawable.btn_enabled_bg);
        } else {
            btnJoined.setEnabled(false);
            btnJoined.setBackgroundResource(R.drawable.btn_disabled_bg);
        }
        adapter.setPools(poolModel.getPrizePools(), showingAll);
        // Ends the swipe spinner once the list has arrived.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMyPrizePools(List<PoolModel.PrizePool> poolModel) {
        // On a closed pool an empty joined list leaves nothing to show, so an alert is raised and
        // the screen finishes when OK is pressed.
        if (closed && poolModel!=null && poolModel.size() < 1) {
            DialogUtils.showAlertDialog(this, "",
                    "You have not participated in any pools.", new DialogUtils.OkListener() {
                        @Override
                        public void onOk() {
                            finish();
                        }
                    });
        } else {
            // Joined pools are now shown, so the button offers the way back to ALL POOLS.
            showingAll = true;
            btnJoined.setText("ALL POOLS");
            adapter.setPools(poolModel, showingAll);
        }
    }

    @OnClick(R.id.btn_joined)
    public void onClick() {
        // Toggles between the two lists. The flag is flipped by the presenter's callback, not
        // here, so the label and view only change once the other list arrives.
        if (!showingAll) {
            presenter.loadMyPrizePools(this, poolId);
        } else {
            presenter.loadPrizePools(this, poolId);
        }
    }

    @Override
    public void showProgress() {
        // Progress is shown through the swipe layout's spinner.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position comes from the adapter's click handler, which already drops NO_POSITION.
        PoolModel.PrizePool prizePool = adapter.getPool(position);
        // In the all-pools list a full pool (fewer than one entry left) ignores taps; in the
        // joined list every pool opens its leaderboard, full or not.
        if (!showingAll) {
            if (prizePool.getTotalEntriesLeft() < 1) {
                return;
            }
        }
        FantasyLeaderBoardActivity.start(this, prizePool.getPrizePoolId(), imageUrl, title, closed);
    }
}
