/*
 * Callbacks that CoinOtpPresenter uses to report the transfer result, a sent code and a requested
 * call.
 */
package unnamed;

import in.interactive.luckystars.model.CoinOtpResponseModel;

public interface CoinOtpView extends BaseView {
    void showCoinOtpResponse(CoinOtpResponseModel coinOtpResponseModel);

    void onOtpSent();

    void onCallRequested();
}
