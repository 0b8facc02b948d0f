/*
 * Holds a winner's claim data as plain mutable fields with getters and setters. These cover claim
 * flags and statuses, two long values, the prize totals both as numbers and as display strings,
 * and a list of WinningPool objects, each holding WinningEntry objects that in turn hold Entry
 * items. The parcel wrappers in the same package read and write these private fields by name and
 * rebuild every class with its no-argument constructor. Only WinningValueByPrizeTypeFormated adds
 * logic: its getters replace a null string with an empty one, and getWinningPrizes joins the
 * non-empty strings into one comma-separated line.
 */
package in.interactive.luckystars.model;

import android.text.TextUtils;

import java.util.List;

/**
 * The parcel wrapper reaches these fields by name, so renaming one needs the same change in both
 * its write and read methods. The class must also keep a no-argument constructor, which read
 * calls.
 */
public class FantasyWinnerInfoModel {
    /**
     * Written to a parcel as int 1 or 0.
     */
    private boolean claimEligible;
    private String winnerClaimStatus;
    private int fantasySportId;
    private String title;
    private String tileURL;
    /**
     * A raw long copied to the parcel unchanged; it stays 0 until set.
     */
    private long winnerMaxClaimDate;
    private long winnerDeclaredOn;
    private String claimStatus;
    private boolean emailVerified;
    private String updateWinnerInfoOnClaimText;
    private WinningValueByPrizeType winningValueByPrizeType;
    private WinningValueByPrizeTypeFormated winningValueByPrizeTypeFormated;
    /**
     * Starts null and stays null until set; the wrapper keeps null and an empty list apart with
     * the count -1 versus 0.
     */
    private List<WinningPool> winningPools = null;

    public boolean isClaimEligible() {
        return claimEligible;
    }

    public void setClaimEligible(boolean claimEligible) {
        this.claimEligible = claimEligible;
    }

    public String getWinnerClaimStatus() {
        return winnerClaimStatus;
    }

    public void setWinnerClaimStatus(String winnerClaimStatus) {
        this.winnerClaimStatus = winnerClaimStatus;
    }

    public int getFantasySportId() {
        return fantasySportId;
    }

