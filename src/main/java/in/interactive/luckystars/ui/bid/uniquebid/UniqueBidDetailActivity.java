/*
 * Shows one unique-bid draw, lets the user enter either a single bid amount or a start/end range,
 * and places the bid through a PlaceBidPresenter that reports back through the PlaceBidView
 * methods below. launch packs the bid model and coin balance into the Intent, and initViews
 * unpacks them, connects the presenter and asks it to refresh the bid. showUniqueBid and
 * showLeadingBid both end in bindBid, which rewrites the title, hints, range texts and action
 * button from the latest model. A CountDownTimer shows the time left and leaves the screen when it
 * runs out, and onDestroy cancels it and unsubscribes the presenter. coinBalance is checked before
 * each bid and lowered locally by onBidPlaced.
 */
package in.interactive.luckystars.ui.bid.uniquebid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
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
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.ui.bid.TotalBidders.TotalBiddersActivity;
import in.interactive.luckystars.ui.bid.mybid.YourBidsActivity;
import in.interactive.luckystars.ui.buystar.BuyStarMenuActivity;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;

import java.util.Map;

import unnamed.AnalyticsEvents;
import unnamed.AppHelper;
import unnamed.BaseActivity;
import unnamed.ConfirmListener;
import android.support.v4.content.ContextCompat;
import unnamed.DialogCallback;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;
import unnamed.PlaceBidPresenter;
import unnamed.PlaceBidView;
import unnamed.PrefsHelper;
import android.support.v4.app.ActivityOptionsCompat;

