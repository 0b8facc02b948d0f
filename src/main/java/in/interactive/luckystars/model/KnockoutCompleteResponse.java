/*
 * Carries the result of a knockout step: completion and elimination flags, a slab number and three
 * display texts, all private behind plain getters and setters.
 */
package in.interactive.luckystars.model;

public class KnockoutCompleteResponse {

    private String screenMessage;
    /**
     * The primitive flags and slabId default to false and 0. An object built without calling the
     * setters reads as not completed, not eliminated, slab 0.
     */
    private boolean completed;
    private String skipQuestionDisplayText;
    private boolean eliminated;
    private String knockoutDisplayText;
    private int slabId;

    /**
     * The String getters here return their field as stored, with no NullDefaults call, so each
     * yields null until it is set.
     */
    public String getScreenMessage() {
        return screenMessage;
    }

    public void setScreenMessage(String screenMessage) {
        this.screenMessage = screenMessage;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public String getSkipQuestionDisplayText() {
        return skipQuestionDisplayText;
    }

    public void setSkipQuestionDisplayText(String skipQuestionDisplayText) {
        this.skipQuestionDisplayText = skipQuestionDisplayText;
    }

    public boolean isEliminated() {
        return eliminated;
    }

    public void setEliminated(boolean eliminated) {
        this.eliminated = eliminated;
    }

    public String getKnockoutDisplayText() {
        return knockoutDisplayText;
    }

    public void setKnockoutDisplayText(String knockoutDisplayText) {
        this.knockoutDisplayText = knockoutDisplayText;
    }

    public int getSlabId() {
        return slabId;
    }

    public void setSlabId(int slabId) {
        this.slabId = slabId;
    }

}
