/*
 * Shows the outcome of a finished bid that another user won. initViews reads is_hyper and bid_id
 * from the intent and asks the presenter for either a hyper bid or a unique bid. The presenter
 * answers through onHyperBidLoaded or onUniqueBidLoaded, which fill the views and keep the loaded
 * model. The two click targets read that stored model, so taps made before a load finishes do
 * nothing. The remaining BidDetailsView callbacks are empty here, and attachBaseContext wraps the
 * context for Calligraphy fonts.
 */
package in.interactive.luckystars.ui.bid.bidresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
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
import in.interactive.luckystars.ui.bid.TotalBidders.TotalBiddersActivity;
import in.interactive.luckystars.ui.bid.mybid.YourBidsActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.BaseActivity;
import unnamed.BidDetailsPresenter;
import unnamed.BidDetailsView;
import unnamed.DialogUtils;
import android.support.v4.app.ActivityOptionsCompat;

public class BidResultOtherUserActivity extends BaseActivity implements BidDetailsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bidders)
    TextView tvBidders;
    @BindView(R.id.tv_my_bids)
    TextView tvMyBids;
    @BindView(R.id.tv_winner_name)
    TextView tvWinnerName;
    @BindView(R.id.tv_won_by)
    TextView tvWonBy;
    @BindView(R.id.tv_won_at)
    TextView tvWonAt;
    @BindView(R.id.tv_star)
    TextView tvStar;
    @BindView(R.id.tv_saving_off)
    TextView tvSavingOff;
    @BindView(R.id.tv_percentage)
    TextView tvPercentage;
    @BindView(R.id.tv_winning_bid)
    TextView tvWinningBid;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_product_image)
    ImageView ivProductImage;
    @BindView(R.id.iv_user_image)
    ImageView ivUserImage;
    @BindView(R.id.cl_unique_bid)
    ConstraintLayout clUniqueBid;
    @BindView(R.id.tv_winning_bid_value)
    TextView tvWinningBidValue;
    @BindView(R.id.tv_saving)
    TextView tvSaving;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;

    private BidDetailsPresenter presenter;
    /**
     * Taken from the is_hyper extra; decides which fetch runs and which stored model the click
     * handlers consult.
     */
    private boolean isHyper;
    private int bidId;
    /**
     * hyperBid and uniqueBid each stay null until their load callback runs, and the click handler
     * checks for that.
     */
    private DrawListModel.HyperBid hyperBid;
    private DrawListModel.UniqueBid uniqueBid;
    /**
     * Picture value sent to FullPicActivity when the winner image is tapped; the load callbacks
     * fill it, and until one runs the tap sends this initial value.
     */
    private String winnerPicUrl="";

    public static void start(Context context, int bidId, String tabType, String filter, boolean isHyper, ActivityOptionsCompat
            transitionOptions) {
        Intent intent = new Intent(context, BidResultOtherUserActivity.class);
        intent.putExtra("bid_id", bidId);
        intent.putExtra("title", tabType);
        intent.putExtra("bid_type", filter);
        intent.putExtra("is_hyper", isHyper);
        // Without transition options the activity starts plainly; otherwise the options are passed
        // as the start bundle.
        if (transitionOptions == null) {
            context.startActivity(intent);
        } else {
            context.startActivity(intent, transitionOptions.toBundle());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bid_result_other_user);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void initViews() {
        isHyper = getIntent().getBooleanExtra("is_hyper", false);
        // Defaults to 0 when the extra is missing, and that 0 is then sent to the presenter.
        bidId = getIntent().getIntExtra("bid_id", 0);
        presenter = new BidDetailsPresenter();
        presenter.setView(this);
        if (isHyper) {
            presenter.fetchHyperBid(this, bidId);
        } else {
            presenter.fetchUniqueBid(this, bidId);
        }
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ivUserImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), FullPicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SOURCE", winnerPicUrl);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onHyperBidLoaded(DrawListModel.HyperBid bid) {
        this.hyperBid = bid;
        tvTitle.setText("Hyper Bid");
        DialogUtils.loadImageWithResource(ivProductImage, bid.getBidProductImg(), R.drawable.img_placeholder);
        DialogUtils.loadImage(ivUserImage, bid.getWinnerProfilePic(), getApplicationContext());
        this.winnerPicUrl=bid.getWinnerProfilePic();
        tvWinnerName.setText(bid.getWinnerName());
        tvBidders.setText("Bidders: " + String.valueOf(bid.getTotalBiders()));
        // In star mode the value is the winner's participation stars with a star icon on the
        // right. Otherwise it is the winner's price, and the zero ids remove any compound
        // drawable.
        if (!bid.isStarMode()) {
            tvStar.setText( "" + bid.getWinnerPriceFormated());
            tvStar.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            tvStar.setText("" + bid.getWinnerParticipationStarsFormated());
            tvStar.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_star_small, 0);
        }
        tvWonAt.setVisibility(View.VISIBLE);
        tvStar.setVisibility(View.VISIBLE);
        clUniqueBid.setVisibility(View.GONE);
    }

    @Override
    public void onUniqueBidLoaded(DrawListModel.UniqueBid bid) {
        this.uniqueBid = bid;
        // Type LBW, in any letter case, titles the screen Lowest Unique Bid; any other type gets
        // the Highest title.
        if (bid.getBidType().equalsIgnoreCase("LBW")) {
            tvTitle.setText("Lowest Unique Bid");
        } else {
            tvTitle.setText("Highest Unique Bid");
        }
        DialogUtils.loadImageWithResource(ivProductImage, bid.getTileImageURL(), R.drawable.img_placeholder);
        DialogUtils.loadImage(ivUserImage, bid.getWinnerProfilePic(), getApplicationContext());
        this.winnerPicUrl=bid.getWinnerProfilePic();
        tvWinnerName.setText(bid.getWinnerName());
        tvBidders.setText("Bidders: " + String.valueOf(bid.getTotalBiders()));
        tvWinningBidValue.setText("Winning Bid: " + bid.getWinnerBidPriceFormated());
        // The guard avoids dividing by a zero or negative price; without a positive price the
        // savings text is left as the layout sets it.
        if(bid.getProductPrice()>0) {
            // Saving against the product price in percent, cut to two decimals
            float ratio = (bid.getProductPrice()- bid.getWinnerPrice())/bid.getProductPrice();
            ratio = ratio * 100;
            // Pattern ##.## with RoundingMode.DOWN truncates to two decimals, and Locale.US forces
            // a dot separator so parseDouble can read the result on any device locale. For example
            // 12.3456 formats as 12.34, while 75.0 formats as 75 and prints as 75.0 after parsing.
            DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
            df.setRoundingMode(RoundingMode.DOWN);
            double myNumber = Double.parseDouble(df.format(ratio));
            tvSaving.setText("Savings Of: " + myNumber + "%");
        }
        tvWonAt.setVisibility(View.GONE);
        tvStar.setVisibility(View.GONE);
        clUniqueBid.setVisibility(View.GONE);
    }


    /**
     * My bids opens YourBidsActivity for the loaded bid: a hyper bid uses the intent's bid id and
     * a minimum of 0, while a unique bid uses the model's id and prices. Bidders opens
     * TotalBiddersActivity only for a unique bid whose model allows the bidder button. Nothing
     * happens while the needed model is still null.
     */
    @OnClick({R.id.tv_bidders, R.id.tv_my_bids})
    void onClick(View view) {
        if (view.getId() == R.id.tv_my_bids) {
            if (isHyper) {
                if (hyperBid != null) {
                    YourBidsActivity.start(this, String.valueOf(bidId), hyperBid.getProductName(), true, hyperBid.isStarMode(),
                            0, hyperBid.getMaxBidPrice());
                }
            } else {
                if (uniqueBid != null) {
                    YourBidsActivity.start(this, String.valueOf(uniqueBid.getBidId()), uniqueBid.getProductName(), false, false,
                            uniqueBid.getMinBidPrice(), uniqueBid.getMaxBidPrice());
                }
            }
        } else if (view.getId() == R.id.tv_bidders) {
            if (!isHyper) {
                if (uniqueBid != null) {
                    if (uniqueBid.isDisplayBidderButton()) {
                        TotalBiddersActivity.start(this, uniqueBid.getBidId(), uniqueBid.getTotalBiders());
                    }
                }
            }
        }
    }

    /**
     * Part of BidDetailsView; this screen does not use claim, draw or profile results, so these
     * four callbacks are left empty.
     */
    @Override
    public void onClaimEligibility(int price, boolean gifteligible) {

    }

    @Override
    public void onClaimError(WrongAnswerHandel model) {

    }

    @Override
    public void onDrawLoaded(DrawListModel.Draw draw) {

    }

    @Override
    public void onUserProfileLoaded(UserinfoResponseModel userinfoResponseModel) {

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
     * Wrapping the base context lets Calligraphy apply its font settings to views inflated by this
     * activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

}
