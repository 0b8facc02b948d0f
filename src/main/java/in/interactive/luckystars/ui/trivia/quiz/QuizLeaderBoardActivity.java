/*
 * Shows a quiz's detail screen with the user's own rank and score, a leaderboard preview, the
 * winner prizes, two rule lists and a countdown to the quiz's close. onCreate binds the views and
 * calls initViews, which unwraps the Quiz from the intent and creates a QuizLeaderboardPresenter
 * with this activity as its view. On every onResume the score, leaderboard and prize sections are
 * hidden, the presenter is asked to load data, and the countdown restarts. The presenter answers
 * through the show* methods, which reveal those sections and fill their lists. A single onClick
 * routes taps to the play, full leaderboard and web info screens, and passes on the rank and score
 * that showProfile stored.
 */
package in.interactive.luckystars.ui.trivia.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.LeaderBoradUser;
import in.interactive.luckystars.model.Quiz;
import in.interactive.luckystars.model.QuizWinnerGift;
import in.interactive.luckystars.ui.FullPicActivity;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;

import java.util.List;

import unnamed.AnalyticsEvents;
import org.greenrobot.eventbus.EventBus;
import unnamed.BaseActivity;
import unnamed.DialogUtils;
import android.support.v7.widget.DefaultItemAnimator;
import org.parceler.Parcels;
import unnamed.PrefsHelper;
import unnamed.QuizLeaderboardPresenter;
import unnamed.QuizLeaderboardView;
import android.support.v4.app.ActivityOptionsCompat;

public class QuizLeaderBoardActivity extends BaseActivity implements QuizLeaderboardView {
    @BindView(R.id.rl_my_score)
    RelativeLayout rlMyScore;

    @BindView(R.id.iv_profile)
    ImageView ivProfile;

