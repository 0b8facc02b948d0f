/*
 * Creates a user address by posting the request model as JSON through the shared ApiTask flow. A
 * connectivity flag set in onPreExecute decides whether doInBackground sends the request or
 * records a no-network status with a fixed message. The listener always gets the inherited status,
 * body and code first. Then some failure statuses get a dialog with the server's first error
 * message.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.AddressRequestModel;
import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class AddressPostTask extends ApiTask {
    private TaskCallback listener;
    private AddressRequestModel requestModel;
    private Activity hostActivity = null;
    /**
     * The default is true, so a null activity skips the check and the request is still attempted.
     */
    private boolean networkAvailable = true;

    public AddressPostTask(Activity context, AddressRequestModel requestModel, TaskCallback listener) {
        this.requestModel = requestModel;
        this.listener = listener;
        this.hostActivity = context;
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
            // Unlike the fetch task, offline callers receive readable text in responseBody.
            responseBody = "Check your connection and try again.";
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_POST_JSON;
        activity = hostActivity;
        requestUrl = "https://api.app.example/api/user_address";
        Gson parser = new Gson();
        // Gson serializes the whole model into the JSON body that the parent sends with the POST
        // type.
        requestBody = parser.toJson(requestModel);
        return super.doInBackground(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The listener is called before the extraction below rewrites responseBody, so it sees the
        // raw body.
        listener.onTaskComplete(responseBody, status,responseCode);
        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(hostActivity, hostActivity.getString(R.string.error), "");
            } else {
                if (responseBody != null) {
                    Gson jsonParser = new Gson();
                    // Code 401 skips parsing and dialogs. There is no null check on hostActivity
                    // here, so a failure with a null activity reaches the getResources call.
                    if(responseCode!=401){
                        try {
                            // Message order is the first error's display message, then its error
                            // message, then the fallback text. If parsing throws, the raw body is
                            // kept.
                            ErrorResponse errorResponse = jsonParser.fromJson(responseBody.toString(), ErrorResponse.class);
                            if(errorResponse!=null){
                                if(errorResponse.getError()!=null && errorResponse.getError().size()>0){
                                    if(errorResponse.getError().get(0).getDisplayMessage()!=null){
                                        responseBody = errorResponse.getError().get(0).getDisplayMessage();
                                    }else if(errorResponse.getError().get(0).getErrorMessage()!=null){
                                        responseBody =errorResponse.getError().get(0).getErrorMessage();
                                    }else{
                                        responseBody ="Something went wrong";
                                    }
                                }else{
                                    responseBody ="Something went wrong";
                                }
                            }else{
                                responseBody ="Something went wrong";
                            }
                        } catch (Exception e) {
                            // not an error response; the raw body is shown
                        }
                        String errorTitle = hostActivity.getResources().getString(R.string.remote_error_title);
                        // AUTHORIZATION_REQUIRED is not among these branches, so in this task that
                        // status shows no dialog.
                        if (status == ResponseStatus.BAD_REQUEST) {
                            CommonUtils.showMessageDialog(hostActivity, errorTitle, responseBody);
                          }else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                            CommonUtils.showMessageDialog(hostActivity, errorTitle, responseBody);
                          } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                            CommonUtils.showMessageDialog(hostActivity, errorTitle, responseBody);
                          } else if (status == ResponseStatus.Forbidden) {
                            CommonUtils.showMessageDialog(hostActivity, errorTitle, responseBody);
                          } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                            CommonUtils.showMessageDialog(hostActivity, errorTitle, responseBody);
                          }
                    }
                }
            }
        }
    }
}
