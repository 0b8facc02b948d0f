/*
 * Forwards a fetched draw list from the caller to the attached view for display.
 */
package unnamed;

import in.interactive.luckystars.model.DrawListModel;

import java.util.List;

public class DrawListPresenter extends BasePresenter<DrawListView> {
    public void showDrawList(List<DrawListModel> responseArray) {
        getView().showDrawList(responseArray);
    }
}
