/*
 * Drives a quiz session: it loads the questions, steps through them with a shared index, records
 * each answer on the current question, and submits all answers at the end. loadQuestions resets
 * the index to 0 and, once the list is parsed, shows the full list plus the first question and its
 * options. nextQuestion, submitAnswer, isCurrentAnswerRight, getCurrentQuestion and submitQuiz all
 * read the questions field, so a load must have completed before any of them is called. submitQuiz
 * turns every question into a JSON array and shows the parsed result when the status is between
 * 200 and 209.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.Questions;
import in.interactive.luckystars.model.QuizResult;

import java.lang.reflect.Type;
import java.util.List;
import org.json.JSONObject;
import org.json.JSONArray;
import org.json.JSONException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

public class QuizPresenter extends BasePresenter<QuizView> {
    private List<Questions> questions;
    /**
     * Zero-based position of the question on screen, shown to the user as currentIndex+1; after
     * the last nextQuestion it equals questions.size(), where the bounds checks below return
     * nothing.
     */
    private int currentIndex = 0;

    /**
     * Replaced with the listener passed to each loadQuestions or submitQuiz call.
     */
    QuizActionListener listener;

    public void loadQuestions(Activity activity, int quizId, QuizActionListener listener) {
        // Reset before the request, so a reload starts from the first question even if a previous
        // quiz ended past the last index.
        currentIndex = 0;
        this.listener = listener;
        getView().showProgress();
        ParameterizedUrlTask task = new ParameterizedUrlTask(activity,"https://api.example/api/question_bank/quiz",quizId,listener,
                new TaskCallback() {
                    @Override
                    public void onTaskComplete(Object object, ResponseStatus responseStatus, int status) {
                        Gson jsonParser=new Gson();
                        getView().hideProgress();
                        if (responseStatus == ResponseStatus.RESPONSE_RECEIVED) {
                            Type listType = new TypeToken<List<Questions>>(){}.getType();
                            // The list is replaced only on a received response; on any other
                            // status the previous list, or null, stays.
                            questions=jsonParser.fromJson(object.toString(), listType);

                            if (questions != null && questions.size() > 0) {
                                if (isViewAttached()) {
                                    getView().showQuestions(questions);
                                    // The shown number is 1-based: index 0 displays as question 1
                                    // of N.
                                    getView().showQuestion(questions.get(currentIndex),(currentIndex+1), questions.size());
                                    getView().showOptions(questions.get(currentIndex).getOptions());
                                }
                            }
                        }
                    }
                });

        task.execute();
    }

    public void nextQuestion() {
        // The index is incremented before the check: with 5 questions, a call at index 4 moves to
        // 5 and shows the end, and every later call also shows the end.
        currentIndex++;
        if (currentIndex < questions.size()) {
            getView().showQuestion(questions.get(currentIndex),(currentIndex+1), questions.size());
            getView().showOptions(questions.get(currentIndex).getOptions());
        } else {
            getView().showEnd();
        }
    }

    public void submitAnswer(String submittedAnswer, int submttedOptionsId,long timeTaken) {
        // Once the index has passed the last question, answers are ignored instead of indexing
        // past the list.
        if (currentIndex < questions.size()) {
            questions.get(currentIndex).setSubmitedAnswer(submittedAnswer, submttedOptionsId, timeTaken);
        }
    }

    public boolean isCurrentAnswerRight() {
        if (currentIndex < questions.size()) {
            return questions.get(currentIndex).isAnswerRight();
        }
        return false;
    }

    public List<Questions> getQuestions() {
        return questions;
    }

    public Questions getCurrentQuestion() {
        if (currentIndex < questions.size()) {
            return questions.get(currentIndex);
        }
        // Null once the index has passed the last question.
        return null;
    }

    public void submitQuiz(Activity activity, int quizId, QuizActionListener listener) {

        this.listener = listener;
        JSONArray jsonArray = new JSONArray();
        // Adds one JSON object per question in list order, including unanswered ones; a
        // JSONException drops only that question's entry.
        for( Questions questions: this.questions){
            JSONObject json = new JSONObject();
            try {
                // Prefixing "" sends the option id as a string, so 12 becomes "12".
                json.put("answerOptionId", "" +questions.getAnswerOptionId());
                json.put("durationToAnswer", questions.getTotalTimeTaken());
                json.put("questionId", questions.getId());
                json.put("rightAnswer", questions.isAnswerRight());
                jsonArray.put(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ErrorReportingTask task=new ErrorReportingTask(activity,"https://api.example/api/quiz/participate/"+ quizId, jsonArray.toString(),listener,
                new TaskCallback() {
                    @Override
                    public void onTaskComplete(Object object, ResponseStatus responseStatus, int status) {

                        // Any status from 200 to 209 counts as success; other statuses lead to no
                        // view call here.
                        if (status >= 200 && status <= 209) {
                            QuizResult quizResult = new Gson().fromJson(object.toString(), QuizResult.class);
                            quizResult.formatPoints();
                            getView().showResult(quizResult);
                        }
                    }
                });

        task.execute();



    }
}
