/*
 * Sends a POST request that marks one saved address as the default, then reports the outcome to
 * the caller and shows error dialogs. The constructor stores the activity, the address id and the
 * callback. onPreExecute records whether a network is available. dispatchRequest then either stops
 * early with a no-network status or fills the inherited request fields and hands off to ApiTask.
 * onPostExecute forwards to onResult, which first gives the callback the raw body, status and
 * code. For failures it then turns the body into a readable message and shows a dialog, or, for
 * AUTHORIZATION_REQUIRED, wipes app data and returns to login.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import in.interactive.luckystars.model.ErrorResponse;
import in.interactive.luckystars.ui.startup.LoginActivity;
import com.google.gson.Gson;

public class AddressSetDefaultTask extends ApiTask {

    /**
     * Sent as the entire request body exactly as given, with no JSON wrapping around it.
     */
    private String addressId;
    private TaskCallback callback;
    /**
     * Serves as the context for the network check, the string lookups and the dialogs, and is also
     * handed to ApiTask as its activity.
     */
    private Activity callerActivity = null;
    /**
     * Starts as true, so the request still goes ahead when no activity was supplied and
     * onPreExecute skips the check.
     */
    private boolean connected=true;
    public AddressSetDefaultTask(Activity activity, String addressId,
                                 TaskCallback callback) {
        super();

        this.addressId = addressId;
        this.callback = callback;
        this.callerActivity=activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(callerActivity!=null)
            connected= NetworkUtils.isNetworkAvailable(callerActivity);
    }
    @Override
    protected Void dispatchRequest(Void... parameters) {
        // When offline, no request is made: body and status are filled in here so that onResult
        // shows the no-internet dialog, and the progress dialog is dismissed because no response
        // will arrive to close it.
        if(!connected){
            responseBody= "Check your connection and try again.";
            status= ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        // These inherited fields must be set before delegating, since super.dispatchRequest builds
        // the call from them.
        requestType = TYPE_POST_JSON;
        activity = callerActivity;
        requestUrl = "https://apiv4.example/app/api/user_address/set_default";
        requestBody = addressId;
        return super.dispatchRequest(parameters);
    }

    @Override
    protected void onPostExecute(Void result) {
        onResult(result);
    }

    /**
     * The callback always sees the server's raw body, because the rewrite into a display message
     * below happens after it returns.
     */
    protected void onResult(Void result) {
        super.onPostExecute(result);
        callback.onTaskComplete(responseBody, status, responseCode);
        // Any status other than RESPONSE_RECEIVED counts as a failure; status must be non-null by
        // now because equals is called on it.
        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if(status == ResponseStatus.NO_NEWTWORK_ERROR){
                ProgressDialogHelper.showErrorDialog(callerActivity,callerActivity.getString(R.string.noInternet),"");
            }else if (responseBody != null) {
                Gson parser = new Gson();
                // A 401 code skips both parsing and every dialog, so the AUTHORIZATION_REQUIRED
                // branch below runs only when that status arrives with a different code.
                if(responseCode != 401){
                    try {
                        // Priority is the first error's display message, then its error message,
                        // then the generic text; for example, a first error with only an error
                        // message of "Invalid id" gives "Invalid id".
                        ErrorResponse response = parser.fromJson(
                                responseBody.toString(),
                                ErrorResponse.class);
                        if (response != null
                                && response.getError() != null
                                && response.getError().size() > 0) {
                            if (response.getError().get(0).getDisplayMessage() != null) {
                                responseBody = response.getError().get(0)
                                        .getDisplayMessage();
                            } else if (response.getError().get(0)
                                    .getErrorMessage() != null) {
                                responseBody = response.getError().get(0)
                                        .getErrorMessage();
                            } else {
                                responseBody = "Something went wrong";
                            }
                        } else {
                            responseBody = "Something went wrong";
                        }
                    } catch (Exception e) {
                    }
                    // If parsing threw, responseBody still holds the raw server text, and that
                    // text is what the dialog shows.
                    String title = callerActivity.getResources().getString(R.string.app_name);

                    // Each status listed here gets the same titled message dialog; any status not
                    // listed shows nothing.
                    if (status == ResponseStatus.BAD_REQUEST) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);

                    } else if (status == ResponseStatus.AUTHORIZATION_REQUIRED) {
                        // Clears all app data, finishes every activity in this affinity and starts
                        // LoginActivity, so the user begins again from a clean login.
                        ActivityManager am = (ActivityManager) callerActivity.getSystemService(Context.ACTIVITY_SERVICE);
                        am.clearApplicationUserData();
                        callerActivity.finishAffinity();
                        Intent intent = new Intent(callerActivity, LoginActivity.class);
                        callerActivity.startActivity(intent);

                    } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);

                    } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);

                    } else if (status == ResponseStatus.Forbidden) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);

                    } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);

                    } else if (status == ResponseStatus.DUPLICATE_USERNO) {
                        CommonUtils.showMessageDialog(callerActivity, title, responseBody);

                    }
                }
            }
        }
    }
}
