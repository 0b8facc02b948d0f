/*
 * Shows the detail screen of one knockout quiz, opened through start with a quiz id and title.
 * initViews asks KnockoutDetailPresenter for the quiz detail, and for the referral code when none
 * is stored, and the presenter answers through showKnockoutDetail and showReferralCode. The detail
 * payload fills the rules text, the slab rows in llSlab, the prize list in KnockoutPrizeAdapter
 * and a countdown that leaves the screen at zero. Clicks open the play screen or an info page, or
 * share the referral text. Every exit through onBackPressed posts "refresh" on the default
 * EventBus.
 */
package in.interactive.luckystars.ui.knockout.LeaderBoard;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.KnockoutDetailModel;
import in.interactive.luckystars.model.Slab;
import in.interactive.luckystars.model.UserResponseModelWithCoins;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.knockout.KnockoutPlayActivity;

import java.net.URISyntaxException;
import java.util.ArrayList;

import unnamed.AppShareHelper;
import unnamed.BaseActivity;
import unnamed.DialogUtils;
import io.socket.emitter.Emitter;
import io.socket.client.Socket;
import io.socket.client.IO;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.json.JSONException;
import unnamed.KnockoutDetailPresenter;
import unnamed.KnockoutDetailView;
import unnamed.PrefsHelper;

/**
 * Acts as the KnockoutDetailView, so the presenter's results and progress changes land in the
 * overrides below.
 */
