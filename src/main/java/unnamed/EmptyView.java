/*
 * A view contract adding nothing to BaseView, used as EmptyPresenter's type argument.
 */
package unnamed;

public interface EmptyView extends BaseView {
}
