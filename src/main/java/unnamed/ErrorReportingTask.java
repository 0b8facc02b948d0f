/*
 * Runs one JSON POST on a background AsyncTask and, when it fails, turns the server's error body
 * into a single message for a QuizActionListener. onPreExecute checks connectivity on the UI
 * thread and records it in connected. dispatchRequest then either hands off to ApiTask or marks
 * the status NO_NEWTWORK_ERROR without sending anything. handleResult passes the raw outcome to
 * the TaskCallback first and only then inspects failures, so the callback never sees the rewritten
 * message.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

/**
 * Sends a JSON POST request and passes the error message of a failed response
 * to the error handler.
 */
public class ErrorReportingTask extends ApiTask {

	private TaskCallback callback;
	private Activity callerActivity = null;
	private QuizActionListener errorHandler;
	/**
	 * Defaults to true, so a task created without an Activity skips the connectivity check and
	 * tries to send.
	 */
	private boolean connected = true;

	protected Void doInBackground(Void... params) {
		return dispatchRequest(params);
	};

	protected void onPostExecute(Void result) {
		handleResult(result);
	}

	public ErrorReportingTask(Activity activity, String requestUrl, String body, QuizActionListener errorHandler, TaskCallback callback) {
		this.callback = callback;
		super.requestBody = body;
		super.requestUrl = requestUrl;
		super.requestType = TYPE_POST_JSON;
		this.callerActivity = activity;
		this.errorHandler = errorHandler;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (callerActivity != null && !NetworkUtils.isConnected(callerActivity))
			connected = false;
	}

	@Override
	protected Void dispatchRequest(Void... params) {
		if (connected) {
			activity = callerActivity;
			return super.dispatchRequest(params);
		} else {
			super.status = ResponseStatus.NO_NEWTWORK_ERROR;
			ProgressDialogHelper.dismissProgress();
			return null;
		}
	}

	protected void handleResult(Void result) {
		super.onPostExecute(result);
		// Deliver the result to the callback.
		callback.onTaskComplete(super.responseBody, super.status, super.responseCode);
		// Network failures get the standard dialog. Other failures with a body and a response code
		// other than 401 go through the JSON error parse, and a 401 gets no message at all.
		if (!super.status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
			if (super.status == ResponseStatus.NO_NEWTWORK_ERROR) {
				ProgressDialogHelper.showErrorDialog(callerActivity, callerActivity.getString(R.string.network_error), "");
			} else {
				if (super.responseBody != null) {
					Gson jsonParser = new Gson();
					if (responseCode != 401) {
						try {
							ErrorResponse errorResponse = jsonParser.fromJson(super.responseBody.toString(), ErrorResponse.class);
							if (errorResponse != null) {
								if (errorResponse.getError() != null && errorResponse.getError().size() > 0) {
									if (errorResponse.getError().get(0).getDisplayMessage() != null) {
										// The display text wins over the raw error message, and
										// only when both are null does the fixed fallback text
										// reach the handler; a missing or empty error list, or a
										// body that fails to parse, means onError is never called.
										super.responseBody = errorResponse.getError().get(0).getDisplayMessage();
									} else if (errorResponse.getError().get(0).getErrorMessage() != null)
										super.responseBody = errorResponse.getError().get(0).getErrorMessage();
									else
										super.responseBody = "Something went wrong";
									errorHandler.onError(super.responseBody);
								}
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}

}
