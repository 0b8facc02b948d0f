/*
 * Shows the signed-in user's result in one quiz and lets a winner claim the prize. initViews reads
 * the quiz id, title and notification flag from the extras that start puts in, and fills the name
 * and picture from stored prefs. It then asks QuizWinnerPresenter for the quiz and for the user's
 * winner info. The two replies arrive through showQuiz and showQuizUserInfo and are kept in quiz
 * and userInfo. The claim and result buttons read those fields, so each one copes with its reply
 * not having arrived yet.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.Quiz;
import in.interactive.luckystars.model.QuizUserInfoModel;
import in.interactive.luckystars.model.QuizWinner;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.startup.ConfirmAddressActivity;
import in.interactive.luckystars.ui.winners.quiz.QuizWinnerActivity;

import java.util.List;

import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.DialogUtils;
import unnamed.PrefsHelper;
import unnamed.QuizWinnerPresenter;
import unnamed.QuizWinnerView;

/**
 * The user's own win in a quiz: the prize, rank and score, a claim button that leads to the
 * address confirmation (claim type 3), and a link to all the quiz's winners. Opened from a
 * notification, Back returns to MainActivity.
 */
public class QuizWinActivity extends BaseActivity implements QuizWinnerView {

    private TextView tvTitle;
    private ImageView ivProfile;
    private ImageView ivPrize;
    private TextView tvUserName;
    private TextView tvPrizeName;
    private TextView tvRankScore;
    private TextView tvClaim;
    private TextView tvViewResult;
    private ProgressBar pbProgress;

    private QuizWinnerPresenter presenter;
    /**
     * This is 0 when the extra is missing, and it is sent as it is to both presenter loads and to
     * the winners screen.
     */
    private int quizId;
    private String title;
    /**
     * Set from the is_from_notification extra, it decides in onBackPressed whether Back opens
     * MainActivity.
     */
    private boolean fromNotification;
    private Quiz quiz;
    private QuizUserInfoModel userInfo;

    /**
     * options may be null; with it the screen opens with that transition.
     */
    public static void start(Context context, int quizId, String title, ActivityOptionsCompat options,
                             boolean fromNotification) {
        Intent starter = new Intent(context, QuizWinActivity.class);
        starter.putExtra("quiz_id", quizId);
        starter.putExtra("title", title);
        starter.putExtra("is_from_notification", fromNotification);
        if (options == null) {
            context.startActivity(starter);
        } else {
            context.startActivity(starter, options.toBundle());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_win);
        initViews();
    }

    @Override
    protected void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_quiz_win);
        tvTitle = (TextView) findViewById(R.id.tv_quiz_win_title);
        ivProfile = (ImageView) findViewById(R.id.iv_quiz_win_profile);
        ivPrize = (ImageView) findViewById(R.id.iv_quiz_win_prize);
        tvUserName = (TextView) findViewById(R.id.tv_quiz_win_user_name);
        tvPrizeName = (TextView) findViewById(R.id.tv_quiz_win_prize);
        tvRankScore = (TextView) findViewById(R.id.tv_quiz_win_rank_score);
        tvClaim = (TextView) findViewById(R.id.tv_quiz_win_claim);
        tvViewResult = (TextView) findViewById(R.id.tv_quiz_win_view_result);
        pbProgress = (ProgressBar) findViewById(R.id.pb_quiz_win_progress);

        quizId = getIntent().getIntExtra("quiz_id", 0);
        title = getIntent().getStringExtra("title");
        fromNotification = getIntent().getBooleanExtra("is_from_notification", false);
        // The passed title fills the header at once. showQuiz replaces it with the loaded quiz's
        // title when that title is not empty.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        toolbar.setNavigationIcon(R.drawable.screens_ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar arrow goes through onBackPressed, so it follows the same
                // notification rule as the Back key.
                onBackPressed();
            }
        });

        tvUserName.setText(PrefsHelper.loadString(this, "first_name") + " "
                + PrefsHelper.loadString(this, "last_name"));
        DialogUtils.loadImageWithDefault(ivProfile, PrefsHelper.loadString(this, "profile_pic_url"));

        tvClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claim();
            }
        });
        tvViewResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the quiz has loaded, the winners screen gets an empty tile link and 0
                // winners. The title comes from the header as it stands.
                QuizWinnerActivity.start(QuizWinActivity.this, quizId, tvTitle.getText().toString(),
                        quiz != null ? quiz.getTileURL() : "", quiz != null ? quiz.getNoOfWinners() : 0, false);
            }
        });

        presenter = new QuizWinnerPresenter();
        presenter.setView(this);
        presenter.loadQuiz(this, quizId);
        presenter.loadQuizWinnerInfo(this, quizId);
    }

    /**
     * The prize's title goes with the claim, for the thank-you screen that follows it.
     */
    private void claim() {
        // This does nothing until the winner info has arrived, because the prize title is read
        // from it.
        if (userInfo == null) return;
        Intent intent = new Intent(this, ConfirmAddressActivity.class);
        intent.putExtra("draw_id", String.valueOf(quizId));
        intent.putExtra(AppConstants.screenNameKey, userInfo.getGift() != null ? userInfo.getGift().getTitle() : "");
        // Type 3 is the claim type this screen sends. The quiz id goes as a string under draw_id,
        // and both the hyper-bid and home flags are false.
        intent.putExtra("type", 3);
        intent.putExtra("is_hyper_bid_star", false);
        intent.putExtra("isFromHome", false);
        startActivity(intent);
    }

    @Override
    public void showQuiz(Quiz quiz) {
        this.quiz = quiz;
        if (!TextUtils.isEmpty(quiz.getTitle())) {
            tvTitle.setText(quiz.getTitle());
        }
    }

    @Override
    public void showQuizWinners(List<QuizWinner> quizWinners, boolean append) {
    }

    @Override
    public void showQuizUserInfo(QuizUserInfoModel quizUserInfoModel) {
        userInfo = quizUserInfoModel;
        tvRankScore.setText(getString(R.string.quiz_win_rank_score, userInfo.getRank(), userInfo.getScoreFormated()));
        if (userInfo.getGift() != null) {
            String prize = userInfo.getGift().getTitle();
            // For example, a title "Voucher" with amount text "500" gives "Voucher 500". With an
            // empty amount only the title shows.
            if (!TextUtils.isEmpty(userInfo.getGift().getGiftAmountFormated())) {
                prize = prize + " " + userInfo.getGift().getGiftAmountFormated();
            }
            tvPrizeName.setText(prize);
            DialogUtils.loadImageWithDefault(ivPrize, userInfo.getGift().getGiftPic());
        }
        // Only a winner sees the claim button, while the result link becomes visible for everyone
        // once the info has loaded.
        tvClaim.setVisibility(userInfo.isWinner() ? View.VISIBLE : View.GONE);
        tvViewResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (fromNotification) {
            // startNewTask is used here instead of the default back step. Any other start keeps
            // the normal back behaviour.
            MainActivity.startNewTask(this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showProgress() {
        // This only toggles the bar, so the buttons stay usable while a load runs.
        pbProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }
}
