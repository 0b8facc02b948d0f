package in.interactive.luckystars.model;

/**
 * One choice of a quiz question (the element of Questions.getOptions). Option$$Parcelable reaches
 * the fields by name.
 */
public class Option {
    private int optionId;
    private String option;

    public int getOptionId() {
        return optionId;
    }

    public String getOption() {
        return option;
    }
}
