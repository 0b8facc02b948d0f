/*
 * Runs a GET request through the ApiTask base on a background thread and reports the outcome to a
 * RequestCallback. onPreExecute checks connectivity first. When offline, dispatchRequest skips the
 * base request, sets NO_NEWTWORK_ERROR and closes the progress dialog. showResult first hands the
 * inherited responseBody, status and responseCode to onResult. For any status other than
 * RESPONSE_RECEIVED, it then builds an error message and passes it to onError.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class ApiRequestTask extends ApiTask {
    private Activity callerActivity = null;
    private RequestCallback callback;
    /**
     * Defaults to true, so with a null activity the connectivity check is skipped and the request
     * still goes out.
     */
    private boolean networkAvailable = true;

    @Override
    protected Void doInBackground(Void... params) {
        return dispatchRequest(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }

    protected void showResult(Void result) {
        super.onPostExecute(result);
        // onResult fires before onError, so callers get the raw body and status even when an error
        // message follows.
        this.callback.onResult(this.responseBody, this.status, this.responseCode);
        if (!this.status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            // The offline case sends the localized connection-error string rather than anything
            // from the body.
            if (this.status == ResponseStatus.NO_NEWTWORK_ERROR) {
                this.callback.onError(this.callerActivity.getString(R.string.error_connection));
            } else if (this.responseBody != null) {
                Gson parser = new Gson();
                try {
                    // Prefer the server's display message, then its error message
                    ErrorResponse errorResponse = parser.fromJson(this.responseBody.toString(), ErrorResponse.class);
                    // A null parse result leaves responseBody unchanged.
                    if (errorResponse != null) {
                        // A missing or empty error list falls back to a generic text; for example,
                        // a body whose error array is empty gives "Something went wrong".
                        if (errorResponse.getError() == null || errorResponse.getError().size() <= 0) {
                            this.responseBody = "Something went wrong";
                        } else if (((ErrorResponse.errors) errorResponse.getError().get(0)).getDisplayMessage() != null) {
                            this.responseBody = ((ErrorResponse.errors) errorResponse.getError().get(0)).getDisplayMessage();
                        } else if (((ErrorResponse.errors) errorResponse.getError().get(0)).getErrorMessage() != null) {
                            this.responseBody = ((ErrorResponse.errors) errorResponse.getError().get(0)).getErrorMessage();
                        } else {
                            this.responseBody = "Something went wrong";
                        }
                    }
                } catch (Exception e) {
                }
                this.callerActivity.getResources().getString(R.string.invalid_url_encode);
                // Only these statuses reach onError; any other failure status is reported through
                // onResult alone.
                if (this.status == ResponseStatus.BAD_REQUEST) {
                    this.callback.onError(this.responseBody);
                } else if (this.status == ResponseStatus.AUTHORIZATION_REQUIRED) {
                    this.callback.onError(this.responseBody);
                } else if (this.status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                    this.callback.onError(this.responseBody);
                } else if (this.status == ResponseStatus.UNABLE_TO_CONNECT) {
                    this.callback.onError(this.responseBody);
                } else if (this.status == ResponseStatus.Forbidden) {
                    this.callback.onError(this.responseBody);
                } else if (this.status == ResponseStatus.INVALID_URL_ENCODING) {
                    this.callback.onError(this.responseBody);
                }
            }
        }
    }

    /**
     * The activity may be null; onPreExecute then leaves networkAvailable true.
     */
    public ApiRequestTask(Activity activity, RequestCallback callback, String requestUrl) {
        this.callback = callback;
        this.callerActivity = activity;
        this.requestUrl = requestUrl;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // This runs before doInBackground, so the flag is settled before dispatchRequest reads it.
        if (this.callerActivity != null && !NetworkUtils.isNetworkAvailable(this.callerActivity)) {
            this.networkAvailable = false;
        }
    }

    @Override
    protected Void dispatchRequest(Void... params) {
        if (this.networkAvailable) {
            // Every request from this task is a GET with an empty body, using the caller's
            // activity in the base.
            this.requestType = ApiTask.TYPE_GET;
            this.activity = this.callerActivity;
            this.requestBody = "";
            return super.dispatchRequest(params);
        }
        // The base request is skipped, so this path closes the progress dialog itself.
        this.status = ResponseStatus.NO_NEWTWORK_ERROR;
        ProgressDialogHelper.dismissProgress();
        return null;
    }
}
