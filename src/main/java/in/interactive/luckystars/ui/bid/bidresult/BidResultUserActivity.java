/*
 * Shows the result screen for one auction-style bid (unique or hyper) or one draw, and lets the
 * user claim the prize or see the draw's winners. The static launch method packs the id and the
 * type flags into the Intent. initViews reads them back and asks BidDetailsPresenter for exactly
 * one of the three result kinds, plus the user's profile. The presenter answers through the
 * BidDetailsView callbacks: each load callback fills the shared views, stores its model in a field
 * and sets when the claim button shows. onClick later reads those stored models, so a click before
 * the matching load does nothing.
 */
package in.interactive.luckystars.ui.bid.bidresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.UserinfoResponseModel;
import in.interactive.luckystars.model.WrongAnswerHandel;
import in.interactive.luckystars.ui.FullPicActivity;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.startup.ConfirmAddressActivity;
import in.interactive.luckystars.ui.trivia.draw.DrawWinnersActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import unnamed.AppConstants;
import unnamed.AppHelper;
import unnamed.AnalyticsEvents;
import unnamed.BaseActivity;
import unnamed.BidDetailsPresenter;
import unnamed.BidDetailsView;
import unnamed.DialogCallback;
import unnamed.DialogUtils;
import unnamed.PrefsHelper;
import android.support.v4.app.ActivityOptionsCompat;

public class BidResultUserActivity extends BaseActivity implements BidDetailsView {

    /**
     * Read from the "is_hyper" extra and checked before isDraw in initViews, so a hyper request
     * wins if both flags are set.
     */
    private boolean isHyper;

    /**
     * Read from the "is_draw" extra; onClick checks it before isHyper when routing a claim.
     */
    private boolean isDraw;

    /**
     * Id from the "bid_id" extra, 0 when absent, and passed to every fetch call.
     */
    private int bidId;

    /**
     * Logged-in user id from preferences, used for the draw fetch and for analytics bundles.
     */
    private String userId;

    private BidDetailsPresenter presenter;

    /**
     * Last unique bid from onUniqueBidLoaded, null until then or when the load returned null; the
     * claim click does nothing while it is null.
     */
    private DrawListModel.UniqueBid uniqueBid;

    /**
     * Last hyper bid from onHyperBidLoaded; read by the claim click when isHyper is set.
     */
    private DrawListModel.HyperBid hyperBid;

