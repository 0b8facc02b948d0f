/*
 * Holds an OTP-related coin response: an alert message, the country code and mobile number, a coin
 * count and two preformatted balance strings. The first four fields are public, and their String
 * getters pass through NullDefaults.orEmpty. The two formatted balances are private and returned
 * raw.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class CoinOtpResponseModel {
    public String alertMessage;
    public String countryCode;
    /**
     * A primitive int, so it reads as 0 when unset; it is not derived from the formatted balance
     * strings.
     */
    public int coins;
    public String mobileNo;
    private String coinBalanceFormated;
    private String starCoinBalanceFormated;

    public String getAlertMessage() {
        return NullDefaults.orEmpty(alertMessage);
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public String getCountryCode() {
        return NullDefaults.orEmpty(countryCode);
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobileNo() {
        return NullDefaults.orEmpty(mobileNo);
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public int getCoins() {
        return this.coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    /**
     * Unlike the alert, country and mobile getters, this returns the field unchanged, so it is
     * null when never set.
     */
    public String getCoinBalanceFormated() {
        return this.coinBalanceFormated;
    }

    public void setCoinBalanceFormated(String coinBalanceFormated) {
        this.coinBalanceFormated = coinBalanceFormated;
    }

    /**
     * Also returned unchanged and possibly null; it is kept apart from coinBalanceFormated and
     * never computed from it.
     */
    public String getStarCoinBalanceFormated() {
        return this.starCoinBalanceFormated;
    }

    public void setStarCoinBalanceFormated(String starCoinBalanceFormated) {
        this.starCoinBalanceFormated = starCoinBalanceFormated;
    }
}
