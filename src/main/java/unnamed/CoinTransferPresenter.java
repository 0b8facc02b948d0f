/*
 * Handles the setup of a coin or star-coin transfer for a CoinTransferView: it loads the transfer
 * limits and checks a recipient's mobile number. validateMobileNumber checks the number locally,
 * then asks the server to validate it, and on success passes straight to the private sendOtp.
 * sendOtp gives the validation result to the view only after the code request also succeeds. The
 * isCoin flag selects the coin or star-coin endpoints in every request and, for limits, which
 * model the response is parsed into. Each request shows progress before it starts and hides it
 * first in its callback.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.CoinTransfer;
import in.interactive.luckystars.model.CoinValidationResponseModel;
import in.interactive.luckystars.model.ErrorResponse;
import in.interactive.luckystars.model.SendOtp;
import in.interactive.luckystars.model.TransferLimitModel;
import com.google.gson.Gson;

public class CoinTransferPresenter extends BasePresenter<CoinTransferView> {
    public void loadCoinTransferLimits(final Activity activity, final boolean isCoin) {
        getView().showProgress();
        String url = isCoin ? "https://api.rewards.example/api/coin_transfer/limits" : "https://api.rewards.example/api/star_coin_transfer/limits";
        new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (isViewAttached()) {
                    if (status == ResponseStatus.RESPONSE_RECEIVED) {
                        Gson parser = new Gson();
                        // The two flags expect differently shaped replies: coin limits parse into
                        // TransferLimitModel for showTransferLimits, and star-coin limits parse
                        // into CoinTransfer for showTransferDetails.
                        if (isCoin) {
                            TransferLimitModel transferLimitModel = parser.fromJson(response.toString(), TransferLimitModel.class);
                            getView().showTransferLimits(transferLimitModel);
                        }else {
                            CoinTransfer coinTransfer = parser.fromJson(response.toString(), CoinTransfer.class);
                            getView().showTransferDetails(coinTransfer);
                        }

                    }
                }

            }
        }).execute();
    }

    public void validateMobileNumber(final String number, final Activity activity, final boolean isCoin) {
        // A number that fails the local check never reaches the server, and no progress is shown.
        if (!ValidationUtils.isValidMobileNumber(number)) {
            getView().showInvalidMobileNumber();
            return;
        }
        String url = isCoin ? "https://api.rewards.example/api/coin_transfer/validate_mobile_no" : "https://api.rewards.example/api/star_coin_transfer/validate_mobile_no";
        getView().showProgress();
        // The request body is a SendOtp serialized by Gson, built from the number and the fixed
        // code "91".
        SendOtp sendOtp = new SendOtp(number, "91");
        Gson parser = new Gson();
        new MapParamsApiTask(activity, url, parser.toJson(sendOtp), new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (isViewAttached()) {
                    if (status == ResponseStatus.RESPONSE_RECEIVED) {
                        // A validated number is not shown yet; the parsed model is carried into
                        // sendOtp and delivered only after that request succeeds.
                        if (code >= 200 && code <= 210) {
                            CoinValidationResponseModel coinValidationResponseModel = new Gson().fromJson(response.toString(), CoinValidationResponseModel.class);
                            sendOtp(activity, coinValidationResponseModel, isCoin);
                        }
                    } else if (response != null) {
                        Gson parser = new Gson();
                        if(code != 401) {
                            try {
                                // Prefer the display message, then the error message, else a generic text
                                ErrorResponse validationErrorObj = parser.fromJson(response.toString(), ErrorResponse.class);
                                // Example: if the first error entry has no display message but has
                                // the error message "Invalid number", the view shows "Invalid
                                // number"; a missing or empty error list gives the generic text.
                                String msg = "Something went wrong";
                                if (validationErrorObj != null) {
                                    msg = (validationErrorObj.getError() != null && validationErrorObj.getError().size() > 0) ?
                                            validationErrorObj.getError().get(0).getDisplayMessage() != null ? validationErrorObj.getError().get(0).getDisplayMessage() :
                                                    validationErrorObj.getError().get(0).getErrorMessage() != null ? validationErrorObj.getError().get(0).getErrorMessage() : "Something went wrong" : "Something went wrong";
                                }
                                getView().showErrorMessage(msg);
                            } catch (Exception e) {
                                //ignore
                            }
                        }
                    }
                }
            }
        }).execute();
    }

    private void sendOtp(final Activity activity, final CoinValidationResponseModel coinValidationResponseModel, final boolean isCoin) {
        // Same endpoint pair as CoinOtpPresenter.sendOtp, but this call sends an empty body.
        String url = isCoin ? "https://api.rewards.example/api/coin_transfer/send_otp" : "https://api.rewards.example/api/star_coin_transfer/send_otp";
        getView().showProgress();
        new MapParamsApiTask(activity, url, "", new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (isViewAttached()) {
                    if (status == ResponseStatus.RESPONSE_RECEIVED) {
                        if (code >= 200 && code <= 210) {
                            // The view receives the model captured from validateMobileNumber; the
                            // body of this response is not read.
                            getView().showValidation(coinValidationResponseModel);
                        }
                    }
                }
            }
        }).execute();
    }
}
