/*
 * Lists the prize pools of one entry and lets the user open one for review. start packs the entry
 * id, title, entry text, coin count and question list into the intent. initViews reads them back,
 * sets up the toolbar and an empty adapter, and asks the presenter for the pools. showPool then
 * swaps in the result, and pull-to-refresh repeats the same load. Tapping a pool that still has
 * free entries and user allowance opens ReviewFantasyActivity with that pool's id and the same
 * data.
 */
package in.interactive.luckystars.ui.fantasy.copyentry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.FantasyQuestion;
import in.interactive.luckystars.model.PoolModel;
import in.interactive.luckystars.ui.fantasy.ReviewFantasyActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.DialogUtils;
import unnamed.ItemClickListener;
import unnamed.PoolDetailPresenter;
import unnamed.PoolDetailView;
import org.parceler.Parcels;
import android.support.v7.widget.DefaultItemAnimator;

public class CopyEntryPoolListActivity extends BaseActivity implements PoolDetailView,ItemClickListener{


    @BindView(R.id.btnJoined)
    Button btnJoined;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_action)
    ImageView ivRightAction;
    @BindView(R.id.llJoined)
    FrameLayout llJoined;
    @BindView(R.id.rvPool)
    RecyclerView rvPool;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private PoolDetailPresenter presenter;
    private String entryId, title, entryText;
    private int coins;
    private CopyEntryPoolAdapter adapter;
    private List<FantasyQuestion>questions;

    public static void start(Context context, String entryId, String title,String entryTxt,int coins,List<FantasyQuestion>questions) {
        Intent starter = new Intent(context, CopyEntryPoolListActivity.class);
        // The extra keys "id", "title", "entry", "coin" and "ques" must match the keys read in
        // initViews.
        starter.putExtra("id", entryId);
        starter.putExtra("title", title);
        starter.putExtra("entry", entryTxt);
        starter.putExtra("coin", coins);
        // The question list goes through Parcels.wrap here and comes back through Parcels.unwrap in initViews, so
        // both ends must change together.
        starter.putExtra("ques", Parcels.wrap(questions));
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pool_list);
        ButterKnife.bind(this);
        // initViews must run after ButterKnife.bind, because it uses the bound views straight
        // away.
        initViews();

    }

    @Override
    protected void initViews() {
        presenter = new PoolDetailPresenter();
        // The presenter gets its view before the first load so that its callbacks reach this
        // activity.
        presenter.setView(this);
        entryId = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        entryText = getIntent().getStringExtra("entry");
        // If the coin extra is missing, coins falls back to 0.
        coins = getIntent().getIntExtra("coin", 0);
        questions=Parcels.unwrap(getIntent().getParcelableExtra("ques"));
        ivRightAction.setVisibility(View.GONE);
        btnJoined.setVisibility(View.GONE);
        tvTitle.setText(title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter starts with an empty ArrayList, and replacePools later clears and refills
        // that same mutable list.
        adapter = new CopyEntryPoolAdapter(this,new ArrayList<PoolModel.PrizePool>(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rvPool.setLayoutManager(layoutManager);
        rvPool.setItemAnimator(new DefaultItemAnimator());
        rvPool.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadPoolList(CopyEntryPoolListActivity.this, entryId);
            }
        });
        // This is the first load. showProgress and hideProgress drive the swipe-refresh spinner,
        // not the progressBar field.
        presenter.loadPoolList(this, entryId);
    }

    @Override
    public void showPool(PoolModel pools) {
        adapter.replacePools(pools.getPrizePools());
        // showPool stops the spinner itself as well, so a successful load always ends with
        // refreshing off.
        swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void showProgress() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(View v, int position) {
        // The position comes from the holder's click handler, which has already filtered out
        // NO_POSITION.
        PoolModel.PrizePool pool =adapter.getPool(position);
        // Tapping a pool with no entries left does nothing.
        if (pool.getTotalEntriesLeft() < 1) {

        } else {
            // The remaining allowance is the per-user maximum minus the user's entries. For
            // example, a maximum of 3 with 3 entries gives 0 and shows the alert, while a maximum
            // of 3 with 1 entry gives 2 and opens the review screen.
            if (pool.getMaxEntriesPerUser() - pool.getYourEntries() < 1) {
                DialogUtils.showAlertDialog(this, "", "Sorry, Your entry has finished for this pool.", new DialogUtils.OkListener() {
                    @Override
                    public void onOk() {

                    }
                });
            } else {
                ReviewFantasyActivity.start(this, pool.getPrizePoolId(), title, entryText, coins, questions);
            }
        }


    }
}
