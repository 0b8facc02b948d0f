/*
 * View interface that adds no methods of its own to BaseView.
 */
package unnamed;

public interface PlaceholderView extends BaseView {
}
