package in.interactive.luckystars.model;

/**
 * One bidder of a unique bid with his bid count, already formatted for display.
 */
public class TotalBiddersModel {
    private int userId;
    private String name;
    private String totalBidsFormated;
    private String profilePic;

    public int getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getTotalBidsFormated() {
        return totalBidsFormated;
    }

    public String getProfilePic() {
        return profilePic;
    }
}
