/*
 * Callbacks for the dashboard: the earn-coin entries, or the empty state when there are none.
 */
package unnamed;

import in.interactive.luckystars.model.DashboardresponseModel;

import java.util.List;

public interface DashboardView extends BaseView {

    void showEarnCoins(List<DashboardresponseModel.EarCoin> earCoins);

    void showEmptyDashboard();
}
