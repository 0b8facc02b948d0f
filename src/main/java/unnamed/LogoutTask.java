/*
 * Posts a logout payload as JSON to a URL supplied by the caller, reports the result to a
 * TaskCallback and reacts to failures. onPreExecute stores connectivity. dispatchRequest sets POST
 * JSON with the given payload and delegates, or ends early when offline. onPostExecute forwards
 * the raw result, derives a readable message from the error body, and on AUTHORIZATION_REQUIRED
 * wipes the app's data and returns to LoginActivity instead of showing a dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ErrorResponse;
import in.interactive.luckystars.ui.startup.LoginActivity;
import com.google.gson.Gson;

public class LogoutTask extends ApiTask {

    private Activity callerActivity = null;
    private boolean connected = true;
    /**
     * Sent as the request body exactly as given, so the caller must pass text already serialized
     * as JSON.
     */
    private String payload;
    private TaskCallback listener;

    public LogoutTask(Activity callerActivity, String payload, String url, TaskCallback listener) {
        this.payload = payload;
        this.listener = listener;
        this.callerActivity = callerActivity;
        // The URL comes from the caller and is stored in the inherited field at construction, so
        // it is set before the task runs.
        this.requestUrl = url;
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
            // Becomes the body the callback receives when no request was sent.
            responseBody = "Check your connection and try again.";
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_POST_JSON;
        this.activity = callerActivity;
        this.requestUrl = requestUrl;
        requestBody = payload;
        return super.dispatchRequest(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Called before any of the handling below, including the data wipe, so the caller is told
        // the result first.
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

                            // The first error entry's display message wins, then its error
                            // message, then the generic text; a parse exception leaves the raw
                            // body in place.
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

                        // The status chain is reached only when responseCode is not 401, so the
                        // AUTHORIZATION_REQUIRED branch runs only for that status with some other
                        // code.
                        if (status == ResponseStatus.BAD_REQUEST) {
                            CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                        } else if (status == ResponseStatus.AUTHORIZATION_REQUIRED) {
                            // clearApplicationUserData erases the app's stored data and
                            // preferences. finishAffinity closes this task's activities before
                            // LoginActivity is started as the only screen.
                            ActivityManager mActivityManager = (ActivityManager) callerActivity.getSystemService(Context.ACTIVITY_SERVICE);
                            mActivityManager.clearApplicationUserData();
                            callerActivity.finishAffinity();
                            Intent intent = new Intent(callerActivity, LoginActivity.class);
                            callerActivity.startActivity(intent);
                        } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                            CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                        } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                            CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                        } else if (status == ResponseStatus.Forbidden) {
                            CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                        } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                            CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                        } else if (status == ResponseStatus.DUPLICATE_USERNO) {
                            CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                        }

                    }
                }
            }
        }
    }
}
