/*
 * Holds the data of one quiz as plain fields, with a getter and a setter for each and no logic
 * beyond storing and returning values. Most fields are private; insideLSUrl, timeLeftToClose and
 * timeLeftToStart are package-private, and Quiz$$Parcelable reads and writes those three directly
 * while it reaches the private ones through InjectionUtil. The class has only the implicit
 * no-argument constructor, which Quiz$$Parcelable.read calls before it fills every field from the
 * parcel.
 */
package in.interactive.luckystars.model;

import java.util.List;

/**
 * A new Quiz starts with every int and long at 0, every boolean false and every String and List
 * null until a setter or the parcel reader fills it.
 */
public class Quiz {
    /**
     * The parcel wrapper reads and writes the private fields through InjectionUtil, naming
     * each field as a string. Renaming or retyping a field here breaks that lookup at run time
     * rather than at compile time, so the matching string and type must change with it.
     */
    private int id;
    /**
     * status and quizMode are free-form strings; no setter checks them against a fixed set, so any
     * value, null included, is stored.
     */
    private String status;
    private String quizMode;
    private String title;
    /**
     * tileURL and infoURL are kept as plain strings and are not parsed or checked here.
     */
    private String tileURL;
    private String infoURL;
    private boolean infoVisible;
    /**
     * The four date fields are longs with no unit fixed by this class, and nothing here checks
     * that fromDate comes before toDate or that the visible window covers them.
     */
    private long visibleFromDate;
    private long fromDate;
    private long toDate;
    private long visibleUptoDate;
    /**
     * These counts are ints stored exactly as given, so zero or negative values pass through
     * unchanged.
     */
    private int questionsPerSet;
    private int durationInSeconds;
    private int unlockStars;
    private int participationStars;
    /**
     * The display lists are held by reference and each may be null; the parcel wrapper writes a
     * null list as size -1 and restores it as null, while an empty list comes back empty.
     */
    private List<String> displayGeneralRules;
    private List<String> displayScoringRules;
    private List<String> displayWinnerGifts;
    private List<String> displayQualifierGifts;
    /**
     * processed and processedOn are set separately; marking a quiz processed does not fill in
     * processedOn.
     */
    private boolean processed;
    private long processedOn;
    /**
     * noOfWinners, totalWinners, noOfQualifiers and totalQualifiers are separate ints, and no rule
     * here links one to another.
     */
    private int noOfWinners;
    private int totalWinners;
    private int noOfQualifiers;
    private int totalQualifiers;
    /**
     * Each of these three holds its data as a single string, not a list, and no splitting or
     * checking happens here.
     */
    private String qulifiedQuizIdsToParticipate;
    private String qulifiedQuizUserIdsToParticipate;
    private String unqulifiedQuizUserIdsToParticipate;
    private int totalParticipations;
    private int totalUnlockStars;
    private int totalParticipationStars;
    private String profilePic;
    private String name;
    private long lastParticipatedOn;
    private int score;
    /**
     * winnerGifts and leaderboardUsers hold nested model objects, which the parcel wrapper writes
     * through their own wrappers rather than as strings.
     */
    private List<QuizWinnerGift> winnerGifts;
    private List<LeaderBoradUser> leaderboardUsers;
    private int rank;
    private boolean winnerDeclared;
    private long winnerDeclaredOn;
    private boolean winner;
    /**
     * Package-private, unlike the fields above; Quiz$$Parcelable in the same package assigns and
     * reads them directly, so making them private would stop that class from compiling.
     */
    String insideLSUrl;
    long timeLeftToClose;
    long timeLeftToStart;

    /**
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * @param id
     */
    public void setId(int id) {
        // Stores the id with no check; setting 0 leaves the same value a fresh Quiz has.
        this.id = id;
    }

    /**
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return quizMode
     */
    public String getQuizMode() {
        return quizMode;
    }

    /**
     * @param quizMode
     */
    public void setQuizMode(String quizMode) {
        this.quizMode = quizMode;
    }

    /**
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return tileURL
     */
    public String getTileURL() {
        return tileURL;
    }

