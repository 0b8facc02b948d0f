/*
 * Lists the winners of one quiz in a paged RecyclerView whose header row shows the quiz image, the
 * winner count and the current user's result. The quiz id and header data arrive as Intent extras
 * written by start. When the screen is opened from a notification, the header is fetched through
 * QuizWinnerPresenter.loadQuiz and applied in showQuiz instead. The presenter delivers the first
 * page, later pages and the user's info through the QuizWinnerView callbacks, which feed
 * QuizWinnerAdapter; userInfo is kept here and re-applied after every page.
 */
package in.interactive.luckystars.ui.winners.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.Quiz;
import in.interactive.luckystars.model.QuizUserInfoModel;
import in.interactive.luckystars.model.QuizWinner;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.EndlessScrollListener;
import unnamed.LineDividerDecoration;
import unnamed.PrefsHelper;
import unnamed.QuizWinnerPresenter;
import unnamed.QuizWinnerView;

public class QuizWinnerActivity extends BaseActivity implements QuizWinnerView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_winners)
    RecyclerView rvWinners;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    QuizWinnerAdapter adapter;
    QuizWinnerPresenter presenter;

    private int quizId;
    private String title = "";
    private String image = "";
    private int totalWinners;
    private int pageLimit;
    private QuizUserInfoModel userInfo;
    private boolean fromNotification;

    /**
     * Each extra is read back in initViews under the same key; when fromNotification is true, the
     * header is filled from loadQuiz rather than by setHeader with these values.
     */
    public static void start(Context context, int quizId, String title, String image, int totalWinners, boolean fromNotification) {
        Intent starter = new Intent(context, QuizWinnerActivity.class);
        starter.putExtra("quiz_id", quizId);
        starter.putExtra("title", title);
        starter.putExtra("image", image);
        starter.putExtra("total_winner_cnt", totalWinners);
        starter.putExtra("is_from_notification", fromNotification);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_winner);
        // Views must be bound before initViews, which uses toolbar, tvTitle and rvWinners.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        // Missing int and boolean extras fall back to 0 and false; missing strings come back null,
        // and setHeader skips a null title.
        quizId = getIntent().getIntExtra("quiz_id", 0);
        title = getIntent().getStringExtra("title");
        image = getIntent().getStringExtra("image");
        totalWinners = getIntent().getIntExtra("total_winner_cnt", 0);
        fromNotification = getIntent().getBooleanExtra("is_from_notification", false);

        presenter = new QuizWinnerPresenter();
        presenter.setView(this);
        if (fromNotification) {
            presenter.loadQuiz(this, quizId);
        } else {
            // Runs before the adapter exists, so only the fields and tvTitle change; the adapter
            // built below takes image and totalWinners from those fields.
            setHeader(title, image, totalWinners);
        }
        // page_limit must be stored as a decimal integer string, otherwise Integer.parseInt throws
        // NumberFormatException.
        pageLimit = Integer.parseInt(PrefsHelper.loadString(QuizWinnerActivity.this, "page_limit"));
        // First page: offset 0 and pageLimit rows, with append false so the result replaces the
        // list.
        presenter.loadQuizWinners(this, "https://api.example/app/api/quiz/winners/" + quizId + "/" + 0 + "/" + String.valueOf(pageLimit), false);
        presenter.loadQuizWinnerInfo(this, quizId);
        // The adapter keeps this list and edits it in place in replaceWinners and appendWinners,
        // so it must be mutable.
        adapter = new QuizWinnerAdapter(this, new ArrayList<>(), image, totalWinners);
        rvWinners.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvWinners.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(QuizWinnerActivity.this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(QuizWinnerActivity.this, R.drawable.line_divider));
        LineDividerDecoration itemDecoration = new LineDividerDecoration(ContextCompat.getDrawable(QuizWinnerActivity.this, R.drawable.line_divider));
        rvWinners.addItemDecoration(itemDecoration);

        rvWinners.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page, int total_pages) {
                // The offset is page number times page size, e.g. current_page 2 with pageLimit 10
                // requests rows from offset 20; append true adds them after the rows already
                // shown.
                presenter.loadQuizWinners(QuizWinnerActivity.this, "https://api.example/app/api/quiz/winners/" + quizId + "/" + String.valueOf(current_page * pageLimit) + "/" + String.valueOf(pageLimit), true);

            }
        });

        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showQuizWinners(List<QuizWinner> quizWinners, boolean append) {
        // append false drops the earlier rows, as for the first page; later pages keep them.
        if (!append) {
            adapter.replaceWinners(quizWinners);
        } else {
            adapter.appendWinners(quizWinners);
        }
        // setUserInfo does not notify; the notify from replace or append has already scheduled the
        // header rebind that reads this value.
        adapter.setUserInfo(userInfo);
    }

    /**
     * A null or empty title leaves tvTitle unchanged; image and count are always stored and reach
     * the adapter only once it exists.
     */
    public void setHeader(String title, String image, int totalWinners) {
        if (!TextUtils.isEmpty(title)) {
            this.tvTitle.setText(title);
        }
        this.image = image;
        this.totalWinners = totalWinners;
        if (adapter != null)
            adapter.setHeaderInfo(this.image, this.totalWinners);
    }

    @Override
    public void showQuiz(Quiz quiz) {
        setHeader(quiz.getTitle(), quiz.getTileURL(), quiz.getNoOfWinners());
    }

    @Override
    public void showQuizUserInfo(QuizUserInfoModel quiz) {
        // Stored for later pages too (showQuizWinners), and applied now, since the winners may
        // already be shown.
        userInfo = quiz;
        adapter.setUserInfo(userInfo);
        // Needed because setUserInfo only stores the value; this rebinds the header so the user's
        // score section appears.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // GONE rather than INVISIBLE, so the bar frees its space once loading ends.
        pbProgress.setVisibility(View.GONE);
    }
}
