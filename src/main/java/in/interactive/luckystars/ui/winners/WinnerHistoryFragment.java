/*
 * Shows one of three paged winner histories in a list, chosen by the integer given to newInstance:
 * 0 for trivia-type winners, 1 for bid winners and 2 for fantasy winners. Types 0 and 2 share the
 * trivia row adapter. onViewCreated reads the argument, the stored page size and the user id, then
 * initViews builds the presenter, adapter and scroll listener. onActivityCreated runs afterwards,
 * asks for the first page from offset 0 and records a screen view. The presenter hands results
 * back through the show methods, which replace or append rows depending on loadingMore, and
 * tapping a row logs an event and opens a screen picked by entry type and win status.
 */
package in.interactive.luckystars.ui.winners;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.BidWinner;
import in.interactive.luckystars.model.TriviaWinner;
import in.interactive.luckystars.ui.bid.bidresult.BidResultOtherUserActivity;
import in.interactive.luckystars.ui.bid.bidresult.BidResultUserActivity;
import in.interactive.luckystars.ui.fantasy.FantasyWinActivity;
import in.interactive.luckystars.ui.fantasy.ResultFantasyActivity;
import in.interactive.luckystars.ui.knockout.knockoutresult.KnockoutWinActivity;
import in.interactive.luckystars.ui.knockout.winners.KnockoutWinnerActivity;
import in.interactive.luckystars.ui.startup.LuckyStarsApplication;
import in.interactive.luckystars.ui.trivia.draw.DrawWinnersActivity;
import in.interactive.luckystars.ui.trivia.quiz.QuizWinActivity;
import in.interactive.luckystars.ui.winners.quiz.QuizWinnerActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.BaseFragment;
import unnamed.EndlessScrollListener;
import android.support.v7.widget.DefaultItemAnimator;
import unnamed.ItemClickListener;
import unnamed.ItemDividerDecoration;
import unnamed.PrefsHelper;
import unnamed.WinnerListPresenter;
import unnamed.WinnerListView;

public class WinnerHistoryFragment extends BaseFragment implements WinnerListView {

  @BindView(R.id.rvWinners)
  RecyclerView rvWinners;

  @BindView(R.id.pb)
  ProgressBar pbProgress;

  private WinnerListPresenter presenter;
  private TriviaWinnerAdapter triviaAdapter;
  private WinnerBidsAdapter bidsAdapter;

  /**
   * 0 trivia, 1 bids, 2 fantasy. Any other value builds no adapter and loads nothing, either at
   * start or on scroll.
   */
  private int historyType;
  /**
   * Set true once a scroll asks for a further page; the show methods then append rather than
   * replace.
   */
  private boolean loadingMore;
  /**
   * Page size from stored preferences, used both as each request's limit and as the offset step
   * between pages.
   */
  private int pageLimit = 0;
  private String userId;

