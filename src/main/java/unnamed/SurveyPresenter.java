/*
 * Posts a prepared survey JSON string to the survey participation endpoint and reports back to the
 * view.
 */
package unnamed;

import android.app.Activity;

public class SurveyPresenter extends BasePresenter<SurveyView> {

    public SurveyPresenter() {
    }

    /**
     * jsonString is sent as the request body as given. It is not parsed or checked here.
     */
    public void submitSurvey(Activity activity, String jsonString) {

        getView().showProgress();

        new MapParamsApiTask(activity, "https://api.backend.example/lucky_stars/api/survey/participate", jsonString, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {

                getView().hideProgress();

                // Both statuses lead to the same view call, with an empty first argument and
                // Submitted as the second.
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED) {
                    getView().showSurveySubmitted("", "Submitted");
                } else {
                    getView().showSurveySubmitted("", "Submitted");
                }

            }
        }).execute();
    }
}
