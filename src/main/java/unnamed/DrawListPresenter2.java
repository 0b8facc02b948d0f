/*
 * Forwards an already loaded draw list to the view, skipping the call when no view is attached.
 */
package unnamed;

import in.interactive.luckystars.model.DrawListModel;

import java.util.List;

public class DrawListPresenter2 extends BasePresenter<DrawListView2> {

    public void loadDrawList(List<DrawListModel> drawLists){
        if (isViewAttached()) getView().showDrawList(drawLists);
    }
}
