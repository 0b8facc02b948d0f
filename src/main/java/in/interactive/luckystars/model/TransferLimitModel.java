/*
 * Holds the star balance and the limits on sending and receiving stars, each kept twice: as a
 * number and as a ready-made display string. No setter derives one form from the other, so a
 * caller that changes a number must also set its formatted partner, or the two drift apart. It
 * also carries a request text and an info URL for coin transfers.
 */
package in.interactive.luckystars.model;

public class TransferLimitModel {
    private String coinRequestText;
    /**
     * The balance is a long while both limits are int, so code that compares the balance against a
     * limit widens the limit.
     */
    private long starBalance;
    private int starReceivingLimit;
    private int starSendingLimit;
    /**
     * Kept as a plain string; nothing here checks its form.
     */
    private String coinTransferInfoURL;
    private String starSendingLimitFormatted;
    private String starReceivingLimitFormatted;
    private String starBalanceFormatted;

    public long getStarBalance() {
        return starBalance;
    }

    public void setStarBalance(long starBalance) {
        this.starBalance = starBalance;
    }

    public int getStarReceivingLimit() {
        return starReceivingLimit;
    }

    public void setStarReceivingLimit(int starReceivingLimit) {
        this.starReceivingLimit = starReceivingLimit;
    }

    public int getStarSendingLimit() {
        return starSendingLimit;
    }

    public void setStarSendingLimit(int starSendingLimit) {
        this.starSendingLimit = starSendingLimit;
    }

    public String getCoinTransferInfoURL() {
        return coinTransferInfoURL;
    }

    public void setCoinTransferInfoURL(String coinTransferInfoURL) {
        this.coinTransferInfoURL = coinTransferInfoURL;
    }

    public String getCoinRequestText() {
        return coinRequestText;
    }

    public void setCoinRequestText(String coinRequestText) {
        this.coinRequestText = coinRequestText;
    }

    public String getStarBalanceFormatted() {
        return starBalanceFormatted;
    }

    public void setStarBalanceFormatted(String starBalanceFormatted) {
        this.starBalanceFormatted = starBalanceFormatted;
    }

    public String getStarSendingLimitFormatted() {
        return starSendingLimitFormatted;
    }

    public void setStarSendingLimitFormatted(String starSendingLimitFormatted) {
        this.starSendingLimitFormatted = starSendingLimitFormatted;
    }

    public String getStarReceivingLimitFormatted() {
        return starReceivingLimitFormatted;
    }

    public void setStarReceivingLimitFormatted(String starReceivingLimitFormatted) {
        this.starReceivingLimitFormatted = starReceivingLimitFormatted;
    }
}
