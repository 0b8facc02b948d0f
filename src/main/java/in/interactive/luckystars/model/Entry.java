package in.interactive.luckystars.model;

/**
 * One answered question of a fantasy entry. points and rightAnswer stay null until the question
 * is graded. Entry$$Parcelable reaches the fields by name.
 */
public class Entry {
    private String questionId;
    private String question;
    private String questionPic;
    private String answer;
    private int answerId;
    private Integer points;
    private Boolean rightAnswer;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionPic() {
        return questionPic;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public Integer getPoints() {
        return points;
    }

    /**
     * Null while the question is not graded.
     */
    public Boolean isRightAnswer() {
        return rightAnswer;
    }
}
