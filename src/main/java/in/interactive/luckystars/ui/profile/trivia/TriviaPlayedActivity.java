/*
 * Lists the quizzes, draws and knockout contests the user has taken part in, loading them a page
 * at a time through TriviaListPresenter. initViews builds the adapter with a click handler that
 * logs analytics and opens a result or winners screen, attaches an endless scroll listener and
 * starts the first load. setupToolbar then sets the title and the count passed in the intent.
 * Results come back through showTriviaList, which replaces or appends rows or, when the first
 * response is empty, switches to the empty view, with the hasLoaded flag carrying that state
 * between calls. The empty view's button returns to MainActivity with the task cleared.
 */
package in.interactive.luckystars.ui.profile.trivia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.TriviaPlayedModel;
import in.interactive.luckystars.ui.bid.bidresult.BidResultUserActivity;
import in.interactive.luckystars.ui.knockout.knockoutresult.KnockoutWinActivity;
import in.interactive.luckystars.ui.knockout.winners.KnockoutWinnerActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;
import in.interactive.luckystars.ui.trivia.draw.DrawWinnersActivity;
import in.interactive.luckystars.ui.trivia.quiz.QuizWinActivity;
import in.interactive.luckystars.ui.winners.quiz.QuizWinnerActivity;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AnalyticsEvents;
import unnamed.BaseActivity;
import unnamed.EndlessScrollListener;
import unnamed.ItemClickListener;
import unnamed.PrefsHelper;
import unnamed.TriviaListPresenter;
import unnamed.TriviaListView;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;

public class TriviaPlayedActivity extends BaseActivity implements TriviaListView
{
    @BindView(R.id.rv_trivia_played)
    RecyclerView rvTriviaPlayed;

