/*
 * Updates a saved address by PUTting a Gson-serialized request model, then reports the result and
 * shows error dialogs. onPreExecute checks connectivity when an activity is present.
 * dispatchRequest either records a no-network failure without calling the server or sets the PUT
 * fields and delegates to ApiTask. onPostExecute goes through onResult, which notifies the
 * callback with the raw body and then, on failure, pulls a readable message from the error JSON. A
 * message dialog follows for four specific statuses only.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.AddressUpdateRequestModel;
import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class AddressUpdateTask extends ApiTask {

    /**
     * Serialized by Gson into the JSON body of the PUT.
     */
    private AddressUpdateRequestModel addressRequest;
    private TaskCallback callback;
    private Activity callerActivity = null;
    /**
     * Stays true when there is no activity, because the network check is skipped in that case.
     */
    private boolean connected=true;
    public AddressUpdateTask(Activity activity, AddressUpdateRequestModel addressRequest,
                             TaskCallback callback) {
        super();

        this.callback = callback;
        this.callerActivity=activity;

        this.addressRequest = addressRequest;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(callerActivity!=null)
            connected= NetworkUtils.isNetworkAvailable(callerActivity);
    }
    @Override
    protected Void dispatchRequest(Void... parameters) {
        // Offline path: no request is sent, the progress dialog is dismissed, and the preset
        // status makes onResult show the no-internet dialog.
        if(!connected){
            responseBody= "Check your connection and try again.";
            status= ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_PUT;
        activity = callerActivity;
        requestUrl = "https://apiv4.example/app/api/user_address";

        // The model is serialized to a JSON string here, so its field names and values decide the
        // wire format.
        Gson parser = new Gson();
        requestBody = parser.toJson(addressRequest).toString();

        return super.dispatchRequest(parameters);
    }

    @Override
    protected void onPostExecute(Void result) {
        onResult(result);
    }

    /**
     * The callback receives the unmodified body before any error text replaces it below.
     */
    protected void onResult(Void result) {
        super.onPostExecute(result);
        callback.onTaskComplete(responseBody, status, responseCode);
        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if(status == ResponseStatus.NO_NEWTWORK_ERROR)
                ProgressDialogHelper.showErrorDialog(callerActivity,callerActivity.getString(R.string.noInternet),"");
            else if (responseBody != null) {
                Gson parser = new Gson();
                // A 401 code bypasses all parsing and dialogs.
                if(responseCode != 401){
                    try {
                        // The first error's display message is used, then its error message,
                        // otherwise "Something went wrong"; an empty error list also gives the
                        // generic text.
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
                    // With no activity there is nowhere to show a dialog, so handling ends here;
                    // the callback has already run.
                    if (callerActivity == null)
                        return;
                    String title = callerActivity.getResources().getString(R.string.app_name);

                    // Only these four statuses produce a dialog; AUTHORIZATION_REQUIRED and any
                    // other status end silently.
                    if (status == ResponseStatus.BAD_REQUEST) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);

                    }  else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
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
