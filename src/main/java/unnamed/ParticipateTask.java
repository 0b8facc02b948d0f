/*
 * Sends a participation request for a unique bid as a POST through the shared ApiTask flow. The
 * useRange flag chooses between two endpoints. The listener receives every outcome, and this task
 * itself only shows a dialog for a missing network.
 */
package unnamed;

import android.app.Activity;

public class ParticipateTask extends ApiTask {

    private TaskCallback listener;
    private Activity hostActivity = null;
    private boolean networkAvailable = true;
    private String userKey;
    /**
     * Chooses the range endpoint when true and the plain participate endpoint when false.
     */
    private boolean useRange;

    public ParticipateTask(Activity context, String userKey,boolean useRange, TaskCallback listener) {
        this.listener = listener;
        this.userKey= userKey;
        this.hostActivity = context;
        this.useRange = useRange;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (hostActivity != null && !NetworkUtils.isConnected(hostActivity)) {
            networkAvailable = false;
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (!networkAvailable) {
            responseBody = "No Internet Connection";
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_POST_JSON;
        if(!useRange) {
            requestUrl = "https://api.app.example/api/bid/unique/participate";
        }else{
            requestUrl = "https://api.app.example/api/bid/unique/participate/range";
        }
        activity = hostActivity;
        // The caller's string is sent as the body unchanged, so it must already be in the form the
        // endpoint expects.
        requestBody =userKey;
        return super.doInBackground(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Apart from the no-network dialog below, all error reporting is left to the listener.
        listener.onTaskComplete(responseBody, status,responseCode);
        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(hostActivity, hostActivity.getString(R.string.error), "");
            } else {
                if (responseBody != null) {
                    // other errors are handled by the listener
                }
            }
        }
    }
}
