package in.interactive.luckystars.model;

/**
 * One choice of a knockout question. The option id is what the answer submits.
 */
public class KnockoutOption {
    private int optionId;
    private String option;

    public int getOptionId() {
        return optionId;
    }

    public String getOption() {
        return option;
    }
}
