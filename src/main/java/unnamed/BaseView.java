package unnamed;

/**
 * View contract that presenters call for messages, progress and connectivity checks.
 */
public interface BaseView {

    void showErrorMessage(String message);

    void showMessage(String message);

    boolean isNetworkAvailable();
    void showProgress();

    void hideProgress();
}
