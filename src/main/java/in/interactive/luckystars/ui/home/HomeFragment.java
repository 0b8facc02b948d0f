/*
 * Builds the home screen as a vertical stack of child section fragments chosen by a presenter, and
 * runs the winner-claim dialogs that can follow. onCreateView binds the view and calls initViews,
 * which creates the presenter and registers with EventBus. onViewCreated then asks the presenter
 * for the sections, and each show...Section callback appends one child fragment to the same
 * LinearLayout, in call order. The trending, bids and store sections are kept in fields so that
 * live tile events and activity results can reach them. Choices made in WinnerDialog come back
 * through the ClaimListener methods and go to the presenter, ConfirmAddressActivity or
 * WebInfoActivity.
 */
package in.interactive.luckystars.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.FantasyWinnerInfoModel;
import in.interactive.luckystars.model.FreebieDrawListResponseModel;
import in.interactive.luckystars.model.KnockoutQuizWinnerInfo;
import in.interactive.luckystars.model.QuizUnclaimed;
import in.interactive.luckystars.model.Sequence;
import in.interactive.luckystars.model.UserInfo;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.home.section.TileFragment;
import in.interactive.luckystars.ui.home.section.WinnerFragment;
import in.interactive.luckystars.ui.home.section.buystar.BuyStarFragment;
import in.interactive.luckystars.ui.home.section.comingsoon.ComingSoonFragment;
import in.interactive.luckystars.ui.home.section.defaultSection.DefaultSectionFragment;
import in.interactive.luckystars.ui.home.section.earnstars.EarnStarsFragment;
import in.interactive.luckystars.ui.home.section.servey.SurveyFragment;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.startup.ConfirmAddressActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AnalyticsEvents;
import unnamed.AppConstants;
import unnamed.AppHelper;
import unnamed.BaseFragment;
import unnamed.DialogCallback;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.HomePresenter;
import unnamed.HomeView;
import org.parceler.Parcels;
import unnamed.PrefsHelper;
import unnamed.WinnerDialog;

public class HomeFragment extends BaseFragment implements HomeView, WinnerDialog.ClaimListener {

  /**
   * ButterKnife sets this in onCreateView and clears it to null on unbind, so code that may run
   * without a view must check it first, as clearSections does.
   */
  @BindView(R.id.ll_section_container)
  LinearLayout llSectionContainer;
  /**
   * Created in initViews, which runs inside onCreateView, so it is null until the first view
   * exists. onViewCreated, onActivityCreated and every claim callback depend on that order.
   */
  private HomePresenter presenter;
  /**
   * Replaced by a new instance each time a dialog is shown, so it only ever holds the most recent
   * dialog.
   */
  private WinnerDialog winnerDialog;
  /**
   * Read from preferences in onViewCreated and reused in analytics bundles; it is null before that
   * point.
   */
  private String userId;
  /**
   * Kept only so handleActivityResult can forward results; a later store section replaces it.
   */
  private BuyStarFragment buyStarFragment;
  /**
   * Together with bidsFragment, this is the only target of onDeepstreamEvent; the other tile
   * sections are not kept and get no live updates.
   */
  private TileFragment trendingFragment;
  private TileFragment bidsFragment;

