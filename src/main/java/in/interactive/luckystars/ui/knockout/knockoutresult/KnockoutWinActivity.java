/*
 * Shows the current user's win result for one knockout quiz. The screen is launched through start
 * with an id and a title, then bound by ButterKnife, and initViews reads the extras, fills in the
 * user's name and picture from preferences and asks a KnockoutWinnerInfoPresenter for the winner
 * data. The presenter reports back through showProgress, hideProgress and showWinnerInfo, which
 * stores the result in winnerInfo. The claim and view-result clicks do nothing until that field is
 * set, so they depend on the load having finished.
 */
package in.interactive.luckystars.ui.knockout.knockoutresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;
import in.interactive.luckystars.ui.FullPicActivity;
import in.interactive.luckystars.ui.knockout.winners.KnockoutWinnerActivity;
import in.interactive.luckystars.ui.startup.ConfirmAddressActivity;

import unnamed.AppHelper;
import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.DialogCallback;
import unnamed.DialogUtils;
import unnamed.KnockoutWinnerInfoPresenter;
import unnamed.KnockoutWinnerInfoView;
import unnamed.PrefsHelper;

public class KnockoutWinActivity extends BaseActivity implements KnockoutWinnerInfoView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.iv_profile)
    ImageView ivProfile;

    @BindView(R.id.iv_product)
    ImageView ivProduct;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_winner_code)
    TextView tvWinningBid;
    @BindView(R.id.tv_product_price)
    TextView tvPrice;
    @BindView(R.id.tv_saving)
    TextView tvSavingOff;
    @BindView(R.id.tv_saving_off)
    TextView tvPercentage;
    @BindView(R.id.tv_mtv_congrats)
    TextView tvWinnerTitle;
    @BindView(R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(R.id.tv_claim)
    TextView tvclaim;
    @BindView(R.id.tv_won)
    TextView tvWonAt;
    @BindView(R.id.tv_star_info)
    TextView tvStar;
    @BindView(R.id.cl_unique_bid)
    ConstraintLayout clUniqueBid;
    @BindView(R.id.tv_view_result)
    TextView tvViewResult;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_winner_of)
    TextView tvWinnerOf;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    private KnockoutWinnerInfoPresenter presenter;
    private String title;
    private int knockoutId;
    /**
     * Null until showWinnerInfo runs; onClick checks it before using the quiz or the claim text.
     */
    private KnockoutQuizWinnerInfo winnerInfo;
    /**
     * Set from preferences in initViews and read only when the picture is tapped, so the tap
     * always sends the value loaded last.
     */
    private String profilePicUrl = "";

    /**
     * The extra keys "knockout_id" and "title" must match the keys that initViews reads back.
     */
    public static void start(Context context, int knockoutId, String title) {
        Intent intent = new Intent(context, KnockoutWinActivity.class);
        intent.putExtra("knockout_id", knockoutId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knock_out_win);
        // Views must be bound before initViews, because initViews writes to tvTitle, toolbar,
        // tvUserName and ivProfile.
        ButterKnife.bind(this);
        initAnalytics();
        initViews();
        // Opens the full-picture screen, passing the stored URL under the "SOURCE" key.
        ivProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getApplicationContext(), FullPicActivity.class);
                Bundle b = new Bundle();
                b.putString("SOURCE", profilePicUrl);
                i.putExtras(b);
                startActivity(i);
            }
        });

    }


    @Override
    protected void initViews() {
        String userId = PrefsHelper.loadString(getApplicationContext(), "user_id");
        if (getIntent() != null) {
            // A missing extra gives id 0, which is still sent to the presenter.
            knockoutId = getIntent().getIntExtra("knockout_id", 0);
            title = getIntent().getStringExtra("title");
        }
        // An empty or missing title leaves the layout's text in place; showWinnerInfo may later
        // replace it with the quiz title.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }


        // The view is attached before the load starts, so the presenter's callbacks have a target.
        presenter = new KnockoutWinnerInfoPresenter();
        presenter.setView(this);
        presenter.loadWinnerInfo(this, knockoutId);
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }

        });

        profilePicUrl = PrefsHelper.loadString(getApplicationContext(), "profile_pic_url");
        // Joins first and last name with one space, so "first" and "last" give "first last"; an
        // empty last name leaves a trailing space.
        String name = PrefsHelper.loadString(getApplicationContext(), "first_name") + " " +
                PrefsHelper.loadString(getApplicationContext(), "last_name");

        tvUserName.setText(name);
        DialogUtils.loadImageWithResource(ivProfile, profilePicUrl, R.drawable.profile_pic_placeholder);
    }

    /**
     * Both buttons are ignored until winnerInfo has been loaded.
     */
    @OnClick({R.id.tv_claim, R.id.tv_view_result})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_claim:
                if (winnerInfo != null) {
                    // An empty claim text sends the user to address confirmation; any other text
                    // is shown in an alert instead. The text must not be null, because isEmpty is
                    // called on it.
                    if (winnerInfo.getUpdateWinnerInfoOnClaimText().isEmpty()) {
                        Intent intent = new Intent(this, ConfirmAddressActivity.class);
                        // The quiz id is sent as a string under "draw_id", with type 5 and both
                        // flags false.
                        intent.putExtra("draw_id", String.valueOf(winnerInfo.getQuiz().getQuizId()));
                        intent.putExtra(AppConstants.screenNameKey, getResources().getString(R.string.screen_knockout_reult));
                        intent.putExtra("type", 5);
                        intent.putExtra("is_hyper_bid_star", false);
                        intent.putExtra("isFromHome", false);
                        startActivity(intent);
                    } else {
                        // The positive action adds no further step, so the alert only shows the
                        // text.
                        AppHelper.showAlertDialog(this, "", winnerInfo.getUpdateWinnerInfoOnClaimText(), new DialogCallback() {
                            @Override
                            public void onPositive() {

                            }
                        });
                    }
                }
                break;
            case R.id.tv_view_result:
                if (winnerInfo != null) {
                    // Uses the quiz id from the loaded response, not the knockoutId extra.
                    KnockoutWinnerActivity.start(this, winnerInfo.getQuiz().getQuizId());
                }
                break;
        }
    }


    @Override
    public void showWinnerInfo(KnockoutQuizWinnerInfo winnerInfo) {
        this.winnerInfo = winnerInfo;
        // The quiz title replaces the intent title only when it is non-empty.
        if (!TextUtils.isEmpty(winnerInfo.getQuiz().getTitle())) {

            title = winnerInfo.getQuiz().getTitle();
            tvTitle.setText(title);
        }

        tvResult.setText("YOU WON!");
        // The claim button appears only when the response marks the user as eligible.
        if (winnerInfo.isClaimEligible()) {
            tvclaim.setVisibility(View.VISIBLE);
        } else {
            tvclaim.setVisibility(View.GONE);
        }

        // With a slab amount "A" and a winning amount "B", this shows "A Prize Pool, B".
        tvProductName.setText(winnerInfo.getQuizSlab().getFormattedAmount() + " Prize Pool, " + winnerInfo.getWinningAmountFormatted());
        tvShareTitle.setText(winnerInfo.getWinnerClaimStatus());
        DialogUtils.loadImageWithDefault(ivProduct, winnerInfo.getQuiz().getImageUrl());
        // The result button is shown only after the data has arrived, which matches the null
        // checks in onClick.
        tvViewResult.setVisibility(View.VISIBLE);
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
