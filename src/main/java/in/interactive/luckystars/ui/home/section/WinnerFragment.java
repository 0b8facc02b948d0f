/*
 * Shows a titled horizontal pager of home tiles passed in through the fragment arguments, and
 * routes a tap on a tile to a detail, leaderboard or result screen chosen by the tile's type and
 * state. initViews runs from onViewCreated, after ButterKnife has bound the views in onCreateView.
 * It unwraps the tile list, reads the stored user id, and sets up a HomeTilePagerAdapter that
 * reports taps back through onTileClick. onTileClick compares that user id with a bid's winner id
 * to choose between the own-result and others'-result screens, and it logs analytics bundles for
 * bid, quiz and draw tiles. For every tile type except KNOCKOUT_QUIZ, a tile whose time left to
 * start is positive opens nothing.
 */
package in.interactive.luckystars.ui.home.section;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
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
import unnamed.GatePassHandler;
import unnamed.HomeTilePagerAdapter;
import org.parceler.Parcels;
import unnamed.PrefsHelper;
import android.support.v4.app.ActivityOptionsCompat;

/**
 * Implements TileAdapter.TileActionListener so the pager adapter can call back onTileClick and
 * onInfoClick with the tapped tile's view and model.
 */
public class WinnerFragment extends BaseFragment implements TileAdapter.TileActionListener {

    @BindView(R.id.vp_item)
    ViewPager vpItem;

    @BindView(R.id.tv_section)
    TextView tvSection;

    @BindView(R.id.cp_indicator)
    CirclePageIndicator cpIndicator;

    private HomeTilePagerAdapter adapter;

