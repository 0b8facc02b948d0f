/*
 * View contract for the winners screen: a single winner card, the sorted winners list, and a
 * draw's details.
 */
package unnamed;

import in.interactive.luckystars.model.DrawDetailsResponseModel;
import in.interactive.luckystars.model.HistoryWinnerListModel;

import java.util.List;

public interface HistoryWinnerView extends BaseView {
    /**
     * Called before the list request, and only when isFirstWinnerTour is false.
     */
    void showWinner(String userName, String profilePicUrl, int rank, long points);

    void showHistoryWinners(List<HistoryWinnerListModel> historyWinners);

    void showDrawDetails(DrawDetailsResponseModel drawOfDayModel);
}