    public void setFantasySportId(int fantasySportId) {
        this.fantasySportId = fantasySportId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTileURL() {
        return tileURL;
    }

    public void setTileURL(String tileURL) {
        this.tileURL = tileURL;
    }

    public long getWinnerMaxClaimDate() {
        return winnerMaxClaimDate;
    }

    public void setWinnerMaxClaimDate(long winnerMaxClaimDate) {
        this.winnerMaxClaimDate = winnerMaxClaimDate;
    }

    public long getWinnerDeclaredOn() {
        return winnerDeclaredOn;
    }

    public void setWinnerDeclaredOn(long winnerDeclaredOn) {
        this.winnerDeclaredOn = winnerDeclaredOn;
    }

    public String getClaimStatus() {
        return claimStatus;
    }

    public void setClaimStatus(String claimStatus) {
        this.claimStatus = claimStatus;
    }

    public String getUpdateWinnerInfoOnClaimText() {
        return updateWinnerInfoOnClaimText;
    }

    public void setUpdateWinnerInfoOnClaimText(String updateWinnerInfoOnClaimText) {
        this.updateWinnerInfoOnClaimText = updateWinnerInfoOnClaimText;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this model.
     */
    public List<WinningPool> getWinningPools() {
        return winningPools;
    }

    public void setWinningPools(List<WinningPool> winningPools) {
        this.winningPools = winningPools;
    }

    public WinningValueByPrizeType getWinningValueByPrizeType() {
        return winningValueByPrizeType;
    }

    public void setWinningValueByPrizeType(WinningValueByPrizeType winningValueByPrizeType) {
        this.winningValueByPrizeType = winningValueByPrizeType;
    }

    public WinningValueByPrizeTypeFormated getWinningValueByPrizeTypeFormated() {
        return winningValueByPrizeTypeFormated;
    }

    public void setWinningValueByPrizeTypeFormated(WinningValueByPrizeTypeFormated winningValueByPrizeTypeFormated) {
        this.winningValueByPrizeTypeFormated = winningValueByPrizeTypeFormated;
    }


    /**
     * Display strings for each prize type; the getters never return null.
     */
    public static class WinningValueByPrizeTypeFormated {
        private String PAYTM_CASH;
        private String STARS;
        private String COINS;

        /**
         * Turns a null field into an empty string and stores it, so the first call changes the
         * object; the parcel wrapper reads the field directly and still sees null until then.
         */
        public String getPAYTM_CASH() {
            if (PAYTM_CASH == null) {
                PAYTM_CASH = "";
            }
            return PAYTM_CASH;
        }

        public void setPAYTM_CASH(String PAYTM_CASH) {
            this.PAYTM_CASH = PAYTM_CASH;
        }

        public String getSTARS() {
            if (STARS == null) {
                STARS = "";
            }
            return STARS;
        }

        public void setSTARS(String STARS) {
            this.STARS = STARS;
        }

        public String getCOINS() {
            if (COINS == null) {
                COINS = "";
            }
            return COINS;
        }

        public void setCOINS(String COINS) {
            this.COINS = COINS;
        }

        /**
         * Joins the non-empty prize strings in the order PAYTM_CASH, STARS, COINS, each followed
         * by ", ". For PAYTM_CASH "50", STARS null and COINS "10", the builder holds "50, 10, "
         * and the result is "50, 10". When all three are null or empty, the result is an empty
         * string.
         */
        public String getWinningPrizes() {
            final StringBuilder winningPrizes = new StringBuilder();
            // TextUtils.isEmpty is true for null or zero length. The getter has already replaced
            // null, so only the length matters here, and the call also stores an empty string into
            // a null field.
            if (!TextUtils.isEmpty(getPAYTM_CASH())) {
                winningPrizes.append(getPAYTM_CASH());
                winningPrizes.append(", ");
            }

            if (!TextUtils.isEmpty(getSTARS())) {
                winningPrizes.append(getSTARS());
                winningPrizes.append(", ");
            }

            if (!TextUtils.isEmpty(getCOINS())) {
                winningPrizes.append(getCOINS());
                winningPrizes.append(", ");
            }

            // Drop the trailing ", " separator
            if (winningPrizes.length() > 1) {
                // Any appended value adds at least the two separator characters, so the length
                // test passes exactly when something was appended, and these two deletions remove
                // the ", " after the last value.
                winningPrizes.deleteCharAt(winningPrizes.length() - 1);
                winningPrizes.deleteCharAt(winningPrizes.length() - 1);
                return winningPrizes.toString();
            }
            // Reached only when no value was appended.
            return "";
        }
    }

    /**
     * Numeric amounts per prize type; as primitive floats they default to 0 and cannot be null.
     */
    public static class WinningValueByPrizeType {
        private float PAYTM_CASH;
        private float STARS;
        private float COINS;

        public float getPAYTM_CASH() {
            return PAYTM_CASH;
        }

        public void setPAYTM_CASH(float PAYTM_CASH) {
            this.PAYTM_CASH = PAYTM_CASH;
        }

        public float getSTARS() {
            return STARS;
        }

        public void setSTARS(float STARS) {
            this.STARS = STARS;
        }

        public float getCOINS() {
            return COINS;
        }

        public void setCOINS(float COINS) {
            this.COINS = COINS;
        }
    }

    /**
     * A prize pool with its winning entries; the parcel wrapper copies every field declared here.
     */
    public static class WinningPool {
        private String prizePoolId;
        private String title;
        private String prizeType;
        private String prizePic;
        private int totalWinningEntries;
        private String totalWinningPrizeValueFormated;
        /**
         * A boxed Float so the total can be absent; the parcel wrapper writes a flag before it to
         * carry null.
         */
        private Float totalWinningPrizeValue;
        /**
         * Starts null and is written as count -1 when never set.
         */
        private List<WinningEntry> winningEntries = null;

        public String getPrizePoolId() {
            return prizePoolId;
        }

        public void setPrizePoolId(String prizePoolId) {
            this.prizePoolId = prizePoolId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrizeType() {
            return prizeType;
        }

        public void setPrizeType(String prizeType) {
            this.prizeType = prizeType;
        }

        public String getPrizePic() {
            return prizePic;
        }

        public void setPrizePic(String prizePic) {
            this.prizePic = prizePic;
        }

        public int getTotalWinningEntries() {
            return totalWinningEntries;
        }

        public void setTotalWinningEntries(int totalWinningEntries) {
            this.totalWinningEntries = totalWinningEntries;
        }

        public Float getTotalWinningPrizeValue() {
            return totalWinningPrizeValue;
        }

        public void setTotalWinningPrizeValue(Float totalWinningPrizeValue) {
            this.totalWinningPrizeValue = totalWinningPrizeValue;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<WinningEntry> getWinningEntries() {
            return winningEntries;
        }

        public void setWinningEntries(List<WinningEntry> winningEntries) {
            this.winningEntries = winningEntries;
        }

        public String getTotalWinningPrizeValueFormated() {
            return totalWinningPrizeValueFormated;
        }

        public void setTotalWinningPrizeValueFormated(String totalWinningPrizeValueFormated) {
            this.totalWinningPrizeValueFormated = totalWinningPrizeValueFormated;
        }
    }

    /**
     * One winning entry. Its Entry items are parceled by Entry$$Parcelable, and the field spelled
     * totalRigthAnswers is addressed by that exact string in the wrapper.
     */
    public static class WinningEntry {
        private String id;
        private int userId;
        private String prizePoolId;
        private int fantasySportId;
        private String entryName;
        private long entryOn;
        private String prizeType;
        private long entryUpdateOn;
        /**
         * A primitive float, so it is zero rather than null when absent, unlike WinningPool's
         * total.
         */
        private float winningPrizeValue;
        private String winningPrizeValueFormated;
        /**
         * Starts null; the wrapper restores null and empty lists separately.
         */
        private List<Entry> entries = null;
        private int totalRigthAnswers;
        private int totalWrongAnswers;
        private int totalPoints;
        private int rank;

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

        /**
         * Returns the stored list itself, so edits by the caller change this entry.
         */
        public List<Entry> getEntries() {
            return entries;
        }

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

        public float getWinningPrizeValue() {
            return winningPrizeValue;
        }

        public void setWinningPrizeValue(float winningPrizeValue) {
            this.winningPrizeValue = winningPrizeValue;
        }

        public String getPrizeType() {
            return prizeType;
        }

        public void setPrizeType(String prizeType) {
            this.prizeType = prizeType;
        }

        public long getEntryUpdateOn() {
            return entryUpdateOn;
        }

        public void setEntryUpdateOn(long entryUpdateOn) {
            this.entryUpdateOn = entryUpdateOn;
        }

        public String getWinningPrizeValueFormated() {
            return winningPrizeValueFormated;
        }

        public void setWinningPrizeValueFormated(String winningPrizeValueFormated) {
            this.winningPrizeValueFormated = winningPrizeValueFormated;
        }
    }
}
