/*
 * Receives the list of bidders loaded by UniqueBiddersPresenter.
 */
package unnamed;

import in.interactive.luckystars.model.TotalBiddersModel;

import java.util.List;

public interface UniqueBiddersView extends BaseView {
    void showUniqueBidders(List<TotalBiddersModel> list);
}