  public HomeFragment() {
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
      savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view to the
    // container itself.
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    ButterKnife.bind(this, view);
    initAnalytics();
    // This must run here, because onViewCreated calls the presenter that initViews creates.
    initViews();
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    userId = PrefsHelper.loadString(getContext(), "user_id");
    // The presenter answers through the HomeView callbacks below, each of which adds one section.
    presenter.loadHomeSections(getActivity(), userId);
  }



  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
     // Unclaimed gifts load only while the preference stored under the key "false" is true. Every
     // dialog path below saves it as false, so after one dialog this call is skipped until
     // something sets the preference back to true.
     if (PrefsHelper.loadBoolean(getActivity(), "false") == true){
      presenter.loadUnclaimedGifts(getActivity());
       }

  }

  @Override
  protected void initViews() {
    presenter = new HomePresenter();
    presenter.setView(HomeFragment.this);
    // initViews runs on every onCreateView, but unregister only happens in onDestroy. A recreated
    // view would therefore register a second time, which EventBus refuses by throwing, so the
    // check comes first.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void showTrendingSection(List<DrawListModel> horizontalTiles, String screenName) {
    // The presenter may answer after this fragment has left its activity; the guard stops a child
    // from being added with no host.
    if (isAdded()) {
      // The field is replaced on each call, so only the newest trending section receives live
      // updates.
      trendingFragment = new TileFragment();
      Bundle bundle = new Bundle();
      bundle.putString("title", screenName);
      // The list is wrapped with Parceler under "tide_model", the same key every tile-based
      // section here uses.
      bundle.putParcelable("tide_model", Parcels.wrap(horizontalTiles));
      trendingFragment.setArguments(bundle);
      // commitAllowingStateLoss lets the add go through even if the answer arrives after state was
      // saved. The tag records the kind of section.
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, trendingFragment,
          "TRENDING")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showTriviaSection(List<DrawListModel> horizontalTiles, String screenName) {
    if (isAdded()) {
      TileFragment tileFragment = new TileFragment();
      Bundle bundle = new Bundle();
      bundle.putString("title", screenName);
      bundle.putParcelable("tide_model", Parcels.wrap(horizontalTiles));
      tileFragment.setArguments(bundle);
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, tileFragment, "TRIVIA")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showParticipatedSection(List<DrawListModel> horizontalTiles, String screenName) {
    if (isAdded()) {
      TileFragment tileFragment = new TileFragment();
      Bundle bundle = new Bundle();
      bundle.putString("title", screenName);
      bundle.putParcelable("tide_model", Parcels.wrap(horizontalTiles));
      tileFragment.setArguments(bundle);
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, tileFragment,
          "PARTICIPATED")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showBidsSection(List<DrawListModel> horizontalTiles, String screenName) {
    if (isAdded()) {
      bidsFragment = new TileFragment();
      Bundle bundle = new Bundle();
      bundle.putString("title", screenName);
      bundle.putParcelable("tide_model", Parcels.wrap(horizontalTiles));
      bidsFragment.setArguments(bundle);
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, bidsFragment, "BIDS")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showWinnerSection(List<DrawListModel> horizontalTiles, String screenName) {
    // This is the only list section skipped when its list is empty. For example, a list of size 0
    // adds nothing, while a list of one tile adds one WinnerFragment.
    if (isAdded() && horizontalTiles.size() > 0) {
      WinnerFragment winnerFragment = new WinnerFragment();
      Bundle bundle = new Bundle();
      bundle.putString("title", screenName);
      bundle.putParcelable("tide_model", Parcels.wrap(horizontalTiles));
      winnerFragment.setArguments(bundle);
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, winnerFragment,
          "WINNER")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showStoreSection(String screenName) {
    if (isAdded()) {
      buyStarFragment = new BuyStarFragment();
      Bundle bundle = new Bundle();
      bundle.putString("title", screenName);
      // The home screen always passes false for this flag.
      bundle.putBoolean("is_all_items_show", false);
      buyStarFragment.setArguments(bundle);
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, buyStarFragment,
          "BUY_COINS")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showEarnStarsSection(String viewTitle) {
    if (isAdded()) {
      EarnStarsFragment earnStarsFragment = new EarnStarsFragment();
      Bundle bundle = new Bundle();
      bundle.putString("title", viewTitle);
      earnStarsFragment.setArguments(bundle);
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, earnStarsFragment,
          "EARN_STARS")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showWishSection(List<DrawListModel> horizontalTiles, String screenName) {
    if (isAdded()) {
      // The third argument is the only difference from showISaySection, which passes true.
      SurveyFragment iWishForFragment = SurveyFragment.newInstance(screenName, horizontalTiles, false);
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, iWishForFragment,
          "I_WISH_FOR")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showISaySection(List<DrawListModel> horizontalTiles, String screenName) {
    if (isAdded()) {
      SurveyFragment iSayFragment = SurveyFragment.newInstance(screenName, horizontalTiles,
          true);
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, iSayFragment, "I_SAY")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showComingSoon(DrawListModel comingSoonModel, String screenName) {
    if (isAdded()) {
      ComingSoonFragment comingSoonFragment = ComingSoonFragment.newInstance(comingSoonModel,
          screenName);
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, comingSoonFragment,
          "COMING_SOON")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showAdEarnSection(List<DrawListModel> earnCoinsModelList, String screenName) {
    if (isAdded()) {
      // This section gets its list through newInstance rather than through a bundle built here.
      DefaultSectionFragment defaultSectionFragment = DefaultSectionFragment.newInstance(earnCoinsModelList,
          screenName);
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, defaultSectionFragment,
          "AD_EARN_DEFAULT")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showFantasySportsSection(List<DrawListModel> horizontalTiles, String screenName) {
    if (isAdded()) {
      TileFragment tileFragment = new TileFragment();
      Bundle bundle = new Bundle();
      bundle.putString("title", screenName);
      bundle.putParcelable("tide_model", Parcels.wrap(horizontalTiles));
      tileFragment.setArguments(bundle);
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, tileFragment,
          "FANTASY_SPORTS")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showKnockoutSection(List<DrawListModel> horizontalTiles, String screenName) {
    if (isAdded()) {
      TileFragment knockoutQuizFragment = new TileFragment();
      Bundle bundle = new Bundle();
      bundle.putString("title", screenName);
      bundle.putParcelable("tide_model", Parcels.wrap(horizontalTiles));
      knockoutQuizFragment.setArguments(bundle);
      getChildFragmentManager().beginTransaction().add(R.id.ll_section_container, knockoutQuizFragment,
          "KNOCKOUT_QUIZ")
          .commitAllowingStateLoss();
    }
  }

  @Override
  public void showUserInfo(UserInfo mUserInfo) {
    // Does nothing when there is no user info or the fragment is detached. Otherwise the cast
    // assumes the host is MainActivity.
    if (mUserInfo == null || getActivity() == null) {
      return;
    }
    ((MainActivity) getActivity()).showUserInfo(mUserInfo);
  }

  @Override
  public void showBidTile(DrawListModel drawListModel) {
    if (drawListModel != null && getActivity() != null) {
      ((MainActivity) getActivity()).showDraws(drawListModel);
    }
  }

  //winner notification
  @Override
  public void showBidPayPrompt(final DrawListModel drawListModel) {

    winnerDialog = new WinnerDialog();
    // The tile type is compared without regard to case, so "bid_hyper" also takes this branch.
    // This branch reads the hyper bid's id, while any other type reads the unique bid and also
    // logs its bid type.
    if (drawListModel.getTileType().equalsIgnoreCase("BID_HYPER")) {
           //Analytics
      PrefsHelper.saveBoolean(getActivity(), "false", false);
      Bundle bundle = new Bundle();
      bundle.putString(AnalyticsEvents.userIdKey, userId);
      bundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(drawListModel.getHyperBid().getBidId()));
      logEvent(AnalyticsEvents.winnerGiftDialog, bundle);

    } else {
           //Analytics
      PrefsHelper.saveBoolean(getActivity(), "false", false);
      Bundle bundle = new Bundle();
      bundle.putString(AnalyticsEvents.userIdKey, userId);
      bundle.putString(AnalyticsEvents.drawIdKey,
          String.valueOf(drawListModel.getUniqueBid().getBidId()));
      bundle.putString(AnalyticsEvents.drawTypeKey,
          drawListModel.getUniqueBid().getBidType());
      logEvent(AnalyticsEvents.winnerGiftDialog, bundle);

    }
    // The draw goes in with null in the freebie slot. Because this fragment is the listener, the
    // user's choice returns to claimDraw, claimWithPayUrl, claimUniqueBid or declineDraw.
    winnerDialog.showDrawWinnerDialog(getActivity(), drawListModel, null, this);
  }

  /**
   * Sends a result only to the most recent store section; if no store section was added, the
   * result is dropped.
   */
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    if (buyStarFragment != null) {
      buyStarFragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDeepstreamEvent(final DrawListModel drawListModel) {
    // The subscription already delivers on the main thread, so runOnUiThread runs the Runnable at
    // once. It still needs getActivity() to be non-null.
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // The same model goes to both kept sections; either may be null if the presenter never
        // showed that section.
        if (trendingFragment != null) {
          trendingFragment.updateTile(drawListModel);
        }
        if (bidsFragment != null) {
          bidsFragment.updateTile(drawListModel);
        }
      }
    });
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshHomeTile(String message) {
    try {
      // Only the exact string "refresh" starts a reload; other String events on the bus are
      // ignored. If the reload throws, for example when the cast fails on a detached fragment, the
      // exception is caught and dropped, and no reload happens.
      if (message.equals("refresh")) {
        ((MainActivity) getActivity()).loadDraws();
        // This clears only the container's views before the presenter adds a fresh set of
        // sections.
        llSectionContainer.removeAllViews();
        presenter.loadHomeSections(getActivity(), PrefsHelper
            .loadString(getContext(), "user_id"));
      }
    } catch (Exception ex) {
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering here rather than in onDestroyView keeps the fragment subscribed while its view
    // is gone, which is why initViews checks before registering.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onDestroyView() {
    ((MainActivity) getActivity()).loadDraws();
    super.onDestroyView();
  }


  @Override
  public void showProgress() {
    // The presenter may report progress after this fragment is detached, so the null check skips
    // the call then.
    if (getActivity() != null) {
      ((MainActivity) getActivity()).showProgress();
    }
  }

  @Override
  public void hideProgress() {
    if (getActivity() != null) {
      ((MainActivity) getActivity()).hideProgress();
    }
  }

  @Override
  public void claimDraw(String drawId, boolean isHyperBidStar) {
    // Hyper-bid wins skip the eligibility check and open the address form directly; all other wins
    // ask the presenter first. Both paths parse the id, so "42" becomes 42 and a non-numeric id
    // throws NumberFormatException.
    if (isHyperBidStar) {
      showDrawClaimResult(Integer.parseInt(drawId), isHyperBidStar);
    } else {
      presenter.checkDrawClaimEligibility(getActivity(), Integer
          .parseInt(drawId));
    }
  }

  @Override
  public void claimWithPayUrl(String drawId, String freeBidUrl, String screenName) {
    // The stored access token is appended as a query parameter, so freeBidUrl must already hold a
    // query. For example, a URL ending in ?id=7 becomes ?id=7&token= followed by the token.
    String url = freeBidUrl + "&token=" + PrefsHelper.loadString(getActivity(), "access_token");
    WebInfoActivity.start(getActivity(), screenName, 0, url, null);
  }

  @Override
  public void claimUniqueBid(String bidId, String freeBidUrl, String screenName, String bidType) {
    //Analytics
    String url = freeBidUrl + "&token=" + PrefsHelper.loadString(getActivity(), "access_token");
    Bundle analyticsBundle = new Bundle();
    analyticsBundle.putString(AnalyticsEvents.userIdKey, userId);
    analyticsBundle.putString(AnalyticsEvents.bidIdKey, bidId);
    analyticsBundle.putString(AnalyticsEvents.bidTypeKey, bidType);
    // The event is logged before the payment page opens, so it records the attempt whatever the
    // page's outcome.
    logEvent(AnalyticsEvents.goPayUniquebid, analyticsBundle);
    WebInfoActivity.start(getActivity(), screenName, 0, url, null);

  }

  @Override
  public void declineDraw(String drawId, String drawType) {
    //Analytics
    Bundle bundle = new Bundle();
    bundle.putString(AnalyticsEvents.userIdKey, userId);
    bundle.putString(AnalyticsEvents.drawIdKey, drawId);
    bundle.putString(AnalyticsEvents.drawTypeKey, drawType);
    logEvent(AnalyticsEvents.declineGift, bundle);
    // The decline is logged first, then the presenter is asked to decline the freebie draw.
    presenter.declineFreebieDraw(getActivity(),
        drawId);
  }

  @Override
  public void declineQuizGift(String drawId) {
    presenter.declineQuizWin(getActivity(), drawId);

  }

  @Override
  public void claimWithUrl(String drawId, String title) {
    // The draw id is parsed to an int here, so a non-numeric id throws before the presenter is
    // called.
    presenter.loadQuizClaimStatus(getActivity(), Integer.parseInt(drawId), title);
  }

  @Override
  public void showError(String message) {
    // The title is empty and there is no callback, so the alert can only be dismissed.
    AppHelper.showAlertDialog((Context) getActivity(), "", message, (DialogCallback) null);
  }

  @Override
  public void showDrawClaimResult(int drawId, boolean isFromHyperBidStar) {
    Intent intent = new Intent(getActivity(), ConfirmAddressActivity.class);
    // draw_id travels as a String though it arrives as an int. The "type" extra is 1 here, 3 for
    // quiz, 4 for fantasy and 5 for knockout wins, so each flow sends its own value.
    intent.putExtra("draw_id", String.valueOf(drawId));
    // The screen name is fixed here, whereas the quiz, fantasy and knockout forms pass the win
    // type instead.
    intent.putExtra(AppConstants.screenNameKey, "HomeScreen");
    intent.putExtra("type", 1);
    intent.putExtra("is_hyper_bid_star", isFromHyperBidStar);
    intent.putExtra("isFromHome", false);
    startActivity(intent);
  }

  @Override
  public void showFreebies(List<FreebieDrawListResponseModel> freebieDrawList) {
    winnerDialog = new WinnerDialog();
    // Only the first freebie is logged and shown; the rest of the list is not shown by this call.
    // For a null or empty list, a dialog object is created but nothing is displayed.
    if (freebieDrawList != null && freebieDrawList.size() > 0) {
            //Analytics
      PrefsHelper.saveBoolean(getActivity(), "false", false);
      Bundle bundle = new Bundle();
      bundle.putString(AnalyticsEvents.userIdKey, userId);
      bundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(freebieDrawList.get(0).getDrawId()));
      bundle.putString(AnalyticsEvents.drawTypeKey, freebieDrawList.get(0).getDrawType());
      logEvent(AnalyticsEvents.winnerGiftDialog, bundle);

      winnerDialog.showDrawWinnerDialog(getActivity(), null, freebieDrawList.get(0),
          this);
    }
  }

  @Override
  public void showSections(List<Sequence> sequenceList) {

  }

  @Override
  public void showUnclaimedQuiz(QuizUnclaimed quizUnclaimed) {
    // The flag is cleared before the dialog opens, as in the other dialog paths, so
    // onActivityCreated does not load unclaimed gifts again.
    PrefsHelper.saveBoolean(getActivity(), "false", false);
    winnerDialog =  new WinnerDialog();
    winnerDialog.showQuizWinnerDialog(getActivity(), quizUnclaimed, this);

  }

  @Override
  public void showFantasyWinnerInfo(FantasyWinnerInfoModel fantasyWinnerInfoModel) {
    winnerDialog = new WinnerDialog();
    // This fragment is the listener, so the fantasy choices come back through claimFantasyWinnings
    // and declineFantasy.
    winnerDialog.showFantasyWinnerDialog(getActivity(), fantasyWinnerInfoModel, this);
  }

  @Override
  public void showQuizClaimForm(int drawId, String winType) {
    Intent intent = new Intent(getActivity(), ConfirmAddressActivity.class);
    intent.putExtra("draw_id", String.valueOf(drawId));
    intent.putExtra(AppConstants.screenNameKey, winType);
    intent.putExtra("type", 3);
    intent.putExtra("is_hyper_bid_star", false);
    intent.putExtra("isFromHome", false);
    startActivity(intent);
  }

  @Override
  public void clearSections() {
    // May be called when no view is bound, in which case there is nothing to clear. The section
    // fragments leave the child manager too, so a reload or a restore holds no old sections.
    if (llSectionContainer != null) {
      llSectionContainer.removeAllViews();
    }
    if (isAdded()) {
      // All removals go into one transaction, so every old section leaves together.
      FragmentTransaction sections = getChildFragmentManager().beginTransaction();
      for (Fragment section : getChildFragmentManager().getFragments()) {
        // Only children placed in the section container are removed; any other child of this
        // fragment stays.
        if (section != null && section.getId() == R.id.ll_section_container) sections.remove(section);
      }
      sections.commitAllowingStateLoss();
    }
  }

  @Override
  public void showFantasyClaimForm(int drawId, String winType) {
    Intent intent = new Intent(getContext(), ConfirmAddressActivity.class);
    intent.putExtra("draw_id", String.valueOf(drawId));
    intent.putExtra(AppConstants.screenNameKey, winType);
    // The rest of the extras match the quiz form, so ConfirmAddressActivity tells the flows apart
    // by this type value alone.
    intent.putExtra("type", 4);
    intent.putExtra("is_hyper_bid_star", false);
    intent.putExtra("isFromHome", false);
    startActivity(intent);
  }

  @Override
  public void claimFantasyWinnings(int drawId, String winnerTitle) {
    // Claiming a fantasy win first loads the winner's info rather than opening the form directly;
    // winnerTitle is not passed on.
    presenter.loadFantasyWinnerInfo(getActivity(), drawId);
  }

  @Override
  public void declineFantasy(int drawId) {
    // The int id is turned back into a String for the presenter call.
    presenter.declineFantasyWin(getActivity(), String.valueOf(drawId));
  }

  @Override
  public void showKnockoutClaimForm(int drawId, String winType) {
    Intent intent = new Intent(getContext(), ConfirmAddressActivity.class);
    intent.putExtra("draw_id", String.valueOf(drawId));
    intent.putExtra(AppConstants.screenNameKey, winType);
    intent.putExtra("type", 5);
    intent.putExtra("is_hyper_bid_star", false);
    intent.putExtra("isFromHome", false);
    startActivity(intent);
  }
  @Override
  public void showKnockoutWinnerInfo(KnockoutQuizWinnerInfo quizWithHotSeatWinnerInfoModel) {
    winnerDialog = new WinnerDialog();
    // This fragment is the listener, so the knockout choices come back through claimQuizWinnings
    // and declineKnockoutQuiz.
    winnerDialog.showKnockoutWinnerDialog(getActivity(), quizWithHotSeatWinnerInfoModel, this);
  }

  @Override
  public void claimQuizWinnings(int drawId, String winnerTitle) {
    // This listener method loads knockout winner info for the draw.
    presenter.loadKnockoutWinnerInfo(getActivity(), drawId);
  }

  @Override
  public void declineKnockoutQuiz(int drawId) {
    presenter.declineKnockoutWin(getActivity(), String.valueOf(drawId));
  }


}
