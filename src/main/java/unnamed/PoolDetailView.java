/*
 * Single callback that displays one parsed prize pool model.
 */
package unnamed;

import in.interactive.luckystars.model.PoolModel;

public interface PoolDetailView extends BaseView {
    void showPool(PoolModel pool);
}
