package in.interactive.luckystars.model;

import java.util.List;

/**
 * One combo of the user's picks in a fantasy draw, with the answers it holds.
 */
public class MyPicksModel {
    private String comboName;
    private List<Combo> combo;

    public String getComboName() {
        return comboName;
    }

    public List<Combo> getCombo() {
        return combo;
    }

    public static class Combo {
        private String answer;

        public String getAnswer() {
            return answer;
        }
    }
}
