/*
 * Holds one user's result in a knockout quiz as a mutable bean. It carries claim texts and
 * statuses, eligibility and winner flags, a claim deadline, the user's identity and picture, the
 * prize as both a number and a display string, and references to the quiz and its slab. Every
 * getter returns its field unchanged and every setter overwrites it. There is no validation and no
 * derived value, so the object holds only what a caller or deserializer puts into it.
 */
package in.interactive.luckystars.model;

public class KnockoutQuizWinnerInfo {
    /**
     * All seven strings start as null, and their getters return null until they are set. The draw
     * model's getters differ, because they pass their strings through NullDefaults.
     */
    private String updateWinnerInfoOnClaimText,winnerClaimStatus,claimStatus,alertMessage,profilePic,name,winningAmountFormatted;
    /**
     * These flags are primitives, so an unset flag reads as false rather than null.
     */
    private boolean claimEligible,winner,participated;
    /**
     * The deadline is stored as a raw long with no unit conversion, and it reads as 0 when never
     * set.
     */
    private long maxClaimDate;
    private int userId;
    /**
     * This value is kept apart from winningAmountFormatted, and setting one never updates the
     * other. A caller that changes the amount must also set the text.
     */
    private double winningAmount;
    private KnockoutDetailModel quiz;
    private Slab quizSlab;

    public String getUpdateWinnerInfoOnClaimText() {
        return updateWinnerInfoOnClaimText;
    }

    public void setUpdateWinnerInfoOnClaimText(String updateWinnerInfoOnClaimText) {
        this.updateWinnerInfoOnClaimText = updateWinnerInfoOnClaimText;
    }

    public String getWinnerClaimStatus() {
        return winnerClaimStatus;
    }

    public void setWinnerClaimStatus(String winnerClaimStatus) {
        this.winnerClaimStatus = winnerClaimStatus;
    }

    public boolean isClaimEligible() {
        return claimEligible;
    }

    public void setClaimEligible(boolean claimEligible) {
        this.claimEligible = claimEligible;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public long getMaxClaimDate() {
        return maxClaimDate;
    }

    public void setMaxClaimDate(long maxClaimDate) {
        this.maxClaimDate = maxClaimDate;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public boolean isWinner() {
        return winner;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }

    public double getWinningAmount() {
        return winningAmount;
    }

    public void setWinningAmount(double winningAmount) {
        this.winningAmount = winningAmount;
    }

    public String getWinningAmountFormatted() {
        return winningAmountFormatted;
    }

    public void setWinningAmountFormatted(String winningAmountFormatted) {
        this.winningAmountFormatted = winningAmountFormatted;
    }

    public boolean isParticipated() {
        return participated;
    }

    public void setParticipated(boolean participated) {
        this.participated = participated;
    }

    public KnockoutDetailModel getQuiz() {
        return quiz;
    }

    public void setQuiz(KnockoutDetailModel quiz) {
        this.quiz = quiz;
    }

    public Slab getQuizSlab() {
        return quizSlab;
    }

    public void setQuizSlab(Slab quizSlab) {
        this.quizSlab = quizSlab;
    }
}
