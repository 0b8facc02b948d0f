package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import in.interactive.luckystars.StandInTest;
import in.interactive.luckystars.model.LoginResponseModel;
import in.interactive.luckystars.model.OtpResponseModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;
import standin.LuckyStarsServer;

/** The sign-in job (OTP sent, OTP verified, OAuth login, then a call with the token) through LoginPresenter. */
public class OtpLoginJobTest extends StandInTest {

    private boolean otpSent;
    private OtpResponseModel otp;
    private LoginResponseModel login;
    private UserResponseModelWithCoins user;

    @Test
    public void otpSignInGivesATokenThatServesTheUser() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginPresenter presenter = new LoginPresenter();
        presenter.setView(new View());

        presenter.requestOtp(activity, "https://api.example/app/oauth/send_otp_mobile", "9876543210", "91");
        await(() -> otpSent);
        presenter.verifyOtp(activity, "https://api.example/app/oauth/verify_otp_mobile", "9876543210", "91",
                LuckyStarsServer.otpFor("91", "9876543210"));
        await(() -> otp != null);
        assertEquals(1, (int) otp.getUserId());

        presenter.login(activity, "password", otp.getUserName(), otp.getPassword());
        await(() -> login != null);
        assertEquals("1", login.getInfo().getUser_id());

        PrefsHelper.saveString(activity, "access_token", login.getAccess_token());
        PrefsHelper.saveString(activity, "token_type", login.getToken_type());
        presenter.loadUserCoins(activity);
        await(() -> user != null);
        assertEquals("LSASHA1", user.getReferalCode());
    }

    private class View implements LoginView {
        public void onLoginSuccess(LoginResponseModel loginResponse, String password) { login = loginResponse; }
        public void onOtpVerified(OtpResponseModel otpResponse) { otp = otpResponse; }
        public void onUserCoinsLoaded(UserResponseModelWithCoins userCoins) { user = userCoins; }
        public void onOtpSent() { otpSent = true; }
        public void onCallRequested() { }
        public void showErrorMessage(String message) { }
        public void showMessage(String message) { }
        public boolean isNetworkAvailable() { return true; }
        public void showProgress() { }
        public void hideProgress() { }
    }
}
