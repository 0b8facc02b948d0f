package in.interactive.luckystars.model;

/**
 * One answer of a survey with the votes it got. The id is a String and is sent back as the
 * optionId of an answer. SurveyOption$$Parcelable reaches the fields by name.
 */
public class SurveyOption {
    private String id;
    private String option;
    private int totalVotes;

    public String getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public int getTotalVotes() {
        return totalVotes;
    }
}
