/*
 * Screen that loads a prize wheel, spins it to a winning position supplied by the presenter and
 * reports the result back. initViews hides the wheel and spin button and asks SpinPresenter for
 * items; showSpinItems later reveals them and stores the prizes, round count, winning index and
 * result message. Tapping the button spins to the stored index. The wheel's end callback hands the
 * landed prize's item index to presenter.spin, and onSpinSuccess shows the stored message, posts
 * an "earn_refresh" event and closes the screen.
 */
package in.interactive.luckystars.ui.spinwin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.interactive.luckystars.R;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;

import java.util.List;

import unnamed.BaseActivity;
import unnamed.SpinPresenter;
import unnamed.SpinView;
import unnamed.SpinItem;
import unnamed.DialogUtils;
import org.greenrobot.eventbus.EventBus;

public class SpinToWinActivity extends BaseActivity implements SpinView {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.ls_spin_to_win)
  LSSpinToWinView LSSpinToWinView;
  @BindView(R.id.iv_point)
  ImageView ivPoint;
  @BindView(R.id.fr_spin_win)
  FrameLayout frSpinWin;
  @BindView(R.id.btn_spin)
  Button btnSpin;
  private String spinId;
  private List<SpinItem> prizes;
  private int winIndex;
  private String message = "";
  private SpinPresenter presenter;

  /**
   * The id travels as the "id" extra and is read back into spinId in initViews.
   */
  public static void start(Context activity, String id) {
    Intent intent = new Intent(activity, SpinToWinActivity.class);
    intent.putExtra("id", id);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.spin_to_win);
    ButterKnife.bind(this);
    initViews();

    Tracker analyticsTracker = ((LuckyStarsApplication) getApplication()).getTracker();
    analyticsTracker.setScreenName("LS_Spin_Earn");
    analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());

  }

  @Override
  protected void initViews() {

    spinId = getIntent().getStringExtra("id");
    toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    tvTitle.setText("Spin & Earn");
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    // Both stay hidden until showSpinItems runs, so the button can't be pressed before the prizes
    // and winIndex are set.
    frSpinWin.setVisibility(View.GONE);
    btnSpin.setVisibility(View.GONE);
    presenter = new SpinPresenter();
    presenter.setView(this);
    presenter.loadSpinItems(this);

    // Returning false consumes no touches, so this listener changes nothing about how touches are
    // handled.
    LSSpinToWinView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return false;
      }
    });

    LSSpinToWinView.setSpinViewSelectedListener(new LSSpinToWinView.SpinViewSelectedListener() {

      @Override
      public void onRotationEnd(int targetIndex) {

        // targetIndex counts from 1, so a spin to index 3 reports the item index of the prize at
        // list position 2.
        presenter.spin(SpinToWinActivity.this, spinId, prizes.get(targetIndex - 1).getItemIndex());
      }
    });
  }

  @Override
  public void onBackPressed() {

    // Releasing first cancels a running spin and drops its listener, so no result is sent to the
    // presenter after the user leaves.
    LSSpinToWinView.release();
    super.onBackPressed();
  }

  @OnClick(R.id.btn_spin)
  void onClick() {
    // A click before the items arrive does nothing.
    if (prizes == null)
      return;
    LSSpinToWinView.spinTo(winIndex);
  }

  @Override
  public void showSpinItems(List<SpinItem> result, int round, int winIndex, String message) {

    frSpinWin.setVisibility(View.VISIBLE);
    btnSpin.setVisibility(View.VISIBLE);
    this.prizes = result;
    this.message = message;
    this.winIndex = winIndex;
    ivPoint.setVisibility(View.VISIBLE);
    LSSpinToWinView.setData(result);
    LSSpinToWinView.setRound(round);
  }

  @Override
  public void onSpinSuccess() {

    // Shows the message saved in showSpinItems; the refresh event and finish run only after the
    // user taps OK.
    DialogUtils.showAlertDialog(this, "", message, new DialogUtils.OkListener() {
      @Override
      public void onOk() {
        EventBus.getDefault().post("earn_refresh");
        finish();
      }
    });
  }
}
