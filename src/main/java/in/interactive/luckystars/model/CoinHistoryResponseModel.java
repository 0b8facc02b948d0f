/*
 * Records one coin history entry: an action timestamp, code, description, name, title and type, a
 * coin count, a reference id and type, and a star coin count. Most fields are public, so callers
 * can read them directly and bypass the getters. Each String getter passes its field through
 * NullDefaults.orEmpty, while reading the public field itself gives the raw value, which may be
 * null.
 */
package in.interactive.luckystars.model;

import unnamed.NullDefaults;

public class CoinHistoryResponseModel {
    /**
     * Public fields let code read or write without the accessors, skipping the NullDefaults
     * handling applied by the String getters.
     */
    public long actionOn;
    public String actionCode;
    public String actionDesc;
    public String actionName;
    public String actionTitle;
    public String actionType;
    public long coins;
    public String referenceId;
    public String referenceType;
    /**
     * Unlike the other fields, starCoins is private and is reached only through its getter and
     * setter.
     */
    private long starCoins;

    public String getActionCode() {
        return NullDefaults.orEmpty(actionCode);
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public String getActionTitle() {
        return NullDefaults.orEmpty(actionTitle);
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public String getActionName() {
        return NullDefaults.orEmpty(actionName);
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getActionType() {
        return NullDefaults.orEmpty(actionType);
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionDesc() {
        return NullDefaults.orEmpty(actionDesc);
    }

    public void setActionDesc(String actionDesc) {
        this.actionDesc = actionDesc;
    }

    /**
     * coins and actionOn are primitive longs, so an unset value reads as 0, with no null case.
     */
    public long getCoins() {
        return coins;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public long getActionOn() {
        return actionOn;
    }

    public void setActionOn(long actionOn) {
        this.actionOn = actionOn;
    }

    public String getReferenceType() {
        return NullDefaults.orEmpty(referenceType);
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public String getReferenceId() {
        return NullDefaults.orEmpty(referenceId);
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public long getStarCoins() {
        return this.starCoins;
    }

    public void setStarCoins(long starCoins) {
        this.starCoins = starCoins;
    }
}
