/*
 * Fetches a URL as plain text in the background and shows alerts for failed responses, leaving
 * successful bodies to the TaskCallback. The Activity is kept only in ApiTask's inherited activity
 * field, which the connectivity check, the result handling and all dialogs read. Control runs
 * onPreExecute, then dispatchRequest off the UI thread, then handleResult, which skips everything,
 * the callback included, once the Activity is finishing.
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

/**
 * Sends a request to the given URL and shows an alert for error responses.
 */
public class PincodeLookupTask extends ApiTask {

	private TaskCallback callback;
	private boolean connected = true;

	protected Void doInBackground(Void... params) {
		return dispatchRequest(params);
	}

	protected void onPostExecute(Void result) {
		handleResult(result);
	}

	public PincodeLookupTask(Activity activity, String requestUrl, TaskCallback callback) {
		this.callback = callback;
		super.requestUrl = requestUrl;
		// Storing straight into the inherited field means it holds the Activity from construction
		// onward, not only from dispatch.
		super.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if (activity != null && !NetworkUtils.isConnected(activity))
			connected = false;
	}

	@Override
	protected Void dispatchRequest(Void... params) {
		if (connected) {
			// The type is set at dispatch time and overrides anything set before, and the varargs
			// are not forwarded to the parent.
			requestType = TYPE_FETCH_TEXT;
			return super.dispatchRequest();
		} else {
			super.status = ResponseStatus.NO_NEWTWORK_ERROR;
			ProgressDialogHelper.dismissProgress();
			return null;
		}
	}

	protected void handleResult(Void result) {
		super.onPostExecute(result);
		// A finishing Activity gets no callback and no dialog, so callers cannot count on
		// onTaskComplete firing every time.
		if (!activity.isFinishing()) {
			// Deliver the result to the callback.
			callback.onTaskComplete(super.responseBody, super.status, super.responseCode);
			if (!super.status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
				if (super.status == ResponseStatus.NO_NEWTWORK_ERROR) {
					ProgressDialogHelper.showErrorDialog(activity, activity.getString(R.string.network_error), "");
				} else {
					if (super.responseBody != null) {
						Gson jsonParser = new Gson();
						// Failures with response code 401 get neither a parse nor a dialog. Other
						// codes continue even when the JSON parse throws, and then the raw body is
						// kept.
						if (responseCode != 401) {
							try {
								ErrorResponse errorResponse = jsonParser.fromJson(super.responseBody.toString(), ErrorResponse.class);
								if (errorResponse != null) {
									if (errorResponse.getError() != null && errorResponse.getError().size() > 0) {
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
							String alerttitle = activity.getResources().getString(R.string.alert);
							if (super.status == ResponseStatus.BAD_REQUEST) {
								CommonUtils.showMessageDialog(activity, alerttitle, responseBody);
							} else if (super.status == ResponseStatus.AUTHORIZATION_REQUIRED) {
								// clearApplicationUserData is available from API level 19, so on
								// older devices the task only finishes the activities and opens
								// LoginActivity.
								if (Build.VERSION.SDK_INT >= 19) {
									((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
								}
								// finishAffinity closes this Activity and the ones below it in the
								// same task before the login screen is launched.
								activity.finishAffinity();
								Intent i = new Intent(activity, LoginActivity.class);
								activity.startActivity(i);
							} else if (super.status == ResponseStatus.INTERNAL_SERVER_ERROR) {
								CommonUtils.showMessageDialog(activity, alerttitle, responseBody);
							} else if (super.status == ResponseStatus.UNABLE_TO_CONNECT) {
								CommonUtils.showMessageDialog(activity, alerttitle, responseBody);
							} else if (super.status == ResponseStatus.Forbidden) {
								CommonUtils.showMessageDialog(activity, alerttitle, responseBody);
							} else if (super.status == ResponseStatus.INVALID_URL_ENCODING) {
								CommonUtils.showMessageDialog(activity, alerttitle, responseBody);
							} else if (super.status == ResponseStatus.DUPLICATE_USERNO) {
								CommonUtils.showMessageDialog(activity, alerttitle, responseBody);
							}
						}
					}
				}
			}
		}
	}
}
