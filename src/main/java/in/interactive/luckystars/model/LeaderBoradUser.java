package in.interactive.luckystars.model;

/**
 * One row of a quiz leaderboard. LeaderBoradUser$$Parcelable reaches the private fields by name.
 */
public class LeaderBoradUser {
    private int rank;
    private String firstName;
    private String lastName;
    private int score;
    private String profilePicURL;

    public int getRank() {
        return rank;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getScore() {
        return score;
    }

    public String getProfilePicURL() {
        return profilePicURL;
    }
}
