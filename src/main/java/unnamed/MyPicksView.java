/*
 * View contract adding a single callback that receives the parsed picks list.
 */
package unnamed;

import in.interactive.luckystars.model.MyPicksModel;

import java.util.List;

public interface MyPicksView extends BaseView {
    void showMyPicks(List<MyPicksModel> myPicks);
}
