package unnamed;

/**
 * Base presenter that holds a reference to its attached {@link BaseView}.
 */
public abstract class BasePresenter<V extends BaseView> {

    /**
     * The view stays held until setView(null). The presenter never detaches it on its own.
     */
    private V view;

    /**
     * Set or attach the view to this presenter
     */
    public void setView(V view) {
        // Passing null detaches the view, and isViewAttached() then returns false.
        this.view = view;
    }

    /**
     * Checks if a view is attached to this presenter. You should always call this method before
     * calling {@link #getView()} to get the view instance.
     */
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Get the attached view. You should always call {@link #isViewAttached()} to check if the view is
     * attached to avoid NullPointerExceptions.
     */
    public V getView() {
        return view;
    }
}
