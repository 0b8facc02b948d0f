/*
 * Screen side of QuestionPresenter: it receives the draw, the question and its options, the
 * wrong-answer outcomes and the submit texts.
 */
package unnamed;

import in.interactive.luckystars.model.DrawListModel;
import in.interactive.luckystars.model.QuestionsResponseModel;
import in.interactive.luckystars.model.WrongAnswerHandel;

import java.util.List;

public interface QuestionView extends BaseView {

    void showDraw(DrawListModel.Draw draw);

    void showQuestion(QuestionsResponseModel question);

    void showWrongAnswer(WrongAnswerHandel wrongAnswer);

    void showWrongAnswersText(String wrongAnswersText);

    void showSubmitResult(String thanksText, String fingerCrossedText);

    void showOptions(List<QuestionsResponseModel.Option> options);

}
