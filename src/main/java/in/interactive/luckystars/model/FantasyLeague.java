/*
 * Holds one fantasy league's rule texts, winner-gift texts, winners, answers string, id and points
 * per correct answer as plain fields with getters and setters. The four list fields start as null
 * rather than empty, so callers must check for null. FantasyLeague$$Parcelable reads and writes
 * every field, answers included, by its exact name, so renaming or retyping a field breaks that
 * class at run time.
 */
package in.interactive.luckystars.model;

import java.util.List;

public class FantasyLeague {

    private int id;
    private List<String> displayGeneralRules = null;
    private List<String> displayScoringRules = null;
    private List<String> displayWinnerGifts = null;

    private String answers;
    /**
     * A float, carried through the parcel with writeFloat and readFloat.
     */
    private float pointsPerRightAnswer;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The parcel class writes and reads these elements through QuizWinnerGift$$Parcelable, sharing
     * one identity cache.
     */
    private List<QuizWinnerGift> winners = null;

    public List<String> getDisplayGeneralRules() {
        return displayGeneralRules;
    }

    public void setDisplayGeneralRules(List<String> displayGeneralRules) {
        this.displayGeneralRules = displayGeneralRules;
    }

    public List<String> getDisplayScoringRules() {
        return displayScoringRules;
    }

    public void setDisplayScoringRules(List<String> displayScoringRules) {
        this.displayScoringRules = displayScoringRules;
    }

    public List<String> getDisplayWinnerGifts() {
        return displayWinnerGifts;
    }

    public void setDisplayWinnerGifts(List<String> displayWinnerGifts) {
        this.displayWinnerGifts = displayWinnerGifts;
    }


    public float getPointsPerRightAnswer() {
        return pointsPerRightAnswer;
    }

    public void setPointsPerRightAnswer(float pointsPerRightAnswer) {
        this.pointsPerRightAnswer = pointsPerRightAnswer;
    }

    public List<QuizWinnerGift> getWinners() {
        return winners;
    }

    public void setWinners(List<QuizWinnerGift> winners) {
        this.winners = winners;
    }


}
