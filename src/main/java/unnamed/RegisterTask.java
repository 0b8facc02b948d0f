/*
 * Registers a new user by posting the ValidateRegisterModel, serialized with Gson, as a JSON body.
 * The request fields are filled only in dispatchRequest on the background thread, after
 * onPreExecute has recorded connectivity. handleResult hands the raw outcome to the TaskCallback
 * and then shows either the network dialog or an alert built from the first server error.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import in.interactive.luckystars.model.ValidateRegisterModel;
import com.google.gson.Gson;

/**
 * RegisterTask - posts the registration details as JSON.
 */
public class RegisterTask extends ApiTask {

	private TaskCallback callback;
	private ValidateRegisterModel registerModel;
	private Activity callerActivity = null;
	private boolean connected = true;

	protected Void doInBackground(Void... params) {
		return dispatchRequest(params);
	};

	protected void onPostExecute(Void result) {
		handleResult(result);
	}

	public RegisterTask(Activity activity, ValidateRegisterModel registerModel, TaskCallback callback) {
		this.registerModel = registerModel;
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

			super.requestUrl = "https://api.example/lucky_stars/oauth/register";
			// Serialization happens at dispatch time, so the model's state when the background
			// step starts is what gets sent.
			super.requestBody = new Gson().toJson(registerModel);
			return super.dispatchRequest(params);
		} else {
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

		if (status == null) {

		} else {
			if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
				ProgressDialogHelper.showErrorDialog(callerActivity, callerActivity.getString(R.string.network_error), "");
			} else {
				// Only codes from 400 to 600 inclusive are parsed; for example a 404 shows an
				// alert, while a 302 or 200 shows nothing.
				if (super.responseBody != null && responseCode >= 400 && responseCode <= 600) {
					Gson jsonParser = new Gson();
					try {
						ErrorResponse errorResponse = jsonParser.fromJson(super.responseBody.toString(), ErrorResponse.class);
						if (errorResponse != null && errorResponse.getError() != null && errorResponse.getError().size() > 0) {
							// Only the display message is used here, with no fallback to the error
							// message.
							super.responseBody = errorResponse.getError().get(0).getDisplayMessage();

							String alerttitle = callerActivity.getResources().getString(R.string.alert);
							CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
						}
					} catch (Exception e) {
						// When the body is not valid error JSON, the raw body itself is shown in
						// the alert.
						String alerttitle = callerActivity.getResources().getString(R.string.alert);
						CommonUtils.showMessageDialog(callerActivity, alerttitle, responseBody);
					}
				}
			}
		}
	}
}
