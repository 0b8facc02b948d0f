/*
 * Posts a caller-built payload to the notification list endpoint and reports the result to a
 * TaskCallback, with an error dialog on failure. The payload string is sent unchanged as the
 * request body. onPreExecute sets connected, and dispatchRequest either returns early with a
 * connection message and NO_NEWTWORK_ERROR or sets up the POST and calls ApiTask.dispatchRequest.
 * onRequestResult calls the callback and then, for a non-null failure status, reduces the error
 * body to one message for the dialog.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class NotificationListTask extends ApiTask {

    /**
     * Sent as-is as the POST body; this task neither builds nor checks its content.
     */
    private String payload;
    private TaskCallback callback;
    private Activity activity17 = null;
    /**
     * Only onPreExecute sets this to false; with a null activity the request is always attempted.
     */
    private boolean connected=true;

    @Override
    protected Void doInBackground(Void... aVoid) {
        // Uses the override below, so the offline check runs before the base class sends anything.
        return dispatchRequest(aVoid);
    }

    @Override
    protected void onPostExecute(Void result) {
        onRequestResult(result);
    }

    public NotificationListTask(Activity activity, String payload, TaskCallback callback) {
        this.payload = payload;
        this.callback = callback;
        this.activity17=activity;

    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        if(activity17!=null) {
            if (!NetworkUtils.isNetworkAvailable(activity17)) {
                connected=false;
            }
        }

    }

    @Override
    protected Void dispatchRequest(Void... aVoid) {

        if(!connected){
            // The offline message goes into responseBody so the callback has text to show with
            // NO_NEWTWORK_ERROR.
            responseBody = "Check your connection and try again.";
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }

        requestType = TYPE_POST;
        activity = activity17;
        requestUrl = "https://api.example/lucky_stars/opcall/notification/list";
        // The payload is assigned here, just before the base call, not in the constructor.
        requestBody = payload;
        return super.dispatchRequest(aVoid);
    }


    protected void onRequestResult(Void result) {
        super.onPostExecute(result);

        // The callback always runs first and receives the body before any error message replaces
        // it.
        callback.onTaskComplete(responseBody, status, responseCode);

        // A null status skips all dialogs and leaves only the callback.
        if(status!=null) {
            if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
                if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                    ProgressDialogHelper.showErrorDialog(activity17,
                            activity17.getString(R.string.check_internet_connection), "");
                } else {
                    if (responseBody != null) {
                        Gson parser;

                        parser = new Gson();
                        String errorTitle = activity17.getResources().getString(R.string.app_name);
                        // No dialog is shown for 401.
                        if (responseCode != 401) {
                            try {
                                // check errors list from response
                                ErrorResponse model = parser.fromJson(responseBody.toString(), ErrorResponse.class);

                                // The message comes from the first error entry: display message,
                                // then error message, then a generic text; if parsing throws, the
                                // raw body is kept.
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

                            // AUTHORIZATION_REQUIRED is not covered; listed statuses share one
                            // dialog titled with the app name.
                            if (status == ResponseStatus.BAD_REQUEST) {
                                CommonUtils.showMessageDialog(activity17, errorTitle, responseBody);
                            } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                                CommonUtils.showMessageDialog(activity17, errorTitle, responseBody);
                            } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                                CommonUtils.showMessageDialog(activity17, errorTitle, responseBody);
                            } else if (status == ResponseStatus.Forbidden) {
                                CommonUtils.showMessageDialog(activity17, errorTitle, responseBody);
                            } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                                CommonUtils.showMessageDialog(activity17, errorTitle, responseBody);
                            }
                        }
                    }
                }
            }
        }
    }
}
