/*
 * Describes one question served during a knockout quiz: its text, identifier and number, option
 * list, time limit, whether it may be swapped or skipped and at what cost, plus the player's coin
 * and life balances and remaining swap and skip counts sent with it. Every method is a plain
 * getter or setter with no checks, so the setters store negative counts or a null option list
 * unchanged.
 */
package in.interactive.luckystars.model;

import java.util.List;

public class KnockoutQuestionModel {

    private String question;
    /**
     * Both default to false, so a question where these are never set offers neither swap nor skip.
     */
    private boolean swapAllowed,skipAllowed;
    /**
     * Unlike the String fields of the same names in KnockoutDetailModel, swapQuestionCoins and
     * skipQuestionReferalLifes are ints here, so they can be compared with starCoinBalance or
     * referalLifeBalance without parsing.
     */
    private int slabId,starCoinBalance,swapQuestionCoins,skipQuestionReferalLifes;

    private int durationInSeconds;
    /**
     * Remaining swaps and skips are held as received; nothing here decrements them when a swap or
     * skip is used.
     */
    private int referalLifeBalance,totalSwapPending,totalSkipPending;

    public int getReferalLifeBalance() {
        return referalLifeBalance;
    }

    public void setReferalLifeBalance(int referalLifeBalance) {
        this.referalLifeBalance = referalLifeBalance;
    }

    /**
     * Null until setOptions is called; the declaration sits after accessors but is an ordinary
     * field.
     */
    private List<KnockoutOption> options;
    /**
     * The identifier is text while questionNumber is an int, so the two are not interchangeable.
     */
    private String questionId;
    private int questionNumber;

    /**
     * Texts for the timeout, right-answer and wrong-answer outcomes; each stays null unless set.
     */
    private String timeoutDisplayText,knockoutRightAnswerDisplayText
            ,knockoutWrongAnswerDisplayText;

    public int getStarCoinBalance() {
        return starCoinBalance;
    }

    public void setStarCoinBalance(int starCoinBalance) {
        this.starCoinBalance = starCoinBalance;
    }

    public int getTotalSwapPending() {
        return totalSwapPending;
    }

    public void setTotalSwapPending(int totalSwapPending) {
        this.totalSwapPending = totalSwapPending;
    }

    public int getTotalSkipPending() {
        return totalSkipPending;
    }

    public void setTotalSkipPending(int totalSkipPending) {
        this.totalSkipPending = totalSkipPending;
    }

    public String getTimeoutDisplayText() {
        return timeoutDisplayText;
    }

    public void setTimeoutDisplayText(String timeoutDisplayText) {
        this.timeoutDisplayText = timeoutDisplayText;
    }

    public String getKnockoutRightAnswerDisplayText() {
        return knockoutRightAnswerDisplayText;
    }

    public void setKnockoutRightAnswerDisplayText(String knockoutRightAnswerDisplayText) {
        this.knockoutRightAnswerDisplayText = knockoutRightAnswerDisplayText;
    }

    public String getKnockoutWrongAnswerDisplayText() {
        return knockoutWrongAnswerDisplayText;
    }

    public void setKnockoutWrongAnswerDisplayText(String knockoutWrongAnswerDisplayText) {
        this.knockoutWrongAnswerDisplayText = knockoutWrongAnswerDisplayText;
    }


    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<KnockoutOption> getOptions() {
        return options;
    }

    /**
     * Stored by reference, so later changes the caller makes to the list show up through
     * getOptions.
     */
    public void setOptions(List<KnockoutOption> options) {
        this.options = options;
    }

    public int getDurationInSeconds() {
        return durationInSeconds;
    }

    public void setDurationInSeconds(int durationInSeconds) {
        this.durationInSeconds = durationInSeconds;
    }

    public boolean isSwapAllowed() {
        return swapAllowed;
    }

    public void setSwapAllowed(boolean swapAllowed) {
        this.swapAllowed = swapAllowed;
    }

    public boolean isSkipAllowed() {
        return skipAllowed;
    }

    public void setSkipAllowed(boolean skipAllowed) {
        this.skipAllowed = skipAllowed;
    }

    public int getSwapQuestionCoins() {
        return swapQuestionCoins;
    }

    public void setSwapQuestionCoins(int swapQuestionCoins) {
        this.swapQuestionCoins = swapQuestionCoins;
    }

    public int getSkipQuestionReferalLifes() {
        return skipQuestionReferalLifes;
    }

    public void setSkipQuestionReferalLifes(int skipQuestionReferalLifes) {
        this.skipQuestionReferalLifes = skipQuestionReferalLifes;
    }

    public int getSlabId() {
        return slabId;
    }

    public void setSlabId(int slabId) {
        this.slabId = slabId;
    }
}
