/*
 * Callbacks through which FantasyWinnersPresenter delivers grouped winners and the prize pool.
 */
package unnamed;

import in.interactive.luckystars.model.FantasyPrizePool;
import in.interactive.luckystars.model.FantasyWinner;

import java.util.List;

public interface FantasyWinnersView extends BaseView{
    void showWinners(List<FantasyWinner> fantasyWinners, boolean isMatchList);
    void showPrizePool(FantasyPrizePool fantasyPrizePool);
}
