/*
 * Display callbacks QuizDetailsPresenter drives: the quiz title, claim-status info, and the parsed
 * error body of a failed status request.
 */
package unnamed;

import in.interactive.luckystars.model.QuizInfo;
import in.interactive.luckystars.model.WrongAnswerHandel;

public interface QuizDetailsView extends BaseView {
    void showQuizInfo(QuizInfo quizInfo);

    void showWrongAnswer(WrongAnswerHandel wrongAnswerHandel);

    void showTitle(String title);

}
