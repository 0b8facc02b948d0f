/*
 * Shows the leaderboard for one quiz: it is started with a quiz id and the user's rank and score,
 * then filled page by page from a presenter. initViews makes this activity the presenter's view,
 * reads the page size from preferences and the extras from the intent, and sets up the list with
 * an endless-scroll listener. The first page is requested with isLoadMore false and later pages
 * with true. showUsers then replaces or appends the adapter's rows to match, while showProgress
 * and hideProgress show and hide the spinner.
 */
package in.interactive.luckystars.ui.trivia.quiz;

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
import in.interactive.luckystars.model.LeaderBoradUser;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.EndlessScrollListener;
import android.support.v7.widget.DefaultItemAnimator;
import unnamed.LeaderboardUsersPresenter;
import unnamed.LeaderboardUsersView;
import unnamed.PrefsHelper;

public class LeaderBoardActivity extends BaseActivity implements LeaderboardUsersView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_my_rank)
    TextView tvMyRank;
    @BindView(R.id.tv_leader_board)
    TextView tvLeaderBoard;
    @BindView(R.id.rv_leader_board)
    RecyclerView rvLeaderBoard;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    private LeaderboardUsersPresenter presenter;
    private LeaderBoardAdapter adapter;
    private int quizId;
    private int pageLimit;

    /**
     * These extra keys must match the ones initViews reads, and a rank of 0 hides the rank line
     * there.
     */
    public static void start(Context context, int quizId, int rank, String score) {
        final Intent intent = new Intent(context, LeaderBoardActivity.class);
        intent.putExtra("quiz_id", quizId);
        intent.putExtra("rank", rank);
        intent.putExtra("score", score);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.leader_board);
        // Binding must come before initViews, which uses the bound views directly.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // The view is set before any load call, so results and progress updates can reach
        // showUsers and the progress methods.
        presenter = new LeaderboardUsersPresenter();
        presenter.setView(this);

        tvTitle.setText("Leaderboard");
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The page size is stored as a string, and Integer.valueOf throws NumberFormatException if
        // it is missing or not a whole number, which would abort onCreate.
        pageLimit = Integer.valueOf(PrefsHelper.loadString(getApplicationContext(), "page_limit"));
        quizId = getIntent().getIntExtra("quiz_id", 0);
        final int rank = getIntent().getIntExtra("rank", 0);
        final String score = getIntent().getStringExtra("score");
        // The user's own rank and score, as the overview shows them; hidden for rank 0, as there.
        tvMyRank.setText(getString(R.string.label_tv_your_rank) + ": " + rank + "   Score: " + score);
        tvMyRank.setVisibility(rank > 0 ? View.VISIBLE : View.GONE);

        adapter = new LeaderBoardAdapter(new ArrayList<LeaderBoradUser>(), getApplicationContext());
        final LinearLayoutManager layout = new LinearLayoutManager(getApplicationContext());
        rvLeaderBoard.setLayoutManager(layout);
        rvLeaderBoard.setItemAnimator(new DefaultItemAnimator());
        rvLeaderBoard.addOnScrollListener(new EndlessScrollListener(layout) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The offset is the page number times the page size: with a limit of 20, page 2
                // asks for rows starting at offset 40. Passing isLoadMore true makes showUsers
                // append these rows.
                presenter.loadLeaderboardUsers(LeaderBoardActivity.this, quizId, page * pageLimit, pageLimit, true);
            }
        });

        rvLeaderBoard.setAdapter(adapter);

        // The first page is loaded from offset 0 with isLoadMore false, so the adapter's rows are
        // replaced rather than appended to.
        presenter.loadLeaderboardUsers(this, quizId, 0, pageLimit, false);
    }

    @Override
    public void showUsers(List<LeaderBoradUser> leaderBoradUsers, boolean isLoadMore) {
        // A first page replaces whatever rows are shown, and a later page is added after the
        // existing ones.
        if (isLoadMore == false)
            adapter.setUsers(leaderBoradUsers);
        else
            adapter.addUsers(leaderBoradUsers);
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
