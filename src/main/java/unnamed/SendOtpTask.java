/*
 * Asks the server to send an OTP to a mobile number and shows alerts when that fails. onPreExecute
 * records connectivity on the UI thread. In the background, dispatchRequest then either fills in
 * the POST and delegates to ApiTask, or sets an offline message and NO_NEWTWORK_ERROR.
 * handleResult reports the raw outcome to the TaskCallback before it rewrites responseBody from
 * the server's error JSON for the alert.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

/**
 * Requests an OTP for the given mobile number and shows an alert for error
 * responses.
 */
public class SendOtpTask extends ApiTask {

	private TaskCallback callback;
	private String mobileNumber;
	private Activity callerActivity = null;
	private boolean connected = true;

	protected Void doInBackground(Void... params) {
		return dispatchRequest(params);
	}

	protected void onPostExecute(Void result) {
		handleResult(result);
	}

	public SendOtpTask(Activity activity, String mobileNumber, TaskCallback callback) {
		this.mobileNumber = mobileNumber;
		this.callback = callback;
		this.callerActivity = activity;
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
			super.requestType = TYPE_POST_JSON;
			activity = callerActivity;
			super.requestUrl = "https://api.example/lucky_stars/oauth/send_otp_mobile";
			// The mobile number string is the whole body, sent as given with no JSON wrapping
			// added here.
			super.requestBody = mobileNumber;
			return super.dispatchRequest(params);
		} else {
			// With no connection the callback still gets this text as its result.
			super.responseBody = "Check your connection and try again.";
			super.status = ResponseStatus.NO_NEWTWORK_ERROR;
			ProgressDialogHelper.dismissProgress();
			return null;
		}
	}

	protected void handleResult(Void result) {
		super.onPostExecute(result);
		// Deliver the result to the callback.
		callback.onTaskComplete(super.responseBody, super.status, super.responseCode);
		if (!super.status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
			if (super.status == ResponseStatus.NO_NEWTWORK_ERROR) {
				ProgressDialogHelper.showErrorDialog(callerActivity, callerActivity.getString(R.string.network_error), "");
			} else {
				if (super.responseBody != null) {
					Gson jsonParser = new Gson();
					// A 401 code ends handling after the callback, with no alert.
					if (responseCode != 401) {
						try {
							ErrorResponse errorResponse = jsonParser.fromJson(super.responseBody.toString(), ErrorResponse.class);
							if (errorResponse != null) {
								if (errorResponse.getError() != null && errorResponse.getError().size() > 0) {
									// The first error's display message is preferred, then its
									// error message, then the generic text; a missing or empty
									// error list also yields the generic text.
									if (errorResponse.getError().get(0).getDisplayMessage() != null) {
										super.responseBody = errorResponse.getError().get(0).getDisplayMessage();
									} else if (errorResponse.getError().get(0).getErrorMessage() != null)
										super.responseBody = errorResponse.getError().get(0).getErrorMessage();
									else
										super.responseBody = "Something went wrong";
								} else {
									super.responseBody = "Something went wrong";
								}
							} else
								super.responseBody = "Something went wrong";
						} catch (Exception e) {
						}
						// If parsing threw, responseBody still holds the raw server text, and that
						// is what the alert shows.
						String alerttitle = callerActivity.getResources().getString(R.string.alert);
						// There is no AUTHORIZATION_REQUIRED branch here, so such a status shows
						// nothing.
						if (super.status == ResponseStatus.BAD_REQUEST) {
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						} else if (super.status == ResponseStatus.INTERNAL_SERVER_ERROR) {
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						} else if (super.status == ResponseStatus.UNABLE_TO_CONNECT) {
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						} else if (super.status == ResponseStatus.Forbidden) {
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						} else if (super.status == ResponseStatus.INVALID_URL_ENCODING) {
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						}
					}
				}
			}
		}
	}
}
