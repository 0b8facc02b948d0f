/*
 * Fetches three things for one quiz, each through its own VersionedApiTask: the quiz record, a
 * page of its winners and the user's own result. Each is parsed with Gson and handed to the
 * attached QuizWinnerView. A callback acts only when the status is RESPONSE_RECEIVED and the view
 * is still attached, so any other outcome leaves the view as it was. The first two loads show
 * progress before sending and hide it in the callback whatever the outcome; the user-result load
 * shows no progress.
 */
package unnamed;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.interactive.luckystars.model.Quiz;
import in.interactive.luckystars.model.QuizUserInfoModel;
import in.interactive.luckystars.model.QuizWinner;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Presenter for a quiz's winners and the user's own result in that quiz.
 */
public class QuizWinnerPresenter extends BasePresenter<QuizWinnerView> {

    /**
     * The quiz comes from the same leaderboard address the quiz overview loads it from.
     */
    public void loadQuiz(Activity activity, int quizId) {
        getView().showProgress();
        new VersionedApiTask(activity, "https://api.example/api/quiz/leaderboard", quizId, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED && isViewAttached()) {
                    // The whole reply body is parsed as one Quiz object from the text that
                    // result.toString gives.
                    getView().showQuiz(new Gson().fromJson(result.toString(), Quiz.class));
                }
            }
        }).execute();
    }

    /**
     * url is the whole request address, ending in offset/limit.
     */
    public void loadQuizWinners(Activity activity, String url, final boolean append) {
        getView().showProgress();
        new VersionedApiTask(activity, url, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                getView().hideProgress();
                if (status == ResponseStatus.RESPONSE_RECEIVED && isViewAttached()) {
                    // The anonymous TypeToken subclass keeps the List<QuizWinner> element type,
                    // which Gson needs because generic types are erased at run time.
                    Type listType = new TypeToken<List<QuizWinner>>() {
                    }.getType();
                    List<QuizWinner> quizWinners = new Gson().fromJson(result.toString(), listType);
                    // append is passed on unchanged, so whether this page replaces or extends the
                    // shown list is left to the view.
                    getView().showQuizWinners(quizWinners, append);
                }
            }
        }).execute();
    }

    public void loadQuizWinnerInfo(Activity activity, int quizId) {
        new VersionedApiTask(activity, "https://api.example/app/api/quiz/winner/user_info", quizId, new TaskCallback() {
            @Override
            public void onTaskComplete(Object result, ResponseStatus status, int statusCode) {
                if (status == ResponseStatus.RESPONSE_RECEIVED && isViewAttached()) {
                    getView().showQuizUserInfo(new Gson().fromJson(result.toString(), QuizUserInfoModel.class));
                }
            }
        }).execute();
    }
}
