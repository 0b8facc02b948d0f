/*
 * Fetches a quiz's basic details and its winner-claim status from a remote API and passes the
 * parsed results to an attached QuizDetailsView. Each load method shows progress, builds a URL
 * ending in the quiz id and runs a VersionedApiTask. The task's callback hides progress, parses
 * the JSON with Gson and calls one view method. getView() is used before the task starts, so a
 * view must be attached whenever a load method is called.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.Quiz;
import in.interactive.luckystars.model.QuizInfo;
import in.interactive.luckystars.model.WrongAnswerHandel;
import com.google.gson.Gson;

public class QuizDetailsPresenter extends BasePresenter<QuizDetailsView> {

    public void loadQuizDetails(final Activity activity, final int quizId){
        getView().showProgress();
        // The quiz id is the last path segment, so quiz 42 requests ".../quiz/basic/42".
        String url = "https://apiv4.app.example/quiz_app/api/quiz/basic/" + quizId;
        VersionedApiTask apiGetTask = new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int stCode) {
                getView().hideProgress();
                // Only a received response is parsed; any other status just hides progress and
                // leaves the view as it was.
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson parser = new Gson();
                    final Quiz quiz  = parser.fromJson(result.toString(), Quiz.class);
                    // The response can arrive after the screen has gone, so the title is pushed
                    // only if a view is still attached.
                    if (isViewAttached()){
                        getView().showTitle(quiz.getTitle());
                    }
                }
            }
        });
        apiGetTask.execute();
    }

    public void loadWinnerClaimStatus(final Activity activity, final int quizId){
        getView().showProgress();
        String url = "https://apiv4.app.example/quiz_app/api/quiz/winner_claim_status/" + quizId;
        VersionedApiTask apiGetTask = new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int stCode) {
                getView().hideProgress();
                Gson parser = new Gson();
                if (isViewAttached()) {
                    // Status codes 400 through 600 inclusive take the error path whatever
                    // responseStatus says, and the body is read as a WrongAnswerHandel; a 404
                    // lands here, while a 200 goes to the else branch.
                    if (stCode >= 400 && stCode <= 600) {
                        // show error
                        WrongAnswerHandel wrongAnwer = parser.fromJson(result.toString(), WrongAnswerHandel.class);
                        if (wrongAnwer!= null) {
                            getView().showWrongAnswer(wrongAnwer);
                        }
                    } else {
                        // The success path additionally needs RESPONSE_RECEIVED before the body is
                        // parsed as QuizInfo.
                        if (responseStatus == ResponseStatus.RESPONSE_RECEIVED) {
                            // show result
                            final QuizInfo quizInfo = parser.fromJson(result.toString(), QuizInfo.class);
                            getView().showQuizInfo(quizInfo);
                        }
                    }
                }
            }
        });
            apiGetTask.execute();
    }
}
