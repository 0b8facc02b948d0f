/*
 * Single callback that receives the draw list to display.
 */
package unnamed;

import in.interactive.luckystars.model.DrawListModel;

import java.util.List;

public interface DrawListView2 extends BaseView {

    void showDrawList(List<DrawListModel> drawLists);
}
