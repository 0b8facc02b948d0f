package in.interactive.luckystars.model;

/**
 * One winner of a knockout quiz with the amount won, already formatted for display.
 */
public class KnockoutWinnerListModel {
    private String name;
    private String userProfilePicUrl;
    private String winningAmountFormatted;

    public String getName() {
        return name;
    }

    public String getUserProfilePicUrl() {
        return userProfilePicUrl;
    }

    public String getWinningAmountFormatted() {
        return winningAmountFormatted;
    }
}
