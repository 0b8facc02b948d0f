/*
 * Callbacks for showing one question with its 1-based position and the total, and for the finished
 * list.
 */
package unnamed;

import in.interactive.luckystars.model.FantasyQuestion;

import java.util.List;

public interface FantasyQuizView extends BaseView {
    void showQuestion(FantasyQuestion fantasyQuestion, int total, int current);

    void showQuizComplete(List<FantasyQuestion> questions);
}
