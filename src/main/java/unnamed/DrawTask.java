/*
 * Requests a draw for a given draw id and quantity via GET, reports the result to a TaskCallback
 * and shows an error dialog on failure. onPreExecute sets connected. dispatchRequest builds the
 * URL from the two constructor values or stops early when offline. onPostExecute hands the
 * inherited responseBody, status and responseCode to the listener, then turns the error body into
 * a readable message for the dialog.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class DrawTask extends ApiTask {

    private Activity callerActivity = null;
    /**
     * Together with quantity, forms the last two path segments of the request; both default to 0
     * until the constructor overwrites them.
     */
    int drawId = 0;
    int quantity = 0;
    private boolean connected = true;
    private TaskCallback listener;

    public DrawTask(Activity callerActivity, int drawId, int quantity, TaskCallback listener) {
        this.listener = listener;
        this.callerActivity = callerActivity;
        this.drawId = drawId;
        this.quantity = quantity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (callerActivity != null) {
            connected = NetworkUtils.isConnected(callerActivity);
        }
    }

    @Override
    protected Void dispatchRequest(Void... voids) {
        if (!connected) {
            // No body text is set here, so the callback receives responseBody as it already stood,
            // along with NO_NEWTWORK_ERROR.
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_GET;
        // Integer concatenation, so drawId 12 and quantity 3 end the path in 12/3, and a negative
        // value appears with its minus sign.
        requestUrl = "https://api.example/app/api/draw/" + drawId + "/" + quantity;
        activity = callerActivity;

        return super.dispatchRequest(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Runs before the error parsing below, so the callback sees the server body as received.
        listener.onTaskComplete(responseBody, status, responseCode);

        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(callerActivity, callerActivity.getString(R.string.no_internet_msg), "");
            } else {
                if (responseBody != null) {
                    Gson jsonParser = new Gson();
                    // 401 responses are not reported to the user
                    if (responseCode != 401) {
                        try {

                            // Prefers the first entry's display message, then its error message,
                            // then the generic text. A parse exception leaves the raw body as the
                            // dialog message.
                            ErrorResponse resp = jsonParser.fromJson(responseBody.toString(), ErrorResponse.class);
                            if (resp != null) {
                                if (resp.getError() != null && resp.getError().size() > 0) {
                                    if (resp.getError().get(0).getDisplayMessage() != null) {
                                        responseBody = resp.getError().get(0).getDisplayMessage();
                                    } else if (resp.getError().get(0).getErrorMessage() != null) {
                                        responseBody = resp.getError().get(0).getErrorMessage();
                                    } else {
                                        responseBody = "Something went wrong";
                                    }
                                } else {
                                    responseBody = "Something went wrong";
                                }
                            } else {
                                responseBody = "Something went wrong";
                            }
                        } catch (Exception e) {

                        }

                        String errormsgNote = callerActivity.getResources().getString(R.string.error_msg);

                        // This list has no AUTHORIZATION_REQUIRED branch, so that status produces
                        // no dialog here.
                        if (status == ResponseStatus.BAD_REQUEST) {
                            CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                        } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                            CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                        } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                            CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                        } else if (status == ResponseStatus.Forbidden) {
                            CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                        } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                            CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                        }


                    }
                }
            }
        }
    }
}
