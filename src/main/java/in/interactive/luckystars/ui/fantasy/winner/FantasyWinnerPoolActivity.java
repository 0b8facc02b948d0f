/*
 * Shows the winners of one fantasy prize pool in a paged list. initViews reads the pool id from
 * the intent and the page size from stored preferences. It then asks FantasyWinnersPresenter for
 * the prize pool and the first page, and attaches an endless scroll listener that requests later
 * pages. Results come back through showPrizePool, which sets the title and the adapter's header.
 * showWinners replaces or appends rows, depending on whether the result is a follow-up page.
 */
package in.interactive.luckystars.ui.fantasy.winner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;

import in.interactive.luckystars.model.FantasyPrizePool;
import in.interactive.luckystars.model.FantasyWinner;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import android.support.v4.content.ContextCompat;
import unnamed.EndlessScrollListener;
import unnamed.FantasyWinnersPresenter;
import unnamed.FantasyWinnersView;
import unnamed.LineDividerDecoration;
import unnamed.PrefsHelper;

public class FantasyWinnerPoolActivity extends BaseActivity implements FantasyWinnersView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_winners)
    RecyclerView rvWinners;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    private FantasyWinnersPresenter presenter;
    private FantasyWinnerAdapter adapter;
    private String fantasyId;
    /**
     * Sets how many winners each request asks for, and is also used to compute each page's offset.
     */
    private int pageLimit;

    public static void start(Context context, String fantasyId) {
        Intent starter = new Intent(context, FantasyWinnerPoolActivity.class);
        starter.putExtra("fantasy_id", fantasyId);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fantasy_winner_pool);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        presenter = new FantasyWinnersPresenter();
        presenter.setView(this);

        // The page_limit preference must hold an integer string; it is read before any request URL
        // is built.
        pageLimit = Integer.valueOf(PrefsHelper.loadString(this, "page_limit"));
        fantasyId = getIntent().getStringExtra("fantasy_id");
        // The pool and the winners are requested separately: the pool feeds the title and header,
        // and the winners feed the rows.
        presenter.loadPrizePool(this, String.valueOf(fantasyId));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvWinners.setLayoutManager(linearLayoutManager);
        LineDividerDecoration dividerItemDecoration = new LineDividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider_grey));
        rvWinners.addItemDecoration(dividerItemDecoration);
        // The listener supplies a page number and the offset is page times pageLimit, so with a
        // limit of 10, page 2 asks for offset 20 and 10 winners.
        rvWinners.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // URL path: .../<fantasy id>/<offset>/<limit>
                String url = "https://api.games.example/app/api/fantasy_sport/prize_pool/winning_entries/" + fantasyId + "/" + String.valueOf(page * pageLimit) + "/" + String.valueOf(pageLimit);
                // true marks the result as a follow-up page, so showWinners appends to the list
                // instead of replacing it.
                presenter.loadWinners(FantasyWinnerPoolActivity.this, url, true);
            }
        });

        // Starts with an empty list and no prize pool, so until results arrive there is only a
        // header with its user sections hidden.
        adapter = new FantasyWinnerAdapter(this, new ArrayList<FantasyWinner>(), null);
        rvWinners.setAdapter(adapter);
        // The first page always starts at offset 0, and false makes its result replace the list.
        String url = "https://api.games.example/app/api/fantasy_sport/prize_pool/winning_entries/" + fantasyId + "/" + "0" + "/" + String.valueOf(pageLimit);
        presenter.loadWinners(this, url, false);


        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showPrizePool(FantasyPrizePool prizePool) {
        // The pool passed in must carry a fantasy sport, because getTitle is called on it directly
        // to set the toolbar title.
        tvTitle.setText(prizePool.getFantasySport().getTitle());
        adapter.setPrizePool(prizePool);
    }

    @Override
    public void showWinners(List<FantasyWinner> winners, boolean isLoadMore) {
        // A first-page result clears any rows already shown, while a later page adds to the end.
        if (!isLoadMore) {
            adapter.setWinners(winners);
        } else {
            adapter.addWinners(winners);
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
