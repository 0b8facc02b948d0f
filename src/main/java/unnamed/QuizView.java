/*
 * View contract for the quiz screen: the full question list, one question with its 1-based number
 * and the total, its options, the end state, and the submitted result.
 */
package unnamed;

import in.interactive.luckystars.model.Option;
import in.interactive.luckystars.model.Questions;
import in.interactive.luckystars.model.QuizResult;

import java.util.List;

public interface QuizView extends BaseView {
    void showQuestion(Questions currentQuestion,int quesNumber,int totalQuestions);

    void showResult(QuizResult quizResult);

    void showQuestions(List<Questions> questions);

    void showOptions(List<Option> options);

    void showEnd();
}
