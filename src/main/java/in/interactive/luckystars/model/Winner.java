/*
 * Plain data holder for one winning rank band, with a rank range, a gift and display text, and no
 * logic of its own.
 */
package in.interactive.luckystars.model;

public class Winner {
    /**
     * Winner$$Parcelable reads and writes these fields by name through reflection and builds the
     * object with the implicit no-argument constructor. Renaming a field or adding a constructor
     * with arguments breaks parcelling.
     */
    private int rankFrom;
    private int rankTo;
    private Gift gift;
    private String displayWinnerGifts;
    private int totalRankRange;

    public int getRankFrom() {
        return rankFrom;
    }

    public void setRankFrom(int rankFrom) {
        this.rankFrom = rankFrom;
    }

    public int getRankTo() {
        return rankTo;
    }

    public void setRankTo(int rankTo) {
        this.rankTo = rankTo;
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public String getDisplayWinnerGifts() {
        return displayWinnerGifts;
    }

    public void setDisplayWinnerGifts(String displayWinnerGifts) {
        this.displayWinnerGifts = displayWinnerGifts;
    }

    public int getTotalRankRange() {
        return totalRankRange;
    }

    public void setTotalRankRange(int totalRankRange) {
        this.totalRankRange = totalRankRange;
    }
}
