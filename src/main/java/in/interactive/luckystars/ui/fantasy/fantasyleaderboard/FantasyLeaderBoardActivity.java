/*
 * Shows one fantasy prize pool. start() packs an id, an image, a title and a closed flag into an
 * Intent, and initViews reads them back and wires up a PrizePoolPresenter. On every onResume the
 * presenter is asked to reload the pool for fantasyId. It answers through the PrizePoolView
 * callbacks, which fill the bound views and cache pool state (prizePoolId, sportId, questions,
 * participationCoins, entryLabel, myEntriesLeft, the URLs) in fields. The click handlers hand
 * those cached fields to other screens, so they carry real values only after showFantasyPool has
 * run. Each pool load also restarts a CountDownTimer that shows the closing time and returns to
 * MainActivity when it runs out.
 */
package in.interactive.luckystars.ui.fantasy.fantasyleaderboard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.widget.NestedScrollView;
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

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.FantasyPrizePool;
import in.interactive.luckystars.model.FantasyQuestion;
import in.interactive.luckystars.model.Prizes;
import in.interactive.luckystars.model.UserBalance;
import in.interactive.luckystars.ui.fantasy.FantasyMyEntryActivity;
import in.interactive.luckystars.ui.fantasy.PlayFantasyActivity;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.trivia.quiz.QuizRulesAdapter;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.DialogCallback;
import unnamed.PrizePoolPresenter;
import unnamed.PrizePoolView;
import unnamed.DialogUtils;
import unnamed.AppHelper;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;

public class FantasyLeaderBoardActivity extends BaseActivity implements PrizePoolView {

    private PrizePoolPresenter presenter;
    /**
     * Read once from the Intent and sent again on every onResume to reload the same pool.
     */
    private String fantasyId;

    @BindView(R.id.llPrize)
    LinearLayout llPrize;

