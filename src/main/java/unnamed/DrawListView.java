/*
 * Screen contract a DrawListPresenter uses to hand over a list of draws.
 */
package unnamed;

import in.interactive.luckystars.model.DrawListModel;

import java.util.List;

public interface DrawListView extends BaseView {
    void showDrawList(List<DrawListModel> responseArray);
}
