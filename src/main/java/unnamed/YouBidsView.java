/*
 * Receives the participation list loaded by YouBidsFilterPresenter.
 */
package unnamed;

import in.interactive.luckystars.model.YouBidsModel;

import java.util.List;

public interface YouBidsView extends BaseView {
    void showParticipations(List<YouBidsModel> items);
}
