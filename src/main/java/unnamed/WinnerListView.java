package unnamed;

import in.interactive.luckystars.model.BidWinner;
import in.interactive.luckystars.model.TriviaWinner;

import java.util.List;

/**
 * One page of winner history at a time, for the quizzes, bids or SportsQ tab.
 */
public interface WinnerListView extends BaseView {
    void showTriviaWinners(List<TriviaWinner> triviaWinnerList);

    void showBidWinners(List<BidWinner> bidWinnerList);

    void showFantasyWinners(List<TriviaWinner> triviaWinnerList);
}
