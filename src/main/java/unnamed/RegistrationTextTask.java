/*
 * Loads the registration confirmation text with a GET and reports the result to a TaskCallback,
 * showing a dialog when the request fails. onPreExecute decides connected, and dispatchRequest
 * either stops with NO_NEWTWORK_ERROR or sets the type, URL, activity and an empty body before
 * calling ApiTask.dispatchRequest. onRequestResult always calls the callback and then, for any
 * status other than RESPONSE_RECEIVED, shows either the connection dialog or a message taken from
 * the server's error body.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class RegistrationTextTask extends ApiTask{
    private TaskCallback callback;
    /**
     * Kept apart from the inherited activity field until dispatch, and used for dialogs and string
     * resources.
     */
    private Activity activity20 = null;
    /**
     * True by default; only a failed check in onPreExecute turns it off, and a null activity skips
     * the check.
     */
    private boolean connected=true;

    @Override
    protected Void doInBackground(Void... aVoid) {
        // Goes through the override below so the offline guard is applied.
        return dispatchRequest(aVoid);
    }

    @Override
    protected void onPostExecute(Void result) {
        // Completion handling lives in onRequestResult, which calls the base onPostExecute first.
        onRequestResult(result);
    }

    public RegistrationTextTask(Activity activity, TaskCallback callback) {
        this.callback = callback;
        this.activity20=activity;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        if(activity20!=null) {
            if (!NetworkUtils.isNetworkAvailable(activity20)) {
                connected=false;
            }
        }


    }

    @Override
    protected Void dispatchRequest(Void... aVoid) {

        // Without a network the base request is skipped, the status is set for the dialog, and the
        // progress dialog is closed; responseBody is not set.
        if(!connected){
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }

        requestType = TYPE_GET;
        requestUrl = "https://api.example/lucky_stars/oauth/confirm_text/registration";
        activity = activity20;
        // Empty body for the GET.
        requestBody = "";
        return super.dispatchRequest(aVoid);
    }

    protected void onRequestResult(Void result) {
        super.onPostExecute(result);

        // The callback runs for every result, before the body is replaced by an error message.
        callback.onTaskComplete(responseBody, status,responseCode);

        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(activity20,
                        activity20.getString(R.string.check_internet_connection), "");
            } else {
                if (responseBody != null) {
                    Gson parser;

                    parser = new Gson();
                    String errorTitle = activity20.getResources().getString(R.string.app_name);
                    // A 401 shows no dialog.
                    if (responseCode != 401) {
                        try {
                            // check errors list from response
                            ErrorResponse model = parser.fromJson(responseBody.toString(), ErrorResponse.class);

                            // From the first error entry the display message is preferred, then
                            // the error message, then a generic text; on a parse exception the raw
                            // body remains.
                            if (model != null) {
                                if (model.getError() != null && model.getError().size() > 0) {

                                    if (model.getError().get(0).getDisplayMessage() != null)
                                        responseBody = model.getError().get(0).getDisplayMessage();
                                    else if (model.getError().get(0).getErrorMessage() != null)
                                        responseBody = model.getError().get(0).getErrorMessage();
                                    else
                                        responseBody = "Something went wrong";

                                } else responseBody = "Something went wrong";

                            } else responseBody = "Something went wrong";

                        } catch (Exception ignored) {

                        }

                        // Each listed status shows the same app-titled dialog; other statuses show
                        // nothing.
                        if (status == ResponseStatus.BAD_REQUEST) {
                            CommonUtils.showMessageDialog(activity20, errorTitle, responseBody);
                        } else if (status == ResponseStatus.AUTHORIZATION_REQUIRED) {
                            CommonUtils.showMessageDialog(activity20, errorTitle, responseBody);
                        } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                            CommonUtils.showMessageDialog(activity20, errorTitle, responseBody);
                        } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                            CommonUtils.showMessageDialog(activity20, errorTitle, responseBody);
                        } else if (status == ResponseStatus.Forbidden) {
                            CommonUtils.showMessageDialog(activity20, errorTitle, responseBody);
                        } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                            CommonUtils.showMessageDialog(activity20, errorTitle, responseBody);
                        }
                    }
                }
            }
        }
    }
}
