/*
 * Sends an ExtraAction's tracker URLs as GET requests on the background thread that BaseTask
 * provides. Only URLs accepted by HttpRequest.isTellalinUrl are requested, with a sessionId
 * parameter added when a session exists; the rest are only logged. When a request throws,
 * reportFailedTracker sends one more GET to a fixed tracking endpoint carrying the failed URL,
 * offer id, application id and stored key. runTask returns a success result whenever it finishes,
 * so this task never reaches the listener's onFailure.
 */
package com.tellalin.app.pokktsdk.task;

import android.content.Context;
import android.text.TextUtils;

import com.tellalin.app.pokktsdk.enums.TaskResultType;
import com.tellalin.app.pokktsdk.listener.ResultListener;
import com.tellalin.app.pokktsdk.model.TaskResult;
import com.tellalin.app.pokktsdk.util.TellalinStorage;
import com.tellalin.sdk.AdManager;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.helpers.HttpRequest;
import com.tellalin.sdk.models.ExtraAction;
import com.tellalin.sdk.session.SessionManager;

import java.net.URLEncoder;
import java.util.List;

public class ExtraActionTrackerTask extends BaseTask<ExtraAction> {

    /**
     * Creates a new instance of ExtraActionTrackerTask
     *
     * @param con      The application context
     * @param listener The result listener
     */
    public ExtraActionTrackerTask(Context con, ResultListener listener) {
        super(con, listener);
    }

    /**
     * Reports a tracker url that could not be sent.
     * @param extraAction the tracker url object
     * @param failedTrackerURL the failed tracker url.
     */
    private void reportFailedTracker(ExtraAction extraAction, String failedTrackerURL) {
        StringBuilder failedTrackerUrl = new StringBuilder();
        failedTrackerUrl.append("https://tracker.example/api/urlTracker/track");

        try {
            // The failed URL and the stored key are URL-encoded as UTF-8 because they go into
            // query values; the offer id and application id are appended as they are.
            failedTrackerUrl.append("?url=").append(URLEncoder.encode(failedTrackerURL, "UTF-8"));
            failedTrackerUrl.append("&offer_id=").append(extraAction.getOfferId());
            failedTrackerUrl.append("&appId=").append(AdManager.getInstance().getApplicationId());
            failedTrackerUrl.append("&key=").append(URLEncoder.encode(TellalinStorage.
                    getStore(context).getKey(), "UTF-8"));

            if(!TextUtils.isEmpty(failedTrackerUrl.toString())){
                Logger.logTracker("Calling SendTrackerTask Failed with url " +
                        failedTrackerUrl.toString());
                String failedTrackerResponse = HttpRequest.get2(failedTrackerUrl.
                        toString(), context);
                Logger.e("SendExtraActionTrackerTask Failed ! Exception = " + "failedTrackerURL = "
                        + failedTrackerUrl.toString() + "\nfailedTrackerResponse = "+failedTrackerResponse);
            }
        } catch (Exception fte) {
            // Any failure here, including one from the report request itself, is only logged, so
            // reporting never stops the loop in runTask.
            Logger.printStackTrace("SendExtraActionTrackerTask Failed Tracker send  Failed !", fte);
        }
    }

    @Override
    protected TaskResult runTask(ExtraAction... extraAction) {
        // At least one ExtraAction must be passed; with none, this line throws before the try, so
        // the exception leaves runTask.
        ExtraAction extraActionValue = extraAction[0];
        List<String> trackerUrls = extraActionValue.getTrackerUrls();

        try {

            // A null tracker list makes this loop throw; the outer catch logs it and the task
            // still returns success.
            for (String url : trackerUrls) {

                // Only URLs that pass isTellalinUrl are requested. Any other URL is just logged.
                if (HttpRequest.isTellalinUrl(url)) {

                    StringBuilder tellalinUrl = new StringBuilder(url);

                    // With no session, the URL is sent without a session id.
                    if (SessionManager.getSessionId() != null) {
                        HttpRequest.appendParamIfPresent(tellalinUrl, "&sessionId=", SessionManager.getSessionId().toString());
                    }

                    String request = tellalinUrl.toString();

                    Logger.e("Calling SendExtraActionTrackerTask request type  with url " + request);
                    Logger.logTracker("Calling SendExtraActionTrackerTask request type  with url " + request);

                    // Each request has its own try, so one failure is reported and the loop moves
                    // on to the next URL.
                    try {
                        String response = HttpRequest.get2(request, context);
                        Logger.e("SendExtraActionTrackerTask response :" + response);
                        Logger.logTracker("SendExtraActionTrackerTask response type  with url "
                                + request+ " response "+response);

                    } catch (Exception e) {
                        // report the failed tracker right away
                        reportFailedTracker(extraActionValue, request);
                        Logger.e("SendExtraActionTrackerTask Failed ! Exception = " + e);
                    }

                } else {
                    Logger.i("SendExtraActionTrackerTask url " + url);
                }
            }
        } catch (Exception e) {
            Logger.printStackTrace("SendExtraActionTrackerTask Failed !", e);
        }

        // Success is returned even if every request failed; failures show only in the logs and in
        // the report requests.
        return new TaskResult(TaskResultType.TASK_RESULT_SUCCESS, new String[]{"SendExtraActionTrackerTask Complete"});
    }
}
