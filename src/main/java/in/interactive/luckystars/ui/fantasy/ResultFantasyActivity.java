/*
 * Shows the result summary of one fantasy contest, identified by the "fantasy_id" extra that start
 * puts into the intent. initViews attaches the presenter and requests the summary for that id,
 * while the pool list starts empty. The presenter reports back through showProgress, hideProgress
 * and showResult. showResult stores the model, fills the header, orders the pools and hands them
 * to the adapter. The row click handler reads that stored model to decide whether a pool may open
 * its winner list.
 */
package in.interactive.luckystars.ui.fantasy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ResultFantasyModel;
import in.interactive.luckystars.ui.fantasy.winner.FantasyWinnerPoolActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.DialogUtils;
import unnamed.FantasyResultPresenter;
import unnamed.FantasyResultView;
import unnamed.ItemClickListener;
import android.support.v7.widget.DefaultItemAnimator;

public class ResultFantasyActivity extends BaseActivity implements FantasyResultView{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivProduct)
    ImageView ivProduct;
    @BindView(R.id.tvWinnerCount)
    TextView tvWinnerCount;
    @BindView(R.id.tvNotice)
    TextView tvNotice;
    @BindView(R.id.llEntry)
    FrameLayout llEntry;
    @BindView(R.id.tvPrizesSection)
    TextView tvPrizesSection;
    @BindView(R.id.tvWinnerSection)
    TextView tvWinnerSection;
    @BindView(R.id.rvResult)
    RecyclerView rvResult;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;

    /**
     * Presenter that loads the summary and calls this activity back as its view.
     */
    private FantasyResultPresenter presenter;

    private int fantasyId;
    private List<Object> items = new ArrayList<>();
    private ResultAdapter adapter;
    /**
     * Latest summary from showResult; the row click handler reads its declared flag.
     */
    private ResultFantasyModel model;

    /**
     * Opens the screen for one contest; the id travels as the "fantasy_id" int extra that
     * initViews reads back.
     */
    public static void start(Context context,int fantasyId)
    {
        Intent intent = new Intent(context,ResultFantasyActivity.class);
        intent.putExtra("fantasy_id",fantasyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fantasy_result);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // A missing extra gives 0, and that 0 still goes into the request path.
        fantasyId = getIntent().getIntExtra("fantasy_id",0);
        presenter = new FantasyResultPresenter();
        // The view is attached before loadResult so the presenter has somewhere to deliver
        // progress and the result.
        presenter.setView(this);
        presenter.loadResult(this, "https://api.app.example/api/fantasy_sport/summary/"+fantasyId);

        toolbar.setNavigationIcon(R.drawable.lsnav_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The adapter starts with no pools and a false declared flag; setPools in showResult
        // replaces both.
        adapter = new ResultAdapter(this, new ArrayList<ResultFantasyModel.Pool>(), false, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ResultFantasyModel.Pool pool = adapter.getPool(position);
                // A pool opens the winner list only when it is not cancelled and winners are
                // declared; model is assigned before any pool reaches the adapter, so it is set by
                // the time a row can be tapped.
                if(!pool.isCancelled()&&model.isWinnerDeclared())
                    FantasyWinnerPoolActivity.start(ResultFantasyActivity.this, pool.getPrizePoolId());
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvResult.setLayoutManager(manager);
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        rvResult.setNestedScrollingEnabled(false);
        rvResult.setItemAnimator(new DefaultItemAnimator());
        rvResult.setAdapter(adapter);
    }

    @Override
    public void showResult(ResultFantasyModel model) {
        // Stored before setPools below, so a row tapped as soon as pools appear already sees this
        // model.
        this.model = model;
        tvTitle.setText(model.getTitle());
        DialogUtils.loadImageWithDefault(ivProduct,model.getTileURL());
        // For example, 12 winners shows "Total: 12 Winners"; before declaration the header gives
        // the formatted declaration time instead.
        if (model.isWinnerDeclared())
            tvWinnerCount.setText("Total: " + model.getTotalWinners() + " Winners");
        else
            tvWinnerCount.setText("Result on " + AppHelper.formatDateTime(model.getWinnerDeclaredOn()));
        if (model.isWinnerDeclared()) {
            tvPrizesSection.setText("PRIZE POOLS");
            tvWinnerSection.setText("WINNERS");
            // Winning pools first
            Collections.sort(model.getPools(), new Comparator() {
                @Override
                public int compare(Object first, Object second) {
                    return comparePools((ResultFantasyModel.Pool)first, (ResultFantasyModel.Pool)second);
                }

                public int comparePools(ResultFantasyModel.Pool first, ResultFantasyModel.Pool second) {
                    // The arguments are swapped so true ranks before false: with first not winning
                    // and second winning, compareTo returns a positive value and first moves after
                    // second.
                    return second.isWinner().compareTo(first.isWinner());
                }
            });
            // The entry frame is shown only once winners are declared and is hidden otherwise.
            llEntry.setVisibility(View.VISIBLE);

        }
        else {
            tvPrizesSection.setText("PRIZE POOLS");
            tvWinnerSection.setText("YOUR ENTRIES");
            llEntry.setVisibility(View.GONE);


        }
        // Passes the declared flag along with the pools, the same flag the click handler checks.
        adapter.setPools(model.getPools(),model.isWinnerDeclared());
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
