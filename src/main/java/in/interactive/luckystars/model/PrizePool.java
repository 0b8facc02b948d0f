/*
 * Holds one prize pool's data: counts, identifiers, a title, a total prize value, a cancelled
 * flag, and lists of rule strings, FantasyQuestion entries and Prizes. Its accessors only get and
 * set fields, with no checks or copying, so the lists handed in or out are the same objects the
 * pool keeps. PrizePool$$Parcelable assigns the package-private fields directly and creates
 * instances with the no-argument constructor, so the class has to keep one.
 */
package in.interactive.luckystars.model;

import java.util.List;

public class PrizePool {
    /**
     * Unlike the other fields this one is private, so PrizePool$$Parcelable reaches it through
     * InjectionUtil by the string "cancelled". Renaming the field means changing that string
     * too.
     */
    private boolean cancelled;
    /**
     * These fields are package-private so that PrizePool$$Parcelable, in the same package, reads
     * and assigns them by name. Adding, removing or renaming one means editing both its write and
     * read sequences there, at the same position.
     */
    int totalQuestions;
    int maxEntriesPerUser;
    int noOfWinners;
    String prizePoolId;
    String prizePic;
    String fantasySportId;
    int entriesLeft;
    String prizeType;
    /**
     * Parcelled with writeDouble and readDouble, so the full double value round-trips.
     */
    double totalPrizeValue;
    /**
     * Any of the four lists may be null. The parcel format keeps null apart from empty, so code
     * reading a pool must handle both.
     */
    List<String> displayScoringRules;
    List<FantasyQuestion> questions;
    int totalParticipations;
    String title;
    int totalPrizes;
    List<String> displayGeneralRules;
    int noOfEntries;
    /**
     * Each Prizes here carries its own totalWinners, separate from the pool-level totalWinners and
     * noOfWinners fields.
     */
    List<Prizes> prizes;
    int totalWinners;
    int totalEntries;
    int participationCoins;

    public String getPrizePoolId() {
        return prizePoolId;
    }

    public void setPrizePoolId(String prizePoolId) {
        this.prizePoolId = prizePoolId;
    }

    public String getFantasySportId() {
        return fantasySportId;
    }

    public void setFantasySportId(String fantasySportId) {
        this.fantasySportId = fantasySportId;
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

    public int getParticipationCoins() {
        return participationCoins;
    }

    public void setParticipationCoins(int participationCoins) {
        this.participationCoins = participationCoins;
    }

    public int getNoOfWinners() {
        return noOfWinners;
    }

    public void setNoOfWinners(int noOfWinners) {
        this.noOfWinners = noOfWinners;
    }

    public int getNoOfEntries() {
        return noOfEntries;
    }

    public void setNoOfEntries(int noOfEntries) {
        this.noOfEntries = noOfEntries;
    }

    public double getTotalPrizeValue() {
        return totalPrizeValue;
    }

    public void setTotalPrizeValue(double totalPrizeValue) {
        this.totalPrizeValue = totalPrizeValue;
    }

    public int getMaxEntriesPerUser() {
        return maxEntriesPerUser;
    }

    public void setMaxEntriesPerUser(int maxEntriesPerUser) {
        this.maxEntriesPerUser = maxEntriesPerUser;
    }

    public int getTotalParticipations() {
        return totalParticipations;
    }

    public void setTotalParticipations(int totalParticipations) {
        this.totalParticipations = totalParticipations;
    }

    public int getTotalWinners() {
        return totalWinners;
    }

    public void setTotalWinners(int totalWinners) {
        this.totalWinners = totalWinners;
    }

    public int getTotalEntries() {
        return totalEntries;
    }

    public void setTotalEntries(int totalEntries) {
        this.totalEntries = totalEntries;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.totalQuestions = totalQuestions;
    }

    public int getEntriesLeft() {
        return entriesLeft;
    }

    public void setEntriesLeft(int entriesLeft) {
        this.entriesLeft = entriesLeft;
    }

    public int getTotalPrizes() {
        return totalPrizes;
    }

    public void setTotalPrizes(int totalPrizes) {
        this.totalPrizes = totalPrizes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getDisplayGeneralRules() {
        return displayGeneralRules;
    }

    public void setDisplayGeneralRules(List<String> displayGeneralRules) {
        this.displayGeneralRules = displayGeneralRules;
    }

    public List<String> getDisplayScoringRules() {
        return displayScoringRules;
    }

    public void setDisplayScoringRules(List<String> displayScoringRules) {
        this.displayScoringRules = displayScoringRules;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this pool.
     */
    public List<Prizes> getPrizes() {
        return prizes;
    }

    public void setPrizes(List<Prizes> prizes) {
        this.prizes = prizes;
    }

    /**
     * As with getPrizes, the returned list is the pool's own.
     */
    public List<FantasyQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(List<FantasyQuestion> questions) {
        this.questions = questions;
    }

    /**
     * False for a new pool until setCancelled or a parcel read sets it.
     */
    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
