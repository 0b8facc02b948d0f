/*
 * Sends the chosen answer option for a question in a draw as a JSON POST, then reports the
 * outcome. onPreExecute checks connectivity when an activity is present. dispatchRequest either
 * stops with a no-network status or builds a three-field JSON body and delegates to ApiTask.
 * onResult notifies the callback with the raw response. It then shows the no-internet dialog when
 * offline, or, for codes 400 to 600, replaces the body with the first error's display message.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.ErrorResponse;
import org.json.JSONObject;
import org.json.JSONException;
import com.google.gson.Gson;

public class VerifyAnswerTask extends ApiTask{
    private Activity callerActivity = null;

    private boolean connected=true;
    private TaskCallback callback;
    /**
     * The three ids are sent as decimal strings rather than JSON numbers.
     */
    int drawId;
    int questionId;
    int answerOptionId;
    public VerifyAnswerTask(Activity activity, int drawId, int questioId, int answerId, TaskCallback callback) {
        super();
        this.drawId = drawId;
        this.questionId = questioId;
        this.answerOptionId = answerId;
        this.callback = callback;
        this.callerActivity=activity;

    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(callerActivity!=null)
            connected= NetworkUtils.isNetworkAvailable(callerActivity);
    }
    @Override
    protected Void dispatchRequest(Void... parameters) {
        // Offline path: no request is made, and onResult shows the no-internet dialog based on
        // this status.
        if(!connected){
            responseBody= "Check your connection and try again.";
            status= ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_POST_JSON;
        activity = callerActivity;
        requestUrl = "https://apiv4.example/app/api/draw/verify_answer";
        // Example: drawId 12, questionId 3 and answerOptionId 7 produce a body with the values
        // "12", "3" and "7" under drawId, questionId and answerOptionId.
        JSONObject obj = new JSONObject();
        try {
            obj.put("drawId", String.valueOf(drawId));
            obj.put("questionId", String.valueOf(questionId));
            obj.put("answerOptionId", String.valueOf(answerOptionId));
        }catch (JSONException e) {
            e.printStackTrace();
        }
        requestBody = obj.toString();
        return super.dispatchRequest(parameters);
    }

    @Override
    protected void onPostExecute(Void result) {
        onResult(result);
    }

    protected void onResult(Void result) {
        super.onPostExecute(result);
        // The callback gets the raw body and code before any rewrite below.
        callback.onTaskComplete(responseBody, status, responseCode);

        // A null status skips all error handling after the callback.
        if(status != null && !status.equals(ResponseStatus.RESPONSE_RECEIVED)){
            if(status == ResponseStatus.NO_NEWTWORK_ERROR ) {
                ProgressDialogHelper.showErrorDialog(callerActivity, callerActivity.getString(R.string.noInternet), "");
            }
            else if( responseBody!=null && (responseCode>=400 && responseCode<=600) ) {
                Gson parser = new Gson();
                try {
                    ErrorResponse response = parser.fromJson(responseBody.toString(), ErrorResponse.class);
                    if(response != null && response.getError() != null && response.getError().size() > 0){
                        // Only the display message is taken, so the body becomes null if the first
                        // error has none; a parse exception leaves the raw body.
                        responseBody = response.getError().get(0).getDisplayMessage();
                        String title = callerActivity.getResources().getString(R.string.app_name);
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
