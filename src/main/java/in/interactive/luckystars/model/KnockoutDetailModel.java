/*
 * Holds the full description of one knockout quiz as a plain mutable bean: schedule times, coin
 * and winner counts, the player's own state (participated, eliminated, winner), swap and skip
 * allowances, display texts, rules, tags and a list of prize slabs. Apart from getMySlab, every
 * method only reads or writes one field. getMySlab ties two fields together by looking up the
 * player's slabId inside slabs and returning the position it finds, so slabs must be set before it
 * is called.
 */
package in.interactive.luckystars.model;

import java.util.List;

public class KnockoutDetailModel {
    private String category;
    /**
     * slabId is matched against Slab.getSlabId() in getMySlab; it is an identifier, not an index
     * into slabs.
     */
    private int durationInSeconds,slabId;
    /**
     * Boxed Float, so unlike the numeric primitives here it defaults to null and stays null until
     * set; unboxing it into a float while null throws NullPointerException.
     */
    private Float winningAmount;
    /**
     * All four flags default to false until set.
     */
    private boolean winnerDeclared,winner,eliminated,participated;
    private long winnerDeclaredOn;
    private int quizId, noOfQuestion, participationCoins, totalWinners, totalParticipations, totalParticipationCoins;
    /**
     * These longs default to 0 and are returned exactly as set; nothing here derives
     * timeLeftToClose or timeLeftToStart from the dates or checks that fromDate precedes toDate.
     */
    private long timeLeftToClose,timeLeftToStart, fromDate, toDate, visibleFromDate, visibleUptoDate, winnerProcessedOn;
    private String quizMode, status, title, infoUrl, imageUrl;
    private String alertMessage,howToEarnALifeText;
    private boolean winnerProcessed;
    /**
     * Kept as String here, while KnockoutQuestionModel holds swapQuestionCoins and
     * skipQuestionReferalLifes as int, so arithmetic on these values needs parsing first.
     */
    private String swapQuestionCoins;
    private String skipQuestionReferalLifes;
    private String swapAllowedQuestions;
    private int totalSwapAllowed;
    private int totalSkipAllowed;
    /**
     * Starts as null, not an empty list; getSlabs returns null until setSlabs is called, and
     * getMySlab needs it non-null.
     */
    private List<Slab> slabs = null;

    public String getHowToEarnALifeText() {
        return howToEarnALifeText;
    }

    public void setHowToEarnALifeText(String howToEarnALifeText) {
        this.howToEarnALifeText = howToEarnALifeText;
    }

    /**
     * Both lists start as null rather than empty, so code iterating them must check for null.
     */
    private List<String> displayGeneralRules = null;
    private List<String> sectionsTags = null;

    private int referalLifeBalance;

    public int getQuizId() {
        return quizId;
    }

