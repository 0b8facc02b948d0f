/*
 * Sends a gate-pass action as a POST whose body is the JSON form of a GetPassRequestModel, reports
 * the outcome to a TaskCallback, and shows an error dialog on failure. onPreExecute sets
 * connected. dispatchRequest either stops with a connection message and NO_NEWTWORK_ERROR or
 * serialises the model with Gson and hands off to ApiTask.dispatchRequest. onRequestResult calls
 * the callback first and then, when status is set and is not RESPONSE_RECEIVED, picks a message
 * from the parsed error body and shows it for a fixed set of statuses.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import in.interactive.luckystars.model.GetPassRequestModel;
import com.google.gson.Gson;

public class GatePassTask extends ApiTask {

    /**
     * Kept as a reference and serialised only in dispatchRequest, so any change to the model
     * before the task runs is included in the body.
     */
    private GetPassRequestModel request;
    private TaskCallback callback;
    private Activity activity18 = null;
    /**
     * Stays true unless onPreExecute finds no network; a null activity skips the check.
     */
    private boolean connected=true;

    @Override
    protected Void doInBackground(Void... aVoid) {
        return dispatchRequest(aVoid);
    }

    @Override
    protected void onPostExecute(Void result) {
        onRequestResult(result);
    }

    public GatePassTask(Activity activity, GetPassRequestModel getPassRequest, TaskCallback callback) {
        request = getPassRequest;
        this.callback = callback;
        this.activity18=activity;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        if(activity18!=null) {
            if (!NetworkUtils.isNetworkAvailable(activity18)) {
                connected=false;
            }
        }


    }

    @Override
    protected Void dispatchRequest(Void... aVoid) {
        if(!connected){
            // On the offline path a readable message is placed in responseBody, so the callback
            // receives text along with NO_NEWTWORK_ERROR.
            responseBody = "Check your connection and try again.";
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }

        // With a default Gson, null fields of the model are left out of the JSON.
        Gson parser = new Gson();
        requestType = TYPE_POST;
        activity = activity18;
        requestUrl = "https://api.example/lucky_stars/api/gatepass/action";
        String getPassRequest = parser.toJson(request);
        requestBody = getPassRequest;
        return super.dispatchRequest(aVoid);
    }

    protected void onRequestResult(Void result) {
        super.onPostExecute(result);

        // The callback runs before any error handling, with the unmodified response body.
        callback.onTaskComplete(responseBody, status, responseCode);

        // If the base class left status null, only the callback runs and no dialog is attempted.
        if(status!=null) {
            if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
                if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                    ProgressDialogHelper.showErrorDialog(activity18,
                            activity18.getString(R.string.check_internet_connection), "");
                } else {
                    if (responseBody != null) {
                        Gson parser;

                        parser = new Gson();
                        String errorTitle = activity18.getResources().getString(R.string.app_name);
                        // A 401 response shows no dialog here.
                        if (responseCode != 401) {
                            try {
                                // check errors list from response
                                ErrorResponse model = parser.fromJson(responseBody.toString(), ErrorResponse.class);

                                // The first error entry gives the message: display message, else
                                // error message, else a generic message; if parsing throws, the
                                // raw body stays as the dialog text.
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

                            // AUTHORIZATION_REQUIRED is not in this list, so with a code other
                            // than 401 it still shows no dialog.
                            if (status == ResponseStatus.BAD_REQUEST) {
                                CommonUtils.showMessageDialog(activity18, errorTitle, responseBody);
                            } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                                CommonUtils.showMessageDialog(activity18, errorTitle, responseBody);
                            } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                                CommonUtils.showMessageDialog(activity18, errorTitle, responseBody);
                            } else if (status == ResponseStatus.Forbidden) {
                                CommonUtils.showMessageDialog(activity18, errorTitle, responseBody);
                            } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                                CommonUtils.showMessageDialog(activity18, errorTitle, responseBody);
                            }
                        }
                    }
                }
            }
        }
    }

}
