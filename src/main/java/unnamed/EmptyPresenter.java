/*
 * A presenter with no behaviour beyond BasePresenter, bound to EmptyView.
 */
package unnamed;

public class EmptyPresenter extends BasePresenter<EmptyView>  {
}