    /**
     * Last draw from onDrawLoaded; both the claim click and the view-result click read it.
     */
    private DrawListModel.Draw draw;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvResult)
    TextView tvResult;

    @BindView(R.id.ivProfile)
    ImageView ivProfile;

    @BindView(R.id.ivProduct)
    ImageView ivProduct;

    @BindView(R.id.tvUserName)
    TextView tvUserName;

    @BindView(R.id.tvWinnerOf)
    TextView tvWinnerOf;

    @BindView(R.id.tvProductName)
    TextView tvProductName;

    @BindView(R.id.tvWinningBid)
    TextView tvWinningBid;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvSavingOff)
    TextView tvSavingOff;

    @BindView(R.id.tvPercentage)
    TextView tvPercentage;

    @BindView(R.id.tvWinnerTitle)
    TextView tvWinnerTitle;

    @BindView(R.id.tvShareTitle)
    TextView tvShareTitle;

    @BindView(R.id.tvclaim)
    TextView tvclaim;

    @BindView(R.id.tvWonAt)
    TextView tvWonAt;

    @BindView(R.id.tvStar)
    TextView tvStar;

    @BindView(R.id.clUniqueBid)
    ConstraintLayout clUniqueBid;

    @BindView(R.id.tvViewResult)
    TextView tvViewResult;

    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    /**
     * Picture URL opened full screen when ivProfile is tapped; starts empty and is overwritten by
     * whichever load callback sets the profile image last.
     */
    private String profilePicUrl = "";

    /**
     * Starts this screen, with its extra keys matching the ones initViews reads; when opts is null
     * the screen opens without a transition bundle.
     */
    public static void launch(Context context, int id, String title, String type, boolean isHyper,
            boolean isDraw, ActivityOptionsCompat opts) {
        Intent intent = new Intent(context, BidResultUserActivity.class);
        intent.putExtra("bid_id", id);
        intent.putExtra("title", title);
        intent.putExtra("bid_type", type);
        intent.putExtra("is_hyper", isHyper);
        intent.putExtra("is_draw", isDraw);
        if (opts == null) {
            context.startActivity(intent);
        } else {
            context.startActivity(intent, opts.toBundle());
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it, and the binding must precede initViews, which uses toolbar.
        setContentView(R.layout.activity_bid_win);
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
        ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current profilePicUrl under "SOURCE", so it shows whichever picture
                // was loaded most recently, or an empty string before any load.
                Intent in = new Intent(getApplicationContext(), FullPicActivity.class);
                Bundle b= new Bundle();
                b.putString("SOURCE", profilePicUrl);
                in.putExtras(b);
                startActivity(in);
            }
        });
    }


    @Override public void showProgress() {
        pbProgress.setVisibility(View.VISIBLE);
    }


    @Override public void hideProgress() {
        pbProgress.setVisibility(View.GONE);
    }


    @Override protected void initViews() {
        userId = PrefsHelper.loadString(getApplicationContext(), "user_id");
        isHyper = getIntent().getBooleanExtra("is_hyper", false);
        isDraw = getIntent().getBooleanExtra("is_draw", false);
        bidId = getIntent().getIntExtra("bid_id", 0);
        presenter = new BidDetailsPresenter();
        presenter.setView(this);
        // The flags pick one fetch: hyper first, then draw, else unique bid, which is also the
        // outcome when neither extra was supplied.
        if (isHyper) {
            presenter.fetchHyperBid(this, bidId);
        } else if (isDraw) {
            presenter.fetchDraw(this, userId, bidId);
        } else {
            presenter.fetchUniqueBid(this, bidId);
        }
        // Also fetched every time; onUserProfileLoaded writes the same name and picture views as
        // the bid callbacks, so whichever callback runs later decides what they show.
        presenter.fetchUserProfile(this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


    @Override public void onUniqueBidLoaded(DrawListModel.UniqueBid response) {
        // Stored before the null check, so a null response also clears any earlier bid and claim
        // clicks then do nothing.
        uniqueBid = response;
        if (response == null) {
            return;
        }
        if (response != null) {
            // Only the bid type "LBW" (any case) gets the lowest-unique title; every other type
            // gets the highest-unique one.
            if (response.getBidType().equalsIgnoreCase("LBW")) {
                tvTitle.setText("Lowest Unique Bid");
            } else {
                tvTitle.setText("Highest Unique Bid");
            }
        }
        tvUserName.setText(response.getWinnerName());
        tvProductName.setText(response.getProductName() + "," + response.getProductPriceFormated());
        DialogUtils.loadImageWithResource(ivProfile, response.getWinnerProfilePic(), R.drawable.img_default_profile);
        profilePicUrl = response.getWinnerProfilePic();
        DialogUtils.loadImageWithResource(ivProduct, response.getTileImageURL(), R.drawable.img_demo_presenter);
        tvPrice.setText(response.getWinnerBidPriceFormated());
        // Guards the division; with a price of zero or less, tvPercentage keeps whatever text it
        // already had.
        if (response.getProductPrice() > 0) {
            // Saving in percent, truncated to two decimals
            double percent =
                    ((response.getProductPrice() - response.getWinnerPrice()) / response.getProductPrice()) * 100.0f;
            // Locale.US fixes '.' as the decimal separator so Double.parseDouble can read the text
            // back, and RoundingMode.DOWN truncates: 66.6666 formats as "66.66", not "66.67".
            // Parsing then concatenating prints a double, so a whole 50 shows as "50.0%".
            DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
            df.setRoundingMode(RoundingMode.DOWN);
            double decimalPercent = Double.parseDouble(df.format(percent));
            tvPercentage.setText(decimalPercent + "%");
        }
        // Unique bids hide the won-at and star views and show the unique-bid block, the reverse of
        // onHyperBidLoaded.
        tvWonAt.setVisibility(View.GONE);
        tvStar.setVisibility(View.GONE);
        clUniqueBid.setVisibility(View.VISIBLE);
        tvViewResult.setVisibility(View.GONE);
        tvShareTitle.setText(response.getClaimStatusText());
        tvclaim.setText(response.getGoBidText());
        // The claim button appears only when paying is offered and no order exists yet (order id 0
        // or less).
        if (response.isGoPayVisible() && response.getOrderId() <= 0) {
            tvclaim.setVisibility(View.VISIBLE);
        } else {
            tvclaim.setVisibility(View.GONE);
        }
    }


    @Override public void onHyperBidLoaded(DrawListModel.HyperBid response) {
        hyperBid = response;
        tvTitle.setText("Hyper Bid");
        tvUserName.setText(response.getWinnerName());
        tvProductName.setText(response.getProductName() + "," + response.getPriceFormated());
        // Star-mode bids show the winner's stars with a star icon at the right; otherwise the
        // winner price shows and all four drawables are cleared (0 means none).
        if (response.isStarMode()) {
            tvStar.setText("" + response.getWinnerParticipationStarsFormated());
            tvStar.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_ylw, 0);
        } else {
            tvStar.setText("" + response.getWinnerPriceFormated());
            tvStar.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        DialogUtils.loadImageWithResource(ivProfile, response.getWinnerProfilePic(), R.drawable.img_default_profile);
        profilePicUrl = response.getWinnerProfilePic();
        DialogUtils.loadImageWithResource(ivProduct, response.getTileImageURL(), R.drawable.img_demo_presenter);
        tvPrice.setText(response.getWinnerPriceFormated());
        tvWonAt.setVisibility(View.VISIBLE);
        tvStar.setVisibility(View.VISIBLE);
        clUniqueBid.setVisibility(View.GONE);
        tvViewResult.setVisibility(View.GONE);
        tvShareTitle.setText(response.getBidStatusText());
        tvclaim.setText(response.getGoBidText());
        // The claim rule depends on mode: a price-mode bid needs pay visible and no order (order
        // id 0 or less), while a star-mode bid needs pay visible and not yet claimed.
        if (!response.isStarMode()) {
            if (response.isGoPayVisible() && response.getOrderId() <= 0) {
                tvclaim.setVisibility(View.VISIBLE);
            } else {
                tvclaim.setVisibility(View.GONE);
            }
        } else {
            if (response.isGoPayVisible() && !response.isClaimed()) {
                tvclaim.setVisibility(View.VISIBLE);
            } else {
                tvclaim.setVisibility(View.GONE);
            }
        }
    }


    @Override public void onDrawLoaded(DrawListModel.Draw response) {
        this.draw = response;
        tvTitle.setText(response.getTitle());
        // Non-winners see the winner count, plural only above one: 1 gives "1 WINNER", 3 gives "3
        // WINNERS", 0 gives "0 WINNER".
        if (response.getWinner()) {
            tvResult.setText("YOU WON!");
        } else {
            tvResult.setText(response.getTotalDrawWinners() + (response.getTotalDrawWinners() > 1 ? " WINNERS"
                    : " WINNER"));
        }

        // A pending freebie shows the claim button only while the parsed claim time is above 0;
        // pending with 0 or less leaves the button's visibility as it was, and any other status
        // hides it.
        if(response.getFreebieStatus().equalsIgnoreCase("pending")){
            if (Integer.parseInt(response.getClaimLapsInTime()) > 0) {
                tvclaim.setVisibility(View.VISIBLE);
            }
        } else {
            tvclaim.setVisibility(View.GONE);
        }
        tvProductName.setText(response.getProduct().getName());
        tvShareTitle.setText(response.getFreebieStatusText());
        DialogUtils.loadImageWithResource(ivProduct, response.getProduct().getPublicURL(), R.drawable.img_default_profile);
        // The winners list is offered only when the draw has at least one winner.
        if (response.getTotalDrawWinners() >= 1) {
            tvViewResult.setVisibility(View.VISIBLE);
        } else {
            tvViewResult.setVisibility(View.GONE);
        }
    }


    /**
     * Opens address confirmation for the given id, sent as a string under "draw_id"; the star-mode
     * hyper claim calls it directly with the bid id and true.
     */
    @Override public void onClaimEligibility(int eligibilityId, boolean starMode) {
        Intent intent = new Intent(this, ConfirmAddressActivity.class);
        intent.putExtra("draw_id", String.valueOf(eligibilityId));
        intent.putExtra(AppConstants.screenNameKey, "HomeScreen");
        intent.putExtra("is_hyper_bid_star", starMode);
        intent.putExtra("isFromHome", false);
        startActivity(intent);
    }


    @Override public void onUserProfileLoaded(UserinfoResponseModel response) {
        tvUserName.setText(response.getName());
        DialogUtils.loadImageWithResource(ivProfile, response.getProfilePicURL(), R.drawable.img_default_profile);
        profilePicUrl = response.getProfilePicURL();
    }


    /**
     * Shows only the first error's message, so the error list must hold at least one entry.
     */
    @Override public void onClaimError(WrongAnswerHandel error) {
        AppHelper.showAlertDialog(BidResultUserActivity.this, "",
                error.getErrors().get(0).getDisplayMessage(), null);
    }


    @OnClick({ R.id.tvclaim, R.id.tvViewResult }) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvclaim:
                // Routing checks isDraw before isHyper. In every branch, a non-empty
                // update-winner-info text is shown in an alert and stops the claim; only an empty
                // text lets it proceed.
                if (isDraw) {
                    if (draw != null) {
                        if(draw.getUpdateWinnerInfoOnClaimText().isEmpty()) {
                            presenter.checkClaimEligibility(this, draw.getDrawId());
                        } else {
                            AppHelper.showAlertDialog(BidResultUserActivity.this, "",
                                    draw.getUpdateWinnerInfoOnClaimText(), new DialogCallback() {
                                        @Override public void onPositive() {

                                        }
                                    });
                        }
                    }
                } else if (isHyper) {
                    // Star-mode hyper bids go straight to address confirmation with their bid id,
                    // while price-mode ones open the pay page.
                    if (hyperBid.isStarMode()) {
                        if (hyperBid != null) {
                            if(hyperBid.getUpdateWinnerInfoOnClaimText().isEmpty()) {
                                onClaimEligibility(hyperBid.getBidId(), true);
                            } else {
                                AppHelper.showAlertDialog(BidResultUserActivity.this, "",
                                        hyperBid.getUpdateWinnerInfoOnClaimText(), new DialogCallback() {
                                            @Override
                                            public void onPositive() {
                                            }
                                        });
                            }
                        }
                    } else {
                        if (hyperBid != null) {
                            String access_token =
                                    PrefsHelper.loadString(getApplicationContext(), "access_token");
                            // The access token is appended with "&", so the pay URL is expected to
                            // already carry a query string.
                            String url = hyperBid.getPayURL() + "&token=" + access_token;
                            if(hyperBid.getUpdateWinnerInfoOnClaimText().isEmpty()) {
                                WebInfoActivity.start(BidResultUserActivity.this, hyperBid.getProductName(), 0, url, null);
                                Bundle bundle = new Bundle();
                                bundle.putString(AnalyticsEvents.userIdKey, userId);
                                bundle.putString(AnalyticsEvents.bidIdKey, String.valueOf(hyperBid.getBidId()));
                                // Unlike the unique-bid branch, this logs the go-pay event after
                                // starting the pay page rather than before.
                                logEvent(AnalyticsEvents.goPay, bundle);
                            } else {
                                AppHelper.showAlertDialog(BidResultUserActivity.this, "",
                                        hyperBid.getUpdateWinnerInfoOnClaimText(), new DialogCallback() {
                                            @Override
                                            public void onPositive() {
                                            }
                                        });
                            }
                        }
                    }
                } else {
                    if (uniqueBid != null) {
                        String access_token =
                                PrefsHelper.loadString(getApplicationContext(), "access_token");
                        String url = uniqueBid.getPayURL() + "&token=" + access_token;
                        if(uniqueBid.getUpdateWinnerInfoOnClaimText().isEmpty()) {
                            Bundle bundle = new Bundle();
                            bundle.putString(AnalyticsEvents.userIdKey, userId);
                            bundle.putString(AnalyticsEvents.bidIdKey, String.valueOf(uniqueBid.getBidId()));
                            // The unique-bid event also records the bid type, which the hyper
                            // event does not.
                            bundle.putString(AnalyticsEvents.bidTypeKey, uniqueBid.getBidType());
                            logEvent(AnalyticsEvents.goPayUniquebid, bundle);
                            WebInfoActivity.start(BidResultUserActivity.this, uniqueBid.getProductName(), 0,
                                    url, null);
                        } else {
                            AppHelper.showAlertDialog(BidResultUserActivity.this, "",
                                    uniqueBid.getUpdateWinnerInfoOnClaimText(), new DialogCallback() {
                                        @Override
                                        public void onPositive() {
                                        }
                                    });
                        }
                    }
                }
                break;
            case R.id.tvViewResult:
                // Does nothing until onDrawLoaded has stored a draw, and the button is shown only
                // by that callback.
                if (draw != null) {
                    DrawWinnersActivity.start(this, draw.getDrawId(),
                            draw.getProduct().getPublicURL(), draw.getTitle(), draw.getTotalDrawWinners(),false, draw.getDrawDeclareOn());
                }
                break;
        }
    }
}
