package unnamed;

/**
 * Told which button the user pressed in a confirm dialog from AppHelper.
 */
public interface ConfirmListener {
    void onPositive();

    void onNegative();
}
