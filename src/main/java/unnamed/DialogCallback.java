package unnamed;

/**
 * Told when the user presses the button of an alert from AppHelper or DialogUtils.
 */
public interface DialogCallback {
    void onPositive();
}
