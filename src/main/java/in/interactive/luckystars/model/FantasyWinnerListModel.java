package in.interactive.luckystars.model;

/**
 * One winning entry of a fantasy prize pool. prizeValue is null when the entry won no prize; the
 * winners screen groups entries by equal prizeValue.
 */
public class FantasyWinnerListModel {
    private String id;
    private int userId;
    private String name;
    private String profilePIc;
    private int rank;
    private int score;
    private Float prizeValue;
    private String prizeValueFormated;

    public String getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getProfilePIc() {
        return profilePIc;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public Float getPrizeValue() {
        return prizeValue;
    }

    public String getPrizeValueFormated() {
        return prizeValueFormated;
    }
}
