/*
 * Lists the bids the user has taken part in, loading them page by page and opening a result screen
 * for a tapped bid once it has one. onCreate binds the views, sets up analytics and the list,
 * fills the header from the launch extras and reports a screen view. initViews builds the adapter,
 * a vertical layout, and a scroll listener that asks ParticipatedBidsPresenter for further pages.
 * Results come back through showParticipatedBids, which replaces or appends rows and switches to
 * the empty state when the first load returns nothing, using the loaded flag it shares across
 * calls.
 */
package in.interactive.luckystars.ui.profile.participatedbids;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ParticipatedBidModel;
import in.interactive.luckystars.ui.bid.bidresult.BidResultOtherUserActivity;
import in.interactive.luckystars.ui.bid.bidresult.BidResultUserActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AnalyticsEvents;
import unnamed.BaseActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v4.content.ContextCompat;
import unnamed.EndlessScrollListener;
import unnamed.ItemClickListener;
import unnamed.ParticipatedBidsPresenter;
import unnamed.ParticipatedBidsView;
import unnamed.PrefsHelper;

public class ParticipatedBidActivity extends BaseActivity implements ParticipatedBidsView {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_participated_count) TextView tvParticipatedCount;
    @BindView(R.id.rv_participated_bid) RecyclerView rvParticipatedBid;
    @BindView(R.id.ll_empty_your_bid) LinearLayout llEmptyYourBid;
    @BindView(R.id.pb_progress) ProgressBar pbProgress;
    @BindView(R.id.cv_Bid) FrameLayout CardView;
    @BindView(R.id.bt_ViewBids) Button BtnViewBids;
    private ParticipatedBidAdapter adapter;
    private ParticipatedBidsPresenter presenter;
    /**
     * Page size read from preferences; it serves as both the page length and the step between
     * offsets.
     */
    private int pageLimit;
    /**
     * Becomes true once rows have arrived or an empty first result has been shown; after that,
     * empty results are ignored, so a final empty page does not clear the list.
     */
    private boolean loaded = false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participated_bid_list);
        // Binding must come before initViews and setupHeader, which both use the bound views.
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
        setupHeader();
        // Reports a screen view named LS_Participated_Bids through the application's tracker.
        Tracker mTracker =
            ((LuckyStarsApplication) getApplication()).getTracker();
        mTracker.setScreenName("LS_Participated_Bids");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override protected void initViews() {
        // userId is final because the click listener captures it; the listener also parses it as
        // an int to compare with winner ids.
        final String userId = PrefsHelper.loadString(this, "user_id");
        // The page_limit preference must hold a decimal integer; otherwise Integer.valueOf throws
        // NumberFormatException during onCreate.
        pageLimit = Integer.valueOf(PrefsHelper.loadString(this, "page_limit"));

        adapter = new ParticipatedBidAdapter(this, new ArrayList<>(), new ItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                // Each tap logs two analytics events with the same user id, bid id and bid type
                // before any navigation is chosen.
                ParticipatedBidModel participatedBid = adapter.getItem(position);

                Bundle goHistoryPageParams = new Bundle();
                goHistoryPageParams.putString(AnalyticsEvents.userIdKey, userId);
                goHistoryPageParams.putString(AnalyticsEvents.bidIdKey,
                        String.valueOf(participatedBid.getBidId()));
                goHistoryPageParams.putString(AnalyticsEvents.bidTypeKey, participatedBid.getBidType());
                logEvent(AnalyticsEvents.bidHistoryDetail, goHistoryPageParams);

                Bundle participatedBidsParams = new Bundle();
                participatedBidsParams.putString(AnalyticsEvents.userIdKey, userId);
                participatedBidsParams.putString(AnalyticsEvents.bidIdKey, String.valueOf(participatedBid.getBidId()));
                participatedBidsParams.putString(AnalyticsEvents.bidTypeKey, participatedBid.getBidType());
                logEvent(AnalyticsEvents.viewParticipatedBidsDetail, participatedBidsParams);

                if (participatedBid != null) {
                    // Any bid type other than BID_UNIQUE, compared ignoring case, is treated as a
                    // hyper bid and read through getHyperBid.
                    if (participatedBid.getBidType().equalsIgnoreCase("BID_UNIQUE")) {
                        // A unique bid opens a result screen only after a winner is declared;
                        // before that, a tap only logs the two events.
                        if (participatedBid.getUniqueBid().isWinnerDeclared()) {
                            // If the user's id matches the winner's, BidResultUserActivity opens;
                            // otherwise BidResultOtherUserActivity opens, and both receive the
                            // bid's id, title and type.
                            if (participatedBid.getUniqueBid().getWinnerId() ==
                                Integer.parseInt(userId)) {
                                BidResultUserActivity.launch(ParticipatedBidActivity.this,
                                    participatedBid.getUniqueBid().getBidId(),
                                    participatedBid.getUniqueBid().getTitle(),
                                    participatedBid.getUniqueBid().getBidType(), false, false,
                                    null);
                            } else {
                                BidResultOtherUserActivity.start(ParticipatedBidActivity.this,
                                    participatedBid.getUniqueBid().getBidId(),
                                    participatedBid.getUniqueBid().getTitle(),
                                    participatedBid.getUniqueBid().getBidType(), false, null);
                            }
                        }
                    } else {
                        // a hyper bid has a result once it has been won three times
                        if (participatedBid.getHyperBid().getWinCount() >= 3) {
                            if (participatedBid.getHyperBid().getWinnerId() ==
                                Integer.parseInt(userId)) {
                                BidResultUserActivity.launch(ParticipatedBidActivity.this,
                                    participatedBid.getHyperBid().getBidId(),
                                    participatedBid.getHyperBid().getTitle(), "HYPER", true, false,
                                    null);
                            } else {
                                BidResultOtherUserActivity.start(ParticipatedBidActivity.this,
                                    participatedBid.getHyperBid().getBidId(),
                                    participatedBid.getHyperBid().getTitle(), "HYPER", true, null);
                            }
                        }
                    }
                }
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvParticipatedBid.setLayoutManager(layoutManager);
        // vertical list divider
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 1);
        // The 1 is the vertical orientation constant, matching the layout manager, and
        // list_divider replaces the default divider drawable.
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider));
        rvParticipatedBid.addItemDecoration(itemDecoration);
        // The presenter has to exist before the scroll listener and the first load call it.
        presenter = new ParticipatedBidsPresenter();
        presenter.setView(this);
        rvParticipatedBid.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            // Later pages pass true so their rows are appended. The offset is page times
            // pageLimit: with a pageLimit of 10 and a page of 2, the request path ends in 20/10.
            @Override public void onLoadMore(int page, int totalItemsCount) {
                // the url takes the offset and the page size
                presenter.loadParticipatedBids(ParticipatedBidActivity.this,
                    "https://api.service.example/lucky_stars/api/user/participated/bids/" +
                        String.valueOf(page * pageLimit) +
                        "/" + String.valueOf(pageLimit), true);
            }
        });
        // The first request starts at offset 0 and passes false, so its rows replace whatever the
        // adapter holds.
        presenter.loadParticipatedBids(ParticipatedBidActivity.this,
            "https://api.service.example/lucky_stars/api/user/participated/bids/0/" + String.valueOf(pageLimit), false);
        rvParticipatedBid.setAdapter(adapter);

        BtnViewBids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish keeps this list from staying behind the main screen.
                MainActivity.startClearTask(ParticipatedBidActivity.this);

                finish();
            }
        });
    }

    @Override protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy lets views inflated in this activity use the
        // app's configured fonts.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    private void setupHeader() {
        tvTitle.setText("Bids");
        // The launching intent must carry an extras bundle; when it lacks bids_cnt, the count text
        // is empty.
        tvParticipatedCount.setText(getIntent().getExtras().getString("bids_cnt", ""));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showParticipatedBids(List<ParticipatedBidModel> participatedBidModelList, boolean isPaginant) {
        if (participatedBidModelList.size() > 0) {
            if (!isPaginant) {
                adapter.replaceBids(participatedBidModelList);
            } else {
                adapter.addBids(participatedBidModelList);
            }
            loaded = true;
        } else {
            // an empty first result shows the empty state
            if (!loaded) {
                adapter.replaceBids(participatedBidModelList);

                if (participatedBidModelList == null
                    || participatedBidModelList.size() == 0
                    || participatedBidModelList.isEmpty()) {
                    // The empty state hides the card, the list and the count together and shows
                    // llEmptyYourBid in their place.
                    CardView.setVisibility(View.GONE);
                    rvParticipatedBid.setVisibility(View.GONE);
                    tvParticipatedCount.setVisibility(View.GONE);
                    llEmptyYourBid.setVisibility(View.VISIBLE);
                } else {
                    adapter.addBids(participatedBidModelList);
                }

                loaded = true;
            }
        }
    }

    @Override public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }
}
