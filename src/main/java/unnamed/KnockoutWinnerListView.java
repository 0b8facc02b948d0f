/*
 * Receives a page of winners along with the append flag its presenter got from the caller.
 */
package unnamed;

import in.interactive.luckystars.model.KnockoutWinnerListModel;

import java.util.List;

public interface KnockoutWinnerListView extends BaseView{

    void showWinnerList(List<KnockoutWinnerListModel> winners, boolean append);
}
