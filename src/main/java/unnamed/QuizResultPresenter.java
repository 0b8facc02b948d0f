/*
 * Summarises a finished quiz for the result screen by counting right answers and building one
 * correctness flag per question, in question order, with unattempted questions counted as wrong.
 * showResult keeps the passed list so that showQuestionList can show it later, and finishQuiz asks
 * the view to reload.
 */
package unnamed;

import in.interactive.luckystars.model.Questions;
import in.interactive.luckystars.model.QuizResult;

import java.util.ArrayList;
import java.util.List;

public class QuizResultPresenter extends BasePresenter<QuizResultView> {

    private List<Questions> questions;


    public void showResult(List<Questions> questions, QuizResult quizResult) {
        this.questions = questions;
        int rightAnswer = 0;

        List<Boolean> correctness = new ArrayList<>();

        // For example, attempted-right, attempted-wrong and unattempted questions give flags
        // [true, false, false] and a score of "1" out of 3.
        for (int i = 0; i < this.questions.size(); i++) {
            if(questions.get(i).isQuesAttamp()){
                if (questions.get(i).isAnswerRight()) {
                    correctness.add(true);
                    rightAnswer = rightAnswer + 1;
                }else{
                    correctness.add(false);
                }
            }else{
                correctness.add(false);
            }

        }
        getView().showQuizResult(String.valueOf(rightAnswer),
                correctness, this.questions.size(), quizResult);
    }

    public void showQuestionList() {
        getView().showQuestions(questions);
    }

    public void finishQuiz() {
        getView().reload();
    }
}
