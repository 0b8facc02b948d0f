/*
 * Shows the signed-in user's coin purchase history as a paged list. onCreate binds the views,
 * initViews builds the adapter, divider, CoinHistoryPresenter and an endless scroll listener, and
 * setupToolbar sets the title and back arrow. onResume asks the presenter for the first page with
 * refresh set, and the scroll listener asks for later pages without it. Results come back through
 * the CoinHistoryView methods below, which either fill the list or swap in the empty view. The
 * adapter, presenter and pageLimit are all set in initViews, so it must run before onResume's
 * first load.
 */
package in.interactive.luckystars.ui.profile.starpurchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.CoinHistoryResponseModel;
import in.interactive.luckystars.ui.buystar.BuyStarMenuActivity;
import in.interactive.luckystars.ui.buystar.trasferstars.TransferStarsActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AnalyticsEvents;
import unnamed.BaseActivity;
import unnamed.CoinHistoryPresenter;
import unnamed.CoinHistoryView;
import unnamed.EndlessScrollListener;
import unnamed.PrefsHelper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;

public class StarPurchaseHistoryActivity extends BaseActivity implements CoinHistoryView
{

    @BindView(R.id.rv_star_history)
    RecyclerView rvStarHistory;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_right_action)
    ImageView ivRightAction;

    @BindView(R.id.ll_empty_your_bid)
    LinearLayout llEmptyYourBid;
    @BindView(R.id.card_view)
    RelativeLayout cardView;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    /**
     * Starts with an empty ArrayList that replaceAll and appendItems change in place.
     */
    private StarPurchaseHistoryAdapter adapter;
    private CoinHistoryPresenter presenter;
    @BindView(R.id.btn_buy_stars)
    Button btnBuyStars;

    /**
     * Page size from preferences, used both as the request limit and to turn a page number into a
     * start offset.
     */
    private int pageLimit = 0;

    /**
     * Opens this screen, passing the given count as the "coin_cnt" extra.
     */
    public static void start(Context context, String coinCount)
    {
        Intent intent = new Intent(context, StarPurchaseHistoryActivity.class);
        intent.putExtra("coin_cnt", coinCount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, which looks up every bound id in it, and
        // initViews relies on those bound fields already being set.
        setContentView(R.layout.activity_star_purchase_history);
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
        setupToolbar();
    }

    @Override
    protected void initViews()
    {

        final String userId = PrefsHelper.loadString(StarPurchaseHistoryActivity.this, "user_id");
        // The stored page_limit must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException and creation fails.
        pageLimit = Integer.valueOf(PrefsHelper.loadString(this, "page_limit"));

        ivRightAction.setImageResource(R.drawable.ic_transfer);
        // The transfer action gets its icon and click handler below but stays hidden until
        // something makes it visible.
        ivRightAction.setVisibility(View.GONE);

        ivRightAction.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                TransferStarsActivity.start(StarPurchaseHistoryActivity.this, false);
                Bundle params1 = new Bundle();
                params1.putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewTransferCoin, params1);
            }
        });

        // Built empty so the RecyclerView has an adapter before any data arrives.
        adapter = new StarPurchaseHistoryAdapter(StarPurchaseHistoryActivity.this, new ArrayList<CoinHistoryResponseModel>());
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvStarHistory.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_grey);
        dividerItemDecoration.setDrawable(drawable);
        rvStarHistory.addItemDecoration(dividerItemDecoration);

        presenter = new CoinHistoryPresenter();
        presenter.setView(this);

        // Requests each further page as the user scrolls towards the end of what is loaded.
        rvStarHistory.addOnScrollListener(new EndlessScrollListener(linearLayoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount)
            {
                // The offset is page times page size: for page 2 with a page_limit of 10, the
                // request starts at item 20 and asks for 10. The false flag makes showCoinHistory
                // append rather than replace.
                presenter.loadCoinHistory(page * pageLimit, pageLimit, false, StarPurchaseHistoryActivity.this);
            }
        });

        rvStarHistory.setAdapter(adapter);
        // Two separate view events are logged, each with the same user id.
        Bundle params = new Bundle();
        params.putString(AnalyticsEvents.userIdKey, userId);
        logEvent(AnalyticsEvents.viewStarsHistory, params);
        Bundle params2 = new Bundle();
        params2.putString(AnalyticsEvents.userIdKey, userId);
        logEvent(AnalyticsEvents.viewCoinsPurchaseHistory, params2);

    }

    private void setupToolbar()
    {
        tvTitle.setText("Coins Purchase History");
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wrapping the base context with Calligraphy lets its font settings apply to the views
        // this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every return to the screen, for example after buying stars, and reloads from
        // offset 0 with refresh set, so the list is replaced rather than grown.
        presenter.loadCoinHistory(0, pageLimit, true, StarPurchaseHistoryActivity.this);
    }

    @Override
    public void showCoinHistory(List<CoinHistoryResponseModel> coinHistoryResponseModelList, boolean refresh)
    {
        // Makes the list visible again and hides the empty view, undoing onCoinHistoryEmpty if an
        // earlier load had no entries.
        rvStarHistory.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        llEmptyYourBid.setVisibility(View.GONE);
        // A refresh replaces the list, a further page is appended
        if (refresh)
            adapter.replaceAll(coinHistoryResponseModelList);
        else
            adapter.appendItems(coinHistoryResponseModelList);
    }

    @Override
    public void onCoinHistoryEmpty()
    {
        // Hides the list and its card and shows the empty-state layout with the buy button.
        rvStarHistory.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        llEmptyYourBid.setVisibility(View.VISIBLE);
    }

    /**
     * Bound to the buy-stars button in the empty state; opens the star purchase menu.
     */
    @OnClick(R.id.btn_buy_stars)
    public void onClick(View view)
    {
        BuyStarMenuActivity.start(StarPurchaseHistoryActivity.this);
    }

    @Override
    public void showProgress()
    {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress()
    {
        pbProgress.setVisibility(View.GONE);
    }
}
