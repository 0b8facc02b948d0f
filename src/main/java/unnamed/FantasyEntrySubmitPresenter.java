/*
 * Submits a user's fantasy answers for an entry, and can also pass a question list straight to the
 * view. submitEntry turns each question into a JSON object with its answer, selected option id and
 * question id, posts the array to the entry endpoint for the given id, and tells the view once a
 * response is received.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.FantasyQuestion;

import java.util.List;
import org.json.JSONObject;
import org.json.JSONArray;
import org.json.JSONException;

public class FantasyEntrySubmitPresenter extends BasePresenter<FantasyEntrySubmitView> {
    /**
     * Only passes the list through; nothing is shown while the view is detached.
     */
    public void deliverQuestions(List<FantasyQuestion> questions) {
        if (isViewAttached()) {
            getView().showQuestions(questions);
        }
    }

    public void submitEntry(Activity activity, List<FantasyQuestion> questions, String id) {
        JSONArray array = new JSONArray();
        // A JSONException ends the loop, so questions after the failing one are left out of the
        // array, which is still sent.
        try {
            for (FantasyQuestion question : questions) {
                JSONObject params = new JSONObject();
                params.put("answer", question.getAnswer());
                params.put("answerId", question.getSelectedOptionId());
                params.put("questionId", question.getQuestionId());
                array.put(params);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getView().showProgress();
        new MapParamsApiTask(activity, "https://api.rewards.example/api/fantasy_sport/prize_pool/entry/" + id, array.toString(), new TaskCallback() {
            @Override
            public void onTaskComplete(Object response, ResponseStatus status, int code) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED) {
                    if (isViewAttached()) {
                        // The confirmation text is fixed; the response body is not read.
                        getView().showSubmitMessage("Your entry has been submitted.");
                    }
                }
            }
        }).execute();
    }
}
