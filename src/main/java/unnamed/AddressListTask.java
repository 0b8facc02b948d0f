/*
 * Fetches the signed-in user's address list with a GET request, reports the outcome to a
 * TaskCallback, and shows an error dialog when the request fails. onPreExecute records in
 * connected whether the network is reachable. dispatchRequest either stops with NO_NEWTWORK_ERROR
 * or fills the inherited request fields (type, URL, activity, body) and hands off to
 * ApiTask.dispatchRequest. onPostExecute forwards to onRequestResult, which calls the callback
 * first and only then reads the status, responseBody and responseCode left by the base class.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class AddressListTask extends ApiTask{
    private TaskCallback callback;
    /**
     * Held separately from the inherited activity field and copied into it only at dispatch time;
     * also used for dialogs and string lookups.
     */
    private Activity activity22 = null;
    /**
     * Starts true, so the request goes ahead unless onPreExecute finds no network; a null activity
     * skips the check and the request is still attempted.
     */
    private boolean connected=true;

    @Override
    protected Void doInBackground(Void... aVoid) {
        // Goes through this class's override so the connectivity guard runs before the base
        // request.
        return dispatchRequest(aVoid);
    }

    @Override
    protected void onPostExecute(Void result) {
        // onRequestResult calls the base onPostExecute itself and then adds the callback and
        // dialog handling.
        onRequestResult(result);
    }

    public AddressListTask(Activity activity, TaskCallback callback) {
        this.callback = callback;
        this.activity22=activity;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        if(activity22!=null) {
            if (!NetworkUtils.isNetworkAvailable(activity22)) {
                connected=false;
            }
        }


    }

    @Override
    protected Void dispatchRequest(Void... aVoid) {

        // On the offline path the base request never runs; the status set here makes
        // onRequestResult show the connection dialog, and the progress dialog is dismissed now
        // because no response will follow. responseBody is not assigned on this path.
        if(!connected){
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }

        requestType = TYPE_GET;
        requestUrl = "https://api.example/lucky_stars/api/user_address/list";
        activity = activity22;
        // A GET carries no payload, so an empty string is passed as the body.
        requestBody = "";
        return super.dispatchRequest(aVoid);
    }

    protected void onRequestResult(Void result) {
        super.onPostExecute(result);

        // The callback runs for every outcome, before any dialog, and sees the raw responseBody,
        // not the message substituted below.
        callback.onTaskComplete(responseBody, status,responseCode);

        // Nothing further happens on RESPONSE_RECEIVED; every other status falls into the error
        // handling.
        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(activity22,
                        activity22.getString(R.string.check_internet_connection), "");
            } else {
                if (responseBody != null) {
                    Gson parser;

                    parser = new Gson();
                    String errorTitle = activity22.getResources().getString(R.string.app_name);
                    // A 401 response shows no dialog from this task.
                    if (responseCode != 401) {
                        try {
                            // check errors list from response
                            ErrorResponse model = parser.fromJson(responseBody.toString(), ErrorResponse.class);

                            // The first error entry supplies the text: its display message, else
                            // its error message, else a generic message; an entry with only an
                            // error message shows that error message. A body that fails to parse
                            // keeps its raw text.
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

                        // Each listed status shows the same dialog titled with the app name; a
                        // status outside this list shows nothing.
                        if (status == ResponseStatus.BAD_REQUEST) {
                            CommonUtils.showMessageDialog(activity22, errorTitle, responseBody);
                        } else if (status == ResponseStatus.AUTHORIZATION_REQUIRED) {
                            CommonUtils.showMessageDialog(activity22, errorTitle, responseBody);
                        } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                            CommonUtils.showMessageDialog(activity22, errorTitle, responseBody);
                        } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                            CommonUtils.showMessageDialog(activity22, errorTitle, responseBody);
                        } else if (status == ResponseStatus.Forbidden) {
                            CommonUtils.showMessageDialog(activity22, errorTitle, responseBody);
                        } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                            CommonUtils.showMessageDialog(activity22, errorTitle, responseBody);
                        }
                    }
                }
            }
        }
    }
}
