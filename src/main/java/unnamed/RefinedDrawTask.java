/*
 * Posts a JSON filter to the refined draw endpoint, reports the result to a TaskCallback and shows
 * an error dialog for HTTP error codes. onPreExecute stores connectivity in connected.
 * dispatchRequest converts the JSONObject payload to text and delegates, or ends early when
 * offline. onPostExecute decides whether to show a dialog from responseCode, not from whether the
 * status equals RESPONSE_RECEIVED.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ErrorResponse;
import org.json.JSONObject;
import com.google.gson.Gson;

public class RefinedDrawTask extends ApiTask {

    private Activity callerActivity = null;
    private boolean connected = true;
    /**
     * Read only when the request is dispatched, so changes made to the object before then are
     * included.
     */
    JSONObject payload;
    private TaskCallback listener;

    public RefinedDrawTask(Activity callerActivity, JSONObject payload, TaskCallback listener) {
        this.payload = payload;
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
            // When offline, nothing is sent, and the no-internet dialog below is shown from status.
            responseBody = "Check your connection and try again.";
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_POST_JSON;
        PrefsHelper.loadString(callerActivity.getApplicationContext(), "user_id");
        requestUrl = "https://api.example/app/opcall/draw/refined_by";
        activity = callerActivity;
        // JSONObject.toString gives compact JSON; a null payload would throw here instead of
        // sending an empty body.
        requestBody = payload.toString();
        return super.dispatchRequest(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The listener always receives the raw body, before the error handling below rewrites it.
        listener.onTaskComplete(responseBody, status, responseCode);

        // only HTTP error codes and the offline status are handled here
        if ((responseCode >= 400 && responseCode <= 600) || status == ResponseStatus.NO_NEWTWORK_ERROR) {
            // Codes from 400 to 600 inclusive enter, for example 404 or 500, but 302 does not. A
            // failing status with a code outside that range shows nothing unless it is the offline
            // status.
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(callerActivity, callerActivity.getString(R.string.no_internet_msg), "");
            } else {
                if (responseBody != null) {
                    Gson jsonParser = new Gson();
                    // 401 responses are not reported to the user
                    if (responseCode != 401) {
                        try {

                            // Chooses the first entry's display message, then its error message,
                            // then the generic text. If parsing throws, the raw body stays and is
                            // shown.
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

                        // AUTHORIZATION_REQUIRED has no branch here, so it never produces a dialog
                        // from this task.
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
