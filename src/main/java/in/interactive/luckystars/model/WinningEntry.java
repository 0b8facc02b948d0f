/*
 * Plain data holder for one winning entry: ids, the entry's answers and score, rank, and prize
 * details. Each setter stores its argument as given and each getter returns the stored field, with
 * no checks, defaults or derived values. The numeric prize value and its formatted string are
 * separate fields, and nothing here keeps them consistent.
 */
package in.interactive.luckystars.model;

import java.util.List;

public class WinningEntry {

    private String id;
    private String prizePoolId;
    private int fantasySportId;
    private int userId;
    private String entryName;
    private long entryOn;
    /**
     * Starts null, so getEntries returns null until setEntries is called. Callers must check for
     * null before iterating.
     */
    private List<Entry> entries = null;
    /**
     * The answer and point totals are independent stored values. Nothing here checks that they
     * agree with the contents of entries.
     */
    private int totalRigthAnswers;
    private int totalWrongAnswers;
    private int totalPoints;
    private int rank;
    private double winningPrizeValue;
    private String prizeType;
    private String winningPrizeValueFormated;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPrizePoolId() {
        return prizePoolId;
    }

    public void setPrizePoolId(String prizePoolId) {
        this.prizePoolId = prizePoolId;
    }

    public int getFantasySportId() {
        return fantasySportId;
    }

    public void setFantasySportId(int fantasySportId) {
        this.fantasySportId = fantasySportId;
    }

    public String getEntryName() {
        return entryName;
    }

    public void setEntryName(String entryName) {
        this.entryName = entryName;
    }

    public long getEntryOn() {
        return entryOn;
    }

    public void setEntryOn(long entryOn) {
        this.entryOn = entryOn;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    /**
     * Stores the caller's list reference itself. Later changes the caller makes to that list show
     * through getEntries, and the reverse is true as well.
     */
    public void setEntries(List<Entry> entries) {
        this.entries = entries;
    }

    public int getTotalRigthAnswers() {
        return totalRigthAnswers;
    }

    public void setTotalRigthAnswers(int totalRigthAnswers) {
        this.totalRigthAnswers = totalRigthAnswers;
    }

    public int getTotalWrongAnswers() {
        return totalWrongAnswers;
    }

    public void setTotalWrongAnswers(int totalWrongAnswers) {
        this.totalWrongAnswers = totalWrongAnswers;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public double getWinningPrizeValue() {
        return winningPrizeValue;
    }

    /**
     * Setting the value does not update winningPrizeValueFormated. Whoever fills this object must
     * set both fields.
     */
    public void setWinningPrizeValue(double winningPrizeValue) {
        this.winningPrizeValue = winningPrizeValue;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public String getWinningPrizeValueFormated() {
        return winningPrizeValueFormated;
    }

    public void setWinningPrizeValueFormated(String winningPrizeValueFormated) {
        this.winningPrizeValueFormated = winningPrizeValueFormated;
    }
}