    @BindView(R.id.rvPrize)
    RecyclerView rvPrize;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivRightAction)
    ImageView ivRightAction;

    @BindView(R.id.tv_ClosesTime)
    TextView tv_ClosesTime;

    @BindView(R.id.rvDescription)
    RecyclerView rvDescription;

    @BindView(R.id.tvWinners)
    TextView tvWinners;

    @BindView(R.id.rvScoringDescription)
    RecyclerView rvScoringDescription;

    private String title;
    private String prizePoolId;
    private String sportId;
    private CountDownTimer countDownTimer;
    /**
     * Used as the entry button text and passed to PlayFantasyActivity; the number is the user's
     * existing entries plus one, so 2 entries gives "Entry 3".
     */
    private String entryLabel;

    @BindView(R.id.btnEntry)
    Button btnEntry;

    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;

    @BindView(R.id.ivProduct)
    ImageView ivProduct;

    @BindView(R.id.tvParticipationStar)
    TextView tvParticipationStar;

    @BindView(R.id.tvInfo)
    TextView tvInfo;

    @BindView(R.id.tvYourEntries)
    TextView tvYourEntries;

    @BindView(R.id.rlPrizePool)
    RelativeLayout rlPrizePool;

    @BindView(R.id.tvEntryPrice)
    TextView tvEntryPrice;

    @BindView(R.id.tvYourEntryLeft)
    TextView tvYourEntryLeft;

    @BindView(R.id.tvYourEntryLeftCount)
    TextView tvYourEntryLeftCount;

    @BindView(R.id.tvEntryLeft)
    TextView tvEntryLeft;

    @BindView(R.id.tvTotalEntries)
    TextView tvTotalEntries;

    @BindView(R.id.pbParticipation)
    ProgressBar pbParticipation;


    private int participationCoins;
    private String insideLsUrl;
    private List<FantasyQuestion> questions;
    /**
     * Starts as "" so a tvInfo tap before the pool loads passes an empty URL rather than null.
     */
    private String infoUrl = "";
    /**
     * Comes from the Intent, not the server, and hides the entry button whatever the entry counts
     * are.
     */
    private boolean isClosed;
    private int myEntriesLeft;


    @BindView(R.id.svFantasy)
    NestedScrollView svFantasy;

    @BindView(R.id.tvPrizesSection)
    TextView tvPrizesSection;

    /**
     * The extra keys must match the ones initViews reads; "is_closed" falls back to false if it is
     * absent.
     */
    public static void start(Context context, String id, String imageUrl, String title, boolean isClosed) {
        Intent intent = new Intent(context, FantasyLeaderBoardActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("image_url", imageUrl);
        intent.putExtra("title", title);
        intent.putExtra("is_closed", isClosed);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fantasy_leader_board);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        presenter = new PrizePoolPresenter();
        presenter.setView(this);
        fantasyId = getIntent().getStringExtra("id");
        String imageUrl = getIntent().getStringExtra("image_url");
        title = getIntent().getStringExtra("title");
        isClosed = getIntent().getBooleanExtra("is_closed", false);
        tvTitle.setText(title);
        DialogUtils.loadImageWithDefault(ivProduct, imageUrl);

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ivRightAction.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_info));
        ivRightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // insideLsUrl is set only in showFantasyPool, and that same method hides this icon
                // when the URL is empty.
                WebInfoActivity.start(FantasyLeaderBoardActivity.this, title,
                        0, insideLsUrl, null);
            }
        });

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvScoringDescription.setLayoutManager(mLayoutManager);
        // Nested scrolling is off so these lists scroll as part of the surrounding
        // NestedScrollView instead of scrolling on their own.
        rvScoringDescription.setNestedScrollingEnabled(false);
        rvScoringDescription.setItemAnimator(new DefaultItemAnimator());

        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(getApplicationContext());
        rvDescription.setLayoutManager(mLayoutManager2);
        rvDescription.setNestedScrollingEnabled(false);
        rvDescription.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * The entry button does not open play directly; it requests the balance, and showBalance
     * decides whether play can start.
     */
    @OnClick({R.id.btnEntry, R.id.tvInfo, R.id.tvYourEntries})
    public void onClick(View view) {
        if (view.getId() == R.id.btnEntry) {
            presenter.loadBalance(this);
        } else if (view.getId() == R.id.tvInfo) {
            WebInfoActivity.start(FantasyLeaderBoardActivity.this, title,
                    0, infoUrl, null);
        } else if (view.getId() == R.id.tvYourEntries) {
            FantasyMyEntryActivity.start(this, prizePoolId, questions, isClosed, title, participationCoins, myEntriesLeft);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the entry counts and the timer after returning from
        // the play or my-entries screens.
        presenter.loadPrizePool(this, fantasyId);
    }

    @Override
    public void showFantasyPool(FantasyPrizePool fantasyPrizePool) {
        // The content stays hidden until the first pool response arrives.
        svFantasy.setVisibility(View.VISIBLE);
        myEntriesLeft = fantasyPrizePool.getMyEntriesLeft();
        sportId = fantasyPrizePool.getFantasySport().getFantasySportId();
        prizePoolId = fantasyPrizePool.getPrizePool().getPrizePoolId();
        entryLabel = "Entry " + String.valueOf(fantasyPrizePool.getMyEntries() + 1);
        participationCoins = fantasyPrizePool.getPrizePool().getParticipationCoins();
        questions = fantasyPrizePool.getPrizePool().getQuestions();
        infoUrl = fantasyPrizePool.getFantasySport().getInfoURL();
        insideLsUrl = fantasyPrizePool.getFantasySport().getInsideLSUrl();
        if (TextUtils.isEmpty(insideLsUrl)) {
            ivRightAction.setVisibility(View.GONE);
        } else {
            ivRightAction.setVisibility(View.VISIBLE);
        }
        DialogUtils.loadImageWithDefault(ivProduct, fantasyPrizePool.getFantasySport().getTileURL());
        if (participationCoins > 0) {
            tvParticipationStar.setVisibility(View.VISIBLE);
            tvParticipationStar.setText("Play for " + String.valueOf(participationCoins));
        } else {
            tvParticipationStar.setVisibility(View.GONE);
        }
        // Entry is offered only when the user has entries left, the pool has entries left and the
        // Intent did not mark it closed.
        if (fantasyPrizePool.getMyEntriesLeft() > 0 && fantasyPrizePool.getPrizePool().getEntriesLeft() > 0 && !isClosed) {
            btnEntry.setText(entryLabel);
            btnEntry.setVisibility(View.VISIBLE);
        } else {
            btnEntry.setVisibility(View.GONE);
        }
        tvPrizesSection.setText("Prizes for " + String.valueOf(fantasyPrizePool.getPrizePool().getNoOfWinners()) + " Winners");
        // startTimer cancels the previous timer, so repeated loads never leave two countdowns
        // running.
        startTimer(fantasyPrizePool.getFantasySport().getTimeLeftToClose());
    }

    @Override
    public void showMyEntryCount(int count) {
        tvYourEntries.setVisibility(View.VISIBLE);
        int myCount = count;
        // Negative counts are shown as 0.
        if (myCount < 0) myCount = 0;
        tvYourEntries.setText("Your Entries: " + String.valueOf(myCount));
    }

    @Override
    public void showPrizes(List<Prizes> prizes, String imageUrl) {
        llPrize.setVisibility(View.VISIBLE);
        // A fresh adapter and layout manager are attached on each call, replacing the previous
        // prize list.
        FantasyPriceAdapter prizePoolPriceAdapter = new FantasyPriceAdapter(prizes, getApplicationContext(), imageUrl);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvPrize.setLayoutManager(mLayoutManager);
        rvPrize.setNestedScrollingEnabled(false);
        rvPrize.setItemAnimator(new DefaultItemAnimator());
        rvPrize.setAdapter(prizePoolPriceAdapter);
    }

    @Override
    public void showBalance(UserBalance userBalance) {
        // A balance equal to the cost is enough, e.g. 50 coins against a 50-coin entry starts
        // play.
        if (userBalance.getStarCoinBalance() >= participationCoins) {
            PlayFantasyActivity.start(this, sportId, prizePoolId, entryLabel, title, participationCoins, questions);
        } else {
            DialogUtils.showAlertDialogWithButton(this, "", "Sorry, You don't have sufficient coins.", "Ok", new DialogCallback() {
                @Override
                public void onPositive() {

                }
            });
        }
    }

    @Override
    public void showGeneralRules(List<String> rules) {
        QuizRulesAdapter generalRulesAdapter = new QuizRulesAdapter(rules);
        rvDescription.setAdapter(generalRulesAdapter);
    }

    @Override
    public void showScoringRules(List<String> rules) {
        QuizRulesAdapter scoringRulesAdapter = new QuizRulesAdapter(rules);
        rvScoringDescription.setAdapter(scoringRulesAdapter);
    }

    @Override
    public void showEntryStatus(String entryPrice, int yourEntriesLeft, int entriesLeft, int totalEntries, boolean isCancelled) {
        tvEntryPrice.setText(entryPrice);
        // A full pool (fewer than 1 entry left) shows "Pool Filled" and skips the cancelled check
        // entirely.
        if (entriesLeft < 1) {
            tvEntryLeft.setText("Pool Filled");
            tvEntryLeft.setTextColor(ContextCompat.getColor(FantasyLeaderBoardActivity.this, R.color.green_positive));
            tvYourEntryLeft.setVisibility(View.GONE);
            tvYourEntryLeftCount.setVisibility(View.GONE);
        } else {
            tvEntryLeft.setTextColor(ContextCompat.getColor(FantasyLeaderBoardActivity.this, R.color.text_grey));
            tvYourEntryLeft.setVisibility(View.VISIBLE);
            tvYourEntryLeftCount.setVisibility(View.VISIBLE);
            // Uses the singular label when 1 or fewer entries remain.
            tvYourEntryLeft.setText(yourEntriesLeft > 1 ? "Your entries left: " : "Your entry left: ");
            tvYourEntryLeftCount.setText(String.valueOf(yourEntriesLeft));
            if (isCancelled) {
                Drawable drawable = ContextCompat.getDrawable(FantasyLeaderBoardActivity.this, R.drawable.progress_pool_cancelled);
                pbParticipation.setProgressDrawable(drawable);
                tvEntryLeft.setTextColor(ContextCompat.getColor(FantasyLeaderBoardActivity.this, R.color.green_positive));
                tvEntryLeft.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/gotham_rounded_bold.otf"));
                tvEntryLeft.setText("Pool Cancelled");
            } else {
                tvEntryLeft.setText(entriesLeft > 1 ? String.valueOf(entriesLeft) + " entries left" : String.valueOf(entriesLeft) + " entry left");
            }
        }
        tvTotalEntries.setText("Total " + String.valueOf(totalEntries) + " entries");
        // Progress is the percentage of the pool already filled, e.g. 20 left of 80 total gives
        // 100 - 25 = 75.
        pbParticipation.setProgress((int) (100f - (((float) entriesLeft / totalEntries) * 100)));
    }

    /**
     * A time of zero or less starts no timer and leaves the closing label unchanged.
     */
    private void startTimer(long time) {
        cancelTimer();
        if (time > 0) {
            countDownTimer = new CountDownTimer(time, 1000) {

                public void onTick(long millisUntilFinished) {
                    updateCountdown(millisUntilFinished);
                }

                // When the pool closes, the back stack is cleared to the main screen and this
                // screen finishes.
                public void onFinish() {
                    tv_ClosesTime.setText("Closed");
                    MainActivity.startClearTask(FantasyLeaderBoardActivity.this);
                    finish();
                }
            }.start();
        }
    }

    private void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }


    /**
     * Splits the milliseconds into days, hours, minutes and seconds and drops leading zero units
     * only, e.g. 90061000 ms gives "Closes in 1d : 1h : 1m : 1s" and 3605000 ms gives "Closes in
     * 1h : 0m : 5s".
     */
    private void updateCountdown(long time) {
        long days = time / (1000 * 60 * 60 * 24);
        long hours = (time - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60);
        long minutes = ((time - (1000 * 60 * 60 * 24 * days)) - (1000 * 60 * 60 * hours)) / (1000 * 60);
        long seconds = (((time - (1000 * 60 * 60 * 24 * days)) - (1000 * 60 * 60 * hours)) - (1000 * 60 * minutes)) / 1000;
        if (days > 0) {
            tv_ClosesTime.setText("Closes in " + days + "d" + " : " + hours + "h" + " : " + minutes + "m" + " : " + seconds + "s");
        } else if (hours > 0) {
            tv_ClosesTime.setText("Closes in " + hours + "h" + " : " + minutes + "m" + " : " + seconds + "s");
        } else if (minutes > 0) {
            tv_ClosesTime.setText("Closes in " + minutes + "m" + " : " + seconds + "s");
        } else {
            tv_ClosesTime.setText("Closes in " + seconds + "s");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onFinish from starting MainActivity after this screen is gone.
        cancelTimer();
        super.onDestroy();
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
