/*
 * Holds two balances, coins and star coins, each as an int plus a display string. The setters
 * store values as given, so updating a number without its formatted string leaves the two showing
 * different amounts.
 */
package in.interactive.luckystars.model;

public class UserBalance {

    /**
     * Being an int, an unset balance reads as 0.
     */
    private int starCoinBalance;

    private String coinBalanceFormated;

    private String starCoinBalanceFormated;

    private int coinBalance;


    public String getCoinBalanceFormated() {
        return coinBalanceFormated;
    }

    public void setCoinBalanceFormated(String coinBalanceFormated) {
        this.coinBalanceFormated = coinBalanceFormated;
    }

    public int getStarCoinBalance() {
        return starCoinBalance;
    }

    public void setStarCoinBalance(int starCoinBalance) {
        this.starCoinBalance = starCoinBalance;
    }


    public String getStarCoinBalanceFormated() {
        return starCoinBalanceFormated;
    }

    public void setStarCoinBalanceFormated(String starCoinBalanceFormated) {
        this.starCoinBalanceFormated = starCoinBalanceFormated;
    }

    public int getCoinBalance() {
        return coinBalance;
    }

    public void setCoinBalance(int coinBalance) {
        this.coinBalance = coinBalance;
    }
}
