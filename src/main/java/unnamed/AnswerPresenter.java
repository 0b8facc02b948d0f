/*
 * Asks the server to check a trivia answer and turns the HTTP status into a view call. A status
 * from 200 to 210 reports a correct answer, and a 412 whose body parses into the wrong-answer
 * model shows that model. A modal progress dialog covers the request and is dismissed first in the
 * callback.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.WrongAnswerHandel;
import com.google.gson.Gson;

public class AnswerPresenter extends BasePresenter<AnswerView> {

    public void verifyAnswer(Activity activity, String requestPath, String triviaId) {
        ProgressDialogHelper.showProgress(activity);

        MapParamsApiTask task2 = new MapParamsApiTask(activity, requestPath, "", new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                ProgressDialogHelper.dismissProgress();

                // Statuses from 400 to 600 get their body parsed, but only 412 reaches the view;
                // statuses outside both ranges, e.g. 302, only dismiss the dialog.
                if ((statusCode >= 200) && (statusCode <= 210)) {
                    if (isViewAttached())
                        getView().onAnswerCorrect();
                } else if ((statusCode >= 400) && (statusCode <= 600)) {
                    WrongAnswerHandel wrongAnswerHandel = null;
                    try {
                        if (result != null)
                            wrongAnswerHandel = new Gson().
                                    fromJson(result.toString(), WrongAnswerHandel.class);
                    } catch (RuntimeException e) {
                        // A body that Gson cannot parse leaves the model null, so the 412 branch
                        // below skips the view instead of failing.
                        wrongAnswerHandel = null;
                    }
                    if (statusCode == 412) {
                        if (isViewAttached() && wrongAnswerHandel != null)
                            getView().showWrongAnswer(wrongAnswerHandel);
                    }

                }

            }
        });
        task2.execute();
    }
}
