package in.interactive.luckystars.model;

/**
 * The signed-in user's own result in a quiz. gift is set only for a winner.
 */
public class QuizUserInfoModel {
    private String name;
    private String profilePic;
    private String scoreFormated;
    private int rank;
    private boolean winner;
    private Gift gift;

    public String getName() {
        return name;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getScoreFormated() {
        return scoreFormated;
    }

    public int getRank() {
        return rank;
    }

    public boolean isWinner() {
        return winner;
    }

    public Gift getGift() {
        return gift;
    }
}
