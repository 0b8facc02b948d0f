/*
 * Callbacks that KnockoutQuizPresenter uses to show a question and its options, move to the next
 * question, report elimination and show the final result. showNextQuestion carries the same
 * arguments that loadQuestion takes.
 */
package unnamed;

import in.interactive.luckystars.model.KnockoutOption;
import in.interactive.luckystars.model.KnockoutQuestionModel;

import java.util.List;

public interface KnockoutQuizView extends BaseView{

    void showQuestion(KnockoutQuestionModel knockoutQuestionModel);

    void showOptions(List<KnockoutOption> options,String questionId, int questionNumber);

    void showNextQuestion(String message, String url, int quizId, QuizActionListener listener, boolean withProgress);

    void showEliminated(String message,String skipMessage, int slabId);

    void showQuizResult(String message, int slabId);
}
