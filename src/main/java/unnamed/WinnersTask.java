/*
 * Fetches one winner entry for an event and round with a GET, reports the result to a
 * TaskCallback, and handles failures with dialogs or a return to login. The URL path is built from
 * eventId, roundId and winnerIndex. onPreExecute sets connected, and dispatchRequest either stops
 * with NO_NEWTWORK_ERROR or hands off to ApiTask.dispatchRequest. onRequestResult calls the
 * callback first, then shows the connection dialog, a message from the error body, or, on
 * AUTHORIZATION_REQUIRED, clears the app's data and opens LoginActivity.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import in.interactive.luckystars.model.ErrorResponse;
import in.interactive.luckystars.ui.startup.LoginActivity;
import com.google.gson.Gson;

public class WinnersTask extends ApiTask{
    private TaskCallback callback;
    /**
     * Copied into the inherited activity field at dispatch and used for dialogs, system services
     * and the login restart.
     */
    private Activity activity24 = null;
    /**
     * Last path segment of the URL; defaults to 0.
     */
    int winnerIndex = 0;
    int eventId = 0;
    int roundId = 0;
    /**
     * True unless onPreExecute finds no network; a null activity skips the check.
     */
    private boolean connected=true;

    @Override
    protected Void doInBackground(Void... aVoid) {
        // Goes through the override so the offline guard runs before the base request.
        return dispatchRequest(aVoid);
    }

    @Override
    protected void onPostExecute(Void result) {
        onRequestResult(result);
    }

    public WinnersTask(Activity activity, int eventId, int roundId, int winnerIndex, TaskCallback callback) {
        this.callback = callback;
        this.eventId=eventId;
        this.winnerIndex=winnerIndex;
        this.roundId=roundId;
        this.activity24=activity;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        if(activity24!=null) {
            if (!NetworkUtils.isNetworkAvailable(activity24)) {
                connected=false;
            }
        }


    }

    @Override
    protected Void dispatchRequest(Void... aVoid) {

        // Offline, the base request is skipped and only the status and progress dialog are
        // handled.
        if(!connected){
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }

        requestType = TYPE_GET;
        // For example eventId 5, roundId 2 and winnerIndex 0 give a path ending in winners/5/2/0.
        requestUrl = "https://api.example/lucky_stars/opcall/winners/"+eventId+"/"+roundId+"/"+winnerIndex;
        activity = activity24;
        return super.dispatchRequest(aVoid);
    }

    protected void onRequestResult(Void result) {
        super.onPostExecute(result);

        // The callback always runs before any error handling and gets the raw body.
        callback.onTaskComplete(responseBody, status,responseCode);

        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(activity24,
                        activity24.getString(R.string.check_internet_connection),"");
            } else {
                if (responseBody != null) {
                    Gson parser;

                    parser = new Gson();
                    String errorTitle = activity24.getResources().getString(R.string.app_name);
                    // This block, including the AUTHORIZATION_REQUIRED branch, is reached only
                    // when responseCode is not 401.
                    if (responseCode != 401) {
                        try {
                            // check errors list from response
                            ErrorResponse model = parser.fromJson(responseBody.toString(), ErrorResponse.class);

                            // First error entry: display message, else error message, else a
                            // generic text; a parse exception leaves the raw body.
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

                        if (status == ResponseStatus.BAD_REQUEST) {
                            CommonUtils.showMessageDialog(activity24, errorTitle, responseBody);
                        } else if (status == ResponseStatus.AUTHORIZATION_REQUIRED) {
                            // clearApplicationUserData exists only from API level 19 (KITKAT), so
                            // older devices skip the data wipe and go straight to the login
                            // screen.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                ((ActivityManager) activity24.getSystemService(Context.ACTIVITY_SERVICE))
                                        .clearApplicationUserData(); // note: it has a return value!
                            }

                            // finishAffinity closes this activity and the ones below it in the
                            // task that share its affinity before LoginActivity is started.
                            activity24.finishAffinity();
                            Intent intent = new Intent(activity24, LoginActivity.class);
                            activity24.startActivity(intent);

                        } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                            CommonUtils.showMessageDialog(activity24, errorTitle, responseBody);
                        } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                            CommonUtils.showMessageDialog(activity24, errorTitle, responseBody);
                        } else if (status == ResponseStatus.Forbidden) {
                            CommonUtils.showMessageDialog(activity24, errorTitle, responseBody);
                        } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                            CommonUtils.showMessageDialog(activity24, errorTitle, responseBody);
                        } else if (status == ResponseStatus.DUPLICATE_USERNO) {
                            CommonUtils.showMessageDialog(activity24, errorTitle, responseBody);
                        }
                    }
                }
            }
        }
    }

}
