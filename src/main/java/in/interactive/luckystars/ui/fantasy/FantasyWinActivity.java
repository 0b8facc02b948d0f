/*
 * Shows the result of one fantasy contest for the signed-in user. The data is loaded by a
 * FantasyWinnerInfoPresenter using the id given to launch. initViews starts that load and fills
 * the user name and picture from saved preferences. The FantasyWinnerInfoView callbacks
 * showWinnerInfo and showWinnerPools store the info and pool list and fill the screen. Click
 * handling reads that stored state, so the claim, total-winnings and see-all-results taps do
 * nothing until the matching data has been delivered.
 */
package in.interactive.luckystars.ui.fantasy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.FantasyWinnerInfoModel;
import in.interactive.luckystars.model.FantasyWinnerPoolModel;
import in.interactive.luckystars.model.WrongAnswerHandel;
import in.interactive.luckystars.ui.FullPicActivity;
import in.interactive.luckystars.ui.startup.ConfirmAddressActivity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.DialogCallback;
import unnamed.FantasyWinnerInfoPresenter;
import unnamed.FantasyWinnerInfoView;
import unnamed.DialogUtils;
import unnamed.PrefsHelper;

public class FantasyWinActivity extends BaseActivity implements FantasyWinnerInfoView {

  @BindView(R.id.toolbar)  Toolbar toolbar;
  @BindView(R.id.tv_title)  TextView tvTitle;
  @BindView(R.id.iv_profile)  CircleImageView ivProfile;
  @BindView(R.id.iv_product)  ImageView ivProduct;
  @BindView(R.id.tv_user_name)  TextView tvUserName;
  @BindView(R.id.tv_you_won)  TextView tvYouWon;
  @BindView(R.id.tv_title_fantasy_hyperbid)  TextView tvFantasyName;
  @BindView(R.id.tv_total_winning)  TextView tvTotalWinning;
  @BindView(R.id.tv_winner_title)  TextView tvWinnerTitle;
  @BindView(R.id.tv_share_title)  TextView tvShareTitle;
  @BindView(R.id.tv_claim)  TextView tvClaim;
  @BindView(R.id.ll_bottom)  LinearLayout llBottom;
  @BindView(R.id.progressBar)  ProgressBar pbProgress;
  /**
   * Read from the Intent in initViews and passed to the presenter's load call.
   */
  private int fantasyId;
  private FantasyWinnerInfoPresenter winnerPresenter;
  /**
   * Filled only by showWinnerInfo; the click branches below check it for null before use.
   */
  private FantasyWinnerInfoModel winnerInfo;
  private List<FantasyWinnerPoolModel> winnerList;
  /**
   * Starts as "" and is replaced in initViews, then reused when the profile picture is tapped.
   */
  private String profilePicUrl = "";

