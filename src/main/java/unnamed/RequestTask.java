/*
 * Sends a JSON POST with a body and URL supplied by the caller through the shared ApiTask flow. A
 * connectivity flag set in onPreExecute decides whether doInBackground sends the request. The
 * listener receives every outcome, and only a missing network produces a dialog here.
 */
package unnamed;

import android.app.Activity;

public class RequestTask extends ApiTask {
    private TaskCallback listener;
    private Activity hostActivity = null;
    private boolean networkAvailable = true;

    /**
     * Body and URL go straight into the inherited fields, and doInBackground does not overwrite
     * them, so they are sent exactly as given.
     */
    public RequestTask(Activity context, String requestBody, String requestUrl,TaskCallback listener) {
        this.listener = listener;
        this.requestBody = requestBody;
        this.hostActivity = context;
        this.requestUrl = requestUrl;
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
            // This message is what the listener receives as the body when offline.
            responseBody = "No Internet Connection";
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_POST_JSON;
        activity = hostActivity;
        return super.doInBackground(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Failures other than no-network are reported only through this listener call.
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
