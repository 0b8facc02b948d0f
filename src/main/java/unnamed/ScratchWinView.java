/*
 * Screen contract the presenter drives: loading state, messages, the parsed scratch card and the
 * Activity the request runs with.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ScratchWin;

public interface ScratchWinView {
    void showLoading();
    void hideLoading();
    void showError(String message);
    void showMessage(String message);
    void showScratchWin(ScratchWin scratchWin);
    Activity getActivity();
}
