/*
 * Runs the one-time-code step of a coin or star-coin transfer for a CoinOtpView. sendOtp asks the
 * server to send a code to a mobile number, makeCall requests a call to that number, and
 * requestCoinTransfer submits the amount together with the code the user entered. Each method
 * builds a request body, starts a MapParamsApiTask and handles the reply in its callback, which
 * tells the view when the request succeeded. The isCoin flag picks between the coin and star-coin
 * endpoints for the send and transfer requests. Only received responses, and for two methods only
 * certain codes, reach the view.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.CoinOtpResponseModel;

import java.util.HashMap;
import org.json.JSONObject;
import org.json.JSONException;
import com.google.gson.Gson;

public class CoinOtpPresenter extends BasePresenter<CoinOtpView> {

    public void requestCoinTransfer(final Activity activity, String otp, String amount, String countryCode, String mobileNo, boolean isCoin) {
        // The blocking progress dialog is shown here and dismissed first in the callback, before
        // the status is checked, so it is closed for every callback status.
        ProgressDialogHelper.showProgress(activity);
        JSONObject params = new JSONObject();
        try {
            // The JSON keys are the server's field names; the amount goes under "coins" for both
            // coin and star-coin transfers.
            params.put("coins", amount);
            params.put("countryCode", countryCode);
            params.put("mobileNo", mobileNo);
            params.put("otp", otp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = isCoin ? "https://api.rewards.example/api/coin_transfer/request" : "https://api.rewards.example/api/star_coin_transfer/request";
        new MapParamsApiTask(activity, url, params.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                ProgressDialogHelper.dismissProgress();
                Gson parser = new Gson();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    // Only a RESPONSE_RECEIVED status is parsed; Gson maps the raw response text
                    // onto CoinOtpResponseModel, which is handed to the view as is.
                    CoinOtpResponseModel coinOtpResponseModel = parser.fromJson(response.toString(), CoinOtpResponseModel.class);
                    getView().showCoinOtpResponse(coinOtpResponseModel);
                }
            }
        }).execute();
    }

    public void sendOtp(final Activity activity, boolean isCoin, String mobileNo, String country_side_code) {
        String url = isCoin ? "https://api.rewards.example/api/coin_transfer/send_otp" : "https://api.rewards.example/api/star_coin_transfer/send_otp";
        getView().showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        params.put("countryCode", country_side_code);

        // Unlike the other requests here, the body is passed as a HashMap rather than a JSON
        // string.
        new MapParamsApiTask(activity, url, params, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (isViewAttached()) {
                    if (status == ResponseStatus.RESPONSE_RECEIVED) {
                        // Any code from 200 to 210 inclusive counts as success: 201 calls
                        // onOtpSent, while 400 leaves the view silent.
                        if (code >= 200 && code <= 210) {
                            getView().onOtpSent();
                        }
                    }
                }
            }
        }).execute();
    }

    public void makeCall(final Activity activity, boolean isCoin, String mobileNo, String country_side_code) {

        // No progress is shown for this request, and an exception while filling the body is
        // swallowed, so the body keeps only the keys already put.
        JSONObject params = new JSONObject();
        try {
            params.put("mobileNo", mobileNo);
            params.put("countryCode", country_side_code);
        } catch (Exception ignore) {
        }

        new MapParamsApiTask(activity, "https://api.rewards.example/oauth/make_call", params.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    // Only an exact 200 counts here, unlike the 200 to 210 range that sendOtp
                    // accepts.
                    if (code == 200 && isViewAttached()) {
                        getView().onCallRequested();
                    }
                }
            }
        }).execute();
    }
}
