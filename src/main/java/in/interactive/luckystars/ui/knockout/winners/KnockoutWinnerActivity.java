/*
 * Lists the winners of one knockout quiz, grouped by prize slab. start passes the quiz id, and
 * initViews sends it to a KnockoutWinnerCodePresenter as a string and sets up a vertical list with
 * dividers. When the presenter calls showWinnerInfo, the activity sets the title and builds a
 * KnockoutWinnerAdapter from the response. A tap on a slab row comes back through onItemClick with
 * the slab's index, and the activity then opens the detail screen for that slab.
 */
package in.interactive.luckystars.ui.knockout.winners;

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
import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;

import unnamed.BaseActivity;
import unnamed.LineDividerDecoration;
import unnamed.ItemClickListener;
import unnamed.KnockoutWinnerCodePresenter;
import unnamed.KnockoutWinnerCodeView;
import android.support.v4.content.ContextCompat;

public class KnockoutWinnerActivity extends BaseActivity implements KnockoutWinnerCodeView, ItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_winners)
    RecyclerView rvWinners;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    private KnockoutWinnerCodePresenter presenter;
    private int knockoutId;
    private KnockoutQuizWinnerInfo winnerInfo;
    /**
     * Rebuilt on every showWinnerInfo call, so each response replaces the whole list.
     */
    private KnockoutWinnerAdapter adapter;

    public static void start(Context context, int id) {
        Intent intent = new Intent(context, KnockoutWinnerActivity.class);
        intent.putExtra("knockout_id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winner_knockout);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        presenter = new KnockoutWinnerCodePresenter();
        presenter.setView(this);
        // A missing extra gives 0, which is sent to the presenter as "0".
        knockoutId = getIntent().getIntExtra("knockout_id", 0);
        presenter.loadWinnerInfoByCode(this, String.valueOf(knockoutId));
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A vertical, non-reversed list; each row is separated by the black divider drawable.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvWinners.setLayoutManager(mLayoutManager);
        LineDividerDecoration mDividerItemDecoration = new LineDividerDecoration(ContextCompat.getDrawable(this, R.drawable.black_divider));
        rvWinners.addItemDecoration(mDividerItemDecoration);
    }

    @Override
    public void showWinnerInfo(KnockoutQuizWinnerInfo winnerInfo) {
        this.winnerInfo = winnerInfo;
        tvTitle.setText(winnerInfo.getQuiz().getTitle());
        // The activity is passed as the listener here and set again with setListener; both are the
        // same object, so the second call changes nothing.
        adapter = new KnockoutWinnerAdapter(this, winnerInfo, this);
        adapter.setListener(this);
        rvWinners.setAdapter(adapter);
    }

    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }

    /**
     * position is the slab index stored in the tag of each slab row, not the adapter's row
     * position. It is used directly on the slabs list, so it only works after winnerInfo has been
     * loaded.
     */
    @Override
    public void onItemClick(View view, int position) {
        String amt = winnerInfo.getQuiz().getSlabs().get(position).getFormattedAmount();
        String image = winnerInfo.getQuiz().getImageUrl();
        // Picks singular or plural by count: 1 gives "1 Winner", 3 gives "3 Winners", and 0 gives
        // "0 Winner".
        String winners = winnerInfo.getQuiz().getSlabs().get(position).getNoOfEntry() > 1 ? winnerInfo.getQuiz().getSlabs().get(position).getNoOfEntry() + " Winners" : winnerInfo.getQuiz().getSlabs().get(position).getNoOfEntry() + " Winner";
        int key = winnerInfo.getQuiz().getSlabs().get(position).getSlabId();
        String title = winnerInfo.getQuiz().getTitle();
        // Sends the id from the intent, not the quiz id from the response, together with the
        // slab's id as the key.
        KnockoutWinnerInfoActivity.start(this, knockoutId, amt, image, winners, key, title);
    }
}