  public static void launch(Context context, int fantasyId) {
    Intent intent = new Intent(context, FantasyWinActivity.class);
    intent.putExtra("fantasy_id", fantasyId);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fantasy_winner_share);
    ButterKnife.bind(this);
    initAnalytics();
    initViews();
  }

  @Override protected void initViews() {
    // Falls back to 0 when the extra is missing, and the load below is still made with that 0.
    fantasyId = getIntent().getIntExtra("fantasy_id", 0);
    winnerPresenter = new FantasyWinnerInfoPresenter();
    // The view is attached before loading begins, so the presenter has a target for its callbacks.
    // Those callbacks write to fields that ButterKnife bound in onCreate before initViews ran.
    winnerPresenter.setView(this);
    winnerPresenter.loadWinnerInfo(this, fantasyId);
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onBackPressed();
      }
    });
    profilePicUrl = PrefsHelper.loadString(getApplicationContext(), "profile_pic_url");
    // Joins first and last name with a single space, so a user with no stored last name gets a
    // trailing space.
    String userName = PrefsHelper.loadString(getApplicationContext(), "first_name") + " " + PrefsHelper.loadString(
        getApplicationContext(), "last_name");
    tvUserName.setText(userName);
    // profile_dummy is the drawable resource passed along with the URL to
    // DialogUtils.loadImageWithResource.
    DialogUtils.loadImageWithResource(ivProfile, profilePicUrl, R.drawable.profile_dummy);
  }

  /**
   * One handler serves all four views and tells them apart by view id.
   */
  @OnClick({R.id.iv_profile, R.id.tv_claim, R.id.tv_total_winning, R.id.tv_see_all_result}) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_profile:
        Intent intent = new Intent(getApplicationContext(), FullPicActivity.class);
        Bundle b = new Bundle();
        // FullPicActivity receives the picture URL in a Bundle under the key "SOURCE".
        b.putString("SOURCE", profilePicUrl);
        intent.putExtras(b);
        startActivity(intent);
        break;
      case R.id.tv_claim:
        if (winnerInfo != null) {
          // An empty claim text leads to address confirmation. Otherwise the text is shown in a
          // dialog with an empty positive callback. The extras match those sent by
          // FantasyTotalWinActivity's claim button.
          if (winnerInfo.getUpdateWinnerInfoOnClaimText().isEmpty()) {
            Intent intentShipping = new Intent(this, ConfirmAddressActivity.class);
            intentShipping.putExtra("draw_id", String.valueOf(winnerInfo.getFantasySportId()));
            intentShipping.putExtra(AppConstants.screenNameKey, getResources().getString(R.string.title_confirmation));
            intentShipping.putExtra("type", 4);
            intentShipping.putExtra("is_hyper_bid_star", false);
            intentShipping.putExtra("isFromHome", false);
            startActivity(intentShipping);
          } else {
            AppHelper.showAlertDialog(this, "", winnerInfo.getUpdateWinnerInfoOnClaimText(), new DialogCallback() {
              @Override public void onPositive() {
              }
            });
          }
        }
        break;
      case R.id.tv_total_winning:
        // Both values come from separate callbacks, so the total-winnings screen opens only once
        // both have arrived.
        if (winnerList != null && winnerInfo != null)
          FantasyTotalWinActivity.launch(this, winnerList, winnerInfo);
        break;
      case R.id.tv_see_all_result:
        if (winnerInfo != null) {
          ResultFantasyActivity.start(this, winnerInfo.getFantasySportId());
        }
        break;
    }
  }

  /**
   * Required by FantasyWinnerInfoView; this screen takes no action on it.
   */
  @Override public void showWrongAnswer(WrongAnswerHandel handel) {
  }

  @Override public void showWinnerInfo(FantasyWinnerInfoModel info) {
    winnerInfo = info;
    tvFantasyName.setText(info.getTitle());
    // When the formatted winnings object is null, the total-winnings view keeps whatever text the
    // layout gave it.
    if (info.getWinningValueByPrizeTypeFormated() != null)
      tvTotalWinning.setText("Total Winnings of: \n" + info.getWinningValueByPrizeTypeFormated().getWinningPrizes());
    DialogUtils.loadImageWithDefault(ivProduct, info.getTileURL());
    // The claim status text fills the share title as it is, even when empty.
    tvShareTitle.setText(info.getWinnerClaimStatus());
    tvTitle.setText(info.getTitle());
    // Uses the same eligible-and-"PENDING" rule as FantasyTotalWinActivity, so both claim buttons
    // appear under the same conditions.
    if (info.isClaimEligible() && info.getClaimStatus().equals("PENDING")) {
      tvClaim.setVisibility(View.VISIBLE);
    } else {
      tvClaim.setVisibility(View.GONE);
    }
  }

  @Override public void showWinnerPools(List<FantasyWinnerPoolModel> winners) {
    // Only stored here; it is used later when the total-winnings view is tapped.
    this.winnerList = winners;
  }

  @Override public void showProgress() {
    pbProgress.setVisibility(View.VISIBLE);
  }

  @Override public void hideProgress() {
    pbProgress.setVisibility(View.GONE);
  }
}
