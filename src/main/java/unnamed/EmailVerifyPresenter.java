/*
 * Posts {"email": ...} to the verify URL and reports success to the view for statuses from 200 to
 * 210. Unlike the submit presenter, it checks that the view is attached before hiding progress as
 * well.
 */
package unnamed;

import android.app.Activity;
import org.json.JSONObject;

public class EmailVerifyPresenter extends BasePresenter<EmailVerifyView> {
    public void submitEmailVerify(Activity activity, String verifyUrl, String email) {
        getView().showProgress();

        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("email", email);
        } catch (Exception ex) {
            // no op
        }

        MapParamsApiTask task2 = new MapParamsApiTask(activity, verifyUrl, jsonParams.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                if (isViewAttached())
                    getView().hideProgress();

                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    if (isViewAttached()) {
                        // Any other status, e.g. 400, just leaves the view with progress hidden.
                        if (statusCode >= 200 && statusCode <= 210) {
                            getView().onEmailVerified();
                        }
                    }
                }
            }
        });
        task2.execute();
    }
}
