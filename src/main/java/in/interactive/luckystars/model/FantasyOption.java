package in.interactive.luckystars.model;

/**
 * One choice of a fantasy question with the points it is worth, already formatted for display.
 * FantasyOption$$Parcelable reaches the fields by name.
 */
public class FantasyOption {
    private int optionId;
    private String option;
    private String displayPoints;

    public int getOptionId() {
        return optionId;
    }

    public String getOption() {
        return option;
    }

    public String getDisplayPoints() {
        return displayPoints;
    }
}
