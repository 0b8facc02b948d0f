/*
 * Lists the user's fantasy picks for the id passed to launch, fetched page by page through the
 * presenter into an expandable list. The first page is requested at offset 0 during initViews;
 * after that, scrolling to the end of the list requests the next offset, and the isLoading flag,
 * cleared by showMyPicks when a page comes back non-empty, keeps at most one scroll request
 * outstanding. The page size comes from stored preferences.
 */
package in.interactive.luckystars.ui.trivia.draw.fantacydraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;

import in.interactive.luckystars.model.MyPicksModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.MyPicksAdapter;
import unnamed.MyPicksPresenter;
import unnamed.MyPicksView;
import unnamed.PrefsHelper;

public class MyPicksActivity extends BaseActivity implements MyPicksView {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.expandableListView) ExpandableListView expandableListView;

    private MyPicksPresenter presenter;
    private MyPicksAdapter adapter;
    /**
     * Holds the id passed by FantasyDrawDetailActivity, which is the fantasy league id, or 0 if
     * the extra is missing.
     */
    private int drawId;
    private boolean isLoading;
    /**
     * Starts at 1 because page 0 is requested directly in initViews.
     */
    private int page = 1;
    private int pageLimit;


    public static void launch(Context context, int drawId) {
        Intent intent = new Intent(context, MyPicksActivity.class);
        intent.putExtra("id", drawId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_picks);
        ButterKnife.bind(this);
        // Binding comes first because initViews and setupToolbar both use bound views.
        initAnalytics();
        initViews();
        setupToolbar();
    }

    private void setupToolbar() {
        tvTitle.setText("My Picks");
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initViews() {
        // The preference must hold a decimal integer, or Integer.valueOf throws before any request
        // is sent.
        pageLimit = Integer.valueOf(PrefsHelper.loadString(this, "page_limit"));
        presenter = new MyPicksPresenter();
        presenter.setView(MyPicksActivity.this);
        drawId = getIntent().getIntExtra("id", 0);
        // The path ends with the offset and then the limit; the offset of the first request is 0.
        presenter.loadMyPicks(MyPicksActivity.this, "https://apiv4.example/api/fantasy_league/my_picks/" + drawId + "/" + 0 * pageLimit + "/" + pageLimit);
        adapter = new MyPicksAdapter(this, new ArrayList<MyPicksModel>());
        expandableListView.setAdapter(adapter);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

            }
        });

        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Request the next page once the end of the list is visible
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0) {
                    // The flag stays set until showMyPicks receives a non-empty page, so scroll
                    // events in between send nothing.
                    if (!isLoading) {
                        isLoading = true;
                        // The offset is page times pageLimit: with a pageLimit of 10 the scroll
                        // requests go to offsets 10, 20, 30 after the initial 0.
                        presenter.loadMyPicks(MyPicksActivity.this, "https://apiv4.example/api/fantasy_league/my_picks/" + drawId + "/" + page * pageLimit + "/" + pageLimit);
                        // page advances when the request is sent, not when its response arrives.
                        page++;
                    }
                }
            }
        });

        expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
    }

    @Override
    public void showMyPicks(List<MyPicksModel> myPicksModelList) {
        adapter.setMyPicks(myPicksModelList);
        // An empty page leaves isLoading true, which stops any further scroll requests for the
        // rest of this screen's life.
        isLoading = myPicksModelList.isEmpty();
    }
}
