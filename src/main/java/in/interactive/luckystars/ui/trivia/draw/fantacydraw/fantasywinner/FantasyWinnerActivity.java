/*
 * Screen that lists quiz winners under a titled toolbar and acts as the view for a winners
 * presenter. It reads the title, header image and winner count from the launching intent and asks
 * the presenter for the first page. It then sets up a vertical list with dividers, whose adapter
 * shares this screen's winners list. Scrolling near the end requests further pages, and each
 * result the presenter passes to showWinners replaces the list contents and refreshes the adapter.
 */
package in.interactive.luckystars.ui.trivia.draw.fantacydraw.fantasywinner;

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
import in.interactive.luckystars.model.QuizWinner;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.EndlessScrollListener;
import unnamed.PrefsHelper;
import unnamed.WinnersPresenter;
import unnamed.WinnersView;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;

public class FantasyWinnerActivity extends BaseActivity implements WinnersView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvWinners)
    RecyclerView rvWinners;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    private FantasyWinnerAdapter adapter;
    private WinnersPresenter presenter;
    private int pageLimit;
    /**
     * Final and changed in place because the adapter holds this same list object; assigning a new
     * list would leave the adapter showing the old one.
     */
    private final List<QuizWinner> winners = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_winners);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        String image = getIntent().getStringExtra("image");
        // Defaults to 0 when the extra is absent, and the header then shows "0 Winner".
        int winnersCnt=getIntent().getIntExtra("total_winner_cnt",0);

        // The stored page size must be a numeric string, or Integer.parseInt throws
        // NumberFormatException.
        pageLimit = Integer.parseInt(PrefsHelper.loadString(this, "page_limit"));
        presenter = new WinnersPresenter();
        presenter.setView(this);
        // The first request asks for offset 0 and pageLimit items; the last two path segments are
        // the offset and then the page size.
        presenter.loadWinners(this, "https://api.prizes.example/quiz_app/api/quiz/winners/quizId/0/" + String.valueOf(pageLimit), false);
        adapter = new FantasyWinnerAdapter(this, winners,image,winnersCnt);
        rvWinners.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvWinners.setLayoutManager(mLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_grey));
        rvWinners.addItemDecoration(itemDecoration);
        rvWinners.addOnScrollListener(new EndlessScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The offset is page times pageLimit, so with a page size of 10 the call for page
                // 2 asks for items starting at 20.
                presenter.loadWinners(FantasyWinnerActivity.this, "https://api.prizes.example/quiz_app/api/quiz/winners/quizId/" + String.valueOf(page * pageLimit) + "/" + String.valueOf(pageLimit), true);
            }
        });

        tvTitle.setText(title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow behaves like the system back button.
                onBackPressed();
            }
        });
    }

    @Override
    public void showWinners(List<QuizWinner> loaded) {
        // Clears before adding, so the list holds exactly the latest batch delivered and does not
        // append to earlier pages.
        winners.clear();
        winners.addAll(loaded);
        adapter.notifyDataSetChanged();
    }
}
