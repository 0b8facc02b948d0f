/*
 * Submits a hyper bid for one bid id with a GET request, reports the result to a TaskCallback and
 * shows an error dialog on failure. onPreExecute stores connectivity in connected, which
 * dispatchRequest checks before building the URL and delegating to the superclass. onPostExecute
 * passes the inherited responseBody, status and responseCode to the listener and then extracts a
 * readable error message for the dialog.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class HyperBidTask extends ApiTask {

    private Activity callerActivity = null;
    int counter = 0;
    /**
     * Becomes the last path segment of the request URL.
     */
    int bidId = 0;
    private boolean connected = true;
    private TaskCallback listener;

    public HyperBidTask(Activity callerActivity, int bidId, TaskCallback listener) {
        this.listener = listener;
        this.callerActivity = callerActivity;
        this.bidId = bidId;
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
            // Offline attempts keep responseBody as it was; only the status marks the failure for
            // the listener and the dialog.
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_GET;
        // For example, bidId 57 makes the path end in hyper/57.
        requestUrl = "https://api.example/app/api/bid/hyper/" + bidId;
        activity = callerActivity;
        return super.dispatchRequest(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Called before the body is rewritten, so the listener can parse the original server
        // response.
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

                            // Text is chosen from the first error entry, preferring its display
                            // message over its error message, with the generic text as the
                            // fallback. A parse exception keeps the raw body.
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

                        // Only these five statuses produce a dialog; AUTHORIZATION_REQUIRED is not
                        // among them.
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
