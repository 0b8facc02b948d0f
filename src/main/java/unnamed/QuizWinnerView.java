package unnamed;

import in.interactive.luckystars.model.Quiz;
import in.interactive.luckystars.model.QuizUserInfoModel;
import in.interactive.luckystars.model.QuizWinner;

import java.util.List;

/**
 * Winners of one quiz: the quiz itself, pages of winners grouped by prize, and the user's own
 * result.
 */
public interface QuizWinnerView extends BaseView {
    void showQuiz(Quiz quiz);

    /**
     * append is passed through from loadQuizWinners: false replaces the list, true adds a page.
     */
    void showQuizWinners(List<QuizWinner> quizWinners, boolean append);

    void showQuizUserInfo(QuizUserInfoModel quizUserInfoModel);
}
