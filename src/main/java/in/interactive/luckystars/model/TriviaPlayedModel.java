/*
 * Describes a trivia entry: its id and reference, how many times it was played, its title,
 * description, image, price, status, time window and winner outcome. Fields are declared next to
 * their accessors, and every accessor only reads or writes its own field, with no checks or
 * derived values.
 */
package in.interactive.luckystars.model;

public class TriviaPlayedModel {

    /**
     * Boxed Boolean, so it is null until set and isWinnerDeclared can return null; unboxing that
     * result in a condition throws NullPointerException.
     */
    private Boolean winnerDeclared;


    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String refType;

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    private String refId;

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    /**
     * Defaults to 0 and is never incremented here; a caller sets the whole count.
     */
    private int noOfTimesPlayed;

    public int getNoOfTimesPlayed() {
        return noOfTimesPlayed;
    }

    public void setNoOfTimesPlayed(int noOfTimesPlayed) {
        this.noOfTimesPlayed = noOfTimesPlayed;
    }

    private String triviaTitle;

    public String getTriviaTitle() {
        return triviaTitle;
    }

    public void setTriviaTitle(String triviaTitle) {
        this.triviaTitle = triviaTitle;
    }

    private String triviaDescription;

    public String getTriviaDescription() {
        return triviaDescription;
    }

    public void setTriviaDescription(String triviaDescription) {
        this.triviaDescription = triviaDescription;
    }

    private String triviaImage;

    public String getTriviaImage() {
        return triviaImage;
    }

    public void setTriviaImage(String triviaImage) {
        this.triviaImage = triviaImage;
    }

    private int totalWinners;

    public int getTotalWinners() {
        return totalWinners;
    }

    public void setTotalWinners(int totalWinners) {
        this.totalWinners = totalWinners;
    }

    /**
     * Also a boxed Boolean, with the same null risk as winnerDeclared when unboxed.
     */
    private Boolean winner;

    public Boolean getWinner() {
        return winner;
    }

    public void setWinner(Boolean winner) {
        this.winner = winner;
    }

    /**
     * Price as a number; triviaPriceFormated holds the display form and is set separately, so the
     * two are not kept in step here.
     */
    private int triviaPrice;

    public int getTriviaPrice() {
        return triviaPrice;
    }

    public void setTriviaPrice(int triviaPrice) {
        this.triviaPrice = triviaPrice;
    }

    public Boolean isWinnerDeclared() {
        return winnerDeclared;
    }

    public void setWinnerDeclared(Boolean winnerDeclared) {
        this.winnerDeclared = winnerDeclared;
    }

    private String triviaStatus;

    public String getTriviaStatus() {
        return triviaStatus;
    }

    public void setTriviaStatus(String triviaStatus) {
        this.triviaStatus = triviaStatus;
    }

    /**
     * fromDate and toDate are longs that default to 0 when never set; nothing here checks that
     * fromDate comes before toDate.
     */
    private long fromDate;

    public long getFromDate() {
        return fromDate;
    }

    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    private long toDate;

    public long getToDate() {
        return toDate;
    }

    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    private String triviaPriceFormated;

    public String getTriviaPriceFormated() {
        return triviaPriceFormated;
    }

    public void setTriviaPriceFormated(String triviaPriceFormated) {
        this.triviaPriceFormated = triviaPriceFormated;
    }
}
