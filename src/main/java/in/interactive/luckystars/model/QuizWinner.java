package in.interactive.luckystars.model;

import java.util.List;

/**
 * One prize of a quiz with the users who won it.
 */
public class QuizWinner {
    private String title;
    private List<QuizWinnerModel> quizWinnerModels;

    public String getTitle() {
        return title;
    }

    public List<QuizWinnerModel> getQuizWinnerModels() {
        return quizWinnerModels;
    }
}
