/*
 * Loads the coin dashboard with a GET request, reports the result to a TaskCallback and shows an
 * error dialog on failure. onPreExecute records connectivity in connected. dispatchRequest either
 * ends early with NO_NEWTWORK_ERROR or sets the inherited request type, URL and activity and
 * delegates to the superclass. onPostExecute forwards the inherited responseBody, status and
 * responseCode to the listener before it replaces the body with a readable error message.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class CoinDashboardTask extends ApiTask {

    private Activity callerActivity = null;
    /**
     * Stays true when callerActivity is null, because the connectivity check below is skipped in
     * that case.
     */
    private boolean connected = true;
    private TaskCallback listener;

    public CoinDashboardTask(Activity callerActivity, TaskCallback listener) {
        this.listener = listener;
        this.callerActivity = callerActivity;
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
            // The offline path leaves responseBody as it was, so the callback gets
            // NO_NEWTWORK_ERROR together with whatever the field already held.
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_GET;
        requestUrl = "https://api.example/app/api/coin_mgmt/dashboard";
        activity = callerActivity;
        return super.dispatchRequest(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The listener is called first, with the unmodified body, whatever the status turns out to
        // be.
        listener.onTaskComplete(responseBody, status, responseCode);

        // A null status skips every dialog; the listener above has already received it.
        if (status != null && !status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(callerActivity, callerActivity.getString(R.string.no_internet_msg), "");
            } else {
                if (responseBody != null) {
                    Gson jsonParser = new Gson();
                    // 401 responses are not reported to the user
                    if (responseCode != 401) {
                        try {

                            // Uses the first error entry's display message, or else its error
                            // message, or else "Something went wrong". An empty error list or a
                            // null parse result also gives the generic text. If parsing throws,
                            // the raw body is kept and is what the dialog shows.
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

                        // Each listed status shows the same titled dialog. Unlisted failing
                        // statuses reach the callback without any dialog.
                        if (status == ResponseStatus.BAD_REQUEST) {
                            CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                        } else if (status == ResponseStatus.AUTHORIZATION_REQUIRED) {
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
