/*
 * Callbacks for a pool's full prize list and for the user's own prize pools.
 */
package unnamed;

import in.interactive.luckystars.model.PoolModel;

import java.util.List;

public interface PrizePoolListView extends BaseView {
    void showPrizePool(PoolModel pool);

    void showMyPrizePools(List<PoolModel.PrizePool> prizePools);
}
