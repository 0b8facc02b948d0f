/*
 * Fetches a quiz's leaderboard summary as one Quiz object and spreads it over several view calls.
 * After progress is hidden, a received response is parsed. A null result stops there. Otherwise
 * the profile is shown, and each of the four lists (winner gifts, leaderboard users, general
 * rules, scoring rules) is passed on only when it is present and non-empty, so sections without
 * data get no call at all.
 */
package unnamed;

import android.app.Activity;

import in.interactive.luckystars.model.Quiz;
import com.google.gson.Gson;

public class QuizLeaderboardPresenter extends BasePresenter<QuizLeaderboardView> {
    public void loadQuizLeaderboard(Activity activity, int quizId) {
        getView().showProgress();

        VersionedApiTask task=new VersionedApiTask(activity, "https://api.example/api/quiz/leaderboard", quizId,new TaskCallback() {
            @Override
            public void onTaskComplete(Object object, ResponseStatus responseStatus, int status) {
                getView().hideProgress();
                if (responseStatus == ResponseStatus.RESPONSE_RECEIVED) {
                    Gson jsonParser=new Gson();
                    Quiz quiz = jsonParser.fromJson(object.toString(), Quiz.class);
                    if (isViewAttached()) {
                        // Gson returns null for empty JSON text, so an empty response body ends
                        // the callback here, before any view call.
                        if(quiz == null){
                            return;
                        }
                        // Called before the list checks, so the profile appears even when every
                        // list is missing or empty.
                        getView().showProfile(quiz.getProfilePic(), quiz.getRank(), quiz.getScore(), quiz.getNoOfWinners());

                        if (quiz.getWinnerGifts() != null && quiz.getWinnerGifts().size() > 0) {
                            getView().showWinnerGifts(quiz.getWinnerGifts());
                        }

                        if (quiz.getLeaderboardUsers() != null && quiz.getLeaderboardUsers().size() > 0) {
                            getView().showLeaderboardUsers(quiz.getLeaderboardUsers());
                        }

                        if (quiz.getDisplayGeneralRules() != null && quiz.getDisplayGeneralRules().size() > 0) {
                            getView().showGeneralRules(quiz.getDisplayGeneralRules());
                        }

                        if (quiz.getDisplayScoringRules() != null && quiz.getDisplayScoringRules().size() > 0) {
                            getView().showScoringRules(quiz.getDisplayScoringRules());
                        }
                    }
                }
            }
        });

        task.execute();
    }



}
