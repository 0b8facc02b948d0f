/*
 * Fetches the avatar list with a GET request, hands the outcome to a TaskCallback, and shows an
 * error dialog when the request did not succeed. onPreExecute stores the connectivity result in
 * connected. dispatchRequest reads that flag and either stops early with NO_NEWTWORK_ERROR or
 * fills the inherited request fields and delegates to the superclass. onPostExecute then reads the
 * inherited responseBody, status and responseCode. The callback receives responseBody before it is
 * rewritten into a user-facing message.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class AvatarListTask extends ApiTask {

    private Activity callerActivity = null;
    /**
     * Starts true, so with a null callerActivity no connectivity check runs and the request is
     * attempted anyway.
     */
    private boolean connected = true;
    private TaskCallback listener;

    public AvatarListTask(Activity callerActivity, TaskCallback listener) {
        this.listener = listener;
        this.callerActivity = callerActivity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (callerActivity != null) {
            // Has to run before dispatchRequest, because that method decides from this flag alone
            // whether to send anything.
            connected = NetworkUtils.isConnected(callerActivity);
        }
    }

    @Override
    protected Void dispatchRequest(Void... voids) {
        if (!connected) {
            // onPostExecute passes responseBody on unchanged, so this text is what the callback
            // receives as the body of an offline attempt.
            responseBody = "No Internet Connection";
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_GET;
        PrefsHelper.loadString(callerActivity.getApplicationContext(), "user_id");
        requestUrl = "https://api.example/app/configuration/avatars//0/100";
        // Set before delegating so the inherited dispatchRequest finds the caller activity in its
        // own field.
        activity = callerActivity;
        requestBody = "";
        return super.dispatchRequest(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Called before any message rewriting below, so the listener gets the body as received
        // rather than the extracted display text.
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
                            // Picks the dialog text from the first error entry: its display
                            // message if present, else its error message, else the generic text.
                            // For example, a first entry with no display message and the error
                            // message "Invalid id" leaves responseBody as "Invalid id". If parsing
                            // throws, the empty catch leaves the raw body in place, and the dialog
                            // shows that raw body.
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

                        // Only these statuses open a dialog, all with the same title and message;
                        // any other failing status reaches the listener and nothing is shown.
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
