package in.interactive.luckystars.model;

import java.util.List;

/**
 * The question that qualifies the user for a draw. totalWrongAnswers counts the wrong tries so
 * far; from 3 on, wrongAnswersText is shown in place of the question.
 */
public class QuestionsResponseModel {
    private int questionId;
    private String question;
    private Integer totalWrongAnswers;
    private String wrongAnswersText;
    private List<Option> options;

    public int getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getTotalWrongAnswers() {
        return totalWrongAnswers;
    }

    public String getWrongAnswersText() {
        return wrongAnswersText;
    }

    public List<Option> getOptions() {
        return options;
    }

    /**
     * One answer of the draw question. answerOptionId is what the answer submits.
     */
    public static class Option {
        private int answerOptionId;
        private String answer;

        public int getAnswerOptionId() {
            return answerOptionId;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
