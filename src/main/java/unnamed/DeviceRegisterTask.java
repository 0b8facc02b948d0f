/*
 * Registers the device by PUTting a Gson-serialized PostDeviceId to the device endpoint, then
 * reports the outcome. onPreExecute sets the connectivity flag, and dispatchRequest either stops
 * with a no-network status or fills the inherited request fields before delegating to ApiTask.
 * onPostExecute forwards to onResult, which always notifies the callback first. On failure it then
 * converts the error JSON into a display message and shows a dialog for a fixed set of statuses.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import in.interactive.luckystars.model.PostDeviceId;
import com.google.gson.Gson;

public class DeviceRegisterTask extends ApiTask {

    /**
     * Becomes the JSON request body through Gson.
     */
    private PostDeviceId deviceRequest;
    private TaskCallback callback;
    private Activity callerActivity = null;
    /**
     * Defaults to true, so a null activity means the request is attempted without a connectivity
     * check.
     */
    private boolean connected=true;

    public DeviceRegisterTask(Activity activity, PostDeviceId deviceRequest,
                             TaskCallback callback) {
        super();

        this.callback = callback;
        this.callerActivity=activity;

        this.deviceRequest = deviceRequest;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(callerActivity!=null)
            connected= NetworkUtils.isNetworkAvailable(callerActivity);
    }
    @Override
    protected Void dispatchRequest(Void... parameters) {
        // With no network, the request is skipped and the state is set so that onResult shows the
        // no-internet dialog.
        if(!connected){
            responseBody= "Check your connection and try again.";
            status= ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        // Request type, activity, URL and body must all be set before super.dispatchRequest reads
        // them.
        requestType = TYPE_PUT;
        activity = callerActivity;
        requestUrl = "https://apiv4.example/app/user_device";

        Gson parser = new Gson();
        requestBody = parser.toJson(deviceRequest).toString();

        return super.dispatchRequest(parameters);
    }

    @Override
    protected void onPostExecute(Void result) {
        onResult(result);
    }

    /**
     * Status must be non-null here, since equals is called on it; the callback gets the raw body
     * before it is rewritten.
     */
    protected void onResult(Void result) {
        super.onPostExecute(result);
        callback.onTaskComplete(responseBody, status, responseCode);
        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if(status == ResponseStatus.NO_NEWTWORK_ERROR)
                ProgressDialogHelper.showErrorDialog(callerActivity,callerActivity.getString(R.string.noInternet),"");
            else if (responseBody != null) {
                Gson parser = new Gson();
                // Responses with code 401 get no parsing and no dialog.
                if(responseCode != 401){
                    try {
                        // Extracts the first error's display message, falling back to its error
                        // message and then to a generic line; a parse exception leaves the raw
                        // body in place.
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
                    // Without an activity no dialog can be shown, so handling stops after the
                    // callback.
                    if (callerActivity == null)
                        return;
                    String title = callerActivity.getResources().getString(R.string.app_name);

                    // Only bad request, server error, unable to connect, forbidden and invalid URL
                    // encoding show a dialog.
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
