/*
 * Loads one page of star coin history with a GET request, reports it to a TaskCallback and shows
 * an error dialog on failure. onPreExecute records connectivity. dispatchRequest builds the URL
 * from offset and limit and delegates, or ends early when offline. onPostExecute forwards the raw
 * result, and then shows a dialog only when the error body parses.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.R;
import in.interactive.luckystars.model.ErrorResponse;
import com.google.gson.Gson;

public class StarCoinHistoryTask extends ApiTask {

    private Activity callerActivity = null;
    /**
     * offset and limit are the last two path segments. counter is not read anywhere in this class.
     */
    int counter = 0, offset, limit;
    private boolean connected = true;
    private TaskCallback listener;

    public StarCoinHistoryTask(Activity callerActivity, int offset, int limit, TaskCallback listener) {
        this.listener = listener;
        this.callerActivity = callerActivity;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (callerActivity != null) {
            connected = NetworkUtils.isConnected(callerActivity);
        }
    }

    @Override
    protected Void dispatchRequest(Void... voids) {
        if (!connected) {
            // No body text is set offline; the callback gets NO_NEWTWORK_ERROR with responseBody
            // as it stood.
            status = ResponseStatus.NO_NEWTWORK_ERROR;
            ProgressDialogHelper.dismissProgress();
            return null;
        }
        requestType = TYPE_GET;
        // For example, offset 20 and limit 10 make the path end in 20/10, so paging means raising
        // offset by limit on each call.
        requestUrl = "https://api.example/app/api/star_coin_mgmt/history/list/" + offset + "/" + limit;
        activity = callerActivity;
        requestBody = "";
        return super.dispatchRequest(voids);
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The listener receives the body before it is replaced with extracted error text.
        listener.onTaskComplete(responseBody, status, responseCode);

        if (!status.equals(ResponseStatus.RESPONSE_RECEIVED)) {
            if (status == ResponseStatus.NO_NEWTWORK_ERROR) {
                ProgressDialogHelper.showErrorDialog(callerActivity, callerActivity.getString(R.string.no_internet_msg), "");
            } else {
                if (responseBody != null) {
                    Gson jsonParser = new Gson();
                    {
                        try {
                            // There is no 401 filter here, so every failing response with a body
                            // is parsed. Because the dialog code sits inside the try, a parse
                            // exception skips the dialog entirely.
                            ErrorResponse resp = jsonParser.fromJson(responseBody.toString(), ErrorResponse.class);
                            // the dialog is only shown when the error body could be parsed
                            if (resp != null) {
                                if (resp.getError() != null && resp.getError().size() > 0) {
                                    if (resp.getError().get(0).getDisplayMessage() != null) {
                                        responseBody = resp.getError().get(0).getDisplayMessage();
                                    } else if (resp.getError().get(0).getErrorMessage() != null) {
                                        responseBody = resp.getError().get(0).getErrorMessage();
                                    } else {
                                        responseBody = "Something went wrong";
                                    }
                                } else {
                                    responseBody = "Something went wrong";
                                }

                                String errormsgNote = callerActivity.getResources().getString(R.string.error_msg);

                                // AUTHORIZATION_REQUIRED is included, so a 401 with that status
                                // does show a dialog here, unlike in most sibling tasks.
                                if (status == ResponseStatus.BAD_REQUEST) {
                                    CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                                } else if (status == ResponseStatus.AUTHORIZATION_REQUIRED) {
                                    CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                                } else if (status == ResponseStatus.INTERNAL_SERVER_ERROR) {
                                    CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                                } else if (status == ResponseStatus.UNABLE_TO_CONNECT) {
                                    CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                                } else if (status == ResponseStatus.Forbidden) {
                                    CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                                } else if (status == ResponseStatus.INVALID_URL_ENCODING) {
                                    CommonUtils.showMessageDialog(callerActivity, errormsgNote, responseBody);
                                }
                            }

                        } catch (Exception e) {

                        }
                    }
                }
            }
        }
    }
}