    @BindView(R.id.tv_trivia_count)
    TextView tvTriviaCount;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_empty_your_bid)
    LinearLayout llEmptyYourBid;

    @BindView(R.id.CardView)
    FrameLayout CardView;

    @BindView(R.id.BtnViewBids)
    Button BtnViewBids;

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    @BindView(R.id.tv_participated_trivia)
    TextView tvParticipatedTrivia;

    TriviaPlayedAdapter adapter;
    TriviaListPresenter presenter;

    private String userId;
    /**
     * Page size from preferences, used as the request limit and to compute each page's start
     * offset.
     */
    private int pageLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trivia_played);
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
        setupToolbar();

        // A screen view hit is sent each time the activity is created.
        Tracker tracker = ((LuckyStarsApplication) getApplication()).getTracker();
        tracker.setScreenName("LS_Quizzes_Played");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void initViews()
    {
        userId = PrefsHelper.loadString(TriviaPlayedActivity.this, "user_id");
        // page_limit must hold a decimal integer string, or Integer.parseInt throws
        // NumberFormatException.
        pageLimit = Integer.parseInt(PrefsHelper.loadString(this, "page_limit"));

        adapter = new TriviaPlayedAdapter(TriviaPlayedActivity.this, new ArrayList<TriviaPlayedModel>(), new ItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                // The clicked row's model is looked up by its adapter position.
                TriviaPlayedModel triviaPlayedModel = adapter.getItem(position);
                // Both analytics events are logged on every click, before the winner check, so
                // clicks that open nothing are logged too.
                Bundle params = new Bundle();
                params.putString(AnalyticsEvents.userIdKey, userId);
                params.putString(AnalyticsEvents.drawTypeKey, triviaPlayedModel.getRefType());
                params.putString(AnalyticsEvents.drawIdKey, triviaPlayedModel.getRefId());
                logEvent(AnalyticsEvents.viewHistoryDetail, params);

                Bundle params1 = new Bundle();
                params1.putString(AnalyticsEvents.userIdKey, userId);
                params1.putString(AnalyticsEvents.refIdKey, triviaPlayedModel.getRefId());
                params1.putString(AnalyticsEvents.refTypeKey, triviaPlayedModel.getRefType());
                logEvent(AnalyticsEvents.viewContestPlayedDetail, params1);

                // Only contests whose winners are declared open another screen; otherwise the
                // click does nothing beyond logging.
                if (triviaPlayedModel != null && triviaPlayedModel.isWinnerDeclared()) {

                    // refType is matched ignoring case, and any other type opens nothing. Every
                    // branch parses refId with Integer.parseInt, so it must be numeric.
                    if (triviaPlayedModel.getRefType().equalsIgnoreCase("DRAW")) {
                        // For a draw, a winner sees their own result screen and anyone else sees
                        // the draw's winners list.
                        if (triviaPlayedModel.getWinner())
                            BidResultUserActivity.launch(TriviaPlayedActivity.this, Integer.parseInt(triviaPlayedModel.getRefId()), triviaPlayedModel.getTriviaTitle(), "LBW", false, true, null);
                        else
                            DrawWinnersActivity.start(TriviaPlayedActivity.this, Integer.parseInt(triviaPlayedModel.getRefId()), triviaPlayedModel.getTriviaImage(), triviaPlayedModel.getTriviaTitle(), triviaPlayedModel.getTotalWinners(), false, triviaPlayedModel.getToDate());
                    } else if (triviaPlayedModel.getRefType().equalsIgnoreCase("QUIZ")) {
                        // For a quiz, a non-winner sees the winners list and a winner sees their
                        // win screen.
                        if (!triviaPlayedModel.getWinner())
                            QuizWinnerActivity.start(TriviaPlayedActivity.this, Integer.parseInt(triviaPlayedModel.getRefId()), triviaPlayedModel.getTriviaTitle(), triviaPlayedModel.getTriviaImage(), triviaPlayedModel.getTotalWinners(), false);
                        else
                            QuizWinActivity.start(TriviaPlayedActivity.this, Integer.parseInt(triviaPlayedModel.getRefId()), triviaPlayedModel.getTriviaTitle(), null, false);
                    } else if (triviaPlayedModel.getRefType().equalsIgnoreCase("KNOCKOUT_QUIZ")) {
                        // For a knockout quiz, a winner sees the win screen and anyone else the
                        // winners list.
                        if (triviaPlayedModel.getWinner()) {
                            KnockoutWinActivity.start(TriviaPlayedActivity.this, Integer.parseInt(triviaPlayedModel.getRefId()), triviaPlayedModel.getTriviaTitle());
                        } else {
                            KnockoutWinnerActivity.start(TriviaPlayedActivity.this, Integer.parseInt(triviaPlayedModel.getRefId()));
                        }
                    }
                }
            }
        });


        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTriviaPlayed.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider_grey);
        dividerItemDecoration.setDrawable(drawable);
        rvTriviaPlayed.addItemDecoration(dividerItemDecoration);
        // Loads each further page on scroll. The path ends with offset then limit: page 2 with a
        // limit of 10 requests offset 20, limit 10. The true flag reaches showTriviaList as
        // append.
        rvTriviaPlayed.addOnScrollListener(new EndlessScrollListener(linearLayoutManager)
        {
            @Override
            public void onLoadMore(int page, int totalItemsCount)
            {
                String url = "https://api.contest.example/app/api/user/participated/quiz/" + String.valueOf(page * pageLimit) + "/" + String.valueOf(pageLimit);
                presenter.loadTriviaList(TriviaPlayedActivity.this, url, true);
            }
        });

        // The scroll listener reads the presenter field only when it fires, by which time it has
        // been set here.
        presenter = new TriviaListPresenter();
        presenter.setView(this);
        // The first page starts at offset 0 and passes false, so its rows replace the adapter's
        // contents.
        String url = "https://api.contest.example/app/api/user/participated/quiz/0/" + String.valueOf(pageLimit);
        presenter.loadTriviaList(TriviaPlayedActivity.this, url, false);
        rvTriviaPlayed.setAdapter(adapter);
        BtnViewBids.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens MainActivity with the task cleared and finishes this screen.
                MainActivity.startClearTask(TriviaPlayedActivity.this);
                finish();
            }
        });
    }

    private void setupToolbar()
    {
        tvTitle.setText("Quizzes");
        // The launching intent must carry extras, since getExtras() is dereferenced directly; a
        // missing "trivia_cnt" key shows an empty string.
        tvTriviaCount.setText(getIntent().getExtras().getString("trivia_cnt", ""));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                TriviaPlayedActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    @Override
    protected void attachBaseContext(Context newBase)
    {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Becomes true after the first response that is shown, whether it had rows or was empty.
     */
    private boolean hasLoaded = false;

    @Override
    public void showTriviaList(List<TriviaPlayedModel> triviaPlayedModelList, boolean append)
    {
        // A non-empty page replaces or appends rows depending on append.
        if (triviaPlayedModelList.size() > 0) {
            if (!append)
                adapter.replaceItems(triviaPlayedModelList);
            else
                adapter.appendItems(triviaPlayedModelList);
            // Once set, later empty pages, such as the one past the end of the list, fall through
            // both branches and leave the shown rows as they are.
            hasLoaded = true;
        } else if(!hasLoaded){
            // Nothing loaded yet and the response is empty: show the empty state
            adapter.replaceItems(triviaPlayedModelList);
            if (triviaPlayedModelList == null || triviaPlayedModelList.size() == 0 || triviaPlayedModelList.isEmpty())
            {
                // First response empty: hide the list, its card and the count, and show the empty
                // view with quiz-specific text.
                CardView.setVisibility(View.GONE);
                rvTriviaPlayed.setVisibility(View.GONE);
                tvTriviaCount.setVisibility(View.GONE);
                llEmptyYourBid.setVisibility(View.VISIBLE);
                BtnViewBids.setText("View Quizzes");
                tvParticipatedTrivia.setText(R.string.empty_quiz_played);
            } else
                adapter.appendItems(triviaPlayedModelList);
            hasLoaded = true;
        }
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