    /**
     * @param tileURL
     */
    public void setTileURL(String tileURL) {
        this.tileURL = tileURL;
    }

    /**
     * @return infoURL
     */
    public String getInfoURL() {
        return infoURL;
    }

    /**
     * @param infoURL
     */
    public void setInfoURL(String infoURL) {
        this.infoURL = infoURL;
    }

    /**
     * @return infoVisible
     */
    public boolean isInfoVisible() {
        return infoVisible;
    }

    /**
     * @param infoVisible
     */
    public void setInfoVisible(boolean infoVisible) {
        this.infoVisible = infoVisible;
    }

    /**
     * @return visibleFromDate
     */
    public long getVisibleFromDate() {
        return visibleFromDate;
    }

    /**
     * @param visibleFromDate
     */
    public void setVisibleFromDate(long visibleFromDate) {
        this.visibleFromDate = visibleFromDate;
    }

    /**
     * @return fromDate
     */
    public long getFromDate() {
        return fromDate;
    }

    /**
     * @param fromDate
     */
    public void setFromDate(long fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * @return toDate
     */
    public long getToDate() {
        return toDate;
    }

    /**
     * @param toDate
     */
    public void setToDate(long toDate) {
        this.toDate = toDate;
    }

    /**
     * @return visibleUptoDate
     */
    public long getVisibleUptoDate() {
        return visibleUptoDate;
    }

    /**
     * @param visibleUptoDate
     */
    public void setVisibleUptoDate(long visibleUptoDate) {
        this.visibleUptoDate = visibleUptoDate;
    }

    /**
     * @return questionsPerSet
     */
    public int getQuestionsPerSet() {
        return questionsPerSet;
    }

    /**
     * @param questionsPerSet
     */
    public void setQuestionsPerSet(int questionsPerSet) {
        this.questionsPerSet = questionsPerSet;
    }

    /**
     * @return durationInSeconds
     */
    public int getDurationInSeconds() {
        return durationInSeconds;
    }

    /**
     * @param durationInSeconds
     */
    public void setDurationInSeconds(int durationInSeconds) {
        // No unit conversion happens: a value of 90 is stored and returned as 90.
        this.durationInSeconds = durationInSeconds;
    }

    /**
     * @return unlockStars
     */
    public int getUnlockStars() {
        return unlockStars;
    }

    /**
     * @param unlockStars
     */
    public void setUnlockStars(int unlockStars) {
        this.unlockStars = unlockStars;
    }

    /**
     * @return participationStars
     */
    public int getParticipationStars() {
        return participationStars;
    }

    /**
     * @param participationStars
     */
    public void setParticipationStars(int participationStars) {
        this.participationStars = participationStars;
    }

    /**
     * @return displayGeneralRules
     */
    public List<String> getDisplayGeneralRules() {
        // Returns the stored list itself, not a copy, so adding to it changes this Quiz; the
        // result may be null.
        return displayGeneralRules;
    }

    /**
     * @param displayGeneralRules
     */
    public void setDisplayGeneralRules(List<String> displayGeneralRules) {
        // Keeps the caller's list reference, so later edits the caller makes to that list show
        // through this Quiz.
        this.displayGeneralRules = displayGeneralRules;
    }

    /**
     * @return displayScoringRules
     */
    public List<String> getDisplayScoringRules() {
        // Same as the other display lists: the stored reference, possibly null.
        return displayScoringRules;
    }

    /**
     * @param displayScoringRules
     */
    public void setDisplayScoringRules(List<String> displayScoringRules) {
        this.displayScoringRules = displayScoringRules;
    }

    /**
     * @return displayWinnerGifts
     */
    public List<String> getDisplayWinnerGifts() {
        return displayWinnerGifts;
    }

    /**
     * @param displayWinnerGifts
     */
    public void setDisplayWinnerGifts(List<String> displayWinnerGifts) {
        this.displayWinnerGifts = displayWinnerGifts;
    }

    /**
     * @return displayQualifierGifts
     */
    public List<String> getDisplayQualifierGifts() {
        return displayQualifierGifts;
    }

    /**
     * @param displayQualifierGifts
     */
    public void setDisplayQualifierGifts(List<String> displayQualifierGifts) {
        this.displayQualifierGifts = displayQualifierGifts;
    }

    /**
     * @return processed
     */
    public boolean isProcessed() {
        return processed;
    }

    /**
     * @param processed
     */
    public void setProcessed(boolean processed) {
        // Changes only the flag; processedOn keeps whatever value it had.
        this.processed = processed;
    }

    /**
     * @return processedOn
     */
    public long getProcessedOn() {
        return processedOn;
    }

    /**
     * @param processedOn
     */
    public void setProcessedOn(long processedOn) {
        this.processedOn = processedOn;
    }

    /**
     * @return noOfWinners
     */
    public int getNoOfWinners() {
        return noOfWinners;
    }

    /**
     * @param noOfWinners
     */
    public void setNoOfWinners(int noOfWinners) {
        // Stored as given; totalWinners is not adjusted to match.
        this.noOfWinners = noOfWinners;
    }

    /**
     * @return totalWinners
     */
    public int getTotalWinners() {
        return totalWinners;
    }

    /**
     * @param totalWinners
     */
    public void setTotalWinners(int totalWinners) {
        this.totalWinners = totalWinners;
    }

    /**
     * @return noOfQualifiers
     */
    public int getNoOfQualifiers() {
        return noOfQualifiers;
    }

    /**
     * @param noOfQualifiers
     */
    public void setNoOfQualifiers(int noOfQualifiers) {
        this.noOfQualifiers = noOfQualifiers;
    }

    /**
     * @return totalQualifiers
     */
    public int getTotalQualifiers() {
        return totalQualifiers;
    }

    /**
     * @param totalQualifiers
     */
    public void setTotalQualifiers(int totalQualifiers) {
        this.totalQualifiers = totalQualifiers;
    }

    /**
     * @return qulifiedQuizIdsToParticipate
     */
    public String getQulifiedQuizIdsToParticipate() {
        return qulifiedQuizIdsToParticipate;
    }

    /**
     * @param qulifiedQuizIdsToParticipate
     */
    public void setQulifiedQuizIdsToParticipate(String qulifiedQuizIdsToParticipate) {
        this.qulifiedQuizIdsToParticipate = qulifiedQuizIdsToParticipate;
    }

    /**
     * @return qulifiedQuizUserIdsToParticipate
     */
    public String getQulifiedQuizUserIdsToParticipate() {
        return qulifiedQuizUserIdsToParticipate;
    }

    /**
     * @param qulifiedQuizUserIdsToParticipate
     */
    public void setQulifiedQuizUserIdsToParticipate(String qulifiedQuizUserIdsToParticipate) {
        this.qulifiedQuizUserIdsToParticipate = qulifiedQuizUserIdsToParticipate;
    }

    /**
     * @return unqulifiedQuizUserIdsToParticipate
     */
    public String getUnqulifiedQuizUserIdsToParticipate() {
        return unqulifiedQuizUserIdsToParticipate;
    }

    /**
     * @param unqulifiedQuizUserIdsToParticipate
     */
    public void setUnqulifiedQuizUserIdsToParticipate(String unqulifiedQuizUserIdsToParticipate) {
        this.unqulifiedQuizUserIdsToParticipate = unqulifiedQuizUserIdsToParticipate;
    }

    /**
     * @return totalParticipations
     */
    public int getTotalParticipations() {
        return totalParticipations;
    }

    /**
     * @param totalParticipations
     */
    public void setTotalParticipations(int totalParticipations) {
        this.totalParticipations = totalParticipations;
    }

    /**
     * @return totalUnlockStars
     */
    public int getTotalUnlockStars() {
        return totalUnlockStars;
    }

    /**
     * @param totalUnlockStars
     */
    public void setTotalUnlockStars(int totalUnlockStars) {
        this.totalUnlockStars = totalUnlockStars;
    }

    /**
     * @return totalParticipationStars
     */
    public int getTotalParticipationStars() {
        return totalParticipationStars;
    }

    /**
     * @param totalParticipationStars
     */
    public void setTotalParticipationStars(int totalParticipationStars) {
        this.totalParticipationStars = totalParticipationStars;
    }

    /**
     * @return profilePic
     */
    public String getProfilePic() {
        return profilePic;
    }

    /**
     * @param profilePic
     */
    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return lastParticipatedOn
     */
    public long getLastParticipatedOn() {
        return lastParticipatedOn;
    }

    /**
     * @param lastParticipatedOn
     */
    public void setLastParticipatedOn(long lastParticipatedOn) {
        this.lastParticipatedOn = lastParticipatedOn;
    }

    /**
     * @return score
     */
    public int getScore() {
        return score;
    }

    /**
     * @param score
     */
    public void setScore(int score) {
        // Stored as given; rank is not recomputed from the score.
        this.score = score;
    }

    /**
     * @return winnerGifts
     */
    public List<QuizWinnerGift> getWinnerGifts() {
        // Returns the stored gift list itself, possibly null; edits to it change this Quiz.
        return winnerGifts;
    }

    /**
     * @param winnerGifts
     */
    public void setWinnerGifts(List<QuizWinnerGift> winnerGifts) {
        // Keeps the caller's list, so the caller and this Quiz share one list.
        this.winnerGifts = winnerGifts;
    }

    /**
     * @return leaderboardUsers
     */
    public List<LeaderBoradUser> getLeaderboardUsers() {
        // Returns the stored user list itself, possibly null; edits to it change this Quiz.
        return leaderboardUsers;
    }

    /**
     * @param leaderboardUsers
     */
    public void setLeaderboardUsers(List<LeaderBoradUser> leaderboardUsers) {
        // Keeps the caller's list reference, with no copy and no null check.
        this.leaderboardUsers = leaderboardUsers;
    }

    /**
     * @return rank
     */
    public int getRank() {
        return rank;
    }

    /**
     * @param rank
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * @return winnerDeclared
     */
    public boolean isWinnerDeclared() {
        return winnerDeclared;
    }

    /**
     * @param winnerDeclared
     */
    public void setWinnerDeclared(boolean winnerDeclared) {
        // Changes only the flag; winnerDeclaredOn must be set on its own.
        this.winnerDeclared = winnerDeclared;
    }

    /**
     * @return winnerDeclaredOn
     */
    public long getWinnerDeclaredOn() {
        return winnerDeclaredOn;
    }

    /**
     * @param winnerDeclaredOn
     */
    public void setWinnerDeclaredOn(long winnerDeclaredOn) {
        this.winnerDeclaredOn = winnerDeclaredOn;
    }

    /**
     * @return winner
     */
    public boolean isWinner() {
        return winner;
    }

    /**
     * @param winner
     */
    public void setWinner(boolean winner) {
        // Independent of winnerDeclared; nothing here ties the two flags together.
        this.winner = winner;
    }

    /**
     * @return insideLSUrl
     */
    public String getInsideLSUrl() {
        // Returns the field that Quiz$$Parcelable also reads and writes directly; null until one
        // of them fills it.
        return insideLSUrl;
    }

    /**
     * @param insideLSUrl
     */
    public void setInsideLSUrl(String insideLSUrl) {
        this.insideLSUrl = insideLSUrl;
    }

    /**
     * @return timeLeftToClose
     */
    public long getTimeLeftToClose() {
        return timeLeftToClose;
    }

    /**
     * @param timeLeftToClose
     */
    public void setTimeLeftToClose(long timeLeftToClose) {
        // Stores the value unchanged; nothing here counts it down or derives it from toDate, so it
        // stays as set until set again.
        this.timeLeftToClose = timeLeftToClose;
    }

    /**
     * @return timeLeftToStart
     */
    public long getTimeLeftToStart() {
        return timeLeftToStart;
    }

    /**
     * @param timeLeftToStart
     */
    public void setTimeLeftToStart(long timeLeftToStart) {
        // Stores the value unchanged; it is not derived from fromDate and does not change over
        // time on its own.
        this.timeLeftToStart = timeLeftToStart;
    }
}
