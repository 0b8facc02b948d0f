/*
 * Shows the paged list of bidders for one bid. A caller opens it through start with a bid id and a
 * total count. initViews then reads the page size from preferences, asks the presenter for the
 * first page at offset 0, and attaches a scroll listener that asks for later pages. The presenter
 * answers through showUniqueBidders. The loadingMore flag set by the scroll listener decides
 * whether that answer replaces the adapter's rows or is appended to them, and showProgress and
 * hideProgress toggle the spinner.
 */
package in.interactive.luckystars.ui.bid.TotalBidders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.TotalBiddersModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.EndlessScrollListener;
import unnamed.PrefsHelper;
import unnamed.UniqueBiddersPresenter;
import unnamed.UniqueBiddersView;

public class TotalBiddersActivity extends BaseActivity implements UniqueBiddersView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_empty_bidders)
    LinearLayout llEmptyBidders;
    @BindView(R.id.constraint_placed_bid)
    RelativeLayout constraintLayoutTotalBidders;
    @BindView(R.id.tv_total_bidders)
    TextView tvTotalBidders;
    @BindView(R.id.rv_total_bidders)
    RecyclerView rvTotalBidders;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.empty_message)
    TextView emptyMessage;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.tb_sort)
    ToggleButton tbSort;

    private UniqueBiddersPresenter presenter;
    private TotalBiddersAdapter adapter;
    /**
     * Bid whose bidders are listed; read from the bid_id extra and sent with every page request,
     * and 0 when the extra is absent.
     */
    private int bidId;
    /**
     * Count shown in the header; it comes from the caller's extra, not from the number of rows
     * loaded.
     */
    private int totalBidders;
    /**
     * Rows per page; used both as the request size and as the step for computing the next offset.
     */
    private int pageLimit;
    // Set while a further page is requested, so its results are appended
    private boolean loadingMore = false;

    /**
     * The extra keys written here must match the ones initViews reads back.
     */
    public static void start(Context context, int bidId, int totalBidders) {
        Intent intent = new Intent(context, TotalBiddersActivity.class);
        intent.putExtra("bid_id", bidId);
        intent.putExtra("total_bidders", totalBidders);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.your_bids);
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
        setUpToolbar();
    }

    @Override
    protected void initViews() {
        emptyMessage.setText(R.string.empty_bidders);
        // The stored value must be a decimal integer string, otherwise parseInt throws
        // NumberFormatException and the screen fails to start.
        pageLimit = Integer.parseInt(PrefsHelper.loadString(getApplicationContext(), "page_limit"));
        presenter = new UniqueBiddersPresenter();
        presenter.setView(this);
        if (getIntent() != null) {
            bidId = getIntent().getExtras().getInt("bid_id", 0);
            totalBidders = getIntent().getExtras().getInt("total_bidders", 0);
        }
        presenter.fetchUniqueBidders(this, bidId, 0, pageLimit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTotalBidders.setLayoutManager(layoutManager);
        rvTotalBidders.setFitsSystemWindows(true);
        rvTotalBidders.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadingMore = true;
                // Offset is page times page size, so with a page value of 2 and pageLimit 20 the
                // request starts at row 40.
                presenter.fetchUniqueBidders(TotalBiddersActivity.this,bidId, page * pageLimit, pageLimit);
            }
        });
        adapter = new TotalBiddersAdapter(this, new ArrayList<>());
        rvTotalBidders.setAdapter(adapter);
    }

    private void setUpToolbar() {
        tvTitle.setText("Bidders");
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        ivFilter.setVisibility(View.GONE);
        tbSort.setVisibility(View.GONE);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showUniqueBidders(List<TotalBiddersModel> totalBiddersModels) {
        // The header shows the caller's total whenever a response has at least one row, appended
        // pages included.
        if(totalBiddersModels.size() >0){
            tvTotalBidders.setVisibility(View.VISIBLE);
            tvTotalBidders.setText("Total: " + totalBidders);
        }
        // A response not triggered by scrolling is a fresh first page and replaces all rows; an
        // empty one swaps the list and header for the empty-state layout.
        if (!loadingMore) {
            adapter.replaceBidders(totalBiddersModels);
            if (totalBiddersModels == null || totalBiddersModels.size() == 0 || totalBiddersModels.isEmpty()){
                rvTotalBidders.setVisibility(View.GONE);
                tvTotalBidders.setVisibility(View.GONE);
                llEmptyBidders.setVisibility(View.VISIBLE);
                tvProductName.setVisibility(View.GONE);
            }
        } else {
            adapter.appendBidders(totalBiddersModels);
            // Cleared after the append so the next response that scrolling did not trigger
            // replaces the rows again.
            loadingMore = false;
        }
    }

    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }
}
