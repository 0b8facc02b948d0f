/*
 * Holds coin and star coin balances as longs with their display strings, a profile picture URL,
 * and a value named for coin to star coin conversion. Every accessor only stores or returns its
 * field; no conversion is computed here, so coinBalanceToStarCoinBalanceConversionValue is
 * whatever a caller last set.
 */
package in.interactive.luckystars.model;

public class UserInfo {

    private long coinBalance;

    private long starCoinBalance;

    private String coinBalanceFormated;

    private String starCoinBalanceFormated;

    private String profilePicURL;

    /**
     * Balances here are long while UserBalance uses int, so copying from this class into that one
     * needs a cast that can drop high bits.
     */
    private long coinBalanceToStarCoinBalanceConversionValue;


    public String getCoinBalanceFormated() {
        return coinBalanceFormated;
    }

    public String getProfilePicURL() {
        return profilePicURL;
    }

    public long getCoinBalance() {
        return coinBalance;
    }

    public void setCoinBalance(long coinBalance) {
        this.coinBalance = coinBalance;
    }

    public long getStarCoinBalance() {
        return starCoinBalance;
    }

    public void setStarCoinBalance(long starCoinBalance) {
        this.starCoinBalance = starCoinBalance;
    }

    public void setCoinBalanceFormated(String coinBalanceFormated) {
        this.coinBalanceFormated = coinBalanceFormated;
    }

    public String getStarCoinBalanceFormated() {
        return starCoinBalanceFormated;
    }

    public void setStarCoinBalanceFormated(String starCoinBalanceFormated) {
        this.starCoinBalanceFormated = starCoinBalanceFormated;
    }

    public void setProfilePicURL(String profilePicURL) {
        this.profilePicURL = profilePicURL;
    }

    public long getCoinBalanceToStarCoinBalanceConversionValue() {
        return coinBalanceToStarCoinBalanceConversionValue;
    }

    public void setCoinBalanceToStarCoinBalanceConversionValue(long coinBalanceToStarCoinBalanceConversionValue) {
        this.coinBalanceToStarCoinBalanceConversionValue = coinBalanceToStarCoinBalanceConversionValue;
    }
}
