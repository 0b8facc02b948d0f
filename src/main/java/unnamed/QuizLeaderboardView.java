/*
 * View contract for the quiz leaderboard screen; showProfile comes first, and each list method is
 * called only when its data is non-empty.
 */
package unnamed;

import in.interactive.luckystars.model.LeaderBoradUser;
import in.interactive.luckystars.model.QuizWinnerGift;

import java.util.List;

public interface QuizLeaderboardView extends BaseView {
    void showWinnerGifts(List<QuizWinnerGift> winnerGifts);

    void showLeaderboardUsers(List<LeaderBoradUser> leaderboardUsers);

    void showProfile(String profilePic, int rank, int score, int noOfWinners);

    void showScoringRules(List<String> displayScoringRules);

    void showGeneralRules(List<String> displayGeneralRules);
}
