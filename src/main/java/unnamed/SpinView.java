/*
 * Callbacks SpinPresenter uses to show the wheel and confirm a spin.
 */
package unnamed;

import java.util.List;

public interface SpinView extends BaseView {

    void showSpinItems(List<SpinItem> items, int noOfRound, int pinItemPosition, String alertMessage);

    void onSpinSuccess();

}
