/*
 * Fetches one draw question by its numeric id with a GET request and reports the result to a
 * TaskCallback. onPreExecute checks connectivity, and dispatchRequest either stops with
 * NO_NEWTWORK_ERROR or builds the URL from questionId and hands off to ApiTask.dispatchRequest.
 * onRequestResult calls the callback, then shows the server's first display message for response
 * codes 400 to 600. On this task the offline status produces no dialog.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class DrawQuestionTask extends ApiTask{
    private TaskCallback callback;
    private Activity activity19 = null;
    /**
     * Appended to the URL path; for example 42 gives a path ending in draw/question/42.
     */
    int questionId = 0;
    private boolean connected=true;

    @Override
    protected Void doInBackground(Void... aVoid) {
        return dispatchRequest(aVoid);
    }

    @Override
    protected void onPostExecute(Void result) {
        onRequestResult(result);
    }

    public DrawQuestionTask(Activity activity, int questionId, TaskCallback callback) {
        this.callback = callback;
        this.questionId=questionId;
        this.activity19=activity;
    }

    @Override
    protected void onPreExecute() {

        super.onPreExecute();

        if(activity19!=null) {
            if (!NetworkUtils.isNetworkAvailable(activity19)) {
                connected=false;
            }
        }


    }

    @Override
    protected Void dispatchRequest(Void... aVoid) {

        // Offline, the base request is skipped and only the progress dialog is dismissed.
        if(!connected){
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }

        requestType = TYPE_GET;
        requestUrl = "https://api.example/lucky_stars/api/draw/question/"+questionId;
        activity = activity19;
        requestBody = "";
        return super.dispatchRequest(aVoid);
    }

    protected void onRequestResult(Void result) {
        super.onPostExecute(result);

        callback.onTaskComplete(responseBody, status,responseCode);

        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            // A missing network produces no dialog here, only the callback.
            if (status != ResponseStatus.NO_NEWTWORK_ERROR) {
                if (responseBody != null) {
                    Gson parser;

                    parser = new Gson();

                    // The range is inclusive: 400, 401 and 600 are handled, while 399 and 601 are
                    // not.
                    if (responseCode >= 400 && responseCode <= 600) {
                        try {
                            // check errors list from response
                            ErrorResponse model = parser.fromJson(responseBody.toString(), ErrorResponse.class);
                            String errorTitle = activity19.getResources().getString(R.string.app_name);
                            // Only the display message of the first entry is read, with no
                            // fallback to the error message; a parse failure or any exception from
                            // the dialog is swallowed and nothing is shown.
                            if (model != null) {
                                if (model.getError() != null && model.getError().size() > 0) {

                                    responseBody = model.getError().get(0).getDisplayMessage();
                                    CommonUtils.showMessageDialog(activity19, errorTitle, responseBody);

                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }
}