    @BindView(R.id.tv_rank)
    TextView tvRank;

    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.rl_leaderboard)
    RelativeLayout rlLeaderBoard;

    @BindView(R.id.rv_leaderboard)
    RecyclerView rvLeaderBoard;

    @BindView(R.id.ll_prize)
    LinearLayout llPrize;

    @BindView(R.id.rv_prize)
    RecyclerView rvPrize;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_sub_title)
    TextView tvTitle;

    @BindView(R.id.tv_closes_time)
    TextView tv_ClosesTime;

    @BindView(R.id.rv_description)
    RecyclerView rvDescription;

    @BindView(R.id.tv_winners)
    TextView tvWinners;

    @BindView(R.id.rv_scoring_description)
    RecyclerView rvScoringDescription;

    @BindView(R.id.btn_go_play)
    Button btnGoPlay;

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    @BindView(R.id.iv_product)
    ImageView ivProduct;

    @BindView(R.id.tv_participation_star)
    TextView tvParticipationStar;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    @BindView(R.id.iv_right_action)
    ImageView ivRightAction;

    @BindView(R.id.tv_prize_section)
    TextView tvPrizeSection;

    /**
     * Both values stay 0 until showProfile runs, and the leaderboard tap forwards whatever they
     * hold at that moment.
     */
    private int myScore;
    private int myRank;


    /**
     * This value is replaced only when showProfile gets a positive rank, and the profile picture
     * tap passes it to FullPicActivity under "SOURCE", so before that the tap passes an empty
     * string.
     */
    private String profileImageUrl = "";

    private PrizeAdapter prizeAdapter;

    private QuizLeaderboardPresenter presenter;

    private LeaderBoardAdapter leaderBoardAdapter;
    private String userId;
    private Quiz quiz;
    /**
     * Only one timer is live at a time, because startCountdown cancels the previous one before
     * creating a new one and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;

    /**
     * The quiz travels as bytes from Parcels.wrap and is read back in initViews with
     * Parcels.unwrap under the same "quiz_model" key. Renaming one key without the other
     * breaks the screen. With null startOptions the activity starts without a transition bundle.
     */
    public static void start(Context context, Quiz quiz, long balance, ActivityOptionsCompat startOptions){
        Intent intent = new Intent(context, QuizLeaderBoardActivity.class);
        intent.putExtra("quiz_model", Parcels.wrap(quiz));
        intent.putExtra("coin_balance", balance);

        if (startOptions == null) {
            context.startActivity(intent);
        }else{
            context.startActivity(intent, startOptions.toBundle());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz_leader_board);
        // Binding has to follow setContentView and precede initViews, because initViews and
        // setupToolbar write to the bound fields.
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
        // A screen view named "LS_Quiz_Visited" is sent each time the activity is created, not on
        // each resume.
        Tracker tracker = ((LuckyStarsApplication) getApplication()).getTracker();
        tracker.setScreenName("LS_Quiz_Visited");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), FullPicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SOURCE", profileImageUrl);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * The title is set only when a quiz is present, and the back arrow goes through onBackPressed
     * so that the "refresh" event is posted on this path too.
     */
    private void setupToolbar() {
        if (quiz != null) {
            tvTitle.setText(quiz.getTitle());
        }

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
        // The quiz must be unwrapped here before setupToolbar and the code below read it, and
        // setView must come before any load so the presenter's callbacks have a target; onResume
        // depends on both quiz and presenter being set.
        userId = PrefsHelper.loadString(this, "user_id");
        quiz = Parcels.unwrap(getIntent().getParcelableExtra("quiz_model"));
        presenter = new QuizLeaderboardPresenter();

        presenter.setView(this);
        setupToolbar();
        DialogUtils.loadImageWithDefault(ivProduct, quiz.getTileURL());

        // For example, 5 participation stars show "Play for 5", while 0 or a negative count hides
        // the label.
        if (quiz.getParticipationStars() > 0) {
            tvParticipationStar.setVisibility(View.VISIBLE);
            tvParticipationStar.setText("Play for " + String.valueOf(quiz.getParticipationStars()));
        } else {
            tvParticipationStar.setVisibility(View.GONE);
        }

        // Both rule lists get their layout managers and animators here with nested scrolling
        // disabled, while their adapters arrive later through showGeneralRules and
        // showScoringRules.
        LinearLayoutManager scoreManager = new LinearLayoutManager(getApplicationContext());
        rvScoringDescription.setLayoutManager(scoreManager);
        rvScoringDescription.setNestedScrollingEnabled(false);
        rvScoringDescription.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager generalManager = new LinearLayoutManager(getApplicationContext());
        rvDescription.setLayoutManager(generalManager);
        rvDescription.setNestedScrollingEnabled(false);
        rvDescription.setItemAnimator(new DefaultItemAnimator());

        // The info icon opens insideLSUrl, so it is shown only when that URL is non-empty.
        ivRightAction.setImageResource(R.drawable.ic_info);
        if (TextUtils.isEmpty(quiz.getInsideLSUrl())) {
            ivRightAction.setVisibility(View.GONE);
        }else{
            ivRightAction.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Each show* callback makes its own section visible again, so a section whose data never
     * arrives stays hidden.
     */
    private void hideAllSections() {
        rlLeaderBoard.setVisibility(View.GONE);
        rlMyScore.setVisibility(View.GONE);
        llPrize.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data reloads on every return to the foreground, for example after playing, and the
        // countdown restarts from whatever quiz.getTimeLeftToClose() returns.
        hideAllSections();
        presenter.loadQuizLeaderboard(this, quiz.getId());
        startCountdown(quiz.getTimeLeftToClose());
    }

    /**
     * Handles all four bound views by id; tv_leaderboard has no field and exists here only as a
     * click target.
     */
    @OnClick({R.id.btn_go_play, R.id.tv_info, R.id.iv_right_action, R.id.tv_leaderboard})
    void onClick(View v){
        // Go Play logs two events before it launches the loading screen: goPlay with the user id,
        // then goPlayQuiz with the user id, quiz id and quiz mode.
        if (v.getId() == R.id.btn_go_play) {
            Bundle gobundle = new Bundle();
            gobundle.putString(AnalyticsEvents.userIdKey, userId);
            logEvent(AnalyticsEvents.goPlay, gobundle);

            Bundle bundle1 = new Bundle();
            bundle1.putString(AnalyticsEvents.userIdKey, userId);
            bundle1.putString(AnalyticsEvents.quizIdKey, String.valueOf(quiz.getId()));
            bundle1.putString(AnalyticsEvents.quizTypeKey, quiz.getQuizMode());
            logEvent(AnalyticsEvents.goPlayQuiz, bundle1);

            QuizLoadingActivity.start(QuizLeaderBoardActivity.this, quiz.getId(), quiz.getTitle());
        } else if (v.getId() == R.id.tv_leaderboard) {
            // The score is passed as a String while the rank stays an int.
            LeaderBoardActivity.start(QuizLeaderBoardActivity.this, quiz.getId(), myRank, String.valueOf(myScore));
        } else if (v.getId() == R.id.tv_info) {
            // The info text opens infoURL and the right action icon opens insideLSUrl, both with 0
            // and null as the remaining arguments.
            WebInfoActivity.start(QuizLeaderBoardActivity.this, quiz.getTitle(), 0, quiz.getInfoURL(), null);
        } else if (v.getId() == R.id.iv_right_action) {
            WebInfoActivity.start(QuizLeaderBoardActivity.this, quiz.getTitle(), 0, quiz.getInsideLSUrl(), null);
        }
    }

    @Override
    public void showGeneralRules(List<String> rules) {
        rvDescription.setAdapter(new QuizRulesAdapter(rules));
    }

    @Override
    public void showScoringRules(List<String> rules) {
        rvScoringDescription.setAdapter(new QuizRulesAdapter(rules));
    }

    /**
     * A positive rank means the user has a score: the card shows rank, score and picture, and the
     * button reads "Play Again". Otherwise the card is hidden and the button reads "Go Play". The
     * winner labels are always updated, so 3 winners gives "3 Winners" and "Prizes for 3 Winners".
     */
    @Override
    public void showProfile(String profileImageUrl, int rank, int myScore, int winners) {
        this.myRank = rank;
        this.myScore = myScore;
        rlMyScore.setVisibility(View.VISIBLE);
        if (rank > 0) {
            rlMyScore.setVisibility(View.VISIBLE);
            tvRank.setText(String.valueOf(rank));
            tvScore.setText("Score: " + myScore);
            this.profileImageUrl = profileImageUrl;
            btnGoPlay.setText("Play Again");
            if (!TextUtils.isEmpty(profileImageUrl)) {
                DialogUtils.loadImage(ivProfile, profileImageUrl, getApplicationContext());
            }
        } else {
            rlMyScore.setVisibility(View.GONE);
            btnGoPlay.setText("Go Play");
        }

        tvWinners.setText(String.valueOf(winners) + " Winners");
        tvPrizeSection.setText("Prizes for " + String.valueOf(winners) + " Winners");
    }

    /**
     * Each call builds a new adapter and layout manager, replacing any earlier list rather than
     * appending to it.
     */
    @Override
    public void showLeaderboardUsers(List<LeaderBoradUser> users) {
        rlLeaderBoard.setVisibility(View.VISIBLE);
        leaderBoardAdapter = new LeaderBoardAdapter(users, getApplicationContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvLeaderBoard.setLayoutManager(linearLayoutManager);
        rvLeaderBoard.setNestedScrollingEnabled(false);
        rvLeaderBoard.setItemAnimator(new DefaultItemAnimator());
        rvLeaderBoard.setAdapter(leaderBoardAdapter);
    }

    /**
     * Like the leaderboard list, every call replaces the prize list with a new adapter.
     */
    @Override
    public void showWinnerGifts(List<QuizWinnerGift> quizWinnerGifts) {
        llPrize.setVisibility(View.VISIBLE);
        prizeAdapter = new PrizeAdapter(quizWinnerGifts, getApplicationContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvPrize.setLayoutManager(linearLayoutManager);
        rvPrize.setNestedScrollingEnabled(false);
        rvPrize.setItemAnimator(new DefaultItemAnimator());
        rvPrize.setAdapter(prizeAdapter);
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
     * A plain String "refresh" is posted on the default EventBus before the activity goes back, so
     * subscribers to String events can reload.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post("refresh");
        super.onBackPressed();
    }

    /**
     * Ticks arrive every 1000 ms. With 0 or less left, no timer is created and the close time text
     * keeps its current content. On finish the screen shows "Closed", starts MainActivity through
     * startClearTask and finishes this activity.
     */
    private void startCountdown(long timeLeftToClose) {
        cancelCountdown();
        if (timeLeftToClose > 0) {
            countDownTimer = new CountDownTimer(timeLeftToClose, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateCountdownText(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    tv_ClosesTime.setText("Closed");
                    MainActivity.startClearTask(QuizLeaderBoardActivity.this);
                    finish();
                }
            }.start();
        }
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The units are peeled off with integer division. For example, 90061000 ms gives 1 day and
     * leaves 3661000, which gives 1 hour and leaves 61000, which gives 1 minute and leaves 1000,
     * which gives 1 second: "Closes in 1d : 1h : 1m : 1s". Leading zero units are dropped but
     * inner zeros stay, so 3600000 shows "Closes in 1h : 0m : 0s", and 1999 ms truncates to "1s".
     */
    private void updateCountdownText(long timeLeftToClose) {

        long days = timeLeftToClose / 86400000L;
        timeLeftToClose = timeLeftToClose - (86400000L * days);

        long hours = timeLeftToClose / 3600000L;
        timeLeftToClose = timeLeftToClose - (3600000L * hours);

        long mins = timeLeftToClose / 60000L;
        timeLeftToClose = timeLeftToClose - (60000L * mins);

        long secs = timeLeftToClose / 1000L;

        if (days > 0) {
            tv_ClosesTime.setText("Closes in " + days + "d : " + hours + "h : " + mins + "m : " + secs + "s");
        } else if (hours > 0) {
            tv_ClosesTime.setText("Closes in " + hours + "h : " + mins + "m : " + secs + "s");
        } else if (mins > 0) {
            tv_ClosesTime.setText("Closes in " + mins + "m : " + secs + "s");
        } else {
            tv_ClosesTime.setText("Closes in " + secs + "s");
        }
    }

    /**
     * Cancelling here keeps a pending onFinish from starting MainActivity and calling finish after
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        cancelCountdown();
        super.onDestroy();
    }
}
