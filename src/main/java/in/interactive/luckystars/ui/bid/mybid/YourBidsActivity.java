/*
 * Screen that lists the user's bids for one product, fetched page by page through
 * YouBidsFilterPresenter, which reports back through the YouBidsView callbacks. Every query sends
 * the same state fields (bid id, sort order, range, response mode) plus an offset and a page size.
 * Toggling the sort, clearing the filter and receiving a filter result from FilterActivity each
 * restart at offset 0. Endless scrolling asks for later pages and sets loadingMore.
 * showParticipations uses that flag to choose between replacing and appending, and switches
 * between the list and an empty-state panel.
 */
package in.interactive.luckystars.ui.bid.mybid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.YouBidsModel;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AnalyticsEvents;
import unnamed.BaseActivity;
import unnamed.EndlessGridScrollListener;
import android.support.v7.widget.DefaultItemAnimator;
import unnamed.PrefsHelper;
import unnamed.YouBidsAdapter;
import unnamed.YouBidsFilterPresenter;
import unnamed.YouBidsView;

public class YourBidsActivity extends BaseActivity implements YouBidsView {
	//region ---------Butterknife bindings------
	@BindView(R.id.ll_empty_your_bid)
	LinearLayout llEmptyYourBid;
	@BindView(R.id.rv_your_bids)
	RecyclerView rvYourBids;
	@BindView(R.id.pb_progress)
	ProgressBar pbProgress;
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_product_name)
	TextView tvProductName;
	@BindView(R.id.tv_total_bid)
	TextView tvTotalBid;
	@BindView(R.id.tv_empty_message)
	TextView tvEmptyMessage;
	@BindView(R.id.iv_filter)
	ImageView ivFilter;
	@BindView(R.id.tb_sort)
	ToggleButton tbSort;
	@BindView(R.id.tv_clear_filter)
	TextView tvClearFilter;
	@BindView(R.id.iv_empty)
	ImageView ivEmpty;
	//endregion

	private YouBidsAdapter adapter;
	
	/**
	 * Created in initViews. Its onLoadMore sets loadingMore and requests the next page; it is
	 * reset whenever a non-append response replaces the list.
	 */
	private EndlessGridScrollListener endlessScrollListener;
	
	private YouBidsFilterPresenter presenter;
	private String bidExtras;
	private String productName = "";
	private boolean isStarMode;
	private boolean isHyper;
	private String userId;
	private float minPrice, maxPrice;
	/**
	 * Starts at the descending order, which matches tbSort's unchecked state.
	 */
	private String sortOrder = "BID_PRICE_DESC";
	/**
	 * Empty strings mean no price range. Non-empty values come back from FilterActivity as typed
	 * text.
	 */
	private String rangeFrom = "";
	private String rangeTo = "";
	/**
	 * Holds one of the mode strings FilterActivity returns; it is ALL when no filter is applied.
	 */
	private String responseMode = "ALL";
	private int pageLimit;
	/**
	 * True between a load-more request and its response, so that showParticipations appends
	 * instead of replacing.
	 */
	private boolean loadingMore = false;
	/**
	 * Decides which empty-state message appears, and whether the filter controls are hidden, when
	 * a query returns nothing.
	 */
	private boolean filterApplied = false;

	public static void start(Context context, String bidExtras, String productName,  boolean isHyper, boolean isStarMode, float minPrice, float maxprice) {
		Intent intent = new Intent(context, YourBidsActivity.class);
		// Needed so the screen can be started from a context that is not an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("bid_extras", bidExtras);
		intent.putExtra("is_hyper", isHyper);
		intent.putExtra("is_star_mode", isStarMode);
		intent.putExtra("product_name", productName);
		intent.putExtra("min_price", minPrice);
		intent.putExtra("max_price", maxprice);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.your_bids);
		ButterKnife.bind(this);
		initAnalytics();
		// Views must be bound before initViews and setupListeners use them. The listeners reach
		// presenter only when they fire, which is after it is created below.
		initViews();
		setupListeners();
		// The stored page_limit must be a numeric string, because parseInt throws otherwise. It is
		// the page size for every request.
		pageLimit = Integer.parseInt(PrefsHelper.loadString(getApplicationContext(), "page_limit"));

		presenter = new YouBidsFilterPresenter();
		presenter.setView(this);
		if (getIntent() != null) {
			bidExtras = getIntent().getExtras().getString("bid_extras");
			productName = getIntent().getExtras().getString("product_name");
			isStarMode = getIntent().getBooleanExtra("is_star_mode", false);
			minPrice = getIntent().getFloatExtra("min_price", 0);
			maxPrice = getIntent().getFloatExtra("max_price", 0);
		}
		if (productName != null)
			tvProductName.setText(productName);
		// First page: offset "0" with the default sort, no range and mode ALL.
		presenter.filterParticipations(this, bidExtras, sortOrder, rangeFrom, rangeTo, responseMode, "0", String.valueOf(pageLimit));
	}

	private void setupListeners() {
		tvTitle.setText("Your Bids");
		toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// Both directions restart from offset 0 and keep the current range and mode.
		tbSort.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					sortOrder = "BID_PRICE_ASC";
					presenter.filterParticipations(YourBidsActivity.this, bidExtras, sortOrder, rangeFrom, rangeTo, responseMode, "0", String.valueOf(pageLimit));
				} else {
					sortOrder = "BID_PRICE_DESC";
					presenter.filterParticipations(YourBidsActivity.this, bidExtras, sortOrder, rangeFrom, rangeTo, responseMode, "0", String.valueOf(pageLimit));
				}
			}
		});
	}

	@OnClick({R.id.iv_filter, R.id.tv_clear_filter})
	void onClick(View v) {
		// Clearing puts the range and mode back to their defaults but keeps the current sort
		// order.
		if (v.getId() == R.id.tv_clear_filter) {
			tvClearFilter.setVisibility(View.GONE);
			filterApplied = false;
			rangeFrom = "";
			rangeTo = "";
			responseMode = "ALL";
			presenter.filterParticipations(YourBidsActivity.this, bidExtras, sortOrder, rangeFrom, rangeTo, responseMode, "0", String.valueOf(pageLimit));
		} else if (v.getId() == R.id.iv_filter) {
			Intent i = new Intent(YourBidsActivity.this, FilterActivity.class);
			i.putExtra("min_price", minPrice);
			i.putExtra("max_price", maxPrice);
			// Request code 1001 is matched in onActivityResult to pick up the chosen filter.
			startActivityForResult(i, 1001);
			overridePendingTransition(R.anim.slide_up, R.anim.stay);
		}
	}

	@Override
	protected void attachBaseContext(Context context) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(context));
	}

	@Override
	public void showParticipations(List<YouBidsModel> youBids) {
		// Header text comes from the first item only, and only when that item reports at least one
		// participation.
		if (youBids.size() > 0) {
			tvTotalBid.setVisibility(View.VISIBLE);
			if (youBids.get(0).getNoOfTimeParticipated() >= 1)
				tvTotalBid.setText(youBids.get(0).getDisplayTitle());
		}
		if (!loadingMore) {
			// Reached for every response while no load-more is pending, such as the offset-0
			// queries. The scroll listener is reset together with the item list.
			endlessScrollListener.reset();
			adapter.setItems(youBids);
			if (youBids == null || youBids.size() == 0 || youBids.isEmpty()) {
				rvYourBids.setVisibility(View.GONE);
				tvTotalBid.setVisibility(View.GONE);
				llEmptyYourBid.setVisibility(View.VISIBLE);
				tvProductName.setVisibility(View.GONE);
				if (!filterApplied) {
					ivEmpty.setVisibility(View.VISIBLE);
					tvEmptyMessage.setText(getResources().getString(R.string.empty_your_bids));
					ivFilter.setVisibility(View.GONE);
					tbSort.setVisibility(View.GONE);
				}else {
					tbSort.setVisibility(View.GONE);
					ivEmpty.setVisibility(View.GONE);
					tvEmptyMessage.setText("No Bids found for the applied filter");
					tbSort.setVisibility(View.GONE);
				}
			} else {
				rvYourBids.setVisibility(View.VISIBLE);
				tvTotalBid.setVisibility(View.VISIBLE);
				llEmptyYourBid.setVisibility(View.GONE);
				ivFilter.setVisibility(View.VISIBLE);
				tbSort.setVisibility(View.VISIBLE);
				tvProductName.setVisibility(View.VISIBLE);
				tbSort.setVisibility(View.VISIBLE);

			}
		} else {
			// Pages are appended without the empty-state checks, so an empty later page leaves the
			// current list on screen.
			adapter.addItems(youBids);
			loadingMore = false;

		}


	}

	@Override
	protected void initViews() {
		isHyper = getIntent().getBooleanExtra("is_hyper", false);
		rvYourBids.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		rvYourBids.setItemAnimator(new DefaultItemAnimator());
		LinearLayoutManager llManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
		rvYourBids.setLayoutManager(llManager);
		rvYourBids.setFitsSystemWindows(true);
		userId = PrefsHelper.loadString(getApplicationContext(), "user_id");

		Bundle yourBids = new Bundle();
		yourBids.putString(AnalyticsEvents.userIdKey, userId);
		yourBids.putString(AnalyticsEvents.bidIdKey, getIntent().getStringExtra("bid_extras"));
		logEvent(AnalyticsEvents.yourBids, yourBids);

		endlessScrollListener = new EndlessGridScrollListener(llManager) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
				loadingMore = true;
				// Offset is page times page size: with page 2 and pageLimit 10, the request sends
				// offset "20" and limit "10".
				presenter.filterParticipations(YourBidsActivity.this, bidExtras, sortOrder, rangeFrom, rangeTo, responseMode, String.valueOf(page * pageLimit), String.valueOf(pageLimit));
			}
		};
		rvYourBids.addOnScrollListener(endlessScrollListener);

		adapter = new YouBidsAdapter(this, new ArrayList<YouBidsModel>(), isHyper);
		rvYourBids.setAdapter(adapter);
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request started from the filter icon is handled. A filter screen closed without
		// Apply returns no RESULT_OK and changes nothing.
		if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
			if(data!=null) {
				tvClearFilter.setVisibility(View.VISIBLE);
				filterApplied = true;
				// These keys match the extras FilterActivity puts in its result. The new query
				// keeps the current sort and restarts at offset 0.
				rangeFrom = data.getStringExtra("range_from");
				rangeTo = data.getStringExtra("range_to");
				responseMode = data.getStringExtra("response_mode");
				presenter.filterParticipations(YourBidsActivity.this, bidExtras, sortOrder, rangeFrom, rangeTo, responseMode, "0", String.valueOf(pageLimit));
			}
		}
	}
}
