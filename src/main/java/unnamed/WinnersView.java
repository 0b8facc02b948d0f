package unnamed;

/**
 * View of the fantasy-draw winners screen. It takes no callbacks beyond BaseView: the presenter
 * keeps the loaded winners itself.
 */
public interface WinnersView extends BaseView {
}
