/*
 * View contract for a prize pool detail screen. PrizePoolPresenter calls these in a fixed order
 * after a pool loads, and calls showBalance on its own after a balance request.
 */
package unnamed;

import in.interactive.luckystars.model.FantasyPrizePool;
import in.interactive.luckystars.model.Prizes;
import in.interactive.luckystars.model.UserBalance;

import java.util.List;

public interface PrizePoolView extends BaseView {
    void showPrizes(List<Prizes> prizes, String prizePool);

    void showGeneralRules(List<String> generalRules);

    void showScoringRules(List<String> scoringRules);

    void showEntryStatus(String title, int entries, int remainingEntries, int noOfEntries, boolean isCancelled);

    void showFantasyPool(FantasyPrizePool fantasyPrizePool);

    void showBalance(UserBalance userBalance);

    void showMyEntryCount(int myEntries);
}
