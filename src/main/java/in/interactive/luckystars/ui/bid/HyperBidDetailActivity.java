/*
 * Shows a single hyper bid and lets the user bid on it or open their own bids for it. The bid and
 * coin balance come in as intent extras from start(). initViews unwraps them and passes the bid to
 * a HyperBidPresenter, whose results arrive through the HyperBidView methods here. showHyperBid
 * and showHyperBidChange both go through refreshBid, which sets the labels, button state and timer
 * for the bid's current phase. One CountDownTimer field is shared by startTimer and
 * startBidCountdown, and each of them cancels the running timer before replacing it.
 */
package in.interactive.luckystars.ui.bid;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.ui.bid.mybid.YourBidsActivity;

import unnamed.AnalyticsEvents;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ConfirmListener;
import unnamed.DialogUtils;
import unnamed.HyperBidPresenter;
import unnamed.HyperBidView;
import unnamed.NetworkUtils;
import org.parceler.Parcels;
import unnamed.PrefsHelper;
import unnamed.ProgressDialogHelper;
import org.greenrobot.eventbus.EventBus;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;

public class HyperBidDetailActivity extends BaseActivity implements HyperBidView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_warning)
    TextView tvWarning;
    @BindView(R.id.tv_bidders)
    TextView tvBidders;
    @BindView(R.id.tv_my_bids)
    TextView tvMyBids;
    @BindView(R.id.tv_bid_for_now)
    TextView tvBidForNow;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_accept_bid)
    TextView tvAcceptBid;
    @BindView(R.id.tv_timer)
    TextView tvTimer;
    @BindView(R.id.btn_action)
    Button btnAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;


    /**
     * Holds the latest bid, since refreshBid overwrites it, so clicks and onDestroy act on the
     * most recent state rather than the one passed in the intent.
     */
    private DrawListModel.HyperBid bid;
    private CountDownTimer countdownTimer;
    /**
     * Starts from the coin_balance extra and is only changed locally by showBidPlaced. onClick and
     * refreshBid compare it with the participation stars to choose between buying coins and
     * bidding.
     */
    private long coinBalance;

    /**
     * The bid is wrapped as a Parcelable under "hyper_model" and unwrapped in initViews, so both
     * sides must use the same key and Parcels. Pass null options to start without them.
     */
    public static void start(Context context, DrawListModel.HyperBid bid, long coinBalance, String coinBalanceFormatted, ActivityOptionsCompat options) {
        final Intent intent = new Intent(context, HyperBidDetailActivity.class);
        intent.putExtra("hyper_model", Parcels.wrap(bid));
        intent.putExtra("coin_balance", coinBalance);
        intent.putExtra("coin_balance_formatted", coinBalanceFormatted);
        if (options != null)
            context.startActivity(intent, options.toBundle());
        else
            context.startActivity(intent);
    }

    /**
     * Created in initViews; onDestroy unsubscribes the bid and detaches this view from it.
     */
    private HyperBidPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_hyper_bid_detail);
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
    }

    @Override
    protected void initViews() {
        // If the extra is absent the balance is 0, so every bid with positive participation stars
        // shows the low-balance warning.
        coinBalance = getIntent().getLongExtra("coin_balance", 0);
        bid = Parcels.unwrap(getIntent().getParcelableExtra("hyper_model"));
        presenter = new HyperBidPresenter();
        // The view is attached before connect and refreshHyperBid run; onDestroy undoes this in
        // reverse with unsubscribeHyperBid and setView(null).
        presenter.setView(this);
        presenter.connect();
        presenter.refreshHyperBid(bid);
        TextView title = (TextView) toolbar.findViewById(R.id.tv_title);
        title.setText("Hyper Bid");
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void showHyperBid(final DrawListModel.HyperBid bid) {
        DialogUtils.loadImage(ivProduct, bid.getTileImageURL());
        refreshBid(bid);
    }

    /**
     * Chooses one of three phases in order. A positive timeLeftToStart shows a countdown to the
     * next bid. Otherwise a winCount of 0 to 2 with at least one bid shows the winner state and
     * the time left in the round. A winCount of 0 to 2 with no bids shows only the status text.
     * Any other winCount leaves the views as they were.
     */
    private void refreshBid(DrawListModel.HyperBid bid) {
        this.bid = bid;

        // Only shows the warning and relabels the button; the actual choice between buying and
        // bidding is made again in onClick against the same balance.
        if (coinBalance < bid.getParticipationStars())
        {
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText("Low Coins Balance");
            btnAction.setText("BUY COINS NOW");
        }
        else
            tvWarning.setVisibility(View.GONE);

        tvStar.setText(bid.getParticipationStarsFormated());
        tvBidders.setText("Bidders: " + bid.getTotalBiders());
        // Integer.parseInt below throws NumberFormatException unless the stored user_id is a
        // decimal integer.
        String userId = PrefsHelper.loadString(getApplicationContext(), "user_id");

        if (bid.getTimeLeftToStart()>0)
        {

            tvAcceptBid.setText("NEXT BID STARTS IN:");
            // Here the timer counts toward the bid's start, not its end, and the same tvTimer is
            // used.
            startTimer(bid.getTimeLeftToStart(), tvTimer);

        }
        else if(bid.getWinCount()>=0 && bid.getWinCount()<3 && bid.getTotalBids()!=0)
        {
            tvTimer.setVisibility(View.VISIBLE);
            tvAcceptBid.setVisibility(View.VISIBLE);
            // The interval is multiplied by 1000 before winnerSince is subtracted, and the result
            // goes to CountDownTimer as milliseconds. For example, an interval of 30 and a
            // winnerSince of 12000 give 18000, so the countdown starts at 18s.
            long diff = bid.getWinCountInterval() * 1000 - bid.getWinnerSince();
            tvAcceptBid.setText(bid.getBidStatusText());
            startTimer(diff, tvTimer);

            if (bid.getWinCount() < 3) {
                if (!bid.isStarMode())
                {
                    tvAcceptBid.setVisibility(View.VISIBLE);

                    if(bid.getWinCount()==0 && bid.getTotalBids()==0){
                        tvTitle.setText("");
                        startBidCountdown(bid);
                    }

                    else if (bid.getWinCount()>=0 && bid.getWinCount()<3)
                    {

                        tvAcceptBid.setText(bid.getBidStatusText());
                        tvTitle.setText(bid.getWinnerDisplayText());

                        // When the current user already holds the winning bid, the button is
                        // disabled so they cannot bid against themselves, and the label switches
                        // to the next bid.
                        if (Integer.parseInt(userId) == bid.getWinnerId())
                        {
                            btnAction.setEnabled(false);
                            btnAction.setBackgroundResource(R.drawable.ic_disabled_button_hyper_bid);
                            tvTitle.setText("You are currently winning");
                            tvBidForNow.setText("Next Bid At");
                        }
                        else
                        {
                            btnAction.setBackgroundResource(R.drawable.rounded_rectangle_button_green);
                            btnAction.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.button_star_type_color));
                            btnAction.setEnabled(true);
                            tvBidForNow.setText("Bid Now For");
                        }
                    }
                }
                else
                {
                    tvAcceptBid.setVisibility(View.VISIBLE);
                    tvAcceptBid.setText(bid.getBidStatusText());

                    if (Integer.parseInt(userId) == bid.getWinnerId())
                    {
                        tvTitle.setText("You are currently winning");
                        btnAction.setEnabled(false);
                        btnAction.setBackgroundResource(R.drawable.ic_disabled_button_hyper_bid);
                        tvBidForNow.setText("Next Bid At");
                        tvStar.setText(bid.getParticipationStarsFormated());
                    }
                    else
                    {
                        tvTitle.setText(bid.getWinnerDisplayText());
                        btnAction.setEnabled(true);
                        btnAction.setBackgroundResource(R.drawable.rounded_rectangle_button_green);
                        tvBidForNow.setText("Bid Now For");
                        tvStar.setText(bid.getParticipationStarsFormated());
                    }
                }
            }
            else
            {
                tvTimer.setVisibility(View.GONE);
                tvAcceptBid.setVisibility(View.GONE);
            }

        }
        else if (bid.getWinCount()>=0 && bid.getWinCount()<3 && bid.getTotalBids()==0)
        {

            tvTimer.setVisibility(View.GONE);
            tvAcceptBid.setVisibility(View.VISIBLE);
            tvAcceptBid.setText(bid.getBidStatusText());
        }
    }

    /**
     * refreshBid touches views, so it is posted to the main thread; this lets the callback arrive
     * from any thread.
     */
    @Override
    public void showHyperBidChange(final DrawListModel.HyperBid bid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                refreshBid(bid);
            }
        });

    }

    /**
     * Lowers the local balance so the next refreshBid or click compares the participation stars
     * against what is left after this bid.
     */
    @Override
    public void showBidPlaced(int cost) {
        coinBalance = coinBalance - cost;

    }

    /**
     * Picks a duration from winCount and totalBids. No wins and no bids uses timeLeftToClose
     * divided by 1000. No wins with bids uses winCountInterval. One win uses winCountIntervalOnce,
     * and two wins use winCountIntervalTwice. The value is passed to CountDownTimer unchanged, and
     * a value of zero or less hides the timer instead of starting one.
     */
    private void startBidCountdown(DrawListModel.HyperBid bid) {
        long countDownSeconds=0;


        if (bid.getWinCount()==0 && bid.getTotalBids()==0)
        {
            countDownSeconds = bid.getTimeLeftToClose()/1000;
        }
        else if (bid.getWinCount()==0 && bid.getTotalBids()>0)
        {
            countDownSeconds = bid.getWinCountInterval();
        }

        else if (bid.getWinCount()>0 && bid.getWinCount()<3)
        {
            if (bid.getWinCount()==1)
                countDownSeconds = bid.getWinCountIntervalOnce();
            else if (bid.getWinCount()==2)
                countDownSeconds = bid.getWinCountIntervalTwice();
        }

        if (countDownSeconds > 0) {
            tvAcceptBid.setVisibility(View.VISIBLE);
            tvTimer.setVisibility(View.VISIBLE);
            cancelCountdown();
            countdownTimer = new CountDownTimer(countDownSeconds, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Splits the remaining milliseconds into zero-padded hours, minutes and
                    // seconds. For example, 3723000 ms is 1 hour, then 123000 ms gives 2 minutes,
                    // then 3000 ms gives 3 seconds, shown as "01 : 02 : 03".
                    long hour = millisUntilFinished / (60 * 60 * 1000);
                    long temp = millisUntilFinished - (hour * (60 * 60 * 1000));
                    long mins = temp / (60 * 1000);
                    temp = temp - (mins * (60 * 1000));
                    long secs = temp / 1000;
                    tvTimer.setText(String.format("%02d", hour) +
                            " : " + String.format("%02d", mins) +
                            " : " + String.format("%02d", secs));

                }

                public void onFinish() {
                    tvTimer.setText(String.format("%02d", 0) +
                            " : " + String.format("%02d", 0) +
                            " : " + String.format("%02d", 0));
                    // When the countdown ends, the timer and status text are hidden until the next
                    // refreshBid shows them again.
                    tvTimer.setVisibility(View.GONE);
                    tvAcceptBid.setVisibility(View.GONE);

                }

            }.start();
        } else {
            tvTimer.setVisibility(View.GONE);
            tvAcceptBid.setVisibility(View.GONE);
        }
    }

    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * Unlike startBidCountdown, this leaves the last displayed value in place on finish, and the
     * format comes from showRemainingTime.
     */
    private void startTimer(long diff, final TextView timerView) {
        cancelCountdown();
        countdownTimer = new CountDownTimer(diff, 1000) {

            public void onTick(long millisUntilFinished) {
                showRemainingTime(millisUntilFinished, timerView);
            }

            public void onFinish() {

            }
        }.start();
    }

    /**
     * Drops leading zero units. For example, 93784000 ms is 93784 s, 1563 min, 26 h and 1 day; the
     * remainders are 2 h, 3 min and 4 s, shown as "1d : 2h : 3m : 4s". Fewer than 60 seconds shows
     * seconds only.
     */
    private void showRemainingTime(long difference, TextView view) {
        long seconds = difference / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        long left_hours = (hours - (days * 24));
        long left_seconds = (seconds - (minutes * 60));
        long left_minutes = (minutes - (hours * 60));

        if (days > 0) {
            view.setText(days + "d : " + left_hours + "h : " + left_minutes + "m : " + left_seconds + "s");
        } else if (hours > 0) {
            view.setText(left_hours + "h : " + left_minutes + "m : " + left_seconds + "s");
        } else if (minutes > 0) {
            view.setText(left_minutes + "m : " + left_seconds + "s");
        } else
            view.setText(left_seconds + "s");
    }

    @OnClick({R.id.btn_action, R.id.tv_my_bids})
    void onClick(View view) {
        // If the balance cannot cover the participation stars, the user is offered coins, and
        // accepting goes back so the caller can take over. Otherwise the bid attempt is logged to
        // analytics and confirmed before it is placed.
        if (view.getId() == R.id.btn_action) {
            if (coinBalance < bid.getParticipationStars()) {
                AppHelper.showCustomConfirmDialog(this, "Buy Coins", "Are you want to buy coins?", "BUY NOW", "CANCEL", new ConfirmListener() {
                    @Override
                    public void onPositive() {
                        onBackPressed();
                    }

                    @Override
                    public void onNegative() {

                    }
                });

            } else {
                String userId = PrefsHelper.loadString(getApplicationContext(), "user_id");
                Bundle bundle = new Bundle();
                bundle.putString(AnalyticsEvents.userIdKey, userId);
                bundle.putString(AnalyticsEvents.bidIdKey, String.valueOf(bid.getBidId()));
                bundle.putString(AnalyticsEvents.bidPriceKey, String.valueOf(bid.getBidPrice()));
                logEvent(AnalyticsEvents.goBid, bundle);
                // Html.fromHtml with a mode flag only exists from API 24, so older devices use the
                // one-argument form; both results are turned into plain strings.
                AppHelper.showConfirmDialog(this,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("<b>Important!</b>", Html.FROM_HTML_MODE_LEGACY).toString() :
                                Html.fromHtml("<b>Important!</b>").toString(),
                        bid.getBidParticipationPopupText(),
                        new ConfirmListener() {
                            @Override
                            public void onPositive() {
                                // The progress dialog is shown before the network check and is
                                // dismissed here only when there is no network or the user
                                // declines; after a bid is placed it stays up.
                                ProgressDialogHelper.showCancelableProgress(HyperBidDetailActivity.this);
                                if (NetworkUtils.isNetworkAvailable(HyperBidDetailActivity.this)) {
                                    // Star-mode bids send the participation stars as the amount,
                                    // while other bids send the price, always as a string.
                                    if (bid.isStarMode()) {
                                        presenter.placeHyperBid(HyperBidDetailActivity.this, bid.getBidId(), String.valueOf(bid.getParticipationStars()), bid.isStarMode());
                                    } else
                                        presenter.placeHyperBid(HyperBidDetailActivity.this, bid.getBidId(), String.valueOf(bid.getPrice()), bid.isStarMode());

                                }
                                else {
                                    ProgressDialogHelper.dismissProgress();
                                }

                            }

                            @Override
                            public void onNegative() {
                                ProgressDialogHelper.dismissProgress();
                            }
                        });

            }
        } else if (view.getId() == R.id.tv_my_bids) {
            YourBidsActivity.start(this, String.valueOf(bid.getBidId()), bid.getProductName(), true, bid.isStarMode(), 0, bid.getMaxBidPrice());
        }

    }

    @Override
    public void onBackPressed() {
        // Posts "refresh" on the default EventBus so that subscribers elsewhere can reload before
        // this screen closes; the buy-coins dialog also uses this path.
        EventBus.getDefault().post("refresh");
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The bid is unsubscribed and the timer cancelled before the view is detached, so no
        // callback or tick reaches the views after teardown.
        presenter.unsubscribeHyperBid(bid);
        cancelCountdown();
        presenter.setView(null);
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
