/*
 * Display contract for a quiz result screen: a title with a list of Boolean flags, a prize and a
 * result, the question list, and a reload request.
 */
package unnamed;

import in.interactive.luckystars.model.Questions;
import in.interactive.luckystars.model.QuizResult;

import java.util.List;

public interface QuizResultView extends BaseView {

    void showQuizResult(String title, List<Boolean> correctList, int currentPrize, QuizResult result);

    void showQuestions(List<Questions> questions);

    void reload();
}
