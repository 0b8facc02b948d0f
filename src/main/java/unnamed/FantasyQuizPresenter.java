/*
 * Steps a FantasyQuizView through a list of questions one at a time. It records each answer on its
 * question and reports the whole list once the last one is answered.
 */
package unnamed;

import in.interactive.luckystars.model.FantasyQuestion;

import java.util.List;

public class FantasyQuizPresenter extends BasePresenter<FantasyQuizView> {
    private List<FantasyQuestion> questions;
    /**
     * Zero-based position of the question on screen; it only grows, so calling setQuestions again
     * starts from the old position.
     */
    private int currentIndex = 0;

    public void setQuestions(List<FantasyQuestion> questions) {
        this.questions = questions;
        getView().showQuestion(questions.get(currentIndex), questions.size(), currentIndex + 1);
    }

    public boolean answerQuestion(int answer) {
        // Once every question is answered, later calls change nothing and return false; with 3
        // questions, the third answer moves the index to 3 and calls showQuizComplete.
        if (currentIndex >= questions.size()) {
            return false;
        }
        recordAnswer(answer, currentIndex);
        currentIndex++;
        if (currentIndex < questions.size()) {
            getView().showQuestion(questions.get(currentIndex), questions.size(), currentIndex + 1);
        } else {
            getView().showQuizComplete(questions);
        }
        return true;
    }

    private void recordAnswer(int answer, int currentIndex) {
        questions.get(currentIndex).setAnswer(answer);
    }
}
