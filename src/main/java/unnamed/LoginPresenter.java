/*
 * Runs the login screen's network calls: requesting and verifying a one-time code, password login,
 * sending device details, asking for a call and loading the user's coins. Each method builds a
 * request body, runs a task, and in the callback hides any progress it showed before handing a
 * parsed result to the LoginView. A call counts as successful only when the task reports
 * RESPONSE_RECEIVED; requestOtp and requestCall also need an HTTP code from 200 to 210. Other
 * outcomes reach the view only as hidden progress.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.LoginRequestModel;
import in.interactive.luckystars.model.LoginResponseModel;
import in.interactive.luckystars.model.OtpResponseModel;
import in.interactive.luckystars.model.UserResponseModelWithCoins;
import org.json.JSONObject;
import org.json.JSONException;
import com.google.gson.Gson;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Uses the view's own progress indicator. onOtpSent fires only for a code from 200 to 210
     * inclusive while the view is attached; for example 201 passes and 302 does not.
     */
    public void requestOtp(Activity activity, String url, String mobileNo, String countryCode) {
        getView().showProgress();

        JSONObject builder = new JSONObject();
        try {
            builder.put("mobileNo", mobileNo);
            builder.put("countryCode", countryCode);
        } catch (Exception ex) {
            // Ignore
        }
        new MapParamsApiTask(activity, url, builder.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    if ((responseCode >= 200 && responseCode <= 210) && isViewAttached()) {
                        getView().onOtpSent();
                    }
                }
            }
        }).execute();
    }


    /**
     * Uses the shared progress dialog instead of the view's indicator. No HTTP code check is made;
     * the parsed OtpResponseModel goes to the view only while it is attached.
     */
    public void verifyOtp(Activity activity, String url, String mobileNo, String countryCode, String otp) {
        ProgressDialogHelper.showProgress(activity);

        JSONObject builder = new JSONObject();
        try {
            builder.put("countryCode", countryCode);
            builder.put("mobileNo", mobileNo);
            builder.put("otp", otp);
        } catch (Exception ex) {
            // Ignore
        }

        new MapParamsApiTask(activity, url, builder.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                ProgressDialogHelper.dismissProgress();
                Gson parser = new Gson();

                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    OtpResponseModel otpResponse = parser.fromJson(response.toString(), OtpResponseModel.class);

                    if (isViewAttached()) {
                        getView().onOtpVerified(otpResponse);
                    }

                }
            }
        }).execute();
    }

    /**
     * The credentials go in a LoginRequestModel. On success the view gets the parsed response
     * together with the password that was sent.
     */
    public void login(Activity activity, String loginType, String username, String password) {
        getView().showProgress();

        LoginRequestModel loginRequest = new LoginRequestModel(username, password);

        new LoginTask(activity, loginRequest, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                getView().hideProgress();
                Gson parser = new Gson();

                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    LoginResponseModel loginResponse = parser.fromJson(response.toString(), LoginResponseModel.class);

                    getView().onLoginSuccess(loginResponse, password);
                }
            }
        }).execute();
    }

    /**
     * Both coordinates are sent as the fixed string "0.0", deviceType as "Android" and userId as a
     * number. The response only hides progress.
     */
    public void sendDeviceInfo(Activity activity, String url, String appVersion, String deviceId, String timeZoneCity, String timeZoneUTCOffset, int userId) {
        getView().showProgress();

        JSONObject builder = new JSONObject();
        try {
            builder.put("appVersion", appVersion);
            builder.put("deviceId", deviceId);
            builder.put("deviceType", "Android");
            builder.put("locationLat", "0.0");
            builder.put("locationLong", "0.0");
            builder.put("timeZoneCity", timeZoneCity);
            builder.put("timeZoneUTCOffset", timeZoneUTCOffset);
            builder.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new MapParamsApiTask(activity, url, builder.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    // Ignore
                }
            }
        }).execute();
    }

    /**
     * Shows no progress and sends the same body as requestOtp to a fixed endpoint; onCallRequested
     * fires for codes 200 to 210 while the view is attached.
     */
    public void requestCall(Activity activity, String mobileNo, String countryCode) {
        JSONObject builder = new JSONObject();
        try {
            builder.put("mobileNo", mobileNo);
            builder.put("countryCode", countryCode);
        } catch (Exception ex) {
            // Ignore
        }
        new MapParamsApiTask(activity, "https://api.backend.example/app/oauth/make_call", builder.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {

                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    if ((responseCode >= 200 && responseCode <= 210) && isViewAttached()) {
                        getView().onCallRequested();
                    }
                }
            }
        }).execute();
    }

    /**
     * Shows no progress. The view is told only when the body is non-empty, parses to a model and
     * carries a non-empty referral code; otherwise it hears nothing.
     */
    public void loadUserCoins(Activity activity) {
        new UserMeTask(activity, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                UserResponseModelWithCoins userWithCoins = null;
                if (status == ResponseStatus.RESPONSE_RECEIVED && response != null && !response.toString().isEmpty()) {

                    Gson parser = new Gson();
                    userWithCoins = parser.fromJson(response.toString(), UserResponseModelWithCoins.class);
                    if (isViewAttached() && userWithCoins != null && userWithCoins.getReferalCode() != null && !userWithCoins.getReferalCode().equalsIgnoreCase("")) {
                        getView().onUserCoinsLoaded(userWithCoins);
                    }
                }
            }
        }).execute();
    }

}
