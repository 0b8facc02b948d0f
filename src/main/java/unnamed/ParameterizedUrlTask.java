/*
 * Issues a GET to a caller-given URL with a numeric id appended as the last path segment and
 * reports the result to a TaskCallback. onPreExecute checks connectivity on the inherited
 * activity, and dispatchRequest either stops with NO_NEWTWORK_ERROR or hands off to
 * ApiTask.dispatchRequest. onRequestResult does nothing once the activity is finishing; otherwise
 * it calls the callback and passes a server error message to a QuizActionListener instead of
 * showing a message dialog.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class ParameterizedUrlTask extends ApiTask{
    private TaskCallback callback;
    private boolean connected=true;
    /**
     * Receives error messages taken from the server's error body; the generic fallback text is not
     * sent to it.
     */
    private QuizActionListener messageHandler;

    @Override
    protected Void doInBackground(Void... aVoid) {
        return dispatchRequest(aVoid);
    }

    @Override
    protected void onPostExecute(Void result) {
        onRequestResult(result);
    }

    public ParameterizedUrlTask(Activity activity, String url, int id, QuizActionListener messageHandler, TaskCallback callback) {
        this.callback = callback;
        // The URL is fixed at construction; for example a url ending in items with id 7 gives one
        // ending in items/7.
        this.requestUrl=url+"/"+id;
        // Stored straight into the inherited field, so dispatchRequest does not need to copy it.
        this.activity=activity;
        this.messageHandler=messageHandler;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        if(activity!= null) {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                connected=false;
            }
        }


    }

    @Override
    protected Void dispatchRequest(Void... aVoid) {

        // Offline, the base request is skipped and only the status and progress dialog are
        // handled.
        if(!connected){
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }

        // Only the request type is set here; URL and activity were set in the constructor.
        requestType = TYPE_GET;
        return super.dispatchRequest(aVoid);
    }

    protected void onRequestResult(Void result) {
        super.onPostExecute(result);
        // When the activity is finishing, neither the callback nor any dialog or listener is
        // called.
        if (!activity.isFinishing()) {
            callback.onTaskComplete(responseBody, status, responseCode);

            if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
                if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                    ProgressDialogHelper.showErrorDialog(activity,
                            activity.getString(R.string.check_internet_connection), "");
                } else {
                    if (responseBody != null) {
                        Gson parser;

                        parser = new Gson();
                        // For 401 the listener is not called.
                        if (responseCode != 401) {
                            try {
                                // check errors list from response
                                ErrorResponse model = parser.fromJson(responseBody.toString(), ErrorResponse.class);

                                if (model != null) {
                                    if (model.getError() != null && model.getError().size() > 0) {

                                        // The first error entry's display message, else its error
                                        // message, is stored and passed to the listener; if
                                        // neither is present or parsing fails, the listener is not
                                        // called.
                                        if (model.getError().get(0).getDisplayMessage() != null) {
                                            responseBody = model.getError().get(0).getDisplayMessage();
                                            messageHandler.onResponse(responseBody);
                                        } else if (model.getError().get(0).getErrorMessage() != null) {
                                            responseBody = model.getError().get(0).getErrorMessage();
                                            messageHandler.onResponse(responseBody);
                                        } else
                                            responseBody = "Something went wrong";

                                    } else responseBody = "Something went wrong";

                                } else responseBody = "Something went wrong";

                            } catch (Exception ignored) {

                            }

                        }
                    }
                }
            }
        }
    }
}
