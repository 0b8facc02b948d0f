/*
 * Holds one quiz question with its text, options, correct option id and time limit, plus the
 * user's submitted answer and time. setSubmitedAnswer records an answer in one call, setting the
 * answer text, the chosen option id, the attempted flag and a time value together. isAnswerRight
 * and isOptionRight compare option ids against answerOptionId.
 */
package in.interactive.luckystars.model;

import java.util.List;

public class Questions {
    private int answerId;
    private int answerOptionId;
    private int durationInSeconds;
    private List<Option> options;
    private String question;
    private String submitedAnswer;
    private long totalTimeTaken = 0;
    private String id;
    private boolean isQuesAttamp;
    public String getSubmitedAnswer() {
        return submitedAnswer;
    }

    /**
     * time is compared against durationInSeconds*1000, so it is taken in the same millisecond
     * units. With a 30-second limit and time 12000, totalTimeTaken becomes 30000 - 12000 = 18000.
     */
    public void setSubmitedAnswer(String submitedAnswer, int optionId, long time) {
        this.submitedAnswer = submitedAnswer;
        if (time > durationInSeconds*1000){
            this.totalTimeTaken = durationInSeconds*1000+time;
        }
        else {
            this.totalTimeTaken = (durationInSeconds*1000)-time;
        }
        this.answerId = optionId;
        isQuesAttamp = true;
    }



    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public boolean isAnswerRight() {
        // Compares by option id, not by the submitted answer text.
        return answerOptionId == answerId;
    }

    public boolean isOptionRight(int optionId) {

        return answerOptionId == optionId;
    }

    public void setAnswerOptionId(int answerOptionId) {
        this.answerOptionId = answerOptionId;
    }

    public int getAnswerOptionId() {
        return answerOptionId;
    }

    public int getAnswerId() {
        return answerId;
    }

    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    public int getDurationInSeconds() {
        return durationInSeconds;
    }

    public void setDurationInSeconds(int durationInSeconds) {
        this.durationInSeconds = durationInSeconds;
    }

    public long getTotalTimeTaken() {
        return totalTimeTaken;
    }

    public void setTotalTimeTaken(long totalTimeTaken) {
        this.totalTimeTaken = totalTimeTaken;
    }

    public boolean isQuesAttamp() {
        return isQuesAttamp;
    }

    public void setQuesAttamp(boolean quesAttamp) {
        isQuesAttamp = quesAttamp;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
