/*
 * Fetches the current user's profile with a GET and reports the result to a TaskCallback, showing
 * a dialog when the request fails. onPreExecute sets connected from a network check.
 * dispatchRequest either stops with NO_NEWTWORK_ERROR or sets the type, URL and activity and hands
 * off to ApiTask.dispatchRequest, without assigning a request body. onRequestResult calls the
 * callback, then shows the connection dialog or a message drawn from the server's error body.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class UserMeTask extends ApiTask{

    private TaskCallback callback;
    /**
     * Copied into the inherited activity field at dispatch and used for dialogs and strings.
     */
    private Activity activity23 = null;
    /**
     * Stays true when the network is available or the activity is null.
     */
    private boolean connected=true;

    @Override
    protected Void doInBackground(Void... aVoid) {
        // Routes through the override so the connectivity guard runs first.
        return dispatchRequest(aVoid);
    }

    @Override
    protected void onPostExecute(Void result) {
        onRequestResult(result);
    }

    public UserMeTask(Activity activity, TaskCallback callback) {
        this.callback = callback;
        this.activity23=activity;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        if(activity23!=null) {
            if (!NetworkUtils.isNetworkAvailable(activity23)) {
                connected=false;
            }
        }


    }

    @Override
    protected Void dispatchRequest(Void... aVoid) {

        if(!connected){
            // Offline, only status is set and the progress dialog dismissed; the base request does
            // not run.
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }

        requestType = TYPE_GET;
        requestUrl = "https://api.example/lucky_stars/api/user/me";
        activity = activity23;
        return super.dispatchRequest(aVoid);
    }

    protected void onRequestResult(Void result) {
        super.onPostExecute(result);

        // The callback is called first for every outcome, with the unchanged response body.
        callback.onTaskComplete(responseBody, status,responseCode);

        // Only non-success statuses reach the dialogs.
        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(activity23,
                        activity23.getString(R.string.check_internet_connection), "");
            } else {
                if (responseBody != null) {
                    Gson parser;

                    parser = new Gson();
                    String errorTitle = activity23.getResources().getString(R.string.app_name);
                    // 401 skips all dialogs here.
                    if (responseCode != 401) {
                        try {
                            // check errors list from response
                            ErrorResponse model = parser.fromJson(responseBody.toString(), ErrorResponse.class);

                            // The first error entry decides the text: display message, else error
                            // message, else a generic message; if parsing throws, the raw body is
                            // used.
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

                        // Listed statuses, AUTHORIZATION_REQUIRED among them, share one dialog
                        // titled with the app name.
                        if (status == ResponseStatus.BAD_REQUEST) {
                            CommonUtils.showMessageDialog(activity23, errorTitle, responseBody);
                        } else if (status == ResponseStatus.AUTHORIZATION_REQUIRED) {
                            CommonUtils.showMessageDialog(activity23, errorTitle, responseBody);
                        } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                            CommonUtils.showMessageDialog(activity23, errorTitle, responseBody);
                        } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                            CommonUtils.showMessageDialog(activity23, errorTitle, responseBody);
                        } else if (status == ResponseStatus.Forbidden) {
                            CommonUtils.showMessageDialog(activity23, errorTitle, responseBody);
                        } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                            CommonUtils.showMessageDialog(activity23, errorTitle, responseBody);
                        }
                    }
                }
            }
        }
    }
}