    /**
     * Set from preferences in initViews. onTileClick parses it as an int for bid tiles, so the
     * stored value must be a decimal integer by the time a bid tile is tapped.
     */
    private String userId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_winner, container, false);
        // Binding must happen here, before onViewCreated calls initViews, because initViews writes
        // to vpItem, tvSection and cpIndicator.
        ButterKnife.bind(this, view);

        initAnalytics();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

    @Override
    public void onTileClick(View view, DrawListModel model) {
        // Tile types are matched case-insensitively, and an unmatched type does nothing.
        // getTileType must not be null, or equalsIgnoreCase throws.
        if (model.getTileType().equalsIgnoreCase("BID_HYPER")) {
            Bundle content = new Bundle();
            content.putString(AnalyticsEvents.userIdKey, userId);
            content.putString(AnalyticsEvents.bidIdKey, String.valueOf(model.getHyperBid().getBidId()));
            content.putString(AnalyticsEvents.bidTypeKey, model.getTileType());
            // The view-bid event is logged before the start-time check, so it is recorded even
            // when the tap then opens nothing.
            logEvent(AnalyticsEvents.viewBid, content);
            if (model.getHyperBid().getTimeLeftToStart() > 0) {
                return;
            }
            // A hyper bid counts as finished once its win count reaches 3. For example, a win
            // count of 2 still opens HyperBidDetailActivity, while 3 opens a result screen.
            if (model.getHyperBid().getWinCount() >= 3) {
                // The stored id, for example "42", is compared numerically with the bid's winner
                // id. parseInt throws if userId is null or not numeric.
                if (Integer.parseInt(userId) == model.getHyperBid().getWinnerId()) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "profile");
                        // For hyper bids the type is passed as the literal "HYPER" with the fourth
                        // flag true. The unique-bid path passes the bid's own type with that flag
                        // false.
                        BidResultUserActivity.launch(getContext(), model.getHyperBid().getBidId(),
                                model.getHyperBid().getTitle(), "HYPER", true, false, null);
                    } else {
                        BidResultUserActivity.launch(getContext(), model.getHyperBid().getBidId(),
                                model.getHyperBid().getTitle(), "HYPER", true, false, null);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "profile");
                        BidResultOtherUserActivity.start(getContext(), model.getHyperBid().getBidId(),
                                model.getHyperBid().getTitle(), "HYPER", true, null);
                    } else {
                        BidResultOtherUserActivity.start(getContext(), model.getHyperBid().getBidId(),
                                model.getHyperBid().getTitle(), "HYPER", true, null);
                    }
                }
            } else {
                if (Build.VERSION.SDK_INT >= 21) {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "profile");
                    HyperBidDetailActivity.start(getContext(), model.getHyperBid(), model.getStarCoinBalance(),
                            model.getStarCoinBalanceFormated(), null);
                } else
                    HyperBidDetailActivity.start(getContext(), model.getHyperBid(), model.getStarCoinBalance(),
                            model.getStarCoinBalanceFormated(), null);
            }

        } else if (model.getTileType().equalsIgnoreCase("BID_UNIQUE")) {
            Bundle content = new Bundle();
            content.putString(AnalyticsEvents.userIdKey, userId);
            content.putString(AnalyticsEvents.bidIdKey, String.valueOf(model.getUniqueBid().getBidId()));
            content.putString(AnalyticsEvents.bidTypeKey, model.getTileType());
            logEvent(AnalyticsEvents.viewBid, content);
            if (model.getUniqueBid().getTimeLeftToStart() > 0) {
                return;
            }
            // Unique bids use an explicit declared flag instead of a win-count threshold.
            if (model.getUniqueBid().isWinnerDeclared()) {
                if (Integer.parseInt(userId) == model.getUniqueBid().getWinnerId()) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "profile");
                        BidResultUserActivity.launch(getContext(), model.getUniqueBid().getBidId(),
                                model.getUniqueBid().getTitle(), model.getUniqueBid().getBidType(), false, false, null);
                    } else {
                        BidResultUserActivity.launch(getContext(), model.getUniqueBid().getBidId(),
                                model.getUniqueBid().getTitle(), model.getUniqueBid().getBidType(), false, false, null);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "profile");
                        BidResultOtherUserActivity.start(getContext(), model.getUniqueBid().getBidId(),
                                model.getUniqueBid().getTitle(), model.getUniqueBid().getBidType(), false, null);
                    } else {
                        BidResultOtherUserActivity.start(getContext(), model.getUniqueBid().getBidId(),
                                model.getUniqueBid().getTitle(), model.getUniqueBid().getBidType(), false, null);
                    }
                }
            } else if (!model.getUniqueBid().getBidStatus().equalsIgnoreCase("CLOSED")) {
                ((MainActivity) getActivity()).loadDraws();
                // This branch is reached only for an undeclared bid whose status is not "CLOSED"
                // (case-insensitive), so a closed, undeclared bid opens nothing. The loadDraws
                // call just before it casts the host to MainActivity, which throws if the fragment
                // sits in any other activity.
                if (Build.VERSION.SDK_INT >= 21) {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "unique_bid");
                    UniqueBidDetailActivity.launch(getContext(), model.getUniqueBid(), model.getStarCoinBalance(), null);
                } else
                    UniqueBidDetailActivity.launch(getContext(), model.getUniqueBid(), model.getStarCoinBalance(), null);
            }
        } else if (model.getTileType().equalsIgnoreCase("QUIZ")) {
            // Unlike the bid and draw tiles, quiz tiles return before logging, so a quiz that has
            // not started logs no leaderboard event.
            if (model.getQuiz().getTimeLeftToStart() > 0) {
                return;
            }
            Bundle content = new Bundle();
            content.putString(AnalyticsEvents.userIdKey, userId);
            content.putString(AnalyticsEvents.quizIdKey, String.valueOf(model.getQuiz().getId()));
            content.putString(AnalyticsEvents.quizTypeKey, model.getQuiz().getQuizMode());
            logEvent(AnalyticsEvents.viewQuizLeaderboard, content);
            // A quiz with positive time left to close goes to the leaderboard. A closed quiz with
            // declared winners goes to the user's win screen or to the winners list. Any other
            // state opens nothing.
            if (model.getQuiz().getTimeLeftToClose() > 0) {
                if (Build.VERSION.SDK_INT >= 21) {
                    QuizLeaderBoardActivity.start(getContext(), model.getQuiz(), model.getStarCoinBalance(), null);
                } else
                    QuizLeaderBoardActivity.start(getContext(), model.getQuiz(), model.getStarCoinBalance(), null);
            } else if (model.getQuiz().getStatus().equalsIgnoreCase("Closed")
                    && model.getQuiz().isWinnerDeclared()) {
                if (!model.getQuiz().isWinner())
                    QuizWinnerActivity.start(getContext(), model.getQuiz().getId(), model.getQuiz().getTitle(),
                            model.getQuiz().getTileURL(), model.getQuiz().getNoOfWinners(), false);
                else
                    QuizWinActivity.start(getContext(), model.getQuiz().getId(), model.getQuiz().getTitle(),
                            null, false);
            }
        } else if (model.getTileType().equalsIgnoreCase("DRAW")) {
            Bundle content = new Bundle();
            content.putString(AnalyticsEvents.userIdKey, userId);
            content.putString(AnalyticsEvents.refIdField, String.valueOf(model.getDraw().getDrawId()));
            content.putString(AnalyticsEvents.refTypeField, model.getDraw().getDrawType());
            logEvent(AnalyticsEvents.viewContest, content);
            if (model.getDraw().getTimeLeftToStart() > 0) {
                return;
            }
            // A closed, declared draw that the user won opens the "LBW" result screen, and one the
            // user did not win opens the winners list. Both of these paths log checkOutWinners. A
            // closed draw with no declared result opens nothing.
            if (model.getDraw().getDrawStatus().equalsIgnoreCase("CLOSED")) {
                if (model.getDraw().getDrawDeclared() && model.getDraw().getWinner()) {
                    if (Build.VERSION.SDK_INT >= 21) {
                        ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "draw");
                        // Here the last boolean is true and the hyper flag false, which marks the
                        // result as a draw rather than a bid.
                        BidResultUserActivity.launch(getContext(), model.getDraw().getDrawId(), model.getDraw().getTitle(), "LBW", false, true, null);
                    } else {
                        BidResultUserActivity.launch(getContext(), model.getDraw().getDrawId(), model.getDraw().getTitle(), "LBW", false, true, null);
                    }
                    Bundle gameBundle = new Bundle();
                    gameBundle.putString(AnalyticsEvents.userIdKey, userId);
                    gameBundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(model.getDraw().getDrawId()));
                    gameBundle.putString(AnalyticsEvents.drawTypeKey, model.getDraw().getDrawType());
                    logEvent(AnalyticsEvents.checkOutWinners, gameBundle);
                } else if (model.getDraw().getDrawDeclared()) {
                    DrawWinnersActivity.start(getContext(), model.getDraw().getDrawId(),
                            model.getDraw().getProduct().getPublicURL(), model.getDraw().getTitle(),
                            model.getDraw().getTotalDrawWinners(), false, model.getDraw().getDrawDeclareOn());
                    Bundle gameBundle = new Bundle();
                    gameBundle.putString(AnalyticsEvents.userIdKey, userId);
                    gameBundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(model.getDraw().getDrawId()));
                    gameBundle.putString(AnalyticsEvents.drawTypeKey, model.getDraw().getDrawType());
                    logEvent(AnalyticsEvents.checkOutWinners, gameBundle);
                }
            } else {
                // A draw that is still open and that the user has already joined opens nothing and
                // logs nothing beyond the view-contest event.
                if (model.getDraw().getParticipated()) {
                    return;
                }
                new GatePassHandler();
                // TileInfo carries the draw id, title and product image URL to the detail screen,
                // so getProduct must not be null on this path.
                TileInfo tileInfo = new TileInfo();
                tileInfo.setTileId(model.getDraw().getDrawId());
                tileInfo.setTileTitle(model.getDraw().getTitle());
                tileInfo.setTitleImageUrl(model.getDraw().getProduct().getPublicURL());
                // A draw with a fantasy league attached opens the fantasy variant of the detail
                // screen, and any other draw opens the plain one.
                if (model.getDraw().getFantasyLeague() != null) {
                    FantasyDrawDetailActivity.launch(getContext(), model.getDraw(), tileInfo);
                } else {
                    DrawDetailActivity.start(getContext(), model.getDraw(), tileInfo);
                }
                Bundle gameBundle = new Bundle();
                gameBundle.putString(AnalyticsEvents.userIdKey, userId);
                gameBundle.putString(AnalyticsEvents.drawIdKey, String.valueOf(model.getDraw().getDrawId()));
                gameBundle.putString(AnalyticsEvents.drawTypeKey, model.getDraw().getDrawType());
                // goLucky and viewDraws are both logged with this same gameBundle.
                logEvent(AnalyticsEvents.goLucky, gameBundle);
                new Bundle().putString(AnalyticsEvents.userIdKey, userId);
                logEvent(AnalyticsEvents.viewDraws, gameBundle);
            }
        } else if (model.getTileType().equalsIgnoreCase("FANTASY_SPORTS")) {
            // Fantasy tiles also stop when the abandoned flag is set. getAbandoned returns a
            // Boolean, so the null check avoids an exception on unboxing.
            if (model.getFantasySport().getTimeLeftToStart() > 0 || (model.getFantasySport().getAbandoned() != null && model.getFantasySport().getAbandoned())) {
                return;
            }
            // An open contest opens the pool list with a final false. A closed contest without
            // declared winners opens the same list with true. A closed contest with declared
            // winners goes to the win or result screen, and its string id must parse as an int
            // there.
            if (model.getFantasySport().getTimeLeftToClose() > 0) {
                PoolListActivity.start(getContext(), model.getFantasySport().getFantasySportId(), model.getFantasySport().getTileURL(),
                        model.getFantasySport().getTitle(), model.getFantasySport().getInsideLSUrl(), false);
            } else if (model.getFantasySport().getStatus().equalsIgnoreCase("Closed")
                    && model.getFantasySport().isWinnerDeclared()) {
                if (model.getFantasySport().isWinner()) {
                    FantasyWinActivity.launch(getContext(), Integer.parseInt(model.getFantasySport().getFantasySportId()));
                } else {
                    ResultFantasyActivity.start(getContext(), Integer.parseInt(model.getFantasySport().getFantasySportId()));
                }
            } else if (model.getFantasySport().getStatus().equalsIgnoreCase("Closed") && !model.getFantasySport().isWinnerDeclared()) {
                PoolListActivity.start(getContext(), model.getFantasySport().getFantasySportId(), model.getFantasySport().getTileURL(),
                        model.getFantasySport().getTitle(), model.getFantasySport().getInsideLSUrl(), true);
            }

        } else if (model.getTileType().equalsIgnoreCase("KNOCKOUT_QUIZ")) {
            // Knockout tiles have no start-time check and react only when they are closed with
            // winners declared, opening the user's win screen or the winners list.
            if (model.getKnockoutQuiz().getStatus().equalsIgnoreCase("Closed") && model.getKnockoutQuiz().isWinnerDeclared()) {
                if (model.getKnockoutQuiz().isWinner()) {
                    KnockoutWinActivity.start(getContext(), model.getKnockoutQuiz().getQuizId(), model.getKnockoutQuiz().getTitle());
                } else {
                    KnockoutWinnerActivity.start(getContext(), model.getKnockoutQuiz().getQuizId());
                }
            }
        }
    }

    /**
     * Info taps from this section's tiles are ignored.
     */
    @Override
    public void onInfoClick(View view, DrawListModel model) {

    }

    @Override
    protected void initViews() {
        // The arguments must carry a Parcels-wrapped list under "tide_model" and the section
        // heading under "title". getArguments returns null when no arguments were set, and this
        // line then throws.
        List<DrawListModel> list = Parcels.unwrap(getArguments().getParcelable("tide_model"));
        String title = getArguments().getString("title");

        userId = PrefsHelper.loadString(getContext(), "user_id");

        tvSection.setText(title);
        tvSection.setVisibility(View.VISIBLE);

        // Passing this fragment as the listener is how taps from the pager pages reach
        // onTileClick.
        adapter = new HomeTilePagerAdapter(getActivity(), list, this);
        vpItem.setAdapter(adapter);
        // Turning off clip-to-padding, together with 15 px of side padding and a 30 px page
        // margin, lets the edges of neighbouring tiles show beside the current one.
        vpItem.setClipToPadding(false);
        vpItem.setPadding(15, 0, 15, 0);
        vpItem.setPageMargin(30);

        // The dot indicator is attached only when there are at least two tiles, so a single tile
        // leaves it unbound.
        if (list.size() > 1) cpIndicator.setViewPager(vpItem);
    }
}
