/*
 * Runs a knockout quiz one question at a time against the backend. loadQuestion fetches a question
 * and shows it with its options. submitAnswer posts the chosen option, and the response decides
 * whether the quiz shows a result, reports elimination or moves to the next question. swapQuestion
 * and skipQuestion post to their endpoints and then either reload through loadQuestion or end the
 * quiz. Chained reloads pass showProgress false, so the progress shown by the first step stays up
 * until loadQuestion's callback hides it.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.KnockoutCompleteResponse;
import in.interactive.luckystars.model.KnockoutQuestionModel;
import org.json.JSONObject;
import org.json.JSONException;
import com.google.gson.Gson;

public class KnockoutQuizPresenter extends BasePresenter<KnockoutQuizView> {
    /**
     * Overwritten by each public method with its listener argument. Only loadQuestion reads it,
     * passing it to ParameterizedUrlTask.
     */
    QuizActionListener quizQuestion;
    /**
     * showProgress is false when an earlier step already put progress up, as in swapQuestion and
     * skipQuestion. hideProgress runs in the callback either way.
     */
    public void loadQuestion(final Activity activity, String url,final int quizId,QuizActionListener listener, boolean showProgress){

        quizQuestion = listener;

        if (showProgress) getView().showProgress();

        new ParameterizedUrlTask(activity,url,quizId,quizQuestion,new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {

                Gson jsonParser = new Gson();

                getView().hideProgress();

                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){

                    KnockoutQuestionModel knockoutQuestionModel = jsonParser.fromJson(result.toString(),KnockoutQuestionModel.class);

                    // Only the display calls are guarded by isViewAttached; the hideProgress call
                    // above uses getView without that check.
                    if (isViewAttached()){
                        getView().showQuestion(knockoutQuestionModel);
                        // The question id and number given here are the values submitAnswer later
                        // takes alongside the chosen optionId.
                        getView().showOptions(knockoutQuestionModel.getOptions(),knockoutQuestionModel.getQuestionId(),knockoutQuestionModel.getQuestionNumber());
                    }


                } else {
                    getView().hideProgress();
                }
            }
        }).execute();

    }

    /**
     * Posts the answer through ErrorReportingTask with the listener, then branches on the parsed
     * KnockoutCompleteResponse.
     */
    public void submitAnswer(final Activity activity, int optionId,String questionId, int questionNumber,
                             final int quizId, int userId, final QuizActionListener listener, boolean showProgress){

        quizQuestion = listener;

        getView().showProgress();

        JSONObject params = new JSONObject();
        try {
            params.put("optionId",optionId);
            params.put("questionId",questionId);
            params.put("questionNumber",questionNumber);
            params.put("quizId",quizId);
            params.put("userId",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new ErrorReportingTask(activity, "https://api.backend.example/lucky_stars/api/knockout/quiz",params.toString(),listener,new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {

                Gson jsonParser = new Gson();

                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){

                    KnockoutCompleteResponse knockoutCompleteResponse = jsonParser.fromJson(result.toString(),KnockoutCompleteResponse.class);

                    // A quiz that is completed and not eliminated shows the result. An eliminated
                    // quiz shows elimination whether or not it is completed. Anything else moves
                    // on to the next question. For example, completed true and eliminated true
                    // fails this test on its second condition and reaches showEliminated.
                    if (knockoutCompleteResponse.isCompleted() && !knockoutCompleteResponse.isEliminated()){
                        getView().hideProgress();
                        getView().showQuizResult(knockoutCompleteResponse.getKnockoutDisplayText(),knockoutCompleteResponse.getSlabId());

                    }else{
                        if (knockoutCompleteResponse.isEliminated()){
                            getView().hideProgress();
                            getView().showEliminated(knockoutCompleteResponse.getKnockoutDisplayText(),knockoutCompleteResponse.getSkipQuestionDisplayText(),knockoutCompleteResponse.getSlabId());
                        }else{
                            // The view receives the question URL, quizId, listener and false for
                            // withProgress, matching loadQuestion's parameters. Progress shown
                            // above is not hidden on this branch.
                            getView().showNextQuestion(knockoutCompleteResponse.getScreenMessage(), "https://api.backend.example/lucky_stars/api/knockout/quiz/question/",quizId,listener, false);
                        }
                    }

                } else {
                    getView().hideProgress();
                }
            }
        }).execute();
    }

    /**
     * Asks the server to swap the current question, then reloads through loadQuestion with
     * showProgress false. The progress shown here stays up until that load's callback hides it.
     */
    public void swapQuestion(final Activity activity,final int quizId,int userId,final QuizActionListener listener){
        quizQuestion = listener;
        getView().showProgress();

        JSONObject params = new JSONObject();
        try {
            params.put("quizId", quizId);
            params.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new MapParamsApiTask(activity, "https://api.backend.example/lucky_stars/api/knockout/quiz/swap/question", params.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {

                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){

                    loadQuestion(activity,"https://api.backend.example/lucky_stars/api/knockout/quiz/question/",quizId,listener, false);

                }else {
                    getView().hideProgress();
                }

            }
        }).execute();
    }

    /**
     * finished, message and couponId come from the caller, not from the response. After a
     * successful skip, finished true shows message with couponId as the result, and false loads
     * the next question.
     */
    public void skipQuestion(final Activity activity,final int quizId,int userId,final boolean finished,final String message,final int couponId,final QuizActionListener listener){
        quizQuestion = listener;
        getView().showProgress();

        JSONObject params = new JSONObject();
        try {
            params.put("quizId", quizId);
            params.put("userId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new MapParamsApiTask(activity, "https://api.backend.example/lucky_stars/api/knockout/quiz/skip/question", params.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus responseStatus, int requestCode) {

                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED){

                    if (!finished){
                        loadQuestion(activity,"https://api.backend.example/lucky_stars/api/knockout/quiz/question/",quizId,listener, false);
                    }else {
                        getView().hideProgress();
                        getView().showQuizResult(message,couponId);
                    }


                }else {
                    getView().hideProgress();
                }

            }
        }).execute();
    }
}
