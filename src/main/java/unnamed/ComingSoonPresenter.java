/*
 * Passes the coming-soon list of an already loaded DrawListModel straight to the view, with no
 * request and no attachment check.
 */
package unnamed;

import in.interactive.luckystars.model.DrawListModel;

public class ComingSoonPresenter extends BasePresenter<ComingSoonView>{

    public void showComingSoon(DrawListModel drawList){
        getView().showComingSoon(drawList.getComingSoon());
    }
}
