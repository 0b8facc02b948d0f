package in.interactive.luckystars.model;

/**
 * One winner of a quiz prize: rank, score and the winning user.
 */
public class QuizWinnerModel {
    private int rank;
    private int score;
    private int userId;
    private User user;

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The adapters read the name and picture from it directly, so it must not be null.
     */
    public User getUser() {
        return user;
    }

    /**
     * The winner as the winners list shows him: a display name and a picture.
     */
    public static class User {
        private String name;
        private String profilePicURL;

        public String getName() {
            return name;
        }

        public String getProfilePicURL() {
            return profilePicURL;
        }
    }

    /**
     * The gift of a quiz win as QuizInfo holds it. Nothing reads its members.
     */
    public static class Gift {
    }
}
