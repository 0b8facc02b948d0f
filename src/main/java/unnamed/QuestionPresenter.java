/*
 * Runs a draw's question flow. loadDraw fetches the draw's basic details, shows them, then loads
 * its question. loadQuestion shows the question and its options, or a text instead once three
 * wrong answers are reached. submitAnswer posts the chosen option and reports either the thank-you
 * texts or the wrong-answer details. The last parsed question is kept for getQuestion.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.QuestionsResponseModel;
import in.interactive.luckystars.model.WrongAnswerHandel;
import org.json.JSONObject;
import org.json.JSONException;
import com.google.gson.Gson;

public class QuestionPresenter extends BasePresenter<QuestionView> {

    private QuestionsResponseModel question;

    /**
     * The question is requested only after the draw is shown and only while the view is attached,
     * so a detached view stops the chain.
     */
    public void loadDraw(Activity activity, final int drawId) {
        new VersionedApiTask(activity, "https://api.backend.example/app/api/draw/basic/" + drawId, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson parser = new Gson();
                    DrawListModel.Draw draw = parser.fromJson(response.toString(), DrawListModel.Draw.class);

                    if (isViewAttached()) {
                        getView().showDraw(draw);
                        loadQuestion(activity, drawId);
                    }
                }
            }
        }).execute();
    }

    public void loadQuestion(Activity activity, int drawId) {
        getView().showProgress();
        new DrawQuestionTask(activity, drawId, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                getView().hideProgress();

                if (isViewAttached()) {
                    // A body equal to "[]" means there is no question; nothing is shown, and
                    // progress is already hidden.
                    if (status == ResponseStatus.RESPONSE_RECEIVED && response != null && !response.equals("[]")) {
                        Gson parser = new Gson();
                        question = parser.fromJson(response.toString(), QuestionsResponseModel.class);
                        if (isViewAttached()) {
                            // A null count is treated as below the limit; 3 or more shows the
                            // wrong-answers text, while 2 shows the question and options.
                            if (question.getTotalWrongAnswers() != null && question.getTotalWrongAnswers() >= 3) {
                                getView().showWrongAnswersText(question.getWrongAnswersText());
                            } else {
                                getView().showQuestion(question);
                                getView().showOptions(question.getOptions());
                            }
                        }
                    }
                }

            }
        }).execute();
    }

    public QuestionsResponseModel getQuestion() {
        return question;
    }

    /**
     * On success the body must hold thanksParticipateText and fingerCrossedText; if either is
     * missing, JSONException is only printed and the view gets nothing. Otherwise a body with a
     * code from 400 to 600 inclusive is parsed as a wrong answer, e.g. 422 reaches showWrongAnswer
     * and 302 reaches nothing.
     */
    public void submitAnswer(final Activity activity, int drawId, int questionId, int optionId) {
        getView().showProgress();

        new VerifyAnswerTask(activity, drawId, questionId, optionId, new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int responseCode) {
                getView().hideProgress();
                Gson parser = new Gson();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    try {
                        JSONObject builder = new JSONObject(response.toString());
                        String thanksText = builder.getString("thanksParticipateText");
                        String fingerCrossedText = builder.getString("fingerCrossedText");
                        getView().showSubmitResult(thanksText, fingerCrossedText);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (response != null && responseCode >= 400 && responseCode <= 600) {
                    WrongAnswerHandel wrongAnswer = parser.fromJson(response.toString(), WrongAnswerHandel.class);
                    getView().showWrongAnswer(wrongAnswer);
                }
            }
        }).execute();
    }

}
