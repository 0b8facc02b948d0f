/*
 * Sends either a string body or a map of form fields and turns failed responses into user-facing
 * alerts. The three constructors choose between a caller-given request type, a JSON POST and a
 * form POST, and all of them store the settings in ApiTask's fields. onPreExecute records
 * connectivity before the background dispatchRequest reads it. handleResult reports the raw
 * outcome to the TaskCallback before rewriting responseBody into a message for the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import in.interactive.luckystars.model.ErrorResponse;
import in.interactive.luckystars.ui.startup.LoginActivity;

import java.util.HashMap;
import com.google.gson.Gson;

/**
 * Sends a request with a body or form parameters and shows an alert for error
 * responses.
 */
public class MapParamsApiTask extends ApiTask {

	private TaskCallback callback;
	private Activity callerActivity = null;
	private boolean connected = true;

	protected Void doInBackground(Void... params) {
		return dispatchRequest(params);
	}

	protected void onPostExecute(Void result) {
		handleResult(result);
	}

	/**
	 * Any requestType value is stored as given; its meaning is left to the parent class.
	 */
	public MapParamsApiTask(Activity activity, String requestUrl, String body, int requestType, TaskCallback callback) {
		this.callback = callback;
		super.requestBody = body;
		super.requestUrl = requestUrl;
		super.requestType = requestType;
		this.callerActivity = activity;
	}

	public MapParamsApiTask(Activity activity, String requestUrl, String body, TaskCallback callback) {
		this.callback = callback;
		super.requestBody = body;
		super.requestUrl = requestUrl;
		super.requestType = TYPE_POST_JSON;
		this.callerActivity = activity;
	}

	/**
	 * Only this constructor fills requestParams; the other two set requestBody instead.
	 */
	public MapParamsApiTask(Activity activity, String requestUrl, HashMap<String, String> requestParams, TaskCallback callback) {
		this.callback = callback;
		super.requestParams = requestParams;
		super.requestUrl = requestUrl;
		super.requestType = TYPE_POST_FORM;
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
		// connected was set on the UI thread in onPreExecute, which AsyncTask runs before this
		// background method.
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
		if (!super.status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
			if (super.status == ResponseStatus.NO_NEWTWORK_ERROR) {
				ProgressDialogHelper.showErrorDialog(callerActivity, callerActivity.getString(R.string.network_error), "");
			} else {
				if (super.responseBody != null) {
					Gson jsonParser = new Gson();
					// Responses with code 401 stop here with no parse and no dialog. Every other
					// failing code continues to the dialogs, even one whose parse throws.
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
									// Any parse result without a usable first error collapses to
									// the generic message, while a parse exception leaves
									// responseBody as the raw server text.
									super.responseBody = "Something went wrong";
								}
							} else
								super.responseBody = "Something went wrong";
						} catch (Exception e) {
						}
						String alerttitle = callerActivity.getResources().getString(R.string.alert);
						// Statuses not listed in this chain get no dialog.
						if (super.status == ResponseStatus.BAD_REQUEST) {
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						} else if (super.status == ResponseStatus.AUTHORIZATION_REQUIRED) {
							// clearApplicationUserData exists from API level 19, so older devices
							// skip the data wipe but still return to the login screen.
							if (Build.VERSION.SDK_INT >= 19) {
								((ActivityManager) callerActivity.getSystemService(Context.ACTIVITY_SERVICE)).clearApplicationUserData();
							}
							// All activities of this task close before LoginActivity starts.
							callerActivity.finishAffinity();
							Intent i = new Intent(callerActivity, LoginActivity.class);
							callerActivity.startActivity(i);
						} else if (super.status == ResponseStatus.INTERNAL_SERVER_ERROR) {
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						} else if (super.status == ResponseStatus.UNABLE_TO_CONNECT) {
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						} else if (super.status == ResponseStatus.Forbidden) {
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						} else if (super.status == ResponseStatus.INVALID_URL_ENCODING) {
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						} else if (super.status == ResponseStatus.DUPLICATE_USERNO) {
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						}
					}
				}
			}
		}
	}
}
