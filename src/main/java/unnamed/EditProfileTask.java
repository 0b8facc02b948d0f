/*
 * Sends an edited user profile to the server as a JSON PUT, reports the outcome to a TaskCallback
 * and shows an error dialog on failure. onPreExecute records connectivity. dispatchRequest
 * serializes the profile with Gson into the inherited request body and delegates, or ends early
 * when offline. onPostExecute gives the listener the raw result, then derives a dialog message
 * from the error body.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.EditProfileUpdateModel;
import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class EditProfileTask extends ApiTask {
    private Activity callerActivity = null;
    private boolean connected = true;
    private TaskCallback listener;
    /**
     * Only the reference is stored; the object is serialized at dispatch time, so changes made to
     * it before the request runs are sent.
     */
    private EditProfileUpdateModel profile;

    public EditProfileTask(Activity callerActivity, EditProfileUpdateModel profile, TaskCallback listener) {
        this.listener = listener;
        this.callerActivity = callerActivity;
        this.profile = profile;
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
            // This text becomes the body the callback receives for an offline attempt.
            responseBody = "Check your connection and try again.";
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_PUT_JSON;
        activity = callerActivity;
        requestUrl = "https://api.example/app/api/user?";
        // Gson writes the profile's fields as JSON; fields that are null are left out under Gson's
        // default settings.
        requestBody = new Gson().toJson(profile);
        return super.dispatchRequest(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        listener.onTaskComplete(responseBody, status, responseCode);
        // Every status other than RESPONSE_RECEIVED reaches the handling below.
        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(callerActivity, callerActivity.getString(R.string.no_internet_msg), "");
            } else {
                if (responseBody != null) {

                    Gson jsonParser = new Gson();
                    try {
                        // Unlike most sibling tasks, there is no 401 filter, so every failing
                        // response with a body is parsed. A null parse result leaves the raw body
                        // unchanged instead of substituting the generic text.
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
                        }
                    } catch (Exception e) {

                    }
                    String errormsgNote = callerActivity.getResources().getString(R.string.error_msg);
                    // USER_NOT_FOUND is handled here, while AUTHORIZATION_REQUIRED is not, so the
                    // latter shows no dialog.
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
                    } else if (status == ResponseStatus.USER_NOT_FOUND) {
                        CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                    }
                }
            }
        }
    }
}
