/*
 * Sends a GET request, optionally to an id-specific path, and turns failed responses into alerts
 * or a forced return to the login screen. The Activity lives only in ApiTask's inherited activity
 * field, which the connectivity check in onPreExecute, handleResult and every dialog read.
 * dispatchRequest runs in the background and either sends the GET or marks NO_NEWTWORK_ERROR.
 * handleResult then reports the raw outcome to the TaskCallback before rewriting responseBody for
 * the alert.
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
 * Sends a GET request to the given URL (optionally followed by "/" + id) and
 * shows an alert for error responses.
 */
public class VersionedApiTask extends ApiTask {

	private TaskCallback callback;
	/**
	 * Starts true and is cleared only in onPreExecute, when an Activity is present and offline;
	 * dispatchRequest reads it afterwards.
	 */
	private boolean connected = true;

	protected Void doInBackground(Void... params) {
		return dispatchRequest(params);
	}

	protected void onPostExecute(Void result) {
		handleResult(result);
	}

	public VersionedApiTask(Activity activity, String requestUrl, int id, TaskCallback callback) {
		this.callback = callback;
		// The id is appended as a path segment; for example "users" with id 42 becomes "users/42".
		super.requestUrl = requestUrl + "/" + id;
		super.activity = activity;
	}

	public VersionedApiTask(Activity activity, String requestUrl, TaskCallback callback) {
		this.callback = callback;
		super.requestUrl = requestUrl;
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
			// The GET type is set at dispatch time, so it overrides any type set before execution.
			requestType = TYPE_GET;
			return super.dispatchRequest(params);
		} else {
			super.status = ResponseStatus.NO_NEWTWORK_ERROR;
			ProgressDialogHelper.dismissProgress();
			return null;
		}
	}

	protected void handleResult(Void result) {
		super.onPostExecute(result);
		// If the Activity is finishing, neither the callback nor any dialog runs.
		if (!activity.isFinishing()) {
			// Deliver the result to the callback.
			callback.onTaskComplete(super.responseBody, super.status, super.responseCode);
			if (!super.status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
				if (super.status == ResponseStatus.NO_NEWTWORK_ERROR) {
					ProgressDialogHelper.showErrorDialog(activity, activity.getString(R.string.network_error), "");
				} else {
					if (super.responseBody != null) {
						Gson jsonParser = new Gson();
						// Response code 401 skips the parse and all dialogs. Other codes reach the
						// dialogs even when parsing fails, and then the raw body is used.
						if (responseCode != 401) {
							try {
								ErrorResponse errorResponse = jsonParser.fromJson(super.responseBody.toString(), ErrorResponse.class);
								if (errorResponse != null) {
									// The message for the first error is its display message, else
									// its error message, else the generic text; an empty list also
									// gives the generic text.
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
							// Statuses not listed in this chain get no dialog.
							if (super.status == ResponseStatus.BAD_REQUEST) {
								CommonUtils.showMessageDialog(activity, alerttitle, responseBody);
							} else if (super.status == ResponseStatus.AUTHORIZATION_REQUIRED) {
								// clearApplicationUserData needs API level 19, so older devices
								// skip the wipe but still finish the task's activities and open
								// LoginActivity.
								if (Build.VERSION.SDK_INT >= 19) {
									((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
								}
								// All activities of this task are finished before LoginActivity
								// starts.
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
