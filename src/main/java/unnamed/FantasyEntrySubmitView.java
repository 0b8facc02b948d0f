/*
 * Callbacks for showing the questions to answer and the confirmation after an entry is submitted.
 */
package unnamed;

import in.interactive.luckystars.model.FantasyQuestion;

import java.util.List;

public interface FantasyEntrySubmitView extends BaseView {
    void showSubmitMessage(String s);

    void showQuestions(List<FantasyQuestion> questions);
}
