/*
 * Shows one titled section of home-screen tiles as a vertical RecyclerView and sends taps on each
 * tile to the screen that fits its type and state. The fragment arguments supply a
 * Parceler-wrapped list of DrawListModel and a section title. onViewCreated unwraps them and hands
 * the list to DrawListPresenter, whose view is this fragment; the DrawListView callback
 * showDrawList builds the TileAdapter. The adapter reports taps through TileActionListener.
 * onTileClick logs analytics and picks a destination activity from the tile type and the tile's
 * timing and result fields. onInfoClick opens WebInfoActivity for the tile's info page. The user
 * id read from preferences feeds both the analytics bundles and the winner checks.
 */
package in.interactive.luckystars.ui.home.section;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.TileInfo;
import in.interactive.luckystars.ui.bid.HyperBidDetailActivity;
import in.interactive.luckystars.ui.bid.bidresult.BidResultOtherUserActivity;
import in.interactive.luckystars.ui.bid.bidresult.BidResultUserActivity;
import in.interactive.luckystars.ui.bid.uniquebid.UniqueBidDetailActivity;
import in.interactive.luckystars.ui.fantasy.FantasyWinActivity;
import in.interactive.luckystars.ui.fantasy.PoolListActivity;
import in.interactive.luckystars.ui.fantasy.ResultFantasyActivity;
import in.interactive.luckystars.ui.home.info.WebInfoActivity;
import in.interactive.luckystars.ui.knockout.KnockoutParticipatedActivity;
import in.interactive.luckystars.ui.knockout.LeaderBoard.KnockoutLeaderBoardActivity;
import in.interactive.luckystars.ui.knockout.knockoutresult.KnockoutWinActivity;
import in.interactive.luckystars.ui.knockout.winners.KnockoutWinnerActivity;
import in.interactive.luckystars.ui.main.MainActivity;
import in.interactive.luckystars.ui.trivia.draw.DrawDetailActivity;
import in.interactive.luckystars.ui.trivia.draw.DrawWinnersActivity;
import in.interactive.luckystars.ui.trivia.draw.fantacydraw.FantasyDrawDetailActivity;
import in.interactive.luckystars.ui.trivia.quiz.QuizLeaderBoardActivity;
import in.interactive.luckystars.ui.trivia.quiz.QuizWinActivity;
import in.interactive.luckystars.ui.winners.quiz.QuizWinnerActivity;
import in.interactive.luckystars.utility.CirclePageIndicator;

import java.util.List;

import unnamed.AnalyticsEvents;
import unnamed.BaseFragment;
import unnamed.DrawListPresenter;
import unnamed.DrawListView;
import org.parceler.Parcels;
import unnamed.PrefsHelper;
import android.support.v4.app.ActivityOptionsCompat;

public class TileFragment extends BaseFragment implements DrawListView, TileAdapter.TileActionListener {

    /**
     * This is the vertical list that holds the tile rows.
     */
    @BindView(R.id.vpItem)
    RecyclerView vpItem;
    @BindView(R.id.tvSection)
    TextView tvSection;
    @BindView(R.id.cpIndicator)
    CirclePageIndicator cpIndicator;

