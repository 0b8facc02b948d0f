/*
 * Shows the winning pools handed over by the caller and, while a claim is still open, offers a
 * claim button. launch packs the pool list and winner info into the Intent. onCreate binds the
 * views and runs initViews, which unwraps both objects, sets the claim button and note, and gives
 * the list to a FantasyTotalWinnerAdapter. A tap on the claim button either opens
 * ConfirmAddressActivity or shows the claim text from the winner info in a dialog.
 */
package in.interactive.luckystars.ui.fantasy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.FantasyWinnerInfoModel;
import in.interactive.luckystars.model.FantasyWinnerPoolModel;
import in.interactive.luckystars.ui.startup.ConfirmAddressActivity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.DialogCallback;
import unnamed.LineDividerDecoration;
import org.parceler.Parcels;
import android.support.v4.content.ContextCompat;

public class FantasyTotalWinActivity extends BaseActivity {
  @BindView(R.id.toolbar)  Toolbar toolbar;
  @BindView(R.id.tv_title)  TextView tvTitle;
  @BindView(R.id.rv_winners)  RecyclerView rvWinners;
  @BindView(R.id.progressBar)  ProgressBar pbProgress;
  @BindView(R.id.tv_note_msg)  TextView tvNoteMsg;
  @BindView(R.id.tv_claim_now)  TextView tvClaimNow;
  private FantasyTotalWinnerAdapter adapter;
  private FantasyWinnerInfoModel winnerInfo;

  /**
   * Both objects are wrapped with Parcels so they can travel as Intent extras. initViews
   * unwraps them under the same two keys, so the keys must stay in step.
   */
  public static void launch(Context context, List<FantasyWinnerPoolModel> winnerList, FantasyWinnerInfoModel winnerInfo) {
    Intent intent = new Intent(context, FantasyTotalWinActivity.class);
    intent.putExtra("winner_list", Parcels.wrap(winnerList));
    intent.putExtra("info_model", Parcels.wrap(winnerInfo));
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fantasy_total_winning_pools);
    // Binding must come before initViews, because initViews writes straight into the bound view
    // fields.
    ButterKnife.bind(this);
    initViews();
  }

  @Override protected void initViews() {
    List<FantasyWinnerPoolModel> winnerList = (List<FantasyWinnerPoolModel>)Parcels.unwrap(
        getIntent().getParcelableExtra("winner_list"));
    winnerInfo = (FantasyWinnerInfoModel)Parcels.unwrap(getIntent().getParcelableExtra("info_model"));
    // The claim button shows only when the winner is eligible and the status is exactly "PENDING".
    // An eligible winner with any other status gets the button hidden.
    if (winnerInfo.isClaimEligible() && winnerInfo.getClaimStatus().equals("PENDING")) {
      tvClaimNow.setVisibility(View.VISIBLE);
    } else {
      tvClaimNow.setVisibility(View.GONE);
    }
    // TextUtils.isEmpty treats null and "" alike, so either value removes the note from the layout
    // instead of showing blank text.
    if (!TextUtils.isEmpty(winnerInfo.getWinnerClaimStatus())) {
      tvNoteMsg.setText(winnerInfo.getWinnerClaimStatus());
    } else {
      tvNoteMsg.setVisibility(View.GONE);
    }
    toolbar.setNavigationIcon(R.drawable.ic_back);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        onBackPressed();
      }
    });
    tvTitle.setText("Total Winnings");
    LinearLayoutManager layoutManager = new LinearLayoutManager(FantasyTotalWinActivity.this, LinearLayoutManager.VERTICAL, false);
    rvWinners.setLayoutManager(layoutManager);
    // Draws the divider_line drawable between rows of the list.
    LineDividerDecoration decoration = new LineDividerDecoration(ContextCompat.getDrawable(this, R.drawable.divider_line));
    rvWinners.addItemDecoration(decoration);
    // The adapter keeps this list as it is and renders one row per pool.
    adapter = new FantasyTotalWinnerAdapter(this, winnerList);
    rvWinners.setAdapter(adapter);
  }

  /**
   * winnerInfo is set only in initViews, so this guard applies if the click arrives without it.
   */
  @OnClick(R.id.tv_claim_now) void onClick() {
    if (winnerInfo != null) {
      // An empty claim text means the address can be confirmed next. Any other text is shown in a
      // dialog whose positive callback does nothing.
      if (winnerInfo.getUpdateWinnerInfoOnClaimText().isEmpty()) {
        Intent intent = new Intent(this, ConfirmAddressActivity.class);
        // These extras match the ones FantasyWinActivity sends from its own claim button. The
        // fantasy sport id travels as a String under "draw_id".
        intent.putExtra("draw_id", String.valueOf(winnerInfo.getFantasySportId()));
        intent.putExtra(AppConstants.screenNameKey, getResources().getString(R.string.title_confirmation));
        intent.putExtra("type", 4);
        intent.putExtra("is_hyper_bid_star", false);
        intent.putExtra("isFromHome", false);
        startActivity(intent);
      } else {
        AppHelper.showAlertDialog(this, "", winnerInfo.getUpdateWinnerInfoOnClaimText(), new DialogCallback() {
          @Override public void onPositive() {
          }
        });
      }
    }
  }
}
