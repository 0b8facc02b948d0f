/*
 * Holds one fantasy sport result: id, title, tile URL, winner count, whether and when winners were
 * declared, and a list of Pool entries. Pool is a non-static inner class, so each instance needs
 * an enclosing ResultFantasyModel. Pools compare only by their winner flag, so sorting a list of
 * them groups the winners together.
 */
package in.interactive.luckystars.model;

import java.util.List;

public class ResultFantasyModel {
    private int fantasySportId;
    private String tileURL;
    private String title;
    private int totalWinners;
    private boolean winnerDeclared;
    /**
     * A raw long with no unit applied here, which is 0 until set whatever winnerDeclared holds.
     */
    private long winnerDeclaredOn;

    public List<Pool> getPools() {
        return pools;
    }

    public void setPools(List<Pool> pools) {
        this.pools = pools;
    }

    private List<Pool> pools;

    public int getFantasySportId() {
        return fantasySportId;
    }

    public void setFantasySportId(int fantasySportId) {
        this.fantasySportId = fantasySportId;
    }

    public String getTileURL() {
        return tileURL;
    }

    public void setTileURL(String tileURL) {
        this.tileURL = tileURL;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTotalWinners() {
        return totalWinners;
    }

    public void setTotalWinners(int totalWinners) {
        this.totalWinners = totalWinners;
    }

    public boolean isWinnerDeclared() {
        return winnerDeclared;
    }

    public void setWinnerDeclared(boolean winnerDeclared) {
        this.winnerDeclared = winnerDeclared;
    }

    public long getWinnerDeclaredOn() {
        return winnerDeclaredOn;
    }

    public void setWinnerDeclaredOn(long winnerDeclaredOn) {
        this.winnerDeclaredOn = winnerDeclaredOn;
    }

    public class Pool implements Comparable<Pool> {
        public int participationCoins;
        public boolean cancelled;
        public int myEntries;
        public String prizePoolId;
        public String title;
        public int totalWinners;
        public boolean winner;

        public int getParticipationCoins() {
            return participationCoins;
        }

        public void setParticipationCoins(int participationCoins) {
            this.participationCoins = participationCoins;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        public int getMyEntries() {
            return myEntries;
        }

        public void setMyEntries(int myEntries) {
            this.myEntries = myEntries;
        }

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

        public int getTotalWinners() {
            return totalWinners;
        }

        public void setTotalWinners(int totalWinners) {
            this.totalWinners = totalWinners;
        }

        /**
         * Returns the primitive flag boxed as a Boolean, and compareTo relies on this to call
         * Boolean.compareTo.
         */
        public Boolean isWinner() {
            return winner;
        }

        public void setWinner(boolean winner) {
            this.winner = winner;
        }

        @Override
        public int compareTo(Pool pool) {
            // Boolean.compareTo orders false before true, so an ascending sort puts pools with
            // winner false first and winners last, and [true, false] sorts to [false, true]. Pools
            // with the same flag compare as 0 whatever their other fields hold.
            return this.isWinner().compareTo(pool.isWinner());
        }
    }
}
