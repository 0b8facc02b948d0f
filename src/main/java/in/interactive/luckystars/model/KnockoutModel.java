/*
 * Summary record of one knockout quiz: schedule timestamps, participation and winner counts and
 * coins, and the player's own flags including completed, with one plain getter and setter per
 * field and no logic between them. Unlike KnockoutDetailModel it carries no slabs, rules, swap or
 * skip data, and its fields are package-private rather than private. That access is what lets
 * KnockoutModel$$Parcelable in the same package read and write each field directly, so making a
 * field private or renaming it breaks that class.
 */
package in.interactive.luckystars.model;

/**
 * Needs an accessible no-argument constructor, supplied here by the implicit default, because
 * KnockoutModel$$Parcelable.read creates instances with new KnockoutModel().
 */
public class KnockoutModel {
    /**
     * All four flags default to false and cross a Parcel as 1 or 0 ints.
     */
    boolean winnerDeclared,completed,participated,winner;
    String title;
    int totalParticipations,participationCoins,quizId;
    String infoUrl, imageUrl;
    int totalParticipationCoins;
    /**
     * Plain longs defaulting to 0; nothing here recomputes timeLeftToStart or timeLeftToClose from
     * fromDate or toDate, so they are returned as last set.
     */
    long winnerDeclaredOn;
    long winnerProcessedOn;
    long toDate,timeLeftToStart;
    long timeLeftToClose,fromDate,visibleUptoDate,visibleFromDate;
    boolean winnerProcessed;
    int totalWinners;
    /**
     * These strings default to null and cross a Parcel as null unchanged.
     */
    String category,quizMode,status;
    /**
     * A new field must also be added to both write and read in KnockoutModel$$Parcelable, at the
     * same position in each, or its value is lost when the model crosses a Parcel.
     */
    int slabId;

    /**
     * completed exists only in this model, not in KnockoutDetailModel.
     */
    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isWinner() {
        return winner;
    }

    public void setWinner(boolean winner) {
        this.winner = winner;
    }

    public int getParticipationCoins() {
        return participationCoins;
    }

    public void setParticipationCoins(int participationCoins) {
        this.participationCoins = participationCoins;
    }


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
}
