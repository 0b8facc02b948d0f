package unnamed;

import in.interactive.luckystars.model.WrongAnswerHandel;

/**
 * Callbacks through which AnswerPresenter reports a correct answer or passes on the parsed
 * wrong-answer details.
 */
public interface AnswerView extends BaseView {
    void showWrongAnswer(WrongAnswerHandel wrongAnswerHandel);

    void onAnswerCorrect();
}