    public void setQuizId(int quizId) {
        this.quizId = quizId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQuizMode() {
        return quizMode;
    }

    public void setQuizMode(String quizMode) {
        this.quizMode = quizMode;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInfoUrl() {
        return infoUrl;
    }

    public void setInfoUrl(String infoUrl) {
        this.infoUrl = infoUrl;
    }

    public long getVisibleFromDate() {
        return visibleFromDate;
    }

    public void setVisibleFromDate(long visibleFromDate) {
        this.visibleFromDate = visibleFromDate;
    }

    public long getFromDate() {
        return fromDate;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    public long getToDate() {
        return toDate;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    public long getVisibleUptoDate() {
        return visibleUptoDate;
    }

    public void setVisibleUptoDate(long visibleUptoDate) {
        this.visibleUptoDate = visibleUptoDate;
    }

    public boolean isWinnerDeclared() {
        return winnerDeclared;
    }

    public void setWinnerDeclared(boolean winnerDeclared) {
        this.winnerDeclared = winnerDeclared;
    }

    public long getWinnerDeclaredOn() {
        return winnerDeclaredOn;
    }

    public void setWinnerDeclaredOn(long winnerDeclaredOn) {
        this.winnerDeclaredOn = winnerDeclaredOn;
    }

    public boolean isWinnerProcessed() {
        return winnerProcessed;
    }

    public void setWinnerProcessed(boolean winnerProcessed) {
        this.winnerProcessed = winnerProcessed;
    }

    public long getWinnerProcessedOn() {
        return winnerProcessedOn;
    }

    public void setWinnerProcessedOn(long winnerProcessedOn) {
        this.winnerProcessedOn = winnerProcessedOn;
    }

    public int getNoOfQuestion() {
        return noOfQuestion;
    }

    public void setNoOfQuestion(int noOfQuestion) {
        this.noOfQuestion = noOfQuestion;
    }

    public int getDurationInSeconds() {
        return durationInSeconds;
    }

    public void setDurationInSeconds(int durationInSeconds) {
        this.durationInSeconds = durationInSeconds;
    }

    public int getParticipationCoins() {
        return participationCoins;
    }

    public void setParticipationCoins(int participationCoins) {
        this.participationCoins = participationCoins;
    }

    public int getTotalWinners() {
        return totalWinners;
    }

    public void setTotalWinners(int totalWinners) {
        this.totalWinners = totalWinners;
    }

    public int getTotalParticipations() {
        return totalParticipations;
    }

    public void setTotalParticipations(int totalParticipations) {
        this.totalParticipations = totalParticipations;
    }

    public int getTotalParticipationCoins() {
        return totalParticipationCoins;
    }

    public void setTotalParticipationCoins(int totalParticipationCoins) {
        this.totalParticipationCoins = totalParticipationCoins;
    }

    /**
     * Returns the stored list itself, so edits made through it change what getMySlab searches.
     */
    public List<Slab> getSlabs() {
        return slabs;
    }

    /**
     * Stored by reference, not copied; later changes the caller makes to this list are seen by
     * getMySlab.
     */
    public void setSlabs(List<Slab> slabs) {
        this.slabs = slabs;
    }

    public List<String> getDisplayGeneralRules() {
        return displayGeneralRules;
    }

    public void setDisplayGeneralRules(List<String> displayGeneralRules) {
        this.displayGeneralRules = displayGeneralRules;
    }

    public List<String> getSectionsTags() {
        return sectionsTags;
    }

    public void setSectionsTags(List<String> sectionsTags) {
        this.sectionsTags = sectionsTags;
    }

    public Float getWinningAmount() {
        return winningAmount;
    }

    public void setWinningAmount(Float winningAmount) {
        this.winningAmount = winningAmount;
    }

    public boolean isWinner() {
        return winner;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }

    public boolean isEliminated() {
        return eliminated;
    }

    public void setEliminated(boolean eliminated) {
        this.eliminated = eliminated;
    }

    public boolean isParticipated() {
        return participated;
    }

    public void setParticipated(boolean participated) {
        this.participated = participated;
    }

    public long getTimeLeftToClose() {
        return timeLeftToClose;
    }

    public void setTimeLeftToClose(long timeLeftToClose) {
        this.timeLeftToClose = timeLeftToClose;
    }

    public long getTimeLeftToStart() {
        return timeLeftToStart;
    }

    public void setTimeLeftToStart(long timeLeftToStart) {
        this.timeLeftToStart = timeLeftToStart;
    }

    public int getSlabId() {
        return slabId;
    }

    public void setSlabId(int slabId) {
        this.slabId = slabId;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public int getTotalSwapAllowed() {
        return totalSwapAllowed;
    }

    public void setTotalSwapAllowed(int totalSwapAllowed) {
        this.totalSwapAllowed = totalSwapAllowed;
    }

    public int getTotalSkipAllowed() {
        return totalSkipAllowed;
    }

    public void setTotalSkipAllowed(int totalSkipAllowed) {
        this.totalSkipAllowed = totalSkipAllowed;
    }

    public String getSwapQuestionCoins() {
        return swapQuestionCoins;
    }

    public void setSwapQuestionCoins(String swapQuestionCoins) {
        this.swapQuestionCoins = swapQuestionCoins;
    }

    public String getSkipQuestionReferalLifes() {
        return skipQuestionReferalLifes;
    }

    public void setSkipQuestionReferalLifes(String skipQuestionReferalLifes) {
        this.skipQuestionReferalLifes = skipQuestionReferalLifes;
    }

    public String getSwapAllowedQuestions() {
        return swapAllowedQuestions;
    }

    public void setSwapAllowedQuestions(String swapAllowedQuestions) {
        this.swapAllowedQuestions = swapAllowedQuestions;
    }

    /**
     * Linear scan comparing each slab's id with slabId, returning the index of the first match.
     * Example: slab ids [3, 5, 7] with slabId 5 give 1; slabId 4 gives -1. With duplicate ids the
     * lowest index wins. An empty list gives -1, and a null slabs makes the size() call throw
     * NullPointerException.
     */
    public int getMySlab() {
        for (int i = 0; i < slabs.size(); i++) {
            if (slabId == slabs.get(i).getSlabId()) {
                // The result is a position in slabs, not a slab id, so it can index slabs directly
                // once checked against -1.
                return i;
            }
        }
        // Reached when no slab matches; callers must test for -1 before using the result as an
        // index.
        return -1;
    }

    public int getReferalLifeBalance() {
        return referalLifeBalance;
    }

    public void setReferalLifeBalance(int referalLifeBalance) {
        this.referalLifeBalance = referalLifeBalance;
    }
}
