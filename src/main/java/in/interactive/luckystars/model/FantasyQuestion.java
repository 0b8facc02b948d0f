package in.interactive.luckystars.model;

import java.util.List;

/**
 * A fantasy question with its options and the user's choice. setAnswer(int) records the chosen
 * option id and takes the answer text from the matching option. FantasyQuestion$$Parcelable
 * reaches the fields by name.
 */
public class FantasyQuestion {
    private String questionId;
    private String question;
    private String questionPic;
    private List<FantasyOption> options;
    private int selectedOptionId;
    private String answer;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionPic() {
        return questionPic;
    }

    public List<FantasyOption> getOptions() {
        return options;
    }

    public int getSelectedOptionId() {
        return selectedOptionId;
    }

    public void setSelectedOptionId(int selectedOptionId) {
        this.selectedOptionId = selectedOptionId;
    }

    /**
     * The text of the option whose id is the selected one, or null when none matches.
     */
    public String getSelectedOption() {
        if (options != null) {
            for (FantasyOption option : options) {
                if (option.getOptionId() == selectedOptionId) {
                    return option.getOption();
                }
            }
        }
        return null;
    }

    public String getAnswer() {
        return answer;
    }

    /**
     * Selects the option with this id. The answer becomes that option's text, or null when no
     * option has the id.
     */
    public void setAnswer(int optionId) {
        this.selectedOptionId = optionId;
        this.answer = getSelectedOption();
    }
}
