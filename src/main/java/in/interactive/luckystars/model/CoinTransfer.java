/*
 * Holds a star coin transfer setup: the current balance, sending and receiving limits, each with a
 * display string, a request text and an info URL. All getters return their fields unchanged, with
 * no NullDefaults handling, so unset strings read as null. The numeric values and their formatted
 * strings are stored separately, and the class never formats one from the other.
 */
package in.interactive.luckystars.model;

public class CoinTransfer {
    /**
     * The balance is a long while both limits are ints; mixing them in arithmetic promotes the
     * ints to long.
     */
    private long starCoinBalance;
    /**
     * Setting starCoinBalance does not update this string; a caller must set both to keep the
     * displayed balance consistent.
     */
    private String starCoinBalanceFormatted;
    /**
     * An int, so an unset limit reads as 0; nothing in the class checks a transfer amount against
     * it.
     */
    private int starCoinReceivingLimit;
    private String starCoinReceivingLimitFormatted;
    private String starCoinRequestText;
    /**
     * The sending limit is likewise an int with a separate formatted copy in
     * starCoinSendingLimitFormatted.
     */
    private int starCoinSendingLimit;
    private String starCoinSendingLimitFormatted;
    /**
     * Stored and returned as a plain string; the class does not validate it as a URL.
     */
    private String starCoinTransferInfoURL;

    public long getStarCoinBalance() {
        return this.starCoinBalance;
    }

    /**
     * Accepts any long, including negatives; no range check is made.
     */
    public void setStarCoinBalance(long starCoinBalance) {
        this.starCoinBalance = starCoinBalance;
    }

    public int getStarCoinReceivingLimit() {
        return this.starCoinReceivingLimit;
    }

    public void setStarCoinReceivingLimit(int starCoinReceivingLimit) {
        this.starCoinReceivingLimit = starCoinReceivingLimit;
    }

    public int getStarCoinSendingLimit() {
        return this.starCoinSendingLimit;
    }

    public void setStarCoinSendingLimit(int starCoinSendingLimit) {
        this.starCoinSendingLimit = starCoinSendingLimit;
    }

    public String getStarCoinTransferInfoURL() {
        return this.starCoinTransferInfoURL;
    }

    public void setStarCoinTransferInfoURL(String starCoinTransferInfoURL) {
        this.starCoinTransferInfoURL = starCoinTransferInfoURL;
    }

    public String getStarCoinRequestText() {
        return this.starCoinRequestText;
    }

    public void setStarCoinRequestText(String starCoinRequestText) {
        this.starCoinRequestText = starCoinRequestText;
    }

    public String getStarCoinBalanceFormatted() {
        return this.starCoinBalanceFormatted;
    }

    public void setStarCoinBalanceFormatted(String starCoinBalanceFormatted) {
        this.starCoinBalanceFormatted = starCoinBalanceFormatted;
    }

    public String getStarCoinSendingLimitFormatted() {
        return this.starCoinSendingLimitFormatted;
    }

    public void setStarCoinSendingLimitFormatted(String starCoinSendingLimitFormatted) {
        this.starCoinSendingLimitFormatted = starCoinSendingLimitFormatted;
    }

    public String getStarCoinReceivingLimitFormatted() {
        return this.starCoinReceivingLimitFormatted;
    }

    public void setStarCoinReceivingLimitFormatted(String starCoinReceivingLimitFormatted) {
        this.starCoinReceivingLimitFormatted = starCoinReceivingLimitFormatted;
    }
}
