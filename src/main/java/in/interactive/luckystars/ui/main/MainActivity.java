/*
 * Hosts the main screen: a five-tab bottom bar whose selections go to
 * HomeHyperBidPresenter.handleAction. The HomeHyperBidView callbacks onBidAction, onBidStart,
 * onBidStop, onBidPause and onBidResume each swap in a fragment and toggle which of two containers
 * shows. The home fragment goes into fl_container beside the collapsing toolbar and nested scroll
 * view; the profile, refer, buy and winners fragments go into fl_container_profile with those two
 * hidden. The activity also shows balances and the profile picture, relays draw updates to
 * EventBus, and forwards activity results to the visible fragment by tag. It calls connect in
 * initViews and disconnect in onDestroy, and sends an active event at start and again two minutes
 * after each onBidEnded.
 */
package in.interactive.luckystars.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import de.hdodenhof.circleimageview.CircleImageView;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.UserInfo;
import in.interactive.luckystars.ui.buystar.BuyStarMenuFragment;
import in.interactive.luckystars.ui.coin.ConvertCoinActivity;
import in.interactive.luckystars.ui.home.HomeFragment;
import in.interactive.luckystars.ui.notification.NotificationActivity;
import in.interactive.luckystars.ui.profile.ProfileFragment;
import in.interactive.luckystars.ui.profile.starpurchase.StarPurchaseHistoryActivity;
import in.interactive.luckystars.ui.referearn.ReferAndEarnFragment;
import in.interactive.luckystars.ui.startup.EditProfilePicActivity;
import in.interactive.luckystars.ui.winners.WinnersFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AnalyticsEvents;
import unnamed.BaseActivity;
import unnamed.DialogUtils;
import unnamed.HomeHyperBidPresenter;
import unnamed.HomeHyperBidView;
import unnamed.PrefsHelper;
import org.greenrobot.eventbus.EventBus;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class MainActivity extends BaseActivity implements HomeHyperBidView{
  @BindView(R.id.coordinatorLayout)
  CoordinatorLayout coordinatorLayout;

  @BindView(R.id.bottom_navigation)
  AHBottomNavigation bottomNavigation;

  @BindView(R.id.iv_user_pic)
  CircleImageView ivUserPic;

  @BindView(R.id.iv_notification_count)
  ImageView ivNotification;

  @BindView(R.id.tv_star_cnt)
  TextView tvStarCnt;

  @BindView(R.id.tv_coins_cnt_sar)
  TextView tvCoinCnt;

  @BindView(R.id.pb_progress)
  ProgressBar pbProgress;

  @BindView(R.id.toolbar)
  CollapsingToolbarLayout toolbarLayout;

  @BindView(R.id.fl_container)
  FrameLayout flContainer;

  @BindView(R.id.fl_container_profile)
  FrameLayout flContainerProfile;

  @BindView(R.id.nsv_container)
  NestedScrollView nsvContainer;

  private HomeHyperBidPresenter presenter;

  private HomeFragment homeFragment;

  /**
   * Last UserInfo passed to showUserInfo, null until then. While null, balance taps open no screen
   * but are still logged.
   */
  private UserInfo userInfo;

  private String pendingToken = "";

  private String userId;

  /**
   * CLEAR_TASK together with NEW_TASK empties the existing task, so this activity becomes its only
   * entry. CLEAR_TASK has no effect without NEW_TASK.
   */
  public static void startClearTask(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * NEW_TASK alone allows starting from a non-activity context without clearing an existing task.
   */
  public static void startNewTask(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    initAnalytics();
    initViews();
  }

  /**
   * Reloads the picture on every resume, so a URL stored under profile_pic_url while away is shown
   * on return.
   */
  @Override protected void onResume() {
    super.onResume();
    String profilePicUrl = PrefsHelper.loadString(this, "profile_pic_url");
    DialogUtils.loadImageWithDefault(ivUserPic,profilePicUrl);
  }

  @Override protected void attachBaseContext(Context newBase) {
    // Wrapping the base context lets Calligraphy apply its fonts to views inflated by this
    // activity.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override protected void initViews() {
    // userId is attached to every analytics event this class logs.
    userId = PrefsHelper.loadString(this, "user_id");

    // setView comes before setupBottomNavigation calls handleAction(2) and before connect.
    presenter = new HomeHyperBidPresenter();
    presenter.setView(this);
    setupBottomNavigation();
    presenter.connect();
    // The active event is sent once at start with the stored track key; later sends come from
    // refreshTask.
    sessionToken = PrefsHelper.loadTrackKey(getApplicationContext());
    presenter.sendActiveEvent(MainActivity.this, sessionToken);
  }

  private void setupBottomNavigation() {
    // Create items
    AHBottomNavigationItem profile   = new AHBottomNavigationItem("Profile", R.drawable.ic_profile);
    // Tab indices follow the order items are added below: 0 Profile, 1 Winners, 2 Play, 3 Earn, 4
    // Buy Coins. Index 2 is treated as home here and in onBackPressed.
    AHBottomNavigationItem winners   = new AHBottomNavigationItem("Winners", R.drawable.ic_winners);
    AHBottomNavigationItem play      = new AHBottomNavigationItem("Play", R.drawable.ic_play_icon);
    AHBottomNavigationItem earn      = new AHBottomNavigationItem("Earn", R.drawable.ic_earn);
    AHBottomNavigationItem buyCoins  = new AHBottomNavigationItem("Buy Coins", R.drawable.ic_buy_coins);

    // Add items
    bottomNavigation.addItem(profile);
    bottomNavigation.addItem(winners);
    bottomNavigation.addItem(play);
    bottomNavigation.addItem(earn);
    bottomNavigation.addItem(buyCoins);

    bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#FFFFFF"));
    // Behavior translation lets the bar slide away as content scrolls.
    bottomNavigation.setBehaviorTranslationEnabled(true);
    bottomNavigation.setAccentColor(Color.parseColor("#D0011B"));
    bottomNavigation.setInactiveColor(Color.parseColor("#939AA4"));
    bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
    // The select listener is attached only after this line, so the Play tab's content is loaded by
    // calling handleAction(2) directly.
    bottomNavigation.setCurrentItem(2);
    presenter.handleAction(2);
    bottomNavigation.setOnTabSelectedListener(new  AHBottomNavigation.OnTabSelectedListener() {
      @Override
      public boolean onTabSelected(int position, boolean wasSelected) {
        presenter.handleAction(position);
        // Returning true lets the bar mark the tab as selected. wasSelected is ignored, so tapping
        // the current tab again runs handleAction again.
        return true;
      }
    });

    bottomNavigation.setOnNavigationPositionListener(new AHBottomNavigation.OnNavigationPositionListener() {
      @Override public void onPositionChange(int y) {
      }
    });
  }

  @Override
  public void onBidAction() {
    FragmentManager fm = getSupportFragmentManager();
    // Clears the other container so a fragment from another tab does not stay attached while it is
    // hidden.
    Fragment f1 = fm.findFragmentById(R.id.fl_container_profile);
    if (f1 != null) {
      fm.beginTransaction().remove(f1).commit();
    }
    toolbarLayout.setVisibility(View.VISIBLE);
    nsvContainer.setVisibility(View.VISIBLE);
    flContainerProfile.setVisibility(View.GONE);
    FragmentManager fragmentManager = getSupportFragmentManager();
    homeFragment = new HomeFragment();
    // A fresh HomeFragment is built on every call and replaces the old one under the tag "Home",
    // which onActivityResult looks up. commitAllowingStateLoss lets the swap run even after state
    // is saved, at the risk of it being lost on restore.
    fragmentManager.beginTransaction().replace(R.id.fl_container, homeFragment, "Home").commitAllowingStateLoss();
  }

  @Override
  public void onBidStart() {
    hideProgress();
    // Non-home screens hide the toolbar and scroll view and show fl_container_profile instead. The
    // home fragment in fl_container stays attached unless onBidPause removes it.
    toolbarLayout.setVisibility(View.GONE);
    nsvContainer.setVisibility(View.GONE);
    flContainerProfile.setVisibility(View.VISIBLE);

    // The tag "Setting" is how onActivityResult finds the profile fragment.
    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container_profile, new ProfileFragment(), "Setting").commitAllowingStateLoss();

    Bundle bundle = new Bundle();
    bundle.putString(AnalyticsEvents.userIdKey, userId);
    logEvent(AnalyticsEvents.viewProfile, bundle);
  }

  @Override
  public void onBidStop() {
    hideProgress();
    toolbarLayout.setVisibility(View.GONE);
    nsvContainer.setVisibility(View.GONE);
    flContainerProfile.setVisibility(View.VISIBLE);
    // The tag "refer and earn" routes activity results to this fragment.
    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container_profile, new ReferAndEarnFragment(),"refer and earn").commitAllowingStateLoss();
  }

  BuyStarMenuFragment buyStarFragment;
  @Override
  public void onBidPause() {
    hideProgress();
    // Unlike the other non-home callbacks, this one also detaches the home fragment from
    // fl_container.
    Fragment f1 = getSupportFragmentManager().findFragmentById(R.id.fl_container);
    if (f1!=null) {
      getSupportFragmentManager().beginTransaction().remove(f1).commit();
    }
    toolbarLayout.setVisibility(View.GONE);
    nsvContainer.setVisibility(View.GONE);
    flContainerProfile.setVisibility(View.VISIBLE);
    buyStarFragment = new BuyStarMenuFragment();
    // The tag "Buy Stars" must match the lookup in onActivityResult. The instance is also kept in
    // buyStarFragment.
    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container_profile, buyStarFragment, "Buy Stars").commitAllowingStateLoss();
    Bundle bundle = new Bundle();
    bundle.putString(AnalyticsEvents.userIdKey, userId);
    logEvent(AnalyticsEvents.viewBuyCoins, bundle);
  }

  @Override
  public void onBidResume() {
    hideProgress();
    toolbarLayout.setVisibility(View.GONE);
    nsvContainer.setVisibility(View.GONE);
    flContainerProfile.setVisibility(View.VISIBLE);
    // Tagged "winners", which onActivityResult does not check, so results arriving while this
    // screen shows reach no fragment.
    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container_profile, WinnersFragment.newInstance(true),"winners").commitAllowingStateLoss();
    Bundle bundle = new Bundle();
    bundle.putString(AnalyticsEvents.userIdKey, userId);
    logEvent(AnalyticsEvents.viewWinner, bundle);
  }

  public void showUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
    tvStarCnt.setText(userInfo.getCoinBalanceFormated());
    tvStarCnt.setText(userInfo.getCoinBalanceFormated());
    tvCoinCnt.setText(userInfo.getStarCoinBalanceFormated());
    String profilePicUrl = PrefsHelper.loadString(this, "profile_pic_url");
    // Both branches store the URL from userInfo, so the pref always ends with it. onResume and the
    // picture tap read it back.
    if (profilePicUrl!=null) {
      userInfo.getProfilePicURL().equalsIgnoreCase(profilePicUrl);
      PrefsHelper.saveString(this, "profile_pic_url", userInfo.getProfilePicURL());
    } else {
      PrefsHelper.saveString(this, "profile_pic_url", userInfo.getProfilePicURL());
    }
    DialogUtils.loadImage(ivUserPic,userInfo.getProfilePicURL(),getApplicationContext());
  }

  public void showDraws(DrawListModel drawList) {
    // Hands the draw list to the presenter's subscribeBid; loadDraws below drops every
    // subscription through unsubscribeAll.
    presenter.subscribeBid(drawList);
  }

  public void loadDraws() {
    presenter.unsubscribeAll();
  }

  @Override
  public void updateHyperBid(DrawListModel drawList) {
    // runOnUiThread moves the post to the main thread, running it at once if already there.
    // Subscribers delivered on the posting thread therefore receive the draw on the main thread.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        EventBus.getDefault().post(drawList);
      }
    });
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only the first visible fragment gets the result, checked in the order Buy Stars, Setting,
    // refer and earn, Home. These tags are the ones given in the replace calls.
    Fragment paytmFragment   = getSupportFragmentManager().findFragmentByTag("Buy Stars");
    Fragment homeFragment    = getSupportFragmentManager().findFragmentByTag("Home");
    Fragment settingFragment = getSupportFragmentManager().findFragmentByTag("Setting");
    Fragment referFragment   = getSupportFragmentManager().findFragmentByTag("refer and earn");

    if (paytmFragment != null && paytmFragment.isVisible()) {
      BuyStarMenuFragment buyStarFragment = (BuyStarMenuFragment) paytmFragment;
      buyStarFragment.onActivityResult(requestCode,resultCode,data);
    } else if (settingFragment != null && settingFragment.isVisible()) {
      ProfileFragment profileFragment = (ProfileFragment) settingFragment;
      profileFragment.onActivityResult(requestCode,resultCode,data);
    } else if (referFragment != null && referFragment.isVisible()) {
      ReferAndEarnFragment referAndEarnFragment = (ReferAndEarnFragment) referFragment;
      referAndEarnFragment.onActivityResult(requestCode,resultCode,data);
    } else if (homeFragment != null && homeFragment.isVisible()) {
      HomeFragment homeFragment1 = (HomeFragment) homeFragment;
      // The home fragment receives the result through handleActivityResult rather than
      // onActivityResult.
      homeFragment1.handleActivityResult(requestCode,resultCode,data);
    }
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
   * Clicks arrive through the debouncing listeners the binding sets on these four views.
   */
  @OnClick ({R.id.iv_notification_count, R.id.tv_star_cnt, R.id.tv_coins_cnt_sar, R.id.iv_user_pic})
  void onClick(View view) {
    if (view.getId() == R.id.iv_notification_count) {
      NotificationActivity.start(this);
    } else if(view.getId() == R.id.tv_star_cnt) {
      if (userInfo!=null) {
        ConvertCoinActivity.start(this, userInfo.getCoinBalance(), userInfo.getCoinBalanceToStarCoinBalanceConversionValue(), userInfo.getCoinBalanceFormated());
      }
      Bundle bundle = new Bundle();
      bundle.putString(AnalyticsEvents.userIdKey, userId);
      logEvent(AnalyticsEvents.playStarsClick, bundle);
    } else if(view.getId() == R.id.tv_coins_cnt_sar) {
      if (userInfo!=null) {
        StarPurchaseHistoryActivity.start(this, userInfo.getStarCoinBalanceFormated());
      }
      Bundle bundle = new Bundle();
      bundle.putString(AnalyticsEvents.userIdKey, userId);
      logEvent(AnalyticsEvents.playCoinsClick, bundle);
    } else if(view.getId() == R.id.iv_user_pic) {
      String profilePicUrl = PrefsHelper.loadString(this, "profile_pic_url");
      Intent intent = new Intent(getApplicationContext(), EditProfilePicActivity.class);
      intent.putExtra("profilepath", profilePicUrl);
      // Request code 2. The result returns to onActivityResult, which passes it to whichever
      // tagged fragment is visible.
      startActivityForResult(intent, 2);
    }
  }

  @Override
  protected void onDestroy() {
    // Pairs with connect in initViews. Removing refreshTask stops a pending delayed active event
    // from firing after destroy.
    presenter.disconnect();
    if(handler!=null) {
      handler.removeCallbacks(refreshTask);
    }
    Log.e("Schedule destroy","Stop tracking ");
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // Back from any tab but Play returns to Play; only on Play does back leave the activity.
    if (bottomNavigation.getCurrentItem() != 2) {
      bottomNavigation.setCurrentItem(2);
    } else {
      super.onBackPressed();
    }
  }

  int currentTab = 0;
  /**
   * Reads sessionToken when it runs, not when posted, so it uses the key loaded by the latest
   * onBidEnded.
   */
  Runnable refreshTask = new Runnable() { public void run() { presenter.sendActiveEvent(MainActivity.this, sessionToken);} };
  /**
   * A Handler built without arguments uses the looper of the thread creating the activity, the
   * main thread, so refreshTask runs there.
   */
  private Handler handler = new Handler();
  /**
   * Field initializers run at construction, before onCreate, so this "" never overwrites the value
   * set in initViews.
   */
  private String sessionToken = "";

  @Override public void  onBidEnded() {
    sessionToken = PrefsHelper.loadTrackKey(getApplicationContext());
    // 120 * 1000 ms is two minutes. Each call posts another delayed run, so several onBidEnded
    // calls queue several sends.
    handler.postDelayed(refreshTask, 120 * 1000);
  }
}
