/*
 * Posts a Gson-serialized social-account request as JSON, then reports the result and shows error
 * dialogs. The constructor keeps the model, the callback and the activity. onPreExecute checks
 * connectivity when an activity exists. dispatchRequest either records a no-network failure or
 * sets POST fields and delegates to ApiTask. onPostExecute runs onResult, which gives the callback
 * the raw body and, on failure, swaps in a readable error message. It then shows a titled dialog
 * for six statuses, including AUTHORIZATION_REQUIRED.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import in.interactive.luckystars.model.SocialUserRequestModel;
import com.google.gson.Gson;

public class SocialAccountTask extends ApiTask {

    /**
     * Converted by Gson into the JSON body of the POST.
     */
    private SocialUserRequestModel socialRequest;
    private TaskCallback callback;
    private Activity callerActivity = null;
    /**
     * True unless onPreExecute finds no network; a missing activity leaves it true.
     */
    private boolean connected=true;
    public SocialAccountTask(Activity activity, SocialUserRequestModel socialRequest,
                                 TaskCallback callback) {
        super();

        this.socialRequest = socialRequest;
        this.callback = callback;
        this.callerActivity=activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(callerActivity!=null)
            connected= NetworkUtils.isNetworkAvailable(callerActivity);
    }
    @Override
    protected Void dispatchRequest(Void... parameters) {
        // Offline case: no server call is made, the progress dialog is dismissed, and onResult
        // later shows the no-internet dialog.
        if(!connected){
            responseBody= "Check your connection and try again.";
            status= ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_POST_JSON;
        activity = callerActivity;
        requestUrl = "https://apiv4.example/app/api/social_account";

        Gson parser = new Gson();
        // The JSON string from Gson is used directly as the request body.
        requestBody = parser.toJson(socialRequest);

        return super.dispatchRequest(parameters);
    }

    @Override
    protected void onPostExecute(Void result) {
        onResult(result);
    }

    /**
     * The callback always runs before error handling, so it sees the server's unmodified body and
     * status.
     */
    protected void onResult(Void result) {
        super.onPostExecute(result);
        callback.onTaskComplete(responseBody, status, responseCode);
        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if(status == ResponseStatus.NO_NEWTWORK_ERROR)
                ProgressDialogHelper.showErrorDialog(callerActivity,callerActivity.getString(R.string.noInternet),"");
            else if (responseBody != null) {
                Gson parser = new Gson();
                // A 401 code skips parsing and all dialogs, so AUTHORIZATION_REQUIRED is shown
                // only when it comes with another code.
                if(responseCode != 401){
                    try {
                        // Prefers the first error's display message, then its error message, then
                        // "Something went wrong"; on a parse exception the raw body stays.
                        ErrorResponse response = parser.fromJson(
                                responseBody.toString(),
                                ErrorResponse.class);
                        if (response != null
                                && response.getError() != null
                                && response.getError().size() > 0) {
                            if (response.getError().get(0).getDisplayMessage() != null) {
                                responseBody = response.getError().get(0)
                                        .getDisplayMessage();
                            } else if (response.getError().get(0)
                                    .getErrorMessage() != null) {
                                responseBody = response.getError().get(0)
                                        .getErrorMessage();
                            } else {
                                responseBody = "Something went wrong";
                            }
                        } else {
                            responseBody = "Something went wrong";
                        }
                    } catch (Exception e) {
                    }
                    String title = callerActivity.getResources().getString(R.string.app_name);

                    // Each listed status shows the same message dialog titled with the app name;
                    // unlisted statuses show nothing.
                    if (status == ResponseStatus.BAD_REQUEST) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);

                    } else if (status == ResponseStatus.AUTHORIZATION_REQUIRED) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);


                    } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);

                    } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);

                    } else if (status == ResponseStatus.Forbidden) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);

                    } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);

                    }
                }
            }
        }
    }
}
