/*
 * Requests the parameter resource with a GET and reports the result to a TaskCallback, showing a
 * dialog when the request fails. onPreExecute sets connected, and dispatchRequest either stops
 * with NO_NEWTWORK_ERROR or sets the type, URL and activity before handing off to
 * ApiTask.dispatchRequest. No request body is assigned here. onRequestResult calls the callback
 * first and then shows either the connection dialog or a message taken from the server's error
 * body.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class ParameterTask extends ApiTask{
    private TaskCallback callback;
    /**
     * Copied into the inherited activity field at dispatch time and used by onRequestResult for
     * dialogs and strings.
     */
    private Activity activity21 = null;
    /**
     * Defaults to true; a null activity skips the network check in onPreExecute.
     */
    private boolean connected=true;

    @Override
    protected Void doInBackground(Void... aVoid) {
        // Passes through the override so the offline check precedes the base request.
        return dispatchRequest(aVoid);
    }

    @Override
    protected void onPostExecute(Void result) {
        // The base onPostExecute is called from inside onRequestResult rather than here.
        onRequestResult(result);
    }

    public ParameterTask(Activity activity, TaskCallback callback) {
        this.callback = callback;
        this.activity21=activity;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        if(activity21!=null) {
            if (!NetworkUtils.isNetworkAvailable(activity21)) {
                connected=false;
            }
        }


    }

    @Override
    protected Void dispatchRequest(Void... aVoid) {

        // Offline, status alone is set and the progress dialog dismissed; responseBody keeps
        // whatever value it had.
        if(!connected){
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }

        requestType = TYPE_GET;
        requestUrl = "https://api.example/lucky_stars/api/parameter";
        activity = activity21;
        // requestBody is left as it is in the base class.
        return super.dispatchRequest(aVoid);
    }

    protected void onRequestResult(Void result) {
        super.onPostExecute(result);

        // The callback is called for every result and sees the original response body.
        callback.onTaskComplete(responseBody, status,responseCode);

        // Success ends here; any other status continues to the dialogs.
        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(activity21,
                        activity21.getString(R.string.check_internet_connection), "");
            } else {
                if (responseBody != null) {
                    Gson parser;

                    parser = new Gson();
                    String errorTitle = activity21.getResources().getString(R.string.app_name);
                    // 401 responses bypass all dialogs here.
                    if (responseCode != 401) {
                        try {
                            // check errors list from response
                            ErrorResponse model = parser.fromJson(responseBody.toString(), ErrorResponse.class);

                            // First error entry: display message if present, otherwise error
                            // message, otherwise a generic text; a parse exception leaves the raw
                            // body.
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

                        // One dialog titled with the app name for each listed status, including
                        // AUTHORIZATION_REQUIRED; other statuses show nothing.
                        if (status == ResponseStatus.BAD_REQUEST) {
                            CommonUtils.showMessageDialog(activity21, errorTitle, responseBody);
                        } else if (status == ResponseStatus.AUTHORIZATION_REQUIRED) {
                            CommonUtils.showMessageDialog(activity21, errorTitle, responseBody);
                        } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                            CommonUtils.showMessageDialog(activity21, errorTitle, responseBody);
                        } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                            CommonUtils.showMessageDialog(activity21, errorTitle, responseBody);
                        } else if (status == ResponseStatus.Forbidden) {
                            CommonUtils.showMessageDialog(activity21, errorTitle, responseBody);
                        } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                            CommonUtils.showMessageDialog(activity21, errorTitle, responseBody);
                        }
                    }
                }
            }
        }
    }
}