    /**
     * The adapter stays null until showDrawList runs, which is why updateTile and onDestroy check
     * it first.
     */
    private TileAdapter adapter;
    private DrawListPresenter presenter;
    /**
     * The user id is read from preferences as a string. It must hold a decimal integer whenever a
     * hyper or unique bid tile with a result is tapped, because Integer.parseInt is applied to it
     * there.
     */
    private String userId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs before inflation. This works because it only reads preferences and
        // creates the presenter, without touching any view. The presenter must exist before
        // onViewCreated uses it.
        initAnalytics();
        initViews();
        View view = inflater.inflate(R.layout.fragment_tile, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews() {
        userId = PrefsHelper.loadString(getContext(), "user_id");
        presenter = new DrawListPresenter();
        presenter.setView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must carry "tide_model" (a Parceler-wrapped List<DrawListModel>) and
        // "title". If no arguments were set, getArguments() returns null and this line throws.
        Parcelable parcelable = getArguments().getParcelable("tide_model");
        List<DrawListModel> drawListModels = (List<DrawListModel>) Parcels.unwrap(parcelable);
        String title = getArguments().getString("title");
        tvSection.setText(title);

        presenter.showDrawList(drawListModels);

        // Setting the layout manager after the adapter may be attached is fine, because
        // RecyclerView lays out nothing until it has both.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        vpItem.setLayoutManager(layoutManager);

    }

    @Override
    public void showDrawList(List<DrawListModel> drawList) {
        // The section heading is shown only once a list has arrived.
        tvSection.setVisibility(View.VISIBLE);
        // Each call builds a fresh adapter, with this fragment as its tile action listener, and it
        // replaces any earlier adapter.
        adapter = new TileAdapter(getActivity(), drawList, this);
        vpItem.setAdapter(adapter);
        vpItem.setClipToPadding(false);
        // The padding is in raw pixels, 15 on each side. With clipToPadding off, rows scroll
        // through the padded edges instead of being cut at them.
        vpItem.setPadding(15, 0, 15, 0);
        vpItem.setFitsSystemWindows(true);
        // This stops the list from taking part in nested scrolling with a scrolling parent.
        vpItem.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroy() {
        // Countdowns are cancelled only if showDrawList ever built an adapter.
        if(adapter != null){
            adapter.cancelCountdowns();
        }
        super.onDestroy();
    }



    @Override
    public void onTileClick(View view, DrawListModel drawListModel) {
        // The viewBid event is logged before the start check, so taps on bids that have not
        // started are still recorded.
        if (drawListModel.getTileType().equalsIgnoreCase("BID_HYPER")) {
            Bundle overviewBundle = new Bundle();
            overviewBundle.putString(AnalyticsEvents.userIdKey, userId);
            overviewBundle.putString(AnalyticsEvents.bidIdKey, String.valueOf(drawListModel.getHyperBid().getBidId()));
            overviewBundle.putString(AnalyticsEvents.bidTypeKey, drawListModel.getTileType());
            logEvent(AnalyticsEvents.viewBid, overviewBundle);
            if (drawListModel.getHyperBid().getTimeLeftToStart() > 0) {
                return;
            } else {
                // A win count of 3 or more is taken as a finished result. Example: with userId
                // "42" and winnerId 42, the user's own result screen opens with type "HYPER"; any
                // other winner id opens the other-user result screen.
                if (drawListModel.getHyperBid().getWinCount() >= 3) {
                    if (Integer.parseInt(userId) == drawListModel.getHyperBid().getWinnerId()) {
                        if (Build.VERSION.SDK_INT >= 21) {
                            ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "profile");
                            BidResultUserActivity.launch(getContext(), drawListModel.getHyperBid().getBidId(), drawListModel.getHyperBid().getTitle(), "HYPER", true, false,
                                    null);
                        } else {
                            BidResultUserActivity.launch(getContext(), drawListModel.getHyperBid().getBidId(), drawListModel.getHyperBid().getTitle(), "HYPER", true, false, null);
                        }
                    } else {
                        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                            ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "profile");
                            BidResultOtherUserActivity.start(getContext(), drawListModel.getHyperBid().getBidId(), drawListModel.getHyperBid().getTitle(), "HYPER", true, null);
                        }else {
                            BidResultOtherUserActivity.start(getContext(), drawListModel.getHyperBid().getBidId(), drawListModel.getHyperBid().getTitle(), "HYPER", true, null);
                        }
                    }

                } else {
                    // Below that count, the bid detail screen opens with the user's star-coin
                    // balance in raw and formatted form.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "profile");
                        HyperBidDetailActivity.start(getContext(), drawListModel.getHyperBid(), drawListModel.getStarCoinBalance(), drawListModel.getStarCoinBalanceFormated(), null);
                    }else {
                        HyperBidDetailActivity.start(getContext(), drawListModel.getHyperBid(), drawListModel.getStarCoinBalance(), drawListModel.getStarCoinBalanceFormated(), null);
                    }
                }
            }

        } else if (drawListModel.getTileType().equalsIgnoreCase("BID_UNIQUE")) {
            Bundle overviewBundle = new Bundle();
            overviewBundle.putString(AnalyticsEvents.userIdKey, userId);
            overviewBundle.putString(AnalyticsEvents.bidIdKey, String.valueOf(drawListModel.getUniqueBid().getBidId()));
            overviewBundle.putString(AnalyticsEvents.bidTypeKey, drawListModel.getTileType());
            logEvent(AnalyticsEvents.viewBid, overviewBundle);
            if (drawListModel.getUniqueBid().getTimeLeftToStart() > 0) {
                return;
            } else {
                // Unique bids use the winner-declared flag instead of a win count and pass the
                // bid's own type string on to the result screens.
                if (drawListModel.getUniqueBid().isWinnerDeclared()) {
                    if (Integer.parseInt(userId) == drawListModel.getUniqueBid().getWinnerId()) {
                        if (Build.VERSION.SDK_INT >= 21) {
                            ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "profile");
                            BidResultUserActivity.launch(getContext(), drawListModel.getUniqueBid().getBidId(), drawListModel.getUniqueBid().getTitle(), drawListModel.getUniqueBid().getBidType(), false, false,
                                    null);
                        } else {
                            BidResultUserActivity.launch(getContext(), drawListModel.getUniqueBid().getBidId(), drawListModel.getUniqueBid().getTitle(), drawListModel.getUniqueBid().getBidType(), false, false, null);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= 21) {
                            ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "profile");
                            BidResultOtherUserActivity.start(getContext(), drawListModel.getUniqueBid().getBidId(), drawListModel.getUniqueBid().getTitle(), drawListModel.getUniqueBid().getBidType(), false, null);
                        } else {
                            BidResultOtherUserActivity.start(getContext(), drawListModel.getUniqueBid().getBidId(), drawListModel.getUniqueBid().getTitle(), drawListModel.getUniqueBid().getBidType(), false, null);
                        }
                    }
                } else {
                    // Only a bid that is not closed opens its detail screen; a closed bid without
                    // a declared winner does nothing. The cast requires this fragment to be hosted
                    // by MainActivity, whose draws are reloaded before the detail opens.
                    if (!drawListModel.getUniqueBid().getBidStatus().equalsIgnoreCase("CLOSED")) {
                        ((MainActivity) getActivity()).loadDraws();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "unique_bid");
                            UniqueBidDetailActivity.launch(getContext(), drawListModel.getUniqueBid(), drawListModel.getStarCoinBalance(), null);
                        } else {
                            UniqueBidDetailActivity.launch(getContext(), drawListModel.getUniqueBid(), drawListModel.getStarCoinBalance(), null);
                        }
                    }
                }
            }

        } else if (drawListModel.getTileType().equalsIgnoreCase("QUIZ")) {
            // Unlike the bid tiles, a quiz logs its analytics only after the start check passes.
            if (drawListModel.getQuiz().getTimeLeftToStart() > 0) {
                return;
            } else {

                Bundle overviewBundle = new Bundle();
                overviewBundle.putString(AnalyticsEvents.userIdKey, userId);
                overviewBundle.putString(AnalyticsEvents.quizIdKey, String.valueOf(drawListModel.getQuiz().getId()));
                overviewBundle.putString(AnalyticsEvents.quizTypeKey, drawListModel.getQuiz().getQuizMode());
                logEvent(AnalyticsEvents.viewQuizLeaderboard, overviewBundle);
                // While time is left to close, the leaderboard opens. After closing, a screen
                // opens only if the status is "Closed" and a winner is declared.
                if (drawListModel.getQuiz().getTimeLeftToClose() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        QuizLeaderBoardActivity.start(getContext(), drawListModel.getQuiz(), drawListModel.getStarCoinBalance(), null);
                    } else {
                        QuizLeaderBoardActivity.start(getContext(), drawListModel.getQuiz(), drawListModel.getStarCoinBalance(), null);
                    }
                } else {
                    if (drawListModel.getQuiz().getStatus().equalsIgnoreCase("Closed") && drawListModel.getQuiz().isWinnerDeclared()) {
                        // Non-winners see the winners list, sized by the quiz's number of winners.
                        // Winners see their own win screen.
                        if (!drawListModel.getQuiz().isWinner()) {
                            QuizWinnerActivity.start(getContext(), drawListModel.getQuiz().getId(), drawListModel.getQuiz().getTitle(), drawListModel.getQuiz().getTileURL(), drawListModel.getQuiz().getNoOfWinners(), false);
                        } else {
                            QuizWinActivity.start(getContext(), drawListModel.getQuiz().getId(), drawListModel.getQuiz().getTitle(), null, false);
                        }
                    }

                }
            }
        } else if (drawListModel.getTileType().equalsIgnoreCase("DRAW")) {
            // The viewContest event is logged for every draw tap, even when nothing opens
            // afterwards.
            Bundle overviewBundle = new Bundle();
            overviewBundle.putString(AnalyticsEvents.userIdKey, userId);
            overviewBundle.putString(AnalyticsEvents.refIdField, String.valueOf(drawListModel.getDraw().getDrawId()));
            overviewBundle.putString(AnalyticsEvents.refTypeField, drawListModel.getDraw().getDrawType());
            logEvent(AnalyticsEvents.viewContest, overviewBundle);
            if (drawListModel.getDraw().getTimeLeftToStart() > 0) {
                return;
            } else {
                // A closed draw opens the user's result screen as "LBW" when it is declared and
                // the user won. It opens the winners list when it is only declared. When neither
                // holds, it opens nothing. The checkOutWinners event is logged after either screen
                // starts.
                if (drawListModel.getDraw().getDrawStatus().equalsIgnoreCase("CLOSED")) {
                    if (drawListModel.getDraw().getDrawDeclared() && drawListModel.getDraw().getWinner()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "draw");
                            BidResultUserActivity.launch(getContext(), drawListModel.getDraw().getDrawId(), drawListModel.getDraw().getTitle(), "LBW", false, true,
                                    null);

                        } else {
                            BidResultUserActivity.launch(getContext(), drawListModel.getDraw().getDrawId(), drawListModel.getDraw().getTitle(), "LBW", false, true, null);
                        }
                        Bundle detailBundle = new Bundle();
                        detailBundle.putString(AnalyticsEvents.userIdKey, userId);
                        detailBundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(drawListModel.getDraw().getDrawId()));
                        detailBundle.putString(AnalyticsEvents.drawTypeKey, drawListModel.getDraw().getDrawType());
                        logEvent(AnalyticsEvents.checkOutWinners, detailBundle);
                    } else if (drawListModel.getDraw().getDrawDeclared()) {
                        DrawWinnersActivity.start(getContext(), drawListModel.getDraw().getDrawId(), drawListModel.getDraw().getProduct().getPublicURL(), drawListModel.getDraw().getTitle(), drawListModel.getDraw().getTotalDrawWinners(), false, drawListModel.getDraw().getDrawDeclareOn());
                        Bundle detailBundle = new Bundle();
                        detailBundle.putString(AnalyticsEvents.userIdKey, userId);
                        detailBundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(drawListModel.getDraw().getDrawId()));
                        detailBundle.putString(AnalyticsEvents.drawTypeKey, drawListModel.getDraw().getDrawType());
                        logEvent(AnalyticsEvents.checkOutWinners, detailBundle);
                    }
                } else {
                    // An open draw the user has already entered does nothing when tapped.
                    if (drawListModel.getDraw().getParticipated())
                        return;

                    // TileInfo carries the draw id, title and product image URL to the detail
                    // screen.
                    TileInfo tileInfo = new TileInfo();
                    tileInfo.setTileId(drawListModel.getDraw().getDrawId());
                    tileInfo.setTileTitle(drawListModel.getDraw().getTitle());
                    tileInfo.setTitleImageUrl(drawListModel.getDraw().getProduct().getPublicURL());
                    // A draw linked to a fantasy league gets the fantasy detail screen; all other
                    // draws get the plain one.
                    if (drawListModel.getDraw().getFantasyLeague() != null) {
                        FantasyDrawDetailActivity.launch(getContext(), drawListModel.getDraw(), tileInfo);
                    } else {
                        DrawDetailActivity.start(getContext(), drawListModel.getDraw(), tileInfo);
                    }
                    Bundle detailBundle = new Bundle();
                    detailBundle.putString(AnalyticsEvents.userIdKey, userId);
                    detailBundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(drawListModel.getDraw().getDrawId()));
                    detailBundle.putString(AnalyticsEvents.drawTypeKey, drawListModel.getDraw().getDrawType());
                    // An open draw logs two events, goLucky for this draw and viewDraws for the
                    // user.
                    logEvent(AnalyticsEvents.goLucky, detailBundle);

                    Bundle drawsBundle = new Bundle();
                    drawsBundle.putString(AnalyticsEvents.userIdKey, userId);
                    logEvent(AnalyticsEvents.viewDraws, drawsBundle);
                }
            }
        } else if(drawListModel.getTileType().equalsIgnoreCase("FANTASY_SPORTS")){
            // A null abandoned flag counts as not abandoned. Fantasy sport tiles log no analytics.
            if(drawListModel.getFantasySport().getTimeLeftToStart() > 0 || (drawListModel.getFantasySport().getAbandoned() != null&&drawListModel.getFantasySport().getAbandoned()))
                return;
            else if(drawListModel.getFantasySport().getTimeLeftToClose() > 0){
                // While the pool is open, the pool list opens with the flag false; a closed pool
                // with no declared winner reopens it below with the flag true.
                PoolListActivity.start(getContext(),drawListModel.getFantasySport().getFantasySportId(),drawListModel.getFantasySport().getTileURL(),drawListModel.getFantasySport().getTitle(),drawListModel.getFantasySport().getInsideLSUrl(),false);
            }else if(drawListModel.getFantasySport().getStatus().equalsIgnoreCase("Closed") && drawListModel.getFantasySport().isWinnerDeclared()){
                if(drawListModel.getFantasySport().isWinner()){
                    // The fantasy sport id is a string here and must parse as an integer for the
                    // win and result screens.
                    FantasyWinActivity.launch(getContext(),Integer.parseInt(drawListModel.getFantasySport().getFantasySportId()));
                }else {
                    ResultFantasyActivity.start(getContext(),Integer.parseInt(drawListModel.getFantasySport().getFantasySportId()));
                }
            }else  if(drawListModel.getFantasySport().getStatus().equalsIgnoreCase("Closed") && !drawListModel.getFantasySport().isWinnerDeclared()){
                PoolListActivity.start(getContext(),drawListModel.getFantasySport().getFantasySportId(),drawListModel.getFantasySport().getTileURL(),drawListModel.getFantasySport().getTitle(),drawListModel.getFantasySport().getInsideLSUrl(),true);
            }
        } else if (drawListModel.getTileType().equalsIgnoreCase("KNOCKOUT_QUIZ")) {
            if (drawListModel.getKnockoutQuiz().getTimeLeftToStart() > 0) {
                return;
            } else {
                // A quiz that is not closed opens the participated screen if the user has
                // completed it, and the leaderboard if not. The "TileFragment" tag tells that
                // screen where it was opened from.
                if(! drawListModel.getKnockoutQuiz().getStatus().equalsIgnoreCase("Closed")){
                    if(drawListModel.getKnockoutQuiz().isCompleted()){
                        KnockoutParticipatedActivity.start(getContext(), drawListModel.getKnockoutQuiz().getQuizId(),
                                drawListModel.getKnockoutQuiz().getTitle(), "TileFragment");
                    }else {
                        KnockoutLeaderBoardActivity.start(getContext(), drawListModel.getKnockoutQuiz().getQuizId(),
                                drawListModel.getKnockoutQuiz().getTitle());
                    }

                }else if(drawListModel.getKnockoutQuiz().getStatus().equalsIgnoreCase("Closed") && drawListModel.getKnockoutQuiz().isWinnerDeclared()){
                    if(!drawListModel.getKnockoutQuiz().isWinner()) {
                        KnockoutWinnerActivity.start(getContext(), drawListModel.getKnockoutQuiz().getQuizId());
                    }else {
                        KnockoutWinActivity.start(getContext(), drawListModel.getKnockoutQuiz().getQuizId(),drawListModel.getKnockoutQuiz().getTitle());
                    }
                }else if(drawListModel.getKnockoutQuiz().getStatus().equalsIgnoreCase("Closed") && !drawListModel.getKnockoutQuiz().isWinnerDeclared()){
                    if(drawListModel.getKnockoutQuiz().isCompleted()){
                        KnockoutParticipatedActivity.start(getContext(), drawListModel.getKnockoutQuiz().getQuizId(),
                                drawListModel.getKnockoutQuiz().getTitle(), "TileFragment");
                    }
                }
            }
        }

    }

    @Override
    public void onInfoClick(View view, DrawListModel drawListModel) {
        String title = "";
        String url = "";
        if (drawListModel.getTileType().equalsIgnoreCase("BID_HYPER")) {
            title = drawListModel.getHyperBid().getTitle();
            url = drawListModel.getHyperBid().getProductInfo();
        } else if (drawListModel.getTileType().equalsIgnoreCase("BID_UNIQUE")) {
            title = drawListModel.getUniqueBid().getTitle();
            url = drawListModel.getUniqueBid().getProductInfo();
        } else if (drawListModel.getTileType().equalsIgnoreCase("QUIZ")) {
            title = drawListModel.getQuiz().getTitle();
            url = drawListModel.getQuiz().getInfoURL();
        } else if (drawListModel.getTileType().equalsIgnoreCase("DRAW")) {
            title = drawListModel.getDraw().getTitle();
            url = drawListModel.getDraw().getProductInfo();
            // The readMore event is logged only for draw tiles.
            Bundle readMoreBundle = new Bundle();
            readMoreBundle.putString(AnalyticsEvents.userIdKey, userId);
            readMoreBundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(drawListModel.getDraw().getDrawId()));
            readMoreBundle.putString(AnalyticsEvents.drawTypeKey, drawListModel.getDraw().getDrawType());
            logEvent(AnalyticsEvents.readMore, readMoreBundle);
        }


        if (Build.VERSION.SDK_INT >= 21) {
            WebInfoActivity.start(getContext(), title, 0, url, null);
        } else {
            WebInfoActivity.start(getContext(), title, 0, url, null);
        }
    }

    /**
     * It swaps the matching model inside the current adapter. Calls made before showDrawList has
     * built an adapter are dropped.
     */
    public void updateTile(DrawListModel drawListModel) {
        if (adapter != null) {
            adapter.replaceModel(drawListModel);
        }
    }

}
