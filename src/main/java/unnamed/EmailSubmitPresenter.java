/*
 * Posts a JSON body holding only the email to the given URL and tells the view the email was
 * submitted when the status is from 200 to 210. Other statuses and failed requests only hide the
 * progress indicator.
 */
package unnamed;

import android.app.Activity;
import org.json.JSONObject;

public class EmailSubmitPresenter extends BasePresenter<EmailSubmitView> {
    public void submitEmail(Activity activity, String submitUrl, String email) {
        getView().showProgress();

        JSONObject jsonParams = new JSONObject();
        // If put fails, the request still goes out with the empty object's text as its body.
        try {
            jsonParams.put("email", email);
        } catch (Exception ex) {
            // no op
        }

        MapParamsApiTask task2 = new MapParamsApiTask(activity, submitUrl, jsonParams.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    if (statusCode >= 200 && statusCode <= 210) {
                        if (isViewAttached()) {
                            getView().onEmailSubmitted();
                        }
                    }
                }
            }
        });
        task2.execute();
    }
}
