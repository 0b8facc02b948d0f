/*
 * Shows the details of one draw passed in through the intent: product image, titles, winner count,
 * a fixed rules text and a live "Closes in" countdown. From here the user can open product info or
 * ask to enter the draw. start packs the draw and tile info as extras. onCreate binds the views
 * and then calls initViews, which unpacks the extras into fields that every later callback reads.
 * onResume starts a one-second countdown from the draw's time left, onDestroy cancels it, and the
 * enter button passes the draw's type and id plus the tile info to a GatePassHandler request.
 */
package in.interactive.luckystars.ui.trivia.draw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.TileInfo;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;

import unnamed.BaseActivity;
import unnamed.GatePassHandler;
import unnamed.DialogUtils;
import unnamed.PrefsHelper;
import org.parceler.Parcels;

public class DrawDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.iv_product)
    ImageView ivProduct;

    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.tv_closes_time)
    TextView tvClosesTime;

    @BindView(R.id.tv_participation_star)
    TextView tvParticipationStar;

    @BindView(R.id.tv_draw_title)
    TextView tvDrawTitle;

    @BindView(R.id.tv_short_desc)
    TextView tvShortDesc;

    @BindView(R.id.tv_prizes)
    TextView tvPrizes;

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Set once in initViews from the "draw_detail" extra; onResume, the click handler and the view
     * setup all read it, so it must be set before any of them run.
     */
    private DrawListModel.Draw draw;
    /**
     * Null until onResume first finds a positive time left; replaced each time startCountdown
     * starts a new timer.
     */
    private CountDownTimer countDownTimer;
    private TileInfo tileInfo;
    private  String userId;
    /**
     * Both extras are wrapped with Parcels. initViews unwraps them under the same keys
     * "draw_detail" and "tile_info", so the keys must match here and there.
     */
    public static void start(Context context, DrawListModel.Draw drawDetail, TileInfo tileInfo) {
        Intent intent = new Intent(context, DrawDetailActivity.class);
        intent.putExtra("draw_detail", Parcels.wrap(drawDetail));
        intent.putExtra("tile_info",Parcels.wrap(tileInfo));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_detail);
        // Binding must come before initViews, which writes to the bound views at once.
        ButterKnife.bind(this);

        initViews();

        // One screen-view hit per creation, sent after the views are filled.
        Tracker tracker = ((LuckyStarsApplication) getApplication()).getTracker();
        tracker.setScreenName("LS_Draw_Visited");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void initViews() {
        userId = PrefsHelper.loadString(this,"user_id");

        Parcelable inParcelable = getIntent().getParcelableExtra("draw_detail");
        draw = (DrawListModel.Draw) Parcels.unwrap(inParcelable);

        Parcelable inTileParcelable = getIntent().getParcelableExtra("tile_info");
        tileInfo = (TileInfo) Parcels.unwrap(inTileParcelable);

        tvTitle.setText(draw.getTitle());
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        DialogUtils.loadImageWithDefault(ivProduct, draw.getProduct().getPublicURL());

        // The badge appears only for a positive coin reward, e.g. 5 gives "Get 5"; zero or less
        // hides it.
        if (draw.getEarnCoin() > 0) {
            tvParticipationStar.setVisibility(View.VISIBLE);
            tvParticipationStar.setText("Get " + draw.getEarnCoin());
        } else {
            tvParticipationStar.setVisibility(View.GONE);
        }

        // TIME_BOUND shows the countdown line and MAX_PARTICIPANT_BOUND hides it; any other mode
        // leaves the visibility set in the layout, while startCountdown still writes its text
        // whatever the mode.
        if (draw.getDrawMode().equalsIgnoreCase("TIME_BOUND")) {
            tvClosesTime.setVisibility(View.VISIBLE);
        } else if (draw.getDrawMode().equalsIgnoreCase("MAX_PARTICIPANT_BOUND")) {
            tvClosesTime.setVisibility(View.GONE);
        }

        tvDrawTitle.setText(draw.getTitle());
        // Singular or plural by count: 3 gives "Prizes for 3 Winners", 1 gives "Prize for 1
        // Winner", and 0 also takes the singular form.
        tvShortDesc.setText(draw.getNoOfWinners() > 1 ? "Prizes for " + draw.getNoOfWinners() + " Winners" : "Prize for " + draw.getNoOfWinners() + " Winner");
        tvPrizes.setText(draw.getProduct().getShortDesc());
        tvDesc.setText("• This Quiz is Free to participate." +
                "\n\n" +
                "• Answer the question correctly to ensure successful participation."+
                "\n\n"+
                "• You will be given 3 attempts to answer correctly, failing which, your entry into the Quiz will not be considered."+
                "\n\n"+
                "• Once the Quiz Closes, the winner/s will be drawn by the computer software, from among those that have successfully participated."+
                "\n\n" +
                ".");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after initViews has set draw; startCountdown cancels any earlier
        // timer first, so timers never pile up.
        startCountdown(draw.getTimeLeftToClose());
    }

    /**
     * Both views route here, and the switch tells them apart by view id.
     */
    @OnClick({R.id.tv_info, R.id.btn_enter_draw})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_info:
                WebInfoActivity.start(this, draw.getTitle(), 0,
                        draw.getProductInfo(), null);
                break;
            case R.id.btn_enter_draw:
                GatePassHandler gatePassHandler = new GatePassHandler();
                gatePassHandler.requestGatePassWithTile(draw.getDrawType(),
                        this, draw.getDrawId(), 0, "DRAW", "GO_LUCKY", true,tileInfo);
                break;
        }
    }

    /**
     * diff is in milliseconds; with zero or less no timer starts and the countdown text keeps
     * whatever it showed before. CountDownTimer calls onTick right away and then about once a
     * second with the milliseconds left.
     */
    private void startCountdown(long diff) {
        cancelCountdown();
        if (diff > 0) {
            countDownTimer = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateCountdownText(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }

    /**
     * Cancels without clearing the field; cancelling an already stopped CountDownTimer does
     * nothing, so repeat calls are harmless.
     */
    private void cancelCountdown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Splits milliseconds into whole days, hours, minutes and seconds by subtracting each larger
     * unit before dividing; the int unit constant is widened to long when multiplied by the long
     * count. Example: 90,061,000 ms gives 1 day, the remaining 3,661,000 gives 1 h, then 61,000
     * gives 1 m and 1 s.
     */
    private void updateCountdownText(long remaining) {
        long days = remaining / (24 * 60 * 60 * 1000);
        long hours = (remaining - (24 * 60 * 60 * 1000 * days)) / (60 * 60 * 1000);
        long minutes = (remaining - (24 * 60 * 60 * 1000 * days) - (60 * 60 * 1000 * hours)) / (60 * 1000);
        long seconds = (remaining - (24 * 60 * 60 * 1000 * days) - (60 * 60 * 1000 * hours) - (60 * 1000 * minutes)) / 1000;

        // The largest non-zero unit picks the format and smaller units are printed even when zero,
        // e.g. "Closes in 1d : 0h : 5m : 0s"; under one second left shows "Closes in 0s".
        if (days > 0) {
            tvClosesTime.setText("Closes in " + days + "d" + " : " + hours + "h" + " : " + minutes + "m" + " : " + seconds + "s");
        } else if (hours > 0) {
            tvClosesTime.setText("Closes in " + hours + "h" + " : " + minutes + "m" + " : " + seconds + "s");
        } else if (minutes > 0) {
            tvClosesTime.setText("Closes in " + minutes + "m" + " : " + seconds + "s");
        } else {
            tvClosesTime.setText("Closes in " + seconds + "s");
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before teardown so onTick cannot keep updating this screen after it is
        // destroyed.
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
