/*
 * Holds the details of one bid win: the bid and winner ids, the bid mode and type, a display form
 * of the type, winner name, image URL, title, a long declaration value and two winning-time
 * strings. Every field is read and written through plain accessors, and the same fields are copied
 * into and out of parcels. Primitive fields default to zero when unset, and String fields default
 * to null.
 */
package in.interactive.luckystars.model;

/**
 * BidWinner$$Parcelable reads and writes these fields by name through InjectionUtil.
 * Renaming a field or changing its type breaks parcelling there. Getters return fields unchanged,
 * with no null handling.
 */
public class BidWinner {
    /**
     * bidId and winnerId are primitive ints, so an unset id reads as 0 rather than null.
     */
    private int bidId;
    private String bidMode;
    private String bidType;
    private String bidTypeDisplay;
    private String imageUrl;
    private String title;
    /**
     * Stored as a long and parcelled with writeLong; nothing here relates it to the winningAt
     * strings.
     */
    private long winnerDeclaredOn;
    private int winnerId;
    private String winnerName;
    /**
     * winningAt and winningAtFormatted are set independently; the class never derives one from the
     * other, so a caller changing one must set the other to keep them consistent.
     */
    private String winningAt;
    private String winningAtFormatted;

    public int getBidId() {
        return this.bidId;
    }

    public void setBidId(int bidId) {
        this.bidId = bidId;
    }

    public String getBidMode() {
        return this.bidMode;
    }

    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
    }

    public String getBidType() {
        return this.bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public String getBidTypeDisplay() {
        return this.bidTypeDisplay;
    }

    public void setBidTypeDisplay(String bidTypeDisplay) {
        this.bidTypeDisplay = bidTypeDisplay;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getWinnerDeclaredOn() {
        return this.winnerDeclaredOn;
    }

    public void setWinnerDeclaredOn(long winnerDeclaredOn) {
        this.winnerDeclaredOn = winnerDeclaredOn;
    }

    public int getWinnerId() {
        return this.winnerId;
    }

    public void setWinnerId(int winnerId) {
        this.winnerId = winnerId;
    }

    public String getWinnerName() {
        return this.winnerName;
    }

    public void setWinnerName(String winnerName) {
        this.winnerName = winnerName;
    }

    public String getWinningAt() {
        return this.winningAt;
    }

    public void setWinningAt(String winningAt) {
        this.winningAt = winningAt;
    }

    public String getWinningAtFormatted() {
        return this.winningAtFormatted;
    }

    public void setWinningAtFormatted(String winningAtFormatted) {
        this.winningAtFormatted = winningAtFormatted;
    }
}
