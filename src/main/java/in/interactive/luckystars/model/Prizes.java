/*
 * Holds one prize entry: fromRank and toRank bounds, a prize value both as a float and as a
 * preformatted string, and a winner count. All fields are private, so Prizes$$Parcelable reaches
 * them by name through InjectionUtil, and renaming any field means changing the matching string
 * there.
 */
package in.interactive.luckystars.model;

public class Prizes {
    private int fromRank;
    private int toRank;
    private float prizeValue;
    private String prizeValueFormated;
    private int totalWinners;

    public int getFromRank() {
        return fromRank;
    }

    public void setFromRank(int fromRank) {
        this.fromRank = fromRank;
    }

    public int getToRank() {
        return toRank;
    }

    public void setToRank(int toRank) {
        this.toRank = toRank;
    }

    public float getPrizeValue() {
        return prizeValue;
    }

    public void setPrizeValue(float prizeValue) {
        this.prizeValue = prizeValue;
    }

    public String getPrizeValueFormated() {
        return prizeValueFormated;
    }

    public void setPrizeValueFormated(String prizeValueFormated) {
        this.prizeValueFormated = prizeValueFormated;
    }

    public int getTotalWinners() {
        return totalWinners;
    }

    public void setTotalWinners(int totalWinners) {
        this.totalWinners = totalWinners;
    }
}