  /**
   * The history type travels in the fragment arguments, so it is still there when the system
   * recreates the fragment.
   */
  public static WinnerHistoryFragment newInstance(int historyType) {
    Bundle args = new Bundle();
    args.putInt("winner_history_extra", historyType);
    WinnerHistoryFragment fragment = new WinnerHistoryFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_winner_history, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must be read before initViews, which picks the adapter from it.
    historyType = getArguments().getInt("winner_history_extra", 0);
    // Integer.valueOf throws NumberFormatException unless page_limit is stored as an integer
    // string.
    pageLimit = Integer.valueOf(PrefsHelper.loadString(getContext(), "page_limit"));
    userId = PrefsHelper.loadString(getContext(), "user_id");
    initAnalytics();
    initViews();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // presenter exists here only because onViewCreated, which calls initViews, runs before
    // onActivityCreated. For fantasy history, userId must also parse as an integer.
    Tracker lsTracker = ((LuckyStarsApplication) getActivity().getApplication())
        .getTracker();
    if (historyType == 0) {
      presenter.loadTriviaWinners(getActivity(), userId, 0, pageLimit);
      lsTracker.setScreenName("LS_Quizzes_Winners");
      lsTracker.send(new HitBuilders.ScreenViewBuilder().build());
    } else if (historyType == 1) {
      presenter.loadBidWinners(getActivity(), 0, pageLimit);
      lsTracker.setScreenName("LS_Bids_Winners");
      lsTracker.send(new HitBuilders.ScreenViewBuilder().build());
    } else if (historyType == 2) {
      presenter.loadFantasyWinners(getActivity(), Integer.parseInt(userId), 0, pageLimit);
      lsTracker.setScreenName("LS_SportQ_Winners");
      lsTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void initViews() {
    presenter = new WinnerListPresenter();
    presenter.setView(this);

    rvWinners.setLayoutManager(new LinearLayoutManager(getContext()));
    rvWinners.setItemAnimator(new DefaultItemAnimator());
    rvWinners.setLayoutManager(
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    rvWinners.setFitsSystemWindows(true);

    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    rvWinners.setLayoutManager(linearLayoutManager);
    rvWinners.addItemDecoration(new ItemDividerDecoration(getContext()));

    // Fantasy history reuses the trivia adapter, so its results also arrive as TriviaWinner lists.
    if (historyType == 0 || historyType == 2) {
      triviaAdapter = new TriviaWinnerAdapter(getContext(), new ArrayList<TriviaWinner>(),
          new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
              final TriviaWinner triviaWinner = triviaAdapter.getWinner(position);

              Bundle bundle = new Bundle();
              bundle.putString(AnalyticsEvents.userIdKey, userId);
              bundle.putString(AnalyticsEvents.drawTypeKey, triviaWinner.getRefType());
              bundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(triviaWinner.getRefId()));

              logEvent(AnalyticsEvents.viewHistoryDetail, bundle);

              // The entry's reference type, compared case-insensitively, picks one of four screen
              // pairs, and in each pair winners see their own win screen while others see the
              // winners. A type matching none of the four opens nothing, although the analytics
              // event above has already been logged.
              if (triviaWinner.getRefType().equalsIgnoreCase("DRAW")) {
                if (triviaWinner.isWinner()) {
                  BidResultUserActivity.launch(getContext(),
                          triviaWinner.getRefId(),
                          "",
                          "",
                          false,
                          true,
                          null);
                } else {
                  DrawWinnersActivity.start(getContext(),
                      triviaWinner.getRefId(),
                      triviaWinner.getImageUrl(),
                      triviaWinner.getTitle(),
                      triviaWinner.getTotalWinner(),
                      false,
                          triviaWinner.getWinnerDeclaredOn()
                  );
                }
              } else if (triviaWinner.getRefType().equalsIgnoreCase("QUIZ")) {
                if (triviaWinner.isWinner()) {
                  QuizWinActivity.start(getContext(),
                      triviaWinner.getRefId(),
                      triviaWinner.getTitle(),null, false);
                } else {
                  QuizWinnerActivity.start(getContext(),
                      triviaWinner.getRefId(),
                      triviaWinner.getTitle(),
                      triviaWinner.getImageUrl(),
                      triviaWinner.getTotalWinner(), false);
                }
              } else if (triviaWinner.getRefType().equalsIgnoreCase("FANTASY_SPORTS")) {
                if (triviaWinner.isWinner()) {
                  FantasyWinActivity.launch(getContext(), triviaWinner.getRefId());
                } else {
                  ResultFantasyActivity.start(getContext(), triviaWinner.getRefId());
                }
              } else if (triviaWinner.getRefType().equalsIgnoreCase("KNOCKOUT_QUIZ")) {
                if (triviaWinner.isWinner()) {
                  KnockoutWinActivity.start(getContext(),
                      triviaWinner.getRefId(),
                      triviaWinner.getTitle()
                      );
                } else {
                  KnockoutWinnerActivity.start(getContext(),
                      triviaWinner.getRefId());
                }
              }
            }
          });
      rvWinners.setAdapter(triviaAdapter);
    } else if (historyType == 1) {
      bidsAdapter = new WinnerBidsAdapter(getContext(), new ArrayList<BidWinner>(),
          new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
              final BidWinner winner = bidsAdapter.getWinner(position);

              // Fetched fresh at click time, shadowing the field of the same name. It must parse
              // as an integer for the comparison below.
              String userId = PrefsHelper.loadString(getContext(), "user_id");

              Bundle eventBundle = new Bundle();
              eventBundle.putString(AnalyticsEvents.userIdKey, userId);
              logEvent(AnalyticsEvents.viewBidWinners, eventBundle);

              // This check ignores case, unlike the adapter's own HYPER check, so the two can
              // disagree for a lower-case type.
              boolean isHyper = winner.getBidType().equalsIgnoreCase("HYPER");

              //if logged-in user = winner
              if (Integer.parseInt(userId) == winner.getWinnerId()) {

                BidResultUserActivity.launch(getContext(),
                        winner.getBidId(),
                        winner.getTitle(),
                        winner.getBidType(),
                        isHyper,
                        false,
                        null);
              } else {

                BidResultOtherUserActivity.start(getContext(),
                    winner.getBidId(),
                    winner.getTitle(),
                    winner.getBidType(),
                    isHyper, null
                );
              }
            }
          });
      rvWinners.setAdapter(bidsAdapter);
    }

    // Offsets step by pageLimit per page: with a limit of 10, page 3 requests entries starting at
    // 30. Offset 0 is covered by the initial load in onActivityCreated.
    rvWinners.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount) {
        loadingMore = true;
        if (historyType == 0) {
          presenter.loadTriviaWinners(getActivity(), userId, page * pageLimit, pageLimit);
        } else if (historyType == 1) {
          presenter.loadBidWinners(getActivity(), page * pageLimit, pageLimit);
        } else if (historyType == 2) {
          presenter.loadFantasyWinners(getActivity(),
              Integer.parseInt(userId),
              page * pageLimit, pageLimit);
        }
      }
    });
  }

  @Override
  public void showBidWinners(List<BidWinner> bidWinnerList) {
    // Without a pending scroll load this is a fresh load, and a null or empty result leaves
    // existing rows untouched instead of clearing them. A scroll load appends whatever arrived.
    if (!loadingMore) {
      loadingMore = false;
      if (bidWinnerList != null && bidWinnerList.size() > 0) {
        bidsAdapter.setWinners(bidWinnerList);
      }
    } else {
      bidsAdapter.addWinners(bidWinnerList);
    }
  }

  @Override
  public void showTriviaWinners(List<TriviaWinner> triviaWinnerList) {
    // Same replace-or-append rule as showBidWinners, applied to the trivia adapter.
    if (!loadingMore) {
      loadingMore = false;
      if (triviaWinnerList != null && triviaWinnerList.size() > 0) {
        triviaAdapter.setWinners(triviaWinnerList);
      }
    } else {
      triviaAdapter.addWinners(triviaWinnerList);
    }
  }

  @Override
  public void showFantasyWinners(List<TriviaWinner> triviaWinnerList) {
    // Fantasy results go into the trivia adapter, which initViews creates for history type 2 as
    // well.
    if (!loadingMore) {
      loadingMore = false;
      if (triviaWinnerList != null && triviaWinnerList.size() > 0) {
        triviaAdapter.setWinners(triviaWinnerList);
      }
    } else {
      triviaAdapter.addWinners(triviaWinnerList);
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
}
