/*
 * Callbacks LoginPresenter calls after its requests succeed, one for each kind of request except
 * device info, which reports nothing.
 */
package unnamed;

import in.interactive.luckystars.model.LoginResponseModel;
import in.interactive.luckystars.model.OtpResponseModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;

public interface LoginView extends BaseView {
    void onLoginSuccess(LoginResponseModel loginResponse, String password);

    void onOtpVerified(OtpResponseModel otpResponse);

    void onUserCoinsLoaded(UserResponseModelWithCoins userCoins);

    void onOtpSent();

    void onCallRequested();
}
