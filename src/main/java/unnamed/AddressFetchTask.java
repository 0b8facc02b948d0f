/*
 * Loads one saved user address by id through the shared ApiTask flow. onPreExecute checks
 * connectivity on the UI thread and records the result in a flag. doInBackground reads that flag
 * and either stops early or fills the inherited request fields and hands off to the parent.
 * onPostExecute passes the inherited status, body and code to the listener, and then shows an
 * error dialog for some failures. The task shares state with its parent only through the inherited
 * fields status, responseBody, responseCode, requestType, requestUrl, requestBody and activity.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class AddressFetchTask extends ApiTask {

    /**
     * Appended to the URL as a path segment, so id 42 requests .../user_address/42.
     */
    int addressId = 0;
    private TaskCallback listener;
    private Activity hostActivity = null;
    /**
     * Written in onPreExecute and read in doInBackground. It stays true when no activity is given,
     * so with a null activity the check is skipped and the request is attempted.
     */
    private boolean networkAvailable = true;

    public AddressFetchTask(Activity context, int addressId, TaskCallback listener) {
        this.listener = listener;
        this.addressId = addressId;
        this.hostActivity = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (hostActivity != null && !NetworkUtils.isConnected(hostActivity)) {
            networkAvailable = false;
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Offline, the request is skipped and responseBody is left as it was, so the listener gets
        // no message text for this case.
        if (!networkAvailable) {
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        // These inherited fields must be set before the super call, because the parent builds the
        // request from them.
        requestType = 7;
        requestUrl = "https://api.app.example/api/user_address/"+addressId;
        activity = hostActivity;
        requestBody = "";
        return super.doInBackground(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The listener runs before the message extraction below, so it receives the raw response
        // body and not the rewritten display text.
        listener.onTaskComplete(responseBody, status,responseCode);
        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(hostActivity, hostActivity.getString(R.string.error), "");
            } else {
                if (responseBody != null) {
                    Gson jsonParser = new Gson();
                    // Nothing more is shown for code 401 or when there is no activity to host a
                    // dialog.
                    if(responseCode!=401 && hostActivity != null){
                        try {
                            // Picks the first error's display message, then its error message,
                            // then a fixed fallback. If parsing throws, responseBody keeps the raw
                            // server text.
                            ErrorResponse errorResponse = jsonParser.fromJson(responseBody.toString(), ErrorResponse.class);
                            if(errorResponse!=null){
                                if(errorResponse.getError()!=null && errorResponse.getError().size()>0){
                                    if(errorResponse.getError().get(0).getDisplayMessage()!=null){
                                        responseBody = errorResponse.getError().get(0).getDisplayMessage();
                                    }else if(errorResponse.getError().get(0).getErrorMessage()!=null){
                                        responseBody =errorResponse.getError().get(0).getErrorMessage();
                                    }else{
                                        responseBody ="Something went wrong";
                                    }
                                }else{
                                    responseBody ="Something went wrong";
                                }
                            }else{
                                responseBody ="Something went wrong";
                            }
                        } catch (Exception e) {
                            // not an error response; the raw body is shown
                        }
                        // Only the statuses listed here get a dialog. Any other failure status
                        // shows nothing beyond the listener call.
                        String errorTitle = hostActivity.getResources().getString(R.string.remote_error_title);
                        if (status == ResponseStatus.BAD_REQUEST) {
                            CommonUtils.showMessageDialog(hostActivity, errorTitle, responseBody);
                        }else if (status == ResponseStatus.AUTHORIZATION_REQUIRED) {
                            CommonUtils.showMessageDialog(hostActivity, errorTitle, responseBody);
                        }else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                            CommonUtils.showMessageDialog(hostActivity, errorTitle, responseBody);
                        } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                            CommonUtils.showMessageDialog(hostActivity, errorTitle, responseBody);
                        } else if (status == ResponseStatus.Forbidden) {
                            CommonUtils.showMessageDialog(hostActivity, errorTitle, responseBody);
                        } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                            CommonUtils.showMessageDialog(hostActivity, errorTitle, responseBody);
                        }
                    }
                }
            }
        }
    }
}