public class KnockoutLeaderBoardActivity extends BaseActivity implements KnockoutDetailView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivRightAction)
    ImageView ivRightAction;
    @BindView(R.id.rvPrize)
    RecyclerView rvPrize;
    @BindView(R.id.btnEntry)
    Button btnEntry;
    @BindView(R.id.ivProduct)
    ImageView ivProduct;
    @BindView(R.id.tv_ClosesTime)
    TextView tv_ClosesTime;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    @BindView(R.id.tvLifeCount)
    TextView tvLifeCount;
    @BindView(R.id.tvHowToPlayDesc)
    TextView tvHowToPlayDesc;
    @BindView(R.id.tvImportantDesc)
    TextView tvImportantDesc;
    @BindView(R.id.tvSlabNote)
    TextView tvSlabNote;
    @BindView(R.id.llSlab)
    LinearLayout llSlab;
    @BindView(R.id.tvSlabTitle)
    TextView tvSlabTitle;
    @BindView(R.id.tvLiveUser)
    TextView tvLiveUser;

    @BindView(R.id.howToEarnLifeDesc)
    TextView howToEarnLifeDesc;


    @BindView(R.id.tvCoinCount)
    TextView tvCoinCount;

    private KnockoutDetailPresenter presenter;
    /**
     * infoUrl and noOfQuestion are set only by showKnockoutDetail, so a click before the detail
     * arrives sends null and 0 onward.
     */
    private String infoUrl, title;
    private int knockoutId, noOfQuestion;
    private CountDownTimer countDownTimer;

    /**
     * Last live-user count read from a socket message.
     */
    private String count;
    private Emitter.Listener countListener;
    private Socket socket;
    private KnockoutPrizeAdapter prizeAdapter;
    /**
     * Starts empty, may become null from preferences, and is replaced by showReferralCode.
     */
    private String shareText = "";

    /**
     * If the socket address fails to parse, the URISyntaxException is swallowed and socket stays
     * null.
     */
    public KnockoutLeaderBoardActivity() {
        try {
            socket = IO.socket("http://deepstream.quiz.example:5400");
        } catch (URISyntaxException e) {
            // the address is fixed; a malformed one leaves the socket unset
        }
    }

    /**
     * The extra keys here must match the ones initViews reads.
     */
    public static void start(Context context, int knockoutId, String title) {
        Intent intent = new Intent(context, KnockoutLeaderBoardActivity.class);
        intent.putExtra("knockout_id", knockoutId);
        intent.putExtra("knockout_title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knockout_detail);
        ButterKnife.bind(this);
        initViews();
    }

    @Override

    protected void initViews() {
        // A missing id reads as 0, and a missing title as null.
        knockoutId = getIntent().getIntExtra("knockout_id", 0);
        title = getIntent().getStringExtra("knockout_title");

        presenter = new KnockoutDetailPresenter();
        presenter.setView(this);
        // The request path ends with the quiz id, and the result comes back through
        // showKnockoutDetail.
        presenter.loadKnockoutDetail(this, "https://apiv4.quiz.example/app/api/knockout/quiz/" + knockoutId);

        tvTitle.setText(title);
        // setLiveUserText only changes the text, so this view stays hidden no matter which counts
        // arrive.
        tvLiveUser.setVisibility(View.GONE);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ivRightAction.setVisibility(View.GONE);

        // The fetch runs only when the stored text is null or empty, and its result lands in
        // showReferralCode.
        shareText = PrefsHelper.loadString(this, "referal_code_share_text");
        if (shareText == null || shareText.isEmpty()) {
            presenter.loadReferralCode(this);
        }

        // Starts with an empty ArrayList because updateSlabs clears and refills this same list, so
        // it must be mutable.
        prizeAdapter = new KnockoutPrizeAdapter(this, new ArrayList<Slab>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPrize.setLayoutManager(layoutManager);
        rvPrize.setNestedScrollingEnabled(false);
        rvPrize.setAdapter(prizeAdapter);


        // Socket callbacks can arrive off the main thread, so the view update is posted with
        // runOnUiThread. args[0] must be a JSONObject. If it has no "count" key, the shown text
        // stays as it was.
        countListener = new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject data = (JSONObject) args[0];
                        try {
                            count = data.getString("count");
                            setLiveUserText(count);
                        } catch (JSONException e) {
                            // no count in the message; keep the current text
                        }
                    }
                });
            }
        };
    }

    @Override
    public void showReferralCode(UserResponseModelWithCoins payload) {
        // Overwrites whatever came from preferences, and a later tvLifeCount click saves and
        // shares this value.
        shareText = payload.getReferalCodeShareText();
    }

    /**
     * One handler serves three views and is chosen by view id.
     */
    @OnClick({R.id.btnEntry, R.id.infoView, R.id.tvLifeCount})
    public void onClick(View view) {
        if (view.getId() == R.id.btnEntry) {
            KnockoutPlayActivity.start(this, knockoutId, noOfQuestion, title);
            // The screen finishes after the play screen starts, so going back from play does not
            // return here.
            finish();
        } else if (view.getId() == R.id.infoView) {
            WebInfoActivity.start(this, title, 0, infoUrl, null);
        } else if (view.getId() == R.id.tvLifeCount) {
            // A null shareText skips both steps, but an empty one is still saved and shared.
            if (shareText != null) {
                PrefsHelper.saveString(this, "getAppShareText", shareText);
                AppShareHelper.share(this, "");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Reached from the back key, the toolbar arrow and the countdown's onFinish, so each of
        // these posts "refresh" before the screen closes.
        EventBus.getDefault().post("refresh");
        super.onBackPressed();
    }


    /**
     * Cancels any running timer first, so a repeated detail callback never leaves two timers
     * ticking. A time of zero or less starts nothing and leaves the text as it is.
     */
    private void startCountdown(final long timeLeftTillClose) {

        cancelCountdown();

        if (timeLeftTillClose > 0) {
            // Ticks once per second, and each tick rewrites the text through updateCountdownText.
            countDownTimer = new CountDownTimer(timeLeftTillClose, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateCountdownText(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // Shows "Closed", then leaves through onBackPressed.
                    tv_ClosesTime.setText("Closed");
                    onBackPressed();
                }
            }.start();
        }
    }

    private void cancelCountdown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Null or empty counts are ignored, so the text keeps its last good value.
     */
    private void setLiveUserText(String count) {
        if (!TextUtils.isEmpty(count)) {
            tvLiveUser.setText(count);
        }
    }

    @Override
    public void showKnockoutDetail(KnockoutDetailModel payload) {
        infoUrl = payload.getInfoUrl();
        noOfQuestion = payload.getNoOfQuestion();
        tvTitle.setText(payload.getTitle());


        // The per-question time uses integer division and truncates. For example, 100 secs over 10
        // questions gives 10, and 95 over 10 gives 9.
        tvHowToPlayDesc.setText("Answer maximum questions correctly.\n" +
                "For each question you get a time limit of " + payload.getDurationInSeconds() / payload.getNoOfQuestion() + " secs only.");


        tvImportantDesc.setText("Only 1 Life and " + payload.getTotalSwapAllowed() + " Swap/Change is permitted to be used per ongoing quiz\n\n" +
                "If after using the 1 Life and " + payload.getTotalSwapAllowed() + " Swap/Change, you get another answer wrong, you will be finally eliminated."
        );

        // This local layout text counts the slabs, and the loop below declares a variable with the
        // same name that hides the field.
        tvSlabTitle.setText("There are " + payload.getSlabs().size() + " Scoring Slabs with Prize Pools for each slab. Depending on the number of correct answers, you will be slotted in a slab and therefore win a share of the specific prize pool:");

        howToEarnLifeDesc.setText(payload.getHowToEarnALifeText());

        // Each slab but the last is labelled from its own threshold up to one below the next
        // slab's threshold. For thresholds 3, 5 and 7 the rows read "3 or 4", "5 or 6" and "All
        // 7".
        for (int i = 0; i < payload.getSlabs().size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.item_knockout_slab, null);
            TextView tvSlabTitle = view.findViewById(R.id.tvSlab);
            if (i != payload.getSlabs().size() - 1) {
                tvSlabTitle.setText("Slab " + payload.getSlabs().get(i).getSlabId() + ": " + payload.getSlabs().get(i).getRightAnsThresold() + " or " + (payload.getSlabs().get(i + 1).getRightAnsThresold() - 1) + " Correct Answers");
            } else {
                tvSlabTitle.setText("Slab " + payload.getSlabs().get(i).getSlabId() + ": All " + payload.getSlabs().get(i).getRightAnsThresold() + "  Correct Answers");

            }
            llSlab.addView(view);
        }

        tvLifeCount.setText(String.valueOf(payload.getReferalLifeBalance()));

        // The coin count is shown only when it is positive, and is hidden at zero or below.
        if (payload.getParticipationCoins() > 0) {
            tvCoinCount.setVisibility(View.VISIBLE);
            tvCoinCount.setText(String.valueOf(payload.getParticipationCoins()));
        } else {
            tvCoinCount.setVisibility(View.GONE);
        }

        DialogUtils.loadImageWithResource(ivProduct, payload.getImageUrl(), R.drawable.ic_gift_default);
        // The time left is taken as milliseconds, because CountDownTimer counts in milliseconds.
        startCountdown(payload.getTimeLeftToClose());
        prizeAdapter.updateSlabs(payload.getSlabs());
    }

    /**
     * Takes off whole days, hours and minutes in turn, and leaves out only leading zero units. For
     * example, 90061000 ms gives "Closes in 1d : 1h : 1m : 1s", 3600000 gives "Closes in 1h : 0m :
     * 0s" and 59000 gives "Closes in 59s".
     */
    private void updateCountdownText(long timeLeftTillClose) {
        long daysLeft = timeLeftTillClose / (1000 * 60 * 60 * 24);
        timeLeftTillClose -= (daysLeft * 1000 * 60 * 60 * 24);
        long hoursLeft = timeLeftTillClose / (1000 * 60 * 60);
        timeLeftTillClose -= (hoursLeft * 1000 * 60 * 60);
        long minutesLeft = (timeLeftTillClose / (1000 * 60));
        timeLeftTillClose -= minutesLeft * (1000 * 60);
        long secondsLeft = (timeLeftTillClose / 1000);

        if (daysLeft > 0) {
            tv_ClosesTime.setText("Closes in " + daysLeft + "d : " + hoursLeft + "h : " + minutesLeft + "m : " + secondsLeft + "s");
        } else if (hoursLeft > 0) {
            tv_ClosesTime.setText("Closes in " + hoursLeft + "h : " + minutesLeft + "m : " + secondsLeft + "s");
        } else if (minutesLeft > 0) {
            tv_ClosesTime.setText("Closes in " + minutesLeft + "m : " + secondsLeft + "s");
        } else {
            tv_ClosesTime.setText("Closes in " + secondsLeft + "s");
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a later onFinish from calling onBackPressed on a destroyed screen.
        cancelCountdown();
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
