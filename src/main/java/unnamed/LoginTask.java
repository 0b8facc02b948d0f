/*
 * Requests an OAuth token for a username and password and shows an alert when the server rejects
 * it. The connectivity result from onPreExecute, which runs on the UI thread, decides in
 * dispatchRequest whether the token request is prepared and sent or replaced by a canned offline
 * message. handleResult reports the raw outcome to the TaskCallback before parsing an error body
 * with the login-specific model, whose description then becomes the dialog text.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

import in.interactive.luckystars.model.ErrorResponseLoginModel;
import in.interactive.luckystars.model.LoginRequestModel;
import com.google.gson.Gson;

/**
 * Login Task - requests an OAuth token for the given credentials.
 */
public class LoginTask extends ApiTask {

	private TaskCallback callback;
	private LoginRequestModel loginModel;
	private Activity callerActivity = null;
	private boolean connected = true;

	protected Void doInBackground(Void... params) {
		return dispatchRequest(params);
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	protected void onPostExecute(Void result) {
		handleResult(result);
	}

	public LoginTask(Activity activity, LoginRequestModel loginDetails, TaskCallback callback) {
		this.loginModel = loginDetails;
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
			activity = callerActivity;

			super.requestUrl = "https://api.example/lucky_stars_oauth/oauth/token?";
			// The URL has to be assigned before this call because requestOauthToken receives the
			// inherited requestUrl, and the parent's dispatchRequest runs only after this
			// preparation.
			super.requestOauthToken(requestUrl, loginModel.getUsername(), loginModel.getPassword(), "password");
			return super.dispatchRequest(params);
		} else {
			// Setting the body here means the callback receives the offline message as its result
			// instead of null.
			super.responseBody = "Check your connection and try again.";
			super.status = ResponseStatus.NO_NEWTWORK_ERROR;
			ProgressDialogHelper.dismissProgress();
			return null;
		}
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	protected void handleResult(Void result) {
		super.onPostExecute(result);
		// Deliver the result to the callback.
		callback.onTaskComplete(super.responseBody, super.status, super.responseCode);
		Gson jsonParser = new Gson();
		// A null status ends handling right after the callback, with no dialog.
		if (status == null) {

		} else if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
			if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
				ProgressDialogHelper.showErrorDialog(callerActivity, callerActivity.getString(R.string.network_error), "");
			} else if (super.responseBody != null) {
				try {
					ErrorResponseLoginModel errorResponse = jsonParser.fromJson(super.responseBody.toString(), ErrorResponseLoginModel.class);
					if (errorResponse != null) {
						// The parsed error_description replaces the raw body, so the dialogs below
						// show server text; statuses not listed below show nothing.
						super.responseBody = errorResponse.getError_description();

						String alerttitle = callerActivity.getResources().getString(R.string.alert);
						// USER_NOT_FOUND is the only listed status that ignores the description
						// and shows a fixed credentials message instead.
						if (super.status == ResponseStatus.BAD_REQUEST)
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						else if (super.status == ResponseStatus.INTERNAL_SERVER_ERROR)
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						else if (super.status == ResponseStatus.UNABLE_TO_CONNECT)
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						else if (super.status == ResponseStatus.Forbidden)
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						else if (super.status == ResponseStatus.INVALID_URL_ENCODING)
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						else if (super.status == ResponseStatus.USER_NOT_FOUND)
							CommonUtils.showMessageDialog(callerActivity, alerttitle, "Invalid username or password");
					}
				} catch (Exception e1) {
				}
			}

		}
	}
}
