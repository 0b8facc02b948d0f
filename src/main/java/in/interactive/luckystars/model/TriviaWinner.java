package in.interactive.luckystars.model;

/**
 * One finished contest in the winners history. refType is DRAW, QUIZ, FANTASY_SPORTS or
 * KNOCKOUT_QUIZ and tells which screen refId opens. winnerDeclaredOn is a timestamp in
 * milliseconds.
 */
public class TriviaWinner {
    private String refType;
    private int refId;
    private boolean winner;
    private String title;
    private String imageUrl;
    private int totalWinner;
    private long winnerDeclaredOn;
    private String priceFormatted;

    public String getRefType() {
        return refType;
    }

    public int getRefId() {
        return refId;
    }

    public boolean isWinner() {
        return winner;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getTotalWinner() {
        return totalWinner;
    }

    public long getWinnerDeclaredOn() {
        return winnerDeclaredOn;
    }

    public String getPriceFormatted() {
        return priceFormatted;
    }
}