public class UniqueBidDetailActivity extends BaseActivity implements PlaceBidView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bottom_title)
    TextView tvBottomTitle;
    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.btn_action)
    TextView btnAction;
    @BindView(R.id.tv_bidders)
    TextView tvBidders;
    @BindView(R.id.tv_my_bids)
    TextView tvMyBids;
    @BindView(R.id.tv_bid_above)
    TextView tvBidAbove;
    @BindView(R.id.et_bid_rupees)
    EditText etBidRupees;
    @BindView(R.id.tv_please_note)
    TextView tvPleaseNote;
    @BindView(R.id.tv_note_msg)
    TextView tvNoteMsg;
    @BindView(R.id.tv_bid_range)
    TextView tvBidRange;
    @BindView(R.id.tv_range_note)
    TextView tvRangeNote;
    @BindView(R.id.et_start_range)
    EditText etStartRange;
    @BindView(R.id.et_end_range)
    EditText etEndRange;
    @BindView(R.id.ll_bid_range_layout)
    ConstraintLayout bidRangeLayout;
    @BindView(R.id.tv_close_timer)
    TextView tvCloseTimer;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.rv_main)
    RelativeLayout rv_main;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_participation_star)
    TextView tvParticipationStar;
    /**
     * Latest bid model; bindBid replaces it on every refresh, so the click handlers and the
     * analytics in showBidResult read the newest data.
     */
    private DrawListModel.UniqueBid uniqueBid;
    private PlaceBidPresenter presenter;
    /**
     * Coins as passed to launch; compared with participation stars before a bid and lowered in
     * onBidPlaced, but not reloaded anywhere in this class.
     */
    private long coinBalance;
    /**
     * At most one timer runs, because startCountdown cancels the previous one before assigning a
     * new one.
     */
    private CountDownTimer countDownTimer;

    @BindView(R.id.iv_right_action)
    ImageView ivRightAction;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    /**
     * Read from preferences in initViews, parsed as an int in bindBid to compare with the leading
     * user id, and sent with the bid analytics event.
     */
    private String userId;

    /**
     * Wraps the model with Parceler under "unique_model" and puts the balance under
     * "coin_balance"; initViews reads both back under the same keys. A null transitionOptions
     * starts the activity with no options bundle.
     */
    public static void launch(Context context, DrawListModel.UniqueBid uniqueBid, long coinBalance,
                              ActivityOptionsCompat transitionOptions) {
        Intent intent = new Intent(context, UniqueBidDetailActivity.class);
        intent.putExtra("coin_balance", coinBalance);
        intent.putExtra("unique_model", Parcels.wrap(uniqueBid));
        if (transitionOptions != null)
            context.startActivity(intent, transitionOptions.toBundle());
        else
            context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unique_bid_detail);
        // Binding has to run before initViews, which uses bound fields such as tvTitle, toolbar
        // and the EditTexts.
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
        Tracker mTracker = ((LuckyStarsApplication) getApplication()).getTracker();
        mTracker.setScreenName("LS_Lowest_Unique_Bid_Visited");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // Runs on every layout pass and compares the root height with the visible window frame,
        // hiding the bottom bar while the gap is large. Example: a 1920 px root with a 1100 px
        // visible frame gives 820, so ll_bottom is set GONE.
        rv_main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rv_main.getWindowVisibleDisplayFrame(r);
                int heightDiff = rv_main.getRootView().getHeight() - (r.bottom - r.top);
                if (heightDiff > 250) { // if more than 250 pixels, its probably a keyboard...
                    ll_bottom.setVisibility(View.GONE);
                } else {
                    ll_bottom.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initViews() {
        userId = PrefsHelper.loadString(this, "user_id");
        // Defaults to 0 when the extra is missing, so any bid with participation stars above zero
        // then opens the insufficient-coins dialog.
        coinBalance = getIntent().getLongExtra("coin_balance", 0);
        // Reverses the wrap call in launch under the same key.
        uniqueBid = Parcels.unwrap(getIntent().getParcelableExtra("unique_model"));
        // setView runs before connect and refreshUniqueBid, so the presenter already has this
        // activity to call back into when results arrive.
        presenter = new PlaceBidPresenter();
        presenter.setView(this);
        presenter.connect();
        presenter.refreshUniqueBid(uniqueBid);
        // Sets the title from the launch model straight away; bindBid sets it again from refreshed
        // data.
        if (uniqueBid.getBidType().equalsIgnoreCase("LBW")) {
            tvTitle.setText("Lowest Unique Bid");
        } else {
            tvTitle.setText("Highest Unique Bid");
        }
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // hasFocus is ignored, so both gaining and losing focus clear the range fields. The two
        // listeners below do the same for the single-amount field, keeping the two input modes
        // from being filled together.
        etBidRupees.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                etStartRange.setText("");
                etEndRange.setText("");
                etStartRange.setClickable(false);
                etEndRange.setClickable(false);
            }
        });

        etStartRange.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                etBidRupees.setText("");
                etBidRupees.setClickable(false);
            }
        });

        etEndRange.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                etBidRupees.setText("");
                etBidRupees.setClickable(false);
            }
        });
        // The image is set here once, but bindBid decides on each refresh whether it is shown,
        // depending on whether the model has an inside URL.
        ivRightAction.setImageResource(R.drawable.ic_lucky_star_badge);
    }

    /**
     * Loads the product image and starts the close timer only while the bid is open, meaning time
     * left is above zero and the status is not CLOSED. It then hands the model to bindBid for
     * everything else.
     */
    @Override
    public void showUniqueBid(DrawListModel.UniqueBid uniqueBid) {
        DialogUtils.loadImageWithDefault(this.ivProduct, uniqueBid.getTileImageURL());

        if (uniqueBid.getBidClosesIn() > 0 && !uniqueBid.getBidStatus().equalsIgnoreCase("CLOSED")) {
            if (uniqueBid.getParticipationStars() > 0) {
                tvParticipationStar.setText("Play for " + String.valueOf(uniqueBid.getParticipationStars()));
                tvParticipationStar.setVisibility(View.VISIBLE);
            } else {
                tvParticipationStar.setVisibility(View.GONE);
            }
            long timeDifference = uniqueBid.getBidClosesIn();
            if (timeDifference > 0) {
                tvCloseTimer.setVisibility(View.VISIBLE);
                startCountdown(timeDifference, tvCloseTimer);
            } else {
                tvCloseTimer.setVisibility(View.GONE);
            }
        }

        bindBid(uniqueBid);
    }

    /**
     * Stores the model and rebuilds the screen from it; called both on refresh and for leading-bid
     * updates.
     */
    private void bindBid(DrawListModel.UniqueBid uniqueBid) {
        this.uniqueBid = uniqueBid;

        if (uniqueBid.getBidType().equalsIgnoreCase("LBW")) {
            tvTitle.setText("Lowest Unique Bid");
        } else {
            tvTitle.setText("Highest Unique Bid");
        }

        // Picks singular or plural: 1 gives "1 Bidder", 0 or 2 and above give "Bidders".
        tvBidders.setText(uniqueBid.getTotalBiders() > 1 ? uniqueBid.getTotalBiders() + " Bidders" : uniqueBid.getTotalBiders() + " Bidder");
        if (!TextUtils.isEmpty(uniqueBid.getInsideLSUrl())) {
            ivRightAction.setVisibility(View.VISIBLE);
        } else {
            ivRightAction.setVisibility(View.GONE);
        }

        //range text inputs
        float rangeStartValue = uniqueBid.getMinBidPrice() + uniqueBid.getRangeIncrementBy();
        // Example: min price 10, increment 0.5 and range 5 give a start of 10.5 and an end of 10 +
        // 5 × 0.5 = 12.5.
        float rangeEndValue = uniqueBid.getMinBidPrice() + uniqueBid.getRange() * uniqueBid.getRangeIncrementBy();

        // The single-bid hint uses the plain float text ("10.5"), while the range hints are
        // formatted to two decimals ("10.50").
        etBidRupees.setHint(String.valueOf(rangeStartValue));
        etStartRange.setHint(String.valueOf(String.format("%.02f", rangeStartValue)));
        etEndRange.setHint(String.valueOf(String.format("%.02f", rangeEndValue)));

        tvBidAbove.setText("Bid Above \u20b9 " + uniqueBid.getMinBidPrice());

        // Everything below runs only once the bid has started, so a bid not yet started keeps just
        // the title, bidder count, hints and the Bid Above text.
        if (uniqueBid.getTimeLeftToStart() <= 0) {
            if (uniqueBid.getBidClosesIn() > 0 && !uniqueBid.getBidStatus().equalsIgnoreCase("CLOSED")) {
                if (uniqueBid.getParticipationStars() > 0) {
                    tvParticipationStar.setText("Play for " + String.valueOf(uniqueBid.getParticipationStars()));
                    tvParticipationStar.setVisibility(View.VISIBLE);
                } else {
                    tvParticipationStar.setVisibility(View.GONE);
                }
                // Range inputs appear only for bids that are not star-free and have range enabled.
                // Otherwise the range block is hidden, the note is shown and Bid Above takes its
                // text from resources.
                if (!uniqueBid.isStarFreeBid() && uniqueBid.isRangeEnabled()) {
                    bidRangeLayout.setVisibility(View.VISIBLE);
                    tvPleaseNote.setVisibility(View.GONE);
                    tvNoteMsg.setVisibility(View.GONE);
                    tvRangeNote.setText("Maximum " + uniqueBid.getRange() + " " + getBaseContext().getResources().getString(R.string.place_bid_budget));
                    // Example: an increment of 0.25 gives (int) 25.0, shown as "25 paise".
                    if (uniqueBid.getRangeIncrementBy() < 1) {
                        int paise = (int) (uniqueBid.getRangeIncrementBy() * 100);
                        tvBidRange.setText("Bid Range (Increment by " + paise + " paise)");
                    } else {
                        // Example: an increment of 2.5 gives rupee (int)(250 / 100) = 2 and paise
                        // (int)(250 % 100) = 50, shown as "2 Rupees 50 paise".
                        int rupee = (int) (uniqueBid.getRangeIncrementBy() * 100 / 100);
                        int paise = (int) ((uniqueBid.getRangeIncrementBy() * 100) % 100);
                        tvBidRange.setText("Bid Range (Increment by " + rupee + " Rupees " + paise + " paise)");
                    }
                } else {
                    tvBidAbove.setText(getBaseContext().getResources().getString(R.string.bid_rupees_above));
                    bidRangeLayout.setVisibility(View.GONE);
                    tvPleaseNote.setVisibility(View.VISIBLE);
                    tvNoteMsg.setVisibility(View.VISIBLE);
                    tvNoteMsg.setText(getBaseContext().getResources().getString(R.string.place_bid_msg));
                }
                // Both branches style and enable the button the same way; only the winner text
                // differs. With no leader name and a different user id, tvBottomTitle keeps its
                // previous text.
                if (uniqueBid.getTotalBiders() > 0) {
                    btnAction.setBackgroundResource(R.drawable.button_white_with_dark_grey_border);
                    btnAction.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text));
                    btnAction.setEnabled(true);
                    if (Integer.parseInt(userId) == uniqueBid.getLeadingUserId()) {
                        tvBottomTitle.setText("You are currently winning");
                    } else if (!TextUtils.isEmpty(uniqueBid.getLeadingUserName())) {
                        tvBottomTitle.setText(uniqueBid.getLeadingUserName() + " is currently winning");
                    }
                } else {
                    btnAction.setBackgroundResource(R.drawable.button_white_with_dark_grey_border);
                    btnAction.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_text));
                    btnAction.setEnabled(true);
                }
            } else {
                // A closed or expired bid leaves the screen only when a winner has been declared;
                // otherwise it stays shown.
                if (uniqueBid.isWinnerDeclared()) {
                    onBackPressed();
                }
            }
        }
    }

    /**
     * Shows the presenter's result in an alert whose positive action does nothing more, then logs
     * goUniquebid with the user id, bid id and bid type of the current model.
     */
    @Override
    public void showBidResult(String title, String message) {
        AppHelper.showAlertDialog(UniqueBidDetailActivity.this, title, message, new DialogCallback() {
            @Override
            public void onPositive() {
            }
        });

        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsEvents.userIdKey, userId);
        bundle.putString(AnalyticsEvents.bidIdKey, String.valueOf(uniqueBid.getBidId()));
        bundle.putString(AnalyticsEvents.bidTypeKey, uniqueBid.getBidType());
        logEvent(AnalyticsEvents.goUniquebid, bundle);
    }

    /**
     * Binding is posted with runOnUiThread so the views are only touched on the main thread,
     * whatever thread delivers this update.
     */
    @Override
    public void showLeadingBid(DrawListModel.UniqueBid uniqueBid) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bindBid(uniqueBid);
            }
        });
    }


    /**
     * Clears all three inputs and lowers the local balance. Example: balance 50 and count 5 leave
     * 45.
     */
    @Override
    public void onBidPlaced(int participationStarCount) {
        etBidRupees.setText("");
        etStartRange.setText("");
        etEndRange.setText("");
        coinBalance = coinBalance - participationStarCount;
    }

    /**
     * Posts the string "refresh" on the default EventBus before finishing. This also runs when the
     * timer ends and when bindBid finds a declared winner.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post("refresh");
        super.onBackPressed();
    }

    /**
     * One handler for the five bound clickable views, dispatching on view id.
     */
    @OnClick({R.id.btn_action, R.id.tv_bidders, R.id.tv_my_bids, R.id.tv_info, R.id.iv_right_action})
    void onClick(View view) {
        if (view.getId() == R.id.btn_action) {
            // Compares the local balance with the stars needed. A shortfall offers the coin
            // purchase screen instead of building a bid.
            if (coinBalance < uniqueBid.getParticipationStars()) {
                AppHelper.showCustomConfirmDialog(this, "Insufficient Coins",
                        "Oops! You don't have enough Coins to place the Bid. Purchase them right away!", "Buy Coins", "Cancel", new ConfirmListener() {
                            @Override
                            public void onPositive() {
                                BuyStarMenuActivity.start(UniqueBidDetailActivity.this);
                            }

                            @Override
                            public void onNegative() {
                            }
                        });
            } else {
                String bidValue = etBidRupees.getText().toString().trim();
                String startRangeValue = etStartRange.getText().toString().trim();
                String endRangeValue = etEndRange.getText().toString().trim();
                // Seeded with the single bid amount and passed to buildBidRequest together with
                // the range values.
                StringBuilder stringBuilder = new StringBuilder(bidValue);
                // A null result leaves the screen without a dialog. Otherwise "title" becomes the
                // confirmation text and "deduct_coins" the integer passed to placeUniqueBid.
                Map<String, String> message = presenter.buildBidRangeParams(bidValue, startRangeValue, endRangeValue,
                        uniqueBid.getMinBidPrice(), uniqueBid.getMaxBidPrice(), uniqueBid.getRangeIncrementBy(), uniqueBid.getRange(),
                        uniqueBid.getParticipationStars());
                if (null != message) {
                    // Worked out before the dialog, so the confirm action uses the input values as
                    // they were when the button was pressed.
                    boolean isRange = presenter.isRangeIncomplete(bidValue, startRangeValue);
                    String request = presenter.buildBidRequest(isRange, startRangeValue, endRangeValue, stringBuilder, String.valueOf(uniqueBid.getBidId()));
                    AppHelper.showCustomConfirmDialog(UniqueBidDetailActivity.this, "Bid Confirmation",
                            message.get("title"), "Confirm", "Cancel", new ConfirmListener() {
                                @Override
                                public void onPositive() {
                                    Tracker mTracker = ((LuckyStarsApplication) getApplication()).getTracker();
                                    mTracker.setScreenName("LS_Lowest_Unique_Bid_Playing");
                                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                                    presenter.placeUniqueBid(UniqueBidDetailActivity.this, request, isRange, Integer.parseInt(message.get("deduct_coins")));
                                }

                                @Override
                                public void onNegative() {
                                }
                            });
                }
            }
        } else if (view.getId() == R.id.tv_info) {
            WebInfoActivity.start(UniqueBidDetailActivity.this, uniqueBid.getTitle(), 0, uniqueBid.getProductInfo(), null);
        } else if (view.getId() == R.id.tv_my_bids) {
            YourBidsActivity.start(this, String.valueOf(uniqueBid.getBidId()), uniqueBid.getProductName(),
                    false, false, uniqueBid.getMinBidPrice(), uniqueBid.getMaxBidPrice());
        } else if (view.getId() == R.id.iv_right_action) {
            WebInfoActivity.start(this, uniqueBid.getTitle(), 0, uniqueBid.getInsideLSUrl(), null);
        } else if (view.getId() == R.id.tv_bidders) {
            // The bidders list opens only when the model's flag allows it; otherwise the tap does
            // nothing.
            if (uniqueBid.isDisplayBidderButton()) {
                TotalBiddersActivity.start(this, uniqueBid.getBidId(), uniqueBid.getTotalBiders());
            }
        }
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds and drops the leading zero units.
     * Example: 90061000 ms gives 1d : 1h : 1m : 1s.
     */
    private void updateCloseText(long timeDifference, TextView tvTime) {
        long milliseconds = timeDifference;
        long second = (milliseconds / 1000) % 60;
        long minute = (milliseconds / (1000 * 60)) % 60;
        long hour = (milliseconds / (1000 * 60 * 60)) % 24;
        // Days are not wrapped, so they keep growing past any limit, while hours wrap at 24.
        long day = (milliseconds / (1000 * 60 * 60 * 24));

        if (day > 0) {
            tvTime.setText("Closes in " + day + "d : " + hour + "h : " + minute
                    + "m : " + second + "s");
        } else if (hour > 0) {
            tvTime.setText("Closes in " + hour + "h : " + minute + "m : " + second + "s");
        } else if (minute > 0) {
            // Under an hour, the hour slot is the literal 00h; minutes and seconds are not
            // zero-padded (e.g. "5m : 7s").
            tvTime.setText("Closes in 00h : " + minute + "m : " + second + "s");
        } else {
            tvTime.setText("Closes in 00h : 00m : " + second + "s");
        }
    }

    /**
     * Ticks once per 1000 ms. On finish it shows "Closed" and leaves the screen through
     * onBackPressed.
     */
    private void startCountdown(long timeDifference, TextView tvTime) {
        cancelCountdown();
        countDownTimer = new CountDownTimer(timeDifference, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                updateCloseText(millisUntilFinished, tvTime);
            }

            @Override
            public void onFinish() {
                tvTime.setText("Closed");
                onBackPressed();
            }
        }.start();
    }

    private void cancelCountdown() {
        if (null != countDownTimer)
            countDownTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer first so no tick or finish callback reaches the views after teardown,
        // then unsubscribes the presenter from leading-bid updates for the current model.
        cancelCountdown();
        presenter.unsubscribeLeadingBid(uniqueBid);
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
